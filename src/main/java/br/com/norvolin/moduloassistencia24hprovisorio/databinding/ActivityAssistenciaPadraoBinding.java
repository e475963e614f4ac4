/*
 * Holds typed references to the views of the activity_assistencia_padrao layout, so the activity
 * reaches them without its own lookups. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by id and creates an instance only when every one is found;
 * otherwise it throws, naming the first id it could not find. The root must itself be a
 * ConstraintLayout, because bind casts it directly. All fields are final and set once in the
 * private constructor, so an instance always describes exactly one inflated tree.
 */
package br.com.norvolin.moduloassistencia24hprovisorio.databinding;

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

import br.com.norvolin.moduloassistencia24hprovisorio.R;

public final class ActivityAssistenciaPadraoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root object for this field and for
   * linearAssistencia24.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three row containers whose visibility the activity switches according to whether each
   * phone number is blank.
   */
  @NonNull
  public final ConstraintLayout constraintPrimeiroCampoTelefone;

  @NonNull
  public final ConstraintLayout constraintSegundoCampoTelefone;

  @NonNull
  public final ConstraintLayout constraintTerceiroCampoTelefone;

  /**
   * Not a child found by id: this is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout linearAssistencia24;

  @NonNull
  public final LinearLayoutCompat linearLayoutBotaoWhatsApp;

  @NonNull
  public final LinearLayoutCompat linearLayoutInformacoesTelefones;

  @NonNull
  public final LinearLayoutCompat linearLayoutListaTelefones;

  @NonNull
  public final LinearLayoutCompat linearLayoutPrimeiroBotaoLigar;

  @NonNull
  public final LinearLayoutCompat linearLayoutRodapeAssistencia;

  @NonNull
  public final LinearLayoutCompat linearLayoutSegundoBotaoLigar;

  @NonNull
  public final LinearLayoutCompat linearLayoutTerceiroBotaoLigar;

  @NonNull
  public final AppCompatTextView textoMensagemAssistenciaPadrao;

  @NonNull
  public final AppCompatTextView textoPrimeiroTelefoneAssistencia;

  @NonNull
  public final AppCompatTextView textoSegundoTelefoneAssistencia;

  @NonNull
  public final AppCompatTextView textoTerceiroTelefoneAssistencia;

  @NonNull
  public final AppCompatTextView textoTituloAssistenciaPadrao;

  @NonNull
  public final AppCompatTextView textoWhatsapp;

  /**
   * Private so that only bind creates instances, and only after every required view has been found
   * non-null.
   */
  private ActivityAssistenciaPadraoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPrimeiroCampoTelefone,
      @NonNull ConstraintLayout constraintSegundoCampoTelefone,
      @NonNull ConstraintLayout constraintTerceiroCampoTelefone,
      @NonNull ConstraintLayout linearAssistencia24,
      @NonNull LinearLayoutCompat linearLayoutBotaoWhatsApp,
      @NonNull LinearLayoutCompat linearLayoutInformacoesTelefones,
      @NonNull LinearLayoutCompat linearLayoutListaTelefones,
      @NonNull LinearLayoutCompat linearLayoutPrimeiroBotaoLigar,
      @NonNull LinearLayoutCompat linearLayoutRodapeAssistencia,
      @NonNull LinearLayoutCompat linearLayoutSegundoBotaoLigar,
      @NonNull LinearLayoutCompat linearLayoutTerceiroBotaoLigar,
      @NonNull AppCompatTextView textoMensagemAssistenciaPadrao,
      @NonNull AppCompatTextView textoPrimeiroTelefoneAssistencia,
      @NonNull AppCompatTextView textoSegundoTelefoneAssistencia,
      @NonNull AppCompatTextView textoTerceiroTelefoneAssistencia,
      @NonNull AppCompatTextView textoTituloAssistenciaPadrao,
      @NonNull AppCompatTextView textoWhatsapp) {
    this.rootView = rootView;
    this.constraintPrimeiroCampoTelefone = constraintPrimeiroCampoTelefone;
    this.constraintSegundoCampoTelefone = constraintSegundoCampoTelefone;
    this.constraintTerceiroCampoTelefone = constraintTerceiroCampoTelefone;
    this.linearAssistencia24 = linearAssistencia24;
    this.linearLayoutBotaoWhatsApp = linearLayoutBotaoWhatsApp;
    this.linearLayoutInformacoesTelefones = linearLayoutInformacoesTelefones;
    this.linearLayoutListaTelefones = linearLayoutListaTelefones;
    this.linearLayoutPrimeiroBotaoLigar = linearLayoutPrimeiroBotaoLigar;
    this.linearLayoutRodapeAssistencia = linearLayoutRodapeAssistencia;
    this.linearLayoutSegundoBotaoLigar = linearLayoutSegundoBotaoLigar;
    this.linearLayoutTerceiroBotaoLigar = linearLayoutTerceiroBotaoLigar;
    this.textoMensagemAssistenciaPadrao = textoMensagemAssistenciaPadrao;
    this.textoPrimeiroTelefoneAssistencia = textoPrimeiroTelefoneAssistencia;
    this.textoSegundoTelefoneAssistencia = textoSegundoTelefoneAssistencia;
    this.textoTerceiroTelefoneAssistencia = textoTerceiroTelefoneAssistencia;
    this.textoTituloAssistenciaPadrao = textoTituloAssistenciaPadrao;
    this.textoWhatsapp = textoWhatsapp;
  }

  /**
   * Gives callers the root to pass to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller (here setContentView in the
   * activity) to place the root.
   */
  @NonNull
  public static ActivityAssistenciaPadraoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; when a parent is given it still supplies layout params,
   * and attaching is done explicitly with addView before bind runs.
   */
  @NonNull
  public static ActivityAssistenciaPadraoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assistencia_padrao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistenciaPadraoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the return and falling through to the
    // exception; if textoWhatsapp were absent, id would be R.id.textoWhatsapp at that point and
    // the message would name it.
    missingId: {
      id = R.id.constraintPrimeiroCampoTelefone;
      // findChildViewById searches the descendants of rootView for a view with this id and yields
      // null when none is found, which the check below handles.
      ConstraintLayout constraintPrimeiroCampoTelefone = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrimeiroCampoTelefone == null) {
        break missingId;
      }

      id = R.id.constraintSegundoCampoTelefone;
      ConstraintLayout constraintSegundoCampoTelefone = ViewBindings.findChildViewById(rootView, id);
      if (constraintSegundoCampoTelefone == null) {
        break missingId;
      }

      id = R.id.constraintTerceiroCampoTelefone;
      ConstraintLayout constraintTerceiroCampoTelefone = ViewBindings.findChildViewById(rootView, id);
      if (constraintTerceiroCampoTelefone == null) {
        break missingId;
      }

      // No lookup here; a root that is not a ConstraintLayout fails with a ClassCastException at
      // this cast instead of the missing-id exception.
      ConstraintLayout linearAssistencia24 = (ConstraintLayout) rootView;

      id = R.id.linearLayoutBotaoWhatsApp;
      LinearLayoutCompat linearLayoutBotaoWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBotaoWhatsApp == null) {
        break missingId;
      }

      id = R.id.linearLayoutInformacoesTelefones;
      LinearLayoutCompat linearLayoutInformacoesTelefones = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInformacoesTelefones == null) {
        break missingId;
      }

      id = R.id.linearLayoutListaTelefones;
      LinearLayoutCompat linearLayoutListaTelefones = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutListaTelefones == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrimeiroBotaoLigar;
      LinearLayoutCompat linearLayoutPrimeiroBotaoLigar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrimeiroBotaoLigar == null) {
        break missingId;
      }

      id = R.id.linearLayoutRodapeAssistencia;
      LinearLayoutCompat linearLayoutRodapeAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRodapeAssistencia == null) {
        break missingId;
      }

      id = R.id.linearLayoutSegundoBotaoLigar;
      LinearLayoutCompat linearLayoutSegundoBotaoLigar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSegundoBotaoLigar == null) {
        break missingId;
      }

      id = R.id.linearLayoutTerceiroBotaoLigar;
      LinearLayoutCompat linearLayoutTerceiroBotaoLigar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTerceiroBotaoLigar == null) {
        break missingId;
      }

      id = R.id.textoMensagemAssistenciaPadrao;
      AppCompatTextView textoMensagemAssistenciaPadrao = ViewBindings.findChildViewById(rootView, id);
      if (textoMensagemAssistenciaPadrao == null) {
        break missingId;
      }

      id = R.id.textoPrimeiroTelefoneAssistencia;
      AppCompatTextView textoPrimeiroTelefoneAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (textoPrimeiroTelefoneAssistencia == null) {
        break missingId;
      }

      id = R.id.textoSegundoTelefoneAssistencia;
      AppCompatTextView textoSegundoTelefoneAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (textoSegundoTelefoneAssistencia == null) {
        break missingId;
      }

      id = R.id.textoTerceiroTelefoneAssistencia;
      AppCompatTextView textoTerceiroTelefoneAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (textoTerceiroTelefoneAssistencia == null) {
        break missingId;
      }

      id = R.id.textoTituloAssistenciaPadrao;
      AppCompatTextView textoTituloAssistenciaPadrao = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloAssistenciaPadrao == null) {
        break missingId;
      }

      id = R.id.textoWhatsapp;
      AppCompatTextView textoWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textoWhatsapp == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups succeeded; constructor arguments must stay in
      // the same order as its parameter list.
      return new ActivityAssistenciaPadraoBinding((ConstraintLayout) rootView,
          constraintPrimeiroCampoTelefone, constraintSegundoCampoTelefone,
          constraintTerceiroCampoTelefone, linearAssistencia24, linearLayoutBotaoWhatsApp,
          linearLayoutInformacoesTelefones, linearLayoutListaTelefones,
          linearLayoutPrimeiroBotaoLigar, linearLayoutRodapeAssistencia,
          linearLayoutSegundoBotaoLigar, linearLayoutTerceiroBotaoLigar,
          textoMensagemAssistenciaPadrao, textoPrimeiroTelefoneAssistencia,
          textoSegundoTelefoneAssistencia, textoTerceiroTelefoneAssistencia,
          textoTituloAssistenciaPadrao, textoWhatsapp);
    }
    // Turns the numeric id into its full resource name for the message, so the failure can be
    // traced to a layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
