// Stand-in for budiyev's code-scanner library (com.budiyev.android:code-scanner, served by no registry here): the decode callback.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/** Called with each code read from the camera's frames. */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
