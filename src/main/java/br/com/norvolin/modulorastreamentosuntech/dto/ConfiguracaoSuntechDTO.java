/*
 * Mutable holder for the Suntech user, password, vehicle array and one selected vehicle. With no
 * constructor, every field starts null. getListaDeVeiculosSuntech returns the stored array itself,
 * so changes made to its elements are seen by the holder. Nothing ties the selected vehicle to an
 * element of the array, so callers must keep the two consistent.
 */
package br.com.norvolin.modulorastreamentosuntech.dto;

import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;

/** The logged-in Suntech account and its vehicles, handed between the screens as JSON. */
public class ConfiguracaoSuntechDTO {
    private DadosVeiculoSuntech[] listaDeVeiculosSuntech;
    private String usuario;
    private String senha;
    private DadosVeiculoSuntech veiculoSuntechSelecionado;

    public DadosVeiculoSuntech[] getListaDeVeiculosSuntech() {
        return listaDeVeiculosSuntech;
    }

    public void setListaDeVeiculosSuntech(DadosVeiculoSuntech[] listaDeVeiculosSuntech) {
        this.listaDeVeiculosSuntech = listaDeVeiculosSuntech;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public DadosVeiculoSuntech getVeiculoSuntechSelecionado() {
        return veiculoSuntechSelecionado;
    }

    public void setVeiculoSuntechSelecionado(DadosVeiculoSuntech veiculoSuntechSelecionado) {
        this.veiculoSuntechSelecionado = veiculoSuntechSelecionado;
    }
}
