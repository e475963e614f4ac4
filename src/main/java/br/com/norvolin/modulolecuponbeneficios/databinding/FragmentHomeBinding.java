/*
 * Wraps the fragment_home layout in an object holding typed references to seven of its views: a
 * SearchView, a nested ConstraintLayout, an error image and error text, and three RecyclerViews,
 * plus the root. Both inflate overloads inflate without attaching, add the root to the parent only
 * when asked, and hand it to bind. bind looks the views up in a fixed order and calls the private
 * constructor only once all seven are found. Otherwise it throws a NullPointerException naming the
 * first missing id. The references are final, so a binding belongs to a single view tree.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView buscaLojasFiltro;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imagemErroLista;

  @NonNull
  public final RecyclerView recycleViewLojasDestaques;

  @NonNull
  public final RecyclerView recyclerViewBotoes;

  @NonNull
  public final RecyclerView recyclerViewDemaisLojas;

  @NonNull
  public final AppCompatTextView txtErroLista;

  /**
   * Private and reached only from bind, so every argument has already passed bind's null checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView buscaLojasFiltro, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imagemErroLista,
      @NonNull RecyclerView recycleViewLojasDestaques,
      @NonNull RecyclerView recyclerViewBotoes,
      @NonNull RecyclerView recyclerViewDemaisLojas,
      @NonNull AppCompatTextView txtErroLista) {
    this.rootView = rootView;
    this.buscaLojasFiltro = buscaLojasFiltro;
    this.constraintLayout = constraintLayout;
    this.imagemErroLista = imagemErroLista;
    this.recycleViewLojasDestaques = recycleViewLojasDestaques;
    this.recyclerViewBotoes = recyclerViewBotoes;
    this.recyclerViewDemaisLojas = recyclerViewDemaisLojas;
    this.txtErroLista = txtErroLista;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens on the next lines,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Lookups stop at the first null. For example, if recycleViewLojasDestaques is missing, the
    // first three lookups succeed, id holds that view's id when the break runs, and the last three
    // are never looked up.
    missingId: {
      id = R.id.buscaLojasFiltro;
      SearchView buscaLojasFiltro = ViewBindings.findChildViewById(rootView, id);
      if (buscaLojasFiltro == null) {
        break missingId;
      }

      // This child ConstraintLayout is a separate view from the root. The root is never looked up
      // by id and reaches the constructor only through the cast below.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imagemErroLista;
      AppCompatImageView imagemErroLista = ViewBindings.findChildViewById(rootView, id);
      if (imagemErroLista == null) {
        break missingId;
      }

      id = R.id.recycleViewLojasDestaques;
      RecyclerView recycleViewLojasDestaques = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLojasDestaques == null) {
        break missingId;
      }

      id = R.id.recyclerViewBotoes;
      RecyclerView recyclerViewBotoes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBotoes == null) {
        break missingId;
      }

      id = R.id.recyclerViewDemaisLojas;
      RecyclerView recyclerViewDemaisLojas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDemaisLojas == null) {
        break missingId;
      }

      id = R.id.txtErroLista;
      AppCompatTextView txtErroLista = ViewBindings.findChildViewById(rootView, id);
      if (txtErroLista == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed. A different
      // root type throws ClassCastException instead of the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, buscaLojasFiltro, constraintLayout,
          imagemErroLista, recycleViewLojasDestaques, recyclerViewBotoes, recyclerViewDemaisLojas,
          txtErroLista);
    }
    // Reached only through a break, so id is the one lookup that returned null. getResourceName
    // expands it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
