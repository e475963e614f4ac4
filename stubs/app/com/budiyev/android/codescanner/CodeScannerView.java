// Stand-in for budiyev's code-scanner library (com.budiyev.android:code-scanner, served by no registry here): the scanner's view.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The camera preview area with its frame and its flash and auto-focus buttons (the preview itself needs a camera). */
public class CodeScannerView extends FrameLayout {

    private boolean flashButtonVisible = true;
    private boolean autoFocusButtonVisible = true;
    private float frameCornersRadius;
    private int frameColor;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlashButtonVisible(boolean visible) {
        flashButtonVisible = visible;
    }

    public void setAutoFocusButtonVisible(boolean visible) {
        autoFocusButtonVisible = visible;
    }

    public void setFrameCornersRadius(int radius) {
        frameCornersRadius = radius;
        invalidate();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }
}
