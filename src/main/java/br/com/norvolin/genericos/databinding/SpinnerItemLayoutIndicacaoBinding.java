/*
 * Binds the spinner_item_layout_indicacao layout, whose root view is the only view, an
 * AppCompatTextView, so getRoot and textoSpinner refer to the same instance. Inflation and binding
 * work as two steps: inflate produces the view and bind wraps it.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.genericos.R;

public final class SpinnerItemLayoutIndicacaoBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textoSpinner;

  private SpinnerItemLayoutIndicacaoBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textoSpinner) {
    this.rootView = rootView;
    this.textoSpinner = textoSpinner;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemLayoutIndicacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemLayoutIndicacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams here, but it receives the view only when attachToParent is
    // true, and then it must not be null.
    View root = inflater.inflate(R.layout.spinner_item_layout_indicacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemLayoutIndicacaoBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check fails early with a message
    // that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so a layout with any other root type makes this cast
    // throw.
    AppCompatTextView textoSpinner = (AppCompatTextView) rootView;

    return new SpinnerItemLayoutIndicacaoBinding((AppCompatTextView) rootView, textoSpinner);
  }
}
