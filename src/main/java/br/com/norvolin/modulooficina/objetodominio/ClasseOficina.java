/*
 * Holds one workshop's details: identity, texts, rating, distance, highlight flag, photos, phones,
 * e-mail, address and coordinates. Only AvaliacaoUsuario has a setter, so it is the only field
 * that a method can change after the object is filled.
 */
package br.com.norvolin.modulooficina.objetodominio;

public class ClasseOficina {
    private int Id;
    private String Nome;
    private String DescricaoCurta;
    private String Descricao;
    /**
     * An int, so a missing value reads as 0.
     */
    private int AvaliacaoUsuario;
    /**
     * A double that reads 0.0 when missing; this class does not fix its unit.
     */
    private double Distancia;
    /**
     * Reads false when missing.
     */
    private boolean Destaque;
    private String Foto;
    private String FotoBackground;
    /**
     * The phone and contact fields are free text, and any of them may be null.
     */
    private String Telefone1;
    private String Telefone2;
    private String WhatsApp;
    private String Email;
    private String Endereco;
    private String Numero;
    private String Bairro;
    private String Cidade;
    private String Uf;
    private String Complemento;
    /**
     * The coordinates are strings, unlike Distancia, which is a double.
     */
    private String Latitude;
    private String Longitude;

    public int getId() {
        return Id;
    }

    public String getNome() {
        return Nome;
    }

    public String getDescricaoCurta() {
        return DescricaoCurta;
    }

    public String getDescricao() {
        return Descricao;
    }

    public int getAvaliacaoUsuario() {
        return AvaliacaoUsuario;
    }

    public void setAvaliacaoUsuario(int avaliacaoUsuario) {
        AvaliacaoUsuario = avaliacaoUsuario;
    }

    public double getDistancia() {
        return Distancia;
    }

    public boolean isDestaque() {
        return Destaque;
    }

    public String getFoto() {
        return Foto;
    }

    public String getFotoBackground() {
        return FotoBackground;
    }

    public String getTelefone1() {
        return Telefone1;
    }

    public String getTelefone2() {
        return Telefone2;
    }

    public String getWhatsApp() {
        return WhatsApp;
    }

    public String getEmail() {
        return Email;
    }

    public String getEndereco() {
        return Endereco;
    }

    public String getNumero() {
        return Numero;
    }

    public String getBairro() {
        return Bairro;
    }

    public String getCidade() {
        return Cidade;
    }

    public String getUf() {
        return Uf;
    }

    public String getComplemento() {
        return Complemento;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }
}
