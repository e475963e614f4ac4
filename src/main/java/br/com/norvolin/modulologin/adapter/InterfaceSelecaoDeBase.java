/*
 * A callback that receives a chosen base as its description and numeric code.
 */
package br.com.norvolin.modulologin.adapter;

public interface InterfaceSelecaoDeBase {
    void selecionarBase(String descricaoBase, int codigoBase);
}
