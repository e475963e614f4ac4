/*
 * Gathers the fields of a new appointment: the integer ids for the party, associate, product,
 * service, motivo and vehicle, a phone ddd and numero, text for the type, restriction and object,
 * and two address objects. ClasseSalvarAtendimentoDTO nests one instance of it next to the
 * checklist answers. The bean only stores values, so every rule about required or matching fields
 * lies with its callers.
 */
package br.com.norvolin.moduloassistenciaaid.novoatendimento;

import br.com.norvolin.moduloassistenciaaid.dto.ClasseEnderecoDto;

public class ClasseNovoAtendimentoAidDTO {
    /**
     * An int here but a String in ClasseSalvarAtendimentoDTO and in the lookup beans, so copying
     * between them needs a conversion. Both copies can be filled independently and are not kept in
     * step.
     */
    private int id_interveniente;
    private String tipo_atendimento;
    private int id_associado;
    /**
     * As an int, numero cannot keep leading zeros and holds values only up to 2147483647. A
     * ten-digit value such as 3000000000 does not fit.
     */
    private int numero;
    /**
     * Stored as an int like numero, so a leading zero such as the one in 011 becomes 11.
     */
    private int ddd;
    /**
     * The ids from here to id_veiculo are primitive ints that default to 0, so an id left unset is
     * sent as 0.
     */
    private int id_produto;
    private int id_servico;
    private int id_motivo;
    private int id_veiculo;
    /**
     * Text with the same name as the field in ClasseConsultaServico; its allowed values are not
     * checked here.
     */
    private String tipo_restricao;
    /**
     * Held as a String, unlike the integer ids above.
     */
    private String id_objeto;
    /**
     * Each ClasseEnderecoDto has both origem and destino fields of its own. Putting it here does
     * not limit it to origin data, and the reference is null until set.
     */
    private ClasseEnderecoDto endereco_origem;
    /**
     * Setting the same ClasseEnderecoDto object as both endereco_origem and endereco_destino
     * leaves the two fields sharing a single instance, because setters store references.
     */
    private ClasseEnderecoDto endereco_destino;

    public int getId_interveniente() {
        return id_interveniente;
    }

    public void setId_interveniente(int id_interveniente) {
        this.id_interveniente = id_interveniente;
    }

    public String getTipo_atendimento() {
        return tipo_atendimento;
    }

    public void setTipo_atendimento(String tipo_atendimento) {
        this.tipo_atendimento = tipo_atendimento;
    }

    public int getId_associado() {
        return id_associado;
    }

    public void setId_associado(int id_associado) {
        this.id_associado = id_associado;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public int getDdd() {
        return ddd;
    }

    public void setDdd(int ddd) {
        this.ddd = ddd;
    }

    public int getId_produto() {
        return id_produto;
    }

    public void setId_produto(int id_produto) {
        this.id_produto = id_produto;
    }

    public int getId_servico() {
        return id_servico;
    }

    public void setId_servico(int id_servico) {
        this.id_servico = id_servico;
    }

    public int getId_motivo() {
        return id_motivo;
    }

    public void setId_motivo(int id_motivo) {
        this.id_motivo = id_motivo;
    }

    public int getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(int id_veiculo) {
        this.id_veiculo = id_veiculo;
    }

    public String getTipo_restricao() {
        return tipo_restricao;
    }

    public void setTipo_restricao(String tipo_restricao) {
        this.tipo_restricao = tipo_restricao;
    }

    public String getId_objeto() {
        return id_objeto;
    }

    public void setId_objeto(String id_objeto) {
        this.id_objeto = id_objeto;
    }

    public ClasseEnderecoDto getEndereco_origem() {
        return endereco_origem;
    }

    public void setEndereco_origem(ClasseEnderecoDto endereco_origem) {
        this.endereco_origem = endereco_origem;
    }

    public ClasseEnderecoDto getEndereco_destino() {
        return endereco_destino;
    }

    public void setEndereco_destino(ClasseEnderecoDto endereco_destino) {
        this.endereco_destino = endereco_destino;
    }
}
