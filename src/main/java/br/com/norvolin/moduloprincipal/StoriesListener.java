/*
 * Callbacks for closing, stepping forward or back from a position, and acting on a banner.
 */
package br.com.norvolin.moduloprincipal;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;

public interface StoriesListener {
    void onFecharStory();

    void onAvancarStory(int posicao);

    void onVoltarStory(int posicao);

    void onAcaoStory(ClasseAssociacaoBanner banner);
}
