/*
 * Binds the root view of R.layout.activity_confirmacao_aid to fifteen typed view fields: two
 * buttons, six image views and seven text views. inflate loads the layout and hands it to bind,
 * which looks up each child by id in a fixed order. bind either constructs the object or throws a
 * NullPointerException naming the first id it could not find. The object holds no other state, and
 * every field is final and non-null once built, so callers can use the fields without null checks.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityConfirmacaoAidBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the child views it is private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarSolicitacaoAid;

  @NonNull
  public final AppCompatButton botaoVoltarAid;

  @NonNull
  public final AppCompatImageView imagemIconeEventoOcorrido;

  @NonNull
  public final AppCompatImageView imagemIconeOrigemDestino;

  @NonNull
  public final AppCompatImageView imagemIconeReviseSolicitacao;

  @NonNull
  public final AppCompatImageView imagemIconeServicoEspecializado;

  @NonNull
  public final AppCompatImageView imagemIconeSolicitante;

  @NonNull
  public final AppCompatImageView imagemIconeVeiculoEnvolvido;

  @NonNull
  public final AppCompatTextView textoReviseSolicitacao;

  @NonNull
  public final AppCompatTextView txtDadosDestinoAid;

  @NonNull
  public final AppCompatTextView txtDadosEventoOcorridoAid;

  @NonNull
  public final AppCompatTextView txtDadosOrigemAid;

  @NonNull
  public final AppCompatTextView txtDadosServicoEspecializadoAid;

  @NonNull
  public final AppCompatTextView txtDadosSolicitanteAid;

  @NonNull
  public final AppCompatTextView txtDadosVeiculoEnvolvidoAid;

  /**
   * Private and called only from bind, so an instance exists only when all fifteen lookups
   * returned a view; the arguments follow the field order.
   */
  private ActivityConfirmacaoAidBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton botaoConfirmarSolicitacaoAid, @NonNull AppCompatButton botaoVoltarAid, @NonNull AppCompatImageView imagemIconeEventoOcorrido, @NonNull AppCompatImageView imagemIconeOrigemDestino, @NonNull AppCompatImageView imagemIconeReviseSolicitacao, @NonNull AppCompatImageView imagemIconeServicoEspecializado, @NonNull AppCompatImageView imagemIconeSolicitante, @NonNull AppCompatImageView imagemIconeVeiculoEnvolvido, @NonNull AppCompatTextView textoReviseSolicitacao, @NonNull AppCompatTextView txtDadosDestinoAid, @NonNull AppCompatTextView txtDadosEventoOcorridoAid, @NonNull AppCompatTextView txtDadosOrigemAid, @NonNull AppCompatTextView txtDadosServicoEspecializadoAid, @NonNull AppCompatTextView txtDadosSolicitanteAid, @NonNull AppCompatTextView txtDadosVeiculoEnvolvidoAid) {
    this.rootView = rootView;
    this.botaoConfirmarSolicitacaoAid = botaoConfirmarSolicitacaoAid;
    this.botaoVoltarAid = botaoVoltarAid;
    this.imagemIconeEventoOcorrido = imagemIconeEventoOcorrido;
    this.imagemIconeOrigemDestino = imagemIconeOrigemDestino;
    this.imagemIconeReviseSolicitacao = imagemIconeReviseSolicitacao;
    this.imagemIconeServicoEspecializado = imagemIconeServicoEspecializado;
    this.imagemIconeSolicitante = imagemIconeSolicitante;
    this.imagemIconeVeiculoEnvolvido = imagemIconeVeiculoEnvolvido;
    this.textoReviseSolicitacao = textoReviseSolicitacao;
    this.txtDadosDestinoAid = txtDadosDestinoAid;
    this.txtDadosEventoOcorridoAid = txtDadosEventoOcorridoAid;
    this.txtDadosOrigemAid = txtDadosOrigemAid;
    this.txtDadosServicoEspecializadoAid = txtDadosServicoEspecializadoAid;
    this.txtDadosSolicitanteAid = txtDadosSolicitanteAid;
    this.txtDadosVeiculoEnvolvidoAid = txtDadosVeiculoEnvolvidoAid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; use the three-argument form to add the view to a
   * container.
   */
  @NonNull
  public static ActivityConfirmacaoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmacaoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added with addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirmacao_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance is created through bind, so a layout missing a view fails the same way
    // whether it was inflated here or bound from an existing view.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmacaoAidBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it is the id that was not found.
    int id;
    // Leaving this labelled block with break skips the constructor and falls through to the throw
    // below. The block ends only by return or break.
    missingId: {
      // Lookups run in the same alphabetical order as the fields: the two buttons, the six image
      // views, textoReviseSolicitacao, then the six txtDados views.
      id = R.id.botaoConfirmarSolicitacaoAid;
      AppCompatButton botaoConfirmarSolicitacaoAid = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarSolicitacaoAid == null) {
        break missingId;
      }

      id = R.id.botaoVoltarAid;
      AppCompatButton botaoVoltarAid = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarAid == null) {
        break missingId;
      }

      id = R.id.imagemIconeEventoOcorrido;
      AppCompatImageView imagemIconeEventoOcorrido = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.imagemIconeOrigemDestino;
      AppCompatImageView imagemIconeOrigemDestino = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeOrigemDestino == null) {
        break missingId;
      }

      id = R.id.imagemIconeReviseSolicitacao;
      AppCompatImageView imagemIconeReviseSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeReviseSolicitacao == null) {
        break missingId;
      }

      id = R.id.imagemIconeServicoEspecializado;
      AppCompatImageView imagemIconeServicoEspecializado = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.imagemIconeSolicitante;
      AppCompatImageView imagemIconeSolicitante = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeSolicitante == null) {
        break missingId;
      }

      id = R.id.imagemIconeVeiculoEnvolvido;
      AppCompatImageView imagemIconeVeiculoEnvolvido = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeVeiculoEnvolvido == null) {
        break missingId;
      }

      id = R.id.textoReviseSolicitacao;
      AppCompatTextView textoReviseSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (textoReviseSolicitacao == null) {
        break missingId;
      }

      id = R.id.txtDadosDestinoAid;
      AppCompatTextView txtDadosDestinoAid = ViewBindings.findChildViewById(rootView, id);
      if (txtDadosDestinoAid == null) {
        break missingId;
      }

      id = R.id.txtDadosEventoOcorridoAid;
      AppCompatTextView txtDadosEventoOcorridoAid = ViewBindings.findChildViewById(rootView, id);
      if (txtDadosEventoOcorridoAid == null) {
        break missingId;
      }

      // Example: if the layout lacks txtDadosOrigemAid, the first eleven lookups succeed and this
      // one returns null. The break then leaves id equal to R.id.txtDadosOrigemAid.
      id = R.id.txtDadosOrigemAid;
      AppCompatTextView txtDadosOrigemAid = ViewBindings.findChildViewById(rootView, id);
      if (txtDadosOrigemAid == null) {
        break missingId;
      }

      id = R.id.txtDadosServicoEspecializadoAid;
      AppCompatTextView txtDadosServicoEspecializadoAid = ViewBindings.findChildViewById(rootView, id);
      if (txtDadosServicoEspecializadoAid == null) {
        break missingId;
      }

      id = R.id.txtDadosSolicitanteAid;
      AppCompatTextView txtDadosSolicitanteAid = ViewBindings.findChildViewById(rootView, id);
      if (txtDadosSolicitanteAid == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifteen views were found.
      id = R.id.txtDadosVeiculoEnvolvidoAid;
      AppCompatTextView txtDadosVeiculoEnvolvidoAid = ViewBindings.findChildViewById(rootView, id);
      if (txtDadosVeiculoEnvolvidoAid == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a different root type throws a
      // ClassCastException here instead of the missing-view error.
      return new ActivityConfirmacaoAidBinding((ConstraintLayout) rootView, botaoConfirmarSolicitacaoAid, botaoVoltarAid, imagemIconeEventoOcorrido, imagemIconeOrigemDestino, imagemIconeReviseSolicitacao, imagemIconeServicoEspecializado, imagemIconeSolicitante, imagemIconeVeiculoEnvolvido, textoReviseSolicitacao, txtDadosDestinoAid, txtDadosEventoOcorridoAid, txtDadosOrigemAid, txtDadosServicoEspecializadoAid, txtDadosSolicitanteAid, txtDadosVeiculoEnvolvidoAid);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view id
    // is absent. Only the first missing id is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
