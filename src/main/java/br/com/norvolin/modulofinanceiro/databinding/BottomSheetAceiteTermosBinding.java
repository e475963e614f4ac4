/*
 * Binds a bottom sheet layout whose ConstraintLayout root holds two buttons, a card, a checkbox,
 * an image and three text views, each exposed as a final field. A caller either uses inflate,
 * which builds R.layout.bottom_sheet_aceite_termos and hands the result to bind, or calls bind
 * directly on a view already built from that layout. bind looks up all eight children by id before
 * constructing anything, so it returns a complete binding or throws; it never returns one with
 * some views missing.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private and only bind calls it, so every field of an existing instance refers
 * to a view that was found.
 */
public final class BottomSheetAceiteTermosBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton botaoCancelarTermos;

  @NonNull
  public final MaterialButton botaoConfirmarTermos;

  @NonNull
  public final MaterialCardView cardViewCheck;

  @NonNull
  public final CheckBox checkBoxTermos;

  @NonNull
  public final AppCompatImageView imagemCheckTermos;

  @NonNull
  public final AppCompatTextView textoDescricaoTermos;

  @NonNull
  public final AppCompatTextView textoRegulamentoInterno;

  @NonNull
  public final AppCompatTextView textoTituloTermos;

  private BottomSheetAceiteTermosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton botaoCancelarTermos, @NonNull MaterialButton botaoConfirmarTermos,
      @NonNull MaterialCardView cardViewCheck, @NonNull CheckBox checkBoxTermos,
      @NonNull AppCompatImageView imagemCheckTermos, @NonNull AppCompatTextView textoDescricaoTermos,
      @NonNull AppCompatTextView textoRegulamentoInterno,
      @NonNull AppCompatTextView textoTituloTermos) {
    this.rootView = rootView;
    this.botaoCancelarTermos = botaoCancelarTermos;
    this.botaoConfirmarTermos = botaoConfirmarTermos;
    this.cardViewCheck = cardViewCheck;
    this.checkBoxTermos = checkBoxTermos;
    this.imagemCheckTermos = imagemCheckTermos;
    this.textoDescricaoTermos = textoDescricaoTermos;
    this.textoRegulamentoInterno = textoRegulamentoInterno;
    this.textoTituloTermos = textoTituloTermos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAceiteTermosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached; the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAceiteTermosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind expects; passing parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.bottom_sheet_aceite_termos, parent, false);
    // A true flag needs a non-null parent, because parent.addView is then called directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAceiteTermosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.botaoCancelarTermos;
      // findChildViewById searches the views below rootView, so the root itself never counts as a
      // match.
      MaterialButton botaoCancelarTermos = ViewBindings.findChildViewById(rootView, id);
      if (botaoCancelarTermos == null) {
        break missingId;
      }

      id = R.id.botaoConfirmarTermos;
      MaterialButton botaoConfirmarTermos = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarTermos == null) {
        break missingId;
      }

      id = R.id.cardViewCheck;
      MaterialCardView cardViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCheck == null) {
        break missingId;
      }

      id = R.id.checkBoxTermos;
      CheckBox checkBoxTermos = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermos == null) {
        break missingId;
      }

      id = R.id.imagemCheckTermos;
      AppCompatImageView imagemCheckTermos = ViewBindings.findChildViewById(rootView, id);
      if (imagemCheckTermos == null) {
        break missingId;
      }

      id = R.id.textoDescricaoTermos;
      AppCompatTextView textoDescricaoTermos = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoTermos == null) {
        break missingId;
      }

      id = R.id.textoRegulamentoInterno;
      AppCompatTextView textoRegulamentoInterno = ViewBindings.findChildViewById(rootView, id);
      if (textoRegulamentoInterno == null) {
        break missingId;
      }

      id = R.id.textoTituloTermos;
      AppCompatTextView textoTituloTermos = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloTermos == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BottomSheetAceiteTermosBinding((ConstraintLayout) rootView, botaoCancelarTermos,
          botaoConfirmarTermos, cardViewCheck, checkBoxTermos, imagemCheckTermos,
          textoDescricaoTermos, textoRegulamentoInterno, textoTituloTermos);
    }
    // Example: if cardViewCheck and textoTituloTermos are both absent, the search stops at
    // cardViewCheck, so only its name appears in the message and the later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
