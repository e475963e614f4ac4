/*
 * Binds an item_card_veiculos_layout_01 tree to fourteen public fields. Thirteen are children
 * found by id; the fourteenth, constraintCardVeiculo, is the ConstraintLayout root itself. inflate
 * creates the tree, optionally attaches it, then calls bind. bind resolves children in a fixed
 * sequence and stops at the first missing id. A caller therefore gets either a binding with every
 * field set or a NullPointerException naming the absent view. The root is stored both privately
 * for getRoot and publicly as constraintCardVeiculo.
 */
package br.com.norvolin.moduloprincipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloprincipal.R;

public final class ItemCardVeiculosLayout01Binding implements ViewBinding {
  /**
   * Same object as constraintCardVeiculo; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBordaSituacaoVeiculoCardView;

  @NonNull
  public final CardView cardViewVeiculo;

  /**
   * Not looked up by id: bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout constraintCardVeiculo;

  @NonNull
  public final ConstraintLayout constraintRealizarCotacao;

  @NonNull
  public final ConstraintLayout constraintVisualizarPlano;

  @NonNull
  public final AppCompatImageView imagemCardVeiculo;

  @NonNull
  public final AppCompatImageView imagemTelefone;

  @NonNull
  public final AppCompatTextView labelModeloVeiculoCardView;

  @NonNull
  public final AppCompatTextView labelPlaca;

  @NonNull
  public final AppCompatTextView labelSituacaoVeiculoCardView;

  @NonNull
  public final ConstraintLayout layoutAssistencia;

  @NonNull
  public final ConstraintLayout linearPlanoVeiculoTelaPrincipal;

  @NonNull
  public final AppCompatTextView texto;

  @NonNull
  public final AppCompatTextView textoRealizarNovaCotacao;

  /**
   * Reachable only from bind, which has already checked every reference for null.
   */
  private ItemCardVeiculosLayout01Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBordaSituacaoVeiculoCardView, @NonNull CardView cardViewVeiculo,
      @NonNull ConstraintLayout constraintCardVeiculo,
      @NonNull ConstraintLayout constraintRealizarCotacao,
      @NonNull ConstraintLayout constraintVisualizarPlano,
      @NonNull AppCompatImageView imagemCardVeiculo, @NonNull AppCompatImageView imagemTelefone,
      @NonNull AppCompatTextView labelModeloVeiculoCardView,
      @NonNull AppCompatTextView labelPlaca,
      @NonNull AppCompatTextView labelSituacaoVeiculoCardView,
      @NonNull ConstraintLayout layoutAssistencia,
      @NonNull ConstraintLayout linearPlanoVeiculoTelaPrincipal, @NonNull AppCompatTextView texto,
      @NonNull AppCompatTextView textoRealizarNovaCotacao) {
    this.rootView = rootView;
    this.cardViewBordaSituacaoVeiculoCardView = cardViewBordaSituacaoVeiculoCardView;
    this.cardViewVeiculo = cardViewVeiculo;
    this.constraintCardVeiculo = constraintCardVeiculo;
    this.constraintRealizarCotacao = constraintRealizarCotacao;
    this.constraintVisualizarPlano = constraintVisualizarPlano;
    this.imagemCardVeiculo = imagemCardVeiculo;
    this.imagemTelefone = imagemTelefone;
    this.labelModeloVeiculoCardView = labelModeloVeiculoCardView;
    this.labelPlaca = labelPlaca;
    this.labelSituacaoVeiculoCardView = labelSituacaoVeiculoCardView;
    this.layoutAssistencia = layoutAssistencia;
    this.linearPlanoVeiculoTelaPrincipal = linearPlanoVeiculoTelaPrincipal;
    this.texto = texto;
    this.textoRealizarNovaCotacao = textoRealizarNovaCotacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardVeiculosLayout01Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardVeiculosLayout01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate, so bind gets the layout's ConstraintLayout rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_card_veiculos_layout_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardVeiculosLayout01Binding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error below.
    int id;
    missingId: {
      // id is set before every lookup, so the value left after a break is always the one that
      // failed. The order here decides which view is reported when several are missing. For
      // example, if both labelPlaca and texto are absent, only labelPlaca is named.
      id = R.id.cardViewBordaSituacaoVeiculoCardView;
      // The lookup result is cast to CardView on assignment. A child carrying this id but of
      // another class throws ClassCastException, not the missing-id error.
      CardView cardViewBordaSituacaoVeiculoCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBordaSituacaoVeiculoCardView == null) {
        break missingId;
      }

      id = R.id.cardViewVeiculo;
      CardView cardViewVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVeiculo == null) {
        break missingId;
      }

      // The root cast sits between lookups. With a root of another class, a missing
      // cardViewBordaSituacaoVeiculoCardView or cardViewVeiculo is reported first. If both are
      // present, this line throws ClassCastException before the remaining eleven ids are checked.
      ConstraintLayout constraintCardVeiculo = (ConstraintLayout) rootView;

      // From here on, each lookup follows the same pattern: set id, search rootView's subtree,
      // break on null.
      id = R.id.constraint_realizar_cotacao;
      ConstraintLayout constraintRealizarCotacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintRealizarCotacao == null) {
        break missingId;
      }

      id = R.id.constraintVisualizarPlano;
      ConstraintLayout constraintVisualizarPlano = ViewBindings.findChildViewById(rootView, id);
      if (constraintVisualizarPlano == null) {
        break missingId;
      }

      id = R.id.imagemCardVeiculo;
      AppCompatImageView imagemCardVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (imagemCardVeiculo == null) {
        break missingId;
      }

      id = R.id.imagem_telefone;
      AppCompatImageView imagemTelefone = ViewBindings.findChildViewById(rootView, id);
      if (imagemTelefone == null) {
        break missingId;
      }

      id = R.id.labelModeloVeiculoCardView;
      AppCompatTextView labelModeloVeiculoCardView = ViewBindings.findChildViewById(rootView, id);
      if (labelModeloVeiculoCardView == null) {
        break missingId;
      }

      id = R.id.labelPlaca;
      AppCompatTextView labelPlaca = ViewBindings.findChildViewById(rootView, id);
      if (labelPlaca == null) {
        break missingId;
      }

      id = R.id.labelSituacaoVeiculoCardView;
      AppCompatTextView labelSituacaoVeiculoCardView = ViewBindings.findChildViewById(rootView, id);
      if (labelSituacaoVeiculoCardView == null) {
        break missingId;
      }

      id = R.id.layout_assistencia;
      ConstraintLayout layoutAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssistencia == null) {
        break missingId;
      }

      id = R.id.linearPlanoVeiculoTelaPrincipal;
      ConstraintLayout linearPlanoVeiculoTelaPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (linearPlanoVeiculoTelaPrincipal == null) {
        break missingId;
      }

      // Even a generic id such as R.id.texto is only searched within this item's tree, so the same
      // id in another layout does not interfere.
      id = R.id.texto;
      AppCompatTextView texto = ViewBindings.findChildViewById(rootView, id);
      if (texto == null) {
        break missingId;
      }

      // The last lookup; passing it means all thirteen children were found.
      id = R.id.textoRealizarNovaCotacao;
      AppCompatTextView textoRealizarNovaCotacao = ViewBindings.findChildViewById(rootView, id);
      if (textoRealizarNovaCotacao == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside constraintCardVeiculo, so both fields
      // hold the same object.
      return new ItemCardVeiculosLayout01Binding((ConstraintLayout) rootView,
          cardViewBordaSituacaoVeiculoCardView, cardViewVeiculo, constraintCardVeiculo,
          constraintRealizarCotacao, constraintVisualizarPlano, imagemCardVeiculo, imagemTelefone,
          labelModeloVeiculoCardView, labelPlaca, labelSituacaoVeiculoCardView,
          layoutAssistencia, linearPlanoVeiculoTelaPrincipal, texto, textoRealizarNovaCotacao);
    }
    // Maps the failed id to its package:type/entry name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
