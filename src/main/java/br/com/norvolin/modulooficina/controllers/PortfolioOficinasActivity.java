/*
 * Shows the before-and-after portfolio photos of one workshop, which arrives as JSON in the
 * intent. onCreate builds Gson and the repository first, then capturarElementosTela decodes the
 * "Oficina" extra into _oficina and colours the bars. Only after that does obterPortfoliosOficinas
 * send that workshop's id, so the order of these calls matters. The repository posts an
 * OficinaFotosPortfolioEvento on BusProvider. retornoRepositorio, which takes that event type,
 * then either fills _listaOficinaFotos and builds the RecyclerView, opens a dialog when nothing is
 * found, or shows a toast on failure.
 */
package br.com.norvolin.modulooficina.controllers;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.adapters.AdapterPortfolioOficinas;
import br.com.norvolin.modulooficina.objetodominio.ClasseEntradaOficinasPortfolioDTO;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficinasFotosPortfolio;
import br.com.norvolin.modulooficina.repositorio.OficinaRepositorio;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinaFotosPortfolioEvento;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

public class PortfolioOficinasActivity extends BaseActivity {
    private AdapterPortfolioOficinas adapterPortfolioOficinas;
    /**
     * Starts as an empty object, then is replaced by the decoded intent extra in
     * capturarElementosTela.
     */
    private ClasseOficina _oficina;
    private RecyclerView recyclerPortfolios;
    private Gson gson;
    private OficinaRepositorio oficinaRepositorio;
    /**
     * Assigned only from a non-empty reply, through Arrays.asList. It is a fixed-size view of the
     * parsed array, so add or remove on it throws UnsupportedOperationException.
     */
    private List<ClasseOficinasFotosPortfolio> _listaOficinaFotos;
    private AlertDialog alerta;
    private LinearLayoutCompat toolbar;
    private Toolbar toolbarModal;
    private AppCompatTextView txtTituloActivity;
    private RelativeLayout relativeLayoutRootPortfolio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_portfolio_oficinas);
            getWindow().setStatusBarColor(this.corPrimaria);
            _oficina = new ClasseOficina();
            // gson must exist before capturarElementosTela, which uses it to decode the intent
            // extra.
            gson = new Gson();
            oficinaRepositorio = new OficinaRepositorio(this);
            capturarElementosTela();
            obterPortfoliosOficinas();
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    public void capturarElementosTela(){
        try {
            String oficinaJson = getIntent().getStringExtra("Oficina");

            // Gson returns null for a null string. Without the extra, _oficina becomes null, and
            // the getId call in obterPortfoliosOficinas then throws inside its catch, where it is
            // only printed.
            _oficina = gson.fromJson(oficinaJson, ClasseOficina.class);

            toolbarModal = findViewById(R.id.toolbar_modal);
            toolbar = findViewById(R.id.toolbar);
            relativeLayoutRootPortfolio = findViewById(R.id.relativeLayoutRootPortfolio);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbarModal);
            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_portfolio_oficina));
            toolbarModal.setNavigationIcon(AppCompatResources.getDrawable(PortfolioOficinasActivity.this, R.drawable.icone_voltar));
            // The toolbar's back arrow does the same as the system back button.
            toolbarModal.setNavigationOnClickListener(view -> {
                onBackPressed();
            });
            LinearLayoutCompat linearToolbarModal = findViewById(R.id.linearToolbarModal);
            // The modal bar, both toolbars and the root all take the base class's corPrimaria,
            // matching the status bar set in onCreate.
            linearToolbarModal.setBackgroundColor(this.corPrimaria);
            toolbarModal.setBackgroundColor(this.corPrimaria);
            toolbar.setBackgroundColor(this.corPrimaria);
            relativeLayoutRootPortfolio.setBackgroundColor(this.corPrimaria);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    public void montarLista(){
        try {
            recyclerPortfolios = findViewById(R.id.PortfolioDasOficinas);
            // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's items
            // change.
            recyclerPortfolios.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerPortfolios.setLayoutManager(layoutManager);
            // Define um adapter
            adapterPortfolioOficinas = new AdapterPortfolioOficinas(PortfolioOficinasActivity.this, _listaOficinaFotos);
            recyclerPortfolios.setAdapter(adapterPortfolioOficinas);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    public void obterPortfoliosOficinas(){
        try {
            ClasseEntradaOficinasPortfolioDTO entradaPortfolio = new ClasseEntradaOficinasPortfolioDTO();
            // The request body combines the association code and app session from the base class's
            // globals with the id decoded from the intent.
            entradaPortfolio.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            entradaPortfolio.setIdOficina(_oficina.getId());
            entradaPortfolio.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            // Registration happens before the request is sent, so the handler is on the bus when
            // the reply is posted.
            BusProvider.registrar(this);
            oficinaRepositorio.consultarPortfolioOficinas(gson.toJson(entradaPortfolio));
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Handles the event that consultarPortfolioOficinas fills and posts. The repository's onError
     * path sets mensagemErro, and the onResult path sets retornoOficina.
     */
    @Retorno
    public void retornoRepositorio(OficinaFotosPortfolioEvento oficinaFotosPortfolioEvento){
        try {
            if (oficinaFotosPortfolioEvento.mensagemErro == null) {
                if (oficinaFotosPortfolioEvento.retornoOficina.get("Sucesso").getAsBoolean()) {
                    JsonElement jsonElement = oficinaFotosPortfolioEvento.retornoOficina.get("RetornoLista");
                    // This checks the raw JSON text, so any "[]" inside RetornoLista sends the
                    // flow to the no-portfolio dialog instead of the list. An empty array is one
                    // such case.
                    if(!jsonElement.toString().contains("[]")) {
                        _listaOficinaFotos = Arrays.asList(gson.fromJson(jsonElement, ClasseOficinasFotosPortfolio[].class));
                        montarLista();
                    }else{
                        alertaSemPortfolio();
                    }
                } else {
                    // When Sucesso is false, the server's own RetornoErro text is shown briefly.
                    String mensagemErro = oficinaFotosPortfolioEvento.retornoOficina.get("RetornoErro").getAsString();
                    Toast.makeText(PortfolioOficinasActivity.this, mensagemErro, Toast.LENGTH_SHORT).show();
                }
            } else {
                // A non-null mensagemErro means the request itself failed. It carries the text
                // built by UtilsMobile.validarErroRequisicao.
                Toast.makeText(PortfolioOficinasActivity.this, oficinaFotosPortfolioEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        }catch (Exception exception){
            // Any exception here falls back to a generic message. For example, a reply without
            // "Sucesso" makes get return null, and the getAsBoolean call then throws.
            Toast.makeText(PortfolioOficinasActivity.this,
                    "Uma falha foi detectada no aplicativo. Favor notificar a nossa equipe de desenvolvimento!",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void alertaSemPortfolio() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            builder.setTitle("Oops..");
            builder.setMessage("Não foram encontrados portfólios para esta oficina!");
            // Back or an outside tap won't dismiss the dialog, so Ok is the only way out, and it
            // also leaves the screen through onBackPressed.
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Ok",
                    (dialog, id) -> {
                        onBackPressed();
                    });

            alerta = builder.create();
            alerta.show();
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop below undoes this with desRegistrar.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
