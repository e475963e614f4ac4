/*
 * Binds the termo_de_aceite layout, a LinearLayoutCompat root with a single required
 * AppCompatTextView, to typed fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up that one child and throws a NullPointerException naming its resource id
 * if the child is absent.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class TermoDeAceiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView termosAceite;

  private TermoDeAceiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView termosAceite) {
    this.rootView = rootView;
    this.termosAceite = termosAceite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TermoDeAceiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermoDeAceiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the next lines do the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.termo_de_aceite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermoDeAceiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.termos_aceite;
      AppCompatTextView termosAceite = ViewBindings.findChildViewById(rootView, id);
      if (termosAceite == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayoutCompat; any other root type ends in a
      // ClassCastException rather than the missing-view message.
      return new TermoDeAceiteBinding((LinearLayoutCompat) rootView, termosAceite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
