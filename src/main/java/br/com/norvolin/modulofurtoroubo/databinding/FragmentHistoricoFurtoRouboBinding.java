/*
 * Binds the history fragment's layout to typed fields for its list RecyclerView and its notice
 * text. A fragment would typically call the three-argument inflate with its container and false,
 * then return getRoot. inflate only inflates and then defers to bind. bind checks the recycler
 * first and the notice second, and throws naming whichever is missing first.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class FragmentHistoricoFurtoRouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerListaFurtoRoubo;

  @NonNull
  public final AppCompatTextView txtAviso;

  private FragmentHistoricoFurtoRouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerListaFurtoRoubo, @NonNull AppCompatTextView txtAviso) {
    this.rootView = rootView;
    this.recyclerListaFurtoRoubo = recyclerListaFurtoRoubo;
    this.txtAviso = txtAviso;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; the container only influences
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_historico_furto_roubo, parent, false);
    if (attachToParent) {
      // parent is used unchecked here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoFurtoRouboBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break from either check skips construction and falls through to the error path, with id
    // holding the ID that failed.
    missingId: {
      id = R.id.recyclerListaFurtoRoubo;
      RecyclerView recyclerListaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListaFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.txtAviso;
      AppCompatTextView txtAviso = ViewBindings.findChildViewById(rootView, id);
      if (txtAviso == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new FragmentHistoricoFurtoRouboBinding((LinearLayoutCompat) rootView,
          recyclerListaFurtoRoubo, txtAviso);
    }
    // If both views are absent, the message names recyclerListaFurtoRoubo, because its lookup runs
    // first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
