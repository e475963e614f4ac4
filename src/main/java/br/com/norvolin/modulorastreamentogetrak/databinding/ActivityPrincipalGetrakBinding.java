/*
 * Holds typed references to the recyclerListaVeiculosGetrak list and the
 * textoTituloPrincipalGetrak title of the activity_principal_getrak layout. The inflate overloads
 * create the tree and delegate to bind. bind finds both children by id, in that order, and only
 * then builds the instance, so neither field is ever null.
 */
package br.com.norvolin.modulorastreamentogetrak.databinding;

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

import br.com.norvolin.modulorastreamentogetrak.R;

public final class ActivityPrincipalGetrakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerListaVeiculosGetrak;

  @NonNull
  public final AppCompatTextView textoTituloPrincipalGetrak;

  private ActivityPrincipalGetrakBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerListaVeiculosGetrak,
      @NonNull AppCompatTextView textoTituloPrincipalGetrak) {
    this.rootView = rootView;
    this.recyclerListaVeiculosGetrak = recyclerListaVeiculosGetrak;
    this.textoTituloPrincipalGetrak = textoTituloPrincipalGetrak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalGetrakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalGetrakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root for bind. When attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_principal_getrak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalGetrakBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.recyclerListaVeiculosGetrak;
      RecyclerView recyclerListaVeiculosGetrak = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListaVeiculosGetrak == null) {
        break missingId;
      }

      id = R.id.textoTituloPrincipalGetrak;
      AppCompatTextView textoTituloPrincipalGetrak = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloPrincipalGetrak == null) {
        break missingId;
      }

      // Both children exist at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPrincipalGetrakBinding((ConstraintLayout) rootView,
          recyclerListaVeiculosGetrak, textoTituloPrincipalGetrak);
    }
    // id still holds the failing lookup, so if only textoTituloPrincipalGetrak is missing the
    // message names that id. The list is checked first, so when both are missing only
    // recyclerListaVeiculosGetrak is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
