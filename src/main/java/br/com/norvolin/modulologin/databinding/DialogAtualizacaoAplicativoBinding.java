/*
 * Binds the dialog_atualizacao_aplicativo layout to ten typed fields plus its ConstraintLayout
 * root: four ConstraintLayout items, four AppCompatImageViews and two AppCompatTextViews. Either
 * inflate overload builds the tree and passes it to bind. bind resolves each view by id in a fixed
 * order, then calls the private constructor, which stores them in final fields. The holder keeps
 * only view references. Text, images and click handling must be applied by its user through the
 * public fields after binding. If any of the ten ids is absent, no binding is created and a
 * NullPointerException names the first absent id.
 */
package br.com.norvolin.modulologin.databinding;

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

import br.com.norvolin.modulologin.R;

public final class DialogAtualizacaoAplicativoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItemAmazonAppStore;

  @NonNull
  public final ConstraintLayout constraintItemGalaxyStore;

  @NonNull
  public final ConstraintLayout constraintItemGooglePlay;

  @NonNull
  public final ConstraintLayout constraintItemLinkDireto;

  @NonNull
  public final AppCompatImageView iconeAmazonAppStore;

  @NonNull
  public final AppCompatImageView iconeGalaxyStore;

  @NonNull
  public final AppCompatImageView iconeLinkDireto;

  @NonNull
  public final AppCompatImageView iconePlayStore;

  @NonNull
  public final AppCompatTextView textoAtualizacaoAplicativo;

  @NonNull
  public final AppCompatTextView textoDescricaoAtualizacao;

  private DialogAtualizacaoAplicativoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemAmazonAppStore,
      @NonNull ConstraintLayout constraintItemGalaxyStore,
      @NonNull ConstraintLayout constraintItemGooglePlay,
      @NonNull ConstraintLayout constraintItemLinkDireto,
      @NonNull AppCompatImageView iconeAmazonAppStore,
      @NonNull AppCompatImageView iconeGalaxyStore, @NonNull AppCompatImageView iconeLinkDireto,
      @NonNull AppCompatImageView iconePlayStore,
      @NonNull AppCompatTextView textoAtualizacaoAplicativo,
      @NonNull AppCompatTextView textoDescricaoAtualizacao) {
    this.rootView = rootView;
    this.constraintItemAmazonAppStore = constraintItemAmazonAppStore;
    this.constraintItemGalaxyStore = constraintItemGalaxyStore;
    this.constraintItemGooglePlay = constraintItemGooglePlay;
    this.constraintItemLinkDireto = constraintItemLinkDireto;
    this.iconeAmazonAppStore = iconeAmazonAppStore;
    this.iconeGalaxyStore = iconeGalaxyStore;
    this.iconeLinkDireto = iconeLinkDireto;
    this.iconePlayStore = iconePlayStore;
    this.textoAtualizacaoAplicativo = textoAtualizacaoAplicativo;
    this.textoDescricaoAtualizacao = textoDescricaoAtualizacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtualizacaoAplicativoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root without parent layout params, never attached, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtualizacaoAplicativoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When a parent is given it only shapes the root's layout params,
    // and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_atualizacao_aplicativo, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so the returned binding already refers to views
      // inside the parent. This branch needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtualizacaoAplicativoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each of the ten lookups sets id first, so when one fails, id already identifies it for the
      // exception below. Lookups stop at the first null, so later ones are skipped.
      id = R.id.constraintItemAmazonAppStore;
      ConstraintLayout constraintItemAmazonAppStore = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemAmazonAppStore == null) {
        break missingId;
      }

      id = R.id.constraintItemGalaxyStore;
      ConstraintLayout constraintItemGalaxyStore = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemGalaxyStore == null) {
        break missingId;
      }

      id = R.id.constraintItemGooglePlay;
      ConstraintLayout constraintItemGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemGooglePlay == null) {
        break missingId;
      }

      id = R.id.constraintItemLinkDireto;
      ConstraintLayout constraintItemLinkDireto = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemLinkDireto == null) {
        break missingId;
      }

      // The four icons are looked up only after all four item layouts were found. A layout missing
      // both an item and an icon reports the item.
      id = R.id.iconeAmazonAppStore;
      AppCompatImageView iconeAmazonAppStore = ViewBindings.findChildViewById(rootView, id);
      if (iconeAmazonAppStore == null) {
        break missingId;
      }

      id = R.id.iconeGalaxyStore;
      AppCompatImageView iconeGalaxyStore = ViewBindings.findChildViewById(rootView, id);
      if (iconeGalaxyStore == null) {
        break missingId;
      }

      id = R.id.iconeLinkDireto;
      AppCompatImageView iconeLinkDireto = ViewBindings.findChildViewById(rootView, id);
      if (iconeLinkDireto == null) {
        break missingId;
      }

      id = R.id.iconePlayStore;
      AppCompatImageView iconePlayStore = ViewBindings.findChildViewById(rootView, id);
      if (iconePlayStore == null) {
        break missingId;
      }

      id = R.id.textoAtualizacaoAplicativo;
      AppCompatTextView textoAtualizacaoAplicativo = ViewBindings.findChildViewById(rootView, id);
      if (textoAtualizacaoAplicativo == null) {
        break missingId;
      }

      id = R.id.textoDescricaoAtualizacao;
      AppCompatTextView textoDescricaoAtualizacao = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoAtualizacao == null) {
        break missingId;
      }

      // This is reached only with all ten views non-null. The root cast raises a
      // ClassCastException if the top element is not a ConstraintLayout, even though every lookup
      // passed.
      return new DialogAtualizacaoAplicativoBinding((ConstraintLayout) rootView,
          constraintItemAmazonAppStore, constraintItemGalaxyStore, constraintItemGooglePlay,
          constraintItemLinkDireto, iconeAmazonAppStore, iconeGalaxyStore, iconeLinkDireto,
          iconePlayStore, textoAtualizacaoAplicativo, textoDescricaoAtualizacao);
    }
    // Example: if the first five lookups succeed and iconeGalaxyStore is absent, id equals
    // R.id.iconeGalaxyStore. The message then carries its resource name in the form
    // package:id/iconeGalaxyStore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
