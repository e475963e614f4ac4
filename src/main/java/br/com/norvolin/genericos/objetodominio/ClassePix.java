package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

// Field "pix" of ClasseBoleto; the invoice detail (DetalhesFaturaActivity) copies its Pix code.
public class ClassePix implements Serializable {
    private String copia_cola;

    public String getCopia_cola() {
        return copia_cola;
    }

    public void setCopia_cola(String copia_cola) {
        this.copia_cola = copia_cola;
    }
}
