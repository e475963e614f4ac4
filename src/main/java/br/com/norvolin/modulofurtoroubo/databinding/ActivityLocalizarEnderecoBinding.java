/*
 * Binds the address-search screen's layout to typed references for its address list and search
 * field, so callers use fields instead of repeated view lookups. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up each required child in a fixed order and
 * builds the instance only when all are present; otherwise it throws, naming the first absent ID.
 * getRoot returns the same LinearLayout that bind received.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivityLocalizarEnderecoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listaEnderecos;

  @NonNull
  public final SearchView minhaSearchView;

  private ActivityLocalizarEnderecoBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listaEnderecos, @NonNull SearchView minhaSearchView) {
    this.rootView = rootView;
    this.listaEnderecos = listaEnderecos;
    this.minhaSearchView = minhaSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizarEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizarEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches the view; parent only supplies
    // layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_localizar_endereco, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizarEnderecoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.listaEnderecos;
      ListView listaEnderecos = ViewBindings.findChildViewById(rootView, id);
      if (listaEnderecos == null) {
        break missingId;
      }

      id = R.id.minhaSearchView;
      SearchView minhaSearchView = ViewBindings.findChildViewById(rootView, id);
      if (minhaSearchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLocalizarEnderecoBinding((LinearLayout) rootView, listaEnderecos,
          minhaSearchView);
    }
    // id still holds the last ID tried, so if both views are absent the message names
    // listaEnderecos, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
