/*
 * Holds typed references to the views of layout_historico_getrak: the Lottie animation
 * imagemAcesso, the layoutRecicleHistorico container, the recicleHistoricoGetrak list and the
 * txtTituloHistorico title. inflate creates the tree and delegates to bind. bind checks the four
 * children in that order and builds the instance only when none is missing.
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

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutHistoricoGetrakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from com.airbnb.lottie, so this class needs that library at compile time
   * and run time.
   */
  @NonNull
  public final LottieAnimationView imagemAcesso;

  @NonNull
  public final ConstraintLayout layoutRecicleHistorico;

  @NonNull
  public final RecyclerView recicleHistoricoGetrak;

  @NonNull
  public final AppCompatTextView txtTituloHistorico;

  private LayoutHistoricoGetrakBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imagemAcesso,
      @NonNull ConstraintLayout layoutRecicleHistorico,
      @NonNull RecyclerView recicleHistoricoGetrak, @NonNull AppCompatTextView txtTituloHistorico) {
    this.rootView = rootView;
    this.imagemAcesso = imagemAcesso;
    this.layoutRecicleHistorico = layoutRecicleHistorico;
    this.recicleHistoricoGetrak = recicleHistoricoGetrak;
    this.txtTituloHistorico = txtTituloHistorico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoricoGetrakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoricoGetrakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the layout root. With attachToParent true, addView
    // adds the root afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_historico_getrak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoricoGetrakBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The id is imagem_acesso while the field is imagemAcesso, so an error for this view reports
      // the underscored resource name.
      id = R.id.imagem_acesso;
      LottieAnimationView imagemAcesso = ViewBindings.findChildViewById(rootView, id);
      if (imagemAcesso == null) {
        break missingId;
      }

      id = R.id.layoutRecicleHistorico;
      ConstraintLayout layoutRecicleHistorico = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecicleHistorico == null) {
        break missingId;
      }

      id = R.id.recicleHistoricoGetrak;
      RecyclerView recicleHistoricoGetrak = ViewBindings.findChildViewById(rootView, id);
      if (recicleHistoricoGetrak == null) {
        break missingId;
      }

      id = R.id.txtTituloHistorico;
      AppCompatTextView txtTituloHistorico = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloHistorico == null) {
        break missingId;
      }

      // All four children were found. The root itself must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new LayoutHistoricoGetrakBinding((ConstraintLayout) rootView, imagemAcesso,
          layoutRecicleHistorico, recicleHistoricoGetrak, txtTituloHistorico);
    }
    // Only a break reaches here. For example, if imagem_acesso and layoutRecicleHistorico resolve
    // but recicleHistoricoGetrak does not, id is R.id.recicleHistoricoGetrak and
    // txtTituloHistorico is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
