/*
 * Holds seven String settings tied to an event reason: five named for showing form fields and two
 * named for making fields mandatory. The values are text, not booleans, so whoever reads them must
 * compare strings. The class only stores and returns them.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

/**
 * Implements Serializable, which is required because EstruturaAuxiliarEvento is Serializable and
 * holds one of these in detalhesMotivoEvento.
 */
public class ClasseDetalhesMotivoEvento implements Serializable {

    /**
     * Each flag is null until set. No default or accepted values are defined here, so readers must
     * handle a null.
     */
    private String exibir_campo_local_acidente_sinalizado;
    private String exibir_campo_houve_vitima;
    private String exibir_campo_veiculo_condicao_locomover;
    private String exibir_campo_rebocado;
    private String exibir_campo_carro_reserva;
    /**
     * The two tornar_obrigatorio values are separate from the exibir_campo ones; nothing here ties
     * a shown field to a mandatory one.
     */
    private String tornar_obrigatorio_endereco_ocorrencia;
    private String tornar_obrigatorio_dados_bo;

    public String getExibir_campo_local_acidente_sinalizado() {
        return exibir_campo_local_acidente_sinalizado;
    }

    public void setExibir_campo_local_acidente_sinalizado(String exibir_campo_local_acidente_sinalizado) {
        this.exibir_campo_local_acidente_sinalizado = exibir_campo_local_acidente_sinalizado;
    }

    public String getExibir_campo_houve_vitima() {
        return exibir_campo_houve_vitima;
    }

    public void setExibir_campo_houve_vitima(String exibir_campo_houve_vitima) {
        this.exibir_campo_houve_vitima = exibir_campo_houve_vitima;
    }

    public String getExibir_campo_veiculo_condicao_locomover() {
        return exibir_campo_veiculo_condicao_locomover;
    }

    public void setExibir_campo_veiculo_condicao_locomover(String exibir_campo_veiculo_condicao_locomover) {
        this.exibir_campo_veiculo_condicao_locomover = exibir_campo_veiculo_condicao_locomover;
    }

    public String getExibir_campo_rebocado() {
        return exibir_campo_rebocado;
    }

    public void setExibir_campo_rebocado(String exibir_campo_rebocado) {
        this.exibir_campo_rebocado = exibir_campo_rebocado;
    }

    public String getExibir_campo_carro_reserva() {
        return exibir_campo_carro_reserva;
    }

    public void setExibir_campo_carro_reserva(String exibir_campo_carro_reserva) {
        this.exibir_campo_carro_reserva = exibir_campo_carro_reserva;
    }

    public String getTornar_obrigatorio_endereco_ocorrencia() {
        return tornar_obrigatorio_endereco_ocorrencia;
    }

    public void setTornar_obrigatorio_endereco_ocorrencia(String tornar_obrigatorio_endereco_ocorrencia) {
        this.tornar_obrigatorio_endereco_ocorrencia = tornar_obrigatorio_endereco_ocorrencia;
    }

    public String getTornar_obrigatorio_dados_bo() {
        return tornar_obrigatorio_dados_bo;
    }

    public void setTornar_obrigatorio_dados_bo(String tornar_obrigatorio_dados_bo) {
        this.tornar_obrigatorio_dados_bo = tornar_obrigatorio_dados_bo;
    }
}
