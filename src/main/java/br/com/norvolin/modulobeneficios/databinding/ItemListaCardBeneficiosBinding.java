/*
 * Holds typed references to the views of the item_lista_card_beneficios layout, whose root is a
 * LinearLayoutCompat holding a card, an image, a title row and two texts. Both inflate overloads
 * end in bind, which finds the children by id and passes them to the private constructor. Callers
 * then read the public fields instead of searching the view tree again.
 */
package br.com.norvolin.modulobeneficios.databinding;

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

import br.com.norvolin.modulobeneficios.R;

public final class ItemListaCardBeneficiosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardViewBeneficios;

  @NonNull
  public final AppCompatImageView imagemCardEmpresa;

  /**
   * This is the same object as the root, because bind casts rootView itself instead of looking up
   * a child, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayoutCompat layoutRecyclerViewTelaPrincipal;

  @NonNull
  public final LinearLayoutCompat linearLayoutTitulo;

  @NonNull
  public final AppCompatTextView textoCategoriaCard;

  @NonNull
  public final AppCompatTextView textoEmpresaCard;

  private ItemListaCardBeneficiosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardViewBeneficios, @NonNull AppCompatImageView imagemCardEmpresa,
      @NonNull LinearLayoutCompat layoutRecyclerViewTelaPrincipal,
      @NonNull LinearLayoutCompat linearLayoutTitulo, @NonNull AppCompatTextView textoCategoriaCard,
      @NonNull AppCompatTextView textoEmpresaCard) {
    this.rootView = rootView;
    this.cardViewBeneficios = cardViewBeneficios;
    this.imagemCardEmpresa = imagemCardEmpresa;
    this.layoutRecyclerViewTelaPrincipal = layoutRecyclerViewTelaPrincipal;
    this.linearLayoutTitulo = linearLayoutTitulo;
    this.textoCategoriaCard = textoCategoriaCard;
    this.textoEmpresaCard = textoEmpresaCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaCardBeneficiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaCardBeneficiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the adding to the check below. Parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_lista_card_beneficios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaCardBeneficiosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the first
    // absent view. For example, if cardViewBeneficios is found but imagemCardEmpresa is missing,
    // the message names imagemCardEmpresa.
    missingId: {
      id = R.id.cardViewBeneficios;
      CardView cardViewBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBeneficios == null) {
        break missingId;
      }

      id = R.id.imagemCardEmpresa;
      AppCompatImageView imagemCardEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (imagemCardEmpresa == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, if the given root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat layoutRecyclerViewTelaPrincipal = (LinearLayoutCompat) rootView;

      id = R.id.linearLayoutTitulo;
      LinearLayoutCompat linearLayoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitulo == null) {
        break missingId;
      }

      id = R.id.textoCategoriaCard;
      AppCompatTextView textoCategoriaCard = ViewBindings.findChildViewById(rootView, id);
      if (textoCategoriaCard == null) {
        break missingId;
      }

      id = R.id.textoEmpresaCard;
      AppCompatTextView textoEmpresaCard = ViewBindings.findChildViewById(rootView, id);
      if (textoEmpresaCard == null) {
        break missingId;
      }

      return new ItemListaCardBeneficiosBinding((LinearLayoutCompat) rootView, cardViewBeneficios,
          imagemCardEmpresa, layoutRecyclerViewTelaPrincipal, linearLayoutTitulo,
          textoCategoriaCard, textoEmpresaCard);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
