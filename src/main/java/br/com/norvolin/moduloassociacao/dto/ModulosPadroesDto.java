/*
 * Generic input object plus one classification string that has a setter and no getter.
 */
package br.com.norvolin.moduloassociacao.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class ModulosPadroesDto extends ClasseEntradaGenerica {
    private String Classificacao;

    public void setClassificacao(String classificacao) {
        Classificacao = classificacao;
    }
}
