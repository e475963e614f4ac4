/*
 * Read-only vehicle-type settings for inspection photos: the list of photo guides and the minimum
 * and maximum photo counts. The list is null if never filled. Nothing here checks the minimum
 * against the maximum or against the list size.
 */
package br.com.norvolin.genericos.objetodominio;

import java.util.List;

public class ClasseTipoVeiculoBaseSGA {
    private List<ClasseFotosGuiaRevistoria> FotoGuiaRevistoria;
    private int QuantidadeMinimaFotoRevistoria;
    private int QuantidadeMaximaFotoRevistoria;

    public List<ClasseFotosGuiaRevistoria> getFotoGuiaRevistoria() {
        return FotoGuiaRevistoria;
    }

    public int getQuantidadeMinimaFotoRevistoria() {
        return QuantidadeMinimaFotoRevistoria;
    }

    public int getQuantidadeMaximaFotoRevistoria() {
        return QuantidadeMaximaFotoRevistoria;
    }
}
