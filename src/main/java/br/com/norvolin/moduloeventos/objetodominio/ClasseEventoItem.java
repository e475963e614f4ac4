/*
 * Holds one event item's values as a mutable Serializable bean, with numeric figures as ints and
 * descriptive answers as Strings. Every setter stores its argument as given and every getter
 * returns it, so no field is validated, converted or derived from another.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

/**
 * A new instance has 0 in every int field and null in every String field. A reader therefore
 * cannot tell a number that was never set from a real zero.
 */
public class ClasseEventoItem implements Serializable {

    private String cambio;

    private int id_vistoriador;

    private String tipo_participacao;

    private int participacao;

    /**
     * This field and the other int amounts below hold whole numbers only. A value with a
     * fractional part, such as 1234.56, must be rounded or scaled by the caller before it is set.
     */
    private int valor_fipe;

    private int numero_orcamento;

    private int valor_depreciacao_veiculo;

    private int previsao_valor_reparo;

    private int valor_pago;

    private String descricao_evento;

    /**
     * porcentagem_dano is a String, so nothing checks that it is numeric or within any range, and
     * callers must parse it themselves.
     */
    private String porcentagem_dano;

    /**
     * veiculo_na_oficina, veiculo_condicao_locomover and veiculo_rebocado accept any text. No set
     * of allowed values is enforced, so any comparison must match exactly what the writer stored,
     * including case and null.
     */
    private String veiculo_na_oficina;

    private String veiculo_condicao_locomover;

    private String veiculo_rebocado;

    private String evento_tipo;

    public int getId_vistoriador() {
        return id_vistoriador;
    }

    public void setId_vistoriador(int id_vistoriador) {
        this.id_vistoriador = id_vistoriador;
    }

    public String getTipo_participacao() {
        return tipo_participacao;
    }

    public void setTipo_participacao(String tipo_participacao) {
        this.tipo_participacao = tipo_participacao;
    }

    public int getParticipacao() {
        return participacao;
    }

    public void setParticipacao(int participacao) {
        this.participacao = participacao;
    }

    public int getValor_fipe() {
        return valor_fipe;
    }

    public void setValor_fipe(int valor_fipe) {
        this.valor_fipe = valor_fipe;
    }

    public int getNumero_orcamento() {
        return numero_orcamento;
    }

    public void setNumero_orcamento(int numero_orcamento) {
        this.numero_orcamento = numero_orcamento;
    }

    public int getValor_depreciacao_veiculo() {
        return valor_depreciacao_veiculo;
    }

    public void setValor_depreciacao_veiculo(int valor_depreciacao_veiculo) {
        this.valor_depreciacao_veiculo = valor_depreciacao_veiculo;
    }

    public int getPrevisao_valor_reparo() {
        return previsao_valor_reparo;
    }

    public void setPrevisao_valor_reparo(int previsao_valor_reparo) {
        this.previsao_valor_reparo = previsao_valor_reparo;
    }

    public int getValor_pago() {
        return valor_pago;
    }

    public void setValor_pago(int valor_pago) {
        this.valor_pago = valor_pago;
    }

    public String getCambio() {
        return cambio;
    }

    public void setCambio(String cambio) {
        this.cambio = cambio;
    }

    public String getDescricao_evento() {
        return descricao_evento;
    }

    public void setDescricao_evento(String descricao_evento) {
        this.descricao_evento = descricao_evento;
    }

    public String getPorcentagem_dano() {
        return porcentagem_dano;
    }

    public void setPorcentagem_dano(String porcentagem_dano) {
        this.porcentagem_dano = porcentagem_dano;
    }

    public String getVeiculo_na_oficina() {
        return veiculo_na_oficina;
    }

    public void setVeiculo_na_oficina(String veiculo_na_oficina) {
        this.veiculo_na_oficina = veiculo_na_oficina;
    }

    public String getVeiculo_condicao_locomover() {
        return veiculo_condicao_locomover;
    }

    public void setVeiculo_condicao_locomover(String veiculo_condicao_locomover) {
        this.veiculo_condicao_locomover = veiculo_condicao_locomover;
    }

    public String getVeiculo_rebocado() {
        return veiculo_rebocado;
    }

    public void setVeiculo_rebocado(String veiculo_rebocado) {
        this.veiculo_rebocado = veiculo_rebocado;
    }

    public String getEvento_tipo() {
        return evento_tipo;
    }

    public void setEvento_tipo(String evento_tipo) {
        this.evento_tipo = evento_tipo;
    }
}
