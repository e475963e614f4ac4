/*
 * Runs the screen where an associate photographs a selected vehicle for a re-inspection, uploads
 * the photos one at a time, and then submits the inspection request. The camera result arrives
 * through SharedPreferences and joins a photo list whose order slots are tracked in a map, so a
 * deleted slot is filled by the next capture and its photo guide is shown again. Sending first
 * requires the minimum photo count, a destination email and acceptance of the terms. Photos are
 * then uploaded from last to first, with totalImagens as the cursor, each bus event triggering the
 * next upload. After the last upload comes one JSON request, whose result closes the screen or
 * offers a retry.
 */
package br.com.norvolin.modulofinanceiro.controller.revistoria;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseFotosGuiaRevistoria;
import br.com.norvolin.genericos.objetodominio.ClasseTipoVeiculoBaseSGA;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterFotos;
import br.com.norvolin.modulofinanceiro.adapters.iAdapterListenerFoto;
import br.com.norvolin.modulofinanceiro.dto.ClasseImagemDTO;
import br.com.norvolin.modulofinanceiro.dto.ClasseSolicitarRevistoriaDTO;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseDadosGuiaFotos;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseImagem;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseRevistoria;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.EnviarImagemRevistoriaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SolicitarRevistoriaEvento;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public class RevistoriaActivity extends BaseActivity implements iAdapterListenerFoto<ClasseImagem>, View.OnClickListener {

    /**
     * totalImagens counts photos still to handle: it follows the list size while capturing, then
     * drops by one per successful upload, so it also serves as the upload cursor (index
     * totalImagens - 1).
     */
    private int totalImagens = 0, codigoAssociacaoUsuario;
    /**
     * Maps a photo's 1-based order slot to whether that slot holds a photo or was emptied by a
     * delete; the lowest EXCLUIDA key is reused by the next capture.
     */
    private final HashMap<Integer, EstadoFoto> mapEstadoFotoPorOrdem = new HashMap<>();
    private List<ClasseImagem> listaImagensRevistoria;
    private List<ClasseFotosGuiaRevistoria> listaFotosGuia;
    private File _fotoFile;
    /**
     * Request code that matches the camera screen's result in onActivityResult.
     */
    private static final int CAMERA_PREVIEW = 12;
    /**
     * SALVA marks an occupied order slot, EXCLUIDA a slot whose photo was removed and can be
     * refilled.
     */
    protected enum EstadoFoto {
        SALVA,
        EXCLUIDA
    }
    private AppCompatButton botaoTirarFoto, botaoEnviarRevistoria;
    private Toolbar toolbar;
    private AppCompatTextView textoPlacaVeiculo, textoModeloVeiculo, textoMarcaVeiculo, textoFotosdaRevistoria;
    private AppCompatTextView textoChassiVeiculo, textoStatusVeiculo, text_title_activity_modal;
    private AppCompatEditText textoEmailDestino;
    private RecyclerView recyclerFotosRevistoria;
    private LinearLayoutCompat layoutRevistoria;
    private RepositorioFinanceiro repositorioFinanceiro;
    private SharedPreferences pref;
    private Gson gson;
    private Context context;
    private ProgressDialog progress;
    private AlertDialog.Builder alertaAceiteTermos;
    /**
     * Photo limits for this vehicle type, resolved in configurarComponentesTela with defaults of 1
     * and 20 when the base returns 0.
     */
    private int quantidadeMinimaFotos, quantidadeMaximaFotos;
    private ClasseAssociacao associacao;
    private ClasseAssociado associado;
    private ClasseVeiculo veiculoSelecionado;
    private ClasseTipoVeiculoBaseSGA tipoVeiculoBaseSga;
    /**
     * Single guide object reused and refilled by atualizarDadosGuiaFoto before every camera
     * launch.
     */
    private ClasseDadosGuiaFotos dadosGuiaFotos;

    private Globals globals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every step runs in one try, so a failure at any point skips all the later setup steps
        // and only prints the stack trace.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_revistoria);
            this.getWindow().setStatusBarColor(corPrimaria);
            alertaAceiteTermos = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            gson = new Gson();
            context = getApplicationContext();
            globals = new Globals(this);
            progress = new ProgressDialog(this);
            dadosGuiaFotos = new ClasseDadosGuiaFotos();
            progress.setMessage(getResources().getString(R.string.progress_autenticando));
            repositorioFinanceiro = new RepositorioFinanceiro(getApplicationContext());
            // The camera screen hands its captured image back through this preferences file, not
            // through the result Intent.
            pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            capturarComponentesTela();
            associado = globals.consultarDadosUsuario();
            associacao = globals.consultarDadosAssociacao();
            // Without extras veiculoSelecionado stays null, and configurarComponentesTela then
            // fails on its first vehicle read, inside its own catch.
            if(getIntent().getExtras() != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // Below API 24 no streams are used: a plain loop takes the first vehicle whose
                    // id equals the "idVeiculo" extra, and leaves the field null if none matches.
                    for (ClasseVeiculo veiculo : associado.getListaVeiculos()) {
                        if (Objects.equals(veiculo.getId_Veiculo(), getIntent().getStringExtra("idVeiculo"))) {
                            veiculoSelecionado = veiculo;
                            break;
                        }
                    }
                } else {
                    // On API 24 and up, a missing match throws NoSuchElementException, which the
                    // outer catch absorbs, skipping every remaining step of onCreate.
                    veiculoSelecionado = associado.getListaVeiculos().stream()
                            .filter(veiculo -> Objects.equals(veiculo.getId_Veiculo(), getIntent().getStringExtra("idVeiculo"))).findFirst().orElseThrow(
                                    NoSuchElementException::new
                            );
                }
            }
            tipoVeiculoBaseSga = globals.consultarInformacoesTipoVeiculoBaseSga();
            // A null guide list becomes empty, so every photo is then taken as a free photo with
            // no legend frame.
            listaFotosGuia = tipoVeiculoBaseSga.getFotoGuiaRevistoria() != null ? tipoVeiculoBaseSga.getFotoGuiaRevistoria() : new ArrayList<>();
            codigoAssociacaoUsuario = globals.consultarCodigoAssociacaoLoginUsuario();
            listaImagensRevistoria = new ArrayList<>();
            recyclerFotosRevistoria.setLayoutManager(new GridLayoutManager(this, 3));
            // The adapter shares this list instance, so later adds and removes only need
            // notifyDataSetChanged rather than a new adapter.
            recyclerFotosRevistoria.setAdapter(new AdapterFotos(listaImagensRevistoria, this));
            // Restores _fotoFile from the Gson JSON stored under "arquivo" in the saved state.
            if (savedInstanceState != null) {
                String arquivo = savedInstanceState.getString("arquivo");
                _fotoFile = new Gson().fromJson(arquivo, File.class);
            }
            // Runs after the vehicle and base type are loaded, because it reads both and also sets
            // the photo limits that onResume compares against.
            configurarComponentesTela();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registration makes the @Retorno methods receive upload and request events, but only
            // while the screen is in the foreground.
            BusProvider.registrar(this);
            textoFotosdaRevistoria.setVisibility(listaImagensRevistoria.isEmpty() ? View.VISIBLE : View.GONE);
            // The send button is enabled only at the minimum photo count or above. With a minimum
            // of 3 and 2 photos it stays gray and unclickable.
            if (listaImagensRevistoria.size() >= quantidadeMinimaFotos) {
                this.botaoEnviarRevistoria.getBackground().setColorFilter(corSecundaria, PorterDuff.Mode.SRC);
                this.botaoEnviarRevistoria.setClickable(true);
            } else {
                this.botaoEnviarRevistoria.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                this.botaoEnviarRevistoria.setClickable(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try{
            super.onPause();
            // Unregistering here means an upload result that arrives while paused is not delivered
            // to this screen.
            BusProvider.desRegistrar();
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera result is ignored, which also ends the automatic capture
        // loop started below.
        if (resultCode == RESULT_OK) {
            if(requestCode == CAMERA_PREVIEW){
                try {
                    SharedPreferences.Editor prefEditor = pref.edit();
                    // Reads the image that the camera screen stored as JSON under
                    // "imagem_revistoria".
                    String jsonImagem = pref.getString("imagem_revistoria", null);
                    ClasseImagem imagem = gson.fromJson(jsonImagem, ClasseImagem.class);
                    // clear() wipes every key in "MyPref", not only the image, so that a stale
                    // image cannot be read on a later result.
                    prefEditor.clear();
                    prefEditor.apply();
                    boolean isSubstituindoImagem = false;
                    // Sorting the keys makes the lowest deleted slot get filled first. With slots
                    // {1:SALVA, 2:EXCLUIDA, 3:SALVA}, the new photo takes order 2.
                    List<Integer> listaIntegers = new ArrayList<>(mapEstadoFotoPorOrdem.keySet());
                    Collections.sort(listaIntegers);
                    for (int indice : listaIntegers) {
                        if (Objects.equals(mapEstadoFotoPorOrdem.get(indice), EstadoFoto.EXCLUIDA)) {
                            isSubstituindoImagem = true;
                            imagem.setOrdemImagem(indice);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The three-argument replace changes the slot only if it still
                                // holds EXCLUIDA. Before API 24, remove and put give the same
                                // result for this case.
                                mapEstadoFotoPorOrdem.replace(indice, EstadoFoto.EXCLUIDA, EstadoFoto.SALVA);
                            } else {
                                mapEstadoFotoPorOrdem.remove(indice);
                                mapEstadoFotoPorOrdem.put(indice, EstadoFoto.SALVA);
                            }
                            break;
                        }
                    }
                    listaImagensRevistoria.add(imagem);
                    // Resyncs the counter with the list after the add. With no gap, three photos
                    // give size 3, so the new photo gets order slot 3.
                    totalImagens = listaImagensRevistoria.size();
                    if(!isSubstituindoImagem){
                        mapEstadoFotoPorOrdem.put(totalImagens, EstadoFoto.SALVA);
                        imagem.setOrdemImagem(totalImagens);
                    }
                    Objects.requireNonNull(recyclerFotosRevistoria.getAdapter()).notifyDataSetChanged();
                    // Simulating a camera-button click opens the camera again for the next guide
                    // photo, until the maximum is reached or the user cancels.
                    this.botaoTirarFoto.performClick();
                }
                catch(Exception ex){
                    ex.printStackTrace();
                    Toast.makeText(context, "Falha ao recuperar imagem. Tente novamente! " + ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // After uploads have begun, totalImagens counts only the photos not yet sent, so the
            // exit prompt appears while any remain.
            if (totalImagens > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                builder.setMessage("Ainda existem fotos que não foram enviadas!  \nTem certeza que deseja sair?")
                        .setTitle("Fotos Pendentes")
                        .setPositiveButton("Sair", (dialogo, which) -> this.finish())
                        .setNegativeButton("Voltar", (dialogo, which) -> builder.show().dismiss());
                builder.show();
            } else {
                this.finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Only looks up views. It must run before any method that touches these fields, and context is
     * assigned earlier so the error toast can use it.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            layoutRevistoria = findViewById(R.id.layout_revistoria);
            textoPlacaVeiculo = findViewById(R.id.textoPlacaVeiculo);
            textoModeloVeiculo = findViewById(R.id.textoModeloVeiculo);
            textoMarcaVeiculo = findViewById(R.id.textoMarcaVeiculo);
            textoStatusVeiculo = findViewById(R.id.textoStatusVeiculo);
            textoChassiVeiculo = findViewById(R.id.textoChassiVeiculo);
            textoFotosdaRevistoria = findViewById(R.id.textoMensagemInicialFotos);
            textoEmailDestino = findViewById(R.id.textoEmailDestino);
            botaoEnviarRevistoria = findViewById(R.id.botaoEnviarRevistoria);
            recyclerFotosRevistoria = findViewById(R.id.recyclerFotosRevistoria);
            botaoTirarFoto = findViewById(R.id.botaoTirarFotoRevistoria);
        }
        catch (Exception ex){
            ex.printStackTrace();
            Toast.makeText(context, "Não foi possivel montar a tela de revistoria, favor tentar novamente!", Toast.LENGTH_SHORT).show();
        }
    }

    private void configurarComponentesTela(){
        try{
            setSupportActionBar(toolbar);
            text_title_activity_modal.setText(R.string.titulo_activity_detalhes_vistoria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            // mutate() keeps the tint on this button's own drawable instead of the drawable state
            // shared with other views.
            this.botaoTirarFoto.getBackground().mutate().setTint(corPrimaria);
            TextViewCompat.setCompoundDrawableTintList(textoEmailDestino, ColorStateList.valueOf(corTerciaria));
            textoModeloVeiculo.setText(veiculoSelecionado.getModelo());
            textoMarcaVeiculo.setText(veiculoSelecionado.getMarca());
            textoStatusVeiculo.setText(veiculoSelecionado.getSituacao());
            textoPlacaVeiculo.setText(veiculoSelecionado.getPlaca());
            textoChassiVeiculo.setText(veiculoSelecionado.getChassi());
            configurarCorSituacaoVeiculo();
            textoEmailDestino.setText(associado.getEmail());
            botaoTirarFoto.setOnClickListener(this);
            botaoEnviarRevistoria.setOnClickListener(this);
            dadosGuiaFotos.setPlaca(veiculoSelecionado.getPlaca());

            final int quantidadeMinimaFotosBaseSGA = tipoVeiculoBaseSga.getQuantidadeMinimaFotoRevistoria();
            final int quantidadeMaximaFotosBaseSGA = tipoVeiculoBaseSga.getQuantidadeMaximaFotoRevistoria();
            // A base value of 0 means no limit is configured, so defaults apply. Minimum 0 becomes
            // 1 and maximum 0 becomes 20, while 4 and 12 are kept as given.
            quantidadeMinimaFotos = quantidadeMinimaFotosBaseSGA == 0 ? 1 : quantidadeMinimaFotosBaseSGA;
            quantidadeMaximaFotos = quantidadeMaximaFotosBaseSGA == 0 ? 20 : quantidadeMaximaFotosBaseSGA;
        }
        catch (Exception ex){
            ex.printStackTrace();
            Toast.makeText(context, "Ocorreu uma falha ao configurar Revistoria", Toast.LENGTH_SHORT).show();
        }
    }
    
    private void configurarCorSituacaoVeiculo(){
        try {
            int codigoSituacao;
            // Local codes that translate the situation text into a numeric case. The values only
            // link the two switches below.
            final int INATIVO = 0, ATIVO = 1, ANALISE_REVITORIA = 2, NEGADO = 3, EXCLUIDO = 4, PENDENTE = 5, INADIMPLENTE = 6;
            String situacao = veiculoSelecionado.getSituacao();
            // Switching on a null situation string throws NullPointerException, which the catch
            // absorbs and leaves the default text color.
            switch (situacao) {
                case "INATIVO":
                    codigoSituacao = INATIVO;
                    break;
                case "ATIVO":
                    codigoSituacao = ATIVO;
                    break;
                case "ANALISE REVISTORIA":
                    codigoSituacao = ANALISE_REVITORIA;
                    break;
                case "NEGADO":
                    codigoSituacao = NEGADO;
                    break;
                case "EXCLUIDO":
                    codigoSituacao = EXCLUIDO;
                    break;
                case "PENDENTE":
                    codigoSituacao = PENDENTE;
                    break;
                case "INADIMPLENTE":
                    codigoSituacao = INADIMPLENTE;
                    break;
                default:
                    codigoSituacao = -1;
                    break;
            }
            // PENDENTE, INADIMPLENTE and any unknown situation (-1) all fall to the default
            // low-warning color.
            switch (codigoSituacao) {
                case ATIVO:
                    textoStatusVeiculo.setTextColor(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                    break;
                case ANALISE_REVITORIA:
                    textoStatusVeiculo.setTextColor(getResources().getColor(R.color.cor_aviso_alto, getTheme()));
                    break;
                case NEGADO:
                    textoStatusVeiculo.setTextColor(getResources().getColor(R.color.cor_preta, getTheme()));
                    break;
                case EXCLUIDO:
                    textoStatusVeiculo.setTextColor(Color.GRAY);
                    break;
                case INATIVO:
                    textoStatusVeiculo.setTextColor(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                    break;
                default:
                    textoStatusVeiculo.setTextColor(getResources().getColor(R.color.cor_aviso_baixo, getTheme()));
                    break;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Chooses which guide photo the camera should show next and packs the limits and counters into
     * the shared dadosGuiaFotos, which is returned even if a step fails.
     */
    private ClasseDadosGuiaFotos atualizarDadosGuiaFoto(){
        try{
            // Guide indexes are 0-based while order slots are 1-based, so by default the next
            // photo's guide index equals the number already taken. With 2 photos taken, guide
            // index 2, the third guide, is shown.
            int indiceFotoGuia = totalImagens;
            for(int indice = 1; indice <= listaFotosGuia.size(); indice++){
                // Only slots 1 to the guide count are scanned. If slot 2 was deleted, the index
                // becomes 1 and the second guide is shot again.
                if(mapEstadoFotoPorOrdem.containsKey(indice)){
                    if(Objects.equals(mapEstadoFotoPorOrdem.get(indice), EstadoFoto.EXCLUIDA)){
                        indiceFotoGuia = indice - 1;
                        break;
                    }
                }
            }
            String legendaAtual, molduraFoto;
            // Past the end of the guide list, for example with 3 guides and 3 photos, the capture
            // is a free photo with no frame and no selfie.
            if (listaFotosGuia != null && indiceFotoGuia < listaFotosGuia.size()) {
                legendaAtual = listaFotosGuia.get(indiceFotoGuia).getLegenda();
                molduraFoto = listaFotosGuia.get(indiceFotoGuia).getFotoMoldura();
                dadosGuiaFotos.setSelfie(listaFotosGuia.get(indiceFotoGuia).isSelfie());
            } else {
                legendaAtual = "Foto Livre";
                molduraFoto = "";
                dadosGuiaFotos.setSelfie(false);
            }
            dadosGuiaFotos.setMinFotos(quantidadeMinimaFotos);
            dadosGuiaFotos.setMaxFotos(quantidadeMaximaFotos);
            // totalImagens is the count before this capture, so the camera screen can show
            // progress against the min and max.
            dadosGuiaFotos.setTotalFotos(totalImagens);
            dadosGuiaFotos.setLegenda(legendaAtual);
            dadosGuiaFotos.setMolduraFoto(molduraFoto);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return dadosGuiaFotos;
    }

    private void adicionarFoto(final ClasseDadosGuiaFotos dadosGuiaFotos) {
        try {
            // Dismisses any progress dialog still showing before the camera activity takes the
            // screen.
            if (progress.isShowing()) {
                progress.dismiss();
            }
            Intent i = new Intent(RevistoriaActivity.this, CameraRevistoriaActivity.class);
            i.putExtra("dadosGuia", dadosGuiaFotos);
            // The result comes back to onActivityResult with CAMERA_PREVIEW. The image itself
            // travels through SharedPreferences.
            startActivityForResult(i, CAMERA_PREVIEW);

        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uploads one photo per call, the one at index totalImagens - 1. retornoEnvioImagem decrements
     * the cursor on success and calls this again, so 3 photos go up at indexes 2, 1, 0 and then
     * the request is sent.
     */
    public void enviarImagensRevistoria() {
        try{
            // Reaching a cursor of 0, or a photo already marked as sent, moves straight to the
            // inspection request. That is how a retry after a failed request skips re-uploading.
            if( totalImagens > 0 && !listaImagensRevistoria.get(totalImagens - 1).isSucessoAoEnviar()) {
                listaImagensRevistoria.get(totalImagens - 1).setExibirProgress(true);
                // All items get the sending and progress flags on every call, so the grid shows
                // the whole batch as in progress.
                for(int i = 0; i < listaImagensRevistoria.size(); i++){
                    listaImagensRevistoria.get(i).setEnviando(true);
                    listaImagensRevistoria.get(i).setExibirProgress(true);
                }
                Objects.requireNonNull(recyclerFotosRevistoria.getAdapter()).notifyDataSetChanged();
                ClasseImagemDTO imagem = new ClasseImagemDTO();
                imagem.setCodigoAssociacao(codigoAssociacaoUsuario);
                imagem.setCodigo_Veiculo(veiculoSelecionado.getId_Veiculo());
                imagem.setArquivo_Nome(listaImagensRevistoria.get(totalImagens - 1).getArquivoNome());
                imagem.setArquivo_Conteudo(listaImagensRevistoria.get(totalImagens - 1).getImagemBase64());
                imagem.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
                // The reply arrives asynchronously as an EnviarImagemRevistoriaEvento on the bus,
                // handled by retornoEnvioImagem.
                repositorioFinanceiro.enviarImagemRevistoria(imagem);
            }
            else{
                enviarSolicitacaoRevistoria();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Handles the reply for the photo at the current cursor. Only a reply with no error and
     * "Sucesso" true moves the cursor on. Any failure keeps it in place, so the next attempt
     * re-uploads the same photo.
     */
    @Retorno
    public void retornoEnvioImagem(EnviarImagemRevistoriaEvento event) {
        try {
            if(event.mensagemErro == null) {
                if ( event.retornoEnvioImagemRevistoria.get("Sucesso").getAsBoolean()) {
                    listaImagensRevistoria.get(totalImagens - 1).setSucessoAoEnviar(true);
                    listaImagensRevistoria.get(totalImagens - 1).setExibirProgress(false);
                    Objects.requireNonNull(recyclerFotosRevistoria.getAdapter()).notifyDataSetChanged();
                    // Moving the cursor down before recursing makes the next call pick the
                    // previous photo in the list.
                    totalImagens--;
                    enviarImagensRevistoria();
                }
                else{
                    listaImagensRevistoria.get(totalImagens - 1).setExibirProgress(false);
                    Objects.requireNonNull(recyclerFotosRevistoria.getAdapter()).notifyDataSetChanged();
                    Toast.makeText(context, event.retornoEnvioImagemRevistoria.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                    // Brings back the camera and send buttons that were hidden and disabled when
                    // the terms were accepted, so the user can retry.
                    reabilitarBotoesRevistoria();
                }
            }
            else{
                listaImagensRevistoria.get(totalImagens - 1).setExibirProgress(false);
                Objects.requireNonNull(recyclerFotosRevistoria.getAdapter()).notifyDataSetChanged();
                Toast.makeText(context,event.mensagemErro, Toast.LENGTH_LONG).show();
                reabilitarBotoesRevistoria();
            }
        }
        catch (Exception ex){
            // In the catch, the buttons are re-enabled first, because the following index access
            // can itself throw again if the cursor is 0.
            reabilitarBotoesRevistoria();
            listaImagensRevistoria.get(totalImagens - 1).setExibirProgress(false);
            Objects.requireNonNull(recyclerFotosRevistoria.getAdapter()).notifyDataSetChanged();
            Toast.makeText(context,"Falha no aplicativo. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds and posts the final inspection request once all photos are uploaded. Its reply
     * arrives as a SolicitarRevistoriaEvento.
     */
    private void enviarSolicitacaoRevistoria(){
        try{
            String emailDestino = textoEmailDestino.getText().toString();
            // Both associate and association must have loaded from Globals. Otherwise the user is
            // asked to log in again.
            if(associado != null && associacao != null) {
                if (!TextUtils.isEmpty(emailDestino)) {
                    String emailRemetente;
                    // Pega o email anexado a base SGA
                    if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getEmailRevistoria())) {
                        emailRemetente = globals.consultarDadosAssociacao().getEmailRevistoria();
                    } else {
                        //Caso não possua email anexado na base SGA, pega o default
                        emailRemetente = globals.consultarDadosAssociacao().getEmailPrincipal();
                    }

                    ClasseRevistoria revistoria = new ClasseRevistoria();
                    revistoria.setCodigoAssociacao(String.valueOf(codigoAssociacaoUsuario));
                    revistoria.setNomeAssociado(associado.getNome());
                    revistoria.setCpfAssociado(associado.getCpf());
                    revistoria.setEmailAssociado(emailDestino);
                    revistoria.setTelefoneAssociado(associado.getTelefone());
                    revistoria.setPlacaVeiculoAssociado(veiculoSelecionado.getPlaca());
                    revistoria.setChassi(veiculoSelecionado.getChassi());
                    revistoria.setMarcaVeiculo(veiculoSelecionado.getMarca());
                    revistoria.setModeloVeiculo(veiculoSelecionado.getModelo());
                    revistoria.setAnoVeiculo(veiculoSelecionado.getAno_modelo());
                    revistoria.setIdVeiculo(veiculoSelecionado.getId_Veiculo());
                    // Reports the full list size, not the cursor, which is 0 by the time this runs
                    // after a complete upload.
                    revistoria.setQuantidadeFotos(String.valueOf(listaImagensRevistoria.size()));
                    revistoria.setToken(globals.consultarDeviceToken());
                    revistoria.setObservacao("");
                    //Email para envio de copias
                    String[] copiasEmail = {associacao.getEmailRevistoria()};

                    ClasseSolicitarRevistoriaDTO solicitarEmail = new ClasseSolicitarRevistoriaDTO();
                    solicitarEmail.setRevistoria(revistoria);
                    solicitarEmail.setRemetente(emailRemetente);
                    solicitarEmail.setCopias(copiasEmail);
                    solicitarEmail.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

                    progress.setMessage("Finalizando, aguarde...");
                    progress.show();
                    // The DTO is serialized with Gson here, and the repository receives a JSON
                    // string rather than the object.
                    repositorioFinanceiro.solicitarRevistoria(gson.toJson(solicitarEmail));
                }
                else{
                    Toast.makeText(context, "Favor informar um email de destino", Toast.LENGTH_SHORT).show();
                }
            }
            else{
                Toast.makeText(context, "Alguns dados não foram carregados corretamente, faça um novo login na área do associado", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the progress shown by enviarSolicitacaoRevistoria first. A confirmed success shows a
     * non-cancelable modal whose button finishes the activity. Any other result re-enables the
     * buttons and reports the error.
     */
    @Retorno
    public void retornoSolicitarRevistoria(SolicitarRevistoriaEvento event) {
        try {
            progress.dismiss();
            if(event.mensagemErro == null) {
                if (event.retornoSolicitarRevistoria.get("Sucesso").getAsBoolean()) {
                    new UtilsMobileKotlin.Companion.ModalAlertaPadrao(this)
                            .mostrarModalAlertaComUmBotao(
                                    "Sucesso!",
                                    getResources().getString(R.string.MENSAGEM_REGULAMENTO_REVISTORIA_ENVIADA),
                                    "Ok",
                                    this::finish,
                                    false);
                }
                else{
                    reabilitarBotoesRevistoria();
                    mostrarModalFalhaEnvioRevistoria(event.retornoSolicitarRevistoria.get("RetornoErro").getAsString());
                }
            }
            else{
                Toast.makeText(context,event.mensagemErro, Toast.LENGTH_LONG).show();
                reabilitarBotoesRevistoria();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            reabilitarBotoesRevistoria();
            Toast.makeText(context,"Não foi possivel enviar o email da revistoria, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks a failure dialog by inspecting the server's error text for a known phrase.
     */
    private void mostrarModalFalhaEnvioRevistoria(String mensagem ) {
        try{
            UtilsMobileKotlin.Companion.ModalAlertaPadrao modal = new UtilsMobileKotlin.Companion.ModalAlertaPadrao(this);
            // This phrase is treated as a registered inspection whose notification email failed,
            // so the user only acknowledges and the screen closes.
            if(mensagem.contains("Não foi possível enviar Email")){
                modal.mostrarModalAlertaComUmBotao("Revistoria foi enviada com sucesso!",
                        mensagem,
                        "Entendi",
                        this::finish,
                        false);
            }
            else{
                // "Tentar novamente" calls enviarImagensRevistoria. With every photo already sent,
                // the cursor is 0 and only the request is resent. "Cancelar" does nothing, because
                // the caller has already re-enabled the buttons.
                modal.mostrarModalAlertaComDoisBotoes("Oops..",
                        mensagem,
                        "Tentar novamente",
                        this::enviarImagensRevistoria,
                        "Cancelar",
                        () -> {
                        },
                        true,
                        false);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Undoes what accepting the terms did to the buttons. Visibility and enabled state are
     * restored here, but the send button's color filter is not changed.
     */
    private void reabilitarBotoesRevistoria() {
        this.botaoTirarFoto.setVisibility(View.VISIBLE);
        this.botaoEnviarRevistoria.setEnabled(true);
    }

    /**
     * Shows the terms dialog that sits between the send button and the upload. Only accepting with
     * the switch on starts enviarImagensRevistoria.
     */
    private void mostrarTermos() {
        try {
            @SuppressLint("InflateParams") View promptView = getLayoutInflater().inflate(R.layout.activity_termo_uso, null);
            // The same builder is reused on each call, and setView replaces the view from any
            // earlier call with this fresh one.
            alertaAceiteTermos.setView(promptView);
            final SwitchCompat switchAceite = promptView.findViewById(R.id.switchAceite);
            final AppCompatButton botaoCancelarTermos = promptView.findViewById(R.id.botaoCancelarTermos);
            final AppCompatButton botaoAceitarTermos = promptView.findViewById(R.id.botaoAceitarTermos);
            final AppCompatTextView txtTermoDeUso = promptView.findViewById(R.id.txtTermoDeUso);
            final AppCompatTextView tituloModaloAceiteTermo = findViewById(R.id.text_title_activity_modal);;
            final AppCompatTextView txtRegulamentoInterno = promptView.findViewById(R.id.txtRegulamentoInterno);
            final LinearLayoutCompat linearLayoutTitulo = promptView.findViewById(R.id.linearLayoutTitulo);
            linearLayoutTitulo.setBackgroundColor(corPrimaria);

            String nomeApp = getResources().getString(R.string.app_name);
            // The terms text is a format string filled with the app name.
            txtTermoDeUso.setText(String.format(getResources().getString(R.string.termo_aceite_revistoria), nomeApp));
            txtRegulamentoInterno.setOnClickListener(click -> {
                try {
                    startActivity(new Intent(RevistoriaActivity.this, WebViewTermoRegulamento.class));
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(RevistoriaActivity.this, "Alerta: Link do Termo de Uso / Regulamento com formato incorreto.", Toast.LENGTH_SHORT).show();
                }
            });

            // Habilita o botao de Aceitar os Termos e ajusta a cor conforme o switch

            switchAceite.setOnClickListener(w -> {
                SwitchCompat switchEscolha = (SwitchCompat) w;
                // Any switch click enables the accept button, and its tint follows the switch
                // state. The accept handler still checks isChecked, so an unchecked switch cannot
                // start an upload.
                botaoAceitarTermos.setEnabled(true);
                if (switchEscolha.isChecked()) {
                    botaoAceitarTermos.getBackground().mutate().setTint(corPrimaria);
                } else {
                    botaoAceitarTermos.getBackground().mutate().setTint(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                }
            });

            // Cria o dialogo de aceite dos termos de uso
            final AlertDialog dialog = alertaAceiteTermos.create();
            botaoCancelarTermos.setOnClickListener(v -> dialog.dismiss());
            botaoAceitarTermos.setOnClickListener(v -> {
                try {
                    if (switchAceite.isChecked()) {
                        dialog.dismiss();
                        // Hides the camera button and disables send while uploading, so the list
                        // and cursor cannot change mid-upload, until reabilitarBotoesRevistoria
                        // runs.
                        this.botaoTirarFoto.setVisibility(View.INVISIBLE);
                        this.botaoEnviarRevistoria.setEnabled(false);
                        enviarImagensRevistoria();
                    } else {
                        Toast.makeText(getBaseContext(), "Para continuar é necessário concordar com os termos de uso.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(RevistoriaActivity.this, "Erro ao montar tela de aceite"+e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes a photo and marks its order slot EXCLUIDA, so the next capture reuses that slot and
     * the guide for it is shown again.
     */
    @Override
    public void itemClickedFotoDelete(ClasseImagem item) {
        try {
            if(listaImagensRevistoria.contains(item)) {
                listaImagensRevistoria.remove(item);
                Objects.requireNonNull(recyclerFotosRevistoria.getAdapter()).notifyDataSetChanged();
                // Keeps the counter equal to the list size while capturing, which the max check in
                // onClick and the guide index rely on.
                totalImagens--;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Changes the slot only if it is currently SALVA, which leaves a slot already
                    // marked deleted unchanged.
                    mapEstadoFotoPorOrdem.replace(item.getOrdemImagem(), EstadoFoto.SALVA, EstadoFoto.EXCLUIDA);
                } else {
                    mapEstadoFotoPorOrdem.remove(item.getOrdemImagem());
                    mapEstadoFotoPorOrdem.put(item.getOrdemImagem(), EstadoFoto.EXCLUIDA);
                }

                // Only the empty case is restyled here. onResume recomputes the send button's
                // color and clickability from the list size.
                if (listaImagensRevistoria.isEmpty()) {
                    this.textoFotosdaRevistoria.setVisibility(View.VISIBLE);
                    this.botaoEnviarRevistoria.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                }
            }
        }
        catch (Exception ex)
        {
            Toast.makeText(context, "Erro no  itemClickedFotoDelete " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void itemClickedFotoPopUp(ClasseImagem item) {
        try {
            // The stored photo is Base64 text, decoded into bytes and then into a Bitmap for
            // display.
            byte[] bytesImagem = Base64.decode(item.getImagemBase64(), Base64.DEFAULT);
            Bitmap bitmapImagem = BitmapFactory.decodeByteArray(bytesImagem, 0, bytesImagem.length);

            // initialize a pop up window type
            PopupWindow popupWindow = null;

            // get the width and height of the screen
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);

            // The popup takes 80% of each screen dimension. A 1080 x 1920 display gives a popup of
            // 864 x 1536 pixels.
            int width = Math.round(dm.widthPixels * 0.8f);
            int height = Math.round(dm.heightPixels * 0.8f);

            LayoutInflater inflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);

            View layout = inflater.inflate(R.layout.activity_pop_up, null);

            // get a reference to the popup image view
            ImageView imagemPopup = layout.findViewById(R.id.popup_view);
            imagemPopup.setImageBitmap(bitmapImagem);

            imagemPopup.setMaxWidth(width);
            imagemPopup.setMaxHeight(height);

            // create the popup window
            int popupWidth = width; // width
            int popupHeight = height; // height
            boolean focusable = true; // lets taps outside the popup also dismiss it

            popupWindow = new PopupWindow(layout, popupWidth, popupHeight, focusable);

            // Centered over the main layout, with no offset.
            popupWindow.showAtLocation(layoutRevistoria, Gravity.CENTER, 0, 0);
            //set on touch dismiss popupwindow
            PopupWindow finalPopupWindow = popupWindow;
            // Any touch on the popup content closes it.
            layout.setOnTouchListener((v, event) -> {
                finalPopupWindow.dismiss();
                return true;
            });
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Routes clicks from both buttons by view id.
     */
    @Override
    public void onClick(View view) {
        try{
            int codigoButton = view.getId();
            if(codigoButton == botaoTirarFoto.getId()){
               // Uses the counter, not the list size, for the maximum. With a maximum of 20, the
               // 21st capture is refused.
               if (totalImagens < quantidadeMaximaFotos) {
                   this.adicionarFoto(atualizarDadosGuiaFoto());
               } else {
                   Toast.makeText(context, "Quantidade máxima de fotos atingida!", Toast.LENGTH_LONG).show();
                }
            }
            else if(codigoButton == botaoEnviarRevistoria.getId()){
                // Sending needs the minimum photo count and a non-empty destination email before
                // the terms dialog is shown.
                if( this.listaImagensRevistoria.size() >= quantidadeMinimaFotos) {
                    if (!TextUtils.isEmpty(Objects.requireNonNull(textoEmailDestino.getText()).toString())) {
                        this.mostrarTermos();
                    } else {
                        Toast.makeText(context, "Favor informar um email de destino", Toast.LENGTH_SHORT).show();
                    }
                    }
                else{
                        Toast.makeText(context, "Favor enviar no mínimo " + quantidadeMinimaFotos + " fotos!", Toast.LENGTH_SHORT).show();
                    }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
