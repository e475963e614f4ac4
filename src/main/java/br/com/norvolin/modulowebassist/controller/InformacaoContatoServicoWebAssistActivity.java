/*
 * Collects the contact details, the event type and the desired service for an assistance request,
 * and stores them in a ClasseAssistenciaWebAssistDTO received from the calling screen. On start it
 * fills the name and phone from the logged-in user's data and asks the repository for the event
 * types. Picking an event triggers a second repository query for services. The two @Retorno
 * methods handle the results of those calls and fill the two spinners. Parsed lists and the shared
 * DTO link these steps, and spinner position minus one is the index into each list. When every
 * field passes validation, the "next" button sends the filled DTO to LocalizacaoWebAssistActivity.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseEventoWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseServicoWebAssistDTO;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.ServicosDesejadosEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.TipoEventoEventoWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * One instance is the click, touch and focus listener for several views, and each callback
 * branches on the id of the view it receives.
 */
public class InformacaoContatoServicoWebAssistActivity extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener {

    /**
     * Event types parsed from the first repository response; index i matches event spinner
     * position i + 1, because position 0 holds the "Evento ocorrido" placeholder.
     */
    private List<ClasseEventoWebAssistDTO> _listaEventos;
    /**
     * Services for the selected event; index i matches service spinner position i + 1. It stays
     * null until an event is first picked, and it is replaced by an empty list each time the event
     * changes.
     */
    private List<ClasseServicoWebAssistDTO> _listaServicoDesejado;
    private RepositorioWebAssist _repositorioWebAssist;
    /**
     * Request data received under the "assistenciaDTO" extra; this screen sets its event, service,
     * requester and phones before passing it on under the same key.
     */
    private ClasseAssistenciaWebAssistDTO classeAssistenciaWebAssistDTO;

    private Gson _gson;
    /**
     * Backing list of adapterServicos: the adapter reads this same list, so
     * carregarSpinnerServicos edits it in place and then notifies the adapter instead of creating
     * a new one.
     */
    private List<String> listaServicos;

    private AppCompatTextView txtTituloActivity, txtMensagemErroWebAssist, txtPrecisaDeAjuda, txtOQueAconteceu;
    private AppCompatImageView iconeNomeWebAssist, iconeTelefoneWebAssist, iconeOQueAconteceu, iconeCheckServico;
    private AppCompatImageView iconeEventoWebAssist, iconeServicoWebAssist, botaoTelefones, iconePrecisaDeAjuda;
    private AppCompatImageView iconeCheckNome, iconeCheckTelefone, iconeCheckEvento;
    private ConstraintLayout constraintPrecisaDeAjudaWebAssist;

    private AppCompatEditText editTextNome, editTextTelefone;
    private AppCompatSpinner spinnerEventoWebAssist, spinnerServicoWebAssist;
    private AppCompatButton botaoProximoInformacaoContatoWebAssist;

    private ArrayAdapter<String> adapterServicos;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_assistencia24h_webassist_informacao_contato_servico);
            getWindow().setStatusBarColor(corPrimaria);
            classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            // Order matters: views must be looked up before they are configured, and
            // configurarComponentesTela creates the repository that consultaListagemTipoEvento
            // uses.
            capturarComponentesTela();
            configurarComponentesTela();
            consultaListagemTipoEvento();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registration is paired with the desRegistrar call in onStop, so it is repeated every
            // time the screen comes back to the foreground.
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
    public void onBackPressed() {
        try {
            // Result code 1 is the same value onActivityResult checks, so backing out here also
            // closes any screen below that started this one for a result and reacts the same way.
            setResult(1, new Intent());
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            botaoTelefones = findViewById(R.id.botaoCustom);

            iconeNomeWebAssist = findViewById(R.id.iconeNomeWebAssist);
            editTextNome = findViewById(R.id.editTextNome);
            iconeCheckNome = findViewById(R.id.iconeCheckNome);
            iconeTelefoneWebAssist = findViewById(R.id.iconeTelefoneWebAssist);
            iconePrecisaDeAjuda = findViewById(R.id.iconePrecisaDeAjuda);
            iconeOQueAconteceu = findViewById(R.id.iconeOQueAconteceu);
            txtOQueAconteceu = findViewById(R.id.txtOQueAconteceu);
            txtPrecisaDeAjuda = findViewById(R.id.txtPrecisaDeAjuda);
            editTextTelefone = findViewById(R.id.editTextTelefone);
            iconeCheckTelefone = findViewById(R.id.iconeCheckTelefone);
            iconeEventoWebAssist = findViewById(R.id.iconeEventoWebAssist);
            spinnerEventoWebAssist = findViewById(R.id.spinnerEventoWebAssist);
            iconeCheckEvento = findViewById(R.id.iconeCheckEvento);
            iconeServicoWebAssist = findViewById(R.id.iconeServicoWebAssist);
            spinnerServicoWebAssist = findViewById(R.id.spinnerServicoWebAssist);
            iconeCheckServico = findViewById(R.id.iconeCheckServico);
            botaoProximoInformacaoContatoWebAssist = findViewById(R.id.botaoProximoInformacaoContatoWebAssist);
            txtMensagemErroWebAssist = findViewById(R.id.txtMensagemErroWebAssist);
            constraintPrecisaDeAjudaWebAssist = findViewById(R.id.constraintPrecisaDeAjudaWebAssist);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            _gson = new Gson();
            // Only these two views get the click listener here; botaoTelefones is added further
            // down, and onClick tells all three apart by id.
            botaoProximoInformacaoContatoWebAssist.setOnClickListener(this);
            constraintPrecisaDeAjudaWebAssist.setOnClickListener(this);
            editTextNome.setOnFocusChangeListener(this);
            editTextTelefone.setOnFocusChangeListener(this);
            spinnerEventoWebAssist.setOnTouchListener(this);
            spinnerServicoWebAssist.setOnTouchListener(this);

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener((v) -> onBackPressed());

            txtOQueAconteceu.setTextColor(this.corPrimaria);
            txtPrecisaDeAjuda.setTextColor(this.corPrimaria);
            // mutate() gives this view its own drawable state, so the tint with the primary colour
            // does not change other views that load the same drawable resource.
            botaoProximoInformacaoContatoWebAssist.getBackground().mutate().setTint(this.corPrimaria);
            iconePrecisaDeAjuda.getDrawable().mutate().setTint(this.corPrimaria);

            // Falls back to the string resource title when the DTO carries no module title.
            String tituloModulo = this.classeAssistenciaWebAssistDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) :
                    this.classeAssistenciaWebAssistDTO.getTituloModulo();
            txtTituloActivity.setText(tituloModulo);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(this.corPrimaria);
            toolbar.setBackgroundColor(this.corPrimaria);

            iconeOQueAconteceu.getDrawable().mutate().setTint(this.corPrimaria);

            botaoTelefones.setVisibility(View.VISIBLE);
            botaoTelefones.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icone_menu_fale_conosco));
            botaoTelefones.setOnClickListener(this);

            configurarCampoNome();
            configurarCampoTelefone();

            // Empty event and service DTOs are set up front so that the spinner listeners can call
            // getEvento()/getServico() and set id and description without a null check.
            this.classeAssistenciaWebAssistDTO.setEvento(new ClasseEventoWebAssistDTO());
            this.classeAssistenciaWebAssistDTO.setServico(new ClasseServicoWebAssistDTO());

            // The repository is built with the DTO's assistance link and must exist before
            // consultaListagemTipoEvento runs in onCreate.
            _repositorioWebAssist = new RepositorioWebAssist(this, classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());
            configurarAdapterServicos();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarCampoNome() {
        try {
            String usuarioNome = this.globals.consultarDadosUsuario().getNome();

            this.editTextNome.setText(usuarioNome);

            // The name is prefilled from the user data, so the field starts in the valid (success
            // colour) state.
            this.iconeCheckNome.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
            this.iconeNomeWebAssist.setColorFilter(this.corPrimaria);

            this.editTextNome.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count is the number of characters inserted by this change, not the text
                    // length: typing gives count > 0 and turns the icons valid, while a deletion
                    // gives count 0 and greys both icons even if some text remains.
                    if (count > 0) {
                        iconeCheckNome.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        iconeNomeWebAssist.setColorFilter(corPrimaria);
                    } else {
                        iconeCheckNome.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarCampoTelefone() {
        try {
            String usuarioTelefoneSemMascaraSemDDD = this.globals.consultarDadosUsuario().getTelefone_celular();
            String usuarioTelefoneSomenteDDD = this.globals.consultarDadosUsuario().getDdd_celular();
            // Null or empty parts become "" so the concatenation below never yields the text
            // "null".
            usuarioTelefoneSemMascaraSemDDD = usuarioTelefoneSemMascaraSemDDD == null || usuarioTelefoneSemMascaraSemDDD.isEmpty() ? "" : usuarioTelefoneSemMascaraSemDDD;
            usuarioTelefoneSomenteDDD = usuarioTelefoneSomenteDDD == null || usuarioTelefoneSomenteDDD.isEmpty() ? "" : usuarioTelefoneSomenteDDD;

            // Example: DDD "11" and number "98765-4321" give "1198765432 1" without the dash, that
            // is "11987654321", which is then passed to mascaraTelefoneBR for display.
            String telefoneCompleto = usuarioTelefoneSomenteDDD + usuarioTelefoneSemMascaraSemDDD.replace("-", "");

            String telefoneFormatado = UtilsMobile.mascaraTelefoneBR(telefoneCompleto);

            // The mask watcher is added before setText, so the prefilled value also passes through
            // it; the pattern "(##)#####-####" is 14 characters when full.
            this.editTextTelefone.addTextChangedListener(UtilsMobile.formatarMascara(this.editTextTelefone, "(##)#####-####"));
            // When there is a stored phone, the check icon is set here directly, because the
            // validity watcher below is added after setText and does not see this initial text.
            if (!telefoneFormatado.isEmpty()) {
                this.editTextTelefone.setText(telefoneFormatado);

                this.iconeCheckTelefone.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                this.iconeTelefoneWebAssist.setColorFilter(corPrimaria);
            }

            this.editTextTelefone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Valid means 13 or more characters in the masked text, for example
                    // "(11)98765-4321" has 14 and turns the check green. The same limit is used by
                    // isCamposValidos with "< 13".
                    if (editTextTelefone.getText() != null && editTextTelefone.getText().length() > 12) {
                        iconeCheckTelefone.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        iconeTelefoneWebAssist.setColorFilter(corPrimaria);
                    } else {
                        // Only the check icon is greyed here; the phone icon keeps whatever colour
                        // it had.
                        iconeCheckTelefone.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void consultaListagemTipoEvento() {
        try {
            // The progress view is hidden by retornoConsultaListagemTipoEvento, or right away
            // below if starting the request throws.
            this.mostrarProgress(R.id.progressViewPadrao);
            this._repositorioWebAssist.listarTipoEvento(
                    this.classeAssistenciaWebAssistDTO.getLoginWebAssist(),
                    this.classeAssistenciaWebAssistDTO.getSenhaWebAssist());
        } catch (Exception ex) {
            ex.printStackTrace();
            this.esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Retorno
    public void retornoConsultaListagemTipoEvento(TipoEventoEventoWebAssist tipoEventoEventoWebAssist) {
        // The progress view is hidden before anything else, so it goes away on every outcome,
        // including a parse failure caught below.
        this.esconderProgress(R.id.progressViewPadrao);
        try {
            // There are two error levels: mensagemErro on the event object itself, and the
            // mensagemErro/codRetorno fields inside the returned JSON.
            if (tipoEventoEventoWebAssist.mensagemErro == null) {
                // JsonObject.get returns null for a missing key, so a response without
                // "mensagemErro" or "codRetorno" throws here and ends in the generic alert of the
                // catch block.
                String mensagemErro = tipoEventoEventoWebAssist.retornoTipoEvento.get("mensagemErro").getAsString();
                int codigoRetorno = tipoEventoEventoWebAssist.retornoTipoEvento.get("codRetorno").getAsInt();
                // Success needs both codRetorno 1 and an empty message; for example codRetorno 1
                // with a non-empty message still shows that message as an error.
                if (codigoRetorno == 1 && mensagemErro.equals("")) {
                    JsonObject result = tipoEventoEventoWebAssist.retornoTipoEvento
                            .get("result")
                            .getAsJsonObject();

                    // The "eventos" array of "result" is mapped onto DTOs with Gson; the list
                    // returned by Arrays.asList has a fixed size.
                    this._listaEventos = Arrays.asList(this._gson.fromJson(result.get("eventos"), ClasseEventoWebAssistDTO[].class));
                    carregarSpinnerTipoEvento();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oopss..", mensagemErro, (dialog, which) -> {
                    }, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oopss..", tipoEventoEventoWebAssist.mensagemErro, (dialog, which) -> {
                }, this);
            }
        } catch (Exception ex) {
            // Any exception while reading the response, such as a missing key or an unexpected
            // JSON shape, shows this fixed message instead of the server text.
            UtilsMobile.mostrarAlertaComBotao("Oopss..", "Não foi possível listar os eventos. Favor contactar a Associação!", (dialog, which) -> {
            }, this);
            ex.printStackTrace();
        }
    }

    private void configurarAdapterServicos() {
        try {
            this.listaServicos = new ArrayList<>();
            // Position 0 is a placeholder label; isCamposValidos compares the selected item with
            // this exact text, so the literal must stay the same in both places.
            this.listaServicos.add("Selecione um serviço");

            this.adapterServicos = new ArrayAdapter<String>(this, R.layout.item_spinner_evento_servico_assistencia24h_webassist, this.listaServicos) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);

                    try {
                        TextView text = (TextView) view;
                        // Real items are drawn black in the closed spinner; the placeholder keeps
                        // the layout's own text colour.
                        if (position > 0) {
                            text.setTextColor(getResources().getColor(R.color.cor_preta, getTheme()));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);

                    try {
                        TextView text = (TextView) view;
                        // In the open list the placeholder is grey and the real items are black.
                        if (position == 0) {
                            text.setTextColor(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        } else {
                            text.setTextColor(getResources().getColor(R.color.cor_preta, getTheme()));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return view;
                }

                @Override
                public boolean isEnabled(int position) {
                    // Returning false for position 0 makes the placeholder row unselectable in the
                    // dropdown.
                    if (position == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };

            this.adapterServicos.setDropDownViewResource(R.layout.item_spinner_evento_servico_assistencia24h_webassist);
            this.spinnerServicoWebAssist.setAdapter(this.adapterServicos);
            // The service spinner starts disabled; retornoConsultaListaServicosDesejados enables
            // it only when the service list is not empty.
            this.spinnerServicoWebAssist.setEnabled(false);

            this.spinnerServicoWebAssist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Position 0 is the placeholder, so only positions above 0 map to a
                        // service.
                        if (position > 0) {
                            if (!spinnerServicoWebAssist.getParent().toString().equals("Selecione um serviço")) {
                                iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                                iconeServicoWebAssist.setColorFilter(corPrimaria);
                            } else {
                                iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                            }
                            if (TextUtils.isEmpty(InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getEvento().getId())
                                    && (InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getEvento().getId()).equals("")) {
                                Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, "Favor selecionar o campo Evento!", Toast.LENGTH_LONG).show();
                            } else {
                                // Spinner position maps to the list with one less: position 2
                                // stores _listaServicoDesejado.get(1) as the DTO's service.
                                InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.setServico(InformacaoContatoServicoWebAssistActivity.this._listaServicoDesejado.get(position - 1));
                            }
                        } else {
                            // Choosing the placeholder clears the id and description of the stored
                            // service instead of replacing the service object.
                            InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getServico().setId("");
                            InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getServico().setDescricao("");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarSpinnerTipoEvento() {
        try {
            // Focus is cleared from both text fields so that their focus handlers update the icons
            // before the spinner is filled.
            editTextNome.clearFocus();
            editTextTelefone.clearFocus();

            // Builds the labels shown in the event spinner: the placeholder first, then each event
            // description in the order of _listaEventos, which keeps position − 1 equal to the
            // list index.
            List<String> listaSpiner = new ArrayList<>();
            listaSpiner.add("Evento ocorrido");
            for (int i = 0; i < this._listaEventos.size(); i++) {
                listaSpiner.add(this._listaEventos.get(i).getDescricao());
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner_evento_servico_assistencia24h_webassist, listaSpiner) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);

                    try {
                        TextView text = (TextView) view;
                        if (position > 0) {
                            text.setTextColor(getResources().getColor(R.color.cor_preta, getTheme()));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);

                    try {
                        TextView text = (TextView) view;
                        if (position == 0) {
                            text.setTextColor(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        } else {
                            text.setTextColor(getResources().getColor(R.color.cor_preta, getTheme()));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return view;
                }

                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };

            spinnerArrayAdapter.registerDataSetObserver(new DataSetObserver() {
            });

            // The open list uses the platform's dropdown row layout while the closed spinner uses
            // the module's own item layout; getDropDownView still casts the row to TextView.
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.spinnerEventoWebAssist.setAdapter(spinnerArrayAdapter);

            this.spinnerEventoWebAssist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Every selection, including the placeholder, discards the previous
                        // services and clears the stored service, so a service from an earlier
                        // event is not carried forward.
                        InformacaoContatoServicoWebAssistActivity.this._listaServicoDesejado = new ArrayList<>();
                        InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getServico().setId("");
                        InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getServico().setDescricao("");
                        if (position > 0) {

                            InformacaoContatoServicoWebAssistActivity.this.iconeCheckEvento.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                            InformacaoContatoServicoWebAssistActivity.this.iconeEventoWebAssist.setColorFilter(corPrimaria);

                            // Example: with three events, position 3 stores _listaEventos.get(2)
                            // as the DTO's event.
                            InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.setEvento(InformacaoContatoServicoWebAssistActivity.this._listaEventos.get(position - 1));

                            // Services are only requested when both the user's CPF and the DTO's
                            // chassi are present. Otherwise the spinner goes back to the
                            // placeholder and the stored event id and description are cleared.
                            if (globals.consultarDadosUsuario().getCpf().isEmpty() || InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getChassi().isEmpty()) {
                                Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, "Favor selecionar a placa do veículo!", Toast.LENGTH_LONG).show();
                                // Moving back to position 0 fires this listener again with
                                // position 0, which runs only the reset steps at the top.
                                InformacaoContatoServicoWebAssistActivity.this.spinnerEventoWebAssist.setSelection(0);
                                InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getEvento().setId("");
                                InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getEvento().setDescricao("");
                            } else {
                                // The request is started first, then the service spinner is
                                // rebuilt from the empty list set above. Until the response
                                // reloads it, the spinner has no entries.
                                consultarListaServicosDesejados();
                                carregarSpinnerServicos();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void consultarListaServicosDesejados() {
        try {
            this.mostrarProgress(R.id.progressViewPadrao);

            // Parameters for the service query: the WebAssist credentials, the vehicle chassi, the
            // user's CPF as document and the id of the selected event type.
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("login", this.classeAssistenciaWebAssistDTO.getLoginWebAssist());
            parametros.put("senha", this.classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            parametros.put("chassi", this.classeAssistenciaWebAssistDTO.getChassi());
            parametros.put("documento", this.globals.consultarDadosUsuario().getCpf());
            parametros.put("tipoEvento", InformacaoContatoServicoWebAssistActivity.this.classeAssistenciaWebAssistDTO.getEvento().getId());

            _repositorioWebAssist.listarServicos(parametros);

        } catch (Exception ex) {
            ex.printStackTrace();
            this.esconderProgress(R.id.progressViewPadrao);
        }

    }

    @Retorno
    public void retornoConsultaListaServicosDesejados(ServicosDesejadosEventoWebAssist servicosDesejadosEventoWebAssist) {
        // The progress view is hidden first so it goes away on every outcome.
        this.esconderProgress(R.id.progressViewPadrao);
        try {
            if (servicosDesejadosEventoWebAssist.mensagemErro == null) {
                String mensagemErro = servicosDesejadosEventoWebAssist.retornoServicosDesejados.get("mensagemErro").getAsString();
                int codigoRetorno = servicosDesejadosEventoWebAssist.retornoServicosDesejados.get("codRetorno").getAsInt();
                // Same success rule as for events: codRetorno must be 1 and mensagemErro must be
                // empty.
                if (codigoRetorno == 1 && mensagemErro.equals("")) {
                    JsonObject result = servicosDesejadosEventoWebAssist.retornoServicosDesejados
                            .get("result")
                            .getAsJsonObject();

                    // Replaces the empty list set when the event was selected; the service
                    // spinner's position − 1 indexes into this list.
                    this._listaServicoDesejado = Arrays.asList(this._gson.fromJson(result.get("servicos"), ClasseServicoWebAssistDTO[].class));
                    if (!this._listaServicoDesejado.isEmpty()) {
                        this.spinnerServicoWebAssist.setEnabled(true);
                        carregarSpinnerServicos();
                    } else {
                        this.spinnerServicoWebAssist.setEnabled(false);
                        // With no services the spinner stays disabled and the user only sees this
                        // notice.
                        Toast.makeText(this, "Nenhum serviço encontrado.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, mensagemErro, Toast.LENGTH_LONG).show();
                    // Any error sends the event spinner back to its placeholder; its listener then
                    // clears the services and the stored service.
                    this.spinnerEventoWebAssist.setSelection(0);
                }
            } else {
                Toast.makeText(this, servicosDesejadosEventoWebAssist.mensagemErro, Toast.LENGTH_LONG).show();
                this.spinnerEventoWebAssist.setSelection(0);
            }
        } catch (Exception ex) {
            Toast.makeText(this, servicosDesejadosEventoWebAssist.mensagemErro, Toast.LENGTH_LONG).show();
            this.spinnerEventoWebAssist.setSelection(0);
        }
    }

    private void carregarSpinnerServicos() {
        try {
            // performClick on a Spinner opens its dropdown, so filling the services also shows the
            // list to the user.
            this.spinnerServicoWebAssist.performClick();
            this.iconeServicoWebAssist.setColorFilter(this.corPrimaria);

            editTextNome.clearFocus();
            editTextTelefone.clearFocus();

            // The backing list is cleared and rebuilt in place; notifyDataSetChanged below makes
            // the adapter redraw from it.
            listaServicos.clear();
            if (!this._listaServicoDesejado.isEmpty()) {
                // The placeholder is only added when services exist, so an empty result leaves the
                // spinner with no items at all; getSelectedItem then returns null.
                listaServicos.add("Selecione um serviço");
            }
            for (int i = 0; i < this._listaServicoDesejado.size(); i++) {
                listaServicos.add(this._listaServicoDesejado.get(i).getDescricao());
            }
            adapterServicos.notifyDataSetChanged();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void invalidarCampo(String campo) {
        try {
            // Each known key greys the field icon and marks its check icon with the error colour;
            // an unknown key changes no icon but still shows the message below.
            switch (campo) {
                case "nome":
                    this.iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    this.iconeCheckNome.setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                    break;
                case "telefone":
                    this.iconeTelefoneWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    this.iconeCheckTelefone.setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                    break;
                case "evento":
                    this.iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    this.iconeCheckEvento.setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                    break;
                case "servico":
                    this.iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    this.iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                    break;
            }
            // The shared error text is shown for any invalid field and is hidden again only when a
            // later submit passes validation in onClick.
            txtMensagemErroWebAssist.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean isCamposValidos() {
        try {
            // The checks do not stop at the first failure, so every invalid field is marked in one
            // pass.
            boolean camposValidosStatus = true;

            if (TextUtils.isEmpty(this.editTextNome.getText())) {
                camposValidosStatus = false;
                invalidarCampo("nome");
            }

            // Masked phone text shorter than 13 characters fails; "(11)98765-4321" has 14 and
            // passes.
            if (TextUtils.isEmpty(this.editTextTelefone.getText()) || (this.editTextTelefone.getText().length() < 13)) {
                camposValidosStatus = false;
                invalidarCampo("telefone");
            }
            // The event is invalid while the placeholder text is selected; this compares against
            // the same literal added in carregarSpinnerTipoEvento.
            if (TextUtils.isEmpty(this.spinnerEventoWebAssist.getSelectedItem().toString()) || spinnerEventoWebAssist.getSelectedItem().equals("Evento ocorrido")) {
                camposValidosStatus = false;
                invalidarCampo("evento");
            }

            // When the service spinner has no items, getSelectedItem returns null, the toString
            // call throws and the catch block returns false.
            if (TextUtils.isEmpty(this.spinnerServicoWebAssist.getSelectedItem().toString()) || spinnerServicoWebAssist.getSelectedItem().equals("Selecione um serviço")) {
                camposValidosStatus = false;
                invalidarCampo("servico");
            }

            return camposValidosStatus;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    private void abrirTelaLocalizacao() {
        try {
            Intent it = new Intent(this, LocalizacaoWebAssistActivity.class);
            // The filled DTO goes on under the same extra key this screen read it from; request
            // code 1 is matched by onActivityResult.
            it.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            startActivityForResult(it, 1);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 1 is acted on: the screen sends the same code up and closes. Any other
        // result leaves it open for the user.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int idClicado = v.getId();
            if (idClicado == this.botaoProximoInformacaoContatoWebAssist.getId()) {
                // Focus is cleared first so the focus handlers update the icons before validation
                // recolours them.
                this.editTextNome.clearFocus();
                this.editTextTelefone.clearFocus();

                if (isCamposValidos()) {
                    this.classeAssistenciaWebAssistDTO.setSolicitante(this.editTextNome.getText() != null ? this.editTextNome.getText().toString() : "");

                    List<String> telefonesList = new ArrayList<>();
                    // Phone digits only: "(11)98765-4321" becomes "11987654321". It is stored as a
                    // single-item list.
                    telefonesList.add(this.editTextTelefone.getText() != null ? this.editTextTelefone.getText().toString().replace("(", "").replace(")", "").replace("-", "") : "");
                    this.classeAssistenciaWebAssistDTO.setTelefones(telefonesList);
                    txtMensagemErroWebAssist.setVisibility(View.INVISIBLE);
                    // The event description is overwritten with the spinner's visible text, which
                    // is the description taken from the same event.
                    classeAssistenciaWebAssistDTO.getEvento().setDescricao(this.spinnerEventoWebAssist.getSelectedItem().toString());
                    abrirTelaLocalizacao();
                }
            } else if (idClicado == this.botaoTelefones.getId() || idClicado == this.constraintPrecisaDeAjudaWebAssist.getId()) {
                // The toolbar button and the help area both open the same phone list dialog.
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            int idTocado = view.getId();

            if (idTocado == this.spinnerEventoWebAssist.getId()) {
                // Touching a spinner removes focus from the text fields, which runs their
                // focus-change handling.
                this.editTextNome.clearFocus();
                this.editTextTelefone.clearFocus();
                // The spinner icon is highlighted only when the finger lifts, not on each touch
                // event.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.iconeEventoWebAssist.setColorFilter(this.corPrimaria);
                }
                // While no service is chosen, the service icons are greyed to show that field is
                // not filled.
                if (this.spinnerServicoWebAssist.getSelectedItem() == null || this.spinnerServicoWebAssist.getSelectedItem().toString().isEmpty() || this.spinnerServicoWebAssist.getSelectedItem().equals("Selecione um serviço")) {
                    this.iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    this.iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                }
                // performClick is called for every touch event passed in, not only ACTION_UP.
                // Returning false lets the spinner's own touch handling go on.
                view.performClick();
                return false;
            } else if (idTocado == this.spinnerServicoWebAssist.getId()) {
                this.editTextNome.clearFocus();
                this.editTextTelefone.clearFocus();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.iconeServicoWebAssist.setColorFilter(this.corPrimaria);
                }

                // Touching the service spinner while the event is still the placeholder greys the
                // event icon.
                if (this.spinnerEventoWebAssist.getSelectedItem() == null || this.spinnerEventoWebAssist.getSelectedItem().toString().isEmpty() || this.spinnerEventoWebAssist.getSelectedItem().equals("Evento ocorrido")) {
                    this.iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    this.iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                }
                view.performClick();
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        try {
            int idFocado = view.getId();
            if (idFocado == this.editTextNome.getId()) {
                // Gaining focus highlights the name icon; losing it greys the icon only when the
                // field is empty.
                if (focus) {
                    this.iconeNomeWebAssist.setColorFilter(this.corPrimaria);
                } else {
                    if (this.editTextNome.getText() == null || this.editTextNome.getText().toString().isEmpty()) {
                        this.iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        this.editTextNome.clearFocus();
                    }
                }
                // On any focus change of a text field, spinners still on their placeholder have
                // their icons greyed, undoing the highlight applied on touch.
                if (this.spinnerServicoWebAssist.getSelectedItem() == null || this.spinnerServicoWebAssist.getSelectedItem().toString().isEmpty() || this.spinnerServicoWebAssist.getSelectedItem().equals("Selecione um serviço")) {
                    this.iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    this.iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                }
                if (this.spinnerEventoWebAssist.getSelectedItem() == null || this.spinnerEventoWebAssist.getSelectedItem().toString().isEmpty() || this.spinnerEventoWebAssist.getSelectedItem().equals("Evento ocorrido")) {
                    this.iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                }
            } else if (idFocado == this.editTextTelefone.getId()) {
                // Same focus rule as for the name field: highlight on focus, grey on blur only
                // when empty.
                if (focus) {
                    this.iconeTelefoneWebAssist.setColorFilter(this.corPrimaria);
                } else {
                    if (this.editTextTelefone.getText() == null || this.editTextTelefone.getText().toString().isEmpty()) {
                        this.iconeTelefoneWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        this.editTextTelefone.clearFocus();
                    }
                }
                if (this.spinnerServicoWebAssist.getSelectedItem() == null || this.spinnerServicoWebAssist.getSelectedItem().toString().isEmpty() || this.spinnerServicoWebAssist.getSelectedItem().equals("Selecione um serviço")) {
                    this.iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    this.iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                }
                if (this.spinnerEventoWebAssist.getSelectedItem() == null || this.spinnerEventoWebAssist.getSelectedItem().toString().isEmpty() || this.spinnerEventoWebAssist.getSelectedItem().equals("Evento ocorrido")) {
                    this.iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                }
            } else if (idFocado == this.spinnerEventoWebAssist.getId()) {
                // Focus changes of the event spinner are only logged. This branch runs only if
                // such a listener is attached, and configurarComponentesTela attaches it only to
                // the two text fields.
                Log.d("FOCUS:", "" + this.spinnerEventoWebAssist.isFocusable());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
