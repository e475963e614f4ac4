/*
 * Describes one file to attach to an event: its content, name, type code, the vehicle, event and
 * checklist ids it relates to, and where it came from.
 */
package br.com.norvolin.moduloeventos.objetodominio;

/**
 * Unlike most domain classes in this package it is not Serializable. ClasseCadastrarDocumento
 * holds it, and EstruturaAuxiliarEvento does not.
 */
public class ClasseDocumentoEventos {

    /**
     * The file content is a String rather than a byte array, so binary data must be turned into
     * text before it is set.
     */
    private String arquivo_binario;
    private String nome;
    private int tipo_arquivo;
    /**
     * These ids are Strings here, while ClasseEvento keeps id_veiculo as an int.
     */
    private String id_veiculo;
    private String id_evento;
    private String id_checklistevento;
    /**
     * Stays null until set; nothing here derives it from nome or tipo_arquivo.
     */
    private OrigemArquivo origemArquivo;

    public String getArquivo_binario() {
        return arquivo_binario;
    }

    public void setArquivo_binario(String arquivo_binario) {
        this.arquivo_binario = arquivo_binario;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getTipo_arquivo() {
        return tipo_arquivo;
    }

    public void setTipo_arquivo(int tipo_arquivo) {
        this.tipo_arquivo = tipo_arquivo;
    }

    public String getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(String id_veiculo) {
        this.id_veiculo = id_veiculo;
    }

    public String getId_evento() {
        return id_evento;
    }

    public void setId_evento(String id_evento) {
        this.id_evento = id_evento;
    }

    public String getId_checklistevento() {
        return id_checklistevento;
    }

    public void setId_checklistevento(String id_checklistevento) {
        this.id_checklistevento = id_checklistevento;
    }

    public OrigemArquivo getOrigemArquivo() {
        return origemArquivo;
    }

    public void setOrigemArquivo(OrigemArquivo origemArquivo) {
        this.origemArquivo = origemArquivo;
    }
}
