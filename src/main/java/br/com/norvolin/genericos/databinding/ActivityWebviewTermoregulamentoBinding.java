/*
 * Binds the activity_webview_termoregulamento layout, a RelativeLayout root with a single WebView,
 * and keeps both in final fields. Callers obtain an instance only through inflate or bind, and
 * bind either finds the WebView under the root or throws a NullPointerException naming its id.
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

public final class ActivityWebviewTermoregulamentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor; non-null because bind checks it before construction.
   */
  @NonNull
  public final WebView webViewTermoRegulamento;

  private ActivityWebviewTermoregulamentoBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewTermoRegulamento) {
    this.rootView = rootView;
    this.webViewTermoRegulamento = webViewTermoRegulamento;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewTermoregulamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewTermoregulamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; the attach flag is
    // applied by the addView below instead.
    View root = inflater.inflate(R.layout.activity_webview_termoregulamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewTermoregulamentoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.webViewTermoRegulamento;
      WebView webViewTermoRegulamento = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermoRegulamento == null) {
        break missingId;
      }

      // Built only after the lookup succeeds; the RelativeLayout cast throws ClassCastException if
      // the layout root has another type.
      return new ActivityWebviewTermoregulamentoBinding((RelativeLayout) rootView,
          webViewTermoRegulamento);
    }
    // Only webViewTermoRegulamento is looked up, so that is the only name this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
