/*
 * Wraps the inflated notification modal so callers get its buttons, switch, seek bar and labels as
 * typed, non-null fields. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child in a fixed order and constructs the instance only if all eleven are present;
 * otherwise it throws naming the first id not found. The root is expected to be a
 * LinearLayoutCompat, and nothing is looked up again after construction, so the fields stay tied
 * to the tree passed to bind.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

/**
 * The only way to get an instance is bind, so every public field refers to a view inside the same
 * root.
 */
public final class ModalGenericoNotificacoesGenericoBinding implements ViewBinding {
  /**
   * The modal's outermost view; kept private and exposed through getRoot with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarRaioGenerico;

  @NonNull
  public final AppCompatButton botaoRecusarRaioGenerico;

  @NonNull
  public final CardView cardViewBotaoCancelarGenerico;

  @NonNull
  public final LinearLayoutCompat linearSeekBarCardGenerico;

  @NonNull
  public final SeekBar seekBarCardComandoGenerico;

  @NonNull
  public final SwitchCompat switchCardComando;

  @NonNull
  public final AppCompatTextView textViewSwitchCardComando;

  @NonNull
  public final AppCompatTextView textViewTituloModalGenerico;

  @NonNull
  public final AppCompatTextView textoAuxiliarSeekbarGenerico;

  @NonNull
  public final AppCompatTextView textoSeekBarPrimeiro;

  @NonNull
  public final AppCompatTextView textoSeekBarSegundo;

  private ModalGenericoNotificacoesGenericoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoConfirmarRaioGenerico,
      @NonNull AppCompatButton botaoRecusarRaioGenerico,
      @NonNull CardView cardViewBotaoCancelarGenerico,
      @NonNull LinearLayoutCompat linearSeekBarCardGenerico,
      @NonNull SeekBar seekBarCardComandoGenerico, @NonNull SwitchCompat switchCardComando,
      @NonNull AppCompatTextView textViewSwitchCardComando,
      @NonNull AppCompatTextView textViewTituloModalGenerico,
      @NonNull AppCompatTextView textoAuxiliarSeekbarGenerico,
      @NonNull AppCompatTextView textoSeekBarPrimeiro,
      @NonNull AppCompatTextView textoSeekBarSegundo) {
    this.rootView = rootView;
    this.botaoConfirmarRaioGenerico = botaoConfirmarRaioGenerico;
    this.botaoRecusarRaioGenerico = botaoRecusarRaioGenerico;
    this.cardViewBotaoCancelarGenerico = cardViewBotaoCancelarGenerico;
    this.linearSeekBarCardGenerico = linearSeekBarCardGenerico;
    this.seekBarCardComandoGenerico = seekBarCardComandoGenerico;
    this.switchCardComando = switchCardComando;
    this.textViewSwitchCardComando = textViewSwitchCardComando;
    this.textViewTituloModalGenerico = textViewTituloModalGenerico;
    this.textoAuxiliarSeekbarGenerico = textoAuxiliarSeekbarGenerico;
    this.textoSeekBarPrimeiro = textoSeekBarPrimeiro;
    this.textoSeekBarSegundo = textoSeekBarSegundo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalGenericoNotificacoesGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is not attached anywhere, and the caller must add it to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalGenericoNotificacoesGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters here, which keeps the
    // returned view equal to the modal root rather than the parent.
    View root = inflater.inflate(R.layout.modal_generico_notificacoes_generico, parent, false);
    // The manual attach requires a non-null parent whenever attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalGenericoNotificacoesGenericoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id just searched, avoiding a separate flag or nested ifs.
    missingId: {
      id = R.id.botaoConfirmarRaioGenerico;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // carries the id, which is what each null check below relies on.
      AppCompatButton botaoConfirmarRaioGenerico = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarRaioGenerico == null) {
        break missingId;
      }

      id = R.id.botaoRecusarRaioGenerico;
      AppCompatButton botaoRecusarRaioGenerico = ViewBindings.findChildViewById(rootView, id);
      if (botaoRecusarRaioGenerico == null) {
        break missingId;
      }

      id = R.id.cardViewBotaoCancelarGenerico;
      CardView cardViewBotaoCancelarGenerico = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBotaoCancelarGenerico == null) {
        break missingId;
      }

      id = R.id.linearSeekBarCardGenerico;
      LinearLayoutCompat linearSeekBarCardGenerico = ViewBindings.findChildViewById(rootView, id);
      if (linearSeekBarCardGenerico == null) {
        break missingId;
      }

      // The seek bar and its two side labels are checked separately, so a layout missing only
      // textoSeekBarSegundo still fails, after all earlier views were found.
      id = R.id.seekBarCardComandoGenerico;
      SeekBar seekBarCardComandoGenerico = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCardComandoGenerico == null) {
        break missingId;
      }

      id = R.id.switchCardComando;
      SwitchCompat switchCardComando = ViewBindings.findChildViewById(rootView, id);
      if (switchCardComando == null) {
        break missingId;
      }

      id = R.id.textViewSwitchCardComando;
      AppCompatTextView textViewSwitchCardComando = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwitchCardComando == null) {
        break missingId;
      }

      id = R.id.textViewTituloModalGenerico;
      AppCompatTextView textViewTituloModalGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textViewTituloModalGenerico == null) {
        break missingId;
      }

      id = R.id.textoAuxiliarSeekbarGenerico;
      AppCompatTextView textoAuxiliarSeekbarGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textoAuxiliarSeekbarGenerico == null) {
        break missingId;
      }

      id = R.id.textoSeekBarPrimeiro;
      AppCompatTextView textoSeekBarPrimeiro = ViewBindings.findChildViewById(rootView, id);
      if (textoSeekBarPrimeiro == null) {
        break missingId;
      }

      id = R.id.textoSeekBarSegundo;
      AppCompatTextView textoSeekBarSegundo = ViewBindings.findChildViewById(rootView, id);
      if (textoSeekBarSegundo == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than a missing-view error.
      return new ModalGenericoNotificacoesGenericoBinding((LinearLayoutCompat) rootView,
          botaoConfirmarRaioGenerico, botaoRecusarRaioGenerico, cardViewBotaoCancelarGenerico,
          linearSeekBarCardGenerico, seekBarCardComandoGenerico, switchCardComando,
          textViewSwitchCardComando, textViewTituloModalGenerico, textoAuxiliarSeekbarGenerico,
          textoSeekBarPrimeiro, textoSeekBarSegundo);
    }
    // Runs only after a break; if, say, switchCardComando is absent, id holds that id, and
    // getResourceName renders it as package:id/switchCardComando for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
