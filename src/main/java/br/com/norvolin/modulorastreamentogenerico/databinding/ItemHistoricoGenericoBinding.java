/*
 * Gives typed access to the views of the history-item layout: a MaterialCardView root holding a
 * ConstraintLayout, a LinearLayoutCompat, three icons and ten text views. inflate passes the
 * layout root to bind, which fetches the fifteen children one by one. It creates an instance
 * through the private constructor only when all of them are present, and otherwise reports the
 * first absent id in a NullPointerException. After construction the public fields are final, so
 * the object is a fixed set of references into one inflated tree.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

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

import br.com.norvolin.modulorastreamentogenerico.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemHistoricoGenericoBinding implements ViewBinding {
  /**
   * This is the same object as cardViewHistorico; both are set from the one rootView passed to
   * bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by id; it is the root itself, so code that changes this card also changes the
   * view that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView cardViewHistorico;

  @NonNull
  public final ConstraintLayout constraintCamposDataHistorico;

  @NonNull
  public final AppCompatImageView iconeDirecaoHistorico;

  @NonNull
  public final AppCompatImageView iconeIgnicaoHistorico;

  @NonNull
  public final AppCompatImageView iconeVelocimetroHistorico;

  @NonNull
  public final LinearLayoutCompat linearHoraHistorico;

  /**
   * The ten text views below are all required; a layout that lacks any of them makes bind throw
   * instead of leaving a field null.
   */
  @NonNull
  public final AppCompatTextView textViewDataHistorico;

  @NonNull
  public final AppCompatTextView textViewDirecaoHistorico;

  @NonNull
  public final AppCompatTextView textViewEnderecoHistorico;

  @NonNull
  public final AppCompatTextView textViewHoraHistorico;

  @NonNull
  public final AppCompatTextView textViewIgnicaoHistorico;

  @NonNull
  public final AppCompatTextView textViewLatitudeLongitudeHistorico;

  @NonNull
  public final AppCompatTextView textViewValorDirecaoHistorico;

  @NonNull
  public final AppCompatTextView textViewValorIgnicaoHistorico;

  @NonNull
  public final AppCompatTextView textViewValorVelocidadeHistorico;

  @NonNull
  public final AppCompatTextView textViewVelocidadeHistorico;

  /**
   * Takes seventeen views by position; bind is its only caller and passes them in the declared
   * field order.
   */
  private ItemHistoricoGenericoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewHistorico,
      @NonNull ConstraintLayout constraintCamposDataHistorico,
      @NonNull AppCompatImageView iconeDirecaoHistorico,
      @NonNull AppCompatImageView iconeIgnicaoHistorico,
      @NonNull AppCompatImageView iconeVelocimetroHistorico,
      @NonNull LinearLayoutCompat linearHoraHistorico,
      @NonNull AppCompatTextView textViewDataHistorico,
      @NonNull AppCompatTextView textViewDirecaoHistorico,
      @NonNull AppCompatTextView textViewEnderecoHistorico,
      @NonNull AppCompatTextView textViewHoraHistorico,
      @NonNull AppCompatTextView textViewIgnicaoHistorico,
      @NonNull AppCompatTextView textViewLatitudeLongitudeHistorico,
      @NonNull AppCompatTextView textViewValorDirecaoHistorico,
      @NonNull AppCompatTextView textViewValorIgnicaoHistorico,
      @NonNull AppCompatTextView textViewValorVelocidadeHistorico,
      @NonNull AppCompatTextView textViewVelocidadeHistorico) {
    // Plain assignments. bind has already checked that each view is non-null, which is what backs
    // the @NonNull annotations on these fields.
    this.rootView = rootView;
    this.cardViewHistorico = cardViewHistorico;
    this.constraintCamposDataHistorico = constraintCamposDataHistorico;
    this.iconeDirecaoHistorico = iconeDirecaoHistorico;
    this.iconeIgnicaoHistorico = iconeIgnicaoHistorico;
    this.iconeVelocimetroHistorico = iconeVelocimetroHistorico;
    this.linearHoraHistorico = linearHoraHistorico;
    this.textViewDataHistorico = textViewDataHistorico;
    this.textViewDirecaoHistorico = textViewDirecaoHistorico;
    this.textViewEnderecoHistorico = textViewEnderecoHistorico;
    this.textViewHoraHistorico = textViewHoraHistorico;
    this.textViewIgnicaoHistorico = textViewIgnicaoHistorico;
    this.textViewLatitudeLongitudeHistorico = textViewLatitudeLongitudeHistorico;
    this.textViewValorDirecaoHistorico = textViewValorDirecaoHistorico;
    this.textViewValorIgnicaoHistorico = textViewValorIgnicaoHistorico;
    this.textViewValorVelocidadeHistorico = textViewValorVelocidadeHistorico;
    this.textViewVelocidadeHistorico = textViewVelocidadeHistorico;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricoGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no parent layout params and no attachment; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card rather than the parent, so bind always
    // sees the layout root. The parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.item_historico_generico, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here, before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoGenericoBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so the first missing view can be reported.
    int id;
    // A failed check below exits this block with id still holding that lookup's resource id. This
    // skips the return and falls through to the throw.
    missingId: {
      // A root that is not a MaterialCardView fails on this cast with ClassCastException rather
      // than with the missing-view message.
      MaterialCardView cardViewHistorico = (MaterialCardView) rootView;

      // Checks run in alphabetical order of id name, not in screen order, so when several views
      // are absent only the alphabetically first is reported. For example, with both the date and
      // the speed text views missing, the message names textViewDataHistorico.
      id = R.id.constraintCamposDataHistorico;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment instead of yielding null.
      ConstraintLayout constraintCamposDataHistorico = ViewBindings.findChildViewById(rootView, id);
      if (constraintCamposDataHistorico == null) {
        break missingId;
      }

      id = R.id.iconeDirecaoHistorico;
      AppCompatImageView iconeDirecaoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (iconeDirecaoHistorico == null) {
        break missingId;
      }

      id = R.id.iconeIgnicaoHistorico;
      AppCompatImageView iconeIgnicaoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (iconeIgnicaoHistorico == null) {
        break missingId;
      }

      id = R.id.iconeVelocimetroHistorico;
      AppCompatImageView iconeVelocimetroHistorico = ViewBindings.findChildViewById(rootView, id);
      if (iconeVelocimetroHistorico == null) {
        break missingId;
      }

      id = R.id.linearHoraHistorico;
      LinearLayoutCompat linearHoraHistorico = ViewBindings.findChildViewById(rootView, id);
      if (linearHoraHistorico == null) {
        break missingId;
      }

      id = R.id.textViewDataHistorico;
      AppCompatTextView textViewDataHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataHistorico == null) {
        break missingId;
      }

      id = R.id.textViewDirecaoHistorico;
      AppCompatTextView textViewDirecaoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirecaoHistorico == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoHistorico;
      AppCompatTextView textViewEnderecoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnderecoHistorico == null) {
        break missingId;
      }

      id = R.id.textViewHoraHistorico;
      AppCompatTextView textViewHoraHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoraHistorico == null) {
        break missingId;
      }

      id = R.id.textViewIgnicaoHistorico;
      AppCompatTextView textViewIgnicaoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewIgnicaoHistorico == null) {
        break missingId;
      }

      id = R.id.textViewLatitudeLongitudeHistorico;
      AppCompatTextView textViewLatitudeLongitudeHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewLatitudeLongitudeHistorico == null) {
        break missingId;
      }

      id = R.id.textViewValorDirecaoHistorico;
      AppCompatTextView textViewValorDirecaoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewValorDirecaoHistorico == null) {
        break missingId;
      }

      id = R.id.textViewValorIgnicaoHistorico;
      AppCompatTextView textViewValorIgnicaoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewValorIgnicaoHistorico == null) {
        break missingId;
      }

      id = R.id.textViewValorVelocidadeHistorico;
      AppCompatTextView textViewValorVelocidadeHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewValorVelocidadeHistorico == null) {
        break missingId;
      }

      // This is the last check; the return below is reached only when all fifteen lookups have
      // returned non-null.
      id = R.id.textViewVelocidadeHistorico;
      AppCompatTextView textViewVelocidadeHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textViewVelocidadeHistorico == null) {
        break missingId;
      }

      // Ten of these arguments share the type AppCompatTextView, so swapping two of them in this
      // list would still compile. Their positions must match the constructor's parameter order.
      return new ItemHistoricoGenericoBinding((MaterialCardView) rootView, cardViewHistorico,
          constraintCamposDataHistorico, iconeDirecaoHistorico, iconeIgnicaoHistorico,
          iconeVelocimetroHistorico, linearHoraHistorico, textViewDataHistorico,
          textViewDirecaoHistorico, textViewEnderecoHistorico, textViewHoraHistorico,
          textViewIgnicaoHistorico, textViewLatitudeLongitudeHistorico,
          textViewValorDirecaoHistorico, textViewValorIgnicaoHistorico,
          textViewValorVelocidadeHistorico, textViewVelocidadeHistorico);
    }
    // getResourceName gives the full package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a layout mismatch; callers that
    // catch it get the id name from getMessage().
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
