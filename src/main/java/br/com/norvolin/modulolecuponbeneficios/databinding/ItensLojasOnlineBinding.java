/*
 * Binds the itens_lojas_online layout to typed fields: a card, an image, three text views and two
 * LinearLayoutCompat containers. Inflation delegates to bind. Bind searches the root for six ids
 * in order and reuses the root itself as the layoutRecyclerViewTelaPrincipal field. If any search
 * comes back empty, bind stops there and throws with that view's resource name. Otherwise it hands
 * everything to the private constructor, whose fields never change afterwards.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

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

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ItensLojasOnlineBinding implements ViewBinding {
  /**
   * Same object as layoutRecyclerViewTelaPrincipal, since bind stores the root in both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imagemLojaOnline;

  @NonNull
  public final AppCompatTextView labelCategoria;

  @NonNull
  public final AppCompatTextView labelDistancia;

  @NonNull
  public final LinearLayoutCompat layoutRecyclerViewTelaPrincipal;

  @NonNull
  public final LinearLayoutCompat linearTitulo;

  @NonNull
  public final AppCompatTextView txtNome;

  /**
   * Private. Reached only from bind once every lookup has succeeded.
   */
  private ItensLojasOnlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imagemLojaOnline,
      @NonNull AppCompatTextView labelCategoria, @NonNull AppCompatTextView labelDistancia,
      @NonNull LinearLayoutCompat layoutRecyclerViewTelaPrincipal,
      @NonNull LinearLayoutCompat linearTitulo, @NonNull AppCompatTextView txtNome) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imagemLojaOnline = imagemLojaOnline;
    this.labelCategoria = labelCategoria;
    this.labelDistancia = labelDistancia;
    this.layoutRecyclerViewTelaPrincipal = layoutRecyclerViewTelaPrincipal;
    this.linearTitulo = linearTitulo;
    this.txtNome = txtNome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItensLojasOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout params come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItensLojasOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is handled on the next lines and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.itens_lojas_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItensLojasOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Searches run in this order. With cardView and txtNome both absent, only the card's id is
      // reported, because the first break ends the block.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imagem_loja_online;
      AppCompatImageView imagemLojaOnline = ViewBindings.findChildViewById(rootView, id);
      if (imagemLojaOnline == null) {
        break missingId;
      }

      id = R.id.labelCategoria;
      AppCompatTextView labelCategoria = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoria == null) {
        break missingId;
      }

      id = R.id.labelDistancia;
      AppCompatTextView labelDistancia = ViewBindings.findChildViewById(rootView, id);
      if (labelDistancia == null) {
        break missingId;
      }

      // There is no lookup and id is left unchanged here, because the root is used directly. This
      // cast runs before the last two searches, so a non-LinearLayoutCompat root fails with
      // ClassCastException before linear_titulo is checked.
      LinearLayoutCompat layoutRecyclerViewTelaPrincipal = (LinearLayoutCompat) rootView;

      id = R.id.linear_titulo;
      LinearLayoutCompat linearTitulo = ViewBindings.findChildViewById(rootView, id);
      if (linearTitulo == null) {
        break missingId;
      }

      id = R.id.txtNome;
      AppCompatTextView txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as
      // layoutRecyclerViewTelaPrincipal.
      return new ItensLojasOnlineBinding((LinearLayoutCompat) rootView, cardView, imagemLojaOnline,
          labelCategoria, labelDistancia, layoutRecyclerViewTelaPrincipal, linearTitulo, txtNome);
    }
    // id still holds the value from the failed lookup, so the error names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
