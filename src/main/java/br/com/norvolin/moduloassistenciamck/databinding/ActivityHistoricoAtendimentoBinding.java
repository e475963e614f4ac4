/*
 * View binding for the activity_historico_atendimento layout, with the root ConstraintLayout, a
 * back button and a RecyclerView. bind looks up both ids, button first, and throws a
 * NullPointerException naming the first one that is missing. The inflate overloads inflate the
 * layout and pass the result to bind.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityHistoricoAtendimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltarHistoricoMCK;

  /**
   * This class only finds it; the adapter and layout manager come from the screen code.
   */
  @NonNull
  public final RecyclerView recyclerVeiculosMCK;

  private ActivityHistoricoAtendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarHistoricoMCK,
      @NonNull RecyclerView recyclerVeiculosMCK) {
    this.rootView = rootView;
    this.botaoVoltarHistoricoMCK = botaoVoltarHistoricoMCK;
    this.recyclerVeiculosMCK = recyclerVeiculosMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true a non-null parent is required,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_historico_atendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoAtendimentoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception below; success returns from inside
    // it.
    missingId: {
      id = R.id.botaoVoltarHistoricoMCK;
      AppCompatButton botaoVoltarHistoricoMCK = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.recyclerVeiculosMCK;
      RecyclerView recyclerVeiculosMCK = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculosMCK == null) {
        break missingId;
      }

      return new ActivityHistoricoAtendimentoBinding((ConstraintLayout) rootView, botaoVoltarHistoricoMCK, recyclerVeiculosMCK);
    }
    // If only the RecyclerView is missing, id was last set to R.id.recyclerVeiculosMCK, so its
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
