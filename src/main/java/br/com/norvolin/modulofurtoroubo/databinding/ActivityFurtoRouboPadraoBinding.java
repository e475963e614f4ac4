/*
 * Binds the thirteen child views of the default theft and robbery screen under a ConstraintLayout
 * root. The children are three phone containers, three phone texts and three call buttons, told
 * apart by an ordinal in their ids, plus a WhatsApp button and title, emergency and message texts.
 * inflate parses the layout and passes the root to bind. bind looks up each view by id in a fixed
 * order and stops at the first one it cannot find. Once construction succeeds, every field is
 * final and non-null, so callers can use them without null checks.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivityFurtoRouboPadraoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the XML view behind any of these ids is not a ConstraintLayout, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintPrimeiroTelefoneFurtoRoubo;

  @NonNull
  public final ConstraintLayout constraintSegundoTelefoneFurtoRoubo;

  @NonNull
  public final ConstraintLayout constraintTerceiroTelefoneFurtoRoubo;

  /**
   * The only button container whose id has no ordinal. This class attaches no listener to it.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutBotaoWhatsApp;

  /**
   * Call button containers numbered by the same ordinals as the phone containers. Click handling
   * is left to whoever uses this binding.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutPrimeiroBotaoLigarFurtoRoubo;

  @NonNull
  public final LinearLayoutCompat linearLayoutSegundoBotaoLigarFurtoRoubo;

  @NonNull
  public final LinearLayoutCompat linearLayoutTerceiroBotaoLigarFurtoRoubo;

  /**
   * Label texts that this class never writes. Their content comes from the layout or from the
   * owning screen.
   */
  @NonNull
  public final AppCompatTextView textoEmergenciaFurtoRouboPadrao;

  @NonNull
  public final AppCompatTextView textoMensagemFurtoRouboPadrao;

  /**
   * Phone number texts, one per ordinal, filled in by the screen that owns the binding.
   */
  @NonNull
  public final AppCompatTextView textoPrimeiroTelefoneFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoSegundoTelefoneFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoTerceiroTelefoneFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoTituloFurtoRouboPadrao;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityFurtoRouboPadraoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPrimeiroTelefoneFurtoRoubo,
      @NonNull ConstraintLayout constraintSegundoTelefoneFurtoRoubo,
      @NonNull ConstraintLayout constraintTerceiroTelefoneFurtoRoubo,
      @NonNull LinearLayoutCompat linearLayoutBotaoWhatsApp,
      @NonNull LinearLayoutCompat linearLayoutPrimeiroBotaoLigarFurtoRoubo,
      @NonNull LinearLayoutCompat linearLayoutSegundoBotaoLigarFurtoRoubo,
      @NonNull LinearLayoutCompat linearLayoutTerceiroBotaoLigarFurtoRoubo,
      @NonNull AppCompatTextView textoEmergenciaFurtoRouboPadrao,
      @NonNull AppCompatTextView textoMensagemFurtoRouboPadrao,
      @NonNull AppCompatTextView textoPrimeiroTelefoneFurtoRoubo,
      @NonNull AppCompatTextView textoSegundoTelefoneFurtoRoubo,
      @NonNull AppCompatTextView textoTerceiroTelefoneFurtoRoubo,
      @NonNull AppCompatTextView textoTituloFurtoRouboPadrao) {
    this.rootView = rootView;
    this.constraintPrimeiroTelefoneFurtoRoubo = constraintPrimeiroTelefoneFurtoRoubo;
    this.constraintSegundoTelefoneFurtoRoubo = constraintSegundoTelefoneFurtoRoubo;
    this.constraintTerceiroTelefoneFurtoRoubo = constraintTerceiroTelefoneFurtoRoubo;
    this.linearLayoutBotaoWhatsApp = linearLayoutBotaoWhatsApp;
    this.linearLayoutPrimeiroBotaoLigarFurtoRoubo = linearLayoutPrimeiroBotaoLigarFurtoRoubo;
    this.linearLayoutSegundoBotaoLigarFurtoRoubo = linearLayoutSegundoBotaoLigarFurtoRoubo;
    this.linearLayoutTerceiroBotaoLigarFurtoRoubo = linearLayoutTerceiroBotaoLigarFurtoRoubo;
    this.textoEmergenciaFurtoRouboPadrao = textoEmergenciaFurtoRouboPadrao;
    this.textoMensagemFurtoRouboPadrao = textoMensagemFurtoRouboPadrao;
    this.textoPrimeiroTelefoneFurtoRoubo = textoPrimeiroTelefoneFurtoRoubo;
    this.textoSegundoTelefoneFurtoRoubo = textoSegundoTelefoneFurtoRoubo;
    this.textoTerceiroTelefoneFurtoRoubo = textoTerceiroTelefoneFurtoRoubo;
    this.textoTituloFurtoRouboPadrao = textoTituloFurtoRouboPadrao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFurtoRouboPadraoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFurtoRouboPadraoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually. A true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_furto_roubo_padrao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFurtoRouboPadraoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the missing view's
    // id.
    missingId: {
      // Lookups run in field declaration order. If several views are missing, only the first one
      // found missing is reported.
      id = R.id.constraintPrimeiroTelefoneFurtoRoubo;
      ConstraintLayout constraintPrimeiroTelefoneFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrimeiroTelefoneFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.constraintSegundoTelefoneFurtoRoubo;
      ConstraintLayout constraintSegundoTelefoneFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (constraintSegundoTelefoneFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.constraintTerceiroTelefoneFurtoRoubo;
      ConstraintLayout constraintTerceiroTelefoneFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTerceiroTelefoneFurtoRoubo == null) {
        break missingId;
      }

      // From here the lookups check the button containers, then the texts.
      id = R.id.linearLayoutBotaoWhatsApp;
      LinearLayoutCompat linearLayoutBotaoWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBotaoWhatsApp == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrimeiroBotaoLigarFurtoRoubo;
      LinearLayoutCompat linearLayoutPrimeiroBotaoLigarFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrimeiroBotaoLigarFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.linearLayoutSegundoBotaoLigarFurtoRoubo;
      LinearLayoutCompat linearLayoutSegundoBotaoLigarFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSegundoBotaoLigarFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.linearLayoutTerceiroBotaoLigarFurtoRoubo;
      LinearLayoutCompat linearLayoutTerceiroBotaoLigarFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTerceiroBotaoLigarFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoEmergenciaFurtoRouboPadrao;
      AppCompatTextView textoEmergenciaFurtoRouboPadrao = ViewBindings.findChildViewById(rootView, id);
      if (textoEmergenciaFurtoRouboPadrao == null) {
        break missingId;
      }

      id = R.id.textoMensagemFurtoRouboPadrao;
      AppCompatTextView textoMensagemFurtoRouboPadrao = ViewBindings.findChildViewById(rootView, id);
      if (textoMensagemFurtoRouboPadrao == null) {
        break missingId;
      }

      id = R.id.textoPrimeiroTelefoneFurtoRoubo;
      AppCompatTextView textoPrimeiroTelefoneFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoPrimeiroTelefoneFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoSegundoTelefoneFurtoRoubo;
      AppCompatTextView textoSegundoTelefoneFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoSegundoTelefoneFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoTerceiroTelefoneFurtoRoubo;
      AppCompatTextView textoTerceiroTelefoneFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoTerceiroTelefoneFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoTituloFurtoRouboPadrao;
      AppCompatTextView textoTituloFurtoRouboPadrao = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloFurtoRouboPadrao == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The XML root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityFurtoRouboPadraoBinding((ConstraintLayout) rootView, constraintPrimeiroTelefoneFurtoRoubo, constraintSegundoTelefoneFurtoRoubo, constraintTerceiroTelefoneFurtoRoubo, linearLayoutBotaoWhatsApp, linearLayoutPrimeiroBotaoLigarFurtoRoubo, linearLayoutSegundoBotaoLigarFurtoRoubo, linearLayoutTerceiroBotaoLigarFurtoRoubo, textoEmergenciaFurtoRouboPadrao, textoMensagemFurtoRouboPadrao, textoPrimeiroTelefoneFurtoRoubo, textoSegundoTelefoneFurtoRoubo, textoTerceiroTelefoneFurtoRoubo, textoTituloFurtoRouboPadrao);
    }
    // The message takes the form "Missing required view with ID: package:id/name", which names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
