/*
 * Holds a revistoria's associate, vehicle and request details, all as Strings set one by one. It
 * is nested inside ClasseSolicitarRevistoriaDTO. There are no getters, so the values are reachable
 * only through reflection.
 */
package br.com.norvolin.modulofinanceiro.objetodominio;

public class ClasseRevistoria {
    /**
     * A String here, while the DTOs in this package hold the association code as an int. Callers
     * must convert it, for example String.valueOf(1234) gives "1234".
     */
    private String CodigoAssociacao;
    private String NomeAssociado;
    private String CpfAssociado;
    private String EmailAssociado;
    private String TelefoneAssociado;
    private String PlacaVeiculoAssociado;
    private String Chassi;
    private String MarcaVeiculo;
    private String ModeloVeiculo;
    private String AnoVeiculo;
    private String IdVeiculo;
    /**
     * Also a String, so a count of 6 photos must be passed as "6". Nothing parses or checks it.
     */
    private String QuantidadeFotos;
    private String Token;
    private String Observacao;

    public void setCodigoAssociacao(String codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setNomeAssociado(String nomeAssociado) {
        NomeAssociado = nomeAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public void setEmailAssociado(String emailAssociado) {
        EmailAssociado = emailAssociado;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        TelefoneAssociado = telefoneAssociado;
    }

    public void setPlacaVeiculoAssociado(String placaVeiculoAssociado) {
        PlacaVeiculoAssociado = placaVeiculoAssociado;
    }

    public void setChassi(String chassi) {
        Chassi = chassi;
    }

    public void setMarcaVeiculo(String marcaVeiculo) {
        MarcaVeiculo = marcaVeiculo;
    }

    public void setModeloVeiculo(String modeloVeiculo) {
        ModeloVeiculo = modeloVeiculo;
    }

    public void setAnoVeiculo(String anoVeiculo) {
        AnoVeiculo = anoVeiculo;
    }

    public void setIdVeiculo(String idVeiculo) {
        IdVeiculo = idVeiculo;
    }

    public void setQuantidadeFotos(String quantidadeFotos) {
        QuantidadeFotos = quantidadeFotos;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setObservacao(String observacao) {
        Observacao = observacao;
    }
}
