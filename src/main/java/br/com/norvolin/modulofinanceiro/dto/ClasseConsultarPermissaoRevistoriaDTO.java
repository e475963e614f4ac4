/*
 * Holds the inputs of a revistoria permission query: association code, vehicle type ID and app
 * session. There are no getters, so the values can leave the object only through reflection, as a
 * JSON serializer does.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseConsultarPermissaoRevistoriaDTO {
    /**
     * A primitive int, so an unset value stays 0 and cannot be told apart from a real 0.
     */
    private int CodigoAssociacao;
    private int IdTipoVeiculo;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setIdTipoVeiculo(int idTipoVeiculo) {
        IdTipoVeiculo = idTipoVeiculo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
