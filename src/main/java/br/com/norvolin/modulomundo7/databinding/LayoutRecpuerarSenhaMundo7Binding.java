/*
 * Gives typed access to a WebView and a text view in the layout_recpuerar_senha_mundo7 layout.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and then calls
 * bind. bind fails with a NullPointerException naming the first child id it cannot find, and it
 * needs a ConstraintLayout root.
 */
package br.com.norvolin.modulomundo7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulomundo7.R;

public final class LayoutRecpuerarSenhaMundo7Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView recuperarSenhaWeb;

    @NonNull
    public final AppCompatTextView textView;

    private LayoutRecpuerarSenhaMundo7Binding(@NonNull ConstraintLayout rootView, @NonNull WebView recuperarSenhaWeb, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.recuperarSenhaWeb = recuperarSenhaWeb;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecpuerarSenhaMundo7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecpuerarSenhaMundo7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the new layout root, not the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.layout_recpuerar_senha_mundo7, parent, false);
        // A null parent combined with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecpuerarSenhaMundo7Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // The WebView is checked first, so if both children are missing, the message names
        // recuperarSenhaWeb.
        missingId: {
            id = R.id.recuperarSenhaWeb;
            WebView recuperarSenhaWeb = ViewBindings.findChildViewById(rootView, id);
            if (recuperarSenhaWeb == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast happens after both lookups, so a wrong root type shows up as a
            // ClassCastException only when both children exist.
            return new LayoutRecpuerarSenhaMundo7Binding((ConstraintLayout) rootView, recuperarSenhaWeb,
                    textView);
        }
        // id still holds the id of the lookup that broke out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
