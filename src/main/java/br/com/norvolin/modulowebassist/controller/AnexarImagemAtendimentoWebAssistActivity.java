/*
 * Photos live in listaImagens, which the grid adapter reads directly, so each change is followed
 * by atualizarFotos. A new photo comes back from CameraWebAssistActivity as a Base64 string stored
 * in the "MyPref" preferences under CameraWebAssistActivity.CHAVE_IMAGEM; onActivityResult reads
 * it, removes it and decodes a bitmap for display. Uploading works as a chain: enviarProximaFoto
 * sets fotoEmEnvio to the first unsent photo and calls adicionarAnexo. The @Retorno method
 * retornoAnexo then, on success, marks that photo sent and calls enviarProximaFoto again, until
 * none is left or the first failure stops it. A non-null fotoEmEnvio means a reply is awaited,
 * which blocks a second chain. BusProvider registration spans onResume to onStop.
 */
package br.com.norvolin.modulowebassist.controller;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterFotosWebAssist;
import br.com.norvolin.modulowebassist.adapter.interfaceFotosWebAssist;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistPopUpBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseImagemWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.PosicaoPrestadorEventoWebAssist;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Collections;
import java.util.List;

/**
 * Photos attached to the selected attendance (extra "assistenciaDTO"): each taken with CameraWebAssistActivity, shown
 * in a grid where it can be deleted or opened in a pop-up; "Enviar fotos" uploads the pending ones one at a time
 * (RepositorioWebAssist.adicionarAnexo, whose answer comes as a PosicaoPrestadorEventoWebAssist) and marks each sent.
 */
public class AnexarImagemAtendimentoWebAssistActivity extends BaseActivity
        implements View.OnClickListener, interfaceFotosWebAssist<ClasseImagemWebAssist> {

    /**
     * Request code matched in onActivityResult; it only has to be the same in both places.
     */
    private static final int CAMERA = 13;

    private ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    private RepositorioWebAssist _repositorioWebAssist;
    /**
     * Final and shared with AdapterFotosWebAssist, so it is changed in place and never replaced.
     */
    private final List<ClasseImagemWebAssist> listaImagens = new ArrayList<>();
    /**
     * The photo whose upload reply is awaited; null when no upload is running.
     */
    private ClasseImagemWebAssist fotoEmEnvio;

    private RecyclerView recyclerFotos;
    private AppCompatTextView textoSemFotos;
    private AppCompatButton botaoTirarFoto, botaoEnviarFotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_assistencia24h_webassist_anexar_imagem);
            getWindow().setStatusBarColor(corPrimaria);
            // If the extra is absent, the next line throws and the catch only logs it. The screen
            // then stays without its toolbar setup, listeners or adapter.
            _classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            _repositorioWebAssist = new RepositorioWebAssist(this, _classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());
            configurarLayout();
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

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titulo = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            titulo.setText(_classeAssistenciaWebAssistDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h)
                    : _classeAssistenciaWebAssistDTO.getTituloModulo());

            AppCompatTextView textoAtendimento = findViewById(R.id.textoAtendimentoAnexarImagemWebAssist);
            textoAtendimento.setText(String.format("Protocolo: %s", _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getProtocolo()));
            textoSemFotos = findViewById(R.id.textoSemFotosAnexarImagemWebAssist);
            botaoTirarFoto = findViewById(R.id.botaoTirarFotoAnexarImagemWebAssist);
            botaoEnviarFotos = findViewById(R.id.botaoEnviarFotosAnexarImagemWebAssist);
            // mutate() gives this button its own background drawable, so the tint does not spread
            // to other views sharing the same drawable.
            botaoTirarFoto.getBackground().mutate().setTint(corPrimaria);
            botaoTirarFoto.setOnClickListener(this);
            botaoEnviarFotos.setOnClickListener(this);

            recyclerFotos = findViewById(R.id.recyclerFotosAnexarImagemWebAssist);
            recyclerFotos.setLayoutManager(new GridLayoutManager(this, 3));
            // The adapter gets listaImagens itself, so atualizarFotos only has to notify it. This
            // activity is also the adapter's interfaceFotosWebAssist listener.
            recyclerFotos.setAdapter(new AdapterFotosWebAssist(this, listaImagens, Picasso.get(), this, Collections.emptySet(), Collections.emptySet()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void atualizarFotos() {
        // The no-photos text shows only while the list is empty, so deleting the last photo brings
        // it back.
        textoSemFotos.setVisibility(listaImagens.isEmpty() ? View.VISIBLE : View.GONE);
        if (recyclerFotos.getAdapter() != null) {
            recyclerFotos.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancelled camera or any other request leaves the list unchanged.
            if (requestCode == CAMERA && resultCode == RESULT_OK) {
                SharedPreferences preferencias = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                String imagemBase64 = preferencias.getString(CameraWebAssistActivity.CHAVE_IMAGEM, null);
                // Removed right after reading, so a later result that leaves no new image cannot
                // add this one again.
                preferencias.edit().remove(CameraWebAssistActivity.CHAVE_IMAGEM).apply();
                if (imagemBase64 != null) {
                    // An invalid Base64 string throws IllegalArgumentException here and ends in
                    // the toast below. The string is kept for the upload, and the bitmap is kept
                    // for the grid and the pop-up.
                    byte[] bytes = Base64.decode(imagemBase64, Base64.DEFAULT);
                    ClasseImagemWebAssist imagem = new ClasseImagemWebAssist();
                    imagem.setImagemBase64(imagemBase64);
                    // decodeByteArray returns null for bytes it cannot decode, and the photo is
                    // still added.
                    imagem.setBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    listaImagens.add(imagem);
                    atualizarFotos();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Falha ao recuperar imagem. Tente novamente!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == botaoTirarFoto.getId()) {
                startActivityForResult(new Intent(this, CameraWebAssistActivity.class), CAMERA);
            } else if (view.getId() == botaoEnviarFotos.getId()) {
                // allMatch is also true for an empty list, so with no photos this same toast
                // appears.
                if (listaImagens.stream().allMatch(ClasseImagemWebAssist::isSucessoAoEnviar)) {
                    Toast.makeText(this, "Nenhuma foto pendente de envio.", Toast.LENGTH_LONG).show();
                } else if (fotoEmEnvio == null) {
                    enviarProximaFoto();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enviarProximaFoto() {
        // Cleared first so that, once every photo is sent, the check below ends the chain.
        fotoEmEnvio = null;
        // List order decides the upload order, and sent photos stay in the list but are skipped.
        // Example: with photos 1 to 3 and photo 2 already sent, the uploads go 1, then 3, then the
        // success alert.
        for (ClasseImagemWebAssist imagem : listaImagens) {
            if (!imagem.isSucessoAoEnviar()) {
                fotoEmEnvio = imagem;
                break;
            }
        }
        if (fotoEmEnvio == null) {
            atualizarFotos();
            UtilsMobile.mostrarAlertaComBotao("Pronto!", "Imagens enviadas com sucesso!", null, this);
            return;
        }
        // enviando keeps itemClickedFotoDelete from removing this photo while its reply is
        // awaited.
        fotoEmEnvio.setEnviando(true);
        fotoEmEnvio.setExibirProgress(true);
        atualizarFotos();

        HashMap<String, String> parametros = new HashMap<>();
        parametros.put("login", _classeAssistenciaWebAssistDTO.getLoginWebAssist());
        parametros.put("senha", _classeAssistenciaWebAssistDTO.getSenhaWebAssist());
        parametros.put("codAssistencia", _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getCodAssistencia());
        // Named after the protocol and the photo's 1-based place in the list, so the third photo
        // of protocol P becomes Atendimento_P_3.jpg. Deleting an earlier photo changes this number
        // for the photos after it.
        parametros.put("nomeArquivo", String.format("Atendimento_%s_%d.jpg", _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getProtocolo(),
                listaImagens.indexOf(fotoEmEnvio) + 1));
        parametros.put("imagem", fotoEmEnvio.getImagemBase64());
        // The result is not read here; it arrives later in retornoAnexo.
        _repositorioWebAssist.adicionarAnexo(parametros);
    }

    @Retorno
    public void retornoAnexo(PosicaoPrestadorEventoWebAssist evento) {
        // A reply that arrives while no upload is awaited is ignored.
        if (fotoEmEnvio == null) {
            return;
        }
        try {
            ClasseImagemWebAssist imagem = fotoEmEnvio;
            imagem.setEnviando(false);
            imagem.setExibirProgress(false);
            boolean enviada = false;
            // An error already set on the event is shown as is. Otherwise the reply's codRetorno
            // must be 1 and its mensagemErro empty. Example: codRetorno 1 with mensagemErro "x"
            // counts as a failure and shows "x".
            String mensagemErro = evento.mensagemErro;
            if (mensagemErro == null) {
                // JsonObject.get returns null for a missing key, so a reply without mensagemErro
                // or codRetorno throws and ends in the generic alert below.
                mensagemErro = evento.retornoPosicaoPrestador.get("mensagemErro").getAsString();
                enviada = evento.retornoPosicaoPrestador.get("codRetorno").getAsInt() == 1 && mensagemErro.isEmpty();
            }
            if (enviada) {
                imagem.setSucessoAoEnviar(true);
                // The sent photo stays in the list, is skipped from now on, and the chain goes on
                // with the next unsent one.
                enviarProximaFoto();
            } else {
                // The chain stops at the first failure. This photo stays unsent, so the next
                // "Enviar fotos" tap starts again from it.
                fotoEmEnvio = null;
                atualizarFotos();
                UtilsMobile.mostrarAlertaComBotao("Oops..", mensagemErro, null, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared here as well; otherwise fotoEmEnvio would stay set and block every later
            // upload.
            fotoEmEnvio = null;
            atualizarFotos();
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível enviar a imagem. Tente novamente!", null, this);
        }
    }

    @Override
    public void itemClickedFotoDelete(ClasseImagemWebAssist item) {
        // remove returns false for an item not in the list, and then nothing is redrawn. A photo
        // that was already sent can still be removed.
        if (!item.isEnviando() && listaImagens.remove(item)) {
            atualizarFotos();
        }
    }

    @Override
    public void itemClickedFotoPopUp(ClasseImagemWebAssist item) {
        try {
            // Each tap builds a new dialog showing the stored bitmap, and tapping its content
            // closes it.
            ActivityAssistencia24hWebassistPopUpBinding popUp = ActivityAssistencia24hWebassistPopUpBinding.inflate(getLayoutInflater());
            popUp.imagemViewPopUp.setImageBitmap(item.getBitmap());
            Dialog dialogo = new Dialog(this);
            dialogo.setContentView(popUp.getRoot());
            popUp.getRoot().setOnClickListener(v -> dialogo.dismiss());
            dialogo.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
