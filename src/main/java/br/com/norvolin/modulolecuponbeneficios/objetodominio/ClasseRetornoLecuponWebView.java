package br.com.norvolin.modulolecuponbeneficios.objetodominio;

/** LeCupon's sign-in answer: the link that opens the member's club already signed in. */
public class ClasseRetornoLecuponWebView {
    private String web_smart_link;

    public String getWeb_smart_link() {
        return web_smart_link;
    }

    public void setWeb_smart_link(String web_smart_link) {
        this.web_smart_link = web_smart_link;
    }
}
