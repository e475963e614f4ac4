/*
 * Wraps a new appointment in ClasseNovoAtendimentoAidDTO and its checklist answers in
 * ClasseRespostaCheckListDTO, together with the id_interveniente, senha and funcao strings. It is
 * the outermost bean in that nesting and does not implement Serializable.
 */
package br.com.norvolin.moduloassistenciaaid.novoatendimento;

public class ClasseSalvarAtendimentoDTO {
    /**
     * Uses a String, while atendimento.id_interveniente is an int, so the two can hold different
     * values.
     */
    private String id_interveniente;
    private String senha;
    private String funcao;
    private ClasseNovoAtendimentoAidDTO atendimento;
    /**
     * A null reference until set; nothing here requires a checklist to accompany atendimento.
     */
    private ClasseRespostaCheckListDTO checklist;

    public String getId_interveniente() {
        return id_interveniente;
    }

    public void setId_interveniente(String id_interveniente) {
        this.id_interveniente = id_interveniente;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getFuncao() {
        return funcao;
    }

    public void setFuncao(String funcao) {
        this.funcao = funcao;
    }

    public ClasseNovoAtendimentoAidDTO getAtendimento() {
        return atendimento;
    }

    public void setAtendimento(ClasseNovoAtendimentoAidDTO atendimento) {
        this.atendimento = atendimento;
    }

    public ClasseRespostaCheckListDTO getChecklist() {
        return checklist;
    }

    public void setChecklist(ClasseRespostaCheckListDTO checklist) {
        this.checklist = checklist;
    }
}
