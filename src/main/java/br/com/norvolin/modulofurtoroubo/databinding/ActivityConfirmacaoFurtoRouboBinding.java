/*
 * Binds the activity_confirmacao_furto_roubo layout to fifteen typed child references under a
 * RelativeLayout root. Either inflate method builds the tree and hands the root to bind. bind
 * checks each child by id and builds the binding only when all fifteen are present. A caller
 * therefore gets either a complete binding whose public fields are all non-null, or an exception
 * naming the first id that could not be found.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityConfirmacaoFurtoRouboBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, so callers keep the concrete type without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarFurtoRoubo;

  @NonNull
  public final AppCompatImageView imagemPonteiroLocalConfirmacao;

  @NonNull
  public final AppCompatImageView imagemUsuarioAvatarConfirmacao;

  @NonNull
  public final AppCompatImageView imagemVeiculoConfirmacao;

  @NonNull
  public final LinearLayoutCompat linearLayoutOrigemDestino;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textoEnderecoConfirmacao;

  @NonNull
  public final AppCompatTextView textoModeloFurtoRouboConfirmacao;

  @NonNull
  public final AppCompatTextView textoNome;

  @NonNull
  public final AppCompatTextView textoNomeAssociadoConfirmacao;

  /**
   * This AppCompatEditText and txtObservacaoFurtoRoubo below are separate editable views. bind
   * requires both ids, so removing either from the layout makes every bind call throw.
   */
  @NonNull
  public final AppCompatEditText textoObservacaoConfirmacao;

  @NonNull
  public final AppCompatTextView textoOrigemConfirmacao;

  @NonNull
  public final AppCompatTextView textoPlacaConfirmacao;

  @NonNull
  public final AppCompatTextView textoTelefoneConfirmacao;

  /**
   * Unlike the other editable field, this one has the Material TextInputEditText type, so code
   * that uses it can rely on that subclass without casting.
   */
  @NonNull
  public final TextInputEditText txtObservacaoFurtoRoubo;

  /**
   * Private, so only bind constructs the binding. bind reaches this call only after all fifteen
   * lookups have returned non-null views.
   */
  private ActivityConfirmacaoFurtoRouboBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton botaoConfirmarFurtoRoubo,
      @NonNull AppCompatImageView imagemPonteiroLocalConfirmacao,
      @NonNull AppCompatImageView imagemUsuarioAvatarConfirmacao,
      @NonNull AppCompatImageView imagemVeiculoConfirmacao,
      @NonNull LinearLayoutCompat linearLayoutOrigemDestino,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView textoEnderecoConfirmacao,
      @NonNull AppCompatTextView textoModeloFurtoRouboConfirmacao,
      @NonNull AppCompatTextView textoNome,
      @NonNull AppCompatTextView textoNomeAssociadoConfirmacao,
      @NonNull AppCompatEditText textoObservacaoConfirmacao,
      @NonNull AppCompatTextView textoOrigemConfirmacao,
      @NonNull AppCompatTextView textoPlacaConfirmacao,
      @NonNull AppCompatTextView textoTelefoneConfirmacao,
      @NonNull TextInputEditText txtObservacaoFurtoRoubo) {
    this.rootView = rootView;
    this.botaoConfirmarFurtoRoubo = botaoConfirmarFurtoRoubo;
    this.imagemPonteiroLocalConfirmacao = imagemPonteiroLocalConfirmacao;
    this.imagemUsuarioAvatarConfirmacao = imagemUsuarioAvatarConfirmacao;
    this.imagemVeiculoConfirmacao = imagemVeiculoConfirmacao;
    this.linearLayoutOrigemDestino = linearLayoutOrigemDestino;
    this.nestedScrollView = nestedScrollView;
    this.textoEnderecoConfirmacao = textoEnderecoConfirmacao;
    this.textoModeloFurtoRouboConfirmacao = textoModeloFurtoRouboConfirmacao;
    this.textoNome = textoNome;
    this.textoNomeAssociadoConfirmacao = textoNomeAssociadoConfirmacao;
    this.textoObservacaoConfirmacao = textoObservacaoConfirmacao;
    this.textoOrigemConfirmacao = textoOrigemConfirmacao;
    this.textoPlacaConfirmacao = textoPlacaConfirmacao;
    this.textoTelefoneConfirmacao = textoTelefoneConfirmacao;
    this.txtObservacaoFurtoRoubo = txtObservacaoFurtoRoubo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmacaoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the inflated root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmacaoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the parent only supplies layout params. Attaching is
    // done by the explicit addView below, which throws NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.activity_confirmacao_furto_roubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmacaoFurtoRouboBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its id can be reported.
    int id;
    // Lookups run in field order and stop at the first miss. Example: if both textoNome and
    // textoPlacaConfirmacao are absent, the break fires at textoNome, the ninth lookup, and the
    // message names only that id. The second missing view surfaces only after the first is
    // restored.
    missingId: {
      id = R.id.botaoConfirmarFurtoRoubo;
      AppCompatButton botaoConfirmarFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.imagemPonteiroLocalConfirmacao;
      // The declared local type acts as a check. If a view with this id is not an
      // AppCompatImageView, the assignment throws ClassCastException rather than taking the
      // missing-id path.
      AppCompatImageView imagemPonteiroLocalConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemPonteiroLocalConfirmacao == null) {
        break missingId;
      }

      id = R.id.imagemUsuarioAvatarConfirmacao;
      AppCompatImageView imagemUsuarioAvatarConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemUsuarioAvatarConfirmacao == null) {
        break missingId;
      }

      id = R.id.imagemVeiculoConfirmacao;
      AppCompatImageView imagemVeiculoConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculoConfirmacao == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrigemDestino;
      LinearLayoutCompat linearLayoutOrigemDestino = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrigemDestino == null) {
        break missingId;
      }

      // The lookup searches the whole subtree under rootView. A child therefore still resolves
      // when it sits inside this scroll view or another nested container.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textoEnderecoConfirmacao;
      AppCompatTextView textoEnderecoConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (textoEnderecoConfirmacao == null) {
        break missingId;
      }

      id = R.id.textoModeloFurtoRouboConfirmacao;
      AppCompatTextView textoModeloFurtoRouboConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloFurtoRouboConfirmacao == null) {
        break missingId;
      }

      id = R.id.textoNome;
      AppCompatTextView textoNome = ViewBindings.findChildViewById(rootView, id);
      if (textoNome == null) {
        break missingId;
      }

      id = R.id.textoNomeAssociadoConfirmacao;
      AppCompatTextView textoNomeAssociadoConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (textoNomeAssociadoConfirmacao == null) {
        break missingId;
      }

      id = R.id.textoObservacaoConfirmacao;
      AppCompatEditText textoObservacaoConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (textoObservacaoConfirmacao == null) {
        break missingId;
      }

      id = R.id.textoOrigemConfirmacao;
      AppCompatTextView textoOrigemConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (textoOrigemConfirmacao == null) {
        break missingId;
      }

      id = R.id.textoPlacaConfirmacao;
      AppCompatTextView textoPlacaConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaConfirmacao == null) {
        break missingId;
      }

      id = R.id.textoTelefoneConfirmacao;
      AppCompatTextView textoTelefoneConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (textoTelefoneConfirmacao == null) {
        break missingId;
      }

      id = R.id.txtObservacaoFurtoRoubo;
      TextInputEditText txtObservacaoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacaoFurtoRoubo == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; any other root
      // class throws ClassCastException here, after all lookups have passed.
      return new ActivityConfirmacaoFurtoRouboBinding((RelativeLayout) rootView,
          botaoConfirmarFurtoRoubo, imagemPonteiroLocalConfirmacao, imagemUsuarioAvatarConfirmacao,
          imagemVeiculoConfirmacao, linearLayoutOrigemDestino, nestedScrollView,
          textoEnderecoConfirmacao, textoModeloFurtoRouboConfirmacao, textoNome,
          textoNomeAssociadoConfirmacao, textoObservacaoConfirmacao, textoOrigemConfirmacao,
          textoPlacaConfirmacao, textoTelefoneConfirmacao, txtObservacaoFurtoRoubo);
    }
    // Reached only through a break, so id holds the first id that returned null. getResourceName
    // converts it to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
