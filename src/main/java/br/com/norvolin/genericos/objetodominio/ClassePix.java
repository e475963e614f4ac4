package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

// Field "pix" of ClasseBoleto; no member is read by the app.
public class ClassePix implements Serializable {
}
