/*
 * Builds a typed handle on the activity_adesao_online layout: the close button, the WebView and
 * the root ConstraintLayout, each held in a final field. Both inflate overloads end in bind, which
 * returns a complete binding or throws, so a caller never holds an instance with a null view.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ActivityAdesaoOnlineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFechar;

  @NonNull
  public final WebView webView;

  private ActivityAdesaoOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnFechar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnFechar = btnFechar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdesaoOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdesaoOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself, which bind needs, while
    // parent still supplies layout params; attaching is done separately below, so a true flag with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_adesao_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdesaoOnlineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnFechar;
      AppCompatImageButton btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ActivityAdesaoOnlineBinding((ConstraintLayout) rootView, btnFechar, webView);
    }
    // id still holds the last id tried, so if btnFechar is found but webView is not, the message
    // names webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
