/*
 * Binds the item_lista_filiais layout, rooted in a CardView, to six typed child views. The inflate
 * methods create the tree and pass its root to bind, which looks up each id in turn and either
 * returns a binding with every field set or throws with the name of the first id it could not
 * find.
 */
package br.com.norvolin.modulofaleconosco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofaleconosco.R;

public final class ItemListaFiliaisBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot(); bind casts the view it receives to CardView, so the
   * layout must keep that root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintInformacaoLocalizacao;

  @NonNull
  public final AppCompatImageView iconeLocalizacaoOndeEstamos;

  /**
   * Looked up and typed as ConstraintLayout, so a view under this id of any other class fails the
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout linearListaFiliais;

  @NonNull
  public final AppCompatTextView txtEnderecoFilial;

  @NonNull
  public final AppCompatTextView txtKmFilial;

  @NonNull
  public final AppCompatTextView txtNomeFilial;

  private ItemListaFiliaisBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintInformacaoLocalizacao,
      @NonNull AppCompatImageView iconeLocalizacaoOndeEstamos,
      @NonNull ConstraintLayout linearListaFiliais, @NonNull AppCompatTextView txtEnderecoFilial,
      @NonNull AppCompatTextView txtKmFilial, @NonNull AppCompatTextView txtNomeFilial) {
    this.rootView = rootView;
    this.constraintInformacaoLocalizacao = constraintInformacaoLocalizacao;
    this.iconeLocalizacaoOndeEstamos = iconeLocalizacaoOndeEstamos;
    this.linearListaFiliais = linearListaFiliais;
    this.txtEnderecoFilial = txtEnderecoFilial;
    this.txtKmFilial = txtKmFilial;
    this.txtNomeFilial = txtNomeFilial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaFiliaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it below.
   */
  @NonNull
  public static ItemListaFiliaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the card itself; it is added to parent only
    // afterwards, when asked, and bind then searches the right tree.
    View root = inflater.inflate(R.layout.item_lista_filiais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaFiliaisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so a layout missing both txtKmFilial and txtNomeFilial reports
    // only txtKmFilial.
    missingId: {
      id = R.id.constraintInformacaoLocalizacao;
      ConstraintLayout constraintInformacaoLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintInformacaoLocalizacao == null) {
        break missingId;
      }

      id = R.id.iconeLocalizacaoOndeEstamos;
      AppCompatImageView iconeLocalizacaoOndeEstamos = ViewBindings.findChildViewById(rootView, id);
      if (iconeLocalizacaoOndeEstamos == null) {
        break missingId;
      }

      id = R.id.linearListaFiliais;
      ConstraintLayout linearListaFiliais = ViewBindings.findChildViewById(rootView, id);
      if (linearListaFiliais == null) {
        break missingId;
      }

      id = R.id.txtEnderecoFilial;
      AppCompatTextView txtEnderecoFilial = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoFilial == null) {
        break missingId;
      }

      id = R.id.txtKmFilial;
      AppCompatTextView txtKmFilial = ViewBindings.findChildViewById(rootView, id);
      if (txtKmFilial == null) {
        break missingId;
      }

      id = R.id.txtNomeFilial;
      AppCompatTextView txtNomeFilial = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeFilial == null) {
        break missingId;
      }

      // The cast to CardView runs only after all six lookups succeed, so a wrong root type shows
      // up as ClassCastException rather than as a missing view.
      return new ItemListaFiliaisBinding((CardView) rootView, constraintInformacaoLocalizacao,
          iconeLocalizacaoOndeEstamos, linearListaFiliais, txtEnderecoFilial, txtKmFilial,
          txtNomeFilial);
    }
    // The id left by the break is turned into its resource name; a missing txtEnderecoFilial gives
    // a message ending in "id/txtEnderecoFilial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
