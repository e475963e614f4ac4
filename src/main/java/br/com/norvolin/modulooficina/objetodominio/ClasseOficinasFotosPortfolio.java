/*
 * A Gson-mapped item of a workshop's portfolio: an id, a claim date kept as raw text, a
 * description, and before and after photos.
 */
package br.com.norvolin.modulooficina.objetodominio;

import java.io.Serializable;

public class ClasseOficinasFotosPortfolio implements Serializable {
    private int Id;
    private String DataSinistro;
    private String Descricao;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives, such as a String, a number or
     * a map.
     */
    private Object FotoAntes;
    private Object FotoDepois;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDataSinistro() {
        return DataSinistro;
    }

    public void setDataSinistro(String dataSinistro) {
        DataSinistro = dataSinistro;
    }

    public String getDescricao() {
        return Descricao;
    }

    public void setDescricao(String descricao) {
        Descricao = descricao;
    }

    public Object getFotoAntes() {
        return FotoAntes;
    }

    public void setFotoAntes(Object fotoAntes) {
        FotoAntes = fotoAntes;
    }

    public Object getFotoDepois() {
        return FotoDepois;
    }

    public void setFotoDepois(Object fotoDepois) {
        FotoDepois = fotoDepois;
    }
}
