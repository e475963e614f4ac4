/*
 * Shows a list of vehicles received from the launching screen and lets the user open a location
 * screen for one of them or log out. onCreate captures the views, then configurarItensTela reads
 * the serialized configuration from the intent extra "configuracoes", copies each vehicle model
 * from the logged-in user's account vehicles onto the entries whose identifier equals the plate,
 * and installs the RecyclerView adapter. The toolbar is set up last because it reads the module
 * title from that same configuration. veiculoSelecionado stores the chosen identifier and forwards
 * it, with the configuration, to LocalizacaoMundo7Activity. Logout clears the saved credentials
 * and finishes with result code 1, and the activity is registered on BusProvider only between
 * onResume and onPause.
 */
package br.com.norvolin.modulomundo7.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulomundo7.R;
import br.com.norvolin.modulomundo7.adapter.AdapterVeiculosMundo7;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;
import br.com.norvolin.modulomundo7.utils.GlobalsMundo7;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public class PrincipalMundo7Activity extends BaseActivity implements View.OnClickListener {

        /**
         * Created in capturarComponentesTela and dismissed in carregarAdapterVeiculos once the
         * list adapter is in place.
         */
        private ProgressDialog progressDialog;
    /**
     * Built in configurarItensTela and used only by the logout action to overwrite the saved user
     * and password.
     */
    private GlobalsMundo7 globalsMundo7;
    /**
     * Taken from the "configuracoes" extra and handed on unchanged to LocalizacaoMundo7Activity,
     * so both screens share the same title and vehicle data.
     */
    private ConfiguracaoMundo7DTO configuracaoMundo7DTO;
    private AppCompatImageView botaoSair;
    /** Objeto de dominio **/
    private List<ClasseVeiculoMundo7> listaVeiculosMundo7;
    /**
     * Account vehicles of the logged-in user; they are used only as the source of model names
     * matched by plate.
     */
    private List<ClasseVeiculo> listaVeiculosSGA;

    /** RecyclerView **/
    private RecyclerView recyclerListaVeiculos;

    /** Adapter **/
    private AdapterVeiculosMundo7 adapterListaVeiculos;

    /** Toolbar **/
    private Toolbar toolbar;
    /**
     * Receives the module title and the primary color in carregarToolbar.
     */
    private CollapsingToolbarLayout collapsingToolbarLayout;

    /** String **/
    private String placaSelecionada;


    /**
     * Order matters: views must exist before configurarItensTela uses progressDialog, and
     * configurarItensTela must load configuracaoMundo7DTO before carregarToolbar reads its title.
     * An exception in any step is printed and the steps after it are skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_principal_mundo7);

            Window window = PrincipalMundo7Activity.this.getWindow();

            // corPrimaria is not declared in this class; the same color is reused for the toolbar
            // and the collapsing layout.
            window.setStatusBarColor(corPrimaria);
            capturarComponentesTela();

            configurarItensTela();

            carregarToolbar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void configurarItensTela() {
        try {
            progressDialog.setMessage("Carregando informações...");
            this.globalsMundo7 = new GlobalsMundo7(this);

            Intent intent = getIntent();
            // Without extras the field keeps its previous value, which is null on a first start,
            // and the getListaVeiculos call below then throws into the catch, so no list is shown.
            if (intent.getExtras() != null) {
                this.configuracaoMundo7DTO = (ConfiguracaoMundo7DTO) intent.getSerializableExtra("configuracoes");
            }

            // A null list shows only the toast; a non-null but empty list still goes through
            // matching and gets an empty adapter.
            if (configuracaoMundo7DTO.getListaVeiculos() != null) {
                listaVeiculosMundo7 = configuracaoMundo7DTO.getListaVeiculos();
                configurarModeloVeiculo();
            } else {
                Toast.makeText(this, "Nenhum veículo encontrado!", Toast.LENGTH_LONG).show();
            }
        }catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * carregarAdapterVeiculos sits outside the try, so the list is shown even when the account
     * vehicles can't be read; the entries then keep whatever model they arrived with.
     */
    private void configurarModeloVeiculo() {
        try {
            //Utilizo a Placa para setar o modelo no objeto Veiculo do WS
            listaVeiculosSGA = this.globals.consultarDadosUsuario().getListaVeiculos();

            // Every account vehicle is compared with every Mundo7 entry, so the work grows as the
            // product of both list sizes.
            for (ClasseVeiculo veiculo : listaVeiculosSGA) {
                preencherModeloVeiculo(veiculo);
            }

        }catch (Exception ex) {
            ex.printStackTrace();
        }
        carregarAdapterVeiculos();
    }

    private void preencherModeloVeiculo(ClasseVeiculo veiculo) {

        try {
            for (ClasseVeiculoMundo7 veiculoMundo: this.listaVeiculosMundo7)  {

                // Example: an account vehicle with plate ABC1234 and model Onix sets model Onix on
                // every entry whose identifier is ABC1234; if two account vehicles share a plate,
                // the later one wins. A null identifier throws here and ends the scan for this
                // account vehicle only.
                if (veiculoMundo.getIdentificador().equals(veiculo.getPlaca())) {
                    veiculoMundo.setModelo(veiculo.getModelo());
                }
            }

        }catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    private void capturarComponentesTela() {
        try {

            // R.style.alertDialog themes the progress dialog.
            this.progressDialog = new ProgressDialog(this, R.style.alertDialog);

            this.toolbar = findViewById(R.id.collapse_toolbar);
            this.recyclerListaVeiculos = findViewById(R.id.recyclelistaveiculos);
            this.collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            this.botaoSair = findViewById(R.id.botaoCustom);

        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }


    private void carregarToolbar() {

        try {

            setSupportActionBar(this.toolbar);

            // Falls back to "Rastreamento" when the configuration carries no title.
            String tituloModulo = configuracaoMundo7DTO.getTituloModulo() == null ? "Rastreamento" : configuracaoMundo7DTO.getTituloModulo();

            this.collapsingToolbarLayout.setTitle(tituloModulo);
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            // The navigation icon acts like the system back button, closing this screen without
            // setting a result.
            this.toolbar.setNavigationOnClickListener(v -> onBackPressed());

            botaoSair.setVisibility(View.VISIBLE);
            botaoSair.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icone_menu_sair));
            // Clicks on the exit icon reach onClick, which opens the logout confirmation.
            botaoSair.setOnClickListener(this);

            this.toolbar.setBackgroundColor(corPrimaria);
            this.collapsingToolbarLayout.setBackgroundColor(corPrimaria);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Asks before logging out; "Voltar" only closes the dialog and keeps everything as it was.
     */
    public void alertaSair() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            builder.setTitle("Atenção!");
            builder.setMessage("Deseja fazer o logout do rastreador?");

            builder.setPositiveButton("Logout", (dialog, which) -> {
                try {

                    globalsMundo7.gravarUsuario("");
                    globalsMundo7.gravarSenha("");

                    Intent retorno = new Intent();
                    // Result code 1 equals Activity.RESULT_FIRST_USER, so the caller can tell a
                    // logout apart from a plain back press, which leaves RESULT_CANCELED (0).
                    setResult(1, retorno);
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            builder.setNegativeButton("Voltar", (dialog, which) -> {

            });

            builder.show();

        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    private void carregarAdapterVeiculos() {

        try {

            this.progressDialog.dismiss();

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerListaVeiculos.setLayoutManager(mLayoutManager);

            // The adapter gets the same list whose models were just filled in, so the rows show
            // the matched models.
            adapterListaVeiculos = new AdapterVeiculosMundo7(this, listaVeiculosMundo7);

            recyclerListaVeiculos.setAdapter(adapterListaVeiculos);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }


    /**
     * Public so code outside this class can report a tapped vehicle; the identifier is kept in
     * placaSelecionada for the next screen.
     */
    public void veiculoSelecionado(ClasseVeiculoMundo7 veiculoSelecionado) {
        try {
            placaSelecionada = veiculoSelecionado.getIdentificador();

            //Abrir a view para ver mais informações sobre o veiculo
            abrirTelaLocalizacao();
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    private void abrirTelaLocalizacao() {
        try {

            Intent intent = new Intent(this, LocalizacaoMundo7Activity.class);
            // The target screen reads the keys "placaSelecionada" and "configuracoes".
            intent.putExtra("placaSelecionada", placaSelecionada);
            intent.putExtra("configuracoes", configuracaoMundo7DTO);
            startActivity(intent);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        try {
            // Only the exit icon is handled; clicks from any other view are ignored.
            if (v.getId() == botaoSair.getId()) {

                alertaSair();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with desRegistrar in onPause, so bus events reach this activity only while it is
        // in the foreground.
        BusProvider.registrar(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        BusProvider.desRegistrar();
    }
}
