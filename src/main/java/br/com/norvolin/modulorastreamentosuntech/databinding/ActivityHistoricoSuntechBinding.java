/*
 * Binds the activity_historico_suntech layout to typed references. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up the RecyclerView and the text view by ID and
 * returns an object holding them with the root. If either child is absent, bind throws a
 * NullPointerException naming the first ID it could not find. The children are public final fields
 * fixed for the object's life, and the root is reached through getRoot.
 */
package br.com.norvolin.modulorastreamentosuntech.databinding;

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

import br.com.norvolin.modulorastreamentosuntech.R;

public final class ActivityHistoricoSuntechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerVeiculosSuntech;

  @NonNull
  public final AppCompatTextView txtSubTituloSuntech;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already passed its null check.
   */
  private ActivityHistoricoSuntechBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerVeiculosSuntech, @NonNull AppCompatTextView txtSubTituloSuntech
      ) {
    this.rootView = rootView;
    this.recyclerVeiculosSuntech = recyclerVeiculosSuntech;
    this.txtSubTituloSuntech = txtSubTituloSuntech;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoSuntechBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoSuntechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so parent only supplies layout parameters
    // and any attaching happens in the next step. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_historico_suntech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoSuntechBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.recyclerVeiculosSuntech;
      RecyclerView recyclerVeiculosSuntech = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculosSuntech == null) {
        break missingId;
      }

      id = R.id.txtSubTituloSuntech;
      AppCompatTextView txtSubTituloSuntech = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTituloSuntech == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new ActivityHistoricoSuntechBinding((ConstraintLayout) rootView,
          recyclerVeiculosSuntech, txtSubTituloSuntech);
    }
    // Reached only through a break, so id is the ID of the child that was missing. getResourceName
    // turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
