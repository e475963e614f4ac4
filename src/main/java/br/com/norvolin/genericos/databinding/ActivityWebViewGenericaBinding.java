/*
 * Holds the activity_web_view_generica layout as a RelativeLayout root with one WebView found by
 * id. inflate builds the views and passes the root to bind, which either returns the binding or
 * throws naming the missing WebView.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ActivityWebViewGenericaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewGenerica;

  private ActivityWebViewGenericaBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewGenerica) {
    this.rootView = rootView;
    this.webViewGenerica = webViewGenerica;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, which matches the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityWebViewGenericaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewGenericaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind; attaching happens in the next
    // step only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_web_view_generica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewGenericaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.webViewGenerica;
      WebView webViewGenerica = ViewBindings.findChildViewById(rootView, id);
      if (webViewGenerica == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other type throws ClassCastException here
      // even though the WebView was found.
      return new ActivityWebViewGenericaBinding((RelativeLayout) rootView, webViewGenerica);
    }
    // id can only be R.id.webViewGenerica here, the one lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
