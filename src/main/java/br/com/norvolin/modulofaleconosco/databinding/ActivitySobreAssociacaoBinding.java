/*
 * Binds the activity_sobre_associacao layout, whose root is a LinearLayoutCompat, to four typed
 * fields: inflate builds the tree and bind checks the three child ids in order, throwing on the
 * first one that is absent.
 */
package br.com.norvolin.modulofaleconosco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofaleconosco.R;

public final class ActivitySobreAssociacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewLogoAssociacao;

  /**
   * Holds the root itself, so it is the same object as rootView and as the value of getRoot().
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutRootSobreAssociacao;

  @NonNull
  public final RelativeLayout relativeLayoutFundoImagem;

  @NonNull
  public final AppCompatTextView textoSobreAssociacao;

  private ActivitySobreAssociacaoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewLogoAssociacao,
      @NonNull LinearLayoutCompat linearLayoutRootSobreAssociacao,
      @NonNull RelativeLayout relativeLayoutFundoImagem,
      @NonNull AppCompatTextView textoSobreAssociacao) {
    this.rootView = rootView;
    this.imageViewLogoAssociacao = imageViewLogoAssociacao;
    this.linearLayoutRootSobreAssociacao = linearLayoutRootSobreAssociacao;
    this.relativeLayoutFundoImagem = relativeLayoutFundoImagem;
    this.textoSobreAssociacao = textoSobreAssociacao;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySobreAssociacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySobreAssociacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done below by hand, so bind receives the layout root and not
    // the parent; passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sobre_associacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySobreAssociacaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imageViewLogoAssociacao;
      AppCompatImageView imageViewLogoAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoAssociacao == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // given view and skips the view itself. A root of another type throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayoutCompat linearLayoutRootSobreAssociacao = (LinearLayoutCompat) rootView;

      id = R.id.relativeLayoutFundoImagem;
      RelativeLayout relativeLayoutFundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFundoImagem == null) {
        break missingId;
      }

      id = R.id.textoSobreAssociacao;
      AppCompatTextView textoSobreAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (textoSobreAssociacao == null) {
        break missingId;
      }

      return new ActivitySobreAssociacaoBinding((LinearLayoutCompat) rootView,
          imageViewLogoAssociacao, linearLayoutRootSobreAssociacao, relativeLayoutFundoImagem,
          textoSobreAssociacao);
    }
    // If textoSobreAssociacao is absent, for example, id still holds R.id.textoSobreAssociacao,
    // and the message ends in "id/textoSobreAssociacao".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
