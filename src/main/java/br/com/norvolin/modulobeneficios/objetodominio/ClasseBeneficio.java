/*
 * Holds one benefit's details as plain fields, each reached through a getter and setter that pass
 * the value through with no checks or conversion. The Strings read as null until set, Id and
 * Distancia as 0 and Destaque as false, so a reader cannot tell an unset number from a real zero.
 */
package br.com.norvolin.modulobeneficios.objetodominio;

public class ClasseBeneficio {
    private int Id;
    private String Empresa;
    private String Titulo;
    private String DescricaoCategoria;
    private String DescricaoLonga;
    /**
     * Telefone, WhatsApp and Email are stored exactly as given, with no format check.
     */
    private String Telefone;
    private String WhatsApp;
    private String Email;
    /**
     * Imagem and FotoBackground are plain Strings; this class neither loads nor decodes them.
     */
    private String Imagem;
    private String FotoBackground;
    /**
     * Kept as a String here, while ClasseEntradaAvaliarBeneficios carries its AvaliacaoUsuario as
     * an int, so moving a value between them needs a conversion.
     */
    private String AvaliacaoUsuario;
    /**
     * A double with no unit given in this class.
     */
    private double Distancia;
    /**
     * Its getter is isDestaque, the boolean form, not getDestaque.
     */
    private boolean Destaque;
    /**
     * Latitude and Longitude are Strings, so code that needs numbers must parse them and handle
     * null or non-numeric text itself.
     */
    private String Latitude;
    private String Longitude;
    /**
     * Endereco, Numero, Bairro, Cidade, Uf and Complemento are separate Strings; none is joined,
     * trimmed or validated here.
     */
    private String Endereco;
    private String Numero;
    private String Bairro;
    private String Cidade;
    private String Uf;
    private String Complemento;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getEmpresa() {
        return Empresa;
    }

    public void setEmpresa(String empresa) {
        Empresa = empresa;
    }

    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String titulo) {
        Titulo = titulo;
    }

    public String getDescricaoCategoria() {
        return DescricaoCategoria;
    }

    public void setDescricaoCategoria(String descricaoCategoria) {
        DescricaoCategoria = descricaoCategoria;
    }

    public String getDescricaoLonga() {
        return DescricaoLonga;
    }

    public void setDescricaoLonga(String descricaoLonga) {
        DescricaoLonga = descricaoLonga;
    }

    public String getTelefone() {
        return Telefone;
    }

    public void setTelefone(String telefone) {
        Telefone = telefone;
    }

    public String getWhatsApp() {
        return WhatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        WhatsApp = whatsApp;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getImagem() {
        return Imagem;
    }

    public void setImagem(String imagem) {
        Imagem = imagem;
    }

    public String getFotoBackground() {
        return FotoBackground;
    }

    public void setFotoBackground(String fotoBackground) {
        FotoBackground = fotoBackground;
    }

    public String getAvaliacaoUsuario() {
        return AvaliacaoUsuario;
    }

    public void setAvaliacaoUsuario(String avaliacaoUsuario) {
        AvaliacaoUsuario = avaliacaoUsuario;
    }

    public double getDistancia() {
        return Distancia;
    }

    public void setDistancia(double distancia) {
        Distancia = distancia;
    }

    public boolean isDestaque() {
        return Destaque;
    }

    public void setDestaque(boolean destaque) {
        Destaque = destaque;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getEndereco() {
        return Endereco;
    }

    public void setEndereco(String endereco) {
        Endereco = endereco;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        Numero = numero;
    }

    public String getBairro() {
        return Bairro;
    }

    public void setBairro(String bairro) {
        Bairro = bairro;
    }

    public String getCidade() {
        return Cidade;
    }

    public void setCidade(String cidade) {
        Cidade = cidade;
    }

    public String getUf() {
        return Uf;
    }

    public void setUf(String uf) {
        Uf = uf;
    }

    public String getComplemento() {
        return Complemento;
    }

    public void setComplemento(String complemento) {
        Complemento = complemento;
    }
}
