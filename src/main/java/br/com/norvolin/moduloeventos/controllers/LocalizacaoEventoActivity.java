/*
 * Runs the location step of an event registration: it asks the user for GPS access, fills the
 * address field from the approximate current position or from Geocoder suggestions found as the
 * user types, and writes the chosen address into the event DTO received through the intent. The
 * "Próximo" button then opens the checklist or the police-report screen, or submits the event
 * directly through RepositorioEventos. Submission and history results come back in the @Retorno
 * methods, which show a protocol dialog and then route to the history or document-attachment
 * screen. The DTO and estruturaAuxiliarEvento are shared by every step and passed on to each child
 * screen, which is started with request code 1.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterListaEnderecosEvento;
import br.com.norvolin.moduloeventos.adapters.ListenerEnderecoSelecionado;
import br.com.norvolin.moduloeventos.databinding.ActivityLocalizacaoEventoBinding;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseCadastrarEventoDTO;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseListarHistoricoDTO;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseRetornoCadastro;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.repositorio.RepositorioEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.CadastrarEvento;
import br.com.norvolin.moduloeventos.repositorio.eventos.ListarEventos;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocalizacaoEventoActivity extends BaseActivity implements View.OnClickListener,
        ListenerEnderecoSelecionado, Localizacao.LocalizacaoListener, View.OnTouchListener,
        ListenerAlertaSucessoFechado {

    /**
     * View binding inflated in onCreate; every other method reaches the layout's views through it,
     * so it must be set before configurarLayout runs.
     */
    private ActivityLocalizacaoEventoBinding binding;
    /**
     * Debounce gate for typed searches: it is cleared when a delayed search is scheduled and set
     * again when that search starts, so a burst of keystrokes schedules only one lookup at a time.
     */
    private boolean isBuscaPermitida = true;
    /**
     * Becomes true only once the user taps the grant button in the GPS dialog;
     * AtualizarLocalizacao checks it before filling the field from the device position.
     */
    private boolean isBuscaAutomaticaPermitida = false;
    /**
     * Suggestion list handed to the adapter when the adapter is first created; later searches and
     * selections replace this reference and push the new list through atualizarItens.
     */
    private List<Address> listaEnderecosResultadoBuscaGeocoder;
    private AdapterListaEnderecosEvento adapterListaEnderecosEvento;
    private Localizacao localizacao;
    /**
     * Starts as an empty instance and is replaced by the intent extra when both extras are
     * present; it carries the selected vehicle, checklist questions, document list and the id and
     * protocol of the created event.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    private Gson gson;
    /**
     * Event payload received from the previous screen; this activity fills in its address, user,
     * vehicle, date and session fields. It stays null if either intent extra is missing.
     */
    private ClasseCadastrarEventoDTO classeCadastrarEventoDTO;
    private RepositorioEventos repositorioEventos;
    /**
     * onRequestPermissionsResult only acts on permission results that carry this request code.
     */
    private static final int REQUEST_CODE_LOCALIZACAO = 3;

    private AppCompatTextView txtTituloActivity;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // Inflating and setting the content view must happen before configurarLayout, because
            // it looks up toolbar views with findViewById on this hierarchy.
            binding = ActivityLocalizacaoEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            listaEnderecosResultadoBuscaGeocoder = new ArrayList<>();
            estruturaAuxiliarEvento = new EstruturaAuxiliarEvento();
            gson = new Gson();
            localizacao = new Localizacao(this);
            repositorioEventos = new RepositorioEventos(this);

            // Both extras are required together; if only one is present, neither is read and the
            // defaults set above are kept.
            if (
                    getIntent().hasExtra("estruturaAuxiliarEvento") &&
                            getIntent().hasExtra("classeCadastrarEventoDTO")
            ) {
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento)
                        getIntent().getSerializableExtra("estruturaAuxiliarEvento");
                classeCadastrarEventoDTO = (ClasseCadastrarEventoDTO)
                        getIntent().getSerializableExtra("classeCadastrarEventoDTO");
            }

            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            // exibirModalPermissaoGps runs on every start, so the GPS dialog appears again
            // whenever the activity returns to the foreground, including after coming back from
            // the system location settings.
            super.onStart();
            BusProvider.registrar(this);
            exibirModalPermissaoGps();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            BusProvider.desRegistrar();
            // Requests the current position on every resume; onStop stops GPS and pending location
            // requests, so updates only flow while the screen is visible.
            if (localizacao != null)
                localizacao.getLocalizacao();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            localizacao.stopGPS();
            localizacao.pararSolicitacaoLocalizacao();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Child screens report their outcome through the result code. The new-event code
            // forwards the created history item, if one was sent, to the caller and closes this
            // screen; code 1 is propagated unchanged and also closes it; any other code leaves the
            // screen open.
            if (resultCode == PrincipalEventosActivity.requestCodeNovoEvento) {
                Intent intentRetorno = new Intent();
                if (data != null) {
                    intentRetorno.putExtra("historicoEventoCriado",
                            data.getSerializableExtra("historicoEventoCriado")
                    );
                }
                setResult(PrincipalEventosActivity.requestCodeNovoEvento, intentRetorno);
                finish();
            } else if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void configurarLayout() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Localização");
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            binding.cardIconeLocalizacaoEvento.setCardBackgroundColor(corPrimaria);
            binding.textoOndeAconteceuLocalizacaoEvento.setTextColor(corPrimaria);
            binding.imagemPinsEnderecoLocalizacaoEvento.setColorFilter(corPrimaria);
            binding.botaoProximoLocalizacaoEvento.getBackground().mutate().setTint(corPrimaria);
            // Watches the address field and schedules a debounced Geocoder search. Full
            // replacements via setText report start 0, so programmatic fills and the clear icon do
            // not trigger a search.
            binding.editEnderecoOrigemEvento.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // start is the index where the change began, so a search is scheduled only
                        // for edits from the fifth character on; typing "Rua A" triggers on the
                        // "A" at index 4. While a search is pending, isBuscaPermitida is false and
                        // further edits are ignored.
                        if (start > 3 && isBuscaPermitida) {
                            isBuscaPermitida = false;
                            validarTempoEsperaParaBuscaDeEndereco();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.botaoProximoLocalizacaoEvento.setOnClickListener(this);
            binding.iconeApagarOrigemEvento.setOnClickListener(this);
            binding.editEnderecoOrigemEvento.setOnTouchListener(this);
            // The button starts disabled and is re-enabled once an address is filled from location
            // or chosen from the list.
            mudarEstadoBotaoProximo(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps the button's tint and its enabled state in step; mutate() gives this button its own
     * drawable state so the tint change does not spread to other views sharing the same
     * background.
     */
    private void mudarEstadoBotaoProximo(boolean habilitado) {
        try {
            binding.botaoProximoLocalizacaoEvento.getBackground().mutate().setTint(
                    habilitado ?
                            corPrimaria :
                            getColor(R.color.cor_cinza_baixo)
            );
            binding.botaoProximoLocalizacaoEvento.setEnabled(
                    habilitado
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Builds the custom GPS-access dialog. The grant button takes one of three paths: if GPS is
     * off it opens the system location settings; if the permission is missing it asks for it, and
     * the search continues in onRequestPermissionsResult; otherwise it requests a location and
     * searches right away. The deny button only dismisses, leaving automatic filling disabled.
     */
    private void exibirModalPermissaoGps() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertAcessoGpsLocalizacao);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.modal_acesso_gps_localizacao, null);
            AppCompatButton botaoDarAcesso = v.findViewById(R.id.botaoDarAcessoGps);
            AppCompatButton botaoNegarAcesso = v.findViewById(R.id.botaoNegarAcessoGps);

            botaoNegarAcesso.setTextColor(corPrimaria);
            botaoDarAcesso.getBackground().mutate().setTint(corPrimaria);

            builder.setView(v);
            AlertDialog dialog = builder.create();

            botaoDarAcesso.setOnClickListener(v1 -> {
                try {
                    // Set before the checks so that, whichever branch runs, later location updates
                    // in AtualizarLocalizacao are allowed to fill the empty field.
                    isBuscaAutomaticaPermitida = true;
                    //Verifica se o GPS está ativo
                    if (!localizacao.verificarGpsAtivo()) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    } else {
                        if (!localizacao.isPermissaoDeLocalizacaoConcedida(this)) {
                            localizacao.obterPermissaoDeLocalizacaoFinal(this);
                            dialog.dismiss();
                        } else {
                            localizacao.solicitarLocalizacao();
                            realizarNovaBuscaEndereco();
                            dialog.dismiss();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            botaoNegarAcesso.setOnClickListener(v1 -> {
                dialog.dismiss();
            });
            dialog.show();
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the address either from the approximate device position, when the field is empty, or
     * from up to five Geocoder matches for the typed text, which are shown as suggestions.
     */
    private void realizarNovaBuscaEndereco() {
        try {
            // The adapter is created lazily on the first search; the Geocoder branch and
            // onEnderecoSelecionado both call atualizarItens, so this must run before either uses
            // it.
            if (binding.recyclerEnderecosEvento.getAdapter() == null) {
                binding.recyclerEnderecosEvento.setHasFixedSize(true);
                binding.recyclerEnderecosEvento.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                adapterListaEnderecosEvento = new AdapterListaEnderecosEvento(this, listaEnderecosResultadoBuscaGeocoder, this);
                binding.recyclerEnderecosEvento.setAdapter(adapterListaEnderecosEvento);
            }
            String enderecoAtual = "";
            if (binding.editEnderecoOrigemEvento.getText() != null) {
                enderecoAtual = binding.editEnderecoOrigemEvento.getText().toString();
            }
            if (enderecoAtual.isEmpty()) {
                // Empty field: the approximate address is formatted and written into the field and
                // stored into the DTO at once, without offering suggestions.
                ClasseEndereco enderecoAproximado = localizacao.buscarEnderecoAproximadoLatitudeLongitude();
                final String rua = enderecoAproximado.getLogradouro();
                final String numero = enderecoAproximado.getNumero();
                final String bairro = enderecoAproximado.getBairro();
                final String cidade = enderecoAproximado.getCidade();
                final String estado = enderecoAproximado.getEstado();
                final String pais = enderecoAproximado.getPais();
                final String cep = enderecoAproximado.getCep();
                // For example, rua "Av. Brasil", numero "100", bairro "Centro", cidade "Curitiba",
                // estado "PR" and pais "Brasil" give "Av. Brasil 100, Centro - Curitiba PR -
                // Brasil". A null part is printed as "null" by String.format.
                String textoFormatado = String.format("%s %s, %s - %s %s - %s", rua, numero, bairro, cidade, estado, pais);
                binding.editEnderecoOrigemEvento.setText(textoFormatado);
                // The country is only shown in the text; the DTO receives CEP, street, number,
                // district, city and state.
                configurarEnderecoSelecionado(
                        cep,
                        rua,
                        numero, bairro, cidade, estado
                );
                mudarEstadoBotaoProximo(!binding.editEnderecoOrigemEvento.getText().toString().isEmpty());
            } else {
                // buscar endereços com base no endereço digitado, fora da thread da tela
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                // The text is copied into a local that the lambda can capture, so the lookup uses
                // the text as it was when the search started, even if the user keeps typing.
                String enderecoBuscado = enderecoAtual;
                new Thread(() -> {
                    try {
                        // The lookup runs on a worker thread and returns at most 5 matches; the
                        // result is handed back to the UI thread before the field and the adapter
                        // are touched.
                        List<Address> enderecos = geocoder.getFromLocationName(enderecoBuscado, 5);
                        runOnUiThread(() -> {
                            listaEnderecosResultadoBuscaGeocoder = enderecos;
                            // The adapter is refreshed only with a non-empty result, so a lookup
                            // that finds nothing leaves the previous suggestions on screen.
                            if (listaEnderecosResultadoBuscaGeocoder != null && !listaEnderecosResultadoBuscaGeocoder.isEmpty()) {
                                adapterListaEnderecosEvento.atualizarItens(listaEnderecosResultadoBuscaGeocoder);
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }).start();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Debounce timer: with a 100 ms span and a 1000 ms interval, it finishes after about 100 ms
     * without ticking. It then reopens the gate and runs the search with whatever text the field
     * holds at that moment.
     */
    private void validarTempoEsperaParaBuscaDeEndereco() {
        try {
            new CountDownTimer(100, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    isBuscaPermitida = true;
                    realizarNovaBuscaEndereco();
                }
            }.start();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Hides the button and the subtitle while the address is being edited; beginDelayedTransition
     * animates the visibility change made after it.
     */
    private void animarAberturaLinearEndereco() {
        try {
            binding.botaoProximoLocalizacaoEvento.setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition(binding.getRoot());
            Thread.sleep(100);
            binding.linearSubtituloEnderecoEvento.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reverses the opening animation after an address is picked, and enables the button regardless
     * of its previous state.
     */
    private void animarFechamentoLinearEndereco() {
        try {
            binding.editEnderecoOrigemEvento.clearFocus();
            TransitionManager.beginDelayedTransition(binding.getRoot());
            Thread.sleep(100);
            binding.linearSubtituloEnderecoEvento.setVisibility(View.VISIBLE);
            binding.botaoProximoLocalizacaoEvento.setVisibility(View.VISIBLE);
            mudarEstadoBotaoProximo(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Completes the DTO just before sending. Registration and communication date and time both
     * take the current date ("yyyy-MM-dd") and time ("HH:mm:ss"); the report description and
     * complement are sent empty. User CPF, association code and session come from globals, and the
     * plate comes from the selected vehicle.
     */
    private void cadastrarEvento() {
        try {

            final String dataCadastro = UtilsMobile.obterDataAtualFormatada("yyyy-MM-dd");
            final String horaCadastro = UtilsMobile.obterHoraAtualFormatada("HH:mm:ss");

            classeCadastrarEventoDTO.getEvento().setCpf(
                    globals.consultarDadosUsuario().getCpf()
            );
            classeCadastrarEventoDTO.getEvento().setPlaca(
                    estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca()
            );

            classeCadastrarEventoDTO.getEvento().setData_cadastro(dataCadastro);
            classeCadastrarEventoDTO.getEvento().setData_comunicado_evento(dataCadastro);
            classeCadastrarEventoDTO.getEvento().setHora_cadastro(horaCadastro);
            classeCadastrarEventoDTO.getEvento().setHora_comunicado_evento(horaCadastro);
            classeCadastrarEventoDTO.getEvento().setDescricao_bo("");
            classeCadastrarEventoDTO.getEvento().setComplemento("");

            classeCadastrarEventoDTO.setCodigoAssociacao(
                    globals.consultarCodigoAssociacaoLoginUsuario()
            );
            classeCadastrarEventoDTO.setSessaoAplicativo(
                    globals.consultarEntradaSessaoAplicativo()
            );

            // The progress view is shown only after every field has been set; if any step before
            // the request throws, the catch hides it again and nothing is sent.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioEventos.cadastrarEvento(
                    gson.toJson(classeCadastrarEventoDTO)
            );

        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    /**
     * Handles the registration result. The progress view is hidden first, on every path. A
     * transport error message, a response whose "Sucesso" is false (showing its "RetornoErro"), or
     * a parse failure each end in an alert, and only success continues the flow.
     */
    @Retorno
    public void retornoCadastrarEvento(CadastrarEvento evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro == null) {
                if (evento.retornoCadastro.get("Sucesso").getAsBoolean()) {
                    ClasseRetornoCadastro classeRetornoCadastro = gson.fromJson(
                            evento.retornoCadastro.get("RetornoCadastro"),
                            ClasseRetornoCadastro.class
                    );

                    // The new event's id and protocol are stored in the shared structure, so the
                    // screens opened after the success dialog receive them.
                    estruturaAuxiliarEvento.setIdEventoAtual(
                            classeRetornoCadastro.getId()
                    );

                    // Protocol year and number are concatenated with no separator; for example
                    // "24" and "0157" give "240157".
                    final String numeroProtocolo = String.format("%s%s",
                            classeRetornoCadastro.getProtocolo_ano(),
                            classeRetornoCadastro.getProtocolo_numero()
                    );
                    estruturaAuxiliarEvento.setNumeroProtocoloAtual(numeroProtocolo);

                    // levar para o histórico de eventos
                    exibirModalSucessoEvento(numeroProtocolo);
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", evento.retornoCadastro.get("RetornoErro").getAsString(), null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", evento.mensagemErro, null, this);
            }
        } catch (Exception ex) {
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível cadastrar o evento", null, this);
            ex.printStackTrace();
        }
    }

    /**
     * The dialog text depends on whether documents are pending. This activity is passed as the
     * listener, so "Continuar" leads to botaoContinuarPressionado.
     */
    private void exibirModalSucessoEvento(final String numeroProtocolo) {
        try {
            final String titulo = String.format("Seu protocolo é %s", numeroProtocolo);
            final String mensagem = estruturaAuxiliarEvento.getListaDocumentos().isEmpty() ?
                    getResources().getString(R.string.descricao_evento_registrado_sem_documentos_disponiveis) :
                    getResources().getString(R.string.descricao_evento_registrado_com_documentos_disponiveis);
            AlertDialogPadraoEvento alertDialogPadraoEvento = new AlertDialogPadraoEvento(
                    this, R.style.AlertAcessoGpsLocalizacao, titulo, mensagem, "Continuar", this
            );
            alertDialogPadraoEvento.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the police-report data screen with both shared objects; its result comes back through
     * onActivityResult with request code 1.
     */
    private void abrirTelaInformacoesBoletim() {
        try {
            Intent intent = new Intent(
                    this, InformacoesBoletimOcorenciaEventoActivity.class
            );
            intent.putExtra(
                    "estruturaAuxiliarEvento", estruturaAuxiliarEvento
            );
            intent.putExtra(
                    "classeCadastrarEventoDTO", classeCadastrarEventoDTO
            );
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the checklist screen with both shared objects; it takes priority over the
     * police-report screen in onClick.
     */
    private void abrirTelaChecklistEvento() {
        try {
            Intent intent = new Intent(
                    this, ChecklistEventosActivity.class
            );
            intent.putExtra(
                    "estruturaAuxiliarEvento", estruturaAuxiliarEvento
            );
            intent.putExtra(
                    "classeCadastrarEventoDTO", classeCadastrarEventoDTO
            );
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int viewId = v.getId();
            // Next-button routing, checked in order: a non-empty checklist opens the checklist;
            // otherwise an exact "Y" in the motive's mandatory-report flag opens the police-report
            // screen; otherwise the event is submitted from here.
            if (viewId == binding.botaoProximoLocalizacaoEvento.getId()) {
                if (!estruturaAuxiliarEvento.getListaPerguntasChecklist().isEmpty()) {
                    abrirTelaChecklistEvento();
                } else if (
                        estruturaAuxiliarEvento
                                .getDetalhesMotivoEvento()
                                .getTornar_obrigatorio_dados_bo().equals("Y")
                ) {
                    // abrir tela de informações do BO
                    abrirTelaInformacoesBoletim();
                } else {
                    cadastrarEvento();
                }
            } else if (viewId == binding.iconeApagarOrigemEvento.getId()) {
                // setText("") reports a change at start 0, so clearing the field does not schedule
                // a search; the button is disabled until a new address is set.
                binding.editEnderecoOrigemEvento.setText("");
                mudarEstadoBotaoProximo(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called when a suggestion is picked. It stores the Address parts into the DTO, empties the
     * suggestion list, shows the chosen text and restores the collapsed layout.
     */
    @Override
    public void onEnderecoSelecionado(String enderecoFormatado, Address addressSelecionado) {
        try {
            binding.editEnderecoOrigemEvento.clearFocus();
            // A new empty list is passed to the adapter below, which removes the suggestions from
            // the screen.
            listaEnderecosResultadoBuscaGeocoder = new ArrayList<>();

            // Mapping from Address to the DTO: postal code to CEP, thoroughfare to street,
            // sub-thoroughfare to number, sub-locality to district, sub-admin area to city, and
            // admin area, turned into a state abbreviation, to state. Any of these can be null if
            // the Geocoder did not provide it.
            configurarEnderecoSelecionado(
                    addressSelecionado.getPostalCode(),
                    addressSelecionado.getThoroughfare(),
                    addressSelecionado.getSubThoroughfare(),
                    addressSelecionado.getSubLocality(),
                    addressSelecionado.getSubAdminArea(),
                    converterEstadoParaSigla(addressSelecionado.getAdminArea())
            );

            adapterListaEnderecosEvento.atualizarItens(listaEnderecosResultadoBuscaGeocoder);
            // This replaces the whole text, so onTextChanged sees start 0 and no new search is
            // triggered by the selection itself.
            binding.editEnderecoOrigemEvento.setText(enderecoFormatado);
            fecharTeclado();
            animarFechamentoLinearEndereco();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Single place where the address reaches the DTO; both the location-based fill and the
     * suggestion pick go through it.
     */
    private void configurarEnderecoSelecionado(String cep, String rua, String numero,
                                               String bairro, String cidade, String estado) {
        try {
            classeCadastrarEventoDTO.getEvento().setCep(cep);
            classeCadastrarEventoDTO.getEvento().setLogradouro(rua);
            classeCadastrarEventoDTO.getEvento().setNumero(numero);
            classeCadastrarEventoDTO.getEvento().setBairro(bairro);
            classeCadastrarEventoDTO.getEvento().setCidade(cidade);
            classeCadastrarEventoDTO.getEvento().setEstado(estado);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps a Brazilian state's full name to its two-letter abbreviation by exact, accent-sensitive
     * match: "São Paulo" gives "SP", while "Sao Paulo" is returned unchanged by the default
     * branch. A null name makes the String switch throw NullPointerException, which is caught, and
     * null is returned.
     */
    private static String converterEstadoParaSigla(String estadoNomeCompleto) {
        try {
            final String estadoSigla;
            switch (estadoNomeCompleto) {
                case "Acre":
                    estadoSigla = "AC";
                    break;
                case "Alagoas":
                    estadoSigla = "AL";
                    break;
                case "Amapá":
                    estadoSigla = "AP";
                    break;
                case "Amazonas":
                    estadoSigla = "AM";
                    break;
                case "Bahia":
                    estadoSigla = "BA";
                    break;
                case "Ceará":
                    estadoSigla = "CE";
                    break;
                case "Distrito Federal":
                    estadoSigla = "DF";
                    break;
                case "Espírito Santo":
                    estadoSigla = "ES";
                    break;
                case "Goiás":
                    estadoSigla = "GO";
                    break;
                case "Maranhão":
                    estadoSigla = "MA";
                    break;
                case "Mato Grosso":
                    estadoSigla = "MT";
                    break;
                case "Mato Grosso do Sul":
                    estadoSigla = "MS";
                    break;
                case "Minas Gerais":
                    estadoSigla = "MG";
                    break;
                case "Pará":
                    estadoSigla = "PA";
                    break;
                case "Paraíba":
                    estadoSigla = "PB";
                    break;
                case "Paraná":
                    estadoSigla = "PR";
                    break;
                case "Pernambuco":
                    estadoSigla = "PE";
                    break;
                case "Piauí":
                    estadoSigla = "PI";
                    break;
                case "Rio de Janeiro":
                    estadoSigla = "RJ";
                    break;
                case "Rio Grande do Norte":
                    estadoSigla = "RN";
                    break;
                case "Rio Grande do Sul":
                    estadoSigla = "RS";
                    break;
                case "Rondônia":
                    estadoSigla = "RO";
                    break;
                case "Roraima":
                    estadoSigla = "RR";
                    break;
                case "Santa Catarina":
                    estadoSigla = "SC";
                    break;
                case "São Paulo":
                    estadoSigla = "SP";
                    break;
                case "Sergipe":
                    estadoSigla = "SE";
                    break;
                case "Tocantins":
                    estadoSigla = "TO";
                    break;
                default:
                    estadoSigla = estadoNomeCompleto;
                    break;
            }
            return estadoSigla;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return estadoNomeCompleto;
    }

    /**
     * Without pending documents it opens the event history; with documents it opens the screen for
     * attaching document images. Only the shared structure is passed, and the request code is 1.
     */
    private void abrirTelaHistorico() {
        try {
            Intent intent;
            if(estruturaAuxiliarEvento.getListaDocumentos().isEmpty()) {
                intent = new Intent(
                        this, HistoricoEventosActivity.class
                );
            } else {
                intent = new Intent(
                        this, OpcoesAnexarImagemDocumentoEventoActivity.class
                );
            }
            intent.putExtra(
                    "estruturaAuxiliarEvento", estruturaAuxiliarEvento
            );
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the event history of the selected vehicle. The vehicle id is parsed as an integer;
     * a non-numeric id throws, is caught, the progress view is hidden and no request is sent.
     */
    private void consultarHistoricoVeiculo() {
        try {
            ClasseListarHistoricoDTO classeListarHistoricoDTO = new ClasseListarHistoricoDTO();
            classeListarHistoricoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            classeListarHistoricoDTO.setId_Veiculo(Integer.parseInt(estruturaAuxiliarEvento.getVeiculoSelecionado().getId_Veiculo()));
            classeListarHistoricoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            mostrarProgress(R.id.progressViewPadrao);
            repositorioEventos.consultarListaEventoPorIdVeiculo(gson.toJson(classeListarHistoricoDTO));
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    /**
     * Handles the history result the same way as the registration result: progress is hidden first
     * and every failure ends in an alert. On success "RetornoLista" is parsed as an array, wrapped
     * in a fixed-size list and stored before the next screen opens.
     */
    @Retorno
    public void retornoListarEventosVeiculo(ListarEventos evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro == null) {
                if (evento.retornoListaEventos.get("Sucesso").getAsBoolean()) {
                    estruturaAuxiliarEvento.setListaHistorico(Arrays.asList(gson.fromJson(evento.retornoListaEventos.get("RetornoLista"), ClasseEventoHistorico[].class)));
                    // This request is only sent from botaoContinuarPressionado when the document
                    // list is empty, so here abrirTelaHistorico opens the history screen.
                    abrirTelaHistorico();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", evento.retornoListaEventos.get("RetornoErro").getAsString(), null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", evento.mensagemErro, null, this);
            }
        } catch (Exception ex) {
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível obter o histórico de eventos", null, this);
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Acts only when exactly one result arrives for REQUEST_CODE_LOCALIZACAO and it is
        // granted; a denial leaves the field for manual typing.
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // confere se o request code é o mesmo utilizado no pedido de permissão de localização
            if (requestCode == REQUEST_CODE_LOCALIZACAO) {
                // confere se o resultado foi positivo
                if (grantResults.length == 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // recriar o objeto de localização
                    localizacao = new Localizacao(this);
                    // A new Localizacao is created after the grant and then asked for a location,
                    // so the search that follows has a position to work from.
                    localizacao.solicitarLocalizacao();
                    realizarNovaBuscaEndereco();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Location-update callback: fills the address only after the user accepted the GPS dialog and
     * while the field is empty, so text the user typed or picked is never overwritten.
     */
    @Override
    public void AtualizarLocalizacao(ClasseEndereco enderecoAtual) {
        try {
            if (
                    isBuscaAutomaticaPermitida &&
                            TextUtils.isEmpty(binding.editEnderecoOrigemEvento.getText())
            ) {
                realizarNovaBuscaEndereco();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returning false leaves the event unconsumed, so the field still takes focus, places the
     * cursor and opens the keyboard. The listener sees every touch event, so the opening animation
     * can run more than once per tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (v.getId() == binding.editEnderecoOrigemEvento.getId()) {
                animarAberturaLinearEndereco();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Runs when "Continuar" is pressed in the success dialog. Without documents, the vehicle
     * history is fetched first and the history screen opens from retornoListarEventosVeiculo; with
     * documents, the attachment screen opens at once.
     */
    @Override
    public void botaoContinuarPressionado() {
        try {
            if (estruturaAuxiliarEvento.getListaDocumentos().isEmpty()) {
                consultarHistoricoVeiculo();
            } else {
                abrirTelaHistorico();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
