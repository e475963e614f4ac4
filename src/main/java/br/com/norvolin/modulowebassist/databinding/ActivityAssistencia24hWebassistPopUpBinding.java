/*
 * Binds the activity_assistencia24h_webassist_pop_up layout, a RelativeLayout root holding one
 * required image view. inflate builds the hierarchy detached, may add it to a parent, and passes
 * it to bind. Bind looks up imagemViewPopUp and either wraps the root and the image in a new
 * binding or throws with the id's resource name.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imagemViewPopUp;

  private ActivityAssistencia24hWebassistPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imagemViewPopUp) {
    this.rootView = rootView;
    this.imagemViewPopUp = imagemViewPopUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistPopUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.imagemViewPopUp;
      AppCompatImageView imagemViewPopUp = ViewBindings.findChildViewById(rootView, id);
      if (imagemViewPopUp == null) {
        break missingId;
      }

      // With a single lookup, the missing-view path can only ever report imagemViewPopUp. The root
      // must also be a RelativeLayout for this cast to succeed.
      return new ActivityAssistencia24hWebassistPopUpBinding((RelativeLayout) rootView,
          imagemViewPopUp);
    }
    // getResourceName gives the package:id/entry form of the id, so the message names the view
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
