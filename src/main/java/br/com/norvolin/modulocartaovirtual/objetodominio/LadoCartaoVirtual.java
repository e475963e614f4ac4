package br.com.norvolin.modulocartaovirtual.objetodominio;

/** One side (page) of the virtual card in AdapterCartaoVirtual. */
public class LadoCartaoVirtual {
    private final String descricao;

    public LadoCartaoVirtual(String descricao) {
        this.descricao = descricao;
    }
}
