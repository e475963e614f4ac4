/*
 * Request body that pairs an audit record with a sender, an array of copy recipients and the app
 * session data. A serializer that maps field names directly, as Gson does by default, emits keys
 * spelled exactly as these capitalised fields.
 */
package br.com.norvolin.genericos.dto;

import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaAuditoriaDTO {
    private ClasseAuditoria Auditoria;
    private String Remetente;
    /**
     * The same array reference is stored and returned, so later changes to the caller's array show
     * up here.
     */
    private String[] Copias;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public ClasseAuditoria getAuditoria() {
        return Auditoria;
    }

    public void setAuditoria(ClasseAuditoria auditoria) {
        Auditoria = auditoria;
    }

    public String getRemetente() {
        return Remetente;
    }

    public void setRemetente(String remetente) {
        Remetente = remetente;
    }

    public String[] getCopias() {
        return Copias;
    }

    public void setCopias(String[] copias) {
        Copias = copias;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
