/*
 * A plain holder with one getter and setter per field and no checks: every setter stores exactly
 * what it is given, null included.
 */
package br.com.norvolin.moduloindicacao.dto;

import java.util.List;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseIndicacao;

/** Pedido de Indicacao/gerarVoucherIndicacao: as placas do associado e os seus dados de indicador. */
public class EntradaIndicacaoDTO {
    /**
     * If this object is serialized by field name, as Gson does by default, these upper-case names
     * become the request keys, so renaming a field changes what is sent.
     */
    private int CodigoAssociacao;
    /**
     * The setter stores the caller's list reference without copying it, so later changes the
     * caller makes to that list show up here.
     */
    private List<String> ListaPlacaVeiculoAssociado;
    private ClasseIndicacao Indicacao;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public List<String> getListaPlacaVeiculoAssociado() {
        return ListaPlacaVeiculoAssociado;
    }

    public void setListaPlacaVeiculoAssociado(List<String> listaPlacaVeiculoAssociado) {
        ListaPlacaVeiculoAssociado = listaPlacaVeiculoAssociado;
    }

    public ClasseIndicacao getIndicacao() {
        return Indicacao;
    }

    public void setIndicacao(ClasseIndicacao indicacao) {
        Indicacao = indicacao;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
