/*
 * Callback receiving a tapped ClasseVeiculo; RevistoriaFragment implements it to start its
 * permission check.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;

public interface iListenerVistoria {
    void itemClickedPlacas(ClasseVeiculo veiculo);
}
