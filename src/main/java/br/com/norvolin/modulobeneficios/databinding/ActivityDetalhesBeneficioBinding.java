/*
 * Holds final, non-null references to twenty-nine child views of the activity_detalhes_beneficio
 * layout under a ConstraintLayout root, so callers reach each child through a field instead of
 * repeated id lookups. The two inflate overloads create the view tree and pass it to bind. bind
 * resolves every child by id in a fixed order and calls the private constructor only after all are
 * found. If one is missing, bind throws a NullPointerException naming that view's resource instead
 * of returning a partly filled binding, and because no field is reassigned, a binding always
 * refers to the one tree it was built from.
 */
package br.com.norvolin.modulobeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulobeneficios.R;

public final class ActivityDetalhesBeneficioBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and not a looked-up child; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoComoChegarBeneficio;

  @NonNull
  public final AppCompatButton botaoUtilizarCupom;

  @NonNull
  public final CardView cardViewImagemBeneficio;

  @NonNull
  public final ConstraintLayout constraintCabecalho;

  @NonNull
  public final ConstraintLayout constraintImagemFundo;

  @NonNull
  public final LinearLayoutCompat enderecoBeneficios;

  @NonNull
  public final AppCompatImageView imagemBeneficio;

  @NonNull
  public final AppCompatImageView imagemEmail;

  @NonNull
  public final AppCompatImageView imagemFundoBeneficio;

  @NonNull
  public final AppCompatImageView imagemMostrarRegras;

  @NonNull
  public final AppCompatImageView imagemPonteiroLocalizacao;

  @NonNull
  public final AppCompatImageView imagemTelefone;

  @NonNull
  public final AppCompatImageView imagemWhatsApp;

  @NonNull
  public final LinearLayoutCompat layoutMapaBeneficio;

  @NonNull
  public final LinearLayoutCompat linearLayoutEmail;

  @NonNull
  public final LinearLayoutCompat linearLayoutRegras;

  @NonNull
  public final LinearLayoutCompat linearLayoutTelefone;

  @NonNull
  public final LinearLayoutCompat linearLayoutWhatsApp;

  @NonNull
  public final View primeiraViewDivisoria;

  @NonNull
  public final AppCompatRatingBar ratingBarAvaliacaoBeneficio;

  @NonNull
  public final View segundaLinhaDivisoria;

  @NonNull
  public final AppCompatTextView textoCategoria;

  @NonNull
  public final AppCompatTextView textoDescricao;

  @NonNull
  public final AppCompatTextView textoEmail;

  @NonNull
  public final AppCompatTextView textoEmpresa;

  @NonNull
  public final AppCompatTextView textoRegrasParceria;

  @NonNull
  public final AppCompatTextView textoTelefone;

  @NonNull
  public final AppCompatTextView textoWhatsApp;

  @NonNull
  public final AppCompatTextView txtLogradouro;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself performs no checks.
   */
  private ActivityDetalhesBeneficioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoComoChegarBeneficio,
      @NonNull AppCompatButton botaoUtilizarCupom, @NonNull CardView cardViewImagemBeneficio,
      @NonNull ConstraintLayout constraintCabecalho, @NonNull ConstraintLayout constraintImagemFundo,
      @NonNull LinearLayoutCompat enderecoBeneficios, @NonNull AppCompatImageView imagemBeneficio,
      @NonNull AppCompatImageView imagemEmail, @NonNull AppCompatImageView imagemFundoBeneficio,
      @NonNull AppCompatImageView imagemMostrarRegras,
      @NonNull AppCompatImageView imagemPonteiroLocalizacao,
      @NonNull AppCompatImageView imagemTelefone, @NonNull AppCompatImageView imagemWhatsApp,
      @NonNull LinearLayoutCompat layoutMapaBeneficio,
      @NonNull LinearLayoutCompat linearLayoutEmail,
      @NonNull LinearLayoutCompat linearLayoutRegras,
      @NonNull LinearLayoutCompat linearLayoutTelefone,
      @NonNull LinearLayoutCompat linearLayoutWhatsApp, @NonNull View primeiraViewDivisoria,
      @NonNull AppCompatRatingBar ratingBarAvaliacaoBeneficio, @NonNull View segundaLinhaDivisoria,
      @NonNull AppCompatTextView textoCategoria, @NonNull AppCompatTextView textoDescricao,
      @NonNull AppCompatTextView textoEmail, @NonNull AppCompatTextView textoEmpresa,
      @NonNull AppCompatTextView textoRegrasParceria, @NonNull AppCompatTextView textoTelefone,
      @NonNull AppCompatTextView textoWhatsApp, @NonNull AppCompatTextView txtLogradouro) {
    // Arguments are positional. Seven image views and eight text views share a type, so swapping
    // two of them in the call at the end of bind would still compile but attach the wrong view to
    // a field.
    this.rootView = rootView;
    this.botaoComoChegarBeneficio = botaoComoChegarBeneficio;
    this.botaoUtilizarCupom = botaoUtilizarCupom;
    this.cardViewImagemBeneficio = cardViewImagemBeneficio;
    this.constraintCabecalho = constraintCabecalho;
    this.constraintImagemFundo = constraintImagemFundo;
    this.enderecoBeneficios = enderecoBeneficios;
    this.imagemBeneficio = imagemBeneficio;
    this.imagemEmail = imagemEmail;
    this.imagemFundoBeneficio = imagemFundoBeneficio;
    this.imagemMostrarRegras = imagemMostrarRegras;
    this.imagemPonteiroLocalizacao = imagemPonteiroLocalizacao;
    this.imagemTelefone = imagemTelefone;
    this.imagemWhatsApp = imagemWhatsApp;
    this.layoutMapaBeneficio = layoutMapaBeneficio;
    this.linearLayoutEmail = linearLayoutEmail;
    this.linearLayoutRegras = linearLayoutRegras;
    this.linearLayoutTelefone = linearLayoutTelefone;
    this.linearLayoutWhatsApp = linearLayoutWhatsApp;
    this.primeiraViewDivisoria = primeiraViewDivisoria;
    this.ratingBarAvaliacaoBeneficio = ratingBarAvaliacaoBeneficio;
    this.segundaLinhaDivisoria = segundaLinhaDivisoria;
    this.textoCategoria = textoCategoria;
    this.textoDescricao = textoDescricao;
    this.textoEmail = textoEmail;
    this.textoEmpresa = textoEmpresa;
    this.textoRegrasParceria = textoRegrasParceria;
    this.textoTelefone = textoTelefone;
    this.textoWhatsApp = textoWhatsApp;
    this.txtLogradouro = txtLogradouro;
  }

  /**
   * Returns the ConstraintLayout type itself, so callers need no cast to use layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesBeneficioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that depend on a parent are not resolved, and
    // the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesBeneficioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent instead of the
    // inflated view when attaching. Doing the attach separately keeps the value passed to bind the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_detalhes_beneficio, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree that is already inflated; it neither inflates nor
   * attaches anything itself.
   */
  @NonNull
  public static ActivityDetalhesBeneficioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field declaration order, and the block stops at the first failure, so the
    // message names only one missing view. Example: with both textoEmail and txtLogradouro absent,
    // the block breaks at textoEmail and id stays R.id.textoEmail.
    missingId: {
      id = R.id.botaoComoChegarBeneficio;
      // findChildViewById searches only the descendants of rootView, never rootView itself, so an
      // id carried by the root would not be found here.
      AppCompatButton botaoComoChegarBeneficio = ViewBindings.findChildViewById(rootView, id);
      if (botaoComoChegarBeneficio == null) {
        break missingId;
      }

      id = R.id.botaoUtilizarCupom;
      AppCompatButton botaoUtilizarCupom = ViewBindings.findChildViewById(rootView, id);
      if (botaoUtilizarCupom == null) {
        break missingId;
      }

      id = R.id.cardViewImagemBeneficio;
      CardView cardViewImagemBeneficio = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImagemBeneficio == null) {
        break missingId;
      }

      id = R.id.constraintCabecalho;
      ConstraintLayout constraintCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (constraintCabecalho == null) {
        break missingId;
      }

      id = R.id.constraintImagemFundo;
      ConstraintLayout constraintImagemFundo = ViewBindings.findChildViewById(rootView, id);
      if (constraintImagemFundo == null) {
        break missingId;
      }

      id = R.id.enderecoBeneficios;
      LinearLayoutCompat enderecoBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (enderecoBeneficios == null) {
        break missingId;
      }

      id = R.id.imagemBeneficio;
      AppCompatImageView imagemBeneficio = ViewBindings.findChildViewById(rootView, id);
      if (imagemBeneficio == null) {
        break missingId;
      }

      id = R.id.imagemEmail;
      AppCompatImageView imagemEmail = ViewBindings.findChildViewById(rootView, id);
      if (imagemEmail == null) {
        break missingId;
      }

      id = R.id.imagemFundoBeneficio;
      AppCompatImageView imagemFundoBeneficio = ViewBindings.findChildViewById(rootView, id);
      if (imagemFundoBeneficio == null) {
        break missingId;
      }

      id = R.id.imagemMostrarRegras;
      AppCompatImageView imagemMostrarRegras = ViewBindings.findChildViewById(rootView, id);
      if (imagemMostrarRegras == null) {
        break missingId;
      }

      id = R.id.imagemPonteiroLocalizacao;
      AppCompatImageView imagemPonteiroLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemPonteiroLocalizacao == null) {
        break missingId;
      }

      id = R.id.imagemTelefone;
      AppCompatImageView imagemTelefone = ViewBindings.findChildViewById(rootView, id);
      if (imagemTelefone == null) {
        break missingId;
      }

      id = R.id.imagemWhatsApp;
      AppCompatImageView imagemWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imagemWhatsApp == null) {
        break missingId;
      }

      id = R.id.layoutMapaBeneficio;
      LinearLayoutCompat layoutMapaBeneficio = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapaBeneficio == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmail;
      LinearLayoutCompat linearLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmail == null) {
        break missingId;
      }

      id = R.id.linearLayoutRegras;
      LinearLayoutCompat linearLayoutRegras = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegras == null) {
        break missingId;
      }

      id = R.id.linearLayoutTelefone;
      LinearLayoutCompat linearLayoutTelefone = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTelefone == null) {
        break missingId;
      }

      id = R.id.linearLayoutWhatsApp;
      LinearLayoutCompat linearLayoutWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWhatsApp == null) {
        break missingId;
      }

      id = R.id.primeiraViewDivisoria;
      // Looked up as a plain View, matching the field type, so the layout may use any view class
      // for this divider.
      View primeiraViewDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (primeiraViewDivisoria == null) {
        break missingId;
      }

      id = R.id.ratingBarAvaliacaoBeneficio;
      AppCompatRatingBar ratingBarAvaliacaoBeneficio = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAvaliacaoBeneficio == null) {
        break missingId;
      }

      id = R.id.segundaLinhaDivisoria;
      View segundaLinhaDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (segundaLinhaDivisoria == null) {
        break missingId;
      }

      id = R.id.textoCategoria;
      AppCompatTextView textoCategoria = ViewBindings.findChildViewById(rootView, id);
      if (textoCategoria == null) {
        break missingId;
      }

      id = R.id.textoDescricao;
      AppCompatTextView textoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricao == null) {
        break missingId;
      }

      id = R.id.textoEmail;
      AppCompatTextView textoEmail = ViewBindings.findChildViewById(rootView, id);
      if (textoEmail == null) {
        break missingId;
      }

      id = R.id.textoEmpresa;
      AppCompatTextView textoEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (textoEmpresa == null) {
        break missingId;
      }

      id = R.id.textoRegrasParceria;
      AppCompatTextView textoRegrasParceria = ViewBindings.findChildViewById(rootView, id);
      if (textoRegrasParceria == null) {
        break missingId;
      }

      id = R.id.textoTelefone;
      AppCompatTextView textoTelefone = ViewBindings.findChildViewById(rootView, id);
      if (textoTelefone == null) {
        break missingId;
      }

      id = R.id.textoWhatsApp;
      AppCompatTextView textoWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (textoWhatsApp == null) {
        break missingId;
      }

      // This is the last required view; passing this check means all twenty-nine children were
      // found.
      id = R.id.txtLogradouro;
      AppCompatTextView txtLogradouro = ViewBindings.findChildViewById(rootView, id);
      if (txtLogradouro == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. A different root type makes bind
      // throw ClassCastException instead of the missing-view exception below.
      return new ActivityDetalhesBeneficioBinding((ConstraintLayout) rootView,
          botaoComoChegarBeneficio, botaoUtilizarCupom, cardViewImagemBeneficio,
          constraintCabecalho, constraintImagemFundo, enderecoBeneficios, imagemBeneficio,
          imagemEmail, imagemFundoBeneficio, imagemMostrarRegras, imagemPonteiroLocalizacao,
          imagemTelefone, imagemWhatsApp, layoutMapaBeneficio, linearLayoutEmail,
          linearLayoutRegras, linearLayoutTelefone, linearLayoutWhatsApp, primeiraViewDivisoria,
          ratingBarAvaliacaoBeneficio, segundaLinhaDivisoria, textoCategoria, textoDescricao,
          textoEmail, textoEmpresa, textoRegrasParceria, textoTelefone, textoWhatsApp,
          txtLogradouro);
    }
    // getResourceName returns the qualified form package:id/name, and that text follows the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type true, so callers
    // never need to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
