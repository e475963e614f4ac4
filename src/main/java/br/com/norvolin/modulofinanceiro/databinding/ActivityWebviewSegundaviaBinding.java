/*
 * Binds the activity_webview_segundavia layout, whose only required child is a PDFView from the
 * barteksc viewer library, under a RelativeLayout root. Both inflate methods end in bind, which
 * needs just one lookup, so a plain if replaces the labelled block used in bindings with many
 * views.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

import com.github.barteksc.pdfviewer.PDFView;

@SuppressWarnings({"all", "warnings"})
public final class ActivityWebviewSegundaviaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView idPDFView;

  private ActivityWebviewSegundaviaBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView idPDFView) {
    this.rootView = rootView;
    this.idPDFView = idPDFView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewSegundaviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewSegundaviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_segundavia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewSegundaviaBinding bind(@NonNull View rootView) {
    // A single required id; its value stays in id so the error message can name it.
    int id = R.id.idPDFView;
    PDFView idPDFView = ViewBindings.findChildViewById(rootView, id);

    if (idPDFView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a RelativeLayout; any other root class throws
    // ClassCastException here.
    return new ActivityWebviewSegundaviaBinding((RelativeLayout) rootView, idPDFView);
  }
}
