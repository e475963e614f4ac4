/*
 * Serializable state object that carries one attendance between screens. It holds module settings
 * and tokens, the vehicle, the responsible person, the place and destination addresses, the
 * protocol, the list of causes with the chosen one, the passenger count, the special-person flag,
 * checklist questions and answers, and the history rows. It has only getters and setters, so any
 * consistency between fields is up to the callers. Java serialization of an instance succeeds only
 * if the runtime classes of its lists and their elements, and of the address and cause objects,
 * are serializable as well.
 */
package br.com.norvolin.moduloassistenciamck.dto;

import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseCausaAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseEnderecoMCK;

import java.io.Serializable;
import java.util.List;

/** The MCK attendance as the screens hand it on: the module's settings (Controlador sends them as JSON), the vehicle, the requester, the addresses, the cause and its answers, the history. */
public class DadosAtendimentoMCK implements Serializable {

    /**
     * The device token and tokenAssistencia are separate values, each with its own accessor.
     */
    private String tokenDevice;
    private String telefoneAssistencia;
    /**
     * Kept as a plain String; no URL or phone format is checked.
     */
    private String linkAssistencia24Horas;
    private String tokenAssistencia;
    private String cnpjAssociacao;
    private String tituloModulo;
    /**
     * An int that reads 0 until set, unlike the vehicle id below, which is a String.
     */
    private int idModuloAssociacao;
    private String placa;
    private String chassiVeiculo;
    private String modelo;
    private String idVeiculo;
    private String nomeResponsavel;
    /**
     * Named enderecoLocal and enderecoDestino here but local and destino in
     * ClasseAtualizaAtendimentoMCKDTO, so copying between the two classes has to map each field by
     * hand.
     */
    private ClasseEnderecoMCK enderecoLocal;
    private ClasseEnderecoMCK enderecoDestino;
    private String protocolo;
    /**
     * listaCausas, causaId and causaInformada are independent fields; nothing here checks that the
     * chosen id appears in the list.
     */
    private List<ClasseCausaAtendimentoMCK> listaCausas;
    private String causaId;
    private String causaInformada;
    /**
     * A String, as in ClasseAtualizaAtendimentoMCKDTO, so neither side checks that it is a number.
     */
    private String quantidadePessoaNoVeiculo;
    /**
     * Reads false until set. The matching field in ClasseAtualizaAtendimentoMCKDTO is named
     * pessoaEspecialLocal.
     */
    private boolean pessoaEspecialNoLocal;
    /**
     * Question ids here are Strings while the answers below use an int perguntaId, so pairing them
     * needs a conversion.
     */
    private List<ClassePerguntasMCKDTO> perguntasChecklist;
    /**
     * Same element type as respostas in ClasseAtualizaAtendimentoMCKDTO. The setter stores the
     * list it is given, not a copy.
     */
    private List<ClasseRespostaCheckListMCKDTO> respostasChecklist;
    /**
     * AdapterHistoricoMCK stores the list it is given without copying and treats null as empty. A
     * list returned by this getter and handed to it therefore stays shared with this object.
     */
    private List<ClasseHistoricoMCKDTO> listaHistorico;

    public String getTokenDevice() {
        return tokenDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public String getTelefoneAssistencia() {
        return telefoneAssistencia;
    }

    public void setTelefoneAssistencia(String telefoneAssistencia) {
        this.telefoneAssistencia = telefoneAssistencia;
    }

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public String getTokenAssistencia() {
        return tokenAssistencia;
    }

    public void setTokenAssistencia(String tokenAssistencia) {
        this.tokenAssistencia = tokenAssistencia;
    }

    public String getCnpjAssociacao() {
        return cnpjAssociacao;
    }

    public void setCnpjAssociacao(String cnpjAssociacao) {
        this.cnpjAssociacao = cnpjAssociacao;
    }

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public int getIdModuloAssociacao() {
        return idModuloAssociacao;
    }

    public void setIdModuloAssociacao(int idModuloAssociacao) {
        this.idModuloAssociacao = idModuloAssociacao;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getChassiVeiculo() {
        return chassiVeiculo;
    }

    public void setChassiVeiculo(String chassiVeiculo) {
        this.chassiVeiculo = chassiVeiculo;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getIdVeiculo() {
        return idVeiculo;
    }

    public void setIdVeiculo(String idVeiculo) {
        this.idVeiculo = idVeiculo;
    }

    public String getNomeResponsavel() {
        return nomeResponsavel;
    }

    public void setNomeResponsavel(String nomeResponsavel) {
        this.nomeResponsavel = nomeResponsavel;
    }

    public ClasseEnderecoMCK getEnderecoLocal() {
        return enderecoLocal;
    }

    public void setEnderecoLocal(ClasseEnderecoMCK enderecoLocal) {
        this.enderecoLocal = enderecoLocal;
    }

    public ClasseEnderecoMCK getEnderecoDestino() {
        return enderecoDestino;
    }

    public void setEnderecoDestino(ClasseEnderecoMCK enderecoDestino) {
        this.enderecoDestino = enderecoDestino;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public List<ClasseCausaAtendimentoMCK> getListaCausas() {
        return listaCausas;
    }

    public void setListaCausas(List<ClasseCausaAtendimentoMCK> listaCausas) {
        this.listaCausas = listaCausas;
    }

    public String getCausaId() {
        return causaId;
    }

    public void setCausaId(String causaId) {
        this.causaId = causaId;
    }

    public String getCausaInformada() {
        return causaInformada;
    }

    public void setCausaInformada(String causaInformada) {
        this.causaInformada = causaInformada;
    }

    public String getQuantidadePessoaNoVeiculo() {
        return quantidadePessoaNoVeiculo;
    }

    public void setQuantidadePessoaNoVeiculo(String quantidadePessoaNoVeiculo) {
        this.quantidadePessoaNoVeiculo = quantidadePessoaNoVeiculo;
    }

    public boolean isPessoaEspecialNoLocal() {
        return pessoaEspecialNoLocal;
    }

    public void setPessoaEspecialNoLocal(boolean pessoaEspecialNoLocal) {
        this.pessoaEspecialNoLocal = pessoaEspecialNoLocal;
    }

    public List<ClassePerguntasMCKDTO> getPerguntasChecklist() {
        return perguntasChecklist;
    }

    public void setPerguntasChecklist(List<ClassePerguntasMCKDTO> perguntasChecklist) {
        this.perguntasChecklist = perguntasChecklist;
    }

    public List<ClasseRespostaCheckListMCKDTO> getRespostasChecklist() {
        return respostasChecklist;
    }

    public void setRespostasChecklist(List<ClasseRespostaCheckListMCKDTO> respostasChecklist) {
        this.respostasChecklist = respostasChecklist;
    }

    public List<ClasseHistoricoMCKDTO> getListaHistorico() {
        return listaHistorico;
    }

    public void setListaHistorico(List<ClasseHistoricoMCKDTO> listaHistorico) {
        this.listaHistorico = listaHistorico;
    }
}
