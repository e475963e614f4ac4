/*
 * Binds the layout_veiculos layout, whose root is a ConstraintLayout, to five typed final fields,
 * among them a RecyclerView and a button. Both inflate methods build the view tree and pass its
 * root to bind. bind resolves each child by id in order and returns only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so a built binding has
 * no null field.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

public final class LayoutVeiculosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAtualizar;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView recycleFragmentoListaVeiculos;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private LayoutVeiculosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAtualizar, @NonNull ConstraintLayout linearLayout,
      @NonNull RecyclerView recycleFragmentoListaVeiculos, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.btnAtualizar = btnAtualizar;
    this.linearLayout = linearLayout;
    this.recycleFragmentoListaVeiculos = recycleFragmentoListaVeiculos;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVeiculosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVeiculosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_veiculos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVeiculosBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checked first, so its absence is reported even if later ids are missing too.
      id = R.id.btnAtualizar;
      AppCompatButton btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The resource id is recycle_fragmento_lista_veiculos. The field takes the camel-case form
      // of that id.
      id = R.id.recycle_fragmento_lista_veiculos;
      RecyclerView recycleFragmentoListaVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (recycleFragmentoListaVeiculos == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutVeiculosBinding((ConstraintLayout) rootView, btnAtualizar, linearLayout,
          recycleFragmentoListaVeiculos, textView, textView4);
    }
    // id still holds the failed lookup. For example, a missing textView4 gives a message ending in
    // ":id/textView4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
