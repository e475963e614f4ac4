/*
 * Adds one workshop id to ClasseEntradaGenerica's fields, through a setter only.
 */
package br.com.norvolin.modulooficina.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class ClasseEntradaOficinasPortfolioDTO extends ClasseEntradaGenerica {
    private int IdOficina;

    public void setIdOficina(int idOficina) {
        IdOficina = idOficina;
    }
}
