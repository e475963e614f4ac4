/*
 * Holds the views of the nav_header_principal layout by their ids: a LinearLayoutCompat root, a
 * CardView, an image view and three text views. inflate builds the tree from the layout and passes
 * it to bind. bind looks up each child by id and either returns a filled object or throws a
 * NullPointerException carrying the resource name of the first id that was absent.
 */
package br.com.norvolin.moduloprincipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloprincipal.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class NavHeaderPrincipalBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, matching the cast in bind; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardViewImagemPerfil;

  @NonNull
  public final AppCompatImageView imagemPerfilCardviewNav;

  @NonNull
  public final AppCompatTextView txtCpfAssociado;

  @NonNull
  public final AppCompatTextView txtDataCadastroAssociado;

  @NonNull
  public final AppCompatTextView txtNomeAssociado;

  private NavHeaderPrincipalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardViewImagemPerfil,
      @NonNull AppCompatImageView imagemPerfilCardviewNav,
      @NonNull AppCompatTextView txtCpfAssociado,
      @NonNull AppCompatTextView txtDataCadastroAssociado,
      @NonNull AppCompatTextView txtNomeAssociado) {
    this.rootView = rootView;
    this.cardViewImagemPerfil = cardViewImagemPerfil;
    this.imagemPerfilCardviewNav = imagemPerfilCardviewNav;
    this.txtCpfAssociado = txtCpfAssociado;
    this.txtDataCadastroAssociado = txtDataCadastroAssociado;
    this.txtNomeAssociado = txtNomeAssociado;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind needs because it casts that view. Attaching happens afterwards,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.nav_header_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderPrincipalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. id is reassigned before each search, so the message below
      // always names the view that stopped the chain, e.g. cardView_imagem_perfil when the card
      // itself is absent.
      id = R.id.cardView_imagem_perfil;
      CardView cardViewImagemPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImagemPerfil == null) {
        break missingId;
      }

      id = R.id.imagemPerfilCardviewNav;
      AppCompatImageView imagemPerfilCardviewNav = ViewBindings.findChildViewById(rootView, id);
      if (imagemPerfilCardviewNav == null) {
        break missingId;
      }

      id = R.id.txtCpfAssociado;
      AppCompatTextView txtCpfAssociado = ViewBindings.findChildViewById(rootView, id);
      if (txtCpfAssociado == null) {
        break missingId;
      }

      id = R.id.txtDataCadastroAssociado;
      AppCompatTextView txtDataCadastroAssociado = ViewBindings.findChildViewById(rootView, id);
      if (txtDataCadastroAssociado == null) {
        break missingId;
      }

      id = R.id.txtNomeAssociado;
      AppCompatTextView txtNomeAssociado = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAssociado == null) {
        break missingId;
      }

      return new NavHeaderPrincipalBinding((LinearLayoutCompat) rootView, cardViewImagemPerfil,
          imagemPerfilCardviewNav, txtCpfAssociado, txtDataCadastroAssociado, txtNomeAssociado);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
