/*
 * Binds the lista_endereco layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds the three TextViews by ID and wraps them with the root in an immutable holder,
 * so callers read public fields instead of looking views up.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ListaEnderecoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelDistancia;

  @NonNull
  public final TextView labelEndereco1;

  @NonNull
  public final TextView labelEndereco2;

  private ListaEnderecoBinding(@NonNull LinearLayout rootView, @NonNull TextView labelDistancia,
      @NonNull TextView labelEndereco1, @NonNull TextView labelEndereco2) {
    this.rootView = rootView;
    this.labelDistancia = labelDistancia;
    this.labelEndereco1 = labelEndereco1;
    this.labelEndereco2 = labelEndereco2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by hand below so that bind receives the inflated layout root; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.lista_endereco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaEnderecoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id on the first absent view, and the code after the block turns it into a resource
    // name for the exception message.
    missingId: {
      id = R.id.labelDistancia;
      TextView labelDistancia = ViewBindings.findChildViewById(rootView, id);
      if (labelDistancia == null) {
        break missingId;
      }

      id = R.id.labelEndereco1;
      TextView labelEndereco1 = ViewBindings.findChildViewById(rootView, id);
      if (labelEndereco1 == null) {
        break missingId;
      }

      id = R.id.labelEndereco2;
      TextView labelEndereco2 = ViewBindings.findChildViewById(rootView, id);
      if (labelEndereco2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ListaEnderecoBinding((LinearLayout) rootView, labelDistancia, labelEndereco1,
          labelEndereco2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
