/*
 * Read-only pair of an extra identifier and its description, both text. Without setters, it is
 * filled only from outside, such as by deserialization.
 */
package br.com.norvolin.genericos.objetodominio;

public class ClasseAutenticacaoExtra {
    private String Extra_id;
    private String Extra_descricao;

    public String getExtra_id() {
        return Extra_id;
    }

    public String getExtra_descricao() {
        return Extra_descricao;
    }
}
