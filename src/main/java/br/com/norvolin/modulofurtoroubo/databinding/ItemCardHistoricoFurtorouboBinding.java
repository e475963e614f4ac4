/*
 * Binds a history card layout, whose root is a CardView, to typed references for its image, four
 * label texts and four value texts. inflate inflates the layout, adds it to the parent when asked
 * and hands the root to bind; bind can also wrap a view inflated elsewhere. The root is cast first
 * and serves as both the private root and cardViewListaFurtoRoubo, so only the nine children
 * inside it are searched for. Lookups run in a fixed order, and the first missing one raises a
 * NullPointerException naming its id, so a binding is only returned with every field filled.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

/**
 * Holds references only, so a binding stays valid as long as the card view it was built from.
 */
public final class ItemCardHistoricoFurtorouboBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final CardView cardViewListaFurtoRoubo;

  @NonNull
  public final AppCompatImageView imagemHistoricoFurtoRoubo;

  @NonNull
  public final AppCompatTextView labelDataOcorrenciaFurtoRoubo;

  @NonNull
  public final AppCompatTextView labelSatusOcorrenciaFurtoRoubo;

  @NonNull
  public final AppCompatTextView labelTipoOcorrenciaFurtoRoubo;

  @NonNull
  public final AppCompatTextView labelVeiculoOcorrenciaFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoDataOcorrenciaFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoStatusOcorrenciaFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoTipoOcorrenciaFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoVeiculoOcorrenciaFurtoRoubo;

  private ItemCardHistoricoFurtorouboBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewListaFurtoRoubo,
      @NonNull AppCompatImageView imagemHistoricoFurtoRoubo,
      @NonNull AppCompatTextView labelDataOcorrenciaFurtoRoubo,
      @NonNull AppCompatTextView labelSatusOcorrenciaFurtoRoubo,
      @NonNull AppCompatTextView labelTipoOcorrenciaFurtoRoubo,
      @NonNull AppCompatTextView labelVeiculoOcorrenciaFurtoRoubo,
      @NonNull AppCompatTextView textoDataOcorrenciaFurtoRoubo,
      @NonNull AppCompatTextView textoStatusOcorrenciaFurtoRoubo,
      @NonNull AppCompatTextView textoTipoOcorrenciaFurtoRoubo,
      @NonNull AppCompatTextView textoVeiculoOcorrenciaFurtoRoubo) {
    this.rootView = rootView;
    this.cardViewListaFurtoRoubo = cardViewListaFurtoRoubo;
    this.imagemHistoricoFurtoRoubo = imagemHistoricoFurtoRoubo;
    this.labelDataOcorrenciaFurtoRoubo = labelDataOcorrenciaFurtoRoubo;
    this.labelSatusOcorrenciaFurtoRoubo = labelSatusOcorrenciaFurtoRoubo;
    this.labelTipoOcorrenciaFurtoRoubo = labelTipoOcorrenciaFurtoRoubo;
    this.labelVeiculoOcorrenciaFurtoRoubo = labelVeiculoOcorrenciaFurtoRoubo;
    this.textoDataOcorrenciaFurtoRoubo = textoDataOcorrenciaFurtoRoubo;
    this.textoStatusOcorrenciaFurtoRoubo = textoStatusOcorrenciaFurtoRoubo;
    this.textoTipoOcorrenciaFurtoRoubo = textoTipoOcorrenciaFurtoRoubo;
    this.textoVeiculoOcorrenciaFurtoRoubo = textoVeiculoOcorrenciaFurtoRoubo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemCardHistoricoFurtorouboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ItemCardHistoricoFurtorouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the card itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_card_historico_furtoroubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHistoricoFurtorouboBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The cast happens before any search, so a root of another type fails with a
      // ClassCastException ahead of the missing-view check.
      CardView cardViewListaFurtoRoubo = (CardView) rootView;

      // id is set before each search so that at a break it names the view that was not found.
      id = R.id.imagemHistoricoFurtoRoubo;
      AppCompatImageView imagemHistoricoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (imagemHistoricoFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.labelDataOcorrenciaFurtoRoubo;
      AppCompatTextView labelDataOcorrenciaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (labelDataOcorrenciaFurtoRoubo == null) {
        break missingId;
      }

      // The id searched here must match the layout under this exact name; example: if only this
      // view were absent, the break leaves id at R.id.labelSatusOcorrenciaFurtoRoubo and the
      // message names it.
      id = R.id.labelSatusOcorrenciaFurtoRoubo;
      AppCompatTextView labelSatusOcorrenciaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (labelSatusOcorrenciaFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.labelTipoOcorrenciaFurtoRoubo;
      AppCompatTextView labelTipoOcorrenciaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (labelTipoOcorrenciaFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.labelVeiculoOcorrenciaFurtoRoubo;
      AppCompatTextView labelVeiculoOcorrenciaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (labelVeiculoOcorrenciaFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoDataOcorrenciaFurtoRoubo;
      AppCompatTextView textoDataOcorrenciaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoDataOcorrenciaFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoStatusOcorrenciaFurtoRoubo;
      AppCompatTextView textoStatusOcorrenciaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoStatusOcorrenciaFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoTipoOcorrenciaFurtoRoubo;
      AppCompatTextView textoTipoOcorrenciaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoTipoOcorrenciaFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoVeiculoOcorrenciaFurtoRoubo;
      AppCompatTextView textoVeiculoOcorrenciaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoVeiculoOcorrenciaFurtoRoubo == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the block ends in this return, so the code
      // after it runs only on a failed lookup.
      return new ItemCardHistoricoFurtorouboBinding((CardView) rootView, cardViewListaFurtoRoubo,
          imagemHistoricoFurtoRoubo, labelDataOcorrenciaFurtoRoubo, labelSatusOcorrenciaFurtoRoubo,
          labelTipoOcorrenciaFurtoRoubo, labelVeiculoOcorrenciaFurtoRoubo,
          textoDataOcorrenciaFurtoRoubo, textoStatusOcorrenciaFurtoRoubo,
          textoTipoOcorrenciaFurtoRoubo, textoVeiculoOcorrenciaFurtoRoubo);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the gap as a NullPointerException means no card binding with a null field is ever
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
