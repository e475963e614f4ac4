/*
 * Contract a host activity must meet for RevistoriaFragment, which casts its context to it:
 * colour, progress spinner, Globals and repository.
 */
package br.com.norvolin.modulofinanceiro.controller;

import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;

public interface PrincipalFinanceiroInterface {
    int getCorPrimaria();

    void mostrarProgress();

    void esconderProgress();

    Globals getGlobals();

    RepositorioFinanceiro getRepositorio();
}
