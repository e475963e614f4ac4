/*
 * Binds the item_grid_picture layout: a RelativeLayout root holding two image views, a delete
 * image button and a ContentLoadingProgressBar. inflate builds the layout and passes the root to
 * bind. bind finds the four views in the order foto, foto_delete, foto_OK, progressBar and builds
 * the instance. If one of them is missing, it throws instead, naming the first absent id.
 */
package br.com.norvolin.modulofinanceiro.databinding;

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

import br.com.norvolin.modulofinanceiro.R;

public final class ItemGridPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView foto;

  /**
   * Bound from the id foto_delete. The field names drop the underscores of the layout ids, so
   * foto_OK likewise becomes fotoOK.
   */
  @NonNull
  public final AppCompatImageButton fotoDelete;

  @NonNull
  public final AppCompatImageView fotoOK;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ItemGridPictureBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView foto,
      @NonNull AppCompatImageButton fotoDelete, @NonNull AppCompatImageView fotoOK,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.foto = foto;
    this.fotoDelete = fotoDelete;
    this.fotoOK = fotoOK;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached by the inflater. When attachToParent is true, addView attaches
    // it, and parent must be non-null for that call.
    View root = inflater.inflate(R.layout.item_grid_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.foto;
      AppCompatImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      // If both foto_delete and progressBar are missing, the block is left here and the error
      // names foto_delete. progressBar is never checked in that case.
      id = R.id.foto_delete;
      AppCompatImageButton fotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (fotoDelete == null) {
        break missingId;
      }

      id = R.id.foto_OK;
      AppCompatImageView fotoOK = ViewBindings.findChildViewById(rootView, id);
      if (fotoOK == null) {
        break missingId;
      }

      // Each lookup is typed by the variable it is assigned to, so a view with this id but of a
      // different class would fail at this assignment, not return null.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ItemGridPictureBinding((RelativeLayout) rootView, foto, fotoDelete, fotoOK,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
