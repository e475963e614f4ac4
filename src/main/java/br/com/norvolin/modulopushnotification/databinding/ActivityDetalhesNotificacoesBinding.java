/*
 * Binds a ConstraintLayout-rooted screen to five typed child views: a see-more button, an image
 * and text views for date and time, description and title. inflate builds the tree from
 * activity_detalhes_notificacoes and hands the root to bind. bind looks up each id in turn and
 * throws, naming the first one it cannot find, so a returned binding always holds all five views.
 */
package br.com.norvolin.modulopushnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopushnotification.R;

public final class ActivityDetalhesNotificacoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVerMaisNotificacao;

  @NonNull
  public final AppCompatImageView imagemNotificacao;

  @NonNull
  public final AppCompatTextView textoDataHoraDetalheNotificacao;

  @NonNull
  public final AppCompatTextView textoDescricaoDetalheNotificacao;

  @NonNull
  public final AppCompatTextView textoTituloDetalheNotificacao;

  /**
   * Private, so bind is the one way to get an instance, and it checks every view first.
   */
  private ActivityDetalhesNotificacoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVerMaisNotificacao,
      @NonNull AppCompatImageView imagemNotificacao,
      @NonNull AppCompatTextView textoDataHoraDetalheNotificacao,
      @NonNull AppCompatTextView textoDescricaoDetalheNotificacao,
      @NonNull AppCompatTextView textoTituloDetalheNotificacao) {
    this.rootView = rootView;
    this.botaoVerMaisNotificacao = botaoVerMaisNotificacao;
    this.imagemNotificacao = imagemNotificacao;
    this.textoDataHoraDetalheNotificacao = textoDataHoraDetalheNotificacao;
    this.textoDescricaoDetalheNotificacao = textoDescricaoDetalheNotificacao;
    this.textoTituloDetalheNotificacao = textoTituloDetalheNotificacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesNotificacoesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent params to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesNotificacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent is passed only so the root's layout attributes
    // resolve, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_detalhes_notificacoes, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesNotificacoesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break at the first missing view, and id then still holds
    // that view's resource id for the message below.
    missingId: {
      id = R.id.botaoVerMaisNotificacao;
      // findChildViewById searches the children of rootView for this id and returns null when none
      // matches.
      AppCompatButton botaoVerMaisNotificacao = ViewBindings.findChildViewById(rootView, id);
      if (botaoVerMaisNotificacao == null) {
        break missingId;
      }

      id = R.id.imagemNotificacao;
      AppCompatImageView imagemNotificacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemNotificacao == null) {
        break missingId;
      }

      id = R.id.textoDataHoraDetalheNotificacao;
      AppCompatTextView textoDataHoraDetalheNotificacao = ViewBindings.findChildViewById(rootView, id);
      if (textoDataHoraDetalheNotificacao == null) {
        break missingId;
      }

      id = R.id.textoDescricaoDetalheNotificacao;
      AppCompatTextView textoDescricaoDetalheNotificacao = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoDetalheNotificacao == null) {
        break missingId;
      }

      id = R.id.textoTituloDetalheNotificacao;
      AppCompatTextView textoTituloDetalheNotificacao = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloDetalheNotificacao == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityDetalhesNotificacoesBinding((ConstraintLayout) rootView, botaoVerMaisNotificacao, imagemNotificacao, textoDataHoraDetalheNotificacao, textoDescricaoDetalheNotificacao, textoTituloDetalheNotificacao);
    }
    // getResourceName turns the numeric id into a package:type/name string, ending for example in
    // id/imagemNotificacao, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at binding time, so a layout missing a view fails at once instead of at first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
