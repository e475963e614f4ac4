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

        View mSnapView = findSnapView(layoutManager);

        if (mSnapView == null) {
            return RecyclerView.NO_POSITION;
        }

        LinearLayoutManager myLayoutManager = (LinearLayoutManager) layoutManager;
        int firstItemPos = myLayoutManager.findFirstVisibleItemPosition();
        int lastItemPos = myLayoutManager.findLastVisibleItemPosition();
        int mSnapPos = layoutManager.getPosition(mSnapView);

        int targetPos = firstItemPos;
        if(velocityX > 300) {//minimum velocity that moves to the next item
            targetPos = lastItemPos;
        }else if( velocityX >= 300) {
            targetPos = mSnapPos;
        }

        return targetPos;
    }

}
