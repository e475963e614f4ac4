/*
 * Binds the photo grid cell layout, whose RelativeLayout root holds a delete image button, two
 * image views and a ContentLoadingProgressBar. inflate builds the tree from
 * R.layout.item_grid_picture_webassist and delegates to bind. bind finds the four children by ID
 * and passes them to the private constructor, so an instance exists only when all four were found.
 */
package br.com.norvolin.modulowebassist.databinding;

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

import br.com.norvolin.modulowebassist.R;

public final class ItemGridPictureWebassistBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view to RelativeLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton botaoDeletarFoto;

  @NonNull
  public final AppCompatImageView imagemViewFoto;

  @NonNull
  public final AppCompatImageView imagemViewFotoOk;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Reached only from bind, once every child lookup has returned non-null.
   */
  private ItemGridPictureWebassistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton botaoDeletarFoto,
      @NonNull AppCompatImageView imagemViewFoto,
      @NonNull AppCompatImageView imagemViewFotoOk,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.botaoDeletarFoto = botaoDeletarFoto;
    this.imagemViewFoto = imagemViewFoto;
    this.imagemViewFotoOk = imagemViewFotoOk;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPictureWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view manually when asked; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ItemGridPictureWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_picture_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPictureWebassistBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in field order: delete button, photo, ok image, progress bar. The first null
    // decides which ID the error reports.
    missingId: {
      id = R.id.botaoDeletarFoto;
      AppCompatImageButton botaoDeletarFoto = ViewBindings.findChildViewById(rootView, id);
      if (botaoDeletarFoto == null) {
        break missingId;
      }

      id = R.id.imagemViewFoto;
      AppCompatImageView imagemViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imagemViewFoto == null) {
        break missingId;
      }

      id = R.id.imagemViewFotoOk;
      AppCompatImageView imagemViewFotoOk = ViewBindings.findChildViewById(rootView, id);
      if (imagemViewFotoOk == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemGridPictureWebassistBinding((RelativeLayout) rootView, botaoDeletarFoto,
          imagemViewFoto, imagemViewFotoOk, progressBar);
    }
    // If progressBar is absent, for example, id still holds R.id.progressBar and the message ends
    // with its resolved name ":id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
