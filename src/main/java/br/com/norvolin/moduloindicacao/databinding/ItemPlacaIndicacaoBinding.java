/*
 * Binds the views of one inflated item layout to typed fields. `inflate` builds the view tree from
 * the layout resource, attaches it to a parent if asked, and passes the root to `bind`. `bind`
 * looks up eleven child views by id in a fixed order and stores them in final fields. If any
 * lookup fails, `bind` throws and no binding is returned, so a caller either gets every field
 * non-null or gets nothing.
 */
package br.com.norvolin.moduloindicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloindicacao.R;

public final class ItemPlacaIndicacaoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`; typed as `ConstraintLayout` because `bind`
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoCompartilharIndicacao;

  @NonNull
  public final AppCompatButton botaoCopiarLinkIndicacao;

  @NonNull
  public final CardView cardViewVeiculoPlaca;

  @NonNull
  public final ConstraintLayout constraintFundoBotaoCopiarLink;

  @NonNull
  public final ConstraintLayout contraintDadosIndicacao;

  @NonNull
  public final AppCompatImageView imageViewQrCode;

  @NonNull
  public final AppCompatImageView imageViewVeiculoIndicacao;

  @NonNull
  public final LinearLayoutCompat linearImagemVeiculo;

  @NonNull
  public final AppCompatTextView textoLinkIndicacao;

  @NonNull
  public final AppCompatTextView textoPlacaIndicacao;

  @NonNull
  public final AppCompatTextView textoTituloIndicacao;

  /**
   * Private so that instances come only from `bind`, after every lookup has already succeeded.
   */
  private ItemPlacaIndicacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoCompartilharIndicacao,
      @NonNull AppCompatButton botaoCopiarLinkIndicacao, @NonNull CardView cardViewVeiculoPlaca,
      @NonNull ConstraintLayout constraintFundoBotaoCopiarLink,
      @NonNull ConstraintLayout contraintDadosIndicacao,
      @NonNull AppCompatImageView imageViewQrCode,
      @NonNull AppCompatImageView imageViewVeiculoIndicacao,
      @NonNull LinearLayoutCompat linearImagemVeiculo, @NonNull AppCompatTextView textoLinkIndicacao,
      @NonNull AppCompatTextView textoPlacaIndicacao,
      @NonNull AppCompatTextView textoTituloIndicacao) {
    this.rootView = rootView;
    this.botaoCompartilharIndicacao = botaoCompartilharIndicacao;
    this.botaoCopiarLinkIndicacao = botaoCopiarLinkIndicacao;
    this.cardViewVeiculoPlaca = cardViewVeiculoPlaca;
    this.constraintFundoBotaoCopiarLink = constraintFundoBotaoCopiarLink;
    this.contraintDadosIndicacao = contraintDadosIndicacao;
    this.imageViewQrCode = imageViewQrCode;
    this.imageViewVeiculoIndicacao = imageViewVeiculoIndicacao;
    this.linearImagemVeiculo = linearImagemVeiculo;
    this.textoLinkIndicacao = textoLinkIndicacao;
    this.textoPlacaIndicacao = textoPlacaIndicacao;
    this.textoTituloIndicacao = textoTituloIndicacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacaIndicacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacaIndicacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so `root` is
    // the layout's own root rather than the parent. When `attachToParent` is true, `parent` must
    // be non-null or `addView` fails.
    View root = inflater.inflate(R.layout.item_placa_indicacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacaIndicacaoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup last attempted, so after a break the message names exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; falling through to
    // the return means all eleven views were found.
    missingId: {
      id = R.id.botaoCompartilharIndicacao;
      // Searches the views below `rootView` for the id and yields null when none matches.
      AppCompatButton botaoCompartilharIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (botaoCompartilharIndicacao == null) {
        break missingId;
      }

      id = R.id.botaoCopiarLinkIndicacao;
      AppCompatButton botaoCopiarLinkIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (botaoCopiarLinkIndicacao == null) {
        break missingId;
      }

      id = R.id.cardViewVeiculoPlaca;
      CardView cardViewVeiculoPlaca = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVeiculoPlaca == null) {
        break missingId;
      }

      id = R.id.constraintFundoBotaoCopiarLink;
      ConstraintLayout constraintFundoBotaoCopiarLink = ViewBindings.findChildViewById(rootView, id);
      if (constraintFundoBotaoCopiarLink == null) {
        break missingId;
      }

      id = R.id.contraintDadosIndicacao;
      ConstraintLayout contraintDadosIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (contraintDadosIndicacao == null) {
        break missingId;
      }

      id = R.id.imageViewQrCode;
      AppCompatImageView imageViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrCode == null) {
        break missingId;
      }

      id = R.id.imageViewVeiculoIndicacao;
      AppCompatImageView imageViewVeiculoIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVeiculoIndicacao == null) {
        break missingId;
      }

      id = R.id.linearImagemVeiculo;
      LinearLayoutCompat linearImagemVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (linearImagemVeiculo == null) {
        break missingId;
      }

      id = R.id.textoLinkIndicacao;
      AppCompatTextView textoLinkIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (textoLinkIndicacao == null) {
        break missingId;
      }

      id = R.id.textoPlacaIndicacao;
      AppCompatTextView textoPlacaIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaIndicacao == null) {
        break missingId;
      }

      id = R.id.textoTituloIndicacao;
      AppCompatTextView textoTituloIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloIndicacao == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the view handed to `bind` is not a
      // `ConstraintLayout`.
      return new ItemPlacaIndicacaoBinding((ConstraintLayout) rootView, botaoCompartilharIndicacao,
          botaoCopiarLinkIndicacao, cardViewVeiculoPlaca, constraintFundoBotaoCopiarLink,
          contraintDadosIndicacao, imageViewQrCode, imageViewVeiculoIndicacao, linearImagemVeiculo,
          textoLinkIndicacao, textoPlacaIndicacao, textoTituloIndicacao);
    }
    // Turns the numeric id into its resource name for the message; for example, if
    // `textoLinkIndicacao` is absent, `id` is still `R.id.textoLinkIndicacao` and the message ends
    // with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
