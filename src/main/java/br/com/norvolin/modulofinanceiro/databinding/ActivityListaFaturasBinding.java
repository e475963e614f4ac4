/*
 * Binds the activity_lista_faturas layout, whose ConstraintLayout root is exposed both through
 * getRoot and as a named field. bind looks up two children, a LinearLayoutCompat and a
 * RecyclerView, and throws on the first one missing. Both inflate overloads end in bind.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ActivityListaFaturasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * getRoot and this field return the same instance, so it needs no id lookup or null check.
   */
  @NonNull
  public final ConstraintLayout frameLayoutItemViewpageListaBoletos;

  @NonNull
  public final LinearLayoutCompat linearSemBoletos;

  @NonNull
  public final RecyclerView recyclerViewFaturas;

  private ActivityListaFaturasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayoutItemViewpageListaBoletos,
      @NonNull LinearLayoutCompat linearSemBoletos, @NonNull RecyclerView recyclerViewFaturas) {
    this.rootView = rootView;
    this.frameLayoutItemViewpageListaBoletos = frameLayoutItemViewpageListaBoletos;
    this.linearSemBoletos = linearSemBoletos;
    this.recyclerViewFaturas = recyclerViewFaturas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaFaturasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaFaturasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lista_faturas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaFaturasBinding bind(@NonNull View rootView) {
    int id;
    // Here the root is cast before any lookup, so a root of another type throws ClassCastException
    // before a missing child could be reported.
    missingId: {
      // The root view itself is the frame layout
      ConstraintLayout frameLayoutItemViewpageListaBoletos = (ConstraintLayout) rootView;

      id = R.id.linear_sem_boletos;
      LinearLayoutCompat linearSemBoletos = ViewBindings.findChildViewById(rootView, id);
      if (linearSemBoletos == null) {
        break missingId;
      }

      id = R.id.recyclerViewFaturas;
      RecyclerView recyclerViewFaturas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaturas == null) {
        break missingId;
      }

      return new ActivityListaFaturasBinding((ConstraintLayout) rootView,
          frameLayoutItemViewpageListaBoletos, linearSemBoletos, recyclerViewFaturas);
    }
    // Example: if recyclerViewFaturas is absent, id holds R.id.recyclerViewFaturas at the break,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
