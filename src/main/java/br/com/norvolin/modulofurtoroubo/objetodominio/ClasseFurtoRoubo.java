/*
 * Plain record of a theft or robbery notice. The app fills it through setters before sending and
 * reads it through getters when showing the history. Several fields have only a setter, and the
 * date and status have only a getter, so this class has no single field set that can be both
 * written and read. Because it is Serializable, it can be passed as an Intent or Bundle extra.
 */
package br.com.norvolin.modulofurtoroubo.objetodominio;

import java.io.Serializable;

/** A theft or robbery notice: sent to FurtoRoubo/cadastrarAvisoFurtoRoubo and read back, with its date and status, from the history. */
public class ClasseFurtoRoubo implements Serializable {

    /**
     * This field and several below have a setter but no getter, so after they are set, app code
     * cannot read them back from this object.
     */
    private int CodigoAssociacao;
    private String NomeAssociado;
    private String CpfAssociado;
    private String EmailAssociado;
    private String TelefoneAssociado;
    private String PlacaVeiculoAssociado;
    private String ModeloVeiculo;
    private String MarcaVeiculo;
    private String AnoVeiculo;
    private String Chassi;
    private String TipoOcorrencia;
    private String Localizacao;
    private String Referencia;
    /**
     * Primitive doubles default to 0.0, so a notice sent without coordinates carries 0, 0 instead
     * of an empty value.
     */
    private double Latitude;
    private double Longitude;
    private String Observacao;
    /**
     * Write-only, like the other setter-only fields.
     */
    private String Token;
    /**
     * DataOcorrencia and StatusOcorrencia have no setters. They can only be filled reflectively,
     * for example by a JSON parser, and they stay null on objects built in the app.
     */
    private String DataOcorrencia;
    private String StatusOcorrencia;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getNomeAssociado() {
        return NomeAssociado;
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

    public String getTelefoneAssociado() {
        return TelefoneAssociado;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        TelefoneAssociado = telefoneAssociado;
    }

    /**
     * The adapter shows this plate and ModeloVeiculo joined as "plate - model".
     */
    public String getPlacaVeiculoAssociado() {
        return PlacaVeiculoAssociado;
    }

    public void setPlacaVeiculoAssociado(String placaVeiculoAssociado) {
        PlacaVeiculoAssociado = placaVeiculoAssociado;
    }

    public String getModeloVeiculo() {
        return ModeloVeiculo;
    }

    public void setModeloVeiculo(String modeloVeiculo) {
        ModeloVeiculo = modeloVeiculo;
    }

    public void setMarcaVeiculo(String marcaVeiculo) {
        MarcaVeiculo = marcaVeiculo;
    }

    public void setAnoVeiculo(String anoVeiculo) {
        AnoVeiculo = anoVeiculo;
    }

    public String getChassi() {
        return Chassi;
    }

    public void setChassi(String chassi) {
        Chassi = chassi;
    }

    public String getTipoOcorrencia() {
        return TipoOcorrencia;
    }

    public void setTipoOcorrencia(String tipoOcorrencia) {
        TipoOcorrencia = tipoOcorrencia;
    }

    public String getLocalizacao() {
        return Localizacao;
    }

    public void setLocalizacao(String localizacao) {
        Localizacao = localizacao;
    }

    public void setReferencia(String referencia) {
        Referencia = referencia;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setObservacao(String observacao) {
        Observacao = observacao;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * The adapter passes this value to UtilsMobile.formataData before showing it.
     */
    public String getDataOcorrencia() {
        return DataOcorrencia;
    }

    /**
     * Shown as is on the history card, with no formatting.
     */
    public String getStatusOcorrencia() {
        return StatusOcorrencia;
    }
}
