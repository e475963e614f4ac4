/*
 * Wraps the activity_informacoes_historico layout, giving callers its root ConstraintLayout and
 * one RecyclerView as typed fields. Both inflate overloads route the inflated tree through bind,
 * which looks up the RecyclerView by ID and only then builds the binding through the private
 * constructor.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentoiter.R;

public final class ActivityInformacoesHistoricoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerHistoricoIter;

  private ActivityInformacoesHistoricoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerHistoricoIter) {
    this.rootView = rootView;
    this.recyclerHistoricoIter = recyclerHistoricoIter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformacoesHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformacoesHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here even though nothing is attached yet. Attaching
    // happens once, below, and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_informacoes_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformacoesHistoricoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerHistoricoIter;
      RecyclerView recyclerHistoricoIter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoricoIter == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A layout whose top element is not a
      // ConstraintLayout therefore throws ClassCastException at this point.
      return new ActivityInformacoesHistoricoBinding((ConstraintLayout) rootView,
          recyclerHistoricoIter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
