/*
 * Request for consulting protocols: association code, member CPF, plate and app session, which can
 * be set but not read back, since there are no getters.
 */
package com.example.modulosiga.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class EntradaConsultarProtocoloDTO {
    /**
     * Capitalised names are kept as they are; anything that reads these fields directly rather
     * than through getters sees these exact names.
     */
    private String CodigoAssociacao;
    private String CpfAssociado;
    private String Placa;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(String codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
