/*
 * Gathers the inputs of a card payment against a boleto. These are the association and associate
 * IDs, card expiry, holder name, digits and CVV, a Remetente and Copias, audit data and the app
 * session. Each field is set separately, with no getters and no checks. Any field the caller skips
 * stays null, or 0 for CodigoAssociacao.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaPagamentoAvulso {
    private int CodigoAssociacao;
    private String IdAssociado;
    private String IdBoleto;
    /**
     * Expiry month and year are separate Strings, so their format (for example "03" or "3", a two-
     * or four-digit year) is whatever the caller passes; nothing here checks it.
     */
    private String MesValidadeCartao;
    private String AnoValidadeCartao;
    private String NomeNoCartao;
    private String DigitosDoCartao;
    private String Cvv;
    private String Remetente;
    /**
     * setCopias stores the caller's array reference. Changing that array's elements afterwards
     * changes what this object holds.
     */
    private String[] Copias;
    private ClasseAuditoria DadosAuditoria;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setIdAssociado(String idAssociado) {
        IdAssociado = idAssociado;
    }

    public void setIdBoleto(String idBoleto) {
        IdBoleto = idBoleto;
    }

    public void setMesValidadeCartao(String mesValidadeCartao) {
        MesValidadeCartao = mesValidadeCartao;
    }

    public void setAnoValidadeCartao(String anoValidadeCartao) {
        AnoValidadeCartao = anoValidadeCartao;
    }

    public void setNomeNoCartao(String nomeNoCartao) {
        NomeNoCartao = nomeNoCartao;
    }

    public void setDigitosDoCartao(String digitosDoCartao) {
        DigitosDoCartao = digitosDoCartao;
    }

    public void setCvv(String cvv) {
        Cvv = cvv;
    }

    public void setRemetente(String remetente) {
        Remetente = remetente;
    }

    public void setCopias(String[] copias) {
        Copias = copias;
    }

    public void setDadosAuditoria(ClasseAuditoria dadosAuditoria) {
        DadosAuditoria = dadosAuditoria;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
