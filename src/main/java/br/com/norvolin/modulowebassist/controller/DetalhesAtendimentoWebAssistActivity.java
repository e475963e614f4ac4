/*
 * Shows the details of one assistance call taken from the ClasseAssistenciaWebAssistDTO in the
 * "assistenciaDTO" extra, and offers two follow-up screens. onCreate reads the DTO, builds a
 * RepositorioWebAssist from its link, fills the labels in configurarLayout and then sends the
 * provider-position query through the repository. The @Retorno method retornoPosicaoPrestador
 * parses a successful reply into the prestador field and only then makes the tracking option
 * visible. Tapping that option hands prestador and the DTO to
 * LocalizacaoPrestadorWebAssistActivity. The image option first passes the camera permission
 * checks before opening AnexarImagemAtendimentoWebAssistActivity.
 */
package br.com.norvolin.modulowebassist.controller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistDetalhesAtendimentoBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClassePrestadorWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.PosicaoPrestadorEventoWebAssist;
import br.com.norvolin.modulowebassist.utils.WebAssistUtils;

import com.google.gson.Gson;

import java.util.HashMap;

public class DetalhesAtendimentoWebAssistActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Turns the "result" element of the position reply into a ClassePrestadorWebAssist.
     */
    private Gson gson;
    private ActivityAssistencia24hWebassistDetalhesAtendimentoBinding binding;
    /**
     * Supplies the login, password, link, title, vehicle model and selected call that every part
     * of this screen reads, so it must be set before configurarLayout and
     * consultarPosicaoPrestador run.
     */
    private ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    private RepositorioWebAssist _repositorioWebAssist;
    /**
     * Stays null until a successful position reply with both coordinates; it is then put into the
     * intent for the tracking screen.
     */
    private ClassePrestadorWebAssist prestador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityAssistencia24hWebassistDetalhesAtendimentoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            // Without the extra the DTO stays null and no repository is built. The later calls
            // then throw inside their own try blocks, which only print the trace, so the labels
            // stay unfilled and no query is sent.
            if (getIntent().hasExtra("assistenciaDTO")) {
                _classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            }
            if(_classeAssistenciaWebAssistDTO != null){
                _repositorioWebAssist = new RepositorioWebAssist(this, _classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());
            }
            gson = new Gson();
            configurarLayout();
            consultarPosicaoPrestador();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
            // Result code 1 with an empty intent goes back to the caller; the toolbar arrow, the
            // back button in the layout and the system back all end here.
            setResult(1, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView toolbarTitulo = findViewById(R.id.text_title_activity_modal);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // Only a null module title falls back to the string resource; an empty title is shown
            // as it is.
            String titulo = _classeAssistenciaWebAssistDTO.getTituloModulo() == null ?
                    getString(R.string.titulo_activity_assistencia24h)
                    : _classeAssistenciaWebAssistDTO.getTituloModulo();
            toolbarTitulo.setText(titulo);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            // mutate() gives each view its own drawable state, so tinting here does not recolor
            // other views that load the same resource.
            binding.botaoVoltarDetalhesAtendimento.getBackground().mutate().setTint(corSecundaria);
            binding.iconeSolicitacaoPrestador.getDrawable().mutate().setTint(corPrimaria);
            binding.iconeAnexarImagem.getDrawable().mutate().setTint(corPrimaria);
            binding.textViewAcompanharSolicitacao.setTextColor(corPrimaria);
            binding.textViewAnexarImagem.setTextColor(corPrimaria);

            // The situation text is looked up from the call's code in the situations list that
            // HistoricoWebAssistActivity stored on the DTO; every label goes through
            // configurarTextoTextView, so a null or empty value shows "..." instead of a blank.
            configurarTextoTextView(binding.textViewDadosSituacaoAtendimento,
                    WebAssistUtils.consultarDescricaoSituacao(
                            _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getSituacao(),
                            _classeAssistenciaWebAssistDTO.getListaSituacoesAtendimento()));
            // String.format never yields an empty string here: a null protocol prints as
            // "Protocolo: null", so the "..." fallback never applies to this label.
            configurarTextoTextView(binding.textViewProtocolo,
                    String.format("Protocolo: %s", _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado()
                            .getProtocolo()));
            configurarTextoTextView(binding.textViewDadosDataAtendimento,
                    _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getDataHoraCadastro());
            configurarTextoTextView(binding.textViewDadosVeiculoAtendimento,
                    _classeAssistenciaWebAssistDTO.getModelo());
            configurarTextoTextView(binding.textViewDadosEventoAtendimento,
                    _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getMotivo());
            configurarTextoTextView(binding.textViewDadosServicoAtendimento,
                    _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getServico());
            binding.botaoVoltarDetalhesAtendimento.setOnClickListener(this);
            binding.constraintLayoutAcompanharSolicitacao.setOnClickListener(this);
            binding.constraintLayoutAnexarImagem.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarTextoTextView(AppCompatTextView textView, String texto) {
        try {
            // Example: null or "" gives "...", while a single space is not empty to TextUtils and
            // is shown as a blank label.
            textView.setText(TextUtils.isEmpty(texto) ? "..." : texto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void consultarPosicaoPrestador() {
        try {
            // retornoPosicaoPrestador hides this progress view as its first step, whatever the
            // outcome of the reply.
            mostrarProgress(R.id.progressViewPadrao);
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("login", _classeAssistenciaWebAssistDTO.getLoginWebAssist());
            parametros.put("senha", _classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            // The request carries the WebAssist login, the password and the selected call's
            // assistance code.
            parametros.put("codAssistencia", _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getCodAssistencia());
            _repositorioWebAssist.consultarPosicaoPrestador(parametros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoPosicaoPrestador(PosicaoPrestadorEventoWebAssist posicaoPrestadorEventoWebAssist) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            // A non-null mensagemErro on the event skips the reply entirely, so the tracking
            // option is left as it was.
            if (posicaoPrestadorEventoWebAssist.mensagemErro == null) {
                String mensagemErro = posicaoPrestadorEventoWebAssist.retornoPosicaoPrestador.get("mensagemErro").getAsString();
                int codRetorno = posicaoPrestadorEventoWebAssist.retornoPosicaoPrestador.get("codRetorno").getAsInt();
                // Only codRetorno 1 with an empty mensagemErro counts as success. For example,
                // codRetorno 0, or 1 with any message, leaves prestador null. A missing key throws
                // and is caught, with the same effect.
                if ((codRetorno == 1) && (mensagemErro.isEmpty())) {
                    prestador = gson.fromJson(posicaoPrestadorEventoWebAssist.retornoPosicaoPrestador.get("result"), ClassePrestadorWebAssist.class);
                    String latitude = prestador.getPosicao().getLat();
                    String longitude = prestador.getPosicao().getLng();
                    // Both coordinates must be non-empty before the tracking option is shown; a
                    // position with only one of them leaves it unchanged.
                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                        binding.constraintLayoutAcompanharSolicitacao.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirEtapaAcompanharPosicaoPrestador() {
        try {
            Intent intent = new Intent(this, LocalizacaoPrestadorWebAssistActivity.class);
            // prestador is filled here because this option is made visible only after a reply has
            // set it.
            intent.putExtra("Prestador", prestador);
            intent.putExtra("assistenciaDTO", _classeAssistenciaWebAssistDTO);
            intent.putExtra("codAssistencia", _classeAssistenciaWebAssistDTO.
                    getAtendimentoSelecionado().getCodAssistencia());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void abrirEtapaAnexarImagem() {
        try {
            Intent intent = new Intent(this, AnexarImagemAtendimentoWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", _classeAssistenciaWebAssistDTO);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * verificarPermissoes uses this check to decide whether the image screen can open on the same
     * tap.
     */
    public boolean verificarPermissaoParaCamera() {
        return getApplicationContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void solicitarPermissaoCamera() {
        try {
            // The dialog appears only when the permission is denied. Não closes this whole screen,
            // and Sim sends the system request with code 0, which onRequestPermissionsResult
            // matches.
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                AlertDialog.Builder alerta = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                alerta.setMessage("O aplicativo precisa do acesso a câmera para realizar " +
                        "a captura de imagem. \nDeseja Permitir?")
                        .setTitle("Permissão de Câmera");
                alerta.setPositiveButton("Sim", (dialogInterface, i)
                        -> ActivityCompat.requestPermissions
                        (DetalhesAtendimentoWebAssistActivity.this,
                                new String[]{Manifest.permission.CAMERA}, 0));
                alerta.setNegativeButton("Não", (dialogInterface, i)
                        -> finish());
                alerta.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as a refusal and shows the dialog again, and its Sim
        // repeats the full request. A grant does nothing here, so the user has to tap the image
        // option again to open it.
        if (requestCode == 0) {
            if (grantResults.length <= 0 ||
                    grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder alerta = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                alerta.setMessage("O aplicativo precisa do acesso a câmera para realizar " +
                        "a captura de imagem. \nDeseja Permitir?")
                        .setTitle("Permissão de Câmera");
                alerta.setPositiveButton("Sim", (dialogInterface, i)
                        -> solicitarPermissaoCamera());
                alerta.setNegativeButton("Não", (dialogInterface, i)
                        -> finish());
                alerta.show();
            }
        }
    }

    /**
     * Returns true only when the camera permission is already granted; otherwise it starts the
     * request flow and returns false, so onClick does not open the image screen on that tap.
     */
    public boolean verificarPermissoes() {
        try {
            if (verificarPermissaoParaCamera()) {
                return true;
            }
            if (!verificarPermissaoParaCamera()) {
                solicitarPermissaoCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        try {
            int idView = view.getId();
            // Views are matched by id against the binding, so clicks from any other view are
            // ignored.
            if (binding.constraintLayoutAcompanharSolicitacao.getId() == idView) {
                abrirEtapaAcompanharPosicaoPrestador();
            } else if (binding.botaoVoltarDetalhesAtendimento.getId() == idView) {
                onBackPressed();
            } else if (binding.constraintLayoutAnexarImagem.getId() == idView) {
                if(verificarPermissoes()){
                     abrirEtapaAnexarImagem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
