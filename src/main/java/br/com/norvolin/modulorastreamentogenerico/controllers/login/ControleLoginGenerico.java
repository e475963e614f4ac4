/*
 * Runs a tracking-module login without a screen of its own. It builds an authentication request
 * from the stored user's vehicles, sends it through the repository, and reports the outcome to an
 * AutenticacaoGenericoListener. autenticarUsuarioGenerico registers the instance on the module
 * Otto bus and sets the globals field before the request goes out. retornoAutenticacao is invoked
 * by the bus with the response event; it unregisters first and reads that field, so it expects to
 * follow that call. On success it saves the stored user's CPF as login and password and hands the
 * decoded vehicles to the listener; every failure path except an empty list goes to
 * onAutenticacaoGenericoErro.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers.login;

import android.content.Context;
import android.widget.Toast;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.BusProviderModulos;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseAutenticacaoRastreamentoGenericoDTO;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseDadosVeiculoRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAutenticacaoGenerico;
import br.com.norvolin.modulorastreamentogenerico.repositorio.RepositorioRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.utils.GlobalsRastreamentoGenerico;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ControleLoginGenerico {

    private final RepositorioRastreamentoGenerico repositorioGenerico;
    private final GlobalsRastreamentoGenerico globalsRastreamentoGenerico;
    private final AutenticacaoGenericoListener autenticacaoGenericoListener;
    /**
     * Assigned on each autenticarUsuarioGenerico call and read again by retornoAutenticacao, so it
     * stays null until the first call.
     */
    private Globals globals;
    final Context context;
    private final Modulo modulo;
    /**
     * Holds the last decoded response; it comes from Arrays.asList, so it is fixed-size and adding
     * or removing items throws.
     */
    private List<ClasseVeiculoRetornoRastreamentoGenericoNovo> listaRetorno;

    /**
     * Only builds helpers; nothing is registered on the bus or sent until
     * autenticarUsuarioGenerico runs.
     */
    public ControleLoginGenerico(Context context, AutenticacaoGenericoListener listener, Modulo moduloSelecionado) {
        this.autenticacaoGenericoListener = listener;
        this.context = context;
        this.modulo = moduloSelecionado;
        this.repositorioGenerico = new RepositorioRastreamentoGenerico(context);
        globalsRastreamentoGenerico = new GlobalsRastreamentoGenerico(context);
    }

    public void autenticarUsuarioGenerico(String cpfUsuario) {
        try {
            // Registration comes before the request so the Otto bus can route the response event
            // to the @Subscribe method below.
            BusProviderModulos.getInstance().register(this);
            globals = new Globals(context);
            List<ClasseVeiculo> listaVeiculos = globals.consultarDadosUsuario().getListaVeiculos();
            List<ClasseDadosVeiculoRastreamentoGenerico> listaVeiculoDTO = new ArrayList<>();
            // A null or empty vehicle list still sends the request, with an empty vehicle array.
            if (listaVeiculos != null && !listaVeiculos.isEmpty()) {
                for (ClasseVeiculo itemVeiculo : listaVeiculos) {
                    ClasseDadosVeiculoRastreamentoGenerico dadosVeiculo = new ClasseDadosVeiculoRastreamentoGenerico();
                    dadosVeiculo.setId(itemVeiculo.getId_Veiculo());
                    dadosVeiculo.setPlaca(itemVeiculo.getPlaca());
                    dadosVeiculo.setMarcaVeiculo(itemVeiculo.getMarca());
                    dadosVeiculo.setModeloVeiculo(itemVeiculo.getModelo());
                    dadosVeiculo.setChassi(itemVeiculo.getChassi());
                    dadosVeiculo.setSituacaoVeiculo(itemVeiculo.getSituacao());
                    listaVeiculoDTO.add(dadosVeiculo);
                }
            }
            ClasseAutenticacaoRastreamentoGenericoDTO entradaAutenticacao = new ClasseAutenticacaoRastreamentoGenericoDTO();
            entradaAutenticacao.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            // O mesmo identificador é enviado como usuário e como senha
            entradaAutenticacao.setUsuario(cpfUsuario);
            entradaAutenticacao.setSenha(cpfUsuario);
            entradaAutenticacao.setIdAssociacaoModulo(modulo.getIdAssociacaoModulo());
            entradaAutenticacao.setListaVeiculos(listaVeiculoDTO);
            entradaAutenticacao.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            // The request goes out as JSON text; this class reads the result only in the
            // EventoAutenticacaoGenerico handler below.
            repositorioGenerico.autenticarUsuarioGenerico(new Gson().toJson(entradaAutenticacao));
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception while building or sending the request reaches the listener as this
            // fixed message.
            autenticacaoGenericoListener.onAutenticacaoGenericoErro("Não foi possível autenticar o usuário");
        }
    }

    @Subscribe
    public void retornoAutenticacao(EventoAutenticacaoGenerico eventoAutenticacaoGenerico) {
        try {
            // Unregistering first means each registration handles one response, even an error one;
            // later events are ignored until autenticarUsuarioGenerico registers again.
            BusProviderModulos.getInstance().unregister(this);
            // A non-null mensagem marks a failed call; retornoLogin is then not read and mensagem
            // is passed on unchanged.
            if (eventoAutenticacaoGenerico.mensagem == null) {
                // A missing "Sucesso" member makes get return null, so the call throws and the
                // catch reports the generic retry message.
                if (eventoAutenticacaoGenerico.retornoLogin.get("Sucesso").getAsBoolean()) {
                    JsonElement retornoLista = eventoAutenticacaoGenerico.retornoLogin.get("RetornoLista");
                    if (retornoLista != null && !retornoLista.isJsonNull()) {
                        // Both saved fields receive the CPF from the stored user data, not the
                        // cpfUsuario argument.
                        globalsRastreamentoGenerico.gravarLoginGenerico(globals.consultarDadosUsuario().getCpf());
                        globalsRastreamentoGenerico.gravarSenhaGenerico(globals.consultarDadosUsuario().getCpf());
                        listaRetorno = Arrays.asList(new Gson().fromJson(retornoLista, ClasseVeiculoRetornoRastreamentoGenericoNovo[].class));
                        autenticacaoGenericoListener.onAutenticacaoGenericoSucesso(listaRetorno, modulo.getIdAssociacaoModulo());
                    } else {
                        // An absent or JSON-null list only shows a toast; the listener gets no
                        // callback in this case.
                        Toast.makeText(context.getApplicationContext(), "Não foi possível carregar a lista de indicações.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A false Sucesso takes its message from "RetornoErro"; if that member is
                    // missing, the catch's generic message is sent instead.
                    final String erro = eventoAutenticacaoGenerico.retornoLogin.get("RetornoErro").getAsString();
                    autenticacaoGenericoListener.onAutenticacaoGenericoErro(erro);
                }
            } else {
                autenticacaoGenericoListener.onAutenticacaoGenericoErro(eventoAutenticacaoGenerico.mensagem);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            autenticacaoGenericoListener.onAutenticacaoGenericoErro("Não foi possível realizar login, tente novamente");
        }
    }
}
