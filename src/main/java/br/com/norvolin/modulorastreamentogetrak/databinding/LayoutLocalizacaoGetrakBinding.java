/*
 * Holds typed references to botaoAtualizarPosicao, constraintLayout and textoEnderecoGetrak in the
 * layout_localizacao_getrak layout. inflate builds the tree and calls bind, which finds the three
 * children in that order. bind creates the instance only if all three exist, so no field is null.
 */
package br.com.norvolin.modulorastreamentogetrak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogetrak.R;

public final class LayoutLocalizacaoGetrakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAtualizarPosicao;

  /**
   * A child found by R.id.constraintLayout. It is held apart from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView textoEnderecoGetrak;

  private LayoutLocalizacaoGetrakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAtualizarPosicao, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView textoEnderecoGetrak) {
    this.rootView = rootView;
    this.botaoAtualizarPosicao = botaoAtualizarPosicao;
    this.constraintLayout = constraintLayout;
    this.textoEnderecoGetrak = textoEnderecoGetrak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalizacaoGetrakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalizacaoGetrakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asks, so bind gets the layout root. When
    // attachToParent is true, addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_localizacao_getrak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalizacaoGetrakBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.botaoAtualizarPosicao;
      AppCompatButton botaoAtualizarPosicao = ViewBindings.findChildViewById(rootView, id);
      if (botaoAtualizarPosicao == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textoEnderecoGetrak;
      AppCompatTextView textoEnderecoGetrak = ViewBindings.findChildViewById(rootView, id);
      if (textoEnderecoGetrak == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast needs the layout root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new LayoutLocalizacaoGetrakBinding((ConstraintLayout) rootView,
          botaoAtualizarPosicao, constraintLayout, textoEnderecoGetrak);
    }
    // id is the lookup that failed. For example, if botaoAtualizarPosicao resolves but
    // constraintLayout does not, id is R.id.constraintLayout and textoEnderecoGetrak is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
