/*
 * Wraps the item_menu_lateral layout. It inflates the layout or takes an existing view, looks up
 * the three required child views by id, and holds them in final fields next to the root
 * ConstraintLayout. Callers use inflate or bind once per item view, then read the public fields
 * instead of calling findViewById. bind fails fast with a NullPointerException naming the first id
 * it cannot find.
 */
package br.com.norvolin.moduloprincipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloprincipal.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemMenuLateralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintIconeDescricao;

  @NonNull
  public final AppCompatTextView descricaopMenuLateral;

  @NonNull
  public final AppCompatImageView imagemIconeMenuLateral;

  private ItemMenuLateralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintIconeDescricao,
      @NonNull AppCompatTextView descricaopMenuLateral,
      @NonNull AppCompatImageView imagemIconeMenuLateral) {
    this.rootView = rootView;
    this.constraintIconeDescricao = constraintIconeDescricao;
    this.descricaopMenuLateral = descricaopMenuLateral;
    this.imagemIconeMenuLateral = imagemIconeMenuLateral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLateralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLateralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params. The
    // view is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_lateral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLateralBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and id always holds the last one tried, so a break leaves it
    // pointing at the missing view. For example, a layout lacking only descricaopMenuLateral
    // reports that name and never imagemIconeMenuLateral.
    missingId: {
      id = R.id.constraintIconeDescricao;
      ConstraintLayout constraintIconeDescricao = ViewBindings.findChildViewById(rootView, id);
      if (constraintIconeDescricao == null) {
        break missingId;
      }

      id = R.id.descricaopMenuLateral;
      AppCompatTextView descricaopMenuLateral = ViewBindings.findChildViewById(rootView, id);
      if (descricaopMenuLateral == null) {
        break missingId;
      }

      id = R.id.imagemIconeMenuLateral;
      AppCompatImageView imagemIconeMenuLateral = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeMenuLateral == null) {
        break missingId;
      }

      return new ItemMenuLateralBinding((ConstraintLayout) rootView, constraintIconeDescricao,
          descricaopMenuLateral, imagemIconeMenuLateral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
