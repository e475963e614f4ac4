/*
 * Binds the item_lista_vistoria layout: a LinearLayout root holding two image views, an inner
 * LinearLayout and four text views, textoNenhumVeiculoEncontrado among them. inflate builds the
 * layout from R.layout.item_lista_vistoria and hands its root to bind. bind runs seven lookups in
 * a fixed order. It constructs the instance only when all seven find a view, and otherwise throws,
 * naming the first id not found. All fields are final, so a binding keeps pointing at the views it
 * was built with.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ItemListaVistoriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewVeiculoVistoria;

  @NonNull
  public final AppCompatImageView imagemStatusVeiculoVistoria;

  @NonNull
  public final LinearLayout linearPlacasVistoria;

  @NonNull
  public final AppCompatTextView textoModeloVeiculoVistoria;

  /**
   * This view is required like every other one. A layout without it makes bind throw, rather than
   * leaving the field null.
   */
  @NonNull
  public final AppCompatTextView textoNenhumVeiculoEncontrado;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculoVistoria;

  @NonNull
  public final AppCompatTextView textoStatusVeiculoVistoria;

  /**
   * Reached only from bind, once every lookup has returned a non-null view.
   */
  private ItemListaVistoriaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewVeiculoVistoria,
      @NonNull AppCompatImageView imagemStatusVeiculoVistoria,
      @NonNull LinearLayout linearPlacasVistoria,
      @NonNull AppCompatTextView textoModeloVeiculoVistoria,
      @NonNull AppCompatTextView textoNenhumVeiculoEncontrado,
      @NonNull AppCompatTextView textoPlacaVeiculoVistoria,
      @NonNull AppCompatTextView textoStatusVeiculoVistoria) {
    this.rootView = rootView;
    this.imageViewVeiculoVistoria = imageViewVeiculoVistoria;
    this.imagemStatusVeiculoVistoria = imagemStatusVeiculoVistoria;
    this.linearPlacasVistoria = linearPlacasVistoria;
    this.textoModeloVeiculoVistoria = textoModeloVeiculoVistoria;
    this.textoNenhumVeiculoEncontrado = textoNenhumVeiculoEncontrado;
    this.textoPlacaVeiculoVistoria = textoPlacaVeiculoVistoria;
    this.textoStatusVeiculoVistoria = textoStatusVeiculoVistoria;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view the caller places in or removes
   * from a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item, so attributes on the root element are not turned into layout params
   * until the caller adds the root to a container.
   */
  @NonNull
  public static ItemListaVistoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaVistoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lista_vistoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaVistoriaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if linearPlacasVistoria
      // and textoStatusVeiculoVistoria are both absent, the error names linearPlacasVistoria, and
      // the text views after it are not searched.
      id = R.id.imageViewVeiculoVistoria;
      AppCompatImageView imageViewVeiculoVistoria = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVeiculoVistoria == null) {
        break missingId;
      }

      id = R.id.imagemStatusVeiculoVistoria;
      AppCompatImageView imagemStatusVeiculoVistoria = ViewBindings.findChildViewById(rootView, id);
      if (imagemStatusVeiculoVistoria == null) {
        break missingId;
      }

      id = R.id.linearPlacasVistoria;
      // The lookup's result is cast to the declared type, so this id has to belong to a
      // LinearLayout in the layout file.
      LinearLayout linearPlacasVistoria = ViewBindings.findChildViewById(rootView, id);
      if (linearPlacasVistoria == null) {
        break missingId;
      }

      id = R.id.textoModeloVeiculoVistoria;
      AppCompatTextView textoModeloVeiculoVistoria = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloVeiculoVistoria == null) {
        break missingId;
      }

      id = R.id.textoNenhumVeiculoEncontrado;
      AppCompatTextView textoNenhumVeiculoEncontrado = ViewBindings.findChildViewById(rootView, id);
      if (textoNenhumVeiculoEncontrado == null) {
        break missingId;
      }

      id = R.id.textoPlacaVeiculoVistoria;
      AppCompatTextView textoPlacaVeiculoVistoria = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaVeiculoVistoria == null) {
        break missingId;
      }

      id = R.id.textoStatusVeiculoVistoria;
      AppCompatTextView textoStatusVeiculoVistoria = ViewBindings.findChildViewById(rootView, id);
      if (textoStatusVeiculoVistoria == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // all seven lookups succeed.
      return new ItemListaVistoriaBinding((LinearLayout) rootView, imageViewVeiculoVistoria,
          imagemStatusVeiculoVistoria, linearPlacasVistoria, textoModeloVeiculoVistoria,
          textoNenhumVeiculoEncontrado, textoPlacaVeiculoVistoria, textoStatusVeiculoVistoria);
    }
    // Reached only through a break, with id holding the missing view. getResourceName turns that
    // int into a readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
