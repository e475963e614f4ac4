/*
 * Draws a row of page dots under a horizontally paging RecyclerView and highlights the dot of the
 * current page, sliding the highlight while the user swipes. getItemOffsets reserves an empty
 * strip under each item. onDrawOver first paints one dot per adapter item in that strip, then
 * paints the highlight on top. Both drawing helpers reuse one Paint, and each sets its own color
 * before drawing.
 */
package br.com.norvolin.modulopowerv2.objetodominio;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulopowerv2.R;

public class PagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels per dp from the system display metrics, so every size below is a dp value turned into
     * pixels.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Height of the strip reserved under each item; the dots are centered vertically in it.
     */
    private final int mIndicatorHeight = (int) (16 * DP);

    private final float mIndicatorStrokeWidth = 3 * DP;

    private final float mIndicatorItemLength = 3 * DP;

    private final float mIndicatorItemPadding = 10 * DP;

    /**
     * Eases the swipe fraction so the highlight starts and ends its slide slowly; at 0.5 the
     * output is still 0.5.
     */
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Shared by both drawing helpers, which overwrite its color each time, so it holds no per-dot
     * state between frames.
     */
    private final Paint mPaint;

    private Context mContext;

    public PagerIndicatorDecoration(Context context) {
        mPaint = new Paint();
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        // A STROKE circle of radius 1.5dp with a 3dp stroke fills out to a solid dot about 3dp in
        // radius.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        this.mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Applied to every child, so each item leaves a 16dp gap at its bottom edge for the dots
        // to sit in.
        outRect.bottom = mIndicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = mIndicatorItemLength * itemCount;
        // Gaps between dots; Math.max keeps this at zero for an empty adapter instead of going
        // negative.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 1 with 5 items: 15 + 40 = 55px wide, so in a 400px wide list the
        // first dot center is at 172.5.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        // Drawn before the highlight so the highlight color covers the dot of the active page.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Requires a LinearLayoutManager, or the cast above throws; the partly visible page on the
        // left counts as active during a swipe.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // No laid-out item, for example an empty adapter, leaves only the inactive dots drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        // Example: a 1080px page scrolled to left = -540 gives 540 / 1080 = 0.5, eased to 0.5, so
        // the highlight sits halfway to the next dot.
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // The color is looked up on every frame using the context's current theme.
        int corCinzaBaixo = mContext.getResources().getColor(R.color.cor_cinza_baixo, mContext.getTheme());

        mPaint.setColor(corCinzaBaixo);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        // Dot centers step by 13dp (3dp length plus 10dp padding), starting at indicatorStartX.
        for (int i = 0; i < itemCount; i++) {
            // draw a circle for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2F, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress) {
        int corPreta = mContext.getResources().getColor(R.color.cor_preta, mContext.getTheme());

        mPaint.setColor(corPreta);

        float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        // Example at density 1: position 2 puts the highlight center at indicatorStartX + 26.
        float start = indicatorStartX + itemWidth * highlightPosition;
        // offset of the highlight while scrolling
        float partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress;

        // draw the highlight, shifted by the scroll progress
        if (progress == 0) {
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2F, mPaint);
        } else {
            // partialLength is itemWidth times progress, so progress 1 would land exactly on the
            // next dot's center.
            c.drawCircle(start + partialLength, indicatorPosY, mIndicatorItemLength / 2F, mPaint);
        }
    }
}
