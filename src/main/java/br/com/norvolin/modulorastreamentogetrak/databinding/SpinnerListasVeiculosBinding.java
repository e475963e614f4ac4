/*
 * Binds the spinner_listas_veiculos layout, whose root view is itself a TextView, so the one view
 * is exposed both as the root and as spinnerListVeiculos. Both inflate overloads inflate the view
 * without attaching it, optionally add it to the parent, and then pass it to bind, which checks
 * for null and casts.
 */
package br.com.norvolin.modulorastreamentogetrak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentogetrak.R;

public final class SpinnerListasVeiculosBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerListVeiculos;

  private SpinnerListasVeiculosBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerListVeiculos) {
    this.rootView = rootView;
    this.spinnerListVeiculos = spinnerListVeiculos;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListasVeiculosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListasVeiculosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so the inflated view itself is
    // returned; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.spinner_listas_veiculos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListasVeiculosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    TextView spinnerListVeiculos = (TextView) rootView;

    return new SpinnerListasVeiculosBinding((TextView) rootView, spinnerListVeiculos);
  }
}
