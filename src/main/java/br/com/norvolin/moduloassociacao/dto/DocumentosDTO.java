/*
 * Adds no members, so it carries only what the generic input class holds.
 */
package br.com.norvolin.moduloassociacao.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class DocumentosDTO extends ClasseEntradaGenerica {
}
