/*
 * Binds the activity_webview_relatorio_pdf layout, whose single required child is a WebView under
 * a ConstraintLayout root. The inflate overloads create the tree and call bind. bind either
 * returns both views or throws a NullPointerException naming the absent id.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

public final class ActivityWebviewRelatorioPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewPDF;

  private ActivityWebviewRelatorioPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webviewPDF) {
    this.rootView = rootView;
    this.webviewPDF = webviewPDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewRelatorioPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewRelatorioPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_relatorio_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewRelatorioPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.webviewPDF;
      // The layout has only one lookup, so if this returns null the exception always names
      // webviewPDF.
      WebView webviewPDF = ViewBindings.findChildViewById(rootView, id);
      if (webviewPDF == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the WebView exists.
      return new ActivityWebviewRelatorioPdfBinding((ConstraintLayout) rootView, webviewPDF);
    }
    // Resolves the id to a name of the form package:id/webviewPDF for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
