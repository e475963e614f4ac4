/*
 * Gathers in one object the data a flow around a single event works with. It holds lists of
 * reasons, causes, checklist documents, history rows and checklist questions, plus the chosen
 * vehicle and the details of the chosen reason. It also keeps the current event id, the current
 * protocol number and the selected checklist document. It only stores and returns references, so a
 * list passed to a setter is shared with the caller, and changes made to a list obtained from a
 * getter are seen by every holder.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import java.util.List;
import java.io.Serializable;

/**
 * Implements Serializable, so every object reachable from its fields must be Serializable for it
 * to be written, including the list implementations and ClasseVeiculo.
 */
public class EstruturaAuxiliarEvento implements Serializable {

    /**
     * Each list is null until set and the getters never create an empty one, so callers must check
     * for null before iterating.
     */
    private List<ClasseMotivoEvento> listaMotivosEvento;
    private List<ClasseEventoCausador> listaEventoCausador;
    private List<ClasseEventoChecklist> listaDocumentos;
    private List<ClasseEventoHistorico> listaHistorico;
    private List<EstruturaEventoCheckList> listaPerguntasChecklist;
    /**
     * The chosen vehicle and reason details are kept apart from the lists, so replacing the reason
     * list does not clear detalhesMotivoEvento.
     */
    private ClasseVeiculo veiculoSelecionado;
    private ClasseDetalhesMotivoEvento detalhesMotivoEvento;
    /**
     * Both current values are Strings, like the id in ClasseRetornoCadastro, and stay null until
     * set.
     */
    private String idEventoAtual;
    private String numeroProtocoloAtual;
    /**
     * Holds one ClasseEventoChecklist reference; nothing checks that it is an element of
     * listaDocumentos.
     */
    private ClasseEventoChecklist documentoChecklistEventoSelecionado;

    public List<ClasseMotivoEvento> getListaMotivosEvento() {
        return listaMotivosEvento;
    }

    public void setListaMotivosEvento(List<ClasseMotivoEvento> listaMotivosEvento) {
        this.listaMotivosEvento = listaMotivosEvento;
    }

    public List<ClasseEventoCausador> getListaEventoCausador() {
        return listaEventoCausador;
    }

    public void setListaEventoCausador(List<ClasseEventoCausador> listaEventoCausador) {
        this.listaEventoCausador = listaEventoCausador;
    }

    public List<ClasseEventoChecklist> getListaDocumentos() {
        return listaDocumentos;
    }

    public void setListaDocumentos(List<ClasseEventoChecklist> listaDocumentos) {
        this.listaDocumentos = listaDocumentos;
    }

    public List<ClasseEventoHistorico> getListaHistorico() {
        return listaHistorico;
    }

    public void setListaHistorico(List<ClasseEventoHistorico> listaHistorico) {
        this.listaHistorico = listaHistorico;
    }

    public List<EstruturaEventoCheckList> getListaPerguntasChecklist() {
        return listaPerguntasChecklist;
    }

    public void setListaPerguntasChecklist(List<EstruturaEventoCheckList> listaPerguntasChecklist) {
        this.listaPerguntasChecklist = listaPerguntasChecklist;
    }

    public ClasseVeiculo getVeiculoSelecionado() {
        return veiculoSelecionado;
    }

    public void setVeiculoSelecionado(ClasseVeiculo veiculoSelecionado) {
        this.veiculoSelecionado = veiculoSelecionado;
    }

    public ClasseDetalhesMotivoEvento getDetalhesMotivoEvento() {
        return detalhesMotivoEvento;
    }

    public void setDetalhesMotivoEvento(ClasseDetalhesMotivoEvento detalhesMotivoEvento) {
        this.detalhesMotivoEvento = detalhesMotivoEvento;
    }

    public String getIdEventoAtual() {
        return idEventoAtual;
    }

    public void setIdEventoAtual(String idEventoAtual) {
        this.idEventoAtual = idEventoAtual;
    }

    public String getNumeroProtocoloAtual() {
        return numeroProtocoloAtual;
    }

    public void setNumeroProtocoloAtual(String numeroProtocoloAtual) {
        this.numeroProtocoloAtual = numeroProtocoloAtual;
    }

    public ClasseEventoChecklist getDocumentoChecklistEventoSelecionado() {
        return documentoChecklistEventoSelecionado;
    }

    public void setDocumentoChecklistEventoSelecionado(ClasseEventoChecklist documentoChecklistEventoSelecionado) {
        this.documentoChecklistEventoSelecionado = documentoChecklistEventoSelecionado;
    }
}
