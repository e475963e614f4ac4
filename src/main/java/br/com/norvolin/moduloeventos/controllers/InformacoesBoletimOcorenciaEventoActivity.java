/*
 * Collects a police report's date, time and number as the step that submits a new event, and
 * reports the outcome to the screen that opened it. onCreate reads the two serialized objects from
 * the Intent, and the date, time and submit handlers then fill the event inside
 * classeCadastrarEventoDTO. The submit button stays usable only when all three fields have text.
 * Submitting serializes the whole DTO to JSON through RepositorioEventos; retornoCadastrarEvento
 * handles the CadastrarEvento answer and shows the protocol in a success dialog. Closing that
 * dialog either finishes with result 1 or opens the document attachment step, whose result is
 * passed back through onActivityResult.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.databinding.ActivityInformacoesBoletimOcorenciaEventoBinding;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseCadastrarEventoDTO;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseRetornoCadastro;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.repositorio.RepositorioEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.CadastrarEvento;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Locale;

public class InformacoesBoletimOcorenciaEventoActivity extends BaseActivity
        implements View.OnClickListener,
        ListenerAlertaSucessoFechado {
    /**
     * View binding for the layout; every handler below reads and writes the fields through it, so
     * it must be set before configurarLayout runs.
     */
    private ActivityInformacoesBoletimOcorenciaEventoBinding binding;

    /**
     * Starts as an empty instance so later reads have an object even without extras; the success
     * path stores the new event id and protocol here before handing it to the next step.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    /**
     * Stays null unless both extras are present, and the date, time and submit handlers all call
     * getEvento() on it, so both extras are required for this screen to work.
     */
    private ClasseCadastrarEventoDTO classeCadastrarEventoDTO;

    private RepositorioEventos repositorioEventos;
    /**
     * One Gson instance serves both directions: serializing the DTO on submit and parsing
     * RetornoCadastro in the response.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityInformacoesBoletimOcorenciaEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            estruturaAuxiliarEvento = new EstruturaAuxiliarEvento();

            repositorioEventos = new RepositorioEventos(this);

            gson = new Gson();

            // Both keys must be present; if only one is sent, neither is read and the DTO stays
            // null.
            if (getIntent().hasExtra("estruturaAuxiliarEvento") && getIntent().hasExtra("classeCadastrarEventoDTO")) {
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent().getSerializableExtra("estruturaAuxiliarEvento");
                classeCadastrarEventoDTO = (ClasseCadastrarEventoDTO) getIntent().getSerializableExtra("classeCadastrarEventoDTO");
            }

            // Layout setup runs before the text watcher is attached, and both need the binding
            // inflated above.
            configurarLayout();
            configurarCampoNumeroBoletim();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registration is tied to the visible lifetime, so a response that arrives after
            // onStop cannot reach retornoCadastrarEvento through the bus.
            BusProvider.registrar(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Repassa o histórico do evento criado para a tela anterior
            if (resultCode == PrincipalEventosActivity.requestCodeNovoEvento) {
                Intent intent = new Intent();
                if (data != null) {
                    intent.putExtra("historicoEventoCriado", data.getSerializableExtra("historicoEventoCriado"));
                }
                setResult(PrincipalEventosActivity.requestCodeNovoEvento, intent);
                finish();
            } else {
                // Result 1 is the code the attachment step is expected to return; it is forwarded
                // unchanged with an empty Intent so the caller closes its flow as well.
                if (resultCode == 1) {
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView textoTitulo = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);

            textoTitulo.setText("Evento");

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            // The back arrow goes through onBackPressed, so leaving this way sets no result here.
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            // mutate() gives this view its own drawable state, so tinting it does not recolor
            // other views that share the same drawable resource.
            binding.imagemIconeCalendarioEvento.getDrawable().mutate().setTint(corPrimaria);
            binding.textoInformacoesGeraisEvento.setTextColor(corPrimaria);

            binding.textoDataOcorridoBOEvento.setOnClickListener(this);
            binding.textoHoraBOEvento.setOnClickListener(this);
            binding.botaoProximoBoletimEvento.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarCampoNumeroBoletim() {
        try {
            // Only the report number is typed in; date and time are filled by the dialogs, so only
            // this field needs a watcher.
            binding.textoNumeroBOEvento.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence chars, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence chars, int i, int i1, int i2) {
                    try {
                        // Any non-empty text counts as filled; there is no format or length check
                        // beyond one character.
                        if (chars.length() >= 1) {
                            binding.iconeCheckNumeroBOEvento.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                            binding.iconeNumeroBOEvento.setColorFilter(corPrimaria);
                        } else {
                            binding.iconeCheckNumeroBOEvento.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                            binding.iconeNumeroBOEvento.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        }
                        // Revalidated on every keystroke, so deleting the last character disables
                        // the button again.
                        validarCamposFormulario();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared by the watcher and both dialog callbacks, so the button state always reflects the
     * latest of the three fields.
     */
    private void validarCamposFormulario() {
        try {
            boolean isFormularioValidado = (!TextUtils.isEmpty(binding.textoDataOcorridoBOEvento.getText()))
                    && (!TextUtils.isEmpty(binding.textoHoraBOEvento.getText()))
                    && (!TextUtils.isEmpty(binding.textoNumeroBOEvento.getText()));

            binding.botaoProximoBoletimEvento.setEnabled(isFormularioValidado);
            // The background is mutated before tinting so the grey or primary color applies only
            // to this button.
            binding.botaoProximoBoletimEvento.getBackground().mutate().setTint(isFormularioValidado ? corPrimaria : getColor(R.color.cor_cinza_baixo));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirModalCalendario() {
        try {
            // The dialog opens on today's date; the same Calendar is set again in the callback but
            // is not read afterwards.
            Calendar calendario = Calendar.getInstance();
            int anoMenu = calendario.get(Calendar.YEAR);
            int mesMenu = calendario.get(Calendar.MONTH);
            int diaMenu = calendario.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, ano, mes, dia) -> {
                try {
                    calendario.set(ano, mes, dia);
                    // Single-digit values get a leading zero, for example dia 5 becomes "05".
                    final String diaDataOcorrido = String.valueOf(dia).length() > 1 ? String.valueOf(dia) : String.format(Locale.getDefault(), "0%d", dia);
                    // DatePicker months are zero-based, so mes 2 is shown and sent as "03".
                    final String mesDataOcorrido = String.valueOf(mes+1).length() > 1 ? String.valueOf(mes+1) : String.format(Locale.getDefault(), "0%d", (mes+1));
                    String datapicker = diaDataOcorrido + "/" + mesDataOcorrido +
                            "/" + ano;

                    // The API receives year-month-day while the screen shows day/month/year; both
                    // are built from the same padded parts so they stay consistent.
                    String dataEnvioAPI = ano + "-" + mesDataOcorrido + "-" + diaDataOcorrido;

                    classeCadastrarEventoDTO.getEvento().setData_bo(dataEnvioAPI);

                    binding.textoDataOcorridoBOEvento.setText(datapicker);

                    if (!binding.textoDataOcorridoBOEvento.getText().equals("")) {
                        binding.textoDataOcorridoBOEvento.setTextColor(getColor(R.color.cor_escuro_forte));
                        binding.iconeDataBOEvento.setColorFilter(corPrimaria);

                        binding.iconeCheckDataBOEvento.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                    }

                    validarCamposFormulario();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, anoMenu, mesMenu, diaMenu);

            // Caps the picker at the current moment, so future dates cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();

            datePickerDialog.getDatePicker();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirModalRelogio() {
        try {
            Calendar calendario = Calendar.getInstance();
            int hora = calendario.get(Calendar.HOUR_OF_DAY);
            int minuto = calendario.get(Calendar.MINUTE);

            // The last argument false asks for a 12-hour dialog display, but the callback still
            // receives hour in 0 to 23, so the stored text is 24-hour style.
            TimePickerDialog relogio = new TimePickerDialog(this, (timePicker, hour, minute) -> {
                try {
                    // Zero padding as in the date picker: hour 9 and minute 5 give "09:05", which
                    // is both shown and stored as hora_bo.
                    String horaFormatada = String.valueOf(hour).length() > 1 ? String.valueOf(hour) : String.format(Locale.getDefault(), "0%d", hour);
                    String minutoFormatado = String.valueOf(minute).length() > 1 ? String.valueOf(minute) : String.format(Locale.getDefault(), "0%d", minute);
                    String hrFormtada = horaFormatada + ":" + minutoFormatado;
                    classeCadastrarEventoDTO.getEvento().setHora_bo(hrFormtada);
                    binding.textoHoraBOEvento.setText(hrFormtada);
                    binding.textoHoraBOEvento.setTextColor(getColor(R.color.cor_escuro_forte));
                    binding.iconeHoraBOEvento.setColorFilter(corPrimaria);
                    binding.iconeCheckHoraBoletim.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                    validarCamposFormulario();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, hora, minuto, false);

            relogio.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the fields not entered on this screen just before sending, so the DTO must already
     * hold the report date, time and number from the handlers above.
     */
    private void cadastrarEvento() {
        try {
            String dataAtual = UtilsMobile.obterDataAtualFormatada("yyyy-MM-dd");
            String horaAtual = UtilsMobile.obterHoraAtualFormatada("HH:mm:ss");

            classeCadastrarEventoDTO.getEvento().setCpf(globals.consultarDadosUsuario().getCpf());
            // Needs estruturaAuxiliarEvento to carry a selected vehicle; with the empty default
            // instance this step throws and the catch below runs.
            classeCadastrarEventoDTO.getEvento().setPlaca(estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca());

            // Registration and notification share one date and one time, both taken at submit
            // time.
            classeCadastrarEventoDTO.getEvento().setData_cadastro(dataAtual);
            classeCadastrarEventoDTO.getEvento().setData_comunicado_evento(dataAtual);

            classeCadastrarEventoDTO.getEvento().setHora_cadastro(horaAtual);
            classeCadastrarEventoDTO.getEvento().setHora_comunicado_evento(horaAtual);

            // Description and complement are sent as empty strings rather than left unset.
            classeCadastrarEventoDTO.getEvento().setDescricao_bo("");
            classeCadastrarEventoDTO.getEvento().setComplemento("");

            classeCadastrarEventoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            classeCadastrarEventoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            // The spinner is shown before the request; it is hidden in retornoCadastrarEvento, or
            // in the catch if building the request fails.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioEventos.cadastrarEvento(gson.toJson(classeCadastrarEventoDTO));
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    /**
     * Called with a CadastrarEvento result; the spinner is hidden first so it closes on every
     * path, including errors.
     */
    @Retorno
    public void retornoCadastrarEvento(CadastrarEvento cadastrarEvento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A non-null mensagemErro takes priority, so the Sucesso flag is read only when that
            // message is absent.
            if (cadastrarEvento.mensagemErro == null) {
                if (cadastrarEvento.retornoCadastro.get("Sucesso").getAsBoolean()) {
                    // The RetornoCadastro element is converted into ClasseRetornoCadastro, from
                    // which only the id and the two protocol parts are used.
                    ClasseRetornoCadastro retornoCadastro = gson.fromJson(cadastrarEvento.retornoCadastro.get("RetornoCadastro"), ClasseRetornoCadastro.class);
                    estruturaAuxiliarEvento.setIdEventoAtual(retornoCadastro.getId());

                    // The two parts are joined with no separator, for example "123" and "45" give
                    // "12345".
                    String protocoloAtual = String.format("%s%s", retornoCadastro.getProtocolo_ano(), retornoCadastro.getProtocolo_numero());
                    estruturaAuxiliarEvento.setNumeroProtocoloAtual(protocoloAtual);

                    exibirModalSucessoEvento(protocoloAtual);
                } else {
                    // When Sucesso is false, the RetornoErro text is shown as is.
                    UtilsMobile.mostrarAlertaComBotao("Oops..", cadastrarEvento.retornoCadastro.get("RetornoErro").getAsString(), null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", cadastrarEvento.mensagemErro, null, this);
            }
        } catch (Exception ex) {
            // A missing key in the response, such as absent Sucesso, ends here with a generic
            // message instead of a crash.
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível cadastrar o evento", null, this);
            ex.printStackTrace();
        }
    }

    private void exibirModalSucessoEvento(String protocoloEvento) {
        try {
            String titulo = String.format("Seu protocolo é %s", protocoloEvento);
            int estilo = R.style.AlertAcessoGpsLocalizacao;
            // The same empty-list test chooses the dialog text here and the route in
            // abrirProximaEtapa, so the message matches what happens after Continuar.
            String descricao = estruturaAuxiliarEvento.getListaDocumentos().isEmpty() ? getResources().getString(R.string.descricao_evento_registrado_sem_documentos_disponiveis) : getResources().getString(R.string.descricao_evento_registrado_com_documentos_disponiveis);
            String textoBotao = "Continuar";

            // This activity is passed as the listener, so the dialog's button leads to
            // botaoContinuarPressionado.
            AlertDialogPadraoEvento alertDialogPadraoEvento = new AlertDialogPadraoEvento(this, estilo, titulo, descricao, textoBotao, this);
            alertDialogPadraoEvento.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirProximaEtapa() {
        try {
            Intent intent;
            // With no documents to attach, the flow ends here with result 1, the same code the
            // caller receives when the attachment step returns 1 through onActivityResult.
            if (estruturaAuxiliarEvento.getListaDocumentos().isEmpty()) {
                setResult(1, new Intent());
                finish();
                return;
            } else {
                intent = new Intent(this, OpcoesAnexarImagemDocumentoEventoActivity.class);
            }

            // The structure sent on now carries the event id and protocol saved in
            // retornoCadastrarEvento.
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);

            // Request code 1 starts the attachment step; only the result code is checked when it
            // returns.
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int viewId = view.getId();

            if (viewId == binding.textoDataOcorridoBOEvento.getId()) {
                abrirModalCalendario();
            } else if (viewId == binding.textoHoraBOEvento.getId()) {
                abrirModalRelogio();
            } else if (viewId == binding.botaoProximoBoletimEvento.getId()) {
                // The number is copied only on submit, so typing after a failed submit is sent on
                // the next press.
                classeCadastrarEventoDTO.getEvento().setNumero_bo(binding.textoNumeroBOEvento.getText() != null ? binding.textoNumeroBOEvento.getText().toString() : "");

                cadastrarEvento();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void botaoContinuarPressionado() {
        try {
            abrirProximaEtapa();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
