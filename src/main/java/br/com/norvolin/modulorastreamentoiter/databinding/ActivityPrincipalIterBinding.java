/*
 * Wraps the activity_principal_iter layout, exposing its root ConstraintLayout, a RecyclerView and
 * a text view as typed fields. Inflation always ends in bind, which checks both children by ID,
 * RecyclerView first. Only then does it build the binding, so a returned instance has no null
 * field.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentoiter.R;

public final class ActivityPrincipalIterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerListaVeiculosIter;

  @NonNull
  public final AppCompatTextView textoIter;

  private ActivityPrincipalIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerListaVeiculosIter, @NonNull AppCompatTextView textoIter) {
    this.rootView = rootView;
    this.recyclerListaVeiculosIter = recyclerListaVeiculosIter;
    this.textoIter = textoIter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalIterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching applies the parent's layout parameters. With
    // attachToParent true, addView then relies on a non-null parent.
    View root = inflater.inflate(R.layout.activity_principal_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalIterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerListaVeiculosIter;
      RecyclerView recyclerListaVeiculosIter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListaVeiculosIter == null) {
        break missingId;
      }

      id = R.id.textoIter;
      AppCompatTextView textoIter = ViewBindings.findChildViewById(rootView, id);
      if (textoIter == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityPrincipalIterBinding((ConstraintLayout) rootView,
          recyclerListaVeiculosIter, textoIter);
    }
    // Reached only through a break, with id set to the first child not found. For example, when
    // textoIter is absent the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
