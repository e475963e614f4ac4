/*
 * Wraps an inflated item_card_servicos_layout_02 view tree in an object whose final fields point
 * straight at its child views, so callers avoid repeated lookups. Both inflate overloads build the
 * tree and pass it to bind. bind can also take a tree inflated elsewhere. It resolves each child
 * once, in a fixed order, and throws on the first one that is absent, so a returned binding always
 * has every field set. The root ConstraintLayout is held twice, as rootView and as
 * constraintServicos.
 */
package br.com.norvolin.moduloprincipal.databinding;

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

import br.com.norvolin.moduloprincipal.R;

public final class ItemCardServicosLayout02Binding implements ViewBinding {
  /**
   * Same object as constraintServicos. getRoot hands it back so callers can attach or reuse the
   * whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintServicos;

  @NonNull
  public final AppCompatTextView descricaoServico;

  @NonNull
  public final AppCompatImageView iconeServico;

  @NonNull
  public final AppCompatImageView imagemBoardaServico;

  @NonNull
  public final CardView itemCardServicosLayout02;

  /**
   * Private, so instances only come out of bind, after every argument has been found non-null.
   */
  private ItemCardServicosLayout02Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintServicos, @NonNull AppCompatTextView descricaoServico,
      @NonNull AppCompatImageView iconeServico, @NonNull AppCompatImageView imagemBoardaServico,
      @NonNull CardView itemCardServicosLayout02) {
    this.rootView = rootView;
    this.constraintServicos = constraintServicos;
    this.descricaoServico = descricaoServico;
    this.iconeServico = iconeServico;
    this.imagemBoardaServico = imagemBoardaServico;
    this.itemCardServicosLayout02 = itemCardServicosLayout02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardServicosLayout02Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent is supplied and nothing is attached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardServicosLayout02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind needs; attaching is then done by hand. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_servicos_layout_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardServicosLayout02Binding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root itself serves as this field instead of being searched for. A root of any other
      // class throws ClassCastException here, before any id is checked.
      ConstraintLayout constraintServicos = (ConstraintLayout) rootView;

      // Lookups run in this order, so the first absent id is the one reported. For example, if
      // descricao_servico is found and icone_servico is not, id holds R.id.icone_servico when the
      // block is left.
      id = R.id.descricao_servico;
      AppCompatTextView descricaoServico = ViewBindings.findChildViewById(rootView, id);
      if (descricaoServico == null) {
        break missingId;
      }

      id = R.id.icone_servico;
      AppCompatImageView iconeServico = ViewBindings.findChildViewById(rootView, id);
      if (iconeServico == null) {
        break missingId;
      }

      id = R.id.imagemBoardaServico;
      AppCompatImageView imagemBoardaServico = ViewBindings.findChildViewById(rootView, id);
      if (imagemBoardaServico == null) {
        break missingId;
      }

      id = R.id.item_card_servicos_layout02;
      CardView itemCardServicosLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardServicosLayout02 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ItemCardServicosLayout02Binding((ConstraintLayout) rootView, constraintServicos,
          descricaoServico, iconeServico, imagemBoardaServico, itemCardServicosLayout02);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
