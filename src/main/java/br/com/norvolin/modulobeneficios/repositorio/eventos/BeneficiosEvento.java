/*
 * Public JsonObject result and error message String, both null until assigned.
 */
package br.com.norvolin.modulobeneficios.repositorio.eventos;

import com.google.gson.JsonObject;

public class BeneficiosEvento {
    public JsonObject retornoBeneficios;
    public String mensagemErro;
}
