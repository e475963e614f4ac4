/*
 * Holds one vehicle's record as a mutable bean: identifiers, Placa, Chassi, Renavam, Codigo_fipe
 * and Valor_fipe, an address, contract dates, and Favorito and isVinculado flags. Every accessor
 * reads or writes one field directly, without validation or derived values. Strings are null, ints
 * 0 and booleans false until set. Being Serializable lets ClasseAssociado's vehicle list be
 * serialized along with its owner.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or renaming fields or public methods
 * changes the computed one and makes earlier serialized instances unreadable.
 */
public class ClasseVeiculo implements Serializable {

    /**
     * Id_cartao and Id_Veiculo are Strings, while Id_Regional, Id_Voluntario and Id_Tipo_Veiculo
     * are ints. The ints read 0 when never set, so 0 cannot be told apart from an unset id.
     */
    private String Id_cartao;
    private int Id_Regional;
    private int Id_Voluntario;
    private String Id_Veiculo;
    /**
     * Ano_fabricacao and Ano_modelo are text. Nothing checks that they are numeric or that one is
     * not after the other.
     */
    private String Ano_fabricacao;
    private String Ano_modelo;
    private String Renavam;
    private String Combustivel;
    private String Cor;
    private String Placa;
    private String Chassi;
    private String Marca;
    private String Modelo;
    private String Situacao;
    /**
     * Primitive boolean defaulting to false. Its accessors are isFavorito and setFavorito, so bean
     * introspection names the property favorito.
     */
    private boolean Favorito;
    private String Tipo;
    private String Cota;
    /**
     * Kept as text, not a number; an unset record returns null.
     */
    private String Quantidade_portas;
    private String Codigo_fipe;
    /**
     * Text rather than a number. Codigo_fipe and Valor_fipe are set independently, and nothing
     * here looks up or refreshes one from the other.
     */
    private String Valor_fipe;
    /**
     * This address is held separately from ClasseEndereco and from the owning ClasseAssociado's
     * address fields; no method fills one from another.
     */
    private String Logradouro;
    private String Numero;
    private String Complemento;
    private String Bairro;
    private String Cidade;
    private String Estado;
    private String Cep;
    private String Data_cadastro;
    private String Hora_cadastro;
    private String Data_contrato;
    /**
     * Data_contrato and Data_contrato_final are independent strings, and no ordering between them
     * is checked.
     */
    private String Data_contrato_final;
    /**
     * Free text; the setter accepts any value, including null.
     */
    private String Tipo_cobranca;
    /**
     * Id_Tipo_Veiculo and Imagem_Tipo_Veiculo are set separately, so changing the id does not
     * update the image string.
     */
    private int Id_Tipo_Veiculo;
    private String Imagem_Tipo_Veiculo;

    /**
     * The field itself carries the is prefix, while the accessors are isVinculado and
     * setVinculado. Bean introspection therefore names the property vinculado, whereas field-based
     * mapping sees isVinculado.
     */
    private boolean isVinculado;

    public int getId_Regional() {
        return Id_Regional;
    }

    public void setId_Regional(int id_Regional) {
        Id_Regional = id_Regional;
    }

    public int getId_Voluntario() {
        return Id_Voluntario;
    }

    public void setId_Voluntario(int id_Voluntario) {
        Id_Voluntario = id_Voluntario;
    }

    public String getId_Veiculo() {
        return Id_Veiculo;
    }

    public void setId_Veiculo(String id_Veiculo) {
        Id_Veiculo = id_Veiculo;
    }

    public String getAno_fabricacao() {
        return Ano_fabricacao;
    }

    public void setAno_fabricacao(String ano_fabricacao) {
        Ano_fabricacao = ano_fabricacao;
    }

    public String getAno_modelo() {
        return Ano_modelo;
    }

    public void setAno_modelo(String ano_modelo) {
        Ano_modelo = ano_modelo;
    }

    public String getRenavam() {
        return Renavam;
    }

    public void setRenavam(String renavam) {
        Renavam = renavam;
    }

    public String getCombustivel() {
        return Combustivel;
    }

    public void setCombustivel(String combustivel) {
        Combustivel = combustivel;
    }

    public String getCor() {
        return Cor;
    }

    public void setCor(String cor) {
        Cor = cor;
    }

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public String getChassi() {
        return Chassi;
    }

    public void setChassi(String chassi) {
        Chassi = chassi;
    }

    public String getMarca() {
        return Marca;
    }

    public void setMarca(String marca) {
        Marca = marca;
    }

    public String getModelo() {
        return Modelo;
    }

    public void setModelo(String modelo) {
        Modelo = modelo;
    }

    public String getSituacao() {
        return Situacao;
    }

    public void setSituacao(String situacao) {
        Situacao = situacao;
    }

    public boolean isFavorito() {
        return Favorito;
    }

    public void setFavorito(boolean favorito) {
        Favorito = favorito;
    }

    public String getTipo() {
        return Tipo;
    }

    public void setTipo(String tipo) {
        Tipo = tipo;
    }

    public String getCota() {
        return Cota;
    }

    public void setCota(String cota) {
        Cota = cota;
    }

    public String getQuantidade_portas() {
        return Quantidade_portas;
    }

    public void setQuantidade_portas(String quantidade_portas) {
        Quantidade_portas = quantidade_portas;
    }

    public String getCodigo_fipe() {
        return Codigo_fipe;
    }

    public void setCodigo_fipe(String codigo_fipe) {
        Codigo_fipe = codigo_fipe;
    }

    public String getValor_fipe() {
        return Valor_fipe;
    }

    public void setValor_fipe(String valor_fipe) {
        Valor_fipe = valor_fipe;
    }

    public String getLogradouro() {
        return Logradouro;
    }

    public void setLogradouro(String logradouro) {
        Logradouro = logradouro;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        Numero = numero;
    }

    public String getComplemento() {
        return Complemento;
    }

    public void setComplemento(String complemento) {
        Complemento = complemento;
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

    public String getEstado() {
        return Estado;
    }

    public void setEstado(String estado) {
        Estado = estado;
    }

    public String getCep() {
        return Cep;
    }

    public void setCep(String cep) {
        Cep = cep;
    }

    public String getData_cadastro() {
        return Data_cadastro;
    }

    public void setData_cadastro(String data_cadastro) {
        Data_cadastro = data_cadastro;
    }

    public String getHora_cadastro() {
        return Hora_cadastro;
    }

    public void setHora_cadastro(String hora_cadastro) {
        Hora_cadastro = hora_cadastro;
    }

    public String getData_contrato() {
        return Data_contrato;
    }

    public void setData_contrato(String data_contrato) {
        Data_contrato = data_contrato;
    }

    public String getData_contrato_final() {
        return Data_contrato_final;
    }

    public void setData_contrato_final(String data_contrato_final) {
        Data_contrato_final = data_contrato_final;
    }

    /**
     * Returns 0 when never set, the int default.
     */
    public int getId_Tipo_Veiculo() {
        return Id_Tipo_Veiculo;
    }

    public void setId_Tipo_Veiculo(int id_Tipo_Veiculo) {
        Id_Tipo_Veiculo = id_Tipo_Veiculo;
    }

    public String getTipo_cobranca() {
        return Tipo_cobranca;
    }

    public void setTipo_cobranca(String tipo_cobranca) {
        Tipo_cobranca = tipo_cobranca;
    }

    public String getId_cartao() {
        return Id_cartao;
    }

    public void setId_cartao(String id_cartao) {
        Id_cartao = id_cartao;
    }

    public boolean isVinculado() {
        return isVinculado;
    }

    public void setVinculado(boolean vinculado) {
        isVinculado = vinculado;
    }


    public String getImagem_Tipo_Veiculo() {
        return Imagem_Tipo_Veiculo;
    }

    /**
     * Stored verbatim; nothing here checks its format or loads it.
     */
    public void setImagem_Tipo_Veiculo(String imagem_Tipo_Veiculo) {
        Imagem_Tipo_Veiculo = imagem_Tipo_Veiculo;
    }
}
