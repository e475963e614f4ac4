/*
 * Immutable task record: all eight fields are final and set once by the constructor, and only four
 * of them have getters.
 */
package com.example.modulosiga.objectodominio;

/** One task of a claim's timeline, as the SIGA claim server answers it. */
public class ClasseHistorico {
    /**
     * id, associado, placa and veiculo have no getter, so nothing in this class exposes them.
     */
    private final int id;
    private final String associado;
    private final String placa;
    private final String veiculo;
    private final String eh_resumo;
    private final String executado_por;
    private final String finalizado;
    private final String tarefa;

    /**
     * Values go in field order; AdapterHistorico treats eh_resumo and finalizado as "S" flags and
     * any other value, null included, as no.
     */
    public ClasseHistorico(int id, String associado, String placa, String veiculo, String eh_resumo, String executado_por, String finalizado, String tarefa) {
        this.id = id;
        this.associado = associado;
        this.placa = placa;
        this.veiculo = veiculo;
        this.eh_resumo = eh_resumo;
        this.executado_por = executado_por;
        this.finalizado = finalizado;
        this.tarefa = tarefa;
    }

    public String getEh_resumo() {
        return eh_resumo;
    }

    public String getExecutado_por() {
        return executado_por;
    }

    public String getFinalizado() {
        return finalizado;
    }

    public String getTarefa() {
        return tarefa;
    }
}
