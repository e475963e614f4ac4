/*
 * Runs the ombudsman contact form, where the user picks a reason and sends a message by e-mail.
 * onCreate builds the binding, repository and reason adapter, then configurarLayout fills the
 * screen from the user's stored data and attaches the listeners. The send button goes through
 * onClick, which validates the fields and either shows the first error or serializes the form with
 * Gson and passes it to the repository. retornoEnviarEmailOuvidoria handles the reply as an
 * OuvidoriaEvento. It receives it only while the activity is registered with BusProvider, from
 * onResume until onStop.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.OuvidoriaEvento;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.adapter.AdapterMotivos;
import br.com.norvolin.modulofaleconosco.databinding.ActivityOuvidoriaBinding;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseEntradaOuvidoria;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseOuvidoria;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Pattern;

public class OuvidoriaActivity extends BaseActivity implements View.OnClickListener {


    private ActivityOuvidoriaBinding binding;

    private RepositorioAssociacao associacaoRepositorio;
    /**
     * Selected reason for the contact, sent as the ombudsman type. No code in this class assigns
     * it, and while it is null or empty, validation fails and the "select a reason" message
     * appears.
     */
    public String motivoOuvidoria;

    private AdapterMotivos adapterMotivos;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityOuvidoriaBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            this.getWindow().setStatusBarColor(corPrimaria);

            associacaoRepositorio = new RepositorioAssociacao(this);
            // The five reasons are fixed here in this order and shown as chips by the adapter.
            adapterMotivos = new AdapterMotivos(this, new ArrayList<>(Arrays.asList("Elogio", "Sugestão", "Solicitação", "Denúncia", "Cancelamento")));

            // Must run after the binding and adapter are created, because it reads both.
            configurarLayout();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onStop means a reply that arrives while the
        // activity is stopped is not delivered to retornoEnviarEmailOuvidoria.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            final Toolbar toolbar = findViewById(R.id.toolbar_modal);
            final AppCompatTextView textoTitulo = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);

            // The string resource is only the fallback title; it is replaced by the module
            // description when the app's module configuration provides one.
            String titulo = this.getResources().getString(R.string.titulo_activity_ouvidoria);

            try {
                titulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_FALE_CONOSCO_OUVIDORIA().getDescricaoApp();
            } catch (Exception x) {
                x.printStackTrace();
            } finally {
                // Runs in finally, so the title is set whether the lookup succeeded or threw.
                textoTitulo.setText(titulo);
            }

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(OuvidoriaActivity.this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setBackgroundColor(corPrimaria);

            // mutate() gives each drawable its own state, so tinting these icons does not recolor
            // other views sharing the same resource.
            binding.iconeTelefoneOuvidoria.getDrawable().mutate().setTint(corPrimaria);
            binding.iconeEmailOuvidoria.getDrawable().mutate().setTint(corPrimaria);
            binding.iconeLapisEditarTelefoneOuvidoria.getDrawable().mutate().setTint(corPrimaria);
            binding.iconeLapisEditarEmailOuvidoria.getDrawable().mutate().setTint(corPrimaria);
            binding.botaoEnviarOuvidoria.getBackground().mutate().setTint(corPrimaria);

            final FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
            manager.setFlexWrap(FlexWrap.WRAP);
            binding.recyclerViewMotivos.setLayoutManager(manager);
            binding.recyclerViewMotivos.setAdapter(adapterMotivos);

            String nomeUsuario = globals.consultarDadosUsuario().getNome();
            // Keeps only the first word and capitalizes it, e.g. "MARIA DA SILVA" becomes "Maria".
            // An empty name throws in substring, and the outer catch then skips every later step,
            // including the listener setup.
            nomeUsuario = nomeUsuario.split(" ")[0];
            nomeUsuario = nomeUsuario.substring(0, 1).toUpperCase() + nomeUsuario.substring(1).toLowerCase();
            binding.textoBoasVindasOuvidoria.setText(String.format("Olá %s, tudo bem?", nomeUsuario));

            binding.textoNomeOuvidoria.setText(UtilsMobile.refatorarPrimeiraLetraMaiuscula(globals.consultarDadosUsuario().getNome()));

            // The mask watcher is attached before the text is set, so the prefilled DDD and mobile
            // number also pass through it.
            binding.editTelefoneOuvidoria.addTextChangedListener(UtilsMobile.formatarMascara(binding.editTelefoneOuvidoria, "(##)#####-####"));
            binding.editTelefoneOuvidoria.setText(String.format("(%s) %s", globals.consultarDadosUsuario().getDdd(), globals.consultarDadosUsuario().getTelefone_celular()));

            binding.textoCpfOuvidoria.setText(UtilsMobile.cpfCNPJMask(globals.consultarDadosUsuario().getCpf()));
            binding.editEmailOuvidoria.setText(globals.consultarDadosUsuario().getEmail());

            configurarListenersEmailTelefoneDescricaoSolicitacao();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarListenersEmailTelefoneDescricaoSolicitacao() {
        try {
            binding.botaoEnviarOuvidoria.setOnClickListener(this);

            binding.editDescricaoSolicitacao.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The warning shows only when the description holds exactly 350 characters
                        // and hides for any other length.
                        if (binding.editDescricaoSolicitacao.length() == 350) {
                            binding.textoLimiteCaracteres.setVisibility(View.VISIBLE);
                        } else {
                            binding.textoLimiteCaracteres.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            binding.editTelefoneOuvidoria.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });

            binding.editEmailOuvidoria.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean validarCamposEmailTelefoneDescricaoSolicitacao() {
        boolean valido = false;
        try {
            if (!TextUtils.isEmpty(motivoOuvidoria) &&
                    !TextUtils.isEmpty(binding.editTelefoneOuvidoria.getText()) &&
                    Objects.requireNonNull(binding.editTelefoneOuvidoria.getText()).length() >= 13 &&
                    !TextUtils.isEmpty(binding.editEmailOuvidoria.getText()) &&
                    Pattern.compile(".+@.+\\..+").matcher(Objects.requireNonNull(binding.editEmailOuvidoria.getText())).matches() &&
                    !TextUtils.isEmpty(Objects.requireNonNull(binding.editDescricaoSolicitacao.getText()).toString().trim())) {
                valido = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return valido;
    }

    private void exibirMensagemErro() {
        try {
            String mensagemErro = "";
            // Checks run in a fixed order: reason, then phone, then description, then e-mail, and
            // only the first failing one sets the message. Only the description and e-mail cases
            // move focus to the field and open the keyboard.
            if (TextUtils.isEmpty(motivoOuvidoria)){
                mensagemErro = "Favor selecionar o motivo do contato.";
            } else if (TextUtils.isEmpty(binding.editTelefoneOuvidoria.getText()) || Objects.requireNonNull(binding.editTelefoneOuvidoria.getText()).length() < 13) {
                mensagemErro = "Favor informar o telefone.";
            } else if (TextUtils.isEmpty(Objects.requireNonNull(binding.editDescricaoSolicitacao.getText()).toString().trim())) {
                mensagemErro = "Favor informar a descrição da sua solicitação.";
                binding.editDescricaoSolicitacao.requestFocus();
                UtilsMobile.KeyboardUtils.mostrarTeclado(this);
            } else if (TextUtils.isEmpty(binding.editEmailOuvidoria.getText()) || !Pattern.compile(".+@.+\\..+").matcher(Objects.requireNonNull(binding.editEmailOuvidoria.getText())).matches()) {
                mensagemErro = "Favor informar o e-mail.";
                binding.editEmailOuvidoria.requestFocus();
                UtilsMobile.KeyboardUtils.mostrarTeclado(this);
            }

            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, mensagemErro, OuvidoriaActivity.this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void enviarEmailOuvidoria() {
        try {
            // The progress view opened here is closed only in retornoEnviarEmailOuvidoria.
            mostrarProgress(R.id.progressViewPadrao);
            // Name and CPF come from the displayed text views, so the CPF is sent in its masked
            // form.
            final String nome = binding.textoNomeOuvidoria.getText().toString();
            final String cpf = binding.textoCpfOuvidoria.getText().toString();
            final String telefone = Objects.requireNonNull(binding.editTelefoneOuvidoria.getText()).toString();
            final String email = Objects.requireNonNull(binding.editEmailOuvidoria.getText()).toString();
            final String mensagem = Objects.requireNonNull(binding.editDescricaoSolicitacao.getText()).toString();
            final String motivo = motivoOuvidoria;

            final ClasseOuvidoria ouvidoria = new ClasseOuvidoria();
            ouvidoria.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            ouvidoria.setNomeAssociado(nome);
            ouvidoria.setTipoOuvidoria(motivo);
            ouvidoria.setTelefoneAssociado(telefone);
            ouvidoria.setEmailAssociado(email);
            ouvidoria.setMensagem(mensagem);
            ouvidoria.setCpfAssociado(cpf);
            ouvidoria.setToken(globals.consultarDeviceToken());

            // The ombudsman e-mail is the sender when present; otherwise the association's main
            // e-mail is used. The main e-mail is also always the single copy address.
            final String emailRemetente = !TextUtils.isEmpty(globals.consultarDadosAssociacao().getEmailOuvidoria()) ? globals.consultarDadosAssociacao().getEmailOuvidoria() : globals.consultarDadosAssociacao().getEmailPrincipal();

            final ClasseEntradaOuvidoria entrada = new ClasseEntradaOuvidoria();
            entrada.setOuvidoria(ouvidoria);
            entrada.setRemetente(emailRemetente);
            entrada.setCopias(new String[]{globals.consultarDadosAssociacao().getEmailPrincipal()});
            entrada.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            final String json = new Gson().toJson(entrada);
            // The repository call only starts the send; its outcome comes back later as the
            // OuvidoriaEvento handled below.
            associacaoRepositorio.enviarEmailOuvidoria(json);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoEnviarEmailOuvidoria(OuvidoriaEvento evento) {

        // Runs before any branch, so the progress view is closed on success, on a reported failure
        // and on an exception.
        esconderProgress(R.id.progressViewPadrao);

        try {
            // A null mensagemErro means the server answered. Its JSON then decides: "Sucesso" true
            // shows a dialog whose button leaves the screen; false shows the "RetornoErro" text. A
            // missing key makes get return null, which throws and falls to the generic message.
            if (evento.mensagemErro == null) {
                if (evento.retornoOuvidoria.get("Sucesso").getAsBoolean()) {
                    UtilsMobile.mostrarAlertaComBotao("Sucesso", "Envio realizado com sucesso. Obrigado pelo contato!", (dialog, which) -> onBackPressed(), OuvidoriaActivity.this);
                } else {
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, evento.retornoOuvidoria.get("RetornoErro").getAsString(), OuvidoriaActivity.this);
                }
            } else {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, evento.mensagemErro, OuvidoriaActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Não foi possivel realizar o envio, favor tentar novamente!", OuvidoriaActivity.this);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the send button is registered with this listener, so other views never reach
            // the validation.
            if (v.getId() == binding.botaoEnviarOuvidoria.getId()) {
                if (validarCamposEmailTelefoneDescricaoSolicitacao()) {
                    enviarEmailOuvidoria();
                } else {
                    exibirMensagemErro();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
