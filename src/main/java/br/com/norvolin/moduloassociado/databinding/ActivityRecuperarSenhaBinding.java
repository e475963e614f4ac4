/*
 * Binds the activity_recuperar_senha layout, a ConstraintLayout holding twelve required child
 * views, to typed public fields. inflate creates the view tree and passes its root to bind. bind
 * finds each child by ID in declaration order. It either returns a fully populated instance
 * through the private constructor or throws a NullPointerException naming the first ID it could
 * not find. Nothing is cached between calls, so each inflate or bind call constructs a new
 * instance.
 */
package br.com.norvolin.moduloassociado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassociado.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All twelve fields are public and final and set only by the private constructor, so every
 * instance bind returns has each of them non-null.
 */
public final class ActivityRecuperarSenhaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton botaoRadioEmail;

  @NonNull
  public final AppCompatRadioButton botaoRadioSMS;

  @NonNull
  public final AppCompatButton botaoRecuperarSenha;

  @NonNull
  public final AppCompatImageView imagemAlertaInstrucaoRecuperarSenha;

  @NonNull
  public final LinearLayoutCompat linearSelecaoDeBase;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatSpinner spinnerSelecaoDeBase;

  @NonNull
  public final TextInputLayout textInputLayoutValidacaoExtra;

  @NonNull
  public final TextInputEditText textoCpfCadastrado;

  @NonNull
  public final AppCompatTextView textoInstrucaoRecuperarSenha;

  @NonNull
  public final AppCompatTextView textoTipoVeiculo;

  @NonNull
  public final TextInputEditText textoValidacaoExtra;

  /**
   * Twelve positional parameters, several sharing a type such as TextInputEditText or
   * AppCompatTextView, so the argument order in bind must match this list exactly.
   */
  private ActivityRecuperarSenhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton botaoRadioEmail, @NonNull AppCompatRadioButton botaoRadioSMS,
      @NonNull AppCompatButton botaoRecuperarSenha,
      @NonNull AppCompatImageView imagemAlertaInstrucaoRecuperarSenha,
      @NonNull LinearLayoutCompat linearSelecaoDeBase, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatSpinner spinnerSelecaoDeBase,
      @NonNull TextInputLayout textInputLayoutValidacaoExtra,
      @NonNull TextInputEditText textoCpfCadastrado,
      @NonNull AppCompatTextView textoInstrucaoRecuperarSenha,
      @NonNull AppCompatTextView textoTipoVeiculo,
      @NonNull TextInputEditText textoValidacaoExtra) {
    this.rootView = rootView;
    this.botaoRadioEmail = botaoRadioEmail;
    this.botaoRadioSMS = botaoRadioSMS;
    this.botaoRecuperarSenha = botaoRecuperarSenha;
    this.imagemAlertaInstrucaoRecuperarSenha = imagemAlertaInstrucaoRecuperarSenha;
    this.linearSelecaoDeBase = linearSelecaoDeBase;
    this.radioGroup = radioGroup;
    this.spinnerSelecaoDeBase = spinnerSelecaoDeBase;
    this.textInputLayoutValidacaoExtra = textInputLayoutValidacaoExtra;
    this.textoCpfCadastrado = textoCpfCadastrado;
    this.textoInstrucaoRecuperarSenha = textoInstrucaoRecuperarSenha;
    this.textoTipoVeiculo = textoTipoVeiculo;
    this.textoValidacaoExtra = textoValidacaoExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The root's layout_ attributes are not
    // applied because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not the parent, and
    // attaching is done separately afterwards. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recuperar_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before the lookup, so on a break id identifies the missing view. Success
    // in every step reaches the return inside the block.
    missingId: {
      id = R.id.botaoRadioEmail;
      AppCompatRadioButton botaoRadioEmail = ViewBindings.findChildViewById(rootView, id);
      if (botaoRadioEmail == null) {
        break missingId;
      }

      id = R.id.botaoRadioSMS;
      AppCompatRadioButton botaoRadioSMS = ViewBindings.findChildViewById(rootView, id);
      if (botaoRadioSMS == null) {
        break missingId;
      }

      id = R.id.botaoRecuperarSenha;
      AppCompatButton botaoRecuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (botaoRecuperarSenha == null) {
        break missingId;
      }

      id = R.id.imagemAlertaInstrucaoRecuperarSenha;
      AppCompatImageView imagemAlertaInstrucaoRecuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (imagemAlertaInstrucaoRecuperarSenha == null) {
        break missingId;
      }

      id = R.id.linearSelecaoDeBase;
      LinearLayoutCompat linearSelecaoDeBase = ViewBindings.findChildViewById(rootView, id);
      if (linearSelecaoDeBase == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // radioGroup and the two radio buttons are looked up separately. Each must exist somewhere
      // under rootView, though the lookup does not check that the buttons sit inside the group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.spinnerSelecaoDeBase;
      AppCompatSpinner spinnerSelecaoDeBase = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelecaoDeBase == null) {
        break missingId;
      }

      id = R.id.textInputLayoutValidacaoExtra;
      // Both textInputLayoutValidacaoExtra and textoValidacaoExtra are required, so removing
      // either from the layout makes bind throw.
      TextInputLayout textInputLayoutValidacaoExtra = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutValidacaoExtra == null) {
        break missingId;
      }

      id = R.id.textoCpfCadastrado;
      TextInputEditText textoCpfCadastrado = ViewBindings.findChildViewById(rootView, id);
      if (textoCpfCadastrado == null) {
        break missingId;
      }

      id = R.id.textoInstrucaoRecuperarSenha;
      AppCompatTextView textoInstrucaoRecuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (textoInstrucaoRecuperarSenha == null) {
        break missingId;
      }

      id = R.id.textoTipoVeiculo;
      AppCompatTextView textoTipoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoTipoVeiculo == null) {
        break missingId;
      }

      id = R.id.textoValidacaoExtra;
      TextInputEditText textoValidacaoExtra = ViewBindings.findChildViewById(rootView, id);
      if (textoValidacaoExtra == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityRecuperarSenhaBinding((ConstraintLayout) rootView, botaoRadioEmail,
          botaoRadioSMS, botaoRecuperarSenha, imagemAlertaInstrucaoRecuperarSenha,
          linearSelecaoDeBase, radioGroup, spinnerSelecaoDeBase, textInputLayoutValidacaoExtra,
          textoCpfCadastrado, textoInstrucaoRecuperarSenha, textoTipoVeiculo, textoValidacaoExtra);
    }
    // Example: if botaoRadioSMS is absent, the first check passes, the second breaks with id set
    // to R.id.botaoRadioSMS, and the message reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
