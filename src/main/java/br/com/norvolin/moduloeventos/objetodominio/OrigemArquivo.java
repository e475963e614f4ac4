package br.com.norvolin.moduloeventos.objetodominio;

/** Where an attached file came from; decides its name's extension and how it is shown. */
public enum OrigemArquivo {
    GALERIA,
    CAMERA,
    PDF
}
