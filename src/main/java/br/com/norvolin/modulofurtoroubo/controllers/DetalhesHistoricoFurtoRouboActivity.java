/*
 * Lists the member's ClasseFurtoRoubo history fetched through FurtoERouboRepositorio. onCreate
 * builds the repository and Gson, and configurarLayout ends by calling
 * consultarHistoricoFurtoRoubo, which sends the association code, CPF and app session as JSON. The
 * answer arrives as a FurtoRouboHistoricoEvento in retornoRepositorio, marked @Retorno. That
 * method parses RetornoLista, reverses it and binds it to the RecyclerView through montarLista, or
 * shows a Toast otherwise. The activity stays registered with BusProvider from onResume until
 * onStop.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.adapter.AdapterDetalhesHistoricoFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.databinding.ActivityDetalhesHistoricoFurtoRouboBinding;
import br.com.norvolin.modulofurtoroubo.dto.ClasseEntradaHistoricoAvisoFurtoRouboDTO;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.repositorio.FurtoERouboRepositorio;
import br.com.norvolin.modulofurtoroubo.repositorio.evento.FurtoRouboHistoricoEvento;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DetalhesHistoricoFurtoRouboActivity extends BaseActivity {
    private ActivityDetalhesHistoricoFurtoRouboBinding binding;
    private FurtoERouboRepositorio furtoERouboRepositorio;

    private Gson _gson;
    /**
     * Parsed list from the answer, in reversed order; null until a successful answer arrives.
     */
    private List<ClasseFurtoRoubo> _listaFurtoRoubo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityDetalhesHistoricoFurtoRouboBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            furtoERouboRepositorio = new FurtoERouboRepositorio(this);
            _gson = new Gson();
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registration starts here, after onCreate has already sent the request, and is undone
            // in onStop.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.collapse_toolbar);
            CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
            setSupportActionBar(toolbar);
            collapsingToolbar.setTitle(getString(R.string.titulo_activity_historico));
            collapsingToolbar.setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            collapsingToolbar.setBackgroundColor(corPrimaria);

            consultarHistoricoFurtoRoubo();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void consultarHistoricoFurtoRoubo() {
        try {
            ClasseEntradaHistoricoAvisoFurtoRouboDTO entrada = new ClasseEntradaHistoricoAvisoFurtoRouboDTO();
            entrada.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            entrada.setCpfAssociado(globals.consultarDadosUsuario().getCpf());
            entrada.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            // The repository receives the DTO as a JSON string. Nothing from this call is used
            // here; the answer is handled in retornoRepositorio.
            furtoERouboRepositorio.consultarHistoricoAvisoFurtoRoubo(_gson.toJson(entrada));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoRepositorio(FurtoRouboHistoricoEvento event) {
        try {
            // A non-null mensagemErro means the request itself failed and is shown as a long
            // Toast. When it is null, the body's "Sucesso" flag decides between showing the list
            // and showing the "RetornoErro" text.
            if (event.mensagemErro == null) {
                if (event.retornoFurtoRoubo.get("Sucesso").getAsBoolean()) {
                    JsonElement retornoLista = event.retornoFurtoRoubo.get("RetornoLista");
                    // Arrays.asList wraps the parsed array, which allows the in-place reverse
                    // below; e.g. [A, B, C] is shown as [C, B, A].
                    _listaFurtoRoubo = Arrays.asList(_gson.fromJson(retornoLista, ClasseFurtoRoubo[].class));
                    // An empty list gives a short Toast and leaves the RecyclerView without an
                    // adapter.
                    if (_listaFurtoRoubo.size() != 0) {
                        Collections.reverse(_listaFurtoRoubo);
                        montarLista();
                    } else {
                        Toast.makeText(this, "Nenhum hist\u00f3rico de furto e roubo encontrado!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, event.retornoFurtoRoubo.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, event.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any exception ends up here and shows a generic long Toast. One example is a missing
            // "Sucesso" member, where get returns null and the call on it fails.
            Toast.makeText(this, "N\u00e3o foi possivel buscar os o historico do furto e roubo, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }
    }

    private void montarLista() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // A new adapter and layout manager are created on each successful answer, replacing
            // any previous ones.
            AdapterDetalhesHistoricoFurtoRoubo adapterDetalhesHistoricoFurtoRoubo = new AdapterDetalhesHistoricoFurtoRoubo(this, _listaFurtoRoubo);
            binding.recyclerDetalhesHistoricoFurtoFurto.setLayoutManager(linearLayoutManager);
            binding.recyclerDetalhesHistoricoFurtoFurto.setAdapter(adapterDetalhesHistoricoFurtoRoubo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
