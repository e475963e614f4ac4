// Stand-in for the association's SGA backend and the other outside services (push server, IP lookup, files), for tests and local runs.
package br.com.norvolin.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * In-memory stand-in for the SGA REST API ("/sga/"), the push server ("/push/"), the public IP lookup ("/ip")
 * and the files the association's data links to ("/arquivos/"). Binds 127.0.0.1 only. State is the seed file
 * /sga-dados.json (classpath) loaded into a JsonObject; string values containing "{base}" are served with the
 * live base URL in its place. Every POST to a JSON route is appended to estado().Requisicoes.
 */
public class ServidorSga {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject estado = new JsonObject();
    /** "Controller/Action" (case-insensitive, like the real API) -> handler; the handler's result is sent as JSON. */
    private final Map<String, Function<JsonObject, Object>> rotasSga = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** The card billing service refuses every charge unless a test's own call turns approval on. */
    private volatile boolean aprovarPagamentos;
    private final Map<String, Function<JsonObject, Object>> rotasPush = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Third-party services, each under its own path prefix ("/cep/", ...), with their own handler. */
    private final Map<String, com.sun.net.httpserver.HttpHandler> prefixos = new TreeMap<>();

    private ServidorSga(HttpServer http) {
        this.http = http;
        reiniciar();
        rotasSga.put("Associacao/ConsultarDadosAssociacao", this::consultarDadosAssociacao);
        rotasSga.put("Associacao/ConsultarModulosPadroes", this::consultarModulosPadroes);
        rotasSga.put("Associacao/consultarDocumentosAssociacao", pedido -> lista(associacao(pedido).get("Documentos")));
        rotasSga.put("Associado/ConsultarListaDeDocumentosAssociado", this::consultarDocumentosAssociado);
        rotasSga.put("Associacao/ConsultarListaDePopUpAssociacao", this::consultarPopUps);
        rotasSga.put("Associacao/CadastrarAcessosPopUp", this::cadastrarAcessoPopUp);
        rotasSga.put("Solicitacao/SolicitarOuvidoria", pedido -> registrar("Ouvidorias", pedido));
        rotasSga.put("Solicitacao/solicitarPromocao", pedido -> registrar("Promocoes", pedido));
        rotasPush.put("Assinatura/InscreverTokenSgaAssociado", pedido -> registrar("TokensPush", pedido));
        rotasSga.put("Fatura/consultarSegundaViaBoletos", this::consultarSegundaViaBoletos);
        rotasSga.put("Fatura/consultarSituacaoFinanceiraAssociado", this::consultarSituacaoFinanceiraAssociado);
        rotasSga.put("Fatura/enviarSegundaViaPorEmail", this::enviarSegundaViaPorEmail);
        rotasSga.put("Payments/criarTransacaoAvulsa", this::criarTransacaoAvulsa);
        // Revistoria
        rotasSga.put("Revistoria/consultarPermissaoRevistoria", this::consultarPermissaoRevistoria);
        rotasSga.put("Revistoria/enviarImagemRevistoria", this::enviarImagemRevistoria);
        rotasSga.put("Revistoria/solicitarRevistoria", this::solicitarRevistoria);
        // Carteira: the member's saved cards
        rotasSga.put("Payments/consultarMeusCartoes", this::consultarMeusCartoes);
        rotasSga.put("Payments/salvarDadosCartao", this::salvarDadosCartao);
        rotasSga.put("Payments/excluirCartao", this::excluirCartao);
        // Each module's routes, in a class of its own beside this one: new Rotas<Modulo>(this);
        new RotasWebAssist(this);
        new RotasFurtoRoubo(this);
        new RotasSiga(this);
        new RotasLog(this);
        new RotasClubGas(this);
        new RotasIndicacao(this);
        new RotasBeneficios(this);
        new RotasLeCupon(this);
        new RotasOficina(this);
        new RotasFaleConosco(this);
        new RotasEventos(this);
        new RotasRastreamentoGenerico(this);
        new RotasMundo7(this);
        new RotasAssociado(this);
        new RotasAssistencia(this);
        new RotasLogin(this);
        new RotasMCK(this);
        new RotasPower(this);
        new RotasGetrak(this);
        new RotasIter(this);
        new RotasSoftruck(this);
        new RotasSuntech(this);
        http.createContext("/", this::tratar);
    }

    /** Adds an SGA route ("Controller/Action" under /sga/); the handler's result is sent as JSON. */
    void rotaSga(String acao, Function<JsonObject, Object> tratador) {
        rotasSga.put(acao, tratador);
    }

    /** Serves a third-party service under its own path prefix ("/cep/"); the handler answers the whole exchange. */
    void prefixo(String prefixo, com.sun.net.httpserver.HttpHandler tratador) {
        prefixos.put(prefixo, tratador);
    }

    public static ServidorSga iniciar(int porta) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), porta), 0);
            ServidorSga servidor = new ServidorSga(http);
            http.start();
            return servidor;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int porta() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + porta() + "/";
    }

    public void parar() {
        http.stop(0);
    }

    /** The live state (not a copy), for tests to inspect or adjust. */
    public JsonObject estado() {
        return estado;
    }

    /** Back to the seed: the state reloaded, its requests cleared and billing refused again (tests call it before each test). */
    public synchronized void reiniciar() {
        try {
            new java.util.ArrayList<>(estado.keySet()).forEach(estado::remove);
            carregarDados().entrySet().forEach(campo -> estado.add(campo.getKey(), campo.getValue()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        estado.add("Requisicoes", new JsonArray());
        aprovarPagamentos = false;
    }

    /** Billing: whether card charges are approved (refused by default; only tests call this). */
    public void aprovarPagamentos(boolean aprovar) {
        aprovarPagamentos = aprovar;
    }

    public static void main(String[] args) throws InterruptedException {
        ServidorSga servidor = iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(servidor::parar));
        System.out.println("ServidorSga em " + servidor.base());
        new CountDownLatch(1).await();
    }

    // ---- SGA handlers: one method per "Controller/Action" ----

    private Object consultarDadosAssociacao(JsonObject pedido) {
        int codigo = inteiro(pedido, "CodigoAssociacao");
        JsonObject associacao = buscar(estado.getAsJsonArray("Associacoes"), "Codigo", new JsonPrimitive(codigo));
        if (associacao == null) {
            return falha("Associação não encontrada");
        }
        JsonObject resposta = sucesso();
        resposta.add("Associacao", associacao);
        return resposta;
    }

    private Object consultarModulosPadroes(JsonObject pedido) {
        JsonObject associacao = associacao(pedido);
        JsonObject resposta = sucesso();
        resposta.add("ModulosPadroes", associacao.get("ModulosPadroes"));
        resposta.add("ModulosIntegracoes", associacao.get("ModulosIntegracoes"));
        return resposta;
    }

    /** The body is the app's session (ClasseEntradaSessaoAplicativo): the member is its Login. */
    private Object consultarDocumentosAssociado(JsonObject pedido) {
        JsonObject associado = buscar(estado.getAsJsonArray("Associados"), "Cpf", pedido.get("Login"));
        if (associado == null) {
            return falha("Associado não encontrado");
        }
        return lista(associado.get("Documentos"));
    }

    private Object consultarPopUps(JsonObject pedido) {
        JsonArray ativos = new JsonArray();
        for (JsonElement popUp : associacao(pedido).getAsJsonArray("PopUps")) {
            if (popUp.getAsJsonObject().get("Status").getAsBoolean()) {
                ativos.add(popUp);
            }
        }
        return lista(ativos);
    }

    private Object cadastrarAcessoPopUp(JsonObject pedido) {
        if (buscar(associacao(pedido).getAsJsonArray("PopUps"), "Id", new JsonPrimitive(inteiro(pedido, "Id_PopUp"))) == null) {
            return falha("PopUp não encontrado");
        }
        return registrar("AcessosPopUp", pedido);
    }

    /** The member's invoices, newest due date last, cut to TotalBoletos. */
    private Object consultarSegundaViaBoletos(JsonObject pedido) {
        JsonObject associado = associadoAutenticado(pedido);
        if (associado == null) {
            return falha("Login ou senha inválidos");
        }
        JsonArray lista = new JsonArray();
        for (JsonObject fatura : faturas(associado.get("Id_associado").getAsString())) {
            if (lista.size() < inteiro(pedido, "TotalBoletos")) {
                lista.add(fatura);
            }
        }
        JsonObject resposta = sucesso();
        resposta.add("RetornoLista", lista);
        return resposta;
    }

    /** Verde with no overdue open invoice (due before this month), Laranja with one, Vermelho with more. */
    private Object consultarSituacaoFinanceiraAssociado(JsonObject pedido) {
        JsonObject associado = associadoAutenticado(pedido);
        if (associado == null) {
            return falha("Login ou senha inválidos");
        }
        String inicioDoMes = YearMonth.now().atDay(1).toString();
        int atrasadas = 0;
        for (JsonObject fatura : faturas(associado.get("Id_associado").getAsString())) {
            if (emAberto(fatura) && fatura.get("Data_vencimento").getAsString().compareTo(inicioDoMes) < 0) {
                atrasadas++;
            }
        }
        JsonObject resposta = sucesso();
        resposta.addProperty("Situacao", atrasadas == 0 ? "Verde" : atrasadas == 1 ? "Laranja" : "Vermelho");
        resposta.addProperty("MensagemPrincipal", atrasadas == 0 ? "Mensalidades em dia" : atrasadas + " fatura(s) em atraso");
        resposta.addProperty("MensagemSecundaria", atrasadas == 0 ? "Obrigado!" : "Regularize para manter sua proteção");
        return resposta;
    }

    /** Records the e-mail the invoice was sent to in estado().EmailsEnviados. */
    private Object enviarSegundaViaPorEmail(JsonObject pedido) {
        JsonObject associado = associadoAutenticado(pedido);
        if (associado == null) {
            return falha("Login ou senha inválidos");
        }
        JsonObject fatura = faturaDoAssociado(texto(pedido, "IdBoleto"), associado.get("Id_associado").getAsString());
        String email = texto(pedido, "Email");
        if (fatura == null) {
            return falha("Fatura não encontrada");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return falha("E-mail inválido");
        }
        JsonObject envio = new JsonObject();
        envio.addProperty("IdBoleto", fatura.get("Id_objeto").getAsString());
        envio.addProperty("Email", email);
        if (!estado.has("EmailsEnviados")) {
            estado.add("EmailsEnviados", new JsonArray());
        }
        estado.getAsJsonArray("EmailsEnviados").add(envio);
        return sucesso();
    }

    /** Billing: an approved charge settles the invoice ("BAIXADO"); by default the charge is refused. */
    private Object criarTransacaoAvulsa(JsonObject pedido) {
        JsonObject fatura = faturaDoAssociado(texto(pedido, "IdBoleto"), texto(pedido, "IdAssociado"));
        if (fatura == null || !emAberto(fatura)) {
            return falha("Fatura não encontrada ou já paga");
        }
        if (!aprovarPagamentos) {
            return falha("Transação não autorizada pela operadora do cartão");
        }
        fatura.addProperty("Descricao_situacao", "BAIXADO");
        fatura.addProperty("Data_pagamento", LocalDate.now().toString());
        fatura.addProperty("Valor_pagamento", fatura.get("Valor").getAsString());
        return sucesso();
    }

    // ---- Carteira: saved cards in estado().Cartoes, each with its member's Id_usuario ----

    /** The member's saved cards (masked: brand and last digits), as the app reads them. */
    private Object consultarMeusCartoes(JsonObject pedido) {
        JsonObject associado = associadoAutenticado(pedido);
        if (associado == null) {
            return falha("Login ou senha inválidos");
        }
        JsonArray lista = new JsonArray();
        for (JsonElement item : estado.getAsJsonArray("Cartoes")) {
            if (item.getAsJsonObject().get("Id_usuario").equals(associado.get("Id_associado"))) {
                JsonObject cartao = item.getAsJsonObject().deepCopy();
                cartao.remove("Id_usuario");
                lista.add(cartao);
            }
        }
        return lista(lista);
    }

    /** Billing: the card is checked with the operator, refused unless a test calls aprovarPagamentos(true); kept masked. */
    private Object salvarDadosCartao(JsonObject pedido) {
        JsonObject associado = associadoAutenticado(pedido);
        if (associado == null) {
            return falha("Login ou senha inválidos");
        }
        java.util.List<String> placas = new java.util.ArrayList<>();
        for (JsonElement id : pedido.getAsJsonArray("IdsVeiculos")) {
            JsonObject veiculo = buscar(associado.getAsJsonArray("ListaVeiculos"), "Id_Veiculo", id);
            if (veiculo == null) {
                return falha("Veículo não encontrado: " + id.getAsString());
            }
            placas.add(veiculo.get("Placa").getAsString());
        }
        String digitos = texto(pedido, "DigitosDoCartao");
        if (placas.isEmpty() || !digitos.matches("\\d{13,19}") || !texto(pedido, "DataExpiracao").matches("(0[1-9]|1[0-2])/\\d{2}")) {
            return falha("Dados do cartão inválidos");
        }
        if (!aprovarPagamentos) {
            return falha("Cartão não autorizado pela operadora");
        }
        JsonObject cartao = new JsonObject();
        cartao.addProperty("Id_usuario", associado.get("Id_associado").getAsString());
        int ultimoId = 0;
        for (JsonElement item : estado.getAsJsonArray("Cartoes")) {
            ultimoId = Math.max(ultimoId, item.getAsJsonObject().get("id_cartao").getAsInt());
        }
        cartao.addProperty("id_cartao", String.valueOf(ultimoId + 1));
        cartao.addProperty("bandeira_cartao", digitos.startsWith("4") ? "Visa" : digitos.matches("5[1-5].*|2.*") ? "Mastercard"
                : digitos.matches("3[47].*") ? "American Express" : "Elo");
        cartao.addProperty("numero_final_cartao", digitos.substring(digitos.length() - 4));
        cartao.addProperty("veiculos_vinculados", String.join(",", placas));
        cartao.addProperty("beneficiarios_vinculados", "");
        cartao.addProperty("data_cadastro", LocalDate.now().toString());
        estado.getAsJsonArray("Cartoes").add(cartao);
        return sucesso();
    }

    private Object excluirCartao(JsonObject pedido) {
        JsonObject associado = associadoAutenticado(pedido);
        if (associado == null) {
            return falha("Login ou senha inválidos");
        }
        JsonObject cartao = buscar(estado.getAsJsonArray("Cartoes"), "id_cartao", new JsonPrimitive(texto(pedido, "IdCartao")));
        if (cartao == null || !cartao.get("Id_usuario").equals(associado.get("Id_associado"))) {
            return falha("Cartão não encontrado");
        }
        estado.getAsJsonArray("Cartoes").remove(cartao);
        return sucesso();
    }

    // ---- Revistoria ----

    /** The vehicle type's photo guide (estado().TiposVeiculo), when the association re-inspects that type. */
    private Object consultarPermissaoRevistoria(JsonObject pedido) {
        int codigo = inteiro(pedido, "CodigoAssociacao");
        int idTipo = inteiro(pedido, "IdTipoVeiculo");
        for (JsonElement item : estado.getAsJsonArray("TiposVeiculo")) {
            JsonObject tipo = item.getAsJsonObject();
            if (tipo.get("CodigoAssociacao").getAsInt() == codigo && tipo.get("Id").getAsInt() == idTipo) {
                if (!tipo.get("PermiteRevistoria").getAsBoolean()) {
                    return falha("A revistoria pelo aplicativo não está disponível para " + tipo.get("Descricao").getAsString());
                }
                JsonObject guia = new JsonObject();
                guia.add("FotoGuiaRevistoria", tipo.get("FotoGuiaRevistoria"));
                guia.add("QuantidadeMinimaFotoRevistoria", tipo.get("QuantidadeMinimaFotoRevistoria"));
                guia.add("QuantidadeMaximaFotoRevistoria", tipo.get("QuantidadeMaximaFotoRevistoria"));
                JsonObject resposta = sucesso();
                resposta.add("TipoVeiculoBaseSga", guia);
                return resposta;
            }
        }
        return falha("Tipo de veículo não encontrado");
    }

    /** Keeps a photo of a vehicle of the association in estado().FotosRevistoria, pending until the request. */
    private Object enviarImagemRevistoria(JsonObject pedido) {
        String idVeiculo = texto(pedido, "Codigo_Veiculo");
        if (veiculoDaAssociacao(inteiro(pedido, "CodigoAssociacao"), idVeiculo) == null) {
            return falha("Veículo não encontrado");
        }
        byte[] conteudo = decodificar(texto(pedido, "Arquivo_Conteudo"));
        if (conteudo.length == 0) {
            return falha("Imagem vazia ou inválida");
        }
        JsonObject foto = new JsonObject();
        foto.addProperty("Codigo_Veiculo", idVeiculo);
        foto.addProperty("Arquivo_Nome", texto(pedido, "Arquivo_Nome"));
        foto.addProperty("Bytes", conteudo.length);
        foto.add("IdRevistoria", null);
        return registrar("FotosRevistoria", foto);
    }

    /** Records the request in estado().Revistorias with the vehicle's pending photos; refused without photos or when the count differs. */
    private Object solicitarRevistoria(JsonObject pedido) {
        JsonObject revistoria = objeto(pedido, "Revistoria");
        String idVeiculo = texto(revistoria, "IdVeiculo");
        if (veiculoDaAssociacao(Integer.parseInt(texto(revistoria, "CodigoAssociacao")), idVeiculo) == null) {
            return falha("Veículo não encontrado");
        }
        JsonArray fotos = new JsonArray();
        if (!estado.has("FotosRevistoria")) {
            estado.add("FotosRevistoria", new JsonArray());
        }
        for (JsonElement item : estado.getAsJsonArray("FotosRevistoria")) {
            JsonObject foto = item.getAsJsonObject();
            if (foto.get("Codigo_Veiculo").getAsString().equals(idVeiculo) && foto.get("IdRevistoria").isJsonNull()) {
                fotos.add(foto);
            }
        }
        if (fotos.size() == 0) {
            return falha("Nenhuma foto recebida para o veículo");
        }
        if (!String.valueOf(fotos.size()).equals(texto(revistoria, "QuantidadeFotos"))) {
            return falha("Foram recebidas " + fotos.size() + " fotos, mas a revistoria informa " + texto(revistoria, "QuantidadeFotos"));
        }
        if (!estado.has("Revistorias")) {
            estado.add("Revistorias", new JsonArray());
        }
        int id = estado.getAsJsonArray("Revistorias").size() + 1;
        for (JsonElement foto : fotos) {
            foto.getAsJsonObject().addProperty("IdRevistoria", id);
        }
        JsonObject registro = revistoria.deepCopy();
        registro.addProperty("Id", id);
        registro.add("Remetente", pedido.get("Remetente"));
        registro.add("Copias", pedido.get("Copias"));
        registro.add("Fotos", fotos);
        estado.getAsJsonArray("Revistorias").add(registro);
        return sucesso();
    }

    JsonObject veiculoDaAssociacao(int codigoAssociacao, String idVeiculo) {
        for (JsonElement item : estado.getAsJsonArray("Associados")) {
            JsonObject associado = item.getAsJsonObject();
            if (associado.get("CodigoAssociacao").getAsInt() == codigoAssociacao) {
                JsonObject veiculo = buscar(associado.getAsJsonArray("ListaVeiculos"), "Id_Veiculo", new JsonPrimitive(idVeiculo));
                if (veiculo != null) {
                    return veiculo;
                }
            }
        }
        return null;
    }

    /** The member of the association with that CPF (as the member records hold it), or null. */
    JsonObject associado(int codigoAssociacao, String cpf) {
        JsonObject associado = buscar(estado.getAsJsonArray("Associados"), "Cpf", new JsonPrimitive(cpf));
        return associado != null && associado.get("CodigoAssociacao").getAsInt() == codigoAssociacao ? associado : null;
    }

    JsonObject associadoAutenticado(JsonObject pedido) {
        int codigo = inteiro(pedido, "CodigoAssociacao");
        for (JsonElement item : estado.getAsJsonArray("Associados")) {
            JsonObject associado = item.getAsJsonObject();
            if (associado.get("CodigoAssociacao").getAsInt() == codigo
                    && associado.get("Cpf").getAsString().equals(texto(pedido, "Login"))
                    && associado.get("Senha").getAsString().equals(texto(pedido, "Senha"))) {
                return associado;
            }
        }
        return null;
    }

    /** The member's invoices as served: due dates from "MesesDoVencimento"/"DiaDoVencimento" relative to today. */
    private java.util.List<JsonObject> faturas(String idAssociado) {
        java.util.List<JsonObject> lista = new java.util.ArrayList<>();
        for (JsonElement item : estado.getAsJsonArray("Faturas")) {
            JsonObject fatura = item.getAsJsonObject();
            if (!fatura.get("Id_usuario").getAsString().equals(idAssociado)) {
                continue;
            }
            JsonObject servida = fatura.deepCopy();
            LocalDate vencimento = YearMonth.now().plusMonths(fatura.get("MesesDoVencimento").getAsInt())
                    .atDay(fatura.get("DiaDoVencimento").getAsInt());
            servida.remove("MesesDoVencimento");
            servida.remove("DiaDoVencimento");
            servida.addProperty("Data_emissao", vencimento.minusDays(10).toString());
            servida.addProperty("Data_vencimento", vencimento.toString());
            long dias = emAberto(fatura) ? Math.max(0, ChronoUnit.DAYS.between(vencimento, LocalDate.now())) : 0;
            servida.addProperty("qtde_dias_vencido", String.valueOf(dias));
            lista.add(servida);
        }
        lista.sort(java.util.Comparator.comparing(f -> f.get("Data_vencimento").getAsString()));
        return lista;
    }

    private JsonObject faturaDoAssociado(String idBoleto, String idAssociado) {
        JsonObject fatura = buscar(estado.getAsJsonArray("Faturas"), "Id_objeto", new JsonPrimitive(idBoleto));
        return fatura != null && fatura.get("Id_usuario").getAsString().equals(idAssociado) ? fatura : null;
    }

    private static boolean emAberto(JsonObject fatura) {
        String situacao = fatura.get("Descricao_situacao").getAsString();
        return situacao.contains("ABERTO") && !situacao.contains("BAIXADO");
    }

    // ---- helpers for handlers ----

    /** The association named by the request's CodigoAssociacao; an unknown one makes the request invalid. */
    JsonObject associacao(JsonObject pedido) {
        JsonObject associacao = buscar(estado.getAsJsonArray("Associacoes"), "Codigo", new JsonPrimitive(inteiro(pedido, "CodigoAssociacao")));
        if (associacao == null) {
            throw new RequisicaoInvalida("Associação não encontrada");
        }
        return associacao;
    }

    /** Keeps the request in the state list of that name (made on first use). */
    JsonObject registrar(String nomeLista, JsonObject pedido) {
        if (!estado.has(nomeLista)) {
            estado.add(nomeLista, new JsonArray());
        }
        estado.getAsJsonArray(nomeLista).add(pedido);
        return sucesso();
    }

    /** Appends {Rota, Corpo} to estado().Requisicoes (without Corpo when corpo is null). */
    void registrarRequisicao(String rota, JsonElement corpo) {
        JsonObject registro = new JsonObject();
        registro.addProperty("Rota", rota);
        if (corpo != null) {
            registro.add("Corpo", corpo);
        }
        estado.getAsJsonArray("Requisicoes").add(registro);
    }

    static JsonObject lista(JsonElement itens) {
        JsonObject resposta = sucesso();
        resposta.add("RetornoLista", itens == null ? new JsonArray() : itens);
        return resposta;
    }


    static JsonObject sucesso() {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("Sucesso", true);
        resposta.add("RetornoErro", null);
        return resposta;
    }

    static JsonObject falha(String mensagem) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("Sucesso", false);
        resposta.addProperty("RetornoErro", mensagem);
        return resposta;
    }

    static JsonObject buscar(JsonArray lista, String campo, JsonElement valor) {
        for (JsonElement item : lista) {
            if (item.isJsonObject() && valor.equals(item.getAsJsonObject().get(campo))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A required int field of the request; a missing or non-numeric one makes the request malformed (HTTP 400). */
    static int inteiro(JsonObject pedido, String campo) {
        JsonElement valor = pedido.get(campo);
        try {
            if (valor != null && valor.isJsonPrimitive()) {
                return valor.getAsInt();
            }
        } catch (NumberFormatException ignorada) {
            // falls through
        }
        throw new RequisicaoInvalida("Campo ausente ou inválido: " + campo);
    }

    /** A required string field of the request; a missing one makes the request malformed (HTTP 400). */
    static String texto(JsonObject pedido, String campo) {
        JsonElement valor = pedido.get(campo);
        if (valor == null || !valor.isJsonPrimitive()) {
            throw new RequisicaoInvalida("Campo ausente ou inválido: " + campo);
        }
        return valor.getAsString();
    }

    /** A required object field of the request; a missing one makes the request malformed (HTTP 400). */
    static JsonObject objeto(JsonObject pedido, String campo) {
        JsonElement valor = pedido.get(campo);
        if (valor == null || !valor.isJsonObject()) {
            throw new RequisicaoInvalida("Campo ausente ou inválido: " + campo);
        }
        return valor.getAsJsonObject();
    }

    /** The record (in tokens, by its field campo) of the token in an "Authorization: Bearer <token>" header; null without one or when unknown. */
    static JsonObject tokenBearer(String autorizacao, JsonArray tokens, String campo) {
        if (autorizacao == null || !autorizacao.startsWith("Bearer ")) {
            return null;
        }
        return buscar(tokens, campo, new JsonPrimitive(autorizacao.substring(7)));
    }

    /** A seed item's moment: "DiasAtras" days before today, at its "Hora" (HH:mm or HH:mm:ss). */
    static LocalDateTime momento(JsonElement diasAtras, JsonElement hora) {
        return LocalDate.now().minusDays(diasAtras.getAsInt()).atTime(LocalTime.parse(hora.getAsString()));
    }

    /** Great-circle distance in km. */
    static double distanciaKm(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLat = Math.toRadians(latitude2 - latitude1);
        double dLon = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static class RequisicaoInvalida extends RuntimeException {
        private static final long serialVersionUID = 1L;

        RequisicaoInvalida(String mensagem) {
            super(mensagem);
        }
    }

    // ---- HTTP plumbing ----

    private void tratar(HttpExchange troca) throws IOException {
        try {
            String caminho = troca.getRequestURI().getPath();
            if (caminho.equals("/ip")) {
                if (exigirMetodo(troca, "GET")) {
                    String ip = troca.getRemoteAddress().getAddress().getHostAddress();
                    responder(troca, 200, "text/plain; charset=utf-8", ip.getBytes(UTF_8));
                }
            } else if (caminho.startsWith("/arquivos/")) {
                servirArquivo(troca, caminho.substring("/arquivos/".length()));
            } else if (caminho.startsWith("/sga/")) {
                servirJson(troca, rotasSga, caminho.substring("/sga/".length()));
            } else if (caminho.startsWith("/push/")) {
                servirJson(troca, rotasPush, caminho.substring("/push/".length()));
            } else {
                String prefixo = prefixos.keySet().stream().filter(caminho::startsWith).findFirst().orElse(null);
                if (prefixo != null) {
                    prefixos.get(prefixo).handle(troca);
                } else {
                    json(troca, 404, falha("Caminho não encontrado: " + caminho));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(troca, 500, falha("Erro no stand-in: " + e));
        } finally {
            troca.close();
        }
    }

    private void servirJson(HttpExchange troca, Map<String, Function<JsonObject, Object>> rotas, String acao)
            throws IOException {
        Function<JsonObject, Object> rota = rotas.get(acao);
        if (rota == null) {
            json(troca, 404, falha("Rota não encontrada: " + troca.getRequestURI().getPath()));
            return;
        }
        if (!exigirMetodo(troca, "POST")) {
            return;
        }
        JsonObject pedido;
        try {
            pedido = lerObjeto(new String(troca.getRequestBody().readAllBytes(), UTF_8));
            registrarRequisicao(troca.getRequestURI().getPath(), pedido);
            json(troca, 200, rota.apply(pedido));
        } catch (RequisicaoInvalida e) {
            json(troca, 400, falha(e.getMessage()));
        }
    }

    /** Strict parse of a request body that must be one JSON object. */
    static JsonObject lerObjeto(String texto) {
        try {
            JsonReader leitor = new JsonReader(new StringReader(texto));
            JsonElement elemento = GSON.getAdapter(JsonElement.class).read(leitor);
            if (elemento == null || !elemento.isJsonObject() || leitor.peek() != JsonToken.END_DOCUMENT) {
                throw new RequisicaoInvalida("O corpo da requisição deve ser um objeto JSON");
            }
            return elemento.getAsJsonObject();
        } catch (IOException | JsonParseException | IllegalStateException e) {
            throw new RequisicaoInvalida("JSON inválido: " + e.getMessage());
        }
    }

    private void servirArquivo(HttpExchange troca, String nome) throws IOException {
        JsonObject arquivo = estado.getAsJsonObject("Arquivos").getAsJsonObject(nome);
        if (arquivo == null && nome.matches("fatura-\\w+\\.pdf")) {
            arquivo = pdfDaFatura(nome.substring("fatura-".length(), nome.length() - ".pdf".length()));
        }
        if (arquivo == null) {
            json(troca, 404, falha("Arquivo não encontrado: " + nome));
            return;
        }
        if (!exigirMetodo(troca, "GET")) {
            return;
        }
        String tipo = arquivo.get("Tipo").getAsString();
        byte[] conteudo;
        if (arquivo.has("Base64")) {
            conteudo = Base64.getDecoder().decode(arquivo.get("Base64").getAsString());
        } else if (tipo.equals("image/png")) {
            conteudo = png(arquivo.get("Cor").getAsString());
        } else if (tipo.equals("application/pdf")) {
            conteudo = pdf(arquivo.get("Texto").getAsString());
        } else {
            conteudo = arquivo.get("Texto").getAsString().replace("{base}", base()).getBytes(UTF_8);
        }
        responder(troca, 200, tipo.startsWith("text/") ? tipo + "; charset=utf-8" : tipo, conteudo);
    }

    /** An invoice's PDF ("fatura-<Id_objeto>.pdf"), written from its current data. */
    private JsonObject pdfDaFatura(String idBoleto) {
        JsonObject fatura = buscar(estado.getAsJsonArray("Faturas"), "Id_objeto", new JsonPrimitive(idBoleto));
        if (fatura == null) {
            return null;
        }
        JsonObject arquivo = new JsonObject();
        arquivo.addProperty("Tipo", "application/pdf");
        arquivo.addProperty("Texto", "Fatura " + idBoleto + " - R$ " + fatura.get("Valor").getAsString() + " - "
                + fatura.get("Descricao_situacao").getAsString() + " - " + fatura.get("Linha_digitavel").getAsString());
        return arquivo;
    }

    boolean exigirMetodo(HttpExchange troca, String metodo) throws IOException {
        if (troca.getRequestMethod().equalsIgnoreCase(metodo)) {
            return true;
        }
        troca.getResponseHeaders().set("Allow", metodo);
        json(troca, 405, falha("Método não permitido: " + troca.getRequestMethod()));
        return false;
    }

    void json(HttpExchange troca, int status, Object corpo) throws IOException {
        String texto = GSON.toJson(comBase(GSON.toJsonTree(corpo)));
        responder(troca, status, "application/json; charset=utf-8", texto.getBytes(UTF_8));
    }

    /** A copy of the element with "{base}" in every string value replaced by the live base URL. */
    private JsonElement comBase(JsonElement elemento) {
        if (elemento.isJsonObject()) {
            JsonObject copia = new JsonObject();
            for (Map.Entry<String, JsonElement> campo : elemento.getAsJsonObject().entrySet()) {
                copia.add(campo.getKey(), comBase(campo.getValue()));
            }
            return copia;
        }
        if (elemento.isJsonArray()) {
            JsonArray copia = new JsonArray();
            for (JsonElement item : elemento.getAsJsonArray()) {
                copia.add(comBase(item));
            }
            return copia;
        }
        if (elemento.isJsonPrimitive() && elemento.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(elemento.getAsString().replace("{base}", base()));
        }
        return elemento;
    }

    static void responder(HttpExchange troca, int status, String tipo, byte[] corpo) throws IOException {
        troca.getResponseHeaders().set("Content-Type", tipo);
        troca.sendResponseHeaders(status, corpo.length == 0 ? -1 : corpo.length);
        troca.getResponseBody().write(corpo);
    }

    // ---- data and generated files ----

    /**
     * The seed: /sga-dados.json, then each module's part from the folder /sga-dados/ (in name order). A part's keys are
     * added to the state, but "Associacao" is merged into the first association (the default base) and "Associados" ({cpf: fields}) into
     * those members; merging joins objects key by key and appends arrays.
     */
    private static JsonObject carregarDados() throws IOException {
        JsonObject dados = lerJson("/sga-dados.json");
        java.net.URL pasta = ServidorSga.class.getResource("/sga-dados");
        if (pasta != null) {
            try (java.util.stream.Stream<java.nio.file.Path> partes = java.nio.file.Files.list(java.nio.file.Paths.get(pasta.toURI()))) {
                for (java.nio.file.Path parte : (Iterable<java.nio.file.Path>) partes.sorted()::iterator) {
                    JsonObject modulo = lerJson("/sga-dados/" + parte.getFileName());
                    for (Map.Entry<String, JsonElement> campo : modulo.entrySet()) {
                        if (campo.getKey().equals("Associacao")) {
                            juntar(dados.getAsJsonArray("Associacoes").get(0).getAsJsonObject(), campo.getValue().getAsJsonObject());
                        } else if (campo.getKey().equals("Associados")) {
                            for (Map.Entry<String, JsonElement> membro : campo.getValue().getAsJsonObject().entrySet()) {
                                juntar(buscar(dados.getAsJsonArray("Associados"), "Cpf", new JsonPrimitive(membro.getKey())), membro.getValue().getAsJsonObject());
                            }
                        } else {
                            juntar(dados, singleton(campo));
                        }
                    }
                }
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return dados;
    }

    private static JsonObject singleton(Map.Entry<String, JsonElement> campo) {
        JsonObject objeto = new JsonObject();
        objeto.add(campo.getKey(), campo.getValue());
        return objeto;
    }

    /** Merges the part into the base: objects key by key, arrays appended, other values replaced. */
    private static void juntar(JsonObject base, JsonObject parte) {
        for (Map.Entry<String, JsonElement> campo : parte.entrySet()) {
            JsonElement atual = base.get(campo.getKey());
            if (atual != null && atual.isJsonObject() && campo.getValue().isJsonObject()) {
                juntar(atual.getAsJsonObject(), campo.getValue().getAsJsonObject());
            } else if (atual != null && atual.isJsonArray() && campo.getValue().isJsonArray()) {
                atual.getAsJsonArray().addAll(campo.getValue().getAsJsonArray());
            } else {
                base.add(campo.getKey(), campo.getValue().deepCopy());
            }
        }
    }

    private static JsonObject lerJson(String recurso) throws IOException {
        try (InputStream in = ServidorSga.class.getResourceAsStream(recurso)) {
            if (in == null) {
                throw new IOException(recurso + " não está no classpath");
            }
            // lenient parse: the seed files start with a // comment line
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
    }

    /** A 64x64 PNG of one color ("#RRGGBB"). */
    static byte[] png(String cor) {
        int rgb = Integer.parseInt(cor.substring(1), 16);
        BufferedImage imagem = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                imagem.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        try {
            ImageIO.write(imagem, "png", saida);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return saida.toByteArray();
    }

    /** The bytes of a base64 text (MIME, line breaks allowed); none when it is not base64. */
    static byte[] decodificar(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    /** "image/png" or "image/jpeg" from the file's signature; null for anything else. */
    static String tipoImagem(byte[] dados) {
        if (dados.length > 8 && (dados[0] & 0xFF) == 0x89 && dados[1] == 'P' && dados[2] == 'N' && dados[3] == 'G') {
            return "image/png";
        }
        if (dados.length > 3 && (dados[0] & 0xFF) == 0xFF && (dados[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        return null;
    }

    /** A one-page PDF showing one line of (Latin-1) text. */
    private static byte[] pdf(String texto) {
        String linha = texto.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String conteudo = "BT /F1 12 Tf 50 780 Td (" + linha + ") Tj ET";
        String[] objetos = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + conteudo.length() + " >>\nstream\n" + conteudo + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] posicoes = new int[objetos.length];
        for (int i = 0; i < objetos.length; i++) {
            posicoes[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objetos[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objetos.length + 1).append("\n0000000000 65535 f \n");
        for (int posicao : posicoes) {
            pdf.append(String.format("%010d 00000 n \n", posicao));
        }
        pdf.append("trailer\n<< /Size ").append(objetos.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }
}
