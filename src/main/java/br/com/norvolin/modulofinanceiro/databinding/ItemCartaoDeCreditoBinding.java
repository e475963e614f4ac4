/*
 * Holds typed references to the views of the credit card item layout, so callers can fill the card
 * fields without repeated lookups. inflate builds the layout from R.layout.item_cartao_de_credito
 * and passes its root to bind. bind can also wrap a view tree that was built elsewhere. bind
 * searches the root for ten views by id in a fixed order and builds the instance from them, or
 * throws at the first view it cannot find. Every field is final and set once in the private
 * constructor, so an instance stays tied to the one view tree it was built from.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ItemCartaoDeCreditoBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot. It is typed ConstraintLayout because bind
   * casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNumeroFinalCartao;

  @NonNull
  public final AppCompatImageView imagemParaExibirTipoDeBandeira;

  @NonNull
  public final ConstraintLayout linearDadosCartao;

  @NonNull
  public final LinearLayoutCompat linearValidade;

  @NonNull
  public final AppCompatTextView textoAnoValidadeCartao;

  @NonNull
  public final AppCompatTextView textoCVV;

  @NonNull
  public final AppCompatTextView textoMesValidadeCartao;

  @NonNull
  public final AppCompatTextView textoNumeroCartao;

  @NonNull
  public final AppCompatTextView textoNumeroFinalCartao;

  @NonNull
  public final AppCompatTextView textoTitularCartao;

  private ItemCartaoDeCreditoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNumeroFinalCartao, @NonNull AppCompatImageView imagemParaExibirTipoDeBandeira,
      @NonNull ConstraintLayout linearDadosCartao, @NonNull LinearLayoutCompat linearValidade,
      @NonNull AppCompatTextView textoAnoValidadeCartao, @NonNull AppCompatTextView textoCVV,
      @NonNull AppCompatTextView textoMesValidadeCartao, @NonNull AppCompatTextView textoNumeroCartao,
      @NonNull AppCompatTextView textoNumeroFinalCartao, @NonNull AppCompatTextView textoTitularCartao) {
    this.rootView = rootView;
    this.cardNumeroFinalCartao = cardNumeroFinalCartao;
    this.imagemParaExibirTipoDeBandeira = imagemParaExibirTipoDeBandeira;
    this.linearDadosCartao = linearDadosCartao;
    this.linearValidade = linearValidade;
    this.textoAnoValidadeCartao = textoAnoValidadeCartao;
    this.textoCVV = textoCVV;
    this.textoMesValidadeCartao = textoMesValidadeCartao;
    this.textoNumeroCartao = textoNumeroCartao;
    this.textoNumeroFinalCartao = textoNumeroFinalCartao;
    this.textoTitularCartao = textoTitularCartao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item with no parent. Layout attributes on the root element are therefore not
   * turned into layout params, and the caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemCartaoDeCreditoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartaoDeCreditoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is passed so that the root's layout params are
    // resolved against it, and attaching is done below with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cartao_de_credito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartaoDeCreditoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id so the error can name the missing view.
    int id;
    // A successful run returns from inside this labeled block, so control reaches the code after
    // it only through a break, with id holding the view that was missing.
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the
      // earliest one. For example, with both textoCVV and textoTitularCartao missing, id stops at
      // R.id.textoCVV.
      id = R.id.cardNumeroFinalCartao;
      CardView cardNumeroFinalCartao = ViewBindings.findChildViewById(rootView, id);
      if (cardNumeroFinalCartao == null) {
        break missingId;
      }

      id = R.id.imagemParaExibirTipoDeBandeira;
      AppCompatImageView imagemParaExibirTipoDeBandeira = ViewBindings.findChildViewById(rootView, id);
      if (imagemParaExibirTipoDeBandeira == null) {
        break missingId;
      }

      id = R.id.linearDadosCartao;
      ConstraintLayout linearDadosCartao = ViewBindings.findChildViewById(rootView, id);
      if (linearDadosCartao == null) {
        break missingId;
      }

      id = R.id.linearValidade;
      LinearLayoutCompat linearValidade = ViewBindings.findChildViewById(rootView, id);
      if (linearValidade == null) {
        break missingId;
      }

      id = R.id.textoAnoValidadeCartao;
      AppCompatTextView textoAnoValidadeCartao = ViewBindings.findChildViewById(rootView, id);
      if (textoAnoValidadeCartao == null) {
        break missingId;
      }

      id = R.id.textoCVV;
      AppCompatTextView textoCVV = ViewBindings.findChildViewById(rootView, id);
      if (textoCVV == null) {
        break missingId;
      }

      id = R.id.textoMesValidadeCartao;
      AppCompatTextView textoMesValidadeCartao = ViewBindings.findChildViewById(rootView, id);
      if (textoMesValidadeCartao == null) {
        break missingId;
      }

      id = R.id.textoNumeroCartao;
      AppCompatTextView textoNumeroCartao = ViewBindings.findChildViewById(rootView, id);
      if (textoNumeroCartao == null) {
        break missingId;
      }

      id = R.id.textoNumeroFinalCartao;
      AppCompatTextView textoNumeroFinalCartao = ViewBindings.findChildViewById(rootView, id);
      if (textoNumeroFinalCartao == null) {
        break missingId;
      }

      id = R.id.textoTitularCartao;
      AppCompatTextView textoTitularCartao = ViewBindings.findChildViewById(rootView, id);
      if (textoTitularCartao == null) {
        break missingId;
      }

      // The root of the bound tree must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all ten lookups have succeeded.
      return new ItemCartaoDeCreditoBinding((ConstraintLayout) rootView, cardNumeroFinalCartao,
          imagemParaExibirTipoDeBandeira, linearDadosCartao, linearValidade, textoAnoValidadeCartao,
          textoCVV, textoMesValidadeCartao, textoNumeroCartao, textoNumeroFinalCartao,
          textoTitularCartao);
    }
    // getResourceName turns the int id into its package-qualified name, one ending in id/textoCVV
    // in the example above, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
