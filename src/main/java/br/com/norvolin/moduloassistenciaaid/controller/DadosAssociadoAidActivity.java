/*
 * Collects the requester's name and contact phone and a cascading choice of product, reason and
 * service for a roadside-assistance request, then hands the request on to the location step.
 * Startup fills the name and phone from the logged-in user's data and queries products through
 * AidRepositorio. Each answer arrives in a @Retorno method that fills a spinner, and picking an
 * entry in that spinner starts the next query: product leads to reasons, and reason leads to
 * services. The shared ClasseAssistenciaAidDTO collects every choice and is passed to
 * LocalizacaoAidActivity. A result code of 1 from that activity is passed back up and closes this
 * one too.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciaaid.R;
import br.com.norvolin.moduloassistenciaaid.adapter.AdapterListaProdutosEventosServicos;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityDadosAssociadoAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConsultaMotivo;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConsultaProduto;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseMotivo;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseProduto;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseServicoAID;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaMotivoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaProdutoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaServicoEvento;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseAssistenciaAidDTO;
import br.com.norvolin.moduloassistenciaaid.objetodominio.ClasseConsultaServico;
import br.com.norvolin.moduloassistenciaaid.repositorio.AidRepositorio;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DadosAssociadoAidActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view here is reached through it except the toolbar
     * views, which configurarLayout looks up with findViewById.
     */
    private ActivityDadosAssociadoAidBinding binding;
    private AidRepositorio _repositorioAid;

    private Gson _gson;
    /**
     * Request object received through the intent extra; the spinner listeners write the chosen ids
     * and descriptions into it, and mostrarEtapaLocalizacao adds the name, DDD and number before
     * passing it on.
     */
    private ClasseAssistenciaAidDTO classeAssistenciaAidDTO;

    /**
     * These stay 0 until the user picks an entry; consultarMotivo reads _id_produto, and
     * consultarServicos reads both _id_produto and _id_motivo, so they must be set by the spinner
     * listeners before those queries run.
     */
    private int _id_produto, _id_motivo, _id_servico;

    /**
     * Display texts for the spinners, holding the "Selecione ..." placeholder at index 0, so entry
     * i here matches entry i-1 in the matching underscore list below.
     */
    private List<String> listaProdutos, listaMotivos, listaServicos;
    /**
     * Products parsed from the server answer; spinner position p maps to index p-1 of this list.
     */
    private List<ClasseProduto> _listaProdutos;
    private List<ClasseMotivo> _listaMotivos;
    private List<ClasseServicoAID> _listaServicos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityDadosAssociadoAidBinding.inflate(getLayoutInflater());

            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            _gson = new Gson();

            listaProdutos = new ArrayList<>();
            listaMotivos = new ArrayList<>();
            listaServicos = new ArrayList<>();


            // Without this extra classeAssistenciaAidDTO stays null, and the next line throws; the
            // catch then swallows it and leaves the layout unconfigured with no query sent.
            if (getIntent().hasExtra("classeAssistenciaAidDTO"))
                classeAssistenciaAidDTO = (ClasseAssistenciaAidDTO) getIntent().getSerializableExtra("classeAssistenciaAidDTO");

            // The repository is built with the assistance link carried by the DTO, so the DTO must
            // be read before this line.
            _repositorioAid = new AidRepositorio(this, classeAssistenciaAidDTO.getLinkAssistencia24Horas());

            configurarLayout();
            // Starts the product → reason → service query chain; later steps are started only by
            // spinner selections.
            consultarProduto();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Only the result code is checked, not the request code; when the next step finishes
            // with 1, this screen returns 1 to its own caller and closes, so the whole flow
            // unwinds.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        try {
            super.onStart();
            // Registration in onStart and removal in onStop mean the @Retorno handlers below run
            // only while the screen is visible.
            BusProvider.registrar(this);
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

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView toolbarTitle = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // Falls back to the module's default title string when the DTO carries no title.
            toolbarTitle.setText(classeAssistenciaAidDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : classeAssistenciaAidDTO.getTituloModulo());
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);


            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            binding.iconeOQueAconteceu.setColorFilter(corPrimaria);
            binding.iconePrecisaDeAjuda.setColorFilter(corPrimaria);
            binding.txtPrecisaDeAjuda.setTextColor(corPrimaria);
            binding.txtOQueAconteceu.setTextColor(corPrimaria);
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views that share the same background drawable.
            binding.botaoProximoInformacaoContatoAid.getBackground().mutate().setTint(corPrimaria);

            configurarCampoNome();
            configurarCampoTelefone();

            binding.botaoProximoInformacaoContatoAid.setOnClickListener(this);
            binding.constraintPrecisaDeAjudaAid.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarCampoNome() {
        try {
            // Prefills the name and sets both icons to the filled state directly, because the
            // watcher added below is not attached yet and would not react to this text.
            binding.editNomeLocalAid.setText(globals.consultarDadosUsuario().getNome());

            binding.iconeCheckNomeAid.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
            binding.iconeNomeAid.setColorFilter(corPrimaria);

            binding.editNomeLocalAid.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence texto, int inicio, int antes, int quantidade) {
                    // The count is the number of characters inserted by this edit, not the total
                    // length: typing a letter turns the icons green, but deleting one letter from
                    // "Ana" gives a count of 0 and greys them even though "An" remains.
                    if (quantidade > 0) {
                        binding.iconeCheckNomeAid.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        binding.iconeNomeAid.setColorFilter(corPrimaria);
                    } else {
                        binding.iconeCheckNomeAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        binding.iconeNomeAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarCampoTelefone() {
        try {

            String celular = globals.consultarDadosUsuario().getTelefone_celular(),
                    dddCelular = globals.consultarDadosUsuario().getDdd_celular();

            // Missing values become empty strings so the concatenation below never produces the
            // text "null".
            if (celular == null || celular.isEmpty()) celular = "";
            if (dddCelular == null || dddCelular.isEmpty()) dddCelular = "";

            // Joins the DDD and the number with its hyphen removed, e.g. DDD "11" and number
            // "98765-4321" give "11987654321" before masking.
            String celularFormatado = dddCelular + celular.replace("-", "");

            celularFormatado = UtilsMobile.mascaraTelefoneBR(celularFormatado);

            // The mask watcher is attached before setText so the prefilled number is formatted to
            // the "(##)#####-####" pattern like typed input.
            binding.editContatoLocalAid.addTextChangedListener(
                    UtilsMobile.formatarMascara(binding.editContatoLocalAid, "(##)#####-####")
            );

            // The icons are set by hand here because the length watcher is attached after setText
            // and does not see the prefilled value; with no stored phone the icons keep their
            // layout colors.
            if (!celularFormatado.isEmpty()) {
                binding.editContatoLocalAid.setText(celularFormatado);
                binding.iconeCheckTelefoneAid.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                binding.iconeTelefoneAid.setColorFilter(corPrimaria);
            }

            binding.editContatoLocalAid.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A complete masked phone is 13 or 14 characters, e.g. "(11)98765-4321" has
                    // 14, so more than 12 marks the field as filled; the same limit appears in
                    // validarCampos.
                    if (binding.editContatoLocalAid.getText() != null && binding.editContatoLocalAid.getText().length() > 12) {
                        binding.iconeCheckTelefoneAid.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        binding.iconeTelefoneAid.setColorFilter(corPrimaria);
                    } else {
                        binding.iconeCheckTelefoneAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        binding.iconeTelefoneAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void consultarProduto() {
        try {
            ClasseConsultaProduto classeConsultaProduto = new ClasseConsultaProduto();
            // The product query needs the intermediary id, the association password and the
            // selected vehicle id, plus the function name read from resources.
            classeConsultaProduto.setId_interveniente(classeAssistenciaAidDTO.getIdInterveniente());
            classeConsultaProduto.setSenha(classeAssistenciaAidDTO.getSenhaAssociacao());
            classeConsultaProduto.setFuncao(getResources().getString(R.string.funcao_consultar_produto));
            classeConsultaProduto.setId_veiculo(classeAssistenciaAidDTO.getVeiculoSelecionado().getId_veiculo());

            mostrarProgress(R.id.progressViewPadrao);
            // Sends the request as JSON; the answer is handled in retornoConsultaProduto, whose
            // ConsultaProdutoEvento parameter matches this query.
            _repositorioAid.consultaProduto(new Gson().toJson(classeConsultaProduto));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoConsultaProduto(ConsultaProdutoEvento consultaProdutoEvento) {
        // Hides the progress outside the try so it closes even when parsing the answer fails.
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (consultaProdutoEvento.mensagemErro == null) {
                // A null mensagemErro means the request itself got an answer; "success" then
                // decides whether "msg" is an object holding the "produtos" array or a text to
                // show. Any other shape throws and falls to the generic message below.
                if (consultaProdutoEvento.retornoConsultaProduto.get("success").getAsBoolean()) {

                    JsonObject jsonProduto = consultaProdutoEvento.retornoConsultaProduto;
                    jsonProduto = jsonProduto.get("msg").getAsJsonObject();

                    JsonArray jsonArray = jsonProduto.get("produtos").getAsJsonArray();
                    // Arrays.asList gives a fixed-size list backed by the parsed array; it is only
                    // read by index afterward.
                    _listaProdutos = Arrays.asList(new Gson().fromJson(jsonArray, ClasseProduto[].class));
                    carregarSpinnerProduto();
                } else
                    Toast.makeText(this, consultaProdutoEvento.retornoConsultaProduto.get("msg").getAsString(), Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(this, consultaProdutoEvento.mensagemErro, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers missing keys or wrong JSON types in the answer, which throw inside the
            // parsing above.
            Toast.makeText(this, "Não foi possível consultar os produtos. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    public void consultarMotivo() {
        try {
            ClasseConsultaMotivo classeConsultaMotivo = new ClasseConsultaMotivo();
            classeConsultaMotivo.setId_interveniente(classeAssistenciaAidDTO.getIdInterveniente());
            classeConsultaMotivo.setSenha(classeAssistenciaAidDTO.getSenhaAssociacao());
            classeConsultaMotivo.setFuncao(getResources().getString(R.string.funcao_consultar_motivo));
            // Filled by the product spinner listener just before this method is called from it.
            classeConsultaMotivo.setId_produto(_id_produto);
            classeConsultaMotivo.setId_veiculo(classeAssistenciaAidDTO.getVeiculoSelecionado().getId_veiculo());
            classeConsultaMotivo.setId_associado(classeAssistenciaAidDTO.getVeiculoSelecionado().getId_associado());

            mostrarProgress(R.id.progressViewPadrao);
            // Unlike the product and service queries, this one passes the request object itself
            // rather than a JSON string.
            _repositorioAid.consultaMotivo(classeConsultaMotivo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoConsultaMotivo(ConsultaMotivoEvento consultaMotivoEvento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (consultaMotivoEvento.mensagemErro == null) {
                if (consultaMotivoEvento.retornoConsultaMotivo.get("success").getAsBoolean()) {

                    JsonObject jsonMotivo = consultaMotivoEvento.retornoConsultaMotivo;
                    jsonMotivo = jsonMotivo.get("msg").getAsJsonObject();

                    JsonArray jsonArray = jsonMotivo.get("motivos").getAsJsonArray();
                    _listaMotivos = Arrays.asList(new Gson().fromJson(jsonArray, ClasseMotivo[].class));
                    carregarSpinnerMotivo();
                } else {
                    Toast.makeText(this, consultaMotivoEvento.retornoConsultaMotivo.get("msg").getAsString(), Toast.LENGTH_LONG).show();
                    // On a failed answer the reason spinner is rebuilt empty unless the list is
                    // already a parsed empty list; a null list is also reloaded so the spinner is
                    // cleared and the "Nenhum motivo encontrado." toast shows.
                    if (_listaMotivos == null || _listaMotivos.size() > 0) {
                        _listaMotivos = null;
                        carregarSpinnerMotivo();
                    }
                }
            } else
                Toast.makeText(this, consultaMotivoEvento.mensagemErro, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possível consultar os motivos. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    private void consultarServicos() {
        try {
            ClasseConsultaServico classeConsultaServico = new ClasseConsultaServico();
            classeConsultaServico.setId_interveniente(classeAssistenciaAidDTO.getIdInterveniente());
            classeConsultaServico.setSenha(classeAssistenciaAidDTO.getSenhaAssociacao());
            classeConsultaServico.setFuncao(getResources().getString(R.string.funcao_consultar_servico));
            classeConsultaServico.setId_produto(_id_produto);
            classeConsultaServico.setId_motivo_atendimento(_id_motivo);
            classeConsultaServico.setTipo_restricao(classeAssistenciaAidDTO.getTipo_restricao());

            mostrarProgress(R.id.progressViewPadrao);

            // The answer comes back in retornoConsultaServico; the service query uses the reason
            // id and the DTO's restriction type but not the vehicle.
            _repositorioAid.consultaServico(new Gson().toJson(classeConsultaServico));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoConsultaServico(ConsultaServicoEvento servicoEvento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (servicoEvento.mensagemErro == null) {
                if (servicoEvento.retornoConsultaServico.get("success").getAsBoolean()) {
                    JsonObject jsonServico = servicoEvento.retornoConsultaServico;
                    jsonServico = jsonServico.get("msg").getAsJsonObject();

                    JsonArray jsonArray = jsonServico.get("servicos").getAsJsonArray();
                    // Same parsing as the other answers, with "servicos" as the array key under
                    // "msg".
                    _listaServicos = Arrays.asList(_gson.fromJson(jsonArray, ClasseServicoAID[].class));
                    carregarSpinnerServico();
                } else {
                    Toast.makeText(this, servicoEvento.retornoConsultaServico.get("msg").getAsString(), Toast.LENGTH_LONG).show();
                    // Same rule as for reasons: a null or non-empty list is set to null and the
                    // spinner reloaded, showing the "Nenhum serviço encontrado." toast.
                    if (_listaServicos == null || _listaServicos.size() > 0) {
                        _listaServicos = null;
                        carregarSpinnerServico();
                    }
                }
            } else
                Toast.makeText(this, servicoEvento.mensagemErro, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possível consultar os serviços. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    private void carregarSpinnerProduto() {

        try {
            // With an empty product list no adapter is set and only a toast is shown; the listener
            // below is attached either way.
            if (_listaProdutos.size() > 0) {
                listaProdutos = new ArrayList<>();
                listaProdutos.add("Selecione um produto");
                for (int i = 0; _listaProdutos.size() > i; i++) {
                    listaProdutos.add(_listaProdutos.get(i).getDescricao());
                }
                AdapterListaProdutosEventosServicos adapterListaProdutosEventosServicos = new AdapterListaProdutosEventosServicos(this, listaProdutos);
                binding.spinnerProdutoAid.setAdapter(adapterListaProdutosEventosServicos);
            } else {
                Toast.makeText(this, "Nenhum produto encontrado.", Toast.LENGTH_LONG).show();
            }

            // The listener is added each time the product spinner is reloaded, and it drives the
            // next step of the chain.
            binding.spinnerProdutoAid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // Position 0 is the "Selecione um produto" placeholder, so only positions
                    // above 0 map to a real product.
                    if (position > 0) {

                        binding.editNomeLocalAid.clearFocus();
                        binding.editContatoLocalAid.clearFocus();

                        // Subtracts 1 for the placeholder: position 2 selects
                        // _listaProdutos.get(1), the second product in the answer.
                        ClasseProduto classeProduto = _listaProdutos.get(position - 1);

                        _id_produto = classeProduto.getId_produto();
                        classeAssistenciaAidDTO.setDescricaoProduto(classeProduto.getDescricao());
                        classeAssistenciaAidDTO.setId_produto(_id_produto);

                        // Each product choice starts a new reason query whose answer replaces the
                        // reason spinner.
                        consultarMotivo();

                        binding.iconeCheckProdutoAid.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        binding.iconeProdutoAid.setColorFilter(corPrimaria);
                    } else {
                        binding.iconeCheckProdutoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        binding.iconeProdutoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));

                        // Going back to the placeholder clears both downstream spinners and greys
                        // their icons, because reasons and services depend on the chosen product.
                        listaMotivos.clear();
                        binding.spinnerMotivoAid.setAdapter(null);
                        binding.iconeCheckMotivoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        binding.iconeMotivoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));

                        listaServicos.clear();
                        binding.spinnerServicoAid.setAdapter(null);
                        binding.iconeCheckServicoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        binding.iconeServicoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarSpinnerMotivo() {
        try {
            // The list is rebuilt with its placeholder on every load, so an answer with an empty
            // array still gives an adapter holding only "Selecione um motivo".
            listaMotivos = new ArrayList<>();
            listaMotivos.add("Selecione um motivo");
            if (_listaMotivos != null) {
                for (int i = 0; i < _listaMotivos.size(); i++) {
                    listaMotivos.add(_listaMotivos.get(i).getDescricao());
                }
                AdapterListaProdutosEventosServicos adapterListaMotivo = new AdapterListaProdutosEventosServicos(this, listaMotivos);
                binding.spinnerMotivoAid.setAdapter(adapterListaMotivo);
            } else {
                // A null list means the last answer failed; the adapter is removed, so
                // getSelectedItem returns null, which validarCampos checks for.
                listaMotivos.clear();
                binding.spinnerMotivoAid.setAdapter(null);
                binding.iconeCheckProdutoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                Toast.makeText(this, "Nenhum motivo encontrado.", Toast.LENGTH_LONG).show();
            }

            binding.spinnerMotivoAid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position > 0) {

                        // Same offset as products: position p reads _listaMotivos.get(p-1).
                        ClasseMotivo classeMotivo = _listaMotivos.get(position - 1);

                        _id_motivo = classeMotivo.getId_motivo();
                        classeAssistenciaAidDTO.setDescricaoMotivo(classeMotivo.getDescricao());
                        classeAssistenciaAidDTO.setId_motivo(_id_motivo);

                        binding.iconeCheckMotivoAid.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        binding.iconeMotivoAid.setColorFilter(corPrimaria);
                        // A reason choice starts the service query, using _id_produto and the
                        // _id_motivo just stored.
                        consultarServicos();
                    } else {
                        binding.iconeCheckMotivoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        binding.iconeMotivoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));

                        // Returning to the placeholder clears only the service spinner, because
                        // services depend on the reason while the chosen product stays valid.
                        listaServicos.clear();
                        binding.spinnerServicoAid.setAdapter(null);
                        binding.iconeCheckServicoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        binding.iconeServicoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void carregarSpinnerServico() {
        try {
            listaServicos = new ArrayList<>();
            listaServicos.add("Selecione um serviço");
            // A null list, set by a failed answer in retornoConsultaServico, clears the service
            // spinner instead of filling it.
            if (_listaServicos != null) {
                for (int i = 0; i < _listaServicos.size(); i++) {
                    listaServicos.add(_listaServicos.get(i).getDescricao());
                }
                AdapterListaProdutosEventosServicos adapterListaServicos = new AdapterListaProdutosEventosServicos(this, listaServicos);
                binding.spinnerServicoAid.setAdapter(adapterListaServicos);
            } else {
                listaServicos.clear();
                binding.spinnerServicoAid.setAdapter(null);
                binding.iconeCheckServicoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                Toast.makeText(this, "Nenhum serviço encontrado.", Toast.LENGTH_LONG).show();
            }

            binding.spinnerServicoAid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position > 0) {
                        // Position p maps to _listaServicos.get(p-1); the chosen service is the
                        // last piece of the selection and starts no further query.
                        ClasseServicoAID classeServicoAID = _listaServicos.get(position - 1);

                        classeAssistenciaAidDTO.setDescricaoServico(classeServicoAID.getDescricao());
                        _id_servico = classeServicoAID.getId_servico();
                        classeAssistenciaAidDTO.setId_servico(_id_servico);

                        binding.iconeCheckServicoAid.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        binding.iconeServicoAid.setColorFilter(corPrimaria);
                    } else {
                        binding.iconeCheckServicoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                        binding.iconeServicoAid.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();

            // Both views share this activity as click listener, so the view id chooses the action;
            // the next step opens only if every field passes validation.
            if (id == binding.botaoProximoInformacaoContatoAid.getId()) {
                if (validarCampos()) mostrarEtapaLocalizacao();
            } else if (id == binding.constraintPrecisaDeAjudaAid.getId()) {
                // The help area opens the shared modal with the assistance phone numbers.
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean validarCampos() {
        try {
            // Checks run in screen order and stop at the first failing field, showing one toast
            // for it.
            if (TextUtils.isEmpty(binding.editNomeLocalAid.getText())) {
                Toast.makeText(this, "Favor preencher o seu nome.", Toast.LENGTH_SHORT).show();
                return false;
            }

            // A shorter value such as "(11)9876" fails; 13 characters is the shortest length that
            // mostrarEtapaLocalizacao can split into DDD and number.
            if (TextUtils.isEmpty(binding.editContatoLocalAid.getText()) || binding.editContatoLocalAid.getText().length() < 13) {
                Toast.makeText(this, "Favor preencher um telefone para contato.", Toast.LENGTH_SHORT).show();
                return false;
            }
            // If the product answer was empty no adapter was set, getSelectedItem returns null and
            // toString throws; the catch below then shows "Campos inválidos" and returns false.
            if (binding.spinnerProdutoAid.getSelectedItem().toString().equals("Selecione um produto")) {
                Toast.makeText(this, "Favor selecionar um produto", Toast.LENGTH_SHORT).show();
                return false;
            }

            // The reason and service spinners may have no adapter after a reset, so a null
            // selection counts as not chosen.
            if (binding.spinnerMotivoAid.getSelectedItem() == null || binding.spinnerMotivoAid.getSelectedItem().toString().equals("Selecione um motivo")) {
                Toast.makeText(this, "Favor selecionar um motivo", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (binding.spinnerServicoAid.getSelectedItem() == null || binding.spinnerServicoAid.getSelectedItem().toString().equals("Selecione um serviço")) {
                Toast.makeText(this, "Favor selecionar um serviço", Toast.LENGTH_SHORT).show();
                return false;
            }

        } catch (Exception e) {
            // Any unexpected exception blocks the next step rather than letting it run on
            // incomplete fields.
            e.printStackTrace();
            Toast.makeText(this, "Campos inválidos", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    public void mostrarEtapaLocalizacao() {
        try {
            classeAssistenciaAidDTO.setNomeSolicitante(binding.editNomeLocalAid.getText().toString());

            String numero;

            // The number starts at index 4, after "(DD)". For "(11)98765-4321" (14 characters)
            // substring(4, 14) gives "98765-4321", which becomes 987654321; for a 13-character
            // "(11)8765-4321" substring(4, 13) gives "8765-4321", which becomes 87654321.
            if(binding.editContatoLocalAid.getText().toString().length() > 13){
                numero = binding.editContatoLocalAid.getText().toString().substring(4, 14).replace("-","");
            }else{
                numero = binding.editContatoLocalAid.getText().toString().substring(4, 13).replace("-","");
            }

            // Nine digits stay below the int limit of 2147483647, so the masked lengths accepted
            // above parse without overflow.
            classeAssistenciaAidDTO.setNumero(Integer.parseInt(numero));

            // The first four characters hold the DDD with its parentheses: "(11)" becomes "11" and
            // then 11.
            String ddd = binding.editContatoLocalAid.getText().toString().substring(0, 4).replace("(", "").replace(")", "");

            classeAssistenciaAidDTO.setDdd(Integer.parseInt(ddd));

            Intent intentLocalizacao = new Intent(this, LocalizacaoAidActivity.class);
            intentLocalizacao.putExtra("classeAssistenciaAidDTO", classeAssistenciaAidDTO);

            // Request code 1 starts the location step; its result is handled in onActivityResult,
            // which reacts only to result code 1.
            startActivityForResult(intentLocalizacao, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
