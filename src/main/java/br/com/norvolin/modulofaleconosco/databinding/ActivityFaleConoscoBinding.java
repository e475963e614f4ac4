/*
 * Binds the views of the activity_fale_conosco layout to typed fields, so code can reach them
 * without repeated lookups. inflate turns the layout into views and hands the root to bind. bind
 * looks up each required child by id in declaration order and builds the binding only when every
 * one is found. If any lookup fails, bind throws with the resource name of the first missing id,
 * so a layout edit that drops or renames a view fails at bind time rather than later. The root
 * must be a LinearLayoutCompat, since bind casts it.
 */
package br.com.norvolin.modulofaleconosco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofaleconosco.R;

/**
 * Final and built only through the private constructor, so every instance comes from bind, with
 * all twenty-four public view fields set to non-null views.
 */
public final class ActivityFaleConoscoBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the same view that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;
  /**
   * The image fields come in pairs named for the same six rows, an icon and an imagemSeta view for
   * ConhecaAssociacao, Facebook, Instagram, OndeEstamos, Ouvidoria and WhatsApp.
   */
  @NonNull
  public final AppCompatImageView imagemConhecaAssociacao;
  @NonNull
  public final AppCompatImageView imagemFacebook;
  @NonNull
  public final AppCompatImageView imagemInstagram;
  @NonNull
  public final AppCompatImageView imagemOndeEstamos;
  @NonNull
  public final AppCompatImageView imagemOuvidoria;
  @NonNull
  public final AppCompatImageView imagemSetaConhecaAssociacao;
  @NonNull
  public final AppCompatImageView imagemSetaFacebook;
  @NonNull
  public final AppCompatImageView imagemSetaInstagram;
  @NonNull
  public final AppCompatImageView imagemSetaOndeEstamos;
  @NonNull
  public final AppCompatImageView imagemSetaOuvidoria;
  @NonNull
  public final AppCompatImageView imagemSetaWhatsApp;
  @NonNull
  public final AppCompatImageView imagemWhatsApp;
  /**
   * One LinearLayoutCompat container for each of the same six names.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCampoConhecaAssociacao;
  @NonNull
  public final LinearLayoutCompat linearLayoutCampoFacebook;
  @NonNull
  public final LinearLayoutCompat linearLayoutCampoInstagram;
  @NonNull
  public final LinearLayoutCompat linearLayoutCampoOndeEstamos;
  @NonNull
  public final LinearLayoutCompat linearLayoutCampoOuvidoria;
  @NonNull
  public final LinearLayoutCompat linearLayoutCampoWhatsApp;
  /**
   * Two text views; the binding only holds them and sets no text itself.
   */
  @NonNull
  public final AppCompatTextView textoConhecaAssociacao;
  @NonNull
  public final AppCompatTextView textoVersaoAtualApp;
  /**
   * Plain View fields exist for four of the six names; there is none for ConhecaAssociacao or
   * OndeEstamos.
   */
  @NonNull
  public final View viewFacebook;
  @NonNull
  public final View viewInstagram;
  @NonNull
  public final View viewOuvidoria;
  @NonNull
  public final View viewWhatsapp;
  /**
   * Private, so the only way in is bind, which has already checked every argument for null; here
   * they are just stored.
   */
  private ActivityFaleConoscoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imagemConhecaAssociacao,
      @NonNull AppCompatImageView imagemFacebook,
      @NonNull AppCompatImageView imagemInstagram,
      @NonNull AppCompatImageView imagemOndeEstamos,
      @NonNull AppCompatImageView imagemOuvidoria,
      @NonNull AppCompatImageView imagemSetaConhecaAssociacao,
      @NonNull AppCompatImageView imagemSetaFacebook,
      @NonNull AppCompatImageView imagemSetaInstagram,
      @NonNull AppCompatImageView imagemSetaOndeEstamos,
      @NonNull AppCompatImageView imagemSetaOuvidoria,
      @NonNull AppCompatImageView imagemSetaWhatsApp,
      @NonNull AppCompatImageView imagemWhatsApp,
      @NonNull LinearLayoutCompat linearLayoutCampoConhecaAssociacao,
      @NonNull LinearLayoutCompat linearLayoutCampoFacebook,
      @NonNull LinearLayoutCompat linearLayoutCampoInstagram,
      @NonNull LinearLayoutCompat linearLayoutCampoOndeEstamos,
      @NonNull LinearLayoutCompat linearLayoutCampoOuvidoria,
      @NonNull LinearLayoutCompat linearLayoutCampoWhatsApp,
      @NonNull AppCompatTextView textoConhecaAssociacao,
      @NonNull AppCompatTextView textoVersaoAtualApp,
      @NonNull View viewFacebook,
      @NonNull View viewInstagram,
      @NonNull View viewOuvidoria,
      @NonNull View viewWhatsapp) {
    this.rootView = rootView;
    this.imagemConhecaAssociacao = imagemConhecaAssociacao;
    this.imagemFacebook = imagemFacebook;
    this.imagemInstagram = imagemInstagram;
    this.imagemOndeEstamos = imagemOndeEstamos;
    this.imagemOuvidoria = imagemOuvidoria;
    this.imagemSetaConhecaAssociacao = imagemSetaConhecaAssociacao;
    this.imagemSetaFacebook = imagemSetaFacebook;
    this.imagemSetaInstagram = imagemSetaInstagram;
    this.imagemSetaOndeEstamos = imagemSetaOndeEstamos;
    this.imagemSetaOuvidoria = imagemSetaOuvidoria;
    this.imagemSetaWhatsApp = imagemSetaWhatsApp;
    this.imagemWhatsApp = imagemWhatsApp;
    this.linearLayoutCampoConhecaAssociacao = linearLayoutCampoConhecaAssociacao;
    this.linearLayoutCampoFacebook = linearLayoutCampoFacebook;
    this.linearLayoutCampoInstagram = linearLayoutCampoInstagram;
    this.linearLayoutCampoOndeEstamos = linearLayoutCampoOndeEstamos;
    this.linearLayoutCampoOuvidoria = linearLayoutCampoOuvidoria;
    this.linearLayoutCampoWhatsApp = linearLayoutCampoWhatsApp;
    this.textoConhecaAssociacao = textoConhecaAssociacao;
    this.textoVersaoAtualApp = textoVersaoAtualApp;
    this.viewFacebook = viewFacebook;
    this.viewInstagram = viewInstagram;
    this.viewOuvidoria = viewOuvidoria;
    this.viewWhatsapp = viewWhatsapp;
  }

  /**
   * Returns the same root view bind received, typed as LinearLayoutCompat to match the layout's
   * root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root takes no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the layout root itself
    // rather than the parent. The parent still supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_fale_conosco, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind then throws, the root is already in the parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so they share one lookup order and one failure rule.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is this layout's root. The cast to
   * LinearLayoutCompat happens only after every child lookup succeeds, and it throws
   * ClassCastException if the root has another type.
   */
  @NonNull
  public static ActivityFaleConoscoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest is reported. For example, if both imagemFacebook and viewWhatsapp are
    // gone, the error names imagemFacebook.
    missingId: {
      id = R.id.imagemConhecaAssociacao;
      // The result is cast to the local's type on assignment, so a view of another class carrying
      // this id throws ClassCastException here instead of reaching the null check.
      AppCompatImageView imagemConhecaAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemConhecaAssociacao == null) {
        break missingId;
      }

      id = R.id.imagemFacebook;
      AppCompatImageView imagemFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imagemFacebook == null) {
        break missingId;
      }

      id = R.id.imagemInstagram;
      AppCompatImageView imagemInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imagemInstagram == null) {
        break missingId;
      }

      id = R.id.imagemOndeEstamos;
      AppCompatImageView imagemOndeEstamos = ViewBindings.findChildViewById(rootView, id);
      if (imagemOndeEstamos == null) {
        break missingId;
      }

      id = R.id.imagemOuvidoria;
      AppCompatImageView imagemOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (imagemOuvidoria == null) {
        break missingId;
      }

      id = R.id.imagemSetaConhecaAssociacao;
      AppCompatImageView imagemSetaConhecaAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaConhecaAssociacao == null) {
        break missingId;
      }

      id = R.id.imagemSetaFacebook;
      AppCompatImageView imagemSetaFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaFacebook == null) {
        break missingId;
      }

      id = R.id.imagemSetaInstagram;
      AppCompatImageView imagemSetaInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaInstagram == null) {
        break missingId;
      }

      id = R.id.imagemSetaOndeEstamos;
      AppCompatImageView imagemSetaOndeEstamos = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaOndeEstamos == null) {
        break missingId;
      }

      id = R.id.imagemSetaOuvidoria;
      AppCompatImageView imagemSetaOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaOuvidoria == null) {
        break missingId;
      }

      id = R.id.imagemSetaWhatsApp;
      AppCompatImageView imagemSetaWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaWhatsApp == null) {
        break missingId;
      }

      id = R.id.imagemWhatsApp;
      AppCompatImageView imagemWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imagemWhatsApp == null) {
        break missingId;
      }

      // The six row containers are checked next, then the two texts and the four plain views; this
      // order only decides which id is reported first.
      id = R.id.linearLayoutCampoConhecaAssociacao;
      LinearLayoutCompat linearLayoutCampoConhecaAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCampoConhecaAssociacao == null) {
        break missingId;
      }

      id = R.id.linearLayoutCampoFacebook;
      LinearLayoutCompat linearLayoutCampoFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCampoFacebook == null) {
        break missingId;
      }

      id = R.id.linearLayoutCampoInstagram;
      LinearLayoutCompat linearLayoutCampoInstagram = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCampoInstagram == null) {
        break missingId;
      }

      id = R.id.linearLayoutCampoOndeEstamos;
      LinearLayoutCompat linearLayoutCampoOndeEstamos = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCampoOndeEstamos == null) {
        break missingId;
      }

      id = R.id.linearLayoutCampoOuvidoria;
      LinearLayoutCompat linearLayoutCampoOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCampoOuvidoria == null) {
        break missingId;
      }

      id = R.id.linearLayoutCampoWhatsApp;
      LinearLayoutCompat linearLayoutCampoWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCampoWhatsApp == null) {
        break missingId;
      }

      id = R.id.textoConhecaAssociacao;
      AppCompatTextView textoConhecaAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (textoConhecaAssociacao == null) {
        break missingId;
      }

      id = R.id.textoVersaoAtualApp;
      AppCompatTextView textoVersaoAtualApp = ViewBindings.findChildViewById(rootView, id);
      if (textoVersaoAtualApp == null) {
        break missingId;
      }

      id = R.id.viewFacebook;
      // These locals are typed as plain View, so for the last four lookups only a missing id can
      // fail.
      View viewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (viewFacebook == null) {
        break missingId;
      }

      id = R.id.viewInstagram;
      View viewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (viewInstagram == null) {
        break missingId;
      }

      id = R.id.viewOuvidoria;
      View viewOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (viewOuvidoria == null) {
        break missingId;
      }

      id = R.id.viewWhatsapp;
      View viewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (viewWhatsapp == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root itself was never
      // looked up, only cast.
      return new ActivityFaleConoscoBinding((LinearLayoutCompat) rootView, imagemConhecaAssociacao, imagemFacebook, imagemInstagram,
          imagemOndeEstamos, imagemOuvidoria, imagemSetaConhecaAssociacao, imagemSetaFacebook,
          imagemSetaInstagram, imagemSetaOndeEstamos, imagemSetaOuvidoria, imagemSetaWhatsApp,
          imagemWhatsApp, linearLayoutCampoConhecaAssociacao, linearLayoutCampoFacebook,
          linearLayoutCampoInstagram, linearLayoutCampoOndeEstamos, linearLayoutCampoOuvidoria,
          linearLayoutCampoWhatsApp, textoConhecaAssociacao, textoVersaoAtualApp, viewFacebook,
          viewInstagram, viewOuvidoria, viewWhatsapp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, so callers of inflate get the same exception type for a missing view
    // as for a null parent with attachToParent set to true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
