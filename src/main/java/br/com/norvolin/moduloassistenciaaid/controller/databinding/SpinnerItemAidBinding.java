/*
 * Wraps the spinner_item_aid layout, whose root view is itself the text view, so bind passes the
 * same AppCompatTextView as both rootView and textoSpinner to the only constructor call. Both
 * inflate overloads end in bind, which does no child lookup.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class SpinnerItemAidBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textoSpinner;

  private SpinnerItemAidBinding(@NonNull AppCompatTextView rootView,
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
  public static SpinnerItemAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added by hand only when attachToParent is true;
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.spinner_item_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemAidBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    AppCompatTextView textoSpinner = (AppCompatTextView) rootView;

    return new SpinnerItemAidBinding((AppCompatTextView) rootView, textoSpinner);
  }
}
