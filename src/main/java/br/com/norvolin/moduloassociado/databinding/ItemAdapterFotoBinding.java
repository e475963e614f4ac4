/*
 * Gives typed access to the item_adapter_foto layout: a RelativeLayout root and four child views.
 * inflate builds the layout and passes the root to bind, which finds each child by id and either
 * returns a complete binding or throws.
 */
package br.com.norvolin.moduloassociado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassociado.R;

/**
 * All four public fields are non-null, since bind throws before construction if any is missing.
 */
@SuppressWarnings("all")
public final class ItemAdapterFotoBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so another root type throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton imagemBotaoDeletarFoto;

  @NonNull
  public final AppCompatImageView imagemViewFoto;

  @NonNull
  public final AppCompatImageView imagemViewSucesso;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ItemAdapterFotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton imagemBotaoDeletarFoto,
      @NonNull AppCompatImageView imagemViewFoto, @NonNull AppCompatImageView imagemViewSucesso,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.imagemBotaoDeletarFoto = imagemBotaoDeletarFoto;
    this.imagemViewFoto = imagemViewFoto;
    this.imagemViewSucesso = imagemViewSucesso;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, while a non-null
    // parent still supplies layout params. Attaching, if asked, is done by addView and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.item_adapter_foto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterFotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each null lookup breaks out with id naming the absent view; if both imagemViewSucesso and
    // progressBar are missing, imagemViewSucesso is reported because it is checked first.
    missingId: {
      id = R.id.imagemBotaoDeletarFoto;
      AppCompatImageButton imagemBotaoDeletarFoto = ViewBindings.findChildViewById(rootView, id);
      if (imagemBotaoDeletarFoto == null) {
        break missingId;
      }

      id = R.id.imagemViewFoto;
      AppCompatImageView imagemViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imagemViewFoto == null) {
        break missingId;
      }

      id = R.id.imagemViewSucesso;
      AppCompatImageView imagemViewSucesso = ViewBindings.findChildViewById(rootView, id);
      if (imagemViewSucesso == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // imagemViewFoto and imagemViewSucesso share a type, so their argument order must match the
      // constructor's.
      return new ItemAdapterFotoBinding((RelativeLayout) rootView, imagemBotaoDeletarFoto,
          imagemViewFoto, imagemViewSucesso, progressBar);
    }
    // The message carries the resource name of the first missing id, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
