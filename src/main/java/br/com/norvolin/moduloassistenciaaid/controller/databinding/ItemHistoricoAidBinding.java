/*
 * Binds a view tree that has seventeen required children, all found by id, and exposes them as
 * final fields next to the root. inflate creates the view from the layout resource, optionally
 * adds it to a parent by hand, and then calls bind. bind checks each id in a fixed order and
 * either returns a fully populated instance or throws, so a caller never gets an instance with
 * some references unset.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

/**
 * View binding for the {@code item_historico_aid} layout.
 */
public final class ItemHistoricoAidBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout only when the instance is built;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is found by id under the root, and none of them is the root itself.
   * The fields are final and never null once construction has finished.
   */
  @NonNull
  public final ConstraintLayout constraintAtendimento;

  @NonNull
  public final ConstraintLayout constraintDadosAtendimento;

  @NonNull
  public final ConstraintLayout constraintEvento;

  @NonNull
  public final ConstraintLayout constraintItemAtendimento;

  @NonNull
  public final ConstraintLayout constraintSituacao;

  @NonNull
  public final ConstraintLayout constraintTextoAtendimentoEDataAid;

  @NonNull
  public final AppCompatImageView iconeSituacao;

  @NonNull
  public final AppCompatImageView imagemIconeChevron;

  @NonNull
  public final AppCompatImageView imagemIconeEvento;

  @NonNull
  public final AppCompatImageView imagemIconeServico;

  @NonNull
  public final AppCompatTextView textoAtendimento;

  @NonNull
  public final AppCompatTextView textoCausaAid;

  @NonNull
  public final AppCompatTextView textoDataAtendimentoAid;

  @NonNull
  public final AppCompatTextView textoPrevisaoAid;

  @NonNull
  public final AppCompatTextView textoProtocoloAid;

  @NonNull
  public final AppCompatTextView textoStatusAid;

  @NonNull
  public final View viewDivisoriaItemHistorico;

  /**
   * Private so that bind is the only way to build an instance; bind has already checked all
   * seventeen views for null before calling this.
   */
  private ItemHistoricoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAtendimento,
      @NonNull ConstraintLayout constraintDadosAtendimento,
      @NonNull ConstraintLayout constraintEvento,
      @NonNull ConstraintLayout constraintItemAtendimento,
      @NonNull ConstraintLayout constraintSituacao,
      @NonNull ConstraintLayout constraintTextoAtendimentoEDataAid,
      @NonNull AppCompatImageView iconeSituacao, @NonNull AppCompatImageView imagemIconeChevron,
      @NonNull AppCompatImageView imagemIconeEvento, @NonNull AppCompatImageView imagemIconeServico,
      @NonNull AppCompatTextView textoAtendimento, @NonNull AppCompatTextView textoCausaAid,
      @NonNull AppCompatTextView textoDataAtendimentoAid,
      @NonNull AppCompatTextView textoPrevisaoAid, @NonNull AppCompatTextView textoProtocoloAid,
      @NonNull AppCompatTextView textoStatusAid, @NonNull View viewDivisoriaItemHistorico) {
    this.rootView = rootView;
    this.constraintAtendimento = constraintAtendimento;
    this.constraintDadosAtendimento = constraintDadosAtendimento;
    this.constraintEvento = constraintEvento;
    this.constraintItemAtendimento = constraintItemAtendimento;
    this.constraintSituacao = constraintSituacao;
    this.constraintTextoAtendimentoEDataAid = constraintTextoAtendimentoEDataAid;
    this.iconeSituacao = iconeSituacao;
    this.imagemIconeChevron = imagemIconeChevron;
    this.imagemIconeEvento = imagemIconeEvento;
    this.imagemIconeServico = imagemIconeServico;
    this.textoAtendimento = textoAtendimento;
    this.textoCausaAid = textoCausaAid;
    this.textoDataAtendimentoAid = textoDataAtendimentoAid;
    this.textoPrevisaoAid = textoPrevisaoAid;
    this.textoProtocoloAid = textoProtocoloAid;
    this.textoStatusAid = textoStatusAid;
    this.viewDivisoriaItemHistorico = viewDivisoriaItemHistorico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent supplies layout params and the view
   * stays unattached.
   */
  @NonNull
  public static ItemHistoricoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so this returns the inflated root even when a parent is given;
    // parent then only affects the generated layout params. Attaching is done below, so bind
    // always gets the root it expects.
    View root = inflater.inflate(R.layout.item_historico_aid, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failures come in two kinds: a NullPointerException naming the first absent child id, or a
   * ClassCastException from the cast at construction if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemHistoricoAidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past this labeled block while id still holds the id that failed;
    // falling out of the block is the only path to the throw below.
    missingId: {
      // The order of these lookups decides which id a failure reports. If the constraint ids pass
      // but iconeSituacao and textoStatusAid are both absent, the message names iconeSituacao and
      // never gets to textoStatusAid.
      id = R.id.constraintAtendimento;
      ConstraintLayout constraintAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (constraintAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintDadosAtendimento;
      ConstraintLayout constraintDadosAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (constraintDadosAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintEvento;
      ConstraintLayout constraintEvento = ViewBindings.findChildViewById(rootView, id);
      if (constraintEvento == null) {
        break missingId;
      }

      id = R.id.constraintItemAtendimento;
      ConstraintLayout constraintItemAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintSituacao;
      ConstraintLayout constraintSituacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintSituacao == null) {
        break missingId;
      }

      id = R.id.constraintTextoAtendimentoEDataAid;
      ConstraintLayout constraintTextoAtendimentoEDataAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintTextoAtendimentoEDataAid == null) {
        break missingId;
      }

      id = R.id.iconeSituacao;
      AppCompatImageView iconeSituacao = ViewBindings.findChildViewById(rootView, id);
      if (iconeSituacao == null) {
        break missingId;
      }

      id = R.id.imagemIconeChevron;
      AppCompatImageView imagemIconeChevron = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeChevron == null) {
        break missingId;
      }

      id = R.id.imagemIconeEvento;
      AppCompatImageView imagemIconeEvento = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeEvento == null) {
        break missingId;
      }

      id = R.id.imagemIconeServico;
      AppCompatImageView imagemIconeServico = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeServico == null) {
        break missingId;
      }

      id = R.id.textoAtendimento;
      AppCompatTextView textoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (textoAtendimento == null) {
        break missingId;
      }

      id = R.id.textoCausaAid;
      AppCompatTextView textoCausaAid = ViewBindings.findChildViewById(rootView, id);
      if (textoCausaAid == null) {
        break missingId;
      }

      id = R.id.textoDataAtendimentoAid;
      AppCompatTextView textoDataAtendimentoAid = ViewBindings.findChildViewById(rootView, id);
      if (textoDataAtendimentoAid == null) {
        break missingId;
      }

      id = R.id.textoPrevisaoAid;
      AppCompatTextView textoPrevisaoAid = ViewBindings.findChildViewById(rootView, id);
      if (textoPrevisaoAid == null) {
        break missingId;
      }

      id = R.id.textoProtocoloAid;
      AppCompatTextView textoProtocoloAid = ViewBindings.findChildViewById(rootView, id);
      if (textoProtocoloAid == null) {
        break missingId;
      }

      id = R.id.textoStatusAid;
      AppCompatTextView textoStatusAid = ViewBindings.findChildViewById(rootView, id);
      if (textoStatusAid == null) {
        break missingId;
      }

      // This is the last of the seventeen checks; passing it means every field argument below is
      // non-null.
      id = R.id.viewDivisoriaItemHistorico;
      View viewDivisoriaItemHistorico = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaItemHistorico == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded. A root of another type that
      // still contains all seventeen ids fails now with a ClassCastException instead of a
      // NullPointerException.
      return new ItemHistoricoAidBinding((ConstraintLayout) rootView, constraintAtendimento,
          constraintDadosAtendimento, constraintEvento, constraintItemAtendimento,
          constraintSituacao, constraintTextoAtendimentoEDataAid, iconeSituacao,
          imagemIconeChevron, imagemIconeEvento, imagemIconeServico, textoAtendimento,
          textoCausaAid, textoDataAtendimentoAid, textoPrevisaoAid, textoProtocoloAid,
          textoStatusAid, viewDivisoriaItemHistorico);
    }
    // Converts the numeric id into its full resource name, so the message shows an entry such as
    // textoCausaAid instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
