/*
 * Shows the details of one vehicle received as a JSON string extra, colors a status marker by the
 * vehicle's situation, and offers three actions. During setup it may send a products query through
 * RepositorioAssociado; retornoConsultarProdutos takes the ProdutosVeiculoEvento reply, stores the
 * list and shows the plan button, which opens DetalhesPlanoActivity. The re-inspection button is
 * shown only when the association settings and the revistoria module allow it, and its
 * PermissaoRevistoriaEvento reply either opens RevistoriaActivity or shows the server's message.
 * The assistance button closes the screen with result code 30.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseProdutoVeiculo;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.dto.ClasseConsultarProdutosVeiculoDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.ProdutosVeiculoEvento;
import br.com.norvolin.modulofinanceiro.controller.revistoria.RevistoriaActivity;
import br.com.norvolin.modulofinanceiro.dto.ClasseConsultarPermissaoRevistoriaDTO;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.PermissaoRevistoriaEvento;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetalhesVeiculoActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView textViewTituloActivity;
    private AppCompatTextView textViewModeloVeiculo;
    private AppCompatTextView textViewMarcaVeiculo;
    private AppCompatTextView textViewPlacaVeiculo;
    private AppCompatTextView textViewAnoModeloVeiculo;
    private AppCompatTextView textViewAnoFabricacaoVeiculo;
    private AppCompatTextView textViewPlanoVeiculo;
    private AppCompatTextView textViewSituacaoVeiculo;
    private AppCompatTextView textViewChassiVeiculo;
    private ClasseVeiculo veiculo;
    private RepositorioAssociado associadoRepositorio;
    private AppCompatButton botaoSolicitarAssistencia;
    private AppCompatButton botaoRefazerVistoria;
    /**
     * Result code handed back by the assistance button; a caller that started this screen for a
     * result gets 30 in its result callback.
     */
    private final int RESULT_ASSISTENCIA = 30;

    private JsonObject jsonObjectProdutos;
    private JsonArray jsonArrayProdutos;
    private AppCompatImageView imagemVeiculoTelaDetalhes;
    private CardView marcadorSituacao;

    private JsonArray arrayProdutos;
    private AppCompatButton botaoDetalhesPlano;
    private Gson gson;
    private AppCompatTextView textViewDataContrato;
    private AppCompatImageView imagemAzuldeCima;
    /**
     * Starts as an empty list and is replaced by each successful products reply;
     * abrirDetalhesPlano opens the plan screen only while it is not empty.
     */
    private List<ClasseProdutoVeiculo> listaProdutosVeiculo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_detalhe_veiculo);
            getWindow().setStatusBarColor(corPrimaria);

            gson = new Gson();
            // The vehicle arrives here as JSON text under "veiculo", unlike the serializable
            // object this screen passes to DetalhesPlanoActivity under the same key.
            String veiculoJson = getIntent().getStringExtra("veiculo");
            veiculo = gson.fromJson(veiculoJson, ClasseVeiculo.class);
            listaProdutosVeiculo = new ArrayList<>();

            // Created before configurarComponentesTela because that setup may call
            // consultarProdutos through this repository right away.
            associadoRepositorio = new RepositorioAssociado(DetalhesVeiculoActivity.this);

            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), "Falha ao configurar dados do aplicativo", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registration lasts until onPause, and the Retorno-annotated methods below take the
            // repository's event types.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

    /**
     * Each call to finish, including the assistance button's, plays no_animation for the screen
     * underneath and slide_left for this one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            textViewTituloActivity = findViewById(R.id.text_title_activity);
            textViewModeloVeiculo = findViewById(R.id.txtModeloVeiculo);
            textViewMarcaVeiculo = findViewById(R.id.txtMarcaVeiculo);
            textViewPlacaVeiculo = findViewById(R.id.txtPlacaVeiculo);
            textViewAnoModeloVeiculo = findViewById(R.id.txtAnoModeloVeiculo);
            textViewAnoFabricacaoVeiculo = findViewById(R.id.txtAnoFabricacaoVeiculo);
            textViewChassiVeiculo = findViewById(R.id.txtChassiVeiculo);
            textViewPlanoVeiculo = findViewById(R.id.txtPlanoVeiculo);
            textViewSituacaoVeiculo = findViewById(R.id.txtSituacaoVeiculo);
            textViewDataContrato = findViewById(R.id.txtDataContrato);
            botaoRefazerVistoria = findViewById(R.id.botaoRefazerVistoria);
            botaoSolicitarAssistencia = findViewById(R.id.botaoSolicitarAssistencia);
            botaoDetalhesPlano = findViewById(R.id.botaoDetalhesPlano);
            imagemVeiculoTelaDetalhes = findViewById(R.id.imagemVeiculoTelaDetalhes);
            marcadorSituacao = findViewById(R.id.marcador_situacao);
            imagemAzuldeCima = findViewById(R.id.imagemAzuldeCima);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);

            textViewTituloActivity.setText(getResources().getText(R.string.titulo_activity_detalhes_veiculo));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(DetalhesVeiculoActivity.this, R.drawable.icone_voltar));

            textViewModeloVeiculo.setText(veiculo.getModelo());
            textViewMarcaVeiculo.setText(veiculo.getMarca());
            textViewPlacaVeiculo.setText(veiculo.getPlaca());
            textViewAnoModeloVeiculo.setText(veiculo.getAno_modelo());
            textViewAnoFabricacaoVeiculo.setText(veiculo.getAno_fabricacao());
            textViewChassiVeiculo.setText(veiculo.getChassi());
            textViewPlanoVeiculo.setText("Acesse os dados do seu plano");
            textViewSituacaoVeiculo.setText(veiculo.getSituacao());


            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            // mutate gives each button its own drawable state, so tinting one does not recolor
            // other views that share the same background drawable.
            botaoDetalhesPlano.getBackground().mutate().setTint(corPrimaria);
            botaoSolicitarAssistencia.getBackground().mutate().setTint(corPrimaria);
            botaoRefazerVistoria.getBackground().mutate().setTint(corSecundaria);
            imagemAzuldeCima.getBackground().mutate().setTint(corPrimaria);

            // The marker color follows the exact situation text: for example "PENDENTE" gives the
            // warning color, and any unlisted text such as "CANCELADO" gives the dark color. A
            // null situation throws and is caught, which skips the date, image, listeners,
            // revistoria check and products query below.
            switch (veiculo.getSituacao()) {
                case "NEGADO":
                case "INADIMPLENTE":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_erro_medio, getTheme()));
                    break;
                case "PENDENTE":
                case "ATIVO COM PROBLEMA":
                case "ANÁLISE E REVISTORIA":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_aviso_medio, getTheme()));
                    break;
                case "ATIVO":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_sucesso_medio, getTheme()));
                    break;
                default:
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_escuro_medio, getTheme()));
                    break;
            }

            textViewDataContrato.setText(UtilsMobile.formataData(veiculo.getData_cadastro()));

            // A null or empty image string falls back to the app logo; text that is not valid
            // Base64 makes decode throw into the catch.
            if (veiculo.getImagem_Tipo_Veiculo() != null && !veiculo.getImagem_Tipo_Veiculo().isEmpty()) {
                byte[] bytesImagem;
                bytesImagem = Base64.decode(veiculo.getImagem_Tipo_Veiculo(), Base64.DEFAULT);

                Bitmap bitmapVeiculo = BitmapFactory.decodeByteArray(bytesImagem, 0, bytesImagem.length);
                imagemVeiculoTelaDetalhes.setImageBitmap(bitmapVeiculo);
            } else
                imagemVeiculoTelaDetalhes.setImageDrawable(AppCompatResources.getDrawable(DetalhesVeiculoActivity.this, R.drawable.icone_logo));


            // The plan button gets this listener only in retornoConsultarProdutos, after a
            // non-empty product list arrives.
            botaoSolicitarAssistencia.setOnClickListener(this);
            botaoRefazerVistoria.setOnClickListener(this);

            validarBotaoRevistoria();

            // When the association does not show vehicle products, no query is sent and the plan
            // button is removed from the layout.
            if (globals.consultarDadosAssociacao().isExibirProdutoVeiculo())
                consultarProdutos();
            else
                botaoDetalhesPlano.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void verificarSituacoesRevistoria() {
        try {
            // The progress view shown here is hidden by retornoVerificarSituacoesRevistoria, or by
            // the catch below if building or sending the request fails.
            mostrarProgress(R.id.progressViewPadrao);

            ClasseConsultarPermissaoRevistoriaDTO consultarPermissaoRevistoriaDTO = new ClasseConsultarPermissaoRevistoriaDTO();
            consultarPermissaoRevistoriaDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            consultarPermissaoRevistoriaDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            // The request carries the association code, the app session and the vehicle type id,
            // serialized to JSON with the shared Gson instance.
            consultarPermissaoRevistoriaDTO.setIdTipoVeiculo(veiculo.getId_Tipo_Veiculo());

            this.associadoRepositorio.consultarPermissaoRevistoria(gson.toJson(consultarPermissaoRevistoriaDTO));
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }


    @Retorno
    public void retornoVerificarSituacoesRevistoria(PermissaoRevistoriaEvento retornoPermissaoRevistoria) {
        try {
            esconderProgress(R.id.progressViewPadrao);

            // A non-null mensagemErro means the call itself failed, so its text is shown and the
            // JSON body is not read.
            if (retornoPermissaoRevistoria.mensagemErro != null) {
                new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                        .setMessage(retornoPermissaoRevistoria.mensagemErro)
                        .setTitle("Oops..")
                        .setPositiveButton("Ok", (dialog, which) -> {
                        })
                        .show();
            } else {
                // On "Sucesso" true, the "TipoVeiculoBaseSga" element is saved in globals before
                // RevistoriaActivity starts with only the vehicle id. If "Sucesso" or
                // "RetornoErro" is missing, get returns null, the call throws, and the catch shows
                // the generic toast.
                if (retornoPermissaoRevistoria.retornoPermissaoRevistoria.get("Sucesso").getAsBoolean()) {
                    globals.gravarInformacoesTipoVeiculoBaseSga(gson.toJson(retornoPermissaoRevistoria.retornoPermissaoRevistoria.get("TipoVeiculoBaseSga")));
                    Intent intent = new Intent(DetalhesVeiculoActivity.this, RevistoriaActivity.class);
                    intent.putExtra("idVeiculo", veiculo.getId_Veiculo());
                    startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DetalhesVeiculoActivity.this, R.style.CustomAlertDialog);
                    builder.setMessage(retornoPermissaoRevistoria.retornoPermissaoRevistoria.get("RetornoErro").getAsString())
                            .setTitle("Oops..")
                            .setPositiveButton("Ok", (dialog, which) -> {
                            });
                    builder.show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while reading the reply, including a missing JSON key, ends here instead
            // of closing the screen.
            Toast.makeText(getApplicationContext(), "Um erro foi encontrado ao processar a requisição! Favor contactar a Associação!" , Toast.LENGTH_LONG).show();
        }
    }

    private void consultarProdutos() {
        try {
            mostrarProgress(R.id.progressViewPadrao);

            ClasseConsultarProdutosVeiculoDTO classeConsultarProdutosVeiculoDTO = new ClasseConsultarProdutosVeiculoDTO();
            classeConsultarProdutosVeiculoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            classeConsultarProdutosVeiculoDTO.setChassi(veiculo.getChassi());
            classeConsultarProdutosVeiculoDTO.setLogin(globals.consultarLogin());
            classeConsultarProdutosVeiculoDTO.setSenha(globals.consultarSenha());
            classeConsultarProdutosVeiculoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            associadoRepositorio.consultarProdutosVeiculo(gson.toJson(classeConsultarProdutosVeiculoDTO));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoConsultarProdutos(ProdutosVeiculoEvento retornoProdutosVeiculo) {
        try {
            // The progress view shown by consultarProdutos is hidden first, before any of the
            // branches below runs.
            esconderProgress(R.id.progressViewPadrao);

            if (retornoProdutosVeiculo.mensagemErro == null) {
                if (retornoProdutosVeiculo.retornoProdutosVeiculo.get("Sucesso").getAsBoolean()) {
                    // Arrays.asList gives a fixed-size list backed by the parsed array; it is also
                    // Serializable, which is why the cast in abrirDetalhesPlano works.
                    List<ClasseProdutoVeiculo> listaProdutosVeiculos = Arrays.asList(gson.fromJson(retornoProdutosVeiculo.retornoProdutosVeiculo.getAsJsonArray("ListaProdutosVeiculos"), ClasseProdutoVeiculo[].class));
                    listaProdutosVeiculo = listaProdutosVeiculos;
                    // Only a non-empty list shows the plan button, wires its click, and switches
                    // the assistance button to the secondary color. An empty list hides nothing,
                    // but abrirDetalhesPlano will then do nothing.
                    if (listaProdutosVeiculos.size() > 0) {
                        botaoDetalhesPlano.setVisibility(View.VISIBLE);
                        botaoDetalhesPlano.setOnClickListener(this);
                        botaoSolicitarAssistencia.getBackground().mutate().setTint(corSecundaria);

                    }
                } else {
                    // A reply with "Sucesso" false hides the plan button and shows the server's
                    // "RetornoErro" text.
                    configurarBotaoDetalhesPlano(false);
                    Toast.makeText(this, retornoProdutosVeiculo.retornoProdutosVeiculo.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }

            } else {
                configurarBotaoDetalhesPlano(false);
                Toast.makeText(this, retornoProdutosVeiculo.mensagemErro, Toast.LENGTH_LONG).show();
            }


        } catch (Exception e) {
            Toast.makeText(this, "Não foi possivel recuperar os produtos do veículo, favor tentar novamente!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    /**
     * true shows the plan button and moves the assistance button to the secondary color; false
     * only hides the plan button and leaves that color as it is.
     */
    private void configurarBotaoDetalhesPlano(boolean mostrar) {
        try {
            if (mostrar) {
                botaoDetalhesPlano.setVisibility(View.VISIBLE);
                botaoSolicitarAssistencia.getBackground().mutate().setTint(corSecundaria);

            } else {
                botaoDetalhesPlano.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void abrirDetalhesPlano() {
        try {
            // This guard keeps DetalhesPlanoActivity from opening with an empty product list.
            if (!listaProdutosVeiculo.isEmpty()) {
                Intent intent = new Intent(DetalhesVeiculoActivity.this, DetalhesPlanoActivity.class);
                intent.putExtra("listaProdutosAtivos", (Serializable) listaProdutosVeiculo);
                // DetalhesPlanoActivity reads this with getSerializableExtra and casts it back to
                // ClasseVeiculo.
                intent.putExtra("veiculo", veiculo);

                startActivity(intent);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void validarBotaoRevistoria() {
        try {
            String situacoesVeiculoRevistoria = globals.consultarDadosAssociacao().getSituacoesVeiculoRevistoria();
            // The setting is a comma-separated list matched exactly against the situation:
            // "ATIVO,PENDENTE" allows both, but "ATIVO, PENDENTE" yields " PENDENTE", which does
            // not match "PENDENTE". A null or empty setting allows no situation.
            List<String> listaSituacoesPermitidas = situacoesVeiculoRevistoria != null && !situacoesVeiculoRevistoria.isEmpty() ? Arrays.asList(situacoesVeiculoRevistoria.split(",")) : new ArrayList<>();
            Modulo modulo_financeiro_revistoria = globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_REVISTORIA();

            // All four must hold: the association uses revistoria, the situation is listed, and
            // the module exists and is active. Otherwise the button is removed.
            if (globals.consultarDadosAssociacao().isUtilizaRevistoria() && listaSituacoesPermitidas.contains(veiculo.getSituacao()) && modulo_financeiro_revistoria != null && modulo_financeiro_revistoria.isAtivo()) {
                botaoRefazerVistoria.setVisibility(View.VISIBLE);
            } else {
                botaoRefazerVistoria.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Buttons are told apart by view id, because this activity is the one click listener
            // for all three.
            int idClicado = v.getId();

            if (idClicado == botaoSolicitarAssistencia.getId()) {
                // An empty Intent goes with the result, so the caller learns only that code 30 was
                // chosen.
                setResult(RESULT_ASSISTENCIA, new Intent());
                finish();
            } else if (idClicado == botaoRefazerVistoria.getId()) {
                // Opening RevistoriaActivity waits for the server's permission reply.
                verificarSituacoesRevistoria();
            } else if (idClicado == botaoDetalhesPlano.getId()) {
                abrirDetalhesPlano();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
