/*
 * Binds the dialog_impede_acionamento_webassist layout, a LinearLayoutCompat root with two buttons
 * and a ConstraintLayout, all required. inflate builds the views detached and may add the root to
 * a parent before bind runs. Bind looks up the three ids in declaration order and hands them to
 * the private constructor, or throws naming the first one not found. Fields are final, so a
 * binding keeps referring to the hierarchy it was built from.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulowebassist.R;

public final class DialogImpedeAcionamentoWebassistBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayoutCompat, matching the cast bind applies to the view
   * it receives.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoCancelarSolicitacaoWebAssist;

  @NonNull
  public final AppCompatButton botaoRevisarRespostaWebAssist;

  @NonNull
  public final ConstraintLayout constraintBotaoCancelarSolicitacaoWebAssist;

  /**
   * Assigns without checks. bind guarantees every argument is non-null and the root already has
   * the right type.
   */
  private DialogImpedeAcionamentoWebassistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoCancelarSolicitacaoWebAssist,
      @NonNull AppCompatButton botaoRevisarRespostaWebAssist,
      @NonNull ConstraintLayout constraintBotaoCancelarSolicitacaoWebAssist) {
    this.rootView = rootView;
    this.botaoCancelarSolicitacaoWebAssist = botaoCancelarSolicitacaoWebAssist;
    this.botaoRevisarRespostaWebAssist = botaoRevisarRespostaWebAssist;
    this.constraintBotaoCancelarSolicitacaoWebAssist = constraintBotaoCancelarSolicitacaoWebAssist;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImpedeAcionamentoWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImpedeAcionamentoWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_impede_acionamento_webassist, parent, false);
    // If attachToParent is true, the root is already in the parent when bind runs, so a missing id
    // throws after the view has been added. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImpedeAcionamentoWebassistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.botaoCancelarSolicitacaoWebAssist;
      AppCompatButton botaoCancelarSolicitacaoWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (botaoCancelarSolicitacaoWebAssist == null) {
        break missingId;
      }

      // Each lookup runs only if the previous one succeeded. If both buttons are missing, the
      // message names botaoCancelarSolicitacaoWebAssist.
      id = R.id.botaoRevisarRespostaWebAssist;
      AppCompatButton botaoRevisarRespostaWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (botaoRevisarRespostaWebAssist == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when both buttons exist. A view under this id of
      // another class fails the typed assignment with ClassCastException.
      id = R.id.constraintBotaoCancelarSolicitacaoWebAssist;
      ConstraintLayout constraintBotaoCancelarSolicitacaoWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoCancelarSolicitacaoWebAssist == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and is reached only after all three child
      // lookups succeed.
      return new DialogImpedeAcionamentoWebassistBinding((LinearLayoutCompat) rootView,
          botaoCancelarSolicitacaoWebAssist, botaoRevisarRespostaWebAssist,
          constraintBotaoCancelarSolicitacaoWebAssist);
    }
    // Runs only after a break. id still holds the resource that was not found, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
