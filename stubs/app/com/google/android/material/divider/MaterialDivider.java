// Stand-in for Material Components' MaterialDivider (added in Material 1.5.0; the build links Material 1.4.0, the
// newest Debian's aapt2 can link). Not the library's code: a View that draws a horizontal divider line, 1dp thick.
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {

    private final Paint tinta = new Paint();
    private final int espessura;

    public MaterialDivider(Context context) {
        this(context, null);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        espessura = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        tinta.setColor(Color.parseColor("#1F000000"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int altura = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : espessura + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), altura);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int topo = getPaddingTop();
        canvas.drawRect(getPaddingLeft(), topo, getWidth() - getPaddingRight(), topo + espessura, tinta);
    }
}
