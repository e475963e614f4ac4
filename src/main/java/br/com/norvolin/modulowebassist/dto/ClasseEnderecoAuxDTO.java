/*
 * Pairs an origem and a destino address in one object. Both stay null until set, and this class is
 * not Serializable even though the address type it holds is.
 */
package br.com.norvolin.modulowebassist.dto;

public class ClasseEnderecoAuxDTO {
    private ClasseEnderecoWebAssistDTO origem;
    private ClasseEnderecoWebAssistDTO destino;

    public ClasseEnderecoWebAssistDTO getOrigem() {
        return origem;
    }

    public void setOrigem(ClasseEnderecoWebAssistDTO origem) {
        this.origem = origem;
    }

    public ClasseEnderecoWebAssistDTO getDestino() {
        return destino;
    }

    public void setDestino(ClasseEnderecoWebAssistDTO destino) {
        this.destino = destino;
    }
}
