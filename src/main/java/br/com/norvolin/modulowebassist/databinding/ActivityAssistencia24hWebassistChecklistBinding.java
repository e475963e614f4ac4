/*
 * Holds typed references to the views of the activity_assistencia24h_webassist_checklist layout,
 * so callers avoid repeated lookups and casts. Either inflate overload turns the layout resource
 * into a view tree and hands it to bind. bind resolves each required child by its ID in a fixed
 * order and builds the object only when all twelve are present. Otherwise it throws with the
 * resource name of the first absent ID. After construction every reference is final and non-null,
 * and getRoot exposes the top ConstraintLayout for use as content view.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistChecklistBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind obtains it by casting the view it was given, so that view itself
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve public fields below are each found under rootView by bind and are never reassigned,
   * so callers can use them directly without null checks.
   */
  @NonNull
  public final AppCompatButton botaoProximaPerguntaChecklistWebAssist;

  @NonNull
  public final ConstraintLayout constraintCheckList;

  @NonNull
  public final ConstraintLayout constraintEspacoInstrucaoCheckListWebAssist;

  @NonNull
  public final ConstraintLayout constraintInstrucaoChecklistWebAssist;

  @NonNull
  public final ConstraintLayout constraintSelecionarRespostaFechadaChecklistWebAssist;

  @NonNull
  public final AppCompatEditText editCampoRespostaDescritiva;

  @NonNull
  public final AppCompatImageView imagemAlertaInstrucaoChecklistWebAssist;

  @NonNull
  public final AppCompatImageView imagemCheckChecklistWebAssist;

  @NonNull
  public final AppCompatTextView textoInstrucaoChecklistWebAssist;

  @NonNull
  public final AppCompatTextView textoPerguntaChecklistWebAssist;

  @NonNull
  public final AppCompatTextView textoRespostaSelecionadaChecklistWebAssist;

  @NonNull
  public final AppCompatTextView textoTituloChecklistWebAssist;

  /**
   * Private so that instances come only from bind, which checks every view before calling this.
   */
  private ActivityAssistencia24hWebassistChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximaPerguntaChecklistWebAssist,
      @NonNull ConstraintLayout constraintCheckList,
      @NonNull ConstraintLayout constraintEspacoInstrucaoCheckListWebAssist,
      @NonNull ConstraintLayout constraintInstrucaoChecklistWebAssist,
      @NonNull ConstraintLayout constraintSelecionarRespostaFechadaChecklistWebAssist,
      @NonNull AppCompatEditText editCampoRespostaDescritiva,
      @NonNull AppCompatImageView imagemAlertaInstrucaoChecklistWebAssist,
      @NonNull AppCompatImageView imagemCheckChecklistWebAssist,
      @NonNull AppCompatTextView textoInstrucaoChecklistWebAssist,
      @NonNull AppCompatTextView textoPerguntaChecklistWebAssist,
      @NonNull AppCompatTextView textoRespostaSelecionadaChecklistWebAssist,
      @NonNull AppCompatTextView textoTituloChecklistWebAssist) {
    this.rootView = rootView;
    this.botaoProximaPerguntaChecklistWebAssist = botaoProximaPerguntaChecklistWebAssist;
    this.constraintCheckList = constraintCheckList;
    this.constraintEspacoInstrucaoCheckListWebAssist = constraintEspacoInstrucaoCheckListWebAssist;
    this.constraintInstrucaoChecklistWebAssist = constraintInstrucaoChecklistWebAssist;
    this.constraintSelecionarRespostaFechadaChecklistWebAssist = constraintSelecionarRespostaFechadaChecklistWebAssist;
    this.editCampoRespostaDescritiva = editCampoRespostaDescritiva;
    this.imagemAlertaInstrucaoChecklistWebAssist = imagemAlertaInstrucaoChecklistWebAssist;
    this.imagemCheckChecklistWebAssist = imagemCheckChecklistWebAssist;
    this.textoInstrucaoChecklistWebAssist = textoInstrucaoChecklistWebAssist;
    this.textoPerguntaChecklistWebAssist = textoPerguntaChecklistWebAssist;
    this.textoRespostaSelecionadaChecklistWebAssist = textoRespostaSelecionadaChecklistWebAssist;
    this.textoTituloChecklistWebAssist = textoTituloChecklistWebAssist;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers can pass it to setContentView
   * or attach it elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: layout params from a parent are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistChecklistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistChecklistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the new root, and bind would then search the wrong tree. A
    // non-null parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_checklist, parent, false);
    // Attaching by hand after inflation keeps root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view tree built elsewhere, for example one already set as content, and
   * throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The labeled block keeps one exit path: every failed lookup jumps past the return to the
    // shared error code below. The value left in id tells which lookup failed.
    missingId: {
      // id is set before each lookup so that at the break it names the view that was not found.
      // Checks run in field order, so if both editCampoRespostaDescritiva and
      // textoTituloChecklistWebAssist are absent, only editCampoRespostaDescritiva is reported.
      id = R.id.botaoProximaPerguntaChecklistWebAssist;
      AppCompatButton botaoProximaPerguntaChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximaPerguntaChecklistWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintCheckList;
      ConstraintLayout constraintCheckList = ViewBindings.findChildViewById(rootView, id);
      if (constraintCheckList == null) {
        break missingId;
      }

      id = R.id.constraintEspacoInstrucaoCheckListWebAssist;
      ConstraintLayout constraintEspacoInstrucaoCheckListWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (constraintEspacoInstrucaoCheckListWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintInstrucaoChecklistWebAssist;
      ConstraintLayout constraintInstrucaoChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (constraintInstrucaoChecklistWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintSelecionarRespostaFechadaChecklistWebAssist;
      ConstraintLayout constraintSelecionarRespostaFechadaChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelecionarRespostaFechadaChecklistWebAssist == null) {
        break missingId;
      }

      id = R.id.editCampoRespostaDescritiva;
      AppCompatEditText editCampoRespostaDescritiva = ViewBindings.findChildViewById(rootView, id);
      if (editCampoRespostaDescritiva == null) {
        break missingId;
      }

      id = R.id.imagemAlertaInstrucaoChecklistWebAssist;
      AppCompatImageView imagemAlertaInstrucaoChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (imagemAlertaInstrucaoChecklistWebAssist == null) {
        break missingId;
      }

      id = R.id.imagemCheckChecklistWebAssist;
      AppCompatImageView imagemCheckChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (imagemCheckChecklistWebAssist == null) {
        break missingId;
      }

      id = R.id.textoInstrucaoChecklistWebAssist;
      AppCompatTextView textoInstrucaoChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (textoInstrucaoChecklistWebAssist == null) {
        break missingId;
      }

      id = R.id.textoPerguntaChecklistWebAssist;
      AppCompatTextView textoPerguntaChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (textoPerguntaChecklistWebAssist == null) {
        break missingId;
      }

      id = R.id.textoRespostaSelecionadaChecklistWebAssist;
      AppCompatTextView textoRespostaSelecionadaChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (textoRespostaSelecionadaChecklistWebAssist == null) {
        break missingId;
      }

      id = R.id.textoTituloChecklistWebAssist;
      AppCompatTextView textoTituloChecklistWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloChecklistWebAssist == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast raises ClassCastException if
      // rootView is some other kind of view.
      return new ActivityAssistencia24hWebassistChecklistBinding((ConstraintLayout) rootView,
          botaoProximaPerguntaChecklistWebAssist, constraintCheckList,
          constraintEspacoInstrucaoCheckListWebAssist, constraintInstrucaoChecklistWebAssist,
          constraintSelecionarRespostaFechadaChecklistWebAssist, editCampoRespostaDescritiva,
          imagemAlertaInstrucaoChecklistWebAssist, imagemCheckChecklistWebAssist,
          textoInstrucaoChecklistWebAssist, textoPerguntaChecklistWebAssist,
          textoRespostaSelecionadaChecklistWebAssist, textoTituloChecklistWebAssist);
    }
    // getResourceName turns the numeric ID into a readable name, in the package:type/entry form,
    // so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because the binding's non-null contract cannot be met for
    // the given tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
