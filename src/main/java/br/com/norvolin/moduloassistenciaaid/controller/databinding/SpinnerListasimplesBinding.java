/*
 * Wraps the spinner_listasimples layout: a LinearLayout root holding one required TextView,
 * textViw6. The inflate overloads inflate the view detached, add it to the parent only when asked,
 * and pass it to bind, which finds the child by ID or throws a NullPointerException naming the
 * missing resource.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class SpinnerListasimplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViw6;

  private SpinnerListasimplesBinding(@NonNull LinearLayout rootView, @NonNull TextView textViw6) {
    this.rootView = rootView;
    this.textViw6 = textViw6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListasimplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListasimplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_listasimples, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListasimplesBinding bind(@NonNull View rootView) {
    // Leaving the block means the required child view was not found.
    int id;
    // The labelled block lets a failed lookup jump past the return while keeping id in scope for
    // the error message built after the block.
    missingId: {
      id = R.id.textViw6;
      TextView textViw6 = ViewBindings.findChildViewById(rootView, id);
      if (textViw6 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new SpinnerListasimplesBinding((LinearLayout) rootView, textViw6);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
