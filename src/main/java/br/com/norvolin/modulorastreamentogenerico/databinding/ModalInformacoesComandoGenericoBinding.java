/*
 * Holds typed references to the views of the modal_informacoes_comando_generico layout, whose root
 * must be a CoordinatorLayout. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up each required child by id in a fixed
 * order. It builds the binding only when all thirty-one are found; otherwise it throws and names
 * the first id it could not find. Every view reference is final, so each one is resolved once, in
 * bind, and never looked up again.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every public field is
 * final and non-null because bind refuses to build an instance when any of these views is absent.
 */
public final class ModalInformacoesComandoGenericoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialCardView cardBateria;

  @NonNull
  public final MaterialCardView cardPrecisao;

  @NonNull
  public final CardView cardStatusIgnicao;

  @NonNull
  public final CardView cardSubirLocalizacao;

  @NonNull
  public final MaterialCardView cardVelocidade;

  @NonNull
  public final CardView cardViewIconeRefresh;

  @NonNull
  public final MaterialCardView cardViewPlacaMarcaModeloStatus;

  @NonNull
  public final CardView cardViewUltimaPosicacao;

  @NonNull
  public final ConstraintLayout constraintLayoutUltimoEndereco;

  @NonNull
  public final AppCompatImageView imageViewBateria;

  @NonNull
  public final AppCompatImageView imageViewPrecisao;

  @NonNull
  public final AppCompatImageView imageViewRecarregar;

  @NonNull
  public final AppCompatImageView imageViewVelocidade;

  @NonNull
  public final AppCompatTextView placaVeiculo;

  @NonNull
  public final RecyclerView recyclerComandos;

  @NonNull
  public final RecyclerView recyclerNotificacoes;

  @NonNull
  public final NestedScrollView scrollViewModalGenerico;

  @NonNull
  public final AppCompatTextView textoBateria;

  @NonNull
  public final AppCompatTextView textoComandosGenerico;

  @NonNull
  public final AppCompatTextView textoDataHoraUltimaLocalizacao;

  @NonNull
  public final AppCompatTextView textoEnderecoLocalizacaoGenerico;

  @NonNull
  public final AppCompatTextView textoLocalizacaoAtual;

  @NonNull
  public final AppCompatTextView textoMarcaModelo;

  @NonNull
  public final AppCompatTextView textoNotificacoesGenerico;

  @NonNull
  public final AppCompatTextView textoPrecisao;

  @NonNull
  public final AppCompatTextView textoStatusIgnicao;

  @NonNull
  public final AppCompatTextView textoValorBateria;

  @NonNull
  public final AppCompatTextView textoValorPrecisao;

  @NonNull
  public final AppCompatTextView textoValorVelocidade;

  @NonNull
  public final AppCompatTextView textoVelocidade;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is a non-null view found under rootView; the constructor itself only stores the
   * references.
   */
  private ModalInformacoesComandoGenericoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialCardView cardBateria,
      @NonNull MaterialCardView cardPrecisao, @NonNull CardView cardStatusIgnicao,
      @NonNull CardView cardSubirLocalizacao, @NonNull MaterialCardView cardVelocidade,
      @NonNull CardView cardViewIconeRefresh,
      @NonNull MaterialCardView cardViewPlacaMarcaModeloStatus,
      @NonNull CardView cardViewUltimaPosicacao,
      @NonNull ConstraintLayout constraintLayoutUltimoEndereco,
      @NonNull AppCompatImageView imageViewBateria, @NonNull AppCompatImageView imageViewPrecisao,
      @NonNull AppCompatImageView imageViewRecarregar,
      @NonNull AppCompatImageView imageViewVelocidade, @NonNull AppCompatTextView placaVeiculo,
      @NonNull RecyclerView recyclerComandos, @NonNull RecyclerView recyclerNotificacoes,
      @NonNull NestedScrollView scrollViewModalGenerico, @NonNull AppCompatTextView textoBateria,
      @NonNull AppCompatTextView textoComandosGenerico,
      @NonNull AppCompatTextView textoDataHoraUltimaLocalizacao,
      @NonNull AppCompatTextView textoEnderecoLocalizacaoGenerico,
      @NonNull AppCompatTextView textoLocalizacaoAtual,
      @NonNull AppCompatTextView textoMarcaModelo,
      @NonNull AppCompatTextView textoNotificacoesGenerico,
      @NonNull AppCompatTextView textoPrecisao, @NonNull AppCompatTextView textoStatusIgnicao,
      @NonNull AppCompatTextView textoValorBateria, @NonNull AppCompatTextView textoValorPrecisao,
      @NonNull AppCompatTextView textoValorVelocidade, @NonNull AppCompatTextView textoVelocidade) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardBateria = cardBateria;
    this.cardPrecisao = cardPrecisao;
    this.cardStatusIgnicao = cardStatusIgnicao;
    this.cardSubirLocalizacao = cardSubirLocalizacao;
    this.cardVelocidade = cardVelocidade;
    this.cardViewIconeRefresh = cardViewIconeRefresh;
    this.cardViewPlacaMarcaModeloStatus = cardViewPlacaMarcaModeloStatus;
    this.cardViewUltimaPosicacao = cardViewUltimaPosicacao;
    this.constraintLayoutUltimoEndereco = constraintLayoutUltimoEndereco;
    this.imageViewBateria = imageViewBateria;
    this.imageViewPrecisao = imageViewPrecisao;
    this.imageViewRecarregar = imageViewRecarregar;
    this.imageViewVelocidade = imageViewVelocidade;
    this.placaVeiculo = placaVeiculo;
    this.recyclerComandos = recyclerComandos;
    this.recyclerNotificacoes = recyclerNotificacoes;
    this.scrollViewModalGenerico = scrollViewModalGenerico;
    this.textoBateria = textoBateria;
    this.textoComandosGenerico = textoComandosGenerico;
    this.textoDataHoraUltimaLocalizacao = textoDataHoraUltimaLocalizacao;
    this.textoEnderecoLocalizacaoGenerico = textoEnderecoLocalizacaoGenerico;
    this.textoLocalizacaoAtual = textoLocalizacaoAtual;
    this.textoMarcaModelo = textoMarcaModelo;
    this.textoNotificacoesGenerico = textoNotificacoesGenerico;
    this.textoPrecisao = textoPrecisao;
    this.textoStatusIgnicao = textoStatusIgnicao;
    this.textoValorBateria = textoValorBateria;
    this.textoValorPrecisao = textoValorPrecisao;
    this.textoValorVelocidade = textoValorVelocidade;
    this.textoVelocidade = textoVelocidade;
  }

  /**
   * Returns the same CoordinatorLayout on every call; the cast that makes it one happens in bind,
   * not here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ModalInformacoesComandoGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalInformacoesComandoGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested, so that inflate returns the
    // layout root rather than the parent, which is what bind needs; the parent, if given, only
    // supplies layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.modal_informacoes_comando_generico, parent, false);
    // Passing true here requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id still throws even though the view has already been
    // attached to the parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated root. The root must be a
   * CoordinatorLayout, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ModalInformacoesComandoGenericoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup fails and breaks out of this labelled block, id
    // still holds the id that was not found, and the statements after the block read it to build
    // the error message.
    missingId: {
      id = R.id.bottomSheet;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // this id, which sends control to the error path.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        // Leaving the block at the first absent view skips every later lookup and the constructor,
        // so no partly filled binding is ever created.
        break missingId;
      }

      id = R.id.cardBateria;
      MaterialCardView cardBateria = ViewBindings.findChildViewById(rootView, id);
      if (cardBateria == null) {
        // Example: if only cardBateria is absent, bottomSheet is found first, id is then set to
        // R.id.cardBateria, the lookup returns null and this break leaves id on that value; the
        // message names cardBateria, and none of the views after it is checked.
        break missingId;
      }

      id = R.id.cardPrecisao;
      MaterialCardView cardPrecisao = ViewBindings.findChildViewById(rootView, id);
      if (cardPrecisao == null) {
        break missingId;
      }

      id = R.id.cardStatusIgnicao;
      CardView cardStatusIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusIgnicao == null) {
        break missingId;
      }

      id = R.id.cardSubirLocalizacao;
      CardView cardSubirLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (cardSubirLocalizacao == null) {
        break missingId;
      }

      id = R.id.cardVelocidade;
      MaterialCardView cardVelocidade = ViewBindings.findChildViewById(rootView, id);
      if (cardVelocidade == null) {
        break missingId;
      }

      id = R.id.cardViewIconeRefresh;
      CardView cardViewIconeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIconeRefresh == null) {
        break missingId;
      }

      id = R.id.cardViewPlacaMarcaModeloStatus;
      MaterialCardView cardViewPlacaMarcaModeloStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlacaMarcaModeloStatus == null) {
        break missingId;
      }

      id = R.id.cardViewUltimaPosicacao;
      CardView cardViewUltimaPosicacao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUltimaPosicacao == null) {
        break missingId;
      }

      id = R.id.constraintLayoutUltimoEndereco;
      ConstraintLayout constraintLayoutUltimoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUltimoEndereco == null) {
        break missingId;
      }

      id = R.id.imageViewBateria;
      AppCompatImageView imageViewBateria = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBateria == null) {
        break missingId;
      }

      id = R.id.imageViewPrecisao;
      AppCompatImageView imageViewPrecisao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrecisao == null) {
        break missingId;
      }

      id = R.id.imageViewRecarregar;
      AppCompatImageView imageViewRecarregar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecarregar == null) {
        break missingId;
      }

      id = R.id.imageViewVelocidade;
      AppCompatImageView imageViewVelocidade = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVelocidade == null) {
        break missingId;
      }

      id = R.id.placaVeiculo;
      AppCompatTextView placaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (placaVeiculo == null) {
        break missingId;
      }

      id = R.id.recyclerComandos;
      RecyclerView recyclerComandos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComandos == null) {
        break missingId;
      }

      id = R.id.recyclerNotificacoes;
      RecyclerView recyclerNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificacoes == null) {
        break missingId;
      }

      id = R.id.scrollViewModalGenerico;
      NestedScrollView scrollViewModalGenerico = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewModalGenerico == null) {
        break missingId;
      }

      id = R.id.textoBateria;
      AppCompatTextView textoBateria = ViewBindings.findChildViewById(rootView, id);
      if (textoBateria == null) {
        break missingId;
      }

      id = R.id.textoComandosGenerico;
      AppCompatTextView textoComandosGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textoComandosGenerico == null) {
        break missingId;
      }

      id = R.id.textoDataHoraUltimaLocalizacao;
      AppCompatTextView textoDataHoraUltimaLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (textoDataHoraUltimaLocalizacao == null) {
        break missingId;
      }

      id = R.id.textoEnderecoLocalizacaoGenerico;
      AppCompatTextView textoEnderecoLocalizacaoGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textoEnderecoLocalizacaoGenerico == null) {
        break missingId;
      }

      id = R.id.textoLocalizacaoAtual;
      AppCompatTextView textoLocalizacaoAtual = ViewBindings.findChildViewById(rootView, id);
      if (textoLocalizacaoAtual == null) {
        break missingId;
      }

      id = R.id.textoMarcaModelo;
      AppCompatTextView textoMarcaModelo = ViewBindings.findChildViewById(rootView, id);
      if (textoMarcaModelo == null) {
        break missingId;
      }

      id = R.id.textoNotificacoesGenerico;
      AppCompatTextView textoNotificacoesGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textoNotificacoesGenerico == null) {
        break missingId;
      }

      id = R.id.textoPrecisao;
      AppCompatTextView textoPrecisao = ViewBindings.findChildViewById(rootView, id);
      if (textoPrecisao == null) {
        break missingId;
      }

      id = R.id.textoStatusIgnicao;
      AppCompatTextView textoStatusIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (textoStatusIgnicao == null) {
        break missingId;
      }

      id = R.id.textoValorBateria;
      AppCompatTextView textoValorBateria = ViewBindings.findChildViewById(rootView, id);
      if (textoValorBateria == null) {
        break missingId;
      }

      id = R.id.textoValorPrecisao;
      AppCompatTextView textoValorPrecisao = ViewBindings.findChildViewById(rootView, id);
      if (textoValorPrecisao == null) {
        break missingId;
      }

      id = R.id.textoValorVelocidade;
      AppCompatTextView textoValorVelocidade = ViewBindings.findChildViewById(rootView, id);
      if (textoValorVelocidade == null) {
        break missingId;
      }

      id = R.id.textoVelocidade;
      AppCompatTextView textoVelocidade = ViewBindings.findChildViewById(rootView, id);
      if (textoVelocidade == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast requires the layout root to
      // be a CoordinatorLayout, matching the type getRoot returns.
      return new ModalInformacoesComandoGenericoBinding((CoordinatorLayout) rootView, bottomSheet,
          cardBateria, cardPrecisao, cardStatusIgnicao, cardSubirLocalizacao, cardVelocidade,
          cardViewIconeRefresh, cardViewPlacaMarcaModeloStatus, cardViewUltimaPosicacao,
          constraintLayoutUltimoEndereco, imageViewBateria, imageViewPrecisao, imageViewRecarregar,
          imageViewVelocidade, placaVeiculo, recyclerComandos, recyclerNotificacoes,
          scrollViewModalGenerico, textoBateria, textoComandosGenerico,
          textoDataHoraUltimaLocalizacao, textoEnderecoLocalizacaoGenerico, textoLocalizacaoAtual,
          textoMarcaModelo, textoNotificacoesGenerico, textoPrecisao, textoStatusIgnicao,
          textoValorBateria, textoValorPrecisao, textoValorVelocidade, textoVelocidade);
    }
    // Reached only through a break, since completing the block always returns. getResourceName
    // turns the numeric id into its package:type/name form for the message, and throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
