/*
 * Wraps the activity_web_view_lecupon layout in an object holding its root RelativeLayout and a
 * single WebView. Both inflate overloads end in bind, which builds the binding only if the WebView
 * id is found under the root, and otherwise throws a NullPointerException naming that id.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ActivityWebViewLecuponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewLecupon;

  private ActivityWebViewLecuponBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewLecupon) {
    this.rootView = rootView;
    this.webViewLecupon = webViewLecupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewLecuponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewLecuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout itself is returned. Adding it to parent is
    // done below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view_lecupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewLecuponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.webViewLecupon;
      WebView webViewLecupon = ViewBindings.findChildViewById(rootView, id);
      if (webViewLecupon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after the
      // WebView lookup has already succeeded.
      return new ActivityWebViewLecuponBinding((RelativeLayout) rootView, webViewLecupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
