/*
 * Binds a view tree whose root is a ConstraintLayout and exposes one required child,
 * itemPerguntas, as a final field; inflate creates the view and calls bind, which throws if that
 * child is absent.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

/**
 * View binding for the {@code spiner_check_list} layout.
 */
public final class SpinerCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemPerguntas;

  private SpinerCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemPerguntas) {
    this.rootView = rootView;
    this.itemPerguntas = itemPerguntas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated root; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.spiner_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerCheckListBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is needed: the failure is handled right here, and the
    // message names this id.
    int id = R.id.itemPerguntas;
    AppCompatTextView itemPerguntas = ViewBindings.findChildViewById(rootView, id);
    if (itemPerguntas == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup has succeeded, so a root that is not a
    // ConstraintLayout fails here with a ClassCastException.
    return new SpinerCheckListBinding((ConstraintLayout) rootView, itemPerguntas);
  }
}
