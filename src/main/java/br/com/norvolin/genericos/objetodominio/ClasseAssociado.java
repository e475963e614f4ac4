/*
 * Holds one record as a mutable bean: fifty-eight String fields (among them Login, Senha, Cpf, Rg,
 * Cnh, Email, Telefone, Cep, Situacao, Data_contrato and Classificacao) plus a list of
 * ClasseAuditoria and a list of ClasseVeiculo. Each public accessor reads or writes exactly one
 * field, with no parsing, trimming, validation or defaults. Dates, phone numbers, codes and ids
 * therefore stay as whatever text was set, and unset fields read as null. Implementing
 * Serializable lets the whole object graph, both lists included, go through Java serialization.
 * That works only if every object reachable from the lists is serializable too.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class's
 * structure, including its fields and non-private methods. Adding, removing or renaming a field or
 * accessor changes that value, and bytes written under the older shape then fail to deserialize
 * with InvalidClassException.
 */
public class ClasseAssociado implements Serializable {
    /**
     * Null until setListaAuditoria is called. Serializing this object also serializes this list,
     * which throws NotSerializableException if the list or any ClasseAuditoria in it is not
     * serializable.
     */
    private List<ClasseAuditoria> ListaAuditoria;
    /**
     * Shared by reference with callers: setListaVeiculos stores the given list and
     * getListaVeiculos returns that same object. Adding to or clearing it from outside changes
     * this record's data directly.
     */
    private List<ClasseVeiculo> ListaVeiculos;
    private String Login;
    /**
     * Kept and returned exactly as set. No accessor here hashes, masks or checks it, and as a
     * non-transient field it is written out whenever the object is serialized.
     */
    private String Senha;
    /**
     * Data_cadastro and Hora_cadastro are two separate strings that nothing combines or validates.
     * A caller needing a single instant must join and parse both itself, in whatever format the
     * setter received.
     */
    private String Data_cadastro;
    private String Nome;
    private String Data_nascimento;
    private String Sexo;
    private String Cpf;
    private String Rg;
    private String Cnh;
    /**
     * Categoria and Categoria_cnh are distinct fields; setting one leaves the other unchanged.
     */
    private String Categoria;
    private String Email;
    private String Email_auxiliar;
    /**
     * Each phone is split into a Ddd_* string and a Telefone_* string that are set independently.
     * Nothing keeps a pair together, so updating one half leaves the other as it was, possibly
     * null.
     */
    private String Ddd;
    private String Telefone;
    private String Ddd_comercial;
    private String Telefone_comercial;
    private String Ddd_radio;
    private String Telefone_radio;
    private String Ddd_radio_aux;
    private String Telefone_radio_aux;
    private String Telefone_fax;
    private String Ddd_celular;
    private String Telefone_celular;
    /**
     * Operadora and Operadora_aux relate to Telefone_celular and Telefone_celular_aux only through
     * naming; no code here links a carrier to a number.
     */
    private String Operadora;
    private String Ddd_celular_aux;
    private String Telefone_celular_aux;
    private String Operadora_aux;
    /**
     * Held as a String rather than a boolean, so its accepted values depend on whoever fills it.
     * An object that never had it set returns null, not false.
     */
    private String Receber_sms;
    /**
     * These address fields are independent of ClasseEndereco and of the address fields in each
     * ClasseVeiculo; no method copies or compares between them.
     */
    private String Cep;
    private String Logradouro;
    private String Numero;
    private String Complemento;
    private String Bairro;
    private String Cidade;
    private String Estado;
    /**
     * Text here, while ClasseVeiculo keeps an int Id_Regional. Matching a member's Regional
     * against a vehicle's id needs conversion by the caller.
     */
    private String Regional;
    private String Profissao;
    /**
     * Free text. The setter enforces no set of values and no transition rule.
     */
    private String Situacao;
    private String Data_expedicao_rg;
    private String Orgao_expedidor_rg;
    private String Inscricao_estadual;
    private String Inscricao_municipal;
    private String Categoria_cnh;
    private String Data_primeira_habilitacao;
    private String Data_vencimento_habilitacao;
    /**
     * Radio and Radio2 are separate from Ddd_radio and Telefone_radio; each is set on its own.
     */
    private String Radio;
    private String Radio2;
    private String Contato;
    private String Estado_civil;
    private String Nome_conjuge;
    private String Hora_cadastro;
    /**
     * Data_contrato, Data_contrato_inicio and Data_contrato_final are three independent strings.
     * Nothing checks that the start precedes the end or that Data_contrato falls between them.
     */
    private String Data_contrato;
    private String Data_contrato_inicio;
    private String Data_contrato_final;
    /**
     * Id_classificacao and Classificacao are set separately, so nothing here keeps the id and its
     * text consistent.
     */
    private String Id_classificacao;
    private String Classificacao;
    /**
     * Identifier stored as a String. Comparing it with numeric ids needs parsing, and an unset
     * object returns null rather than 0.
     */
    private String Id_associado;
    /**
     * Stored verbatim; nothing here checks that it is a well-formed address or fetches it.
     */
    private String UrlAvatar;

    private List<ClasseAuditoria> getListaAuditoria() {
        return ListaAuditoria;
    }

    /**
     * Accessors lower-case only the first letter of the field (getId_associado for field
     * Id_associado). JavaBeans introspection therefore exposes the property as id_associado, while
     * anything mapping by field name sees Id_associado. Renaming either side changes one view but
     * not the other.
     */
    public String getId_associado() {
        return Id_associado;
    }

    public void setId_associado(String id_associado) {
        Id_associado = id_associado;
    }

    public String getUrlAvatar() {
        return UrlAvatar;
    }

    public void setUrlAvatar(String urlAvatar) {
        UrlAvatar = urlAvatar;
    }

    /**
     * Assigns the reference without copying. Passing null clears it, and later changes the caller
     * makes to the passed list show through this object.
     */
    public void setListaAuditoria(List<ClasseAuditoria> listaAuditoria) {
        ListaAuditoria = listaAuditoria;
    }

    public String getLogin() {
        return Login;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public String getSenha() {
        return Senha;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public String getData_cadastro() {
        return Data_cadastro;
    }

    public void setData_cadastro(String data_cadastro) {
        Data_cadastro = data_cadastro;
    }

    public String getNome() {
        return Nome;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public String getData_contrato_inicio() {
        return Data_contrato_inicio;
    }

    /**
     * Accepts any string, including null or text in any date format; no comparison with
     * Data_contrato_final happens here.
     */
    public void setData_contrato_inicio(String data_contrato_inicio) {
        Data_contrato_inicio = data_contrato_inicio;
    }

    public String getData_contrato_final() {
        return Data_contrato_final;
    }

    public void setData_contrato_final(String data_contrato_final) {
        Data_contrato_final = data_contrato_final;
    }

    public String getData_nascimento() {
        return Data_nascimento;
    }

    public void setData_nascimento(String data_nascimento) {
        Data_nascimento = data_nascimento;
    }

    public String getSexo() {
        return Sexo;
    }

    public void setSexo(String sexo) {
        Sexo = sexo;
    }

    public String getCpf() {
        return Cpf;
    }

    public void setCpf(String cpf) {
        Cpf = cpf;
    }

    public String getRg() {
        return Rg;
    }

    public void setRg(String rg) {
        Rg = rg;
    }

    public String getCnh() {
        return Cnh;
    }

    public void setCnh(String cnh) {
        Cnh = cnh;
    }

    public String getCategoria() {
        return Categoria;
    }

    public void setCategoria(String categoria) {
        Categoria = categoria;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getEmail_auxiliar() {
        return Email_auxiliar;
    }

    public void setEmail_auxiliar(String email_auxiliar) {
        Email_auxiliar = email_auxiliar;
    }

    public String getDdd() {
        return Ddd;
    }

    public void setDdd(String ddd) {
        Ddd = ddd;
    }

    public String getTelefone() {
        return Telefone;
    }

    public void setTelefone(String telefone) {
        Telefone = telefone;
    }

    public String getDdd_comercial() {
        return Ddd_comercial;
    }

    public void setDdd_comercial(String ddd_comercial) {
        Ddd_comercial = ddd_comercial;
    }

    public String getTelefone_comercial() {
        return Telefone_comercial;
    }

    public void setTelefone_comercial(String telefone_comercial) {
        Telefone_comercial = telefone_comercial;
    }

    public String getDdd_radio() {
        return Ddd_radio;
    }

    public void setDdd_radio(String ddd_radio) {
        Ddd_radio = ddd_radio;
    }

    public String getTelefone_radio() {
        return Telefone_radio;
    }

    public void setTelefone_radio(String telefone_radio) {
        Telefone_radio = telefone_radio;
    }

    public String getDdd_radio_aux() {
        return Ddd_radio_aux;
    }

    public void setDdd_radio_aux(String ddd_radio_aux) {
        Ddd_radio_aux = ddd_radio_aux;
    }

    public String getTelefone_radio_aux() {
        return Telefone_radio_aux;
    }

    public void setTelefone_radio_aux(String telefone_radio_aux) {
        Telefone_radio_aux = telefone_radio_aux;
    }

    public String getTelefone_fax() {
        return Telefone_fax;
    }

    public void setTelefone_fax(String telefone_fax) {
        Telefone_fax = telefone_fax;
    }

    public String getDdd_celular() {
        return Ddd_celular;
    }

    public void setDdd_celular(String ddd_celular) {
        Ddd_celular = ddd_celular;
    }

    public String getTelefone_celular() {
        return Telefone_celular;
    }

    public void setTelefone_celular(String telefone_celular) {
        Telefone_celular = telefone_celular;
    }

    public String getOperadora() {
        return Operadora;
    }

    public void setOperadora(String operadora) {
        Operadora = operadora;
    }

    public String getDdd_celular_aux() {
        return Ddd_celular_aux;
    }

    public void setDdd_celular_aux(String ddd_celular_aux) {
        Ddd_celular_aux = ddd_celular_aux;
    }

    public String getTelefone_celular_aux() {
        return Telefone_celular_aux;
    }

    public void setTelefone_celular_aux(String telefone_celular_aux) {
        Telefone_celular_aux = telefone_celular_aux;
    }

    public String getOperadora_aux() {
        return Operadora_aux;
    }

    public void setOperadora_aux(String operadora_aux) {
        Operadora_aux = operadora_aux;
    }

    public String getReceber_sms() {
        return Receber_sms;
    }

    public void setReceber_sms(String receber_sms) {
        Receber_sms = receber_sms;
    }

    public String getCep() {
        return Cep;
    }

    public void setCep(String cep) {
        Cep = cep;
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

    public String getRegional() {
        return Regional;
    }

    public void setRegional(String regional) {
        Regional = regional;
    }

    public String getProfissao() {
        return Profissao;
    }

    public void setProfissao(String profissao) {
        Profissao = profissao;
    }

    public String getSituacao() {
        return Situacao;
    }

    public void setSituacao(String situacao) {
        Situacao = situacao;
    }

    public String getData_expedicao_rg() {
        return Data_expedicao_rg;
    }

    public void setData_expedicao_rg(String data_expedicao_rg) {
        Data_expedicao_rg = data_expedicao_rg;
    }

    public String getOrgao_expedidor_rg() {
        return Orgao_expedidor_rg;
    }

    public void setOrgao_expedidor_rg(String orgao_expedidor_rg) {
        Orgao_expedidor_rg = orgao_expedidor_rg;
    }

    public String getInscricao_estadual() {
        return Inscricao_estadual;
    }

    public void setInscricao_estadual(String inscricao_estadual) {
        Inscricao_estadual = inscricao_estadual;
    }

    public String getInscricao_municipal() {
        return Inscricao_municipal;
    }

    public void setInscricao_municipal(String inscricao_municipal) {
        Inscricao_municipal = inscricao_municipal;
    }

    public String getCategoria_cnh() {
        return Categoria_cnh;
    }

    public void setCategoria_cnh(String categoria_cnh) {
        Categoria_cnh = categoria_cnh;
    }

    public String getData_primeira_habilitacao() {
        return Data_primeira_habilitacao;
    }

    public void setData_primeira_habilitacao(String data_primeira_habilitacao) {
        Data_primeira_habilitacao = data_primeira_habilitacao;
    }

    public String getData_vencimento_habilitacao() {
        return Data_vencimento_habilitacao;
    }

    public void setData_vencimento_habilitacao(String data_vencimento_habilitacao) {
        Data_vencimento_habilitacao = data_vencimento_habilitacao;
    }

    public String getRadio() {
        return Radio;
    }

    public void setRadio(String radio) {
        Radio = radio;
    }

    public String getRadio2() {
        return Radio2;
    }

    public void setRadio2(String radio2) {
        Radio2 = radio2;
    }

    public String getContato() {
        return Contato;
    }

    public void setContato(String contato) {
        Contato = contato;
    }

    public String getEstado_civil() {
        return Estado_civil;
    }

    public void setEstado_civil(String estado_civil) {
        Estado_civil = estado_civil;
    }

    public String getNome_conjuge() {
        return Nome_conjuge;
    }

    public void setNome_conjuge(String nome_conjuge) {
        Nome_conjuge = nome_conjuge;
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

    /**
     * Returns the stored list itself, or null if setListaVeiculos was never called, so callers
     * must check for null before iterating.
     */
    public List<ClasseVeiculo> getListaVeiculos() {
        return ListaVeiculos;
    }

    /**
     * ClasseVeiculo is Serializable, so its elements do not block serialization of this record.
     * The list implementation passed in must also be serializable for the object to be written.
     */
    public void setListaVeiculos(List<ClasseVeiculo> listaVeiculos) {
        ListaVeiculos = listaVeiculos;
    }

    public String getId_classificacao() {
        return Id_classificacao;
    }

    public void setId_classificacao(String id_classificacao) {
        Id_classificacao = id_classificacao;
    }

    public String getClassificacao() {
        return Classificacao;
    }

    /**
     * Does not touch Id_classificacao; set both when they need to stay matched.
     */
    public void setClassificacao(String classificacao) {
        Classificacao = classificacao;
    }
}
