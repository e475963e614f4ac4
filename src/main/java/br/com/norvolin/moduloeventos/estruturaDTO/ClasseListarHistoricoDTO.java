/*
 * Carries the inputs for listing the event history of a vehicle: association code, vehicle id and
 * app session, all as plain get/set properties.
 */
package br.com.norvolin.moduloeventos.estruturaDTO;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseListarHistoricoDTO {

    private int CodigoAssociacao;
    /**
     * Unlike ClasseDocumentoEventos, which keeps its vehicle id as a String, this class stores it
     * as an int that defaults to 0.
     */
    private int Id_Veiculo;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public int getId_Veiculo() {
        return Id_Veiculo;
    }

    public void setId_Veiculo(int id_Veiculo) {
        Id_Veiculo = id_Veiculo;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
