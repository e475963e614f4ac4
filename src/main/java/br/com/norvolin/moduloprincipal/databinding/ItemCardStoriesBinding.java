/*
 * Binds an item_card_stories tree to three child views found by id under a ConstraintLayout root.
 * inflate creates the tree and hands it to bind. bind looks up each child in order and throws
 * naming the first id it cannot find. Otherwise it builds the binding, casting the root only at
 * that final step.
 */
package br.com.norvolin.moduloprincipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloprincipal.R;

public final class ItemCardStoriesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has no second public field, unlike layouts whose root is also bound by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewStories;

  @NonNull
  public final CardView cardViewStoriesBorda;

  @NonNull
  public final AppCompatImageView imagemStories;

  private ItemCardStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewStories, @NonNull CardView cardViewStoriesBorda,
      @NonNull AppCompatImageView imagemStories) {
    this.rootView = rootView;
    this.cardViewStories = cardViewStories;
    this.cardViewStoriesBorda = cardViewStoriesBorda;
    this.imagemStories = imagemStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's root instead of parent, so bind receives the
    // right view. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_card_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardStoriesBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Three required lookups in order. With cardViewStories present but cardViewStoriesBorda
      // missing, id holds R.id.cardViewStoriesBorda when the break fires.
      id = R.id.cardViewStories;
      CardView cardViewStories = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStories == null) {
        break missingId;
      }

      id = R.id.cardViewStoriesBorda;
      CardView cardViewStoriesBorda = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStoriesBorda == null) {
        break missingId;
      }

      id = R.id.imagemStories;
      AppCompatImageView imagemStories = ViewBindings.findChildViewById(rootView, id);
      if (imagemStories == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-ConstraintLayout root with
      // every child present throws ClassCastException here.
      return new ItemCardStoriesBinding((ConstraintLayout) rootView, cardViewStories,
          cardViewStoriesBorda, imagemStories);
    }
    // The numeric id becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
