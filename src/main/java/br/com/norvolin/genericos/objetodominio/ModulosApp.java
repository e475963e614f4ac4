/*
 * Holds the app's standard and integration module groups and builds the side-menu and highlighted
 * module lists from them. Both lists start from consultarModulosAtivos, which joins the standard
 * modules, resolved with a Context, and the active integrations. Each list is then filtered by its
 * flag and sorted by its order field. The getters recreate a group when a setter or deserializer
 * has left it null. If building a list throws, the error is printed and whatever was gathered so
 * far is returned.
 */
package br.com.norvolin.genericos.objetodominio;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModulosApp {
    private ModulosPadroes ModulosPadroes = new ModulosPadroes();
    private ModulosIntegracoes ModulosIntegracoes = new ModulosIntegracoes();

    public ModulosPadroes getModulosPadroes() {
        if (ModulosPadroes == null) {
            ModulosPadroes = new ModulosPadroes();
        }
        return ModulosPadroes;
    }

    public void setModulosPadroes(ModulosPadroes modulosPadroes) {
        ModulosPadroes = modulosPadroes;
    }

    public ModulosIntegracoes getModulosIntegracoes() {
        if (ModulosIntegracoes == null) {
            ModulosIntegracoes = new ModulosIntegracoes();
        }
        return ModulosIntegracoes;
    }

    public void setModulosIntegracoes(ModulosIntegracoes modulosIntegracoes) {
        ModulosIntegracoes = modulosIntegracoes;
    }

    public List<Modulo> consultarModulosMenuLateral(Context context) {
        List<Modulo> listaMenuLateral = new ArrayList<>();
        try {
            for (Modulo modulo : consultarModulosAtivos(context)) {
                if (modulo.isMenuLateral()) {
                    listaMenuLateral.add(modulo);
                }
            }
            // Collections.sort is stable, so modules with equal MenuLateralOrdem keep their order
            // from consultarModulosAtivos: standard modules first, then integrations.
            Collections.sort(listaMenuLateral, (a, b) -> Integer.compare(a.getMenuLateralOrdem(), b.getMenuLateralOrdem()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listaMenuLateral;
    }

    public List<Modulo> consultarModulosDestaque(Context context, int quantidadeMaxima) {
        List<Modulo> listaDestaque = new ArrayList<>();
        try {
            for (Modulo modulo : consultarModulosAtivos(context)) {
                if (modulo.isDestaque()) {
                    listaDestaque.add(modulo);
                }
            }
            Collections.sort(listaDestaque, (a, b) -> Integer.compare(a.getDestaqueOrdem(), b.getDestaqueOrdem()));
            if (listaDestaque.size() > quantidadeMaxima) {
                // Example: seven highlighted modules with quantidadeMaxima 4 keep the four lowest
                // DestaqueOrdem values. The copy makes the result a separate list rather than a
                // view over the longer one.
                listaDestaque = new ArrayList<>(listaDestaque.subList(0, quantidadeMaxima));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listaDestaque;
    }

    /**
     * Returns a new list each call, so adding to or removing from it leaves the groups' own lists
     * unchanged.
     */
    private List<Modulo> consultarModulosAtivos(Context context) {
        List<Modulo> listaModulos = new ArrayList<>(getModulosPadroes().getListaModuloPadrao(context));
        listaModulos.addAll(getModulosIntegracoes().getIntegracoesAtivas());
        return listaModulos;
    }
}
