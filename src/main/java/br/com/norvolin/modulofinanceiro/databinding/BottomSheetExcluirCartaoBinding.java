/*
 * Binds a bottom sheet layout whose ConstraintLayout root holds two buttons, a card, an image and
 * two text views. inflate builds R.layout.bottom_sheet_excluir_cartao and passes it to bind, and
 * bind can also be called directly on a view from that layout. bind checks the six ids in a fixed
 * order and returns a binding only when all of them are found, so every public field is non-null
 * once an instance exists.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Only bind constructs instances, through the private constructor, and the fields are never
 * reassigned.
 */
public final class BottomSheetExcluirCartaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton botaoCancelarExclusao;

  @NonNull
  public final MaterialButton botaoExcluirCartao;

  @NonNull
  public final MaterialCardView cardViewLupa;

  @NonNull
  public final AppCompatImageView imageViewLixeira;

  @NonNull
  public final AppCompatTextView textoDescricaoExcluirCartao;

  @NonNull
  public final AppCompatTextView textoTituloExcluirCartao;

  private BottomSheetExcluirCartaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton botaoCancelarExclusao, @NonNull MaterialButton botaoExcluirCartao,
      @NonNull MaterialCardView cardViewLupa, @NonNull AppCompatImageView imageViewLixeira,
      @NonNull AppCompatTextView textoDescricaoExcluirCartao,
      @NonNull AppCompatTextView textoTituloExcluirCartao) {
    this.rootView = rootView;
    this.botaoCancelarExclusao = botaoCancelarExclusao;
    this.botaoExcluirCartao = botaoExcluirCartao;
    this.cardViewLupa = cardViewLupa;
    this.imageViewLixeira = imageViewLixeira;
    this.textoDescricaoExcluirCartao = textoDescricaoExcluirCartao;
    this.textoTituloExcluirCartao = textoTituloExcluirCartao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExcluirCartaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view: there is no parent to take layout params from and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExcluirCartaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned View is the layout's root;
    // attachToParent is handled separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_excluir_cartao, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExcluirCartaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id first and then looks it up, so the break leaves id naming the view
    // that failed.
    missingId: {
      id = R.id.botaoCancelarExclusao;
      MaterialButton botaoCancelarExclusao = ViewBindings.findChildViewById(rootView, id);
      if (botaoCancelarExclusao == null) {
        break missingId;
      }

      id = R.id.botaoExcluirCartao;
      MaterialButton botaoExcluirCartao = ViewBindings.findChildViewById(rootView, id);
      if (botaoExcluirCartao == null) {
        break missingId;
      }

      id = R.id.cardViewLupa;
      MaterialCardView cardViewLupa = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLupa == null) {
        break missingId;
      }

      id = R.id.imageViewLixeira;
      AppCompatImageView imageViewLixeira = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLixeira == null) {
        break missingId;
      }

      id = R.id.textoDescricaoExcluirCartao;
      AppCompatTextView textoDescricaoExcluirCartao = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoExcluirCartao == null) {
        break missingId;
      }

      id = R.id.textoTituloExcluirCartao;
      AppCompatTextView textoTituloExcluirCartao = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloExcluirCartao == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new BottomSheetExcluirCartaoBinding((ConstraintLayout) rootView,
          botaoCancelarExclusao, botaoExcluirCartao, cardViewLupa, imageViewLixeira,
          textoDescricaoExcluirCartao, textoTituloExcluirCartao);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so if only
    // imageViewLixeira is absent the message ends with a name ending in id/imageViewLixeira.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
