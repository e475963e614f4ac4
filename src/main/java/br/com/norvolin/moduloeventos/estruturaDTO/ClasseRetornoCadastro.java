/*
 * Holds the result of a registration: the new record's id and its protocol split into year and
 * number. All three are kept as Strings, so no numeric parsing happens here.
 */
package br.com.norvolin.moduloeventos.estruturaDTO;

public class ClasseRetornoCadastro {

    private String id;
    private String protocolo_ano;
    private String protocolo_numero;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProtocolo_ano() {
        return protocolo_ano;
    }

    public void setProtocolo_ano(String protocolo_ano) {
        this.protocolo_ano = protocolo_ano;
    }

    public String getProtocolo_numero() {
        return protocolo_numero;
    }

    public void setProtocolo_numero(String protocolo_numero) {
        this.protocolo_numero = protocolo_numero;
    }
}
