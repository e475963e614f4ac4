/*
 * Walks the user through a queue of audit documents that arrives as JSON in the "listaAuditoria"
 * extra, always working on the head of listaAuditorias. For each head it streams the PDF into the
 * viewer, downloads a cached copy for sharing and advances the "x de y" counter. Accepting
 * requires the switch to be on, GPS on, location permission granted, non-zero coordinates and an
 * IP address, fetched through the event bus if absent. The acceptance is then sent, and its bus
 * reply removes the head and loads the next document. Refusing opens
 * MotivoAuditoriaRecusadaActivity, and onActivityResult removes the head when that screen reports
 * a refusal. Once the list is empty, fecharAuditoria returns the remaining list as JSON to the
 * caller.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.dto.ClasseEntradaAuditoriaDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.databinding.ActivityAuditoriaBinding;
import br.com.norvolin.modulologin.repositorio.LoginRepositorio;
import br.com.norvolin.modulologin.repositorio.evento.AuditoriaEvento;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;

public class AuditoriaActivity extends BaseActivity implements View.OnClickListener, Localizacao.PermissaoLocalizacaoListener {

    /**
     * Serves as the request code when opening the refusal screen, and as the result code
     * onActivityResult matches; only the result code is checked there.
     */
    static final int RESULT_CODE_AUDITORIA_RECUSADA = 35;
    /**
     * Result code sent back to the caller together with the remaining list in fecharAuditoria.
     */
    private static final int RESULT_CODE_AUDITORIA = 45;

    /**
     * Starts at 0 and is raised by one each time a download task finishes, so the first finished
     * download shows 1.
     */
    private int auditoriaCorrente = 0;
    /**
     * Set once from the initial list size and never lowered as items are removed, so with three
     * documents the counter reads "2 de 3" while the second one is shown.
     */
    private int totalAuditorias = 0;
    /**
     * Points to the list's first item as of onCreate and is not reassigned when the head is
     * removed, so the IP check in validarDadosAuditoria keeps reading that same item.
     */
    private ClasseAuditoria classeAuditoria;

    private Globals globals;
    private LoginRepositorio loginRepositorio;
    private RepositorioGenerico repositorioGenerico;
    private AppCompatImageView botaoCompartilharToolbar;
    /**
     * Written by DownloadFilesTask on a background thread and read by the share action; it stays
     * null until the first download succeeds.
     */
    private File arquivoPDF;
    /**
     * These three values come from the launching intent and are forwarded to the refusal screen;
     * the CPF also becomes the session login and the email is set on each audit sent.
     */
    private String nomeTemporario;
    private String cpfTemporario;
    private String emailTemporario;

    private ArrayList<ClasseAuditoria> listaAuditorias;
    private Gson gson;
    private Localizacao localizacao;
    private ActivityAuditoriaBinding binding;
    private UtilsMobileKotlin.Companion.ModalAlertaPadrao modalAlertaPadrao;
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state. When permission is granted, location updates
     * start and a reading is requested; when it is denied, a modal offers the device's location
     * settings or leaving the screen.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    localizacao.solicitarLocalizacao();
                    localizacao.getLocalizacao();
                } else {
                    modalAlertaPadrao.mostrarModalAlertaComDoisBotoes(
                            "Autorizar o uso da sua localização",
                            "O aplicativo precisa da localização do dispositivo para garantir a segurança do aceite digital",
                            "Desejo permitir",
                            () -> localizacao.abrirConfiguracaoLocalizacaoNoDispositivo(),
                            "Sair",
                            this::onBackPressed,
                            false,
                            false
                    );
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // View binding gives typed access to the layout's views; its root becomes the content
            // view.
            binding = ActivityAuditoriaBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            repositorioGenerico = new RepositorioGenerico(this);
            loginRepositorio = new LoginRepositorio(this);
            globals = new Globals(this);
            modalAlertaPadrao = new UtilsMobileKotlin.Companion.ModalAlertaPadrao(this);
            gson = new Gson();

            cpfTemporario = getIntent().getStringExtra("cpfTemporario");
            emailTemporario = getIntent().getStringExtra("emailTemporario");
            nomeTemporario = getIntent().getStringExtra("nomeTemporario");
            final String listaAuditoria = getIntent().getStringExtra("listaAuditoria");

            listaAuditorias = new ArrayList<>();
            // Gson turns the JSON array into ClasseAuditoria objects. If the extra is missing,
            // fromJson yields null and Arrays.asList throws, so the catch below skips layout setup
            // and data loading.
            listaAuditorias.addAll(Arrays.asList(gson.fromJson(listaAuditoria, ClasseAuditoria[].class)));

            // configurarLayout creates localizacao, which configurarDadosAuditoria reads, so this
            // order is required.
            configurarLayout();
            configurarDadosAuditoria();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // A linha abaixo serve para solicitar a localizacao do usuario
            if (isPermissoesValidasEGpsAtivo())
                localizacao.solicitarLocalizacao();

            // Registration lets the @Retorno methods below receive the repository's replies; it
            // pairs with desRegistrar in onStop.
            BusProvider.registrar(this);
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();

            // Stops the updates started in onStart, or by the permission callback, while the
            // screen is not visible.
            localizacao.pararSolicitacaoLocalizacao();
            BusProvider.desRegistrar();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a reported refusal is handled; any other result, including a plain back from the
        // refusal screen, leaves the list unchanged.
        switch (resultCode) {
            case RESULT_CODE_AUDITORIA_RECUSADA:
                try {
                    // The refused document is the head, so it is dropped, and the screen then
                    // either closes or loads the next one, as after an acceptance.
                    listaAuditorias.remove(0);
                    if (listaAuditorias.isEmpty()) {
                        fecharAuditoria();
                    } else {
                        // The next document's URL must start with "http", which also covers
                        // "https"; otherwise the user is told to contact the association and the
                        // screen goes back.
                        if (listaAuditorias.get(0).getUrlDocumentoSGA().startsWith("http")) {
                            carregarAuditoria();
                        } else {
                            UtilsMobile.mostrarAlertaComBotao(null, "Não foi possível obter o documento de auditoria. Favor entrar em contato com a associação.", (dialog, which) ->
                                onBackPressed()
                            , this);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:

        }

    }

    @Override
    public void onPermissaoNegada() {
        onBackPressed();
    }

    private void configurarLayout() {
        try {
            // The spinner stays up until ObterPDFpelaURL hands the stream to the PDF viewer.
            mostrarProgress(R.id.progressViewPadrao);
            binding.botaoSairDaAuditoria.setTextColor(corPrimaria);
            binding.botaoSairDaAuditoria.setStrokeColor(ColorStateList.valueOf(corPrimaria));
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views that share the same background resource.
            binding.botaoAceitarAuditoria.getBackground().mutate().setTint(corPrimaria);
            botaoCompartilharToolbar = findViewById(R.id.botaoCustomizavelToolbarSimples);

            // Created here because configurarDadosAuditoria, onStart, onStop and every validation
            // step rely on it.
            localizacao = new Localizacao(this);
            // Placeholder until the first download task finishes and atualizarTela writes the real
            // count.
            binding.textoTotalAuditorias.setText("0 de 0");

            binding.botaoAceitarAuditoria.setOnClickListener(this);
            binding.botaoSairDaAuditoria.setOnClickListener(this);
            botaoCompartilharToolbar.setVisibility(View.VISIBLE);
            botaoCompartilharToolbar.setOnClickListener(this);
            binding.textoRegulamentoInternoAuditoria.setOnClickListener(this);

            configurarToolbar();
            carregarAuditoria();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            AppCompatTextView tituloToolbar = findViewById(R.id.text_title_activity);
            // The title is hidden and cleared, so the toolbar only carries the color and the share
            // button.
            tituloToolbar.setVisibility(View.INVISIBLE);
            tituloToolbar.setText("");

            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pre-fills the head with a location snapshot taken before any fix may exist, so it can be 0;
     * enviarAceiteAuditoria overwrites these fields with current values before sending.
     */
    private void configurarDadosAuditoria() {
        try {
            totalAuditorias = listaAuditorias.size();
            classeAuditoria = listaAuditorias.get(0);
            classeAuditoria.setLatitudeAceite(String.valueOf(localizacao.getLatitude()));
            classeAuditoria.setLongitudeAceite(String.valueOf(localizacao.getLongitude()));
            classeAuditoria.setPlataformaAceite(globals.consultarNomeDispositivo());
            classeAuditoria.setEmail(emailTemporario);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarAuditoria() {
        try {
            // A reference id of 0 makes the exit button a refusal, which opens the refusal screen
            // in onClick; any other id turns it into a plain back button.
            if (listaAuditorias.get(0).getIdAuditoriaReferencia() == 0) {
                binding.botaoSairDaAuditoria.setText("Recusar");
            } else {
                binding.botaoSairDaAuditoria.setText("Voltar");
            }
            // The switch is reset for each new document, so the terms must be accepted again for
            // every audit.
            binding.switchAceiteTermoAuditoria.setChecked(false);
            // Two separate tasks fetch the same URL: this one streams it into the viewer, and the
            // next one saves a file for sharing and advances the counter.
            new ObterPDFpelaURL().execute(listaAuditorias.get(0).getUrlDocumentoSGA());

            new DownloadFilesTask().execute();
        } catch (Exception e) {
            mostrarAlertaTemporario(binding.getRoot(), "Não foi possível abrir o documento.");
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL and returns a buffered stream only on HTTP 200; any other status, or any
     * exception, yields null.
     */
    class ObterPDFpelaURL extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            HttpURLConnection urlConnection;
            HttpsURLConnection urlsConnection;
            try {
                URL url = new URL(strings[0]);
                String stringUrl = url.toString();
                int statusCode;
                // URLs starting with "https" open an HttpsURLConnection and all others a plain
                // HttpURLConnection; both branches read the stream the same way.
                if (stringUrl.startsWith("https")) {
                    urlsConnection = (HttpsURLConnection) url.openConnection();
                    statusCode = urlsConnection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        inputStream = new BufferedInputStream(urlsConnection.getInputStream());
                    }

                } else {
                    urlConnection = (HttpURLConnection) url.openConnection();
                    statusCode = urlConnection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            esconderProgress(R.id.progressViewPadrao);
            // Runs on the main thread and passes the stream, which may be null, to the PDF viewer
            // for loading.
            binding.PDFViewAuditoria.fromStream(inputStream).load();
        }

    }

    /**
     * Returns true only when permission is granted and GPS is on. In every other case, including
     * GPS off with permission already granted, it starts the permission flow and returns false.
     */
    private boolean isPermissoesValidasEGpsAtivo() {
        try {
            if (localizacao.isPermissaoDeLocalizacaoConcedida(this)
                    && localizacao.verificarGpsAtivo())
                return true;
            else
                localizacao.obterPermissaoDeLocalizacaoFinal(this, requestPermissionLauncher);
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    private class DownloadFilesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void[] voids) {
            try {
                // The file is replaced on every call; if the download fails, arquivoPDF keeps its
                // previous value, which is null before any success.
                arquivoPDF = realizarDownloadArquivoPelaUrl(listaAuditorias.get(0).getUrlDocumentoSGA());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs whether or not the download succeeded, so the counter advances
            // either way.
            atualizarTela();
        }
    }

    private void atualizarTela() {
        try {
            // Example: with three documents, the first load shows "1 de 3" and the load after
            // accepting it shows "2 de 3".
            auditoriaCorrente++;
            binding.textoTotalAuditorias.setText(String.format("%d de %d", auditoriaCorrente, totalAuditorias));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void obterEnderecoIP() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            // The IP arrives asynchronously at retornoObterEnderecoIP, which continues the send;
            // the spinner stays up until then.
            repositorioGenerico.obterEnderecoIP();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Retorno
    public void retornoObterEnderecoIP(EventoRetornoEnderecoIP eventoRetornoEnderecoIP) {
        try {
            if (eventoRetornoEnderecoIP.mensagemErro == null) {
                // If there is no error but the IP is null or empty, nothing is sent and the
                // spinner remains visible.
                if (eventoRetornoEnderecoIP.retornoIP != null && !eventoRetornoEnderecoIP.retornoIP.isEmpty()) {
                    enviarAceiteAuditoria(eventoRetornoEnderecoIP.retornoIP);
                }
            } else {
                esconderProgress(R.id.progressViewPadrao);
                mostrarAlertaTemporario(binding.getRoot(), "Favor verificar sua conexão com a internet.");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The checks run in order: switch on, GPS on, permission granted, non-zero coordinates, and
     * then an IP, reused or fetched. Each failing check prompts the user and stops, so Accept must
     * be tapped again afterwards.
     */
    private void validarDadosAuditoria() {
        try {
            if (binding.switchAceiteTermoAuditoria.isChecked()) {
                if (!localizacao.verificarGpsAtivo()) {
                    localizacao.solicitarGPS();
                } else if (!localizacao.isPermissaoDeLocalizacaoConcedida(AuditoriaActivity.this)) {
                    localizacao.obterPermissaoDeLocalizacaoFinal(AuditoriaActivity.this, requestPermissionLauncher);
                } else if (localizacao.getLatitude() != 0 && localizacao.getLongitude() != 0) {
                    // Reuses the IP already stored on classeAuditoria; only an empty value
                    // triggers a round trip for a new one.
                    if (classeAuditoria.getIPOrigem().isEmpty()) {
                        obterEnderecoIP();
                    } else {
                        enviarAceiteAuditoria(classeAuditoria.getIPOrigem());
                    }
                } else {
                    localizacao.solicitarLocalizacao();
                    modalAlertaPadrao.mostrarModalAlertaComUmBotao("Oops..", "Não foi possível obter a localização, aguarde 30 segundos e tente novamente", "Entendi", null, true);
                }
            } else {
                mostrarAlertaTemporario(binding.getRoot(), "Para continuar, favor aceitar os termos!");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void enviarAceiteAuditoria(String ip) {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            // The head is stamped with the IP, OS, current coordinates, device name and email
            // right before sending, which replaces the snapshot taken in configurarDadosAuditoria.
            listaAuditorias.get(0).setIPOrigem(ip);
            listaAuditorias.get(0).setPlataformaOrigem(globals.consultarSistemaOperacional());
            listaAuditorias.get(0).setLatitudeAceite(String.valueOf(localizacao.getLatitude()));
            listaAuditorias.get(0).setLongitudeAceite(String.valueOf(localizacao.getLongitude()));
            listaAuditorias.get(0).setPlataformaAceite(globals.consultarNomeDispositivo());
            listaAuditorias.get(0).setEmail(emailTemporario);

            String remetente;
            // TextUtils.isEmpty treats both null and "" as empty, so the association's main email
            // is the fallback sender in either case.
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getEmailAuditoria()))
                remetente = globals.consultarDadosAssociacao().getEmailAuditoria();
            else
                remetente = globals.consultarDadosAssociacao().getEmailPrincipal();

            final ClasseEntradaAuditoriaDTO classeEntradaAuditoriaDTO = new ClasseEntradaAuditoriaDTO();
            classeEntradaAuditoriaDTO.setAuditoria(listaAuditorias.get(0));
            classeEntradaAuditoriaDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            // The stored session's login is replaced by the CPF passed to this screen.
            classeEntradaAuditoriaDTO.getSessaoAplicativo().setLogin(cpfTemporario);
            classeEntradaAuditoriaDTO.setRemetente(remetente);
            classeEntradaAuditoriaDTO.setCopias(new String[0]);

            // The reply arrives on the bus at retornoAceiteAuditoria, which hides the spinner
            // shown above.
            loginRepositorio.enviarAceiteAuditoria(classeEntradaAuditoriaDTO);
        } catch (Exception exception) {
            exception.printStackTrace();
            // The spinner is hidden here only on failure; on success the reply handler hides it.
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Retorno
    public void retornoAceiteAuditoria(AuditoriaEvento eventoRetornoAuditoria) {
        // The spinner is hidden first and shown again below only when another document has to
        // load.
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoRetornoAuditoria.mensagemErro == null) {
                // The reply is a JSON object; its "Sucesso" flag selects between moving on and
                // handling "RetornoErro".
                if (eventoRetornoAuditoria.retornoAuditoriaEvento.get("Sucesso").getAsBoolean()) {
                    mostrarAlertaTemporario(binding.getRoot(), "Auditoria enviada com sucesso!");
                    // Shown again while the next PDF loads; ObterPDFpelaURL hides it, or
                    // fecharAuditoria closes the screen.
                    mostrarProgress(R.id.progressViewPadrao);
                    listaAuditorias.remove(0);
                    if (!listaAuditorias.isEmpty()) {
                        if (listaAuditorias.get(0).getUrlDocumentoSGA().startsWith("http")) {
                            carregarAuditoria();
                        } else {
                            UtilsMobile.mostrarAlertaComBotao(null, "Não foi possível obter o documento de auditoria. Favor entrar em contato com a associação.", (dialog, which) -> onBackPressed(), this);
                        }
                    } else {
                        fecharAuditoria();
                    }
                } else {
                    // A rejection whose text contains "email" is handled like an accepted item:
                    // the head is dropped and the next one loads, or the message is shown before
                    // closing if none remain.
                    String retornoErro = eventoRetornoAuditoria.retornoAuditoriaEvento.get("RetornoErro").getAsString();
                    if (retornoErro != null) {
                        if (retornoErro.contains("email")) {
                            listaAuditorias.remove(0);
                            if (!listaAuditorias.isEmpty()) {
                                Toast.makeText(AuditoriaActivity.this, "Aceite realizado com sucesso!", Toast.LENGTH_SHORT).show();
                                carregarAuditoria();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(AuditoriaActivity.this, R.style.CustomAlertDialog);
                                builder.setMessage(retornoErro);
                                builder.setCancelable(false);
                                builder.setTitle("Atenção");
                                builder.setPositiveButton("Entendi", (dialogInterface, i) -> {
                                    fecharAuditoria();
                                });
                                builder.show();
                            }
                        } else {
                            // Any other rejection shows the server's text and then goes back,
                            // leaving the list unchanged.
                            AlertDialog.Builder builder = new AlertDialog.Builder(AuditoriaActivity.this, R.style.CustomAlertDialog);
                            builder.setMessage(retornoErro);
                            builder.setCancelable(false);
                            builder.setTitle("Atenção");
                            builder.setPositiveButton("Entendi", (dialogInterface, i) -> {
                                onBackPressed();
                            });
                            builder.show();
                        }
                    } else {
                        // Closes with the list as it stands, head still included.
                        mostrarAlertaTemporario(binding.getRoot(), "Não foi possível enviar aceite de Auditoria.");
                        fecharAuditoria();

                    }
                }
            } else {
                // Em caso de erro, mostra a mensagem recebida
                mostrarAlertaTemporario(binding.getRoot(), eventoRetornoAuditoria.mensagemErro);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Hands the remaining list back to the caller as JSON under "listaAuditoria" with result code
     * 45; after every item is handled this is an empty array.
     */
    private void fecharAuditoria() {
        try {
            final Intent intent = new Intent();
            intent.putExtra("listaAuditoria", gson.toJson(listaAuditorias));
            setResult(RESULT_CODE_AUDITORIA, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirRegulamentoTermosDeUso() {
        try {
            startActivity(new Intent(this, WebViewTermoRegulamento.class));
        } catch (Exception e) {
            e.printStackTrace();
            mostrarAlertaTemporario(binding.getRoot(), "Não foi possível acessar o Termo de Uso e Regulamentos.");
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int idView = view.getId();

            if (idView == binding.botaoAceitarAuditoria.getId()) {
                validarDadosAuditoria();
            } else if (idView == binding.botaoSairDaAuditoria.getId()) {
                if (listaAuditorias.get(0).getIdAuditoriaReferencia() == 0) {
                    final Intent intent = new Intent(this, MotivoAuditoriaRecusadaActivity.class);
                    intent.putExtra("codigoSeguranca", listaAuditorias.get(0).getCodigoDeSeguranca());
                    intent.putExtra("nomeTemporario", nomeTemporario);
                    intent.putExtra("emailTemporario", emailTemporario);
                    intent.putExtra("cpfTemporario", cpfTemporario);
                    startActivityForResult(intent, RESULT_CODE_AUDITORIA_RECUSADA);
                } else {
                    onBackPressed();
                }
            } else if (idView == binding.textoRegulamentoInternoAuditoria.getId()) {
                abrirRegulamentoTermosDeUso();
            } else if (idView == botaoCompartilharToolbar.getId()) {
                abrirAcaoCompartilhar();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    private File realizarDownloadArquivoPelaUrl(String urlDocumento) throws Exception {
        // Saves the document under a fixed name in the app's cache directory, so each download
        // overwrites the last one and only the latest file is shared.
        URL destinationurl = new URL(urlDocumento);

        // cria variavel do tipo File passando o valor de instancia "cacheDir"
        File localCache = getApplicationContext().getCacheDir();
        String caminhoCache = localCache.toString();
        localCache = new File(caminhoCache);

        //cria um diretorio de cache
        localCache.mkdir();

        File filePlaceInCache = new File(localCache, "auditoriaAplicativoAssociado.pdf");

        // Commons IO copies the URL's content into the file, replacing any existing one, and
        // throws to the caller on failure.
        FileUtils.copyURLToFile(destinationurl, filePlaceInCache);
        return filePlaceInCache;
    }

    /**
     * Shares the cached PDF through a FileProvider content URI; the authority passed is the
     * package name, so a provider registered under that authority must cover the cache directory.
     */
    private void abrirAcaoCompartilhar() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");

            // If no download has succeeded yet, arquivoPDF is null and this line throws, so the
            // catch shows the toast instead.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(AuditoriaActivity.this, getApplicationContext().getPackageName(), new File(arquivoPDF.getAbsolutePath())));
            startActivity(share);
        } catch (Exception exception) {
            exception.printStackTrace();
            // This toast appears for any failure in this method, whatever app would have received
            // the share.
            Toast.makeText(this, "Erro ao chamar o aplicativo GMAIL", Toast.LENGTH_SHORT).show();
        }
    }

}
