/*
 * Holds typed references to the views of the modal_telefones_padrao layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * resolves nineteen children by id in a fixed order and builds an instance only when every one is
 * present; otherwise it throws and names the first id it could not find. Once built, the fields
 * never change and all point into the same view tree that getRoot returns.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ModalTelefonesPadraoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind refuses to construct one
   * if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView btnFechar;

  @NonNull
  public final ConstraintLayout layoutTelefone1;

  @NonNull
  public final ConstraintLayout layoutTelefone2;

  @NonNull
  public final ConstraintLayout layoutTelefone3;

  @NonNull
  public final LinearLayoutCompat linearBotaoEmergencia;

  @NonNull
  public final LinearLayoutCompat linearLayoutBotaoWhatsApp;

  @NonNull
  public final LinearLayoutCompat linearLayoutInformacoesTelefones;

  @NonNull
  public final LinearLayoutCompat linearLayoutListaTelefones;

  @NonNull
  public final LinearLayoutCompat linearLigar1;

  @NonNull
  public final LinearLayoutCompat linearLigar2;

  @NonNull
  public final LinearLayoutCompat linearLigar3;

  @NonNull
  public final AppCompatTextView telefoneFurtoRouboPadrao;

  @NonNull
  public final AppCompatTextView textoModalTelefones;

  @NonNull
  public final AppCompatTextView tituloModalTelefones;

  @NonNull
  public final AppCompatTextView txtTelefone1;

  @NonNull
  public final AppCompatTextView txtTelefone2;

  @NonNull
  public final AppCompatTextView txtTelefone3;

  @NonNull
  public final View viewSeparadora1;

  @NonNull
  public final View viewSeparadora2;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ModalTelefonesPadraoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFechar, @NonNull ConstraintLayout layoutTelefone1,
      @NonNull ConstraintLayout layoutTelefone2, @NonNull ConstraintLayout layoutTelefone3,
      @NonNull LinearLayoutCompat linearBotaoEmergencia,
      @NonNull LinearLayoutCompat linearLayoutBotaoWhatsApp,
      @NonNull LinearLayoutCompat linearLayoutInformacoesTelefones,
      @NonNull LinearLayoutCompat linearLayoutListaTelefones,
      @NonNull LinearLayoutCompat linearLigar1, @NonNull LinearLayoutCompat linearLigar2,
      @NonNull LinearLayoutCompat linearLigar3,
      @NonNull AppCompatTextView telefoneFurtoRouboPadrao,
      @NonNull AppCompatTextView textoModalTelefones, @NonNull AppCompatTextView tituloModalTelefones,
      @NonNull AppCompatTextView txtTelefone1, @NonNull AppCompatTextView txtTelefone2,
      @NonNull AppCompatTextView txtTelefone3, @NonNull View viewSeparadora1,
      @NonNull View viewSeparadora2) {
    this.rootView = rootView;
    this.btnFechar = btnFechar;
    this.layoutTelefone1 = layoutTelefone1;
    this.layoutTelefone2 = layoutTelefone2;
    this.layoutTelefone3 = layoutTelefone3;
    this.linearBotaoEmergencia = linearBotaoEmergencia;
    this.linearLayoutBotaoWhatsApp = linearLayoutBotaoWhatsApp;
    this.linearLayoutInformacoesTelefones = linearLayoutInformacoesTelefones;
    this.linearLayoutListaTelefones = linearLayoutListaTelefones;
    this.linearLigar1 = linearLigar1;
    this.linearLigar2 = linearLigar2;
    this.linearLigar3 = linearLigar3;
    this.telefoneFurtoRouboPadrao = telefoneFurtoRouboPadrao;
    this.textoModalTelefones = textoModalTelefones;
    this.tituloModalTelefones = tituloModalTelefones;
    this.txtTelefone1 = txtTelefone1;
    this.txtTelefone2 = txtTelefone2;
    this.txtTelefone3 = txtTelefone3;
    this.viewSeparadora1 = viewSeparadora1;
    this.viewSeparadora2 = viewSeparadora2;
  }

  /**
   * Returns the outermost view of the layout, which is the view to hand to a dialog or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ModalTelefonesPadraoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalTelefonesPadraoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and false keeps
    // the inflater from attaching the view itself. With true, the inflater would return the parent
    // rather than the layout root, and bind would then look for these ids under the wrong view.
    View root = inflater.inflate(R.layout.modal_telefones_padrao, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout: the cast when the instance is built
   * throws ClassCastException for any other view type.
   */
  @NonNull
  public static ModalTelefonesPadraoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // A break from any check jumps past the return to the throw below, with id still holding the
    // lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported. For example, if btnFechar is
      // found but layout_telefone_1 is not, id is left at R.id.layout_telefone_1 and the later
      // checks never run.
      id = R.id.btnFechar;
      AppCompatImageView btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.layout_telefone_1;
      ConstraintLayout layoutTelefone1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelefone1 == null) {
        break missingId;
      }

      id = R.id.layout_telefone_2;
      ConstraintLayout layoutTelefone2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelefone2 == null) {
        break missingId;
      }

      id = R.id.layout_telefone_3;
      ConstraintLayout layoutTelefone3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelefone3 == null) {
        break missingId;
      }

      id = R.id.linearBotaoEmergencia;
      LinearLayoutCompat linearBotaoEmergencia = ViewBindings.findChildViewById(rootView, id);
      if (linearBotaoEmergencia == null) {
        break missingId;
      }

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

      id = R.id.linear_ligar_1;
      LinearLayoutCompat linearLigar1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLigar1 == null) {
        break missingId;
      }

      id = R.id.linear_ligar_2;
      LinearLayoutCompat linearLigar2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLigar2 == null) {
        break missingId;
      }

      id = R.id.linear_ligar_3;
      LinearLayoutCompat linearLigar3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLigar3 == null) {
        break missingId;
      }

      id = R.id.telefone_furto_roubo_padrao;
      AppCompatTextView telefoneFurtoRouboPadrao = ViewBindings.findChildViewById(rootView, id);
      if (telefoneFurtoRouboPadrao == null) {
        break missingId;
      }

      id = R.id.texto_modal_telefones;
      AppCompatTextView textoModalTelefones = ViewBindings.findChildViewById(rootView, id);
      if (textoModalTelefones == null) {
        break missingId;
      }

      id = R.id.titulo_modal_telefones;
      AppCompatTextView tituloModalTelefones = ViewBindings.findChildViewById(rootView, id);
      if (tituloModalTelefones == null) {
        break missingId;
      }

      id = R.id.txt_telefone_1;
      AppCompatTextView txtTelefone1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefone1 == null) {
        break missingId;
      }

      id = R.id.txt_telefone_2;
      AppCompatTextView txtTelefone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefone2 == null) {
        break missingId;
      }

      id = R.id.txt_telefone_3;
      AppCompatTextView txtTelefone3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefone3 == null) {
        break missingId;
      }

      id = R.id.viewSeparadora1;
      View viewSeparadora1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparadora1 == null) {
        break missingId;
      }

      id = R.id.viewSeparadora2;
      View viewSeparadora2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparadora2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, so no null reaches the constructor.
      return new ModalTelefonesPadraoBinding((ConstraintLayout) rootView, btnFechar,
          layoutTelefone1, layoutTelefone2, layoutTelefone3, linearBotaoEmergencia,
          linearLayoutBotaoWhatsApp, linearLayoutInformacoesTelefones, linearLayoutListaTelefones,
          linearLigar1, linearLigar2, linearLigar3, telefoneFurtoRouboPadrao, textoModalTelefones,
          tituloModalTelefones, txtTelefone1, txtTelefone2, txtTelefone3, viewSeparadora1,
          viewSeparadora2);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/layout_telefone_1, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets an instance with some views
    // unbound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
