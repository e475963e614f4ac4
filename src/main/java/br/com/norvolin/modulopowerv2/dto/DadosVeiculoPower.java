/*
 * Read-only trio of strings, id, placa and entidade, exposed through getters.
 */
package br.com.norvolin.modulopowerv2.dto;

public class DadosVeiculoPower {
    private String id;
    private String placa;
    private String entidade;

    public String getId() {
        return id;
    }

    public String getPlaca() {
        return placa;
    }

    public String getEntidade() {
        return entidade;
    }
}
