/*
 * Binds the activity_informacoes_historico_suntech layout, whose one required child is a
 * RecyclerView. inflate builds the tree and hands its root to bind. bind returns an object holding
 * the root and that list, or throws a NullPointerException naming the ID it could not find.
 */
package br.com.norvolin.modulorastreamentosuntech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentosuntech.R;

public final class ActivityInformacoesHistoricoSuntechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recicleHistoricoSuntech;

  /**
   * Only bind calls this private constructor, and only after the lookup returned a view, so both
   * references are non-null.
   */
  private ActivityInformacoesHistoricoSuntechBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recicleHistoricoSuntech) {
    this.rootView = rootView;
    this.recicleHistoricoSuntech = recicleHistoricoSuntech;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformacoesHistoricoSuntechBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformacoesHistoricoSuntechBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout parameters without attaching it. Attaching is
    // done only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_informacoes_historico_suntech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformacoesHistoricoSuntechBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.recicleHistoricoSuntech;
      // The lookup searches the views below rootView, so the ID has to sit on a descendant rather
      // than on the root.
      RecyclerView recicleHistoricoSuntech = ViewBindings.findChildViewById(rootView, id);
      if (recicleHistoricoSuntech == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException instead of
      // returning.
      return new ActivityInformacoesHistoricoSuntechBinding((ConstraintLayout) rootView,
          recicleHistoricoSuntech);
    }
    // id still holds the list's ID here, since it is the only one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
