package br.com.norvolin.genericos.objetodominio;

// Element of ClasseAssociacao.ListaCartoesVirtual; no member is read by the app.
public class ClasseCartaoVirtual {
}
