// Stand-in for the generic vehicle-tracking platform the SGA backend fronts under "Rastreamento/" (modulorastreamentogenerico):
// its trackers, vehicles, reported positions, commands and alerts live in the state's "Rastreadores" (seed: sga-dados/rastreamento.json).
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each tracker is the module (IdAssociacaoModulo) of an association. Login: with "LoginPeloCpf" the member's CPF as
 * user and password, answering the tracked vehicles among the member's (by plate); otherwise one of its "Contas".
 * A vehicle's current data is its last reported position; a period's report (positions, stops, summary) is worked out
 * from the positions in it. Commands are recorded (no device answers them); alerts are stored on the vehicle.
 */
final class RotasRastreamentoGenerico {

    private static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private final ServidorSga servidor;

    RotasRastreamentoGenerico(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("Rastreamento/AutenticarRastreamento", this::autenticar);
        servidor.rotaSga("Rastreamento/ConsultarDadosVeiculoRastreamento", this::consultarDadosVeiculo);
        servidor.rotaSga("Rastreamento/ConsultarTrajetoVeiculoRastreamento", this::consultarTrajeto);
        servidor.rotaSga("Rastreamento/HabilitarAlertasRastreamento", this::habilitarAlertas);
        servidor.rotaSga("Rastreamento/ExecutarComandoRastreamento", this::executarComando);
    }

    private Object autenticar(JsonObject pedido) {
        JsonObject rastreador = rastreador(pedido);
        String usuario = ServidorSga.texto(pedido, "usuario");
        String senha = ServidorSga.texto(pedido, "senha");
        JsonArray veiculos = new JsonArray();
        if (rastreador.get("LoginPeloCpf").getAsBoolean()) {
            JsonObject associado = ServidorSga.buscar(servidor.estado().getAsJsonArray("Associados"), "Cpf", new JsonPrimitive(usuario));
            if (associado == null || !usuario.equals(senha) || associado.get("CodigoAssociacao").getAsInt() != ServidorSga.inteiro(pedido, "codigoAssociacao")) {
                return ServidorSga.falha("Associado não encontrado no rastreador.");
            }
            List<String> placas = new ArrayList<>();
            for (JsonElement veiculo : pedido.getAsJsonArray("listaVeiculos")) {
                placas.add(veiculo.getAsJsonObject().get("placa").getAsString());
            }
            for (JsonElement veiculo : rastreador.getAsJsonArray("Veiculos")) {
                if (placas.contains(veiculo.getAsJsonObject().get("Placa").getAsString())) {
                    veiculos.add(veiculoServido(veiculo.getAsJsonObject()));
                }
            }
            if (veiculos.size() == 0) {
                return ServidorSga.falha("Nenhum veículo do associado é rastreado por este módulo.");
            }
        } else {
            JsonObject conta = ServidorSga.buscar(rastreador.getAsJsonArray("Contas"), "Usuario", new JsonPrimitive(usuario));
            if (conta == null || !conta.get("Senha").getAsString().equals(senha)) {
                return ServidorSga.falha("Usuário ou senha inválidos.");
            }
            for (JsonElement identificador : conta.getAsJsonArray("Veiculos")) {
                veiculos.add(veiculoServido(ServidorSga.buscar(rastreador.getAsJsonArray("Veiculos"), "IdentificadorVeiculo", identificador)));
            }
        }
        return ServidorSga.lista(veiculos);
    }

    /** The vehicle as the platform reports it now, with its commands (and their last sending) and alerts. */
    private Object consultarDadosVeiculo(JsonObject pedido) {
        JsonObject veiculo = veiculo(pedido);
        if (veiculo == null) {
            return ServidorSga.falha("Veículo não encontrado no rastreador.");
        }
        JsonArray comandos = new JsonArray();
        for (JsonElement item : veiculo.getAsJsonArray("Comandos")) {
            JsonObject comando = item.getAsJsonObject().deepCopy();
            comando.add("IdModelo", veiculo.get("IdModelo"));
            for (JsonElement enviado : servidor.estado().has("ComandosExecutados") ? servidor.estado().getAsJsonArray("ComandosExecutados") : new JsonArray()) {
                JsonObject registro = enviado.getAsJsonObject();
                if (registro.get("IdentificadorVeiculo").equals(veiculo.get("IdentificadorVeiculo")) && registro.get("IdComando").equals(comando.get("IdComando"))) {
                    comando.add("Usuario", registro.get("Usuario"));
                    comando.add("Enviado", registro.get("Enviado"));
                    comando.add("Recebido", registro.get("Recebido"));
                }
            }
            comandos.add(comando);
        }
        JsonObject resposta = ServidorSga.sucesso();
        resposta.add("Veiculo", veiculoServido(veiculo));
        resposta.add("Comandos", comandos);
        resposta.add("Alertas", veiculo.getAsJsonArray("Alertas"));
        return resposta;
    }

    /** Positions of the period (dataInicio..dataFim, yyyy-MM-dd), the stops among them and the summary. */
    private Object consultarTrajeto(JsonObject pedido) {
        JsonObject veiculo = veiculo(pedido);
        if (veiculo == null) {
            return ServidorSga.falha("Veículo não encontrado no rastreador.");
        }
        LocalDateTime inicio = LocalDate.parse(ServidorSga.texto(pedido, "dataInicio")).atStartOfDay();
        LocalDateTime fim = LocalDate.parse(ServidorSga.texto(pedido, "dataFim")).atTime(LocalTime.MAX);
        if (fim.isBefore(inicio)) {
            return ServidorSga.falha("A data final é anterior à inicial.");
        }
        List<JsonObject> posicoes = new ArrayList<>();
        for (JsonElement item : veiculo.getAsJsonArray("Posicoes")) {
            LocalDateTime momento = momento(item.getAsJsonObject());
            if (!momento.isBefore(inicio) && !momento.isAfter(fim)) {
                posicoes.add(item.getAsJsonObject());
            }
        }
        posicoes.sort((a, b) -> momento(a).compareTo(momento(b)));
        JsonArray listaPosicoes = new JsonArray();
        JsonArray listaParadas = new JsonArray();
        JsonObject parada = null;
        double distancia = 0;
        double velocidadeMaxima = 0;
        double somaVelocidades = 0;
        int emMovimento = 0;
        Duration ignicaoLigada = Duration.ZERO;
        Duration motorOcioso = Duration.ZERO;
        for (int i = 0; i < posicoes.size(); i++) {
            JsonObject posicao = posicoes.get(i);
            JsonObject servida = posicaoServida(veiculo, posicao, i + 1);
            listaPosicoes.add(servida);
            double velocidade = posicao.get("Velocidade").getAsDouble();
            velocidadeMaxima = Math.max(velocidadeMaxima, velocidade);
            if (velocidade > 0) {
                somaVelocidades += velocidade;
                emMovimento++;
            }
            if (velocidade == 0 && parada == null) {
                parada = servida.deepCopy();
                listaParadas.add(parada);
            } else if (velocidade > 0 && parada != null) {
                fecharParada(parada, posicao);
                parada = null;
            }
            if (i + 1 < posicoes.size()) {
                JsonObject proxima = posicoes.get(i + 1);
                distancia += ServidorSga.distanciaKm(posicao.get("Latitude").getAsDouble(), posicao.get("Longitude").getAsDouble(),
                        proxima.get("Latitude").getAsDouble(), proxima.get("Longitude").getAsDouble());
                Duration intervalo = Duration.between(momento(posicao), momento(proxima));
                if (posicao.get("Ignicao").getAsString().startsWith("LIGAD")) {
                    ignicaoLigada = ignicaoLigada.plus(intervalo);
                    if (velocidade == 0) {
                        motorOcioso = motorOcioso.plus(intervalo);
                    }
                }
            }
        }
        if (parada != null) {
            fecharParada(parada, posicoes.get(posicoes.size() - 1));
        }
        JsonObject resumo = new JsonObject();
        resumo.addProperty("DistanciaTotal", String.format(Locale.ROOT, "%.1f", distancia));
        resumo.addProperty("VelocidadeMaxima", String.format(Locale.ROOT, "%.1f", velocidadeMaxima));
        resumo.addProperty("VelocidadeMedia", String.format(Locale.ROOT, "%.1f", emMovimento == 0 ? 0 : somaVelocidades / emMovimento));
        resumo.addProperty("TempoIgnicaoLigada", horas(ignicaoLigada));
        resumo.addProperty("TempoMotorOcioso", horas(motorOcioso));
        JsonObject relatorio = new JsonObject();
        relatorio.add("ListaPosicoes", listaPosicoes);
        relatorio.add("ListaParadas", listaParadas);
        relatorio.add("Resumo", resumo);
        JsonObject resposta = ServidorSga.sucesso();
        resposta.add("Relatorio", relatorio);
        return resposta;
    }

    /** Stores the alert's setting on the vehicle: on/off (habilitarPush), the speed limit or the anchor's radius and centre. */
    private Object habilitarAlertas(JsonObject pedido) {
        JsonObject veiculo = veiculo(pedido);
        if (veiculo == null) {
            return ServidorSga.falha("Veículo não encontrado no rastreador.");
        }
        JsonObject alerta = ServidorSga.buscar(veiculo.getAsJsonArray("Alertas"), "TipoAlerta", new JsonPrimitive(ServidorSga.inteiro(pedido, "tipoAlerta")));
        if (alerta == null) {
            return ServidorSga.falha("Alerta não disponível para este veículo.");
        }
        boolean habilitar = pedido.has("habilitarPush") && pedido.get("habilitarPush").getAsBoolean();
        String descricao = alerta.get("DescricaoAlerta").getAsString();
        if (habilitar && descricao.contains("Velocidade")) {
            if (!pedido.has("velocidade") || pedido.get("velocidade").getAsDouble() <= 0) {
                return ServidorSga.falha("Informe a velocidade máxima.");
            }
            alerta.add("Velocidade", pedido.get("velocidade"));
        } else if (habilitar && descricao.contains("Ancora")) {
            if (!pedido.has("raio") || pedido.get("raio").getAsDouble() <= 0 || !pedido.has("latitude") || !pedido.has("longitude")) {
                return ServidorSga.falha("Informe o raio e a posição da âncora.");
            }
            alerta.add("Raio", pedido.get("raio"));
            alerta.add("Latitude", pedido.get("latitude"));
            alerta.add("Longitude", pedido.get("longitude"));
        }
        alerta.addProperty("Status", habilitar);
        return ServidorSga.sucesso();
    }

    /** Records the command for the vehicle's device (estado().ComandosExecutados) and answers it as sent, not yet received. */
    private Object executarComando(JsonObject pedido) {
        JsonObject veiculo = veiculo(pedido);
        if (veiculo == null) {
            return ServidorSga.falha("Veículo não encontrado no rastreador.");
        }
        JsonObject comando = ServidorSga.buscar(veiculo.getAsJsonArray("Comandos"), "IdComando", new JsonPrimitive(ServidorSga.inteiro(pedido, "idComando")));
        if (comando == null || ServidorSga.inteiro(pedido, "idModelo") != veiculo.get("IdModelo").getAsInt()) {
            return ServidorSga.falha("Comando não disponível para o equipamento do veículo.");
        }
        JsonObject registro = new JsonObject();
        registro.add("IdentificadorVeiculo", veiculo.get("IdentificadorVeiculo"));
        registro.add("IdComando", comando.get("IdComando"));
        registro.add("DescricaoComando", comando.get("DescricaoComando"));
        registro.add("IdModelo", veiculo.get("IdModelo"));
        registro.addProperty("Usuario", ServidorSga.texto(pedido, "usuario"));
        registro.addProperty("Enviado", LocalDateTime.now().format(DATA_HORA));
        registro.add("Recebido", null);
        servidor.registrar("ComandosExecutados", registro);
        JsonObject resposta = ServidorSga.sucesso();
        resposta.add("Comando", registro);
        return resposta;
    }

    // ---- helpers ----

    private JsonObject rastreador(JsonObject pedido) {
        for (JsonElement item : servidor.estado().getAsJsonArray("Rastreadores")) {
            JsonObject rastreador = item.getAsJsonObject();
            if (rastreador.get("IdAssociacaoModulo").getAsInt() == ServidorSga.inteiro(pedido, "idAssociacaoModulo")
                    && rastreador.get("CodigoAssociacao").getAsInt() == ServidorSga.inteiro(pedido, "codigoAssociacao")) {
                return rastreador;
            }
        }
        throw new ServidorSga.RequisicaoInvalida("Módulo de rastreamento não encontrado");
    }

    private JsonObject veiculo(JsonObject pedido) {
        return ServidorSga.buscar(rastreador(pedido).getAsJsonArray("Veiculos"), "IdentificadorVeiculo",
                new JsonPrimitive(ServidorSga.texto(pedido, "identificadorVeiculo")));
    }

    /** The vehicle's fields without the platform's lists, and its last reported position as its current data. */
    private JsonObject veiculoServido(JsonObject veiculo) {
        JsonObject servido = new JsonObject();
        for (String campo : new String[]{"IdentificadorVeiculo", "Placa", "MarcaVeiculo", "ModeloVeiculo", "AnoModelo", "CorVeiculo", "CodigoDoEquipamento"}) {
            servido.add(campo, veiculo.get(campo));
        }
        servido.add("Id", veiculo.get("IdentificadorVeiculo"));
        for (JsonElement alerta : veiculo.getAsJsonArray("Alertas")) {
            String descricao = alerta.getAsJsonObject().get("DescricaoAlerta").getAsString();
            if (descricao.contains("Ignição")) {
                servido.add("AlertaDeIgnicao", alerta.getAsJsonObject().get("Status"));
            } else if (descricao.contains("Ancora")) {
                servido.add("AlertaDeAncora", alerta.getAsJsonObject().get("Status"));
            }
        }
        JsonArray posicoes = veiculo.getAsJsonArray("Posicoes");
        if (posicoes.size() > 0) {
            JsonObject ultima = posicoes.get(posicoes.size() - 1).getAsJsonObject();
            servido.add("Latitude", ultima.get("Latitude"));
            servido.add("Longitude", ultima.get("Longitude"));
            servido.add("Velocidade", ultima.get("Velocidade"));
            servido.add("VelocidadeAtual", ultima.get("Velocidade"));
            servido.add("Ignicao", ultima.get("Ignicao"));
            servido.add("VoltagemBateria", ultima.get("Bateria"));
            servido.add("NumeroDoSatelite", ultima.get("Satelite"));
            servido.add("Logradouro", ultima.get("Endereco"));
            servido.addProperty("UltimaTransmissao", momento(ultima).format(DATA_HORA));
        }
        return servido;
    }

    private JsonObject posicaoServida(JsonObject veiculo, JsonObject posicao, int numero) {
        JsonObject servida = new JsonObject();
        servida.addProperty("Id", String.valueOf(numero));
        servida.addProperty("Data", momento(posicao).format(DATA_HORA));
        for (String campo : new String[]{"Velocidade", "Latitude", "Longitude", "Direcao", "Ignicao", "Bateria", "Satelite", "Endereco"}) {
            servida.add(campo, posicao.get(campo));
        }
        servida.add("Placa", veiculo.get("Placa"));
        servida.add("IdVeiculo", veiculo.get("IdentificadorVeiculo"));
        return servida;
    }

    private void fecharParada(JsonObject parada, JsonObject posicaoFinal) {
        LocalDateTime inicioParada = LocalDateTime.parse(parada.get("Data").getAsString(), DATA_HORA);
        parada.addProperty("DataInicio", parada.get("Data").getAsString());
        parada.addProperty("DataFim", momento(posicaoFinal).format(DATA_HORA));
        parada.addProperty("Tempo", horas(Duration.between(inicioParada, momento(posicaoFinal))));
    }

    private static LocalDateTime momento(JsonObject posicao) {
        return ServidorSga.momento(posicao.get("DiasAtras"), posicao.get("Hora"));
    }

    private static String horas(Duration duracao) {
        long segundos = duracao.getSeconds();
        return String.format(Locale.ROOT, "%02d:%02d:%02d", segundos / 3600, (segundos % 3600) / 60, segundos % 60);
    }
}
