/*
 * Adds the member's CPF and the user's latitude and longitude, as strings, to
 * ClasseEntradaGenerica's fields. The fields have setters but no getters.
 */
package br.com.norvolin.modulooficina.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class ClasseEntradaOficinasAssociacao extends ClasseEntradaGenerica {
    private String CpfAssociado;
    /**
     * Strings, so the caller decides the number format, and nothing checks it here.
     */
    private String LatitudeUsuario;
    private String LongitudeUsuario;

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public void setLatitudeUsuario(String latitudeUsuario) {
        LatitudeUsuario = latitudeUsuario;
    }

    public void setLongitudeUsuario(String longitudeUsuario) {
        LongitudeUsuario = longitudeUsuario;
    }
}
