/*
 * Holds typed references to the three child views of the item_adapter_historico_aid layout: a
 * nested RecyclerView, a button and a text view. inflate builds the tree and hands its root to
 * bind. bind finds each child by id and calls the private constructor only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ItemAdapterHistoricoAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView atendimentoRecicleView;

  @NonNull
  public final AppCompatButton btnLigarAssistencia;

  @NonNull
  public final AppCompatTextView txtInformacao;

  private ItemAdapterHistoricoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView atendimentoRecicleView, @NonNull AppCompatButton btnLigarAssistencia,
      @NonNull AppCompatTextView txtInformacao) {
    this.rootView = rootView;
    this.atendimentoRecicleView = atendimentoRecicleView;
    this.btnLigarAssistencia = btnLigarAssistencia;
    this.txtInformacao = txtInformacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHistoricoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHistoricoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root, while parent still supplies its layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_historico_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHistoricoAidBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.atendimentoRecicleView;
      RecyclerView atendimentoRecicleView = ViewBindings.findChildViewById(rootView, id);
      if (atendimentoRecicleView == null) {
        break missingId;
      }

      // Layout ids with underscores map to camelCase fields: btn_ligar_assistencia becomes
      // btnLigarAssistencia and txt_informacao becomes txtInformacao, so search the layout for the
      // underscore form.
      id = R.id.btn_ligar_assistencia;
      AppCompatButton btnLigarAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (btnLigarAssistencia == null) {
        break missingId;
      }

      id = R.id.txt_informacao;
      AppCompatTextView txtInformacao = ViewBindings.findChildViewById(rootView, id);
      if (txtInformacao == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a ConstraintLayout throws ClassCastException
      // here, after all children were found.
      return new ItemAdapterHistoricoAidBinding((ConstraintLayout) rootView, atendimentoRecicleView,
          btnLigarAssistencia, txtInformacao);
    }
    // getResourceName gives the package:id/entry name, for example ending in id/txt_informacao
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
