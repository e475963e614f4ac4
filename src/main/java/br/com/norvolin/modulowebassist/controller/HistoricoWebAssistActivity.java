/*
 * Lists a vehicle's past assistance calls from the ClasseAssistenciaWebAssistDTO in the
 * "assistenciaDTO" extra and opens the details of the tapped one. onCreate builds the repository
 * from the DTO's link, prepares the header and the reversed history list, then requests the list
 * of call situations. The reply handler stores the parsed situations on the DTO and builds the
 * adapter from both lists. A tap on an entry records it as the DTO's selected call and sends the
 * whole DTO to DetalhesAtendimentoWebAssistActivity, which reads that selection and the situations
 * list to fill its labels.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterListaHistoricoWebAssist;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistHistoricoBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseSituacaoAtendimentoWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.SituacaoAtendimentoEventoWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class HistoricoWebAssistActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAssistencia24hWebassistHistoricoBinding binding;
    /**
     * The lists and the selected call are written into this object before it is passed to the
     * details screen, which relies on them.
     */
    private ClasseAssistenciaWebAssistDTO classeAssistenciaWebAssistDTO;
    private RepositorioWebAssist repositorioWebAssist;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityAssistencia24hWebassistHistoricoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            if (getIntent().hasExtra("assistenciaDTO")) {
                classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            }
            gson = new Gson();
            // Without the extra the DTO is null and this line throws, so the catch skips both the
            // layout setup and the situations query.
            repositorioWebAssist = new RepositorioWebAssist(this, classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());
            configurarLayout();
            consultarListaSituacoesAtendimento();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            BusProvider.registrar(this);
            esconderProgress(R.id.progressViewPadrao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Result code 1 with an empty intent goes back to the caller, whether the user leaves
            // through the toolbar arrow, botaoVoltar or the system back.
            setResult(1, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            AppCompatTextView toolbarTitulo = findViewById(R.id.text_title_activity_modal);
            String titulo = classeAssistenciaWebAssistDTO.getTituloModulo() == null ?
                    getString(R.string.titulo_activity_assistencia24h)
                    : classeAssistenciaWebAssistDTO.getTituloModulo();
            toolbarTitulo.setText(titulo);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            binding.botaoVoltar.getBackground().mutate().setTint(corSecundaria);
            binding.imagemIconeRelogio.getDrawable().mutate().setTint(corPrimaria);
            binding.textoMeusAtendimentos.setTextColor(corPrimaria);
            binding.txtPlaca.setText(obterTextoVeiculoFormatado("Placa: ", classeAssistenciaWebAssistDTO.getPlaca()));
            binding.txtVeiculo.setText(obterTextoVeiculoFormatado("Veículo: ", classeAssistenciaWebAssistDTO.getModelo()));
            binding.recyclerAtendimentos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Reverses the DTO's own list in place, so the adapter and the DTO later sent to the
            // details screen both see the reversed order. A null list throws here, which skips the
            // back button listener below.
            Collections.reverse(classeAssistenciaWebAssistDTO.getListaHistoricoAtendimento());
            binding.botaoVoltar.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void consultarListaSituacoesAtendimento() {
        try {
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("login", classeAssistenciaWebAssistDTO.getLoginWebAssist());
            parametros.put("senha", classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            // The progress view shown here is hidden at the start of
            // retornoSituacoesAtendimentoAssociado.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioWebAssist.listarSituacoesAtendimento(parametros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoSituacoesAtendimentoAssociado(SituacaoAtendimentoEventoWebAssist situacaoAtendimentoEventoWebAssist) {
        // Runs outside the try and before any parsing, so the progress view goes away even when
        // the reply cannot be read.
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (situacaoAtendimentoEventoWebAssist.mensagemErro == null) {
                String mensagemErro = situacaoAtendimentoEventoWebAssist.retornoSituacaoAtendimento.get("mensagemErro").getAsString();
                int codRetorno = situacaoAtendimentoEventoWebAssist.retornoSituacaoAtendimento.get("codRetorno").getAsInt();
                // Success needs codRetorno 1 and an empty mensagemErro. Otherwise the DTO keeps
                // whatever situations list it already held, and the history is still built.
                if ((codRetorno == 1) && (mensagemErro.isEmpty())) {
                    JsonObject result = situacaoAtendimentoEventoWebAssist.retornoSituacaoAtendimento.get("result").getAsJsonObject();
                    JsonElement elementSituacoes = result.get("situacoes");
                    // Arrays.asList wraps the parsed array in a fixed-size list, which both the
                    // adapter and the details screen read.
                    ClasseSituacaoAtendimentoWebAssistDTO[] situacoes = gson.fromJson(elementSituacoes, ClasseSituacaoAtendimentoWebAssistDTO[].class);
                    classeAssistenciaWebAssistDTO.setListaSituacoesAtendimento(Arrays.asList(situacoes));
                }
                // The adapter is built on every path: success, an event error shown as a long
                // toast, or an exception. So the history appears even when no situation names
                // could be loaded.
                configurarRecyclerViewAtendimentos();
            } else {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, situacaoAtendimentoEventoWebAssist.mensagemErro, this);
                configurarRecyclerViewAtendimentos();
            }
        } catch (Exception e) {
            e.printStackTrace();
            configurarRecyclerViewAtendimentos();
        }
    }

    private void configurarRecyclerViewAtendimentos() {
        try {
            AdapterListaHistoricoWebAssist adapter = new AdapterListaHistoricoWebAssist(this,
                    classeAssistenciaWebAssistDTO.getListaHistoricoAtendimento(),
                    classeAssistenciaWebAssistDTO.getListaSituacoesAtendimento(),
                    this::abrirEtapaDetalhesAtendimento);
            binding.recyclerAtendimentos.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the title part is colored black. With "Placa: " the span covers the first 7 characters,
     * and a null texto prints as "Placa: null".
     */
    private SpannableStringBuilder obterTextoVeiculoFormatado(String titulo, String texto) {
        try {
            final SpannableStringBuilder textoFormatado = new SpannableStringBuilder(titulo + texto);
            final ForegroundColorSpan spanCorTitulo = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cor_preta));
            textoFormatado.setSpan(spanCorTitulo, 0, titulo.length(), 0);
            return textoFormatado;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when building the span throws; the label then shows empty text.
        return SpannableStringBuilder.valueOf("");
    }

    private void abrirEtapaDetalhesAtendimento(ClasseHistoricoWebAssist classeHistoricoWebAssist) {
        try {
            // The selection goes into the DTO itself, because the details screen reads
            // getAtendimentoSelecionado from it rather than from a separate extra.
            classeAssistenciaWebAssistDTO.setAtendimentoSelecionado(classeHistoricoWebAssist);
            Intent intent = new Intent(this, DetalhesAtendimentoWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // botaoVoltar is the only view given this listener, so every other id is ignored.
            if (view.getId() == binding.botaoVoltar.getId()) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
