/*
 * Overrides LinearSnapHelper's fling target so a fling lands on the first visible, last visible or
 * currently snapped item, chosen only from the horizontal velocity.
 */
package br.com.norvolin.moduloprincipal.controllers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY){

        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        View viewAlinhada = findSnapView(layoutManager);

        if (viewAlinhada == null) {
            return RecyclerView.NO_POSITION;
        }

        // The cast assumes a LinearLayoutManager; the check above only proves the manager is a
        // ScrollVectorProvider.
        LinearLayoutManager layoutManagerLinear = (LinearLayoutManager) layoutManager;
        int firstItemPos = layoutManagerLinear.findFirstVisibleItemPosition();
        int lastItemPos = layoutManagerLinear.findLastVisibleItemPosition();
        int posicaoAlinhada = layoutManager.getPosition(viewAlinhada);

        // Example: velocityX 450 gives the last visible position, exactly 300 gives the snapped
        // view's position, and anything below 300, including every leftward fling, gives the first
        // visible position; velocityY is never read.
        int targetPos = firstItemPos;
        if(velocityX > 300) {//minimum velocity that moves to the next item
            targetPos = lastItemPos;
        }else if( velocityX >= 300) {
            targetPos = posicaoAlinhada;
        }

        return targetPos;
    }

}
