/*
 * Carries a Boleto's data as plain text fields: amounts, dates, identifiers, Linha_digitavel,
 * Nosso_numero, Placas, late-payment totals and an attached ClassePix. Accessors store and return
 * values unchanged, so no amount is parsed, summed or rounded and no date is compared here. Unset
 * fields read as null. Being Serializable also covers the pix reference, so Java serialization
 * requires ClassePix to be serializable too.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing fields or public methods alters the computed one
 * and breaks reading previously serialized instances.
 */
public class ClasseBoleto implements Serializable {
    /**
     * Valor, Valor_pagamento and the valor_total_* fields are Strings. Their decimal separator and
     * format depend on whoever sets them, so any arithmetic needs explicit parsing.
     */
    private String Valor;
    private String Url;
    private String Id_objeto;
    private String Id_usuario;
    private String Linha_digitavel;
    private String Nosso_numero;
    private String Data_emissao;
    private String Data_vencimento;
    private String Data_pagamento;
    private String Valor_pagamento;
    private String Descricao_situacao;
    private String Placas;
    /**
     * These four fields start in lower case, unlike the rest, but their accessors follow the usual
     * getValor_total_multa pattern. Nothing derives valor_total from Valor, multa and mora, so
     * each must be set on its own.
     */
    private String valor_total_multa;
    private String valor_total_mora;
    private String valor_total;
    /**
     * A day count kept as text; an object that never had it set returns null, not zero.
     */
    private String qtde_dias_vencido;
    /**
     * Null until setPix is called. getPix returns the same object, so changes made through it
     * affect this instance.
     */
    private ClassePix pix;
    private String Beneficiarios;

    public String getPlacas() {
        return Placas;
    }

    public void setPlacas(String placas) {
        Placas = placas;
    }

    public String getLinha_digitavel() {
        return Linha_digitavel;
    }

    public void setLinha_digitavel(String linha_digitavel) {
        Linha_digitavel = linha_digitavel;
    }

    public String getNosso_numero() {
        return Nosso_numero;
    }

    public void setNosso_numero(String nosso_numero) {
        Nosso_numero = nosso_numero;
    }

    public String getData_emissao() {
        return Data_emissao;
    }

    public void setData_emissao(String data_emissao) {
        Data_emissao = data_emissao;
    }

    public String getData_vencimento() {
        return Data_vencimento;
    }

    public void setData_vencimento(String data_vencimento) {
        Data_vencimento = data_vencimento;
    }

    public String getData_pagamento() {
        return Data_pagamento;
    }

    public void setData_pagamento(String data_pagamento) {
        Data_pagamento = data_pagamento;
    }

    public String getValor() {
        return Valor;
    }

    public void setValor(String valor) {
        Valor = valor;
    }

    public String getValor_pagamento() {
        return Valor_pagamento;
    }

    public void setValor_pagamento(String valor_pagamento) {
        Valor_pagamento = valor_pagamento;
    }

    public String getDescricao_situacao() {
        return Descricao_situacao;
    }

    public void setDescricao_situacao(String descricao_situacao) {
        Descricao_situacao = descricao_situacao;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getId_objeto() {
        return Id_objeto;
    }

    public void setId_objeto(String id_objeto) {
        Id_objeto = id_objeto;
    }

    public String getId_usuario() {
        return Id_usuario;
    }

    public void setId_usuario(String id_usuario) {
        Id_usuario = id_usuario;
    }

    public String getValor_total_multa() {
        return valor_total_multa;
    }

    public void setValor_total_multa(String valor_total_multa) {
        this.valor_total_multa = valor_total_multa;
    }

    public String getValor_total_mora() {
        return valor_total_mora;
    }

    public void setValor_total_mora(String valor_total_mora) {
        this.valor_total_mora = valor_total_mora;
    }

    public String getValor_total() {
        return valor_total;
    }

    public void setValor_total(String valor_total) {
        this.valor_total = valor_total;
    }

    public String getQtde_dias_vencido() {
        return qtde_dias_vencido;
    }

    public void setQtde_dias_vencido(String qtde_dias_vencido) {
        this.qtde_dias_vencido = qtde_dias_vencido;
    }

    public ClassePix getPix() {
        return pix;
    }

    public void setPix(ClassePix pix) {
        this.pix = pix;
    }
}
