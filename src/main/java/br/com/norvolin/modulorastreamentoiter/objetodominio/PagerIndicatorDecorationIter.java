package br.com.norvolin.modulorastreamentoiter.objetodominio;

import android.content.Context;

import br.com.norvolin.modulorastreamentosuntech.objetodominio.PagerIndicatorDecorationSuntech;

/** Os indicadores de página do histórico Iter: os mesmos do histórico Suntech. */
public class PagerIndicatorDecorationIter extends PagerIndicatorDecorationSuntech {

    public PagerIndicatorDecorationIter(Context context) {
        super(context);
    }
}
