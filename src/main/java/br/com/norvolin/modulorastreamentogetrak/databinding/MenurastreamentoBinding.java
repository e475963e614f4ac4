/*
 * Holds typed references to toolbarinformacoes and txtEndereco in the menurastreamento layout.
 * inflate creates the tree and calls bind. bind finds both views by id, toolbarinformacoes first,
 * and builds the instance only when both are present.
 */
package br.com.norvolin.modulorastreamentogetrak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogetrak.R;

public final class MenurastreamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarinformacoes;

  @NonNull
  public final AppCompatTextView txtEndereco;

  private MenurastreamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarinformacoes, @NonNull AppCompatTextView txtEndereco) {
    this.rootView = rootView;
    this.toolbarinformacoes = toolbarinformacoes;
    this.txtEndereco = txtEndereco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenurastreamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenurastreamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the layout root. With attachToParent true the root
    // is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.menurastreamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenurastreamentoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.toolbarinformacoes;
      ConstraintLayout toolbarinformacoes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarinformacoes == null) {
        break missingId;
      }

      // The resource id is txt_Endereco while the field is txtEndereco, so an error for this view
      // shows txt_Endereco.
      id = R.id.txt_Endereco;
      AppCompatTextView txtEndereco = ViewBindings.findChildViewById(rootView, id);
      if (txtEndereco == null) {
        break missingId;
      }

      // Both children exist here. The layout root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new MenurastreamentoBinding((ConstraintLayout) rootView, toolbarinformacoes,
          txtEndereco);
    }
    // id holds the failed lookup. When both children are missing only toolbarinformacoes is
    // reported, because the break happens before txt_Endereco is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
