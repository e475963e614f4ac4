/*
 * Binds an item_card_servicos_layout_03 tree, whose root is a CardView, to fields that reference
 * its children directly. inflate builds the tree detached, optionally adds it to a parent, then
 * delegates to bind. bind walks four required child ids in order and stops at the first one
 * missing. The binding exists only if all four are present. The root CardView is exposed both
 * through getRoot and as cardPrincipalServico.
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

public final class ItemCardServicosLayout03Binding implements ViewBinding {
  /**
   * Same object as the public cardPrincipalServico, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardPrincipalServico;

  @NonNull
  public final ConstraintLayout constraintCardPricipalServico;

  @NonNull
  public final AppCompatTextView descricaoServico;

  @NonNull
  public final AppCompatImageView iconeServico;

  @NonNull
  public final AppCompatImageView imagemBoardaServico;

  /**
   * Only bind calls this, and only after every child reference has been checked for null.
   */
  private ItemCardServicosLayout03Binding(@NonNull CardView rootView,
      @NonNull CardView cardPrincipalServico,
      @NonNull ConstraintLayout constraintCardPricipalServico,
      @NonNull AppCompatTextView descricaoServico, @NonNull AppCompatImageView iconeServico,
      @NonNull AppCompatImageView imagemBoardaServico) {
    this.rootView = rootView;
    this.cardPrincipalServico = cardPrincipalServico;
    this.constraintCardPricipalServico = constraintCardPricipalServico;
    this.descricaoServico = descricaoServico;
    this.iconeServico = iconeServico;
    this.imagemBoardaServico = imagemBoardaServico;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardServicosLayout03Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller still has to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardServicosLayout03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the CardView root and not the
    // parent. The optional addView follows. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_card_servicos_layout_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardServicosLayout03Binding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root doubles as cardPrincipalServico. A root that is not a CardView throws
      // ClassCastException here rather than reaching the missing-id error.
      CardView cardPrincipalServico = (CardView) rootView;

      // id is updated before each lookup, so after a break it still names the failed view. For
      // example, if constraintCardPricipalServico is absent, the exception names that id and no
      // later lookup runs.
      id = R.id.constraintCardPricipalServico;
      ConstraintLayout constraintCardPricipalServico = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardPricipalServico == null) {
        break missingId;
      }

      id = R.id.descricao_servico;
      // The found view is cast to the declared type on assignment, so a child with this id but a
      // different class throws ClassCastException.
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

      // The same root is passed twice: once as rootView and once as cardPrincipalServico.
      return new ItemCardServicosLayout03Binding((CardView) rootView, cardPrincipalServico,
          constraintCardPricipalServico, descricaoServico, iconeServico, imagemBoardaServico);
    }
    // Converts the id into its resource name, in the form package:type/entry, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
