/*
 * Binds an item_card_veiculos_layout_02 tree to eleven public fields, each a child found by id
 * under a ConstraintLayout root. The root has no public field of its own and is reached through
 * getRoot. inflate builds the tree without attaching, optionally adds it to a parent, and passes
 * it to bind. bind checks the ids in sequence and throws on the first absent one. Several ids,
 * such as labelPlaca and constraintVisualizarPlano, also occur in the item_card_veiculos_layout_01
 * binding. Each lookup is scoped to the tree passed in, so the two layouts resolve them
 * independently.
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

public final class ItemCardVeiculosLayout02Binding implements ViewBinding {
  /**
   * Only reachable through getRoot; the fields below are all descendants located by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardInformacoes;

  @NonNull
  public final CardView cardNovaCotacao2;

  @NonNull
  public final ConstraintLayout constraintFundoRealizarCotacao;

  @NonNull
  public final ConstraintLayout constraintImagemNovaCotacao;

  @NonNull
  public final ConstraintLayout constraintRealizarCotacao;

  @NonNull
  public final ConstraintLayout constraintVisualizarPlano;

  @NonNull
  public final AppCompatImageView imagemCardVeiculo;

  @NonNull
  public final AppCompatImageView imagemNovaCotacao;

  @NonNull
  public final AppCompatTextView labelModeloVeiculoCardView;

  @NonNull
  public final AppCompatTextView labelPlaca;

  @NonNull
  public final AppCompatTextView labelSituacaoVeiculoCardView;

  /**
   * Private; bind is the only caller and guarantees every argument was found.
   */
  private ItemCardVeiculosLayout02Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardInformacoes, @NonNull CardView cardNovaCotacao2,
      @NonNull ConstraintLayout constraintFundoRealizarCotacao,
      @NonNull ConstraintLayout constraintImagemNovaCotacao,
      @NonNull ConstraintLayout constraintRealizarCotacao,
      @NonNull ConstraintLayout constraintVisualizarPlano,
      @NonNull AppCompatImageView imagemCardVeiculo, @NonNull AppCompatImageView imagemNovaCotacao,
      @NonNull AppCompatTextView labelModeloVeiculoCardView,
      @NonNull AppCompatTextView labelPlaca,
      @NonNull AppCompatTextView labelSituacaoVeiculoCardView) {
    this.rootView = rootView;
    this.cardInformacoes = cardInformacoes;
    this.cardNovaCotacao2 = cardNovaCotacao2;
    this.constraintFundoRealizarCotacao = constraintFundoRealizarCotacao;
    this.constraintImagemNovaCotacao = constraintImagemNovaCotacao;
    this.constraintRealizarCotacao = constraintRealizarCotacao;
    this.constraintVisualizarPlano = constraintVisualizarPlano;
    this.imagemCardVeiculo = imagemCardVeiculo;
    this.imagemNovaCotacao = imagemNovaCotacao;
    this.labelModeloVeiculoCardView = labelModeloVeiculoCardView;
    this.labelPlaca = labelPlaca;
    this.labelSituacaoVeiculoCardView = labelSituacaoVeiculoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardVeiculosLayout02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardVeiculosLayout02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_card_veiculos_layout_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardVeiculosLayout02Binding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Eleven lookups in this order. The first one to return null determines the reported id. For
      // example, if imagemCardVeiculo and labelPlaca are both missing, only imagemCardVeiculo is
      // named, because it is checked earlier.
      id = R.id.card_informacoes;
      // Assignment casts the found view to CardView. A child with this id but of a different class
      // throws ClassCastException rather than leaving the block.
      CardView cardInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (cardInformacoes == null) {
        break missingId;
      }

      id = R.id.cardNovaCotacao2;
      CardView cardNovaCotacao2 = ViewBindings.findChildViewById(rootView, id);
      if (cardNovaCotacao2 == null) {
        break missingId;
      }

      // id always holds the most recent lookup, so after a break the error refers to this view if
      // it is the missing one.
      id = R.id.constraint_fundo_realizar_cotacao;
      ConstraintLayout constraintFundoRealizarCotacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintFundoRealizarCotacao == null) {
        break missingId;
      }

      id = R.id.constraint_imagem_nova_cotacao;
      ConstraintLayout constraintImagemNovaCotacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintImagemNovaCotacao == null) {
        break missingId;
      }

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

      // Same pattern as above; a null result jumps straight to the error, and the remaining ids
      // are not checked.
      id = R.id.imagem_nova_cotacao;
      AppCompatImageView imagemNovaCotacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemNovaCotacao == null) {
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

      // The final check; passing it means all eleven children exist with the expected types.
      id = R.id.labelSituacaoVeiculoCardView;
      AppCompatTextView labelSituacaoVeiculoCardView = ViewBindings.findChildViewById(rootView, id);
      if (labelSituacaoVeiculoCardView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-id error.
      return new ItemCardVeiculosLayout02Binding((ConstraintLayout) rootView, cardInformacoes,
          cardNovaCotacao2, constraintFundoRealizarCotacao, constraintImagemNovaCotacao,
          constraintRealizarCotacao, constraintVisualizarPlano, imagemCardVeiculo,
          imagemNovaCotacao, labelModeloVeiculoCardView, labelPlaca, labelSituacaoVeiculoCardView);
    }
    // getResourceName yields the package:type/entry name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
