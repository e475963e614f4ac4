// Stand-in for budiyev's code-scanner library (com.budiyev.android:code-scanner, served by no registry here): the scanner.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reads codes from the camera shown in a CodeScannerView and hands each one to the DecodeCallback. Without a camera
 * (as under Robolectric) the preview never delivers a frame; tests hand the decoded text to the callback themselves.
 */
public class CodeScanner {

    private final Context context;
    private final CodeScannerView scannerView;
    private boolean autoFocusEnabled = true;
    private boolean previewActive;
    @Nullable
    private DecodeCallback decodeCallback;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    /** Starts (or resumes after a code was read) the camera preview and decoding. */
    public void startPreview() {
        previewActive = true;
    }

    /** Stops the preview and frees the camera. */
    public void releaseResources() {
        previewActive = false;
    }
}
