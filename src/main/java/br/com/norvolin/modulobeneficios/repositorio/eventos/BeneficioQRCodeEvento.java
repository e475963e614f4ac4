/*
 * Event carrying a JSON reply in retornoConsumoQRCode or an error text in mensagemErro.
 */
package br.com.norvolin.modulobeneficios.repositorio.eventos;

import com.google.gson.JsonObject;

public class BeneficioQRCodeEvento {
    public JsonObject retornoConsumoQRCode;
    public String mensagemErro;
}
