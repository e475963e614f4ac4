/*
 * Binds the activity_pop_up layout, a RelativeLayout root holding one required AppCompatImageView.
 * bind looks that child up, throws with its resource name if it is absent, and otherwise builds
 * the binding.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ActivityPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView popupView;

  private ActivityPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView popupView) {
    this.rootView = rootView;
    this.popupView = popupView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_view;
      // A view under this id that is not an AppCompatImageView throws ClassCastException on
      // assignment.
      AppCompatImageView popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root other than RelativeLayout fails
      // here and not in the missing-id path.
      return new ActivityPopUpBinding((RelativeLayout) rootView, popupView);
    }
    // With a single lookup, id can only be R.id.popup_view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
