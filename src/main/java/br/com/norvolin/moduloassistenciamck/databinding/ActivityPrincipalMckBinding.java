/*
 * Binds the activity_principal_mck layout: the root ConstraintLayout and nine child views are
 * looked up once by id and kept in final public fields. Both inflate overloads end in bind. It
 * checks the children in declaration order and builds the object only when all nine are present.
 * Otherwise it throws an exception naming the first missing id.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityPrincipalMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintIncludePrecisaDeAjudaMCK;

  @NonNull
  public final ConstraintLayout constraintLayoutSubtituloMCK;

  @NonNull
  public final AppCompatImageView iconePrecisaDeAjudaMCK;

  @NonNull
  public final AppCompatImageView imagemAssistencia24h;

  /**
   * Held as a plain View, so callers get only View methods here and must cast to reach anything
   * more specific. bind accepts a view of any class for this id.
   */
  @NonNull
  public final View includeToolbarMCK;

  /**
   * Also typed as a plain View, so its concrete class is not checked when binding.
   */
  @NonNull
  public final View progressVeiculosMCK;

  @NonNull
  public final RecyclerView recyclerViewListaVeiculosMCK;

  @NonNull
  public final AppCompatTextView textViewPrecisaDeAjuda;

  @NonNull
  public final AppCompatTextView textoSubTituloMCK;

  private ActivityPrincipalMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintIncludePrecisaDeAjudaMCK,
      @NonNull ConstraintLayout constraintLayoutSubtituloMCK,
      @NonNull AppCompatImageView iconePrecisaDeAjudaMCK,
      @NonNull AppCompatImageView imagemAssistencia24h, @NonNull View includeToolbarMCK,
      @NonNull View progressVeiculosMCK, @NonNull RecyclerView recyclerViewListaVeiculosMCK,
      @NonNull AppCompatTextView textViewPrecisaDeAjuda,
      @NonNull AppCompatTextView textoSubTituloMCK) {
    this.rootView = rootView;
    this.constraintIncludePrecisaDeAjudaMCK = constraintIncludePrecisaDeAjudaMCK;
    this.constraintLayoutSubtituloMCK = constraintLayoutSubtituloMCK;
    this.iconePrecisaDeAjudaMCK = iconePrecisaDeAjudaMCK;
    this.imagemAssistencia24h = imagemAssistencia24h;
    this.includeToolbarMCK = includeToolbarMCK;
    this.progressVeiculosMCK = progressVeiculosMCK;
    this.recyclerViewListaVeiculosMCK = recyclerViewListaVeiculosMCK;
    this.textViewPrecisaDeAjuda = textViewPrecisaDeAjuda;
    this.textoSubTituloMCK = textoSubTituloMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalMckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root. Attaching
    // happens through the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_principal_mck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalMckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for.
    // The exception below then names the first missing child in the order listed.
    missingId: {
      id = R.id.constraintIncludePrecisaDeAjudaMCK;
      ConstraintLayout constraintIncludePrecisaDeAjudaMCK = ViewBindings.findChildViewById(rootView, id);
      if (constraintIncludePrecisaDeAjudaMCK == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSubtituloMCK;
      ConstraintLayout constraintLayoutSubtituloMCK = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubtituloMCK == null) {
        break missingId;
      }

      id = R.id.iconePrecisaDeAjudaMCK;
      AppCompatImageView iconePrecisaDeAjudaMCK = ViewBindings.findChildViewById(rootView, id);
      if (iconePrecisaDeAjudaMCK == null) {
        break missingId;
      }

      id = R.id.imagemAssistencia24h;
      AppCompatImageView imagemAssistencia24h = ViewBindings.findChildViewById(rootView, id);
      if (imagemAssistencia24h == null) {
        break missingId;
      }

      id = R.id.includeToolbarMCK;
      View includeToolbarMCK = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarMCK == null) {
        break missingId;
      }

      id = R.id.progressVeiculosMCK;
      View progressVeiculosMCK = ViewBindings.findChildViewById(rootView, id);
      if (progressVeiculosMCK == null) {
        break missingId;
      }

      id = R.id.recyclerViewListaVeiculosMCK;
      RecyclerView recyclerViewListaVeiculosMCK = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListaVeiculosMCK == null) {
        break missingId;
      }

      id = R.id.textViewPrecisaDeAjuda;
      AppCompatTextView textViewPrecisaDeAjuda = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrecisaDeAjuda == null) {
        break missingId;
      }

      id = R.id.textoSubTituloMCK;
      AppCompatTextView textoSubTituloMCK = ViewBindings.findChildViewById(rootView, id);
      if (textoSubTituloMCK == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown, and only after all nine lookups have succeeded.
      return new ActivityPrincipalMckBinding((ConstraintLayout) rootView,
          constraintIncludePrecisaDeAjudaMCK, constraintLayoutSubtituloMCK,
          iconePrecisaDeAjudaMCK, imagemAssistencia24h, includeToolbarMCK, progressVeiculosMCK,
          recyclerViewListaVeiculosMCK, textViewPrecisaDeAjuda, textoSubTituloMCK);
    }
    // For example, if recyclerViewListaVeiculosMCK is absent, id holds
    // R.id.recyclerViewListaVeiculosMCK and the message ends with
    // package:id/recyclerViewListaVeiculosMCK. The two ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
