// Stand-in routes of moduloassociado for ServidorSga (tests and local runs): member data, avatar, password change and reset, verification codes, vehicle products; and a third-party CEP lookup under /cep/.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.Random;

/** Works on the member records of the state: changes them, keeps uploaded images in "Arquivos" and records what would be sent. */
class RotasAssociado {

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    /** Extra authentication (the association's Autenticacao_extra.Extra_id) -> the member's field it is checked against. */
    private static final Map<String, String> CAMPOS_AUTENTICACAO_EXTRA = Map.of("2", "Data_nascimento", "3", "Cep", "4", "Email");

    private final ServidorSga servidor;
    private final Random sorteio = new Random();

    RotasAssociado(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("Associado/AlterarDadosAssociadoSGA", this::alterarDados);
        servidor.rotaSga("Associado/AlterarSenhaAssociadoSga", this::alterarSenha);
        servidor.rotaSga("Associado/GravarAvatarAssociadoSga", this::gravarAvatar);
        servidor.rotaSga("Veiculo/consultarProdutosVeiculo", this::consultarProdutosVeiculo);
        servidor.rotaSga("Login/redefinirSenhaAssociadoSga", this::redefinirSenha);
        servidor.rotaSga("Sms/enviarCodigoVerificacaoPorSms", pedido -> enviarCodigo(pedido, "SMS"));
        servidor.rotaSga("email/enviarCodigoVerificacaoPorEmail", pedido -> enviarCodigo(pedido, "Email"));
        servidor.prefixo("/cep/", this::consultarCep);
    }

    /** The member's phones (DDD and number, digits), e-mail and address; document photos become files listed in the member's Documentos. */
    private Object alterarDados(JsonObject pedido) {
        JsonObject associado = servidor.associadoAutenticado(pedido);
        if (associado == null) {
            return ServidorSga.falha("Senha incorreta.");
        }
        String telefone = ServidorSga.texto(pedido, "Telefone");
        String celular = ServidorSga.texto(pedido, "Celular");
        if (!telefone.matches("(\\d{10,11})?") || !celular.matches("\\d{10,11}")) {
            return ServidorSga.falha("Telefone ou celular inválido.");
        }
        if (!ServidorSga.texto(pedido, "Email").matches(EMAIL)) {
            return ServidorSga.falha("E-mail inválido.");
        }
        if (!ServidorSga.texto(pedido, "Cep").matches("\\d{5}-\\d{3}")) {
            return ServidorSga.falha("CEP inválido.");
        }
        JsonArray documentos = pedido.has("ImagemDocumento") && pedido.get("ImagemDocumento").isJsonArray() ? pedido.getAsJsonArray("ImagemDocumento") : new JsonArray();
        for (JsonElement imagem : documentos) {
            if (ServidorSga.tipoImagem(ServidorSga.decodificar(imagem.getAsString())) == null) {
                return ServidorSga.falha("Imagem do documento inválida.");
            }
        }
        associado.addProperty("Ddd", telefone.isEmpty() ? "" : telefone.substring(0, 2));
        associado.addProperty("Telefone", telefone.isEmpty() ? "" : numeroComHifen(telefone.substring(2)));
        associado.addProperty("Ddd_celular", celular.substring(0, 2));
        associado.addProperty("Telefone_celular", numeroComHifen(celular.substring(2)));
        for (String campo : new String[]{"Email", "Cep", "Logradouro", "Numero", "Complemento", "Bairro", "Cidade"}) {
            associado.addProperty(campo, ServidorSga.texto(pedido, campo));
        }
        for (JsonElement imagem : documentos) {
            String link = guardarArquivo("documento-" + associado.get("Id_associado").getAsString(), ServidorSga.decodificar(imagem.getAsString()));
            JsonObject documento = new JsonObject();
            documento.addProperty("Link", link);
            documento.addProperty("Descricao", "Documento enviado pelo aplicativo");
            documento.addProperty("DescricaoTipo", "Documento");
            documento.addProperty("isDocumentosAssociacao", false);
            if (!associado.has("Documentos")) {
                associado.add("Documentos", new JsonArray());
            }
            associado.getAsJsonArray("Documentos").add(documento);
        }
        return ServidorSga.sucesso();
    }

    /** Checks the current password and the association's extra authentication, then changes the member's password. */
    private Object alterarSenha(JsonObject pedido) {
        JsonObject associado = servidor.associadoAutenticado(pedido);
        if (associado == null) {
            return ServidorSga.falha("Senha atual incorreta.");
        }
        String novaSenha = ServidorSga.texto(pedido, "NovaSenha");
        if (novaSenha.length() < 6) {
            return ServidorSga.falha("A nova senha deve conter pelo menos 6 caracteres.");
        }
        JsonElement extra = servidor.associacao(pedido).get("Autenticacao_extra");
        String idExtra = extra == null || extra.isJsonNull() ? "1" : extra.getAsJsonObject().get("Extra_id").getAsString();
        if (!idExtra.equals("1")) {
            String dado = ServidorSga.texto(pedido, "ExtraDado");
            String campo = CAMPOS_AUTENTICACAO_EXTRA.get(idExtra);
            boolean confere = campo == null ? !dado.isEmpty() : associado.has(campo) && associado.get(campo).getAsString().equalsIgnoreCase(dado);
            if (!idExtra.equals(ServidorSga.texto(pedido, "ExtraId")) || !confere) {
                return ServidorSga.falha("Os dados de autenticação não conferem com o cadastro.");
            }
        }
        associado.addProperty("Senha", novaSenha);
        return ServidorSga.sucesso();
    }

    /** Keeps the image as a file and makes it the member's UrlAvatar (a new name each time, so caches see the change). */
    private Object gravarAvatar(JsonObject pedido) {
        JsonObject associado = servidor.associadoAutenticado(pedido);
        if (associado == null) {
            return ServidorSga.falha("Login ou senha inválidos");
        }
        byte[] imagem = ServidorSga.decodificar(ServidorSga.texto(pedido, "ImagemBase64"));
        if (ServidorSga.tipoImagem(imagem) == null) {
            return ServidorSga.falha("Imagem inválida.");
        }
        String url = guardarArquivo("avatar-" + associado.get("Id_associado").getAsString(), imagem);
        associado.addProperty("UrlAvatar", url);
        JsonObject resposta = ServidorSga.sucesso();
        resposta.addProperty("UrlAvatar", url);
        return resposta;
    }

    /** The products of the member's vehicle with that chassis (estado().ProdutosVeiculo, by chassis). */
    private Object consultarProdutosVeiculo(JsonObject pedido) {
        JsonObject associado = servidor.associadoAutenticado(pedido);
        if (associado == null) {
            return ServidorSga.falha("Login ou senha inválidos");
        }
        JsonElement chassi = pedido.get("Chassi");
        if (chassi == null || ServidorSga.buscar(associado.getAsJsonArray("ListaVeiculos"), "Chassi", chassi) == null) {
            return ServidorSga.falha("Veículo não encontrado");
        }
        JsonElement produtos = servidor.estado().getAsJsonObject("ProdutosVeiculo").get(chassi.getAsString());
        JsonObject resposta = ServidorSga.sucesso();
        resposta.add("ListaProdutosVeiculos", produtos == null ? new JsonArray() : produtos);
        return resposta;
    }

    /** A new password for the member whose registered e-mail or mobile (digits) is given; recorded in estado().RedefinicoesSenha as if sent there. */
    private Object redefinirSenha(JsonObject pedido) {
        int codigo = ServidorSga.inteiro(pedido, "CodigoAssociacao");
        String login = ServidorSga.texto(pedido, "Login");
        String destino = ServidorSga.texto(pedido, "EmailCelular");
        for (JsonElement item : servidor.estado().getAsJsonArray("Associados")) {
            JsonObject associado = item.getAsJsonObject();
            if (associado.get("CodigoAssociacao").getAsInt() != codigo || !associado.get("Cpf").getAsString().equals(login)) {
                continue;
            }
            String celular = (associado.get("Ddd_celular").getAsString() + associado.get("Telefone_celular").getAsString()).replaceAll("\\D", "");
            boolean porEmail = destino.equalsIgnoreCase(associado.get("Email").getAsString());
            if (!porEmail && !destino.equals(celular)) {
                return ServidorSga.falha("O e-mail ou telefone informado não confere com o cadastro.");
            }
            String novaSenha = String.valueOf(100000 + sorteio.nextInt(900000));
            associado.addProperty("Senha", novaSenha);
            JsonObject envio = new JsonObject();
            envio.addProperty("Login", login);
            envio.addProperty("Meio", porEmail ? "Email" : "SMS");
            envio.addProperty("Destino", destino);
            envio.addProperty("NovaSenha", novaSenha);
            return servidor.registrar("RedefinicoesSenha", envio);
        }
        return ServidorSga.falha("CPF/CNPJ não encontrado.");
    }

    /** The verification code the app made, recorded in estado().CodigosVerificacao with where it would go. */
    private Object enviarCodigo(JsonObject pedido, String meio) {
        servidor.associacao(pedido);
        String destinatario = ServidorSga.texto(pedido, "Destinatario");
        if (meio.equals("SMS")) {
            destinatario = destinatario.replaceAll("[\\s()-]", ""); // a phone as the member's data holds it, "(31) 99999-1001"
        }
        String codigo = ServidorSga.texto(pedido, "Mensagem");
        if (meio.equals("SMS") ? !destinatario.matches("55\\d{10,11}") : !destinatario.matches(EMAIL)) {
            return ServidorSga.falha(meio.equals("SMS") ? "Telefone inválido." : "E-mail inválido.");
        }
        if (codigo.isEmpty()) {
            return ServidorSga.falha("Mensagem vazia.");
        }
        JsonObject envio = new JsonObject();
        envio.addProperty("Meio", meio);
        envio.addProperty("Destinatario", destinatario);
        envio.addProperty("Codigo", codigo);
        return servidor.registrar("CodigosVerificacao", envio);
    }

    /** GET /cep/{8 digits}/json: the address of a CEP in estado().Ceps (chosen path and fields, those of ClasseEndereco); only "Erro" when unknown. */
    private void consultarCep(HttpExchange troca) throws IOException {
        if (!servidor.exigirMetodo(troca, "GET")) {
            return;
        }
        String[] partes = troca.getRequestURI().getPath().split("/");
        if (partes.length != 4 || !partes[2].matches("\\d{8}") || !partes[3].equals("json")) {
            servidor.json(troca, 400, ServidorSga.falha("CEP inválido"));
            return;
        }
        JsonElement endereco = servidor.estado().getAsJsonObject("Ceps").get(partes[2]);
        if (endereco == null) {
            JsonObject erro = new JsonObject();
            erro.addProperty("Erro", "CEP não encontrado");
            servidor.json(troca, 200, erro);
            return;
        }
        JsonObject resposta = endereco.getAsJsonObject().deepCopy();
        resposta.addProperty("Cep", partes[2].substring(0, 5) + "-" + partes[2].substring(5));
        servidor.json(troca, 200, resposta);
    }

    /** Keeps the image in estado().Arquivos as "<prefix>-<n>.<png|jpg>" and returns its link. */
    private String guardarArquivo(String prefixo, byte[] imagem) {
        JsonObject arquivos = servidor.estado().getAsJsonObject("Arquivos");
        String tipo = ServidorSga.tipoImagem(imagem);
        int numero = 1;
        while (arquivos.has(prefixo + "-" + numero + ".png") || arquivos.has(prefixo + "-" + numero + ".jpg")) {
            numero++;
        }
        String nome = prefixo + "-" + numero + (tipo.equals("image/png") ? ".png" : ".jpg");
        JsonObject arquivo = new JsonObject();
        arquivo.addProperty("Tipo", tipo);
        arquivo.addProperty("Base64", Base64.getEncoder().encodeToString(imagem));
        arquivos.add(nome, arquivo);
        return "{base}arquivos/" + nome;
    }

    private static String numeroComHifen(String numero) {
        return numero.substring(0, numero.length() - 4) + "-" + numero.substring(numero.length() - 4);
    }
}
