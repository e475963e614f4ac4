/*
 * Fixed table of the 27 Brazilian federative units, mapping each two-letter code to its full name,
 * built once in the static initializer. LinkedHashMap keeps insertion order, which follows the
 * full names alphabetically, not the codes: AM comes after AP. The unmodifiable wrapper makes any
 * put or remove throw UnsupportedOperationException.
 */
package br.com.norvolin.genericos.objetodominio;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClasseEstado {
    private static final Map<String, String> LISTA_ESTADOS;

    static {
        Map<String, String> estados = new LinkedHashMap<>();
        estados.put("AC", "Acre");
        estados.put("AL", "Alagoas");
        estados.put("AP", "Amapá");
        estados.put("AM", "Amazonas");
        estados.put("BA", "Bahia");
        estados.put("CE", "Ceará");
        estados.put("DF", "Distrito Federal");
        estados.put("ES", "Espírito Santo");
        estados.put("GO", "Goiás");
        estados.put("MA", "Maranhão");
        estados.put("MT", "Mato Grosso");
        estados.put("MS", "Mato Grosso do Sul");
        estados.put("MG", "Minas Gerais");
        estados.put("PA", "Pará");
        estados.put("PB", "Paraíba");
        estados.put("PR", "Paraná");
        estados.put("PE", "Pernambuco");
        estados.put("PI", "Piauí");
        estados.put("RJ", "Rio de Janeiro");
        estados.put("RN", "Rio Grande do Norte");
        estados.put("RS", "Rio Grande do Sul");
        estados.put("RO", "Rondônia");
        estados.put("RR", "Roraima");
        estados.put("SC", "Santa Catarina");
        estados.put("SP", "São Paulo");
        estados.put("SE", "Sergipe");
        estados.put("TO", "Tocantins");
        LISTA_ESTADOS = Collections.unmodifiableMap(estados);
    }

    /**
     * An instance method over static data, so every instance returns the same shared map.
     */
    public Map<String, String> getLISTA_ESTADOS() {
        return LISTA_ESTADOS;
    }
}
