/*
 * Wraps the activity_cartao_virtual_selecao_placa layout, exposing its RecyclerView and
 * AppCompatTextView as final fields next to the ConstraintLayout root. Callers get an instance
 * from either inflate overload, which inflates and then delegates to bind, or by calling bind on a
 * view already inflated from that layout. bind checks recyclerCartaoVirtual before
 * textoCartaoVirtual, so when both are absent the exception names recyclerCartaoVirtual.
 */
package br.com.norvolin.modulocartaovirtual.databinding;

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

import br.com.norvolin.modulocartaovirtual.R;

public final class ActivityCartaoVirtualSelecaoPlacaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCartaoVirtual;

  @NonNull
  public final AppCompatTextView textoCartaoVirtual;

  private ActivityCartaoVirtualSelecaoPlacaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCartaoVirtual,
      @NonNull AppCompatTextView textoCartaoVirtual) {
    this.rootView = rootView;
    this.recyclerCartaoVirtual = recyclerCartaoVirtual;
    this.textoCartaoVirtual = textoCartaoVirtual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartaoVirtualSelecaoPlacaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartaoVirtualSelecaoPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params but still
    // returns the root itself; addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cartao_virtual_selecao_placa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartaoVirtualSelecaoPlacaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerCartaoVirtual;
      RecyclerView recyclerCartaoVirtual = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCartaoVirtual == null) {
        break missingId;
      }

      id = R.id.textoCartaoVirtual;
      AppCompatTextView textoCartaoVirtual = ViewBindings.findChildViewById(rootView, id);
      if (textoCartaoVirtual == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityCartaoVirtualSelecaoPlacaBinding((ConstraintLayout) rootView,
          recyclerCartaoVirtual, textoCartaoVirtual);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
