/*
 * Draws a row of page dots under a RecyclerView. getItemOffsets reserves a strip 24 dp tall below
 * every item, and onDrawOver paints one dot per adapter item in that strip, centred horizontally,
 * and colours the dot at the position found by obterPosicaoAtiva. Sizes are converted from dp to
 * pixels once, in the constructor, and the single Paint is reused for every dot.
 */
package br.com.norvolin.genericos.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;

/**
 * Indicador de página em pontos desenhado abaixo dos itens do RecyclerView.
 */
public class IndicadorDecoracaoCircular extends RecyclerView.ItemDecoration {

    private static final int COR_INATIVA = Color.parseColor("#CCCCCC");

    private final Context _context;
    /**
     * Pixel sizes are the dp values times the display density: density 2 gives a 48 px strip, an 8
     * px radius and a 16 px gap.
     */
    private final float alturaIndicador;
    private final float raioPonto;
    private final float espacoEntrePontos;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicadorDecoracaoCircular(Context context) {
        this._context = context;
        float densidade = context.getResources().getDisplayMetrics().density;
        this.alturaIndicador = 24 * densidade;
        this.raioPonto = 4 * densidade;
        this.espacoEntrePontos = 8 * densidade;
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Reserves alturaIndicador pixels below every item, leaving the band at the bottom of the
     * RecyclerView where onDrawOver puts the dots.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = (int) alturaIndicador;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        try {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // No dots are drawn when there is no adapter or at most one item.
            if (adapter == null || adapter.getItemCount() <= 1) {
                return;
            }
            int quantidade = adapter.getItemCount();
            // With 3 items, radius 8 and gap 16, the row is 3*16 + 2*16 = 80 px wide. On a 400 px
            // list inicioX = 160 + 8 = 168, and the centres fall at 168, 200 and 232.
            float larguraTotal = quantidade * 2 * raioPonto + (quantidade - 1) * espacoEntrePontos;
            float inicioX = (parent.getWidth() - larguraTotal) / 2f + raioPonto;
            float centroY = parent.getHeight() - alturaIndicador / 2f;

            int posicaoAtiva = obterPosicaoAtiva(parent);
            // The active dot takes the primary colour only when the context is a BaseActivity;
            // otherwise it is gray.
            int corAtiva = _context instanceof BaseActivity ? ((BaseActivity) _context).corPrimaria : Color.GRAY;

            for (int i = 0; i < quantidade; i++) {
                paint.setColor(i == posicaoAtiva ? corAtiva : COR_INATIVA);
                canvas.drawCircle(inicioX + i * (2 * raioPonto + espacoEntrePontos), centroY, raioPonto, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first fully visible item. Mid-swipe, when no item is fully visible, it returns
     * the first partly visible one, moved on by one when most of it has left the screen. Returns 0
     * for layout managers that are not a LinearLayoutManager.
     */
    private int obterPosicaoAtiva(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return 0;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int posicao = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (posicao == RecyclerView.NO_POSITION) {
            posicao = layoutManager.findFirstVisibleItemPosition();
            View primeiraView = layoutManager.findViewByPosition(posicao);
            // Mais da metade do primeiro item já saiu da tela: o próximo é o ativo.
            if (primeiraView != null && primeiraView.getRight() < primeiraView.getWidth() / 2) {
                posicao++;
            }
        }
        // NO_POSITION (-1), which comes back when nothing is laid out, becomes 0.
        return Math.max(posicao, 0);
    }
}
