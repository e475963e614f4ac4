/*
 * Binds the activity_selecao_placa_suntech layout to typed references: a button, a RecyclerView
 * and a title text view. inflate builds the tree and hands its root to bind. bind checks the three
 * children in order and returns them with the root, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package br.com.norvolin.modulorastreamentosuntech.databinding;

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

import br.com.norvolin.modulorastreamentosuntech.R;

public final class ActivitySelecaoPlacaSuntechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAbreMapaSuntech;

  @NonNull
  public final RecyclerView recycleListaVeiculosSuntech;

  @NonNull
  public final AppCompatTextView textoTituloVeiculosSuntech;

  /**
   * Private, so instances come only from bind, after each of the three children was found.
   */
  private ActivitySelecaoPlacaSuntechBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAbreMapaSuntech,
      @NonNull RecyclerView recycleListaVeiculosSuntech,
      @NonNull AppCompatTextView textoTituloVeiculosSuntech) {
    this.rootView = rootView;
    this.botaoAbreMapaSuntech = botaoAbreMapaSuntech;
    this.recycleListaVeiculosSuntech = recycleListaVeiculosSuntech;
    this.textoTituloVeiculosSuntech = textoTituloVeiculosSuntech;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecaoPlacaSuntechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecaoPlacaSuntechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, gives the root its layout parameters, and attaching waits for the flag
    // check. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_selecao_placa_suntech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecaoPlacaSuntechBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Checked first, so if this button and the list are both absent, only the button's ID
      // appears in the message.
      id = R.id.botaoAbreMapaSuntech;
      AppCompatButton botaoAbreMapaSuntech = ViewBindings.findChildViewById(rootView, id);
      if (botaoAbreMapaSuntech == null) {
        break missingId;
      }

      id = R.id.recycleListaVeiculosSuntech;
      RecyclerView recycleListaVeiculosSuntech = ViewBindings.findChildViewById(rootView, id);
      if (recycleListaVeiculosSuntech == null) {
        break missingId;
      }

      id = R.id.textoTituloVeiculosSuntech;
      // A view found under this ID but of another class fails with ClassCastException on
      // assignment, not with the missing-view exception.
      AppCompatTextView textoTituloVeiculosSuntech = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloVeiculosSuntech == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it runs only after all three
      // lookups succeed.
      return new ActivitySelecaoPlacaSuntechBinding((ConstraintLayout) rootView,
          botaoAbreMapaSuntech, recycleListaVeiculosSuntech, textoTituloVeiculosSuntech);
    }
    // id holds the ID of the lookup that broke out, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
