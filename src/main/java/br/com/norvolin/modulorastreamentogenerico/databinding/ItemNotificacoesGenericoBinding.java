/*
 * Gives typed access to the views of the notification-item layout: a MaterialCardView root, an
 * inner CardView, an icon and two text views. bind, reached through both inflate overloads, looks
 * up the four children in order. It uses the private constructor only after all are found, and
 * otherwise reports the first absent id in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemNotificacoesGenericoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardNotificacaoGenerico;

  /**
   * Typed as the androidx CardView, which MaterialCardView extends, so either kind of card under
   * this id passes the lookup.
   */
  @NonNull
  public final CardView cardStatusIgnicao;

  @NonNull
  public final AppCompatImageView iconeNotificacao;

  @NonNull
  public final AppCompatTextView textoNotificacao;

  @NonNull
  public final AppCompatTextView textoStatusIgnicao;

  private ItemNotificacoesGenericoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardNotificacaoGenerico, @NonNull CardView cardStatusIgnicao,
      @NonNull AppCompatImageView iconeNotificacao, @NonNull AppCompatTextView textoNotificacao,
      @NonNull AppCompatTextView textoStatusIgnicao) {
    this.rootView = rootView;
    this.cardNotificacaoGenerico = cardNotificacaoGenerico;
    this.cardStatusIgnicao = cardStatusIgnicao;
    this.iconeNotificacao = iconeNotificacao;
    this.textoNotificacao = textoNotificacao;
    this.textoStatusIgnicao = textoStatusIgnicao;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificacoesGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificacoesGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself for bind, and the parent is used only for layout
    // params. Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notificacoes_generico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificacoesGenericoBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so the first missing view can be reported.
    int id;
    // Leaving this block early skips the return, and id still holds the failed lookup's id for the
    // message.
    missingId: {
      // cardNotificacaoGenerico is rootView cast, not a lookup, so it and getRoot() are the same
      // object. A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView cardNotificacaoGenerico = (MaterialCardView) rootView;

      // This is checked first, so if both this view and textoNotificacao are missing, the message
      // names cardStatusIgnicao.
      id = R.id.cardStatusIgnicao;
      CardView cardStatusIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusIgnicao == null) {
        break missingId;
      }

      id = R.id.iconeNotificacao;
      AppCompatImageView iconeNotificacao = ViewBindings.findChildViewById(rootView, id);
      if (iconeNotificacao == null) {
        break missingId;
      }

      id = R.id.textoNotificacao;
      AppCompatTextView textoNotificacao = ViewBindings.findChildViewById(rootView, id);
      if (textoNotificacao == null) {
        break missingId;
      }

      id = R.id.textoStatusIgnicao;
      AppCompatTextView textoStatusIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (textoStatusIgnicao == null) {
        break missingId;
      }

      return new ItemNotificacoesGenericoBinding((MaterialCardView) rootView,
          cardNotificacaoGenerico, cardStatusIgnicao, iconeNotificacao, textoNotificacao,
          textoStatusIgnicao);
    }
    // getResourceName converts id to its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
