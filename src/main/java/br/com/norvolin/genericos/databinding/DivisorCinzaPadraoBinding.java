/*
 * Wraps the divisor_cinza_padrao layout, whose root is a LinearLayoutCompat with no children
 * referenced from code, so the binding holds only that root; bind wraps the view without any id
 * lookups.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.genericos.R;

public final class DivisorCinzaPadraoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private DivisorCinzaPadraoBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DivisorCinzaPadraoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DivisorCinzaPadraoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; addView runs only when attachToParent is true and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.divisor_cinza_padrao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DivisorCinzaPadraoBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only case checked here; a root of
        // another type fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DivisorCinzaPadraoBinding((LinearLayoutCompat) rootView);
    }
}
