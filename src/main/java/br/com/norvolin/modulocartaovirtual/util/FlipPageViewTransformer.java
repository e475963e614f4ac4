package br.com.norvolin.modulocartaovirtual.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Turns the virtual card like a card flipped over: each page rotates around its vertical axis and hides past half a turn. */
public class FlipPageViewTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View pagina, float posicao) {
        pagina.setTranslationX(-posicao * pagina.getWidth());
        pagina.setCameraDistance(20000);
        if (posicao <= -1 || posicao >= 1) {
            pagina.setAlpha(0f);
            return;
        }
        pagina.setRotationY(180 * posicao);
        pagina.setAlpha(Math.abs(posicao) < 0.5f ? 1f : 0f);
    }
}
