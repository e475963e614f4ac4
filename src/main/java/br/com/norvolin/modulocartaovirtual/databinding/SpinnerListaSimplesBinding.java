/*
 * Binds the spinner_lista_simples layout, whose root is itself a TextView, so no child lookups
 * occur and txtItem and the root are one and the same view. bind only checks for null and casts.
 */
package br.com.norvolin.modulocartaovirtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulocartaovirtual.R;

public final class SpinnerListaSimplesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtItem;

  private SpinnerListaSimplesBinding(@NonNull TextView rootView, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListaSimplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListaSimplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView itself comes back; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.spinner_lista_simples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListaSimplesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as txtItem; a root of another type throws ClassCastException here instead
    // of the missing-view NullPointerException the other bindings use.
    TextView txtItem = (TextView) rootView;

    return new SpinnerListaSimplesBinding((TextView) rootView, txtItem);
  }
}
