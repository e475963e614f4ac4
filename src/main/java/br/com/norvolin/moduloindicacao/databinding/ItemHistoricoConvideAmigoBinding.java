/*
 * Binds the eight child views of the item_historico_convide_amigo layout to typed final fields,
 * following the same sequence as the other binding: inflate, which delegates to bind, or bind on
 * an existing root. bind checks each required child by ID in field order and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. The root must be
 * a ConstraintLayout, because bind casts it to one only after every child has been found.
 */
package br.com.norvolin.moduloindicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloindicacao.R;

/**
 * An instance exists only when all eight views were found, and its fields never change afterward.
 * Keeping one instance per inflated root avoids repeating the ID searches.
 */
public final class ItemHistoricoConvideAmigoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field points to the view under the root whose ID has the same name, and is guaranteed
   * non-null by bind.
   */
  @NonNull
  public final CardView cardViewSituacaoHistoricoIndicacao;

  @NonNull
  public final ConstraintLayout constraintDadosIndicacao;

  @NonNull
  public final AppCompatTextView textoData;

  @NonNull
  public final AppCompatTextView textoDataHistoricoIndicacao;

  @NonNull
  public final AppCompatTextView textoNomeHistoricoIndicacao;

  @NonNull
  public final AppCompatTextView textoPlaca;

  @NonNull
  public final AppCompatTextView textoPlacaHistoricoIndicacao;

  @NonNull
  public final AppCompatTextView textoSituacaoHistoricoIndicacao;

  /**
   * The arguments are positional, and most share the AppCompatTextView type. A reordering in
   * bind's call would still compile but would swap text views, for example textoData with
   * textoPlaca.
   */
  private ItemHistoricoConvideAmigoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSituacaoHistoricoIndicacao,
      @NonNull ConstraintLayout constraintDadosIndicacao, @NonNull AppCompatTextView textoData,
      @NonNull AppCompatTextView textoDataHistoricoIndicacao,
      @NonNull AppCompatTextView textoNomeHistoricoIndicacao, @NonNull AppCompatTextView textoPlaca,
      @NonNull AppCompatTextView textoPlacaHistoricoIndicacao,
      @NonNull AppCompatTextView textoSituacaoHistoricoIndicacao) {
    this.rootView = rootView;
    this.cardViewSituacaoHistoricoIndicacao = cardViewSituacaoHistoricoIndicacao;
    this.constraintDadosIndicacao = constraintDadosIndicacao;
    this.textoData = textoData;
    this.textoDataHistoricoIndicacao = textoDataHistoricoIndicacao;
    this.textoNomeHistoricoIndicacao = textoNomeHistoricoIndicacao;
    this.textoPlaca = textoPlaca;
    this.textoPlacaHistoricoIndicacao = textoPlacaHistoricoIndicacao;
    this.textoSituacaoHistoricoIndicacao = textoSituacaoHistoricoIndicacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricoConvideAmigoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must give the returned root its
    // LayoutParams when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoConvideAmigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself and not the
    // parent. The parent, if given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_historico_convide_amigo, parent, false);
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoConvideAmigoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so at the throw it still holds the ID that failed.
    int id;
    // A break from this block replaces the return with the throw below, and the first missing view
    // stops all later lookups.
    missingId: {
      id = R.id.cardViewSituacaoHistoricoIndicacao;
      CardView cardViewSituacaoHistoricoIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSituacaoHistoricoIndicacao == null) {
        break missingId;
      }

      id = R.id.constraintDadosIndicacao;
      ConstraintLayout constraintDadosIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintDadosIndicacao == null) {
        break missingId;
      }

      id = R.id.textoData;
      AppCompatTextView textoData = ViewBindings.findChildViewById(rootView, id);
      if (textoData == null) {
        break missingId;
      }

      id = R.id.textoDataHistoricoIndicacao;
      AppCompatTextView textoDataHistoricoIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (textoDataHistoricoIndicacao == null) {
        break missingId;
      }

      id = R.id.textoNomeHistoricoIndicacao;
      AppCompatTextView textoNomeHistoricoIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (textoNomeHistoricoIndicacao == null) {
        break missingId;
      }

      id = R.id.textoPlaca;
      AppCompatTextView textoPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textoPlaca == null) {
        break missingId;
      }

      id = R.id.textoPlacaHistoricoIndicacao;
      AppCompatTextView textoPlacaHistoricoIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaHistoricoIndicacao == null) {
        break missingId;
      }

      id = R.id.textoSituacaoHistoricoIndicacao;
      AppCompatTextView textoSituacaoHistoricoIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (textoSituacaoHistoricoIndicacao == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root of the wrong type
      // fails here with a ClassCastException.
      return new ItemHistoricoConvideAmigoBinding((ConstraintLayout) rootView,
          cardViewSituacaoHistoricoIndicacao, constraintDadosIndicacao, textoData,
          textoDataHistoricoIndicacao, textoNomeHistoricoIndicacao, textoPlaca,
          textoPlacaHistoricoIndicacao, textoSituacaoHistoricoIndicacao);
    }
    // Converts the failing numeric ID to its resource name, for example one ending in
    // ":id/textoPlaca", so the error names the view and not an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
