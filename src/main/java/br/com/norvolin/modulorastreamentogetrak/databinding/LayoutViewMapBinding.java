/*
 * Holds typed references to btnPadrao, btnRelevo and textView4 in the layout_view_map layout,
 * whose root is a LinearLayout. inflate builds the tree and delegates to bind. bind checks the
 * three children in that order and returns an instance only when all are present.
 */
package br.com.norvolin.modulorastreamentogetrak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogetrak.R;

public final class LayoutViewMapBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind accepts only a root of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPadrao;

  @NonNull
  public final AppCompatButton btnRelevo;

  @NonNull
  public final TextView textView4;

  private LayoutViewMapBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPadrao,
      @NonNull AppCompatButton btnRelevo, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnPadrao = btnPadrao;
    this.btnRelevo = btnRelevo;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the layout root reaches bind. attachToParent true
    // attaches the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btnPadrao;
      AppCompatButton btnPadrao = ViewBindings.findChildViewById(rootView, id);
      if (btnPadrao == null) {
        break missingId;
      }

      id = R.id.btnRelevo;
      AppCompatButton btnRelevo = ViewBindings.findChildViewById(rootView, id);
      if (btnRelevo == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view given to bind has another
      // type.
      return new LayoutViewMapBinding((LinearLayout) rootView, btnPadrao, btnRelevo, textView4);
    }
    // Reached only by a break. For example, with btnPadrao found but btnRelevo missing, id is
    // R.id.btnRelevo and textView4 is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
