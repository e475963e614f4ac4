/*
 * Binds a layout whose NestedScrollView root contains a ConstraintLayout, an image view, a
 * LinearLayoutCompat, a RecyclerView, a text view and an included sub-layout. inflate builds
 * R.layout.fragment_carteira and delegates to bind, which looks up each child by id in a fixed
 * order. The included view is not stored directly: its View is found by id and passed to
 * ItemCartoesBinding.bind, and the result becomes the include field, so the nested layout is
 * reached through that binding.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

/**
 * All six fields are final and are set once by the private constructor, which bind calls after
 * every lookup succeeds.
 */
public final class FragmentCarteiraBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLottie;

  @NonNull
  public final AppCompatImageView iconeCartoesCadastrados;

  /**
   * Holds a nested binding rather than a View, so the included layout's own root and children are
   * reached through it.
   */
  @NonNull
  public final ItemCartoesBinding include;

  @NonNull
  public final LinearLayoutCompat linearTitulo;

  @NonNull
  public final RecyclerView recyclerViewCartoes;

  @NonNull
  public final AppCompatTextView textoCartoesCadastrados;

  private FragmentCarteiraBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLottie,
      @NonNull AppCompatImageView iconeCartoesCadastrados, @NonNull ItemCartoesBinding include,
      @NonNull LinearLayoutCompat linearTitulo, @NonNull RecyclerView recyclerViewCartoes,
      @NonNull AppCompatTextView textoCartoesCadastrados) {
    this.rootView = rootView;
    this.constraintLottie = constraintLottie;
    this.iconeCartoesCadastrados = iconeCartoesCadastrados;
    this.include = include;
    this.linearTitulo = linearTitulo;
    this.recyclerViewCartoes = recyclerViewCartoes;
    this.textoCartoesCadastrados = textoCartoesCadastrados;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarteiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the NestedScrollView root that bind later
    // casts.
    View root = inflater.inflate(R.layout.fragment_carteira, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarteiraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLottie;
      ConstraintLayout constraintLottie = ViewBindings.findChildViewById(rootView, id);
      if (constraintLottie == null) {
        break missingId;
      }

      id = R.id.iconeCartoesCadastrados;
      AppCompatImageView iconeCartoesCadastrados = ViewBindings.findChildViewById(rootView, id);
      if (iconeCartoesCadastrados == null) {
        break missingId;
      }

      // The include is found as a plain View because it is handed on to another binding rather
      // than stored.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Called only after the include view is found; an exception raised inside
      // ItemCartoesBinding.bind escapes directly and does not go through the missing-id message
      // below.
      ItemCartoesBinding binding_include = ItemCartoesBinding.bind(include);

      id = R.id.linearTitulo;
      LinearLayoutCompat linearTitulo = ViewBindings.findChildViewById(rootView, id);
      if (linearTitulo == null) {
        break missingId;
      }

      id = R.id.recyclerViewCartoes;
      RecyclerView recyclerViewCartoes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartoes == null) {
        break missingId;
      }

      id = R.id.textoCartoesCadastrados;
      AppCompatTextView textoCartoesCadastrados = ViewBindings.findChildViewById(rootView, id);
      if (textoCartoesCadastrados == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentCarteiraBinding((NestedScrollView) rootView, constraintLottie,
          iconeCartoesCadastrados, binding_include, linearTitulo, recyclerViewCartoes,
          textoCartoesCadastrados);
    }
    // Example: if recyclerViewCartoes is absent, the include has already been bound, the search
    // stops there, and the message names recyclerViewCartoes while textoCartoesCadastrados is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
