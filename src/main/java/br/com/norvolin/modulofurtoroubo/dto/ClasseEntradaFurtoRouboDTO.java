/*
 * Request body for a theft or robbery notice. It bundles the notice, an array of copy addresses, a
 * sender and the app session. It has setters only, so the values can be read back only through
 * reflection, such as a JSON serializer.
 */
package br.com.norvolin.modulofurtoroubo.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

public class ClasseEntradaFurtoRouboDTO {
    private ClasseFurtoRoubo FurtoRoubo;
    /**
     * Each field is capitalized, so if Gson serializes this class with its default naming, these
     * exact names become the JSON keys.
     */
    private String[] Copias;
    private String Remetente;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setFurtoRoubo(ClasseFurtoRoubo furtoRoubo) {
        FurtoRoubo = furtoRoubo;
    }

    public void setCopias(String[] copias) {
        Copias = copias;
    }

    public void setRemetente(String remetente) {
        Remetente = remetente;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
