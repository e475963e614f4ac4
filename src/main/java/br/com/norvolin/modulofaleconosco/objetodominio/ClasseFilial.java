/*
 * Read-only shape of a filial record: address parts, up to three phone numbers, an email and map
 * coordinates. There are no setters or constructor arguments, so an instance made with new keeps
 * null strings and 0.0 coordinates; filled values can only come from code that writes private
 * fields directly, such as a reflection-based JSON reader.
 */
package br.com.norvolin.modulofaleconosco.objetodominio;

public class ClasseFilial {
    private String Nome;
    private String Descricao;
    private String Endereco;
    private String Numero;
    private String Bairro;
    private String Cidade;
    private String Uf;
    private String Complemento;
    private String Cep;
    private String Telefone1;
    private String Telefone2;
    private String Telefone3;
    private String Email;
    /**
     * Primitive doubles, so an absent coordinate reads as 0.0 rather than null.
     */
    private double Latitude;
    private double Longitude;

    public String getNome() {
        return Nome;
    }

    public String getDescricao() {
        return Descricao;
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

    public String getCep() {
        return Cep;
    }

    public String getTelefone1() {
        return Telefone1;
    }

    public String getTelefone2() {
        return Telefone2;
    }

    public String getTelefone3() {
        return Telefone3;
    }

    public String getEmail() {
        return Email;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
