/*
 * View binding for the activity_confirmacao_mck layout: it holds the root ConstraintLayout and
 * thirteen typed children (two buttons, five image views, six text views). Both inflate overloads
 * build the view tree and hand it to bind. bind looks up every required id in a fixed order and
 * builds the object only when all of them are found. A missing id ends in a NullPointerException
 * that names the resource, so a layout edit that drops or renames one of these ids fails at
 * inflation rather than at first use.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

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

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityConfirmacaoMckBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the very view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the private constructor, from a view that bind has already
   * found non-null, so callers can use it without checks.
   */
  @NonNull
  public final AppCompatButton botaoConfirmarSolicitacaoMCK;

  @NonNull
  public final AppCompatButton botaoVoltarMCK;

  @NonNull
  public final AppCompatImageView imageViewEventoOcorridoMCK;

  @NonNull
  public final AppCompatImageView imageViewOrigemDestinoMCK;

  @NonNull
  public final AppCompatImageView imageViewReviseSolicitacaoMCK;

  @NonNull
  public final AppCompatImageView imageViewSolicitanteMCK;

  @NonNull
  public final AppCompatImageView imageViewVeiculoEnvolvidoMCK;

  @NonNull
  public final AppCompatTextView textViewDadosCausaMCK;

  @NonNull
  public final AppCompatTextView textViewDadosDestinoMCK;

  @NonNull
  public final AppCompatTextView textViewDadosOrigemMCK;

  @NonNull
  public final AppCompatTextView textViewDadosSolicitanteMCK;

  @NonNull
  public final AppCompatTextView textViewDadosVeiculoEnvolvidoMCK;

  @NonNull
  public final AppCompatTextView textoReviseSolicitacao;

  /**
   * Private, so the only way in is bind, which guarantees that every argument is non-null and of
   * the declared type.
   */
  private ActivityConfirmacaoMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoConfirmarSolicitacaoMCK,
      @NonNull AppCompatButton botaoVoltarMCK,
      @NonNull AppCompatImageView imageViewEventoOcorridoMCK,
      @NonNull AppCompatImageView imageViewOrigemDestinoMCK,
      @NonNull AppCompatImageView imageViewReviseSolicitacaoMCK,
      @NonNull AppCompatImageView imageViewSolicitanteMCK,
      @NonNull AppCompatImageView imageViewVeiculoEnvolvidoMCK,
      @NonNull AppCompatTextView textViewDadosCausaMCK,
      @NonNull AppCompatTextView textViewDadosDestinoMCK,
      @NonNull AppCompatTextView textViewDadosOrigemMCK,
      @NonNull AppCompatTextView textViewDadosSolicitanteMCK,
      @NonNull AppCompatTextView textViewDadosVeiculoEnvolvidoMCK,
      @NonNull AppCompatTextView textoReviseSolicitacao) {
    this.rootView = rootView;
    this.botaoConfirmarSolicitacaoMCK = botaoConfirmarSolicitacaoMCK;
    this.botaoVoltarMCK = botaoVoltarMCK;
    this.imageViewEventoOcorridoMCK = imageViewEventoOcorridoMCK;
    this.imageViewOrigemDestinoMCK = imageViewOrigemDestinoMCK;
    this.imageViewReviseSolicitacaoMCK = imageViewReviseSolicitacaoMCK;
    this.imageViewSolicitanteMCK = imageViewSolicitanteMCK;
    this.imageViewVeiculoEnvolvidoMCK = imageViewVeiculoEnvolvidoMCK;
    this.textViewDadosCausaMCK = textViewDadosCausaMCK;
    this.textViewDadosDestinoMCK = textViewDadosDestinoMCK;
    this.textViewDadosOrigemMCK = textViewDadosOrigemMCK;
    this.textViewDadosSolicitanteMCK = textViewDadosSolicitanteMCK;
    this.textViewDadosVeiculoEnvolvidoMCK = textViewDadosVeiculoEnvolvidoMCK;
    this.textoReviseSolicitacao = textoReviseSolicitacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmacaoMckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmacaoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand below. The parent is still
    // passed so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_confirmacao_mck, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmacaoMckBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the absent view. It is
    // declared outside the block so that it survives the break.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception.
    missingId: {
      id = R.id.botaoConfirmarSolicitacaoMCK;
      // The generic result is cast to the declared type on assignment. A view that has this id but
      // another class throws ClassCastException here instead of breaking.
      AppCompatButton botaoConfirmarSolicitacaoMCK = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarSolicitacaoMCK == null) {
        break missingId;
      }

      id = R.id.botaoVoltarMCK;
      AppCompatButton botaoVoltarMCK = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarMCK == null) {
        break missingId;
      }

      id = R.id.imageViewEventoOcorridoMCK;
      AppCompatImageView imageViewEventoOcorridoMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEventoOcorridoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewOrigemDestinoMCK;
      AppCompatImageView imageViewOrigemDestinoMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrigemDestinoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewReviseSolicitacaoMCK;
      AppCompatImageView imageViewReviseSolicitacaoMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReviseSolicitacaoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewSolicitanteMCK;
      AppCompatImageView imageViewSolicitanteMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSolicitanteMCK == null) {
        break missingId;
      }

      id = R.id.imageViewVeiculoEnvolvidoMCK;
      AppCompatImageView imageViewVeiculoEnvolvidoMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVeiculoEnvolvidoMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosCausaMCK;
      AppCompatTextView textViewDadosCausaMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosCausaMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosDestinoMCK;
      AppCompatTextView textViewDadosDestinoMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosDestinoMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosOrigemMCK;
      AppCompatTextView textViewDadosOrigemMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosOrigemMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosSolicitanteMCK;
      AppCompatTextView textViewDadosSolicitanteMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosSolicitanteMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosVeiculoEnvolvidoMCK;
      AppCompatTextView textViewDadosVeiculoEnvolvidoMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosVeiculoEnvolvidoMCK == null) {
        break missingId;
      }

      id = R.id.textoReviseSolicitacao;
      AppCompatTextView textoReviseSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (textoReviseSolicitacao == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityConfirmacaoMckBinding((ConstraintLayout) rootView, botaoConfirmarSolicitacaoMCK, botaoVoltarMCK, imageViewEventoOcorridoMCK, imageViewOrigemDestinoMCK, imageViewReviseSolicitacaoMCK, imageViewSolicitanteMCK, imageViewVeiculoEnvolvidoMCK, textViewDadosCausaMCK, textViewDadosDestinoMCK, textViewDadosOrigemMCK, textViewDadosSolicitanteMCK, textViewDadosVeiculoEnvolvidoMCK, textoReviseSolicitacao);
    }
    // Turns the int id into its full resource name for the message. For example, a layout without
    // the back button breaks at the second check, leaving id = R.id.botaoVoltarMCK, and the
    // message ends in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
