/*
 * Carries one document upload request: the ClasseDocumentoEventos to store, the app session it
 * belongs to and the association code. Each is a plain mutable field, and no setter checks its
 * value.
 */
package br.com.norvolin.moduloeventos.estruturaDTO;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.moduloeventos.objetodominio.ClasseDocumentoEventos;

public class ClasseCadastrarDocumento {

    private ClasseDocumentoEventos Documento;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;
    /**
     * A primitive int, so it reads 0 until setCodigoAssociacao is called.
     */
    private int CodigoAssociacao;

    public ClasseDocumentoEventos getDocumento() {
        return Documento;
    }

    public void setDocumento(ClasseDocumentoEventos documento) {
        Documento = documento;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }
}
