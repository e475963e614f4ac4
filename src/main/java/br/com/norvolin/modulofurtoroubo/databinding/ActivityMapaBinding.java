/*
 * Binds the map screen's layout: a RelativeLayout used as the other-address control, a confirm
 * button, an image button and the address text view. Callers obtain an instance through inflate or
 * bind and then read the public final fields. inflate only inflates the layout and defers to bind.
 * bind checks the four children in declaration order and throws for the first one it cannot find,
 * so the order of the checks decides which ID an error names.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivityMapaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout botaoOutroEndereco;

  @NonNull
  public final Button botaoUsarEsteEndereco;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final AppCompatTextView txtEnd;

  private ActivityMapaBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout botaoOutroEndereco, @NonNull Button botaoUsarEsteEndereco,
      @NonNull ImageButton imageButton, @NonNull AppCompatTextView txtEnd) {
    this.rootView = rootView;
    this.botaoOutroEndereco = botaoOutroEndereco;
    this.botaoUsarEsteEndereco = botaoUsarEsteEndereco;
    this.imageButton = imageButton;
    this.txtEnd = txtEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only shapes the layout parameters, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_mapa, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true fails
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing ID in id. For example,
    // if imageButton is missing, the first two checks have passed and txtEnd is never searched.
    missingId: {
      id = R.id.botaoOutroEndereco;
      RelativeLayout botaoOutroEndereco = ViewBindings.findChildViewById(rootView, id);
      if (botaoOutroEndereco == null) {
        break missingId;
      }

      id = R.id.botaoUsarEsteEndereco;
      Button botaoUsarEsteEndereco = ViewBindings.findChildViewById(rootView, id);
      if (botaoUsarEsteEndereco == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      AppCompatTextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed; the root cast assumes the
      // layout's top element is a LinearLayout.
      return new ActivityMapaBinding((LinearLayout) rootView, botaoOutroEndereco,
          botaoUsarEsteEndereco, imageButton, txtEnd);
    }
    // getResourceName returns the full resource name of the failing ID in package:type/entry form,
    // which makes the message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
