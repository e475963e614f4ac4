/*
 * Lists the association's branches in a vertical RecyclerView. `onCreate` sets the layout, creates
 * the `Gson` and `FilialRepositorio`, finds the views, configures toolbar and list, then sends a
 * JSON request through the repository. `retornoRepositorio`, marked `@Retorno`, handles the
 * `FilialAssociacaoEvento` reply. It either fills the adapter or shows a toast for an error, an
 * empty result or a parsing failure. The activity registers with `BusProvider` in `onResume` and
 * deregisters in `onPause`.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.adapter.AdapterFiliais;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseFilial;
import br.com.norvolin.modulofaleconosco.repositorio.FilialRepositorio;
import br.com.norvolin.modulofaleconosco.repositorio.eventos.FilialAssociacaoEvento;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

public class OndeEstamosActivity extends BaseActivity {
    private AdapterFiliais _adapterFiliais;
    /**
     * Null until a successful reply replaces it with a fixed-size list wrapping the parsed array.
     */
    private List<ClasseFilial> _listaFiliais;
    private FilialRepositorio _repositorio;
    private Gson _gson;
    private Toolbar toolbar;
    private LinearLayoutCompat linearToolbar;

    private AppCompatTextView txtTituloActivity;
    private RecyclerView _recyclerViewFiliais;
    private LinearLayoutCompat linearLayoutRootOndeEstamos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try{
            super.onCreate(savedInstanceState);
            getWindow().setStatusBarColor(corPrimaria);
            setContentView(R.layout.activity_onde_estamos);

            _gson = new Gson();
            _repositorio = new FilialRepositorio(this);

            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela(){
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            linearToolbar = findViewById(R.id.linearToolbarModal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            _recyclerViewFiliais = findViewById(R.id.recyclerViewFiliais);
            linearLayoutRootOndeEstamos = findViewById(R.id.linearLayoutRootOndeEstamos);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela(){
        try {
            setSupportActionBar(toolbar);
            // Falls back to the resource title when the module has no description
            String title = getResources().getString(R.string.titulo_activity_onde_estamos);
            try {
                // A null module makes `getDescricaoApp()` throw a `NullPointerException`. The
                // catch then keeps the resource title, and `finally` sets whichever title was
                // reached.
                title = globals.consultarModulosApp().getModulosPadroes().getMODULO_FALE_CONOSCO_ONDE_ESTAMOS().getDescricaoApp();
            } catch (Exception ex){
                ex.printStackTrace();
            } finally {
                txtTituloActivity.setText(title);
            }
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            linearToolbar.setBackgroundColor(corPrimaria);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            linearLayoutRootOndeEstamos.setBackgroundColor(corPrimaria);

            // Fixed size tells the RecyclerView that adapter content changes do not alter its own
            // size.
            _recyclerViewFiliais.setHasFixedSize(true);
            _recyclerViewFiliais.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

            // `_listaFiliais` is still null at this point; items reach the adapter later through
            // `atualizarItens`.
            _adapterFiliais = new AdapterFiliais(this, _listaFiliais, this);
            _recyclerViewFiliais.setAdapter(_adapterFiliais);

            consultarFiliais();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void consultarFiliais(){
        try {
            // The request carries the default association code and the app session, serialized by
            // Gson into the JSON string the repository receives.
            ClasseEntradaGenerica item = new ClasseEntradaGenerica();
            item.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            item.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            _repositorio.consultarFiliaisAssociacao(_gson.toJson(item));
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoRepositorio(FilialAssociacaoEvento evento){
        try {
            // Three outcomes: a non-null `mensagemErro` is shown directly; `Sucesso` false shows
            // the server's `RetornoErro`; `Sucesso` true parses `RetornoLista`.
            if(evento.mensagemErro == null){
                // A missing `Sucesso` member makes `get` return null and the call throw, which
                // lands in the generic toast below.
                Boolean sucesso = evento.retornoFilial.get("Sucesso").getAsBoolean();

                if(sucesso){
                    JsonElement retornoLista = evento.retornoFilial.get("RetornoLista");
                    ClasseFilial[] filiaisArray = _gson.fromJson(retornoLista, ClasseFilial[].class);
                    _listaFiliais = Arrays.asList(filiaisArray);

                    // An empty result shows a toast and leaves the adapter as it was.
                    if(_listaFiliais.size() > 0){
                        _adapterFiliais.atualizarItens(_listaFiliais);
                    } else {
                        Toast.makeText(this, "Nenhuma filial encontrada para esta Associação!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String mensagem = evento.retornoFilial.get("RetornoErro").getAsString();
                    Toast.makeText(this, mensagem, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex){
            // Any failure, including a missing JSON member or a `RetornoLista` that does not parse
            // as a `ClasseFilial` array, ends here with the long retry message.
            Toast.makeText(this, "Não foi possivel recuperar a lista de filiais, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is undone in `onPause`, so this activity is registered with the bus only
        // while it is in the foreground.
        BusProvider.registrar(this);
    }

    @Override
    protected  void onStop(){
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The slide_down exit undoes the slide_up entry `FaleConoscoActivity.abrirTela` applied
        // when opening this screen.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
