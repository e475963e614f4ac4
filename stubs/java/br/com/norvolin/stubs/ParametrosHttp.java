// Stand-in helper for the third-party platforms served under their own prefix (ClubGas, MCK, Mundo7, Power, SIGA, WebAssist,
// the tracking platforms): reads a query string or an application/x-www-form-urlencoded body into its parameters.
package br.com.norvolin.stubs;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

final class ParametrosHttp {

    private ParametrosHttp() {
    }

    /** "a=1&b=x%20y" as {a: 1, b: "x y"}; null or empty gives no parameters. */
    static Map<String, String> ler(String texto) {
        Map<String, String> parametros = new HashMap<>();
        if (texto != null && !texto.isEmpty()) {
            for (String par : texto.split("&")) {
                String[] chaveValor = par.split("=", 2);
                parametros.put(URLDecoder.decode(chaveValor[0], UTF_8), chaveValor.length > 1 ? URLDecoder.decode(chaveValor[1], UTF_8) : "");
            }
        }
        return parametros;
    }
}
