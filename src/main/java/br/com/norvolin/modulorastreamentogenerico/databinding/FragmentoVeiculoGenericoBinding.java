/*
 * Gives typed access to the views of the vehicle-list fragment layout: a FrameLayout root, a
 * RecyclerView and a title text view. Both inflate overloads end in bind, which is the only caller
 * of the private constructor, so no instance exists unless every view was found.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

public final class FragmentoVeiculoGenericoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerListaVeiculos;

  @NonNull
  public final AppCompatTextView textoTituloVeiculo;

  private FragmentoVeiculoGenericoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerListaVeiculos, @NonNull AppCompatTextView textoTituloVeiculo) {
    this.rootView = rootView;
    this.recyclerListaVeiculos = recyclerListaVeiculos;
    this.textoTituloVeiculo = textoTituloVeiculo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentoVeiculoGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentoVeiculoGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for root. attachToRoot stays false so that
    // the call returns the layout root, which bind needs, and attaching is then done by hand.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragmento_veiculo_generico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentoVeiculoGenericoBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so the first missing view can be reported.
    int id;
    // Breaking out skips the return and reaches the throw. For example, if the recycler is found
    // but the title is not, id ends as R.id.textoTituloVeiculo.
    missingId: {
      id = R.id.recyclerListaVeiculos;
      RecyclerView recyclerListaVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListaVeiculos == null) {
        break missingId;
      }

      id = R.id.textoTituloVeiculo;
      AppCompatTextView textoTituloVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloVeiculo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new FragmentoVeiculoGenericoBinding((FrameLayout) rootView, recyclerListaVeiculos,
          textoTituloVeiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
