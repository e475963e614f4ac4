/*
 * Serializable audit record of a document and its acceptance. It holds the association code, a
 * reference id, the document URL and type, a security code, the person's identity and contact
 * data, vehicle data, origin coordinates, IP and platform, acceptance coordinates and platform,
 * and a note. IdAuditoriaReferencia and UrlDocumentoSGA have only getters, so they are filled from
 * outside, such as by deserialization. Several fields have only setters. getIPOrigem never returns
 * null.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

public class ClasseAuditoria implements Serializable {
    private int CodigoAssociacao;
    /**
     * Read-only here; no setter exists, so only deserialization or reflection can set it.
     */
    private int IdAuditoriaReferencia;
    private String UrlDocumentoSGA;
    private String CodigoDeSeguranca;
    /**
     * Kept as a String here, while ClasseHistoricoAssistenciaDTO holds its associate id as an int.
     */
    private String IdAssociado;
    private String Nome;
    private String Cpf;
    private String Rg;
    private String Email;
    private String Celular;
    private String IdVeiculo;
    private String PlacaVeiculo;
    private String TipoDoDocumentoSGA;
    private String NomeDocumento;
    private String Latitude;
    private String Longitude;
    /**
     * Starts empty, and the getter also maps a later null to "", so callers never receive null for
     * the origin IP.
     */
    private String IPOrigem = "";
    private String PlataformaOrigem;
    /**
     * The acceptance coordinates are separate from the origin Latitude and Longitude; both pairs
     * are plain text.
     */
    private String LatitudeAceite;
    private String LongitudeAceite;
    private String PlataformaAceite;
    private String Observacao;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public int getIdAuditoriaReferencia() {
        return IdAuditoriaReferencia;
    }

    public String getUrlDocumentoSGA() {
        return UrlDocumentoSGA;
    }

    public String getCodigoDeSeguranca() {
        return CodigoDeSeguranca;
    }

    public void setCodigoDeSeguranca(String codigoDeSeguranca) {
        CodigoDeSeguranca = codigoDeSeguranca;
    }

    public void setIdAssociado(String idAssociado) {
        IdAssociado = idAssociado;
    }

    public String getNome() {
        return Nome;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public String getCpf() {
        return Cpf;
    }

    public void setCpf(String cpf) {
        Cpf = cpf;
    }

    public void setRg(String rg) {
        Rg = rg;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setCelular(String celular) {
        Celular = celular;
    }

    public void setIdVeiculo(String idVeiculo) {
        IdVeiculo = idVeiculo;
    }

    public void setPlacaVeiculo(String placaVeiculo) {
        PlacaVeiculo = placaVeiculo;
    }

    public void setTipoDoDocumentoSGA(String tipoDoDocumentoSGA) {
        TipoDoDocumentoSGA = tipoDoDocumentoSGA;
    }

    public void setNomeDocumento(String nomeDocumento) {
        NomeDocumento = nomeDocumento;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getIPOrigem() {
        return IPOrigem == null ? "" : IPOrigem;
    }

    public void setIPOrigem(String ipOrigem) {
        IPOrigem = ipOrigem;
    }

    public void setPlataformaOrigem(String plataformaOrigem) {
        PlataformaOrigem = plataformaOrigem;
    }

    public String getLatitudeAceite() {
        return LatitudeAceite;
    }

    public void setLatitudeAceite(String latitudeAceite) {
        LatitudeAceite = latitudeAceite;
    }

    public String getLongitudeAceite() {
        return LongitudeAceite;
    }

    public void setLongitudeAceite(String longitudeAceite) {
        LongitudeAceite = longitudeAceite;
    }

    public String getPlataformaAceite() {
        return PlataformaAceite;
    }

    public void setPlataformaAceite(String plataformaAceite) {
        PlataformaAceite = plataformaAceite;
    }

    public String getObservacao() {
        return Observacao;
    }

    public void setObservacao(String observacao) {
        Observacao = observacao;
    }
}
