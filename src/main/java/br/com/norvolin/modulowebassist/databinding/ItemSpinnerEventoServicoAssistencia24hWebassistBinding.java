/*
 * Binds a spinner item layout whose root is itself an AppCompatTextView. inflate builds
 * R.layout.item_spinner_evento_servico_assistencia24h_webassist, and bind wraps the root without
 * child lookups, exposing it both as getRoot() and as text1.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class ItemSpinnerEventoServicoAssistencia24hWebassistBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same view as rootView, not a separate child.
   */
  @NonNull
  public final AppCompatTextView text1;

  private ItemSpinnerEventoServicoAssistencia24hWebassistBinding(
      @NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerEventoServicoAssistencia24hWebassistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other inflate methods, the view is added manually only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ItemSpinnerEventoServicoAssistencia24hWebassistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_evento_servico_assistencia24h_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerEventoServicoAssistencia24hWebassistBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", since no lookup would otherwise catch
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other view type. No ID lookup happens, so this binding has
    // no missing-view error.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ItemSpinnerEventoServicoAssistencia24hWebassistBinding((AppCompatTextView) rootView,
        text1);
  }
}
