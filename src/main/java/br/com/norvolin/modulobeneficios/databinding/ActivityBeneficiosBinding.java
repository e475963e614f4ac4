/*
 * Holds typed references to the child views of the activity_beneficios layout, whose root is a
 * CoordinatorLayout. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up each child by id and calls the private constructor only after all are found, so a
 * binding never has a null field. If a child is missing, bind throws an exception naming that
 * view's resource instead of returning a partial binding.
 */
package br.com.norvolin.modulobeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulobeneficios.R;

public final class ActivityBeneficiosBinding implements ViewBinding {
  /**
   * This is not looked up like the other fields: it is the view passed to bind, cast, and is what
   * getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton botaoFiltroAlfabetico;

  @NonNull
  public final AppCompatButton botaoFiltroAvaliacao;

  @NonNull
  public final AppCompatButton botaoFiltroDistancia;

  @NonNull
  public final AppCompatImageButton botaoFiltroMaisOpcoesBeneficios;

  @NonNull
  public final LinearLayoutCompat linearBackgroundPrimario;

  @NonNull
  public final ConstraintLayout linearBotoesFiltros;

  @NonNull
  public final RecyclerView recyclerCardBeneficios;

  @NonNull
  public final RecyclerView recyclerViewBeneficios;

  private ActivityBeneficiosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton botaoFiltroAlfabetico,
      @NonNull AppCompatButton botaoFiltroAvaliacao, @NonNull AppCompatButton botaoFiltroDistancia,
      @NonNull AppCompatImageButton botaoFiltroMaisOpcoesBeneficios,
      @NonNull LinearLayoutCompat linearBackgroundPrimario,
      @NonNull ConstraintLayout linearBotoesFiltros, @NonNull RecyclerView recyclerCardBeneficios,
      @NonNull RecyclerView recyclerViewBeneficios) {
    this.rootView = rootView;
    this.botaoFiltroAlfabetico = botaoFiltroAlfabetico;
    this.botaoFiltroAvaliacao = botaoFiltroAvaliacao;
    this.botaoFiltroDistancia = botaoFiltroDistancia;
    this.botaoFiltroMaisOpcoesBeneficios = botaoFiltroMaisOpcoesBeneficios;
    this.linearBackgroundPrimario = linearBackgroundPrimario;
    this.linearBotoesFiltros = linearBotoesFiltros;
    this.recyclerCardBeneficios = recyclerCardBeneficios;
    this.recyclerViewBeneficios = recyclerViewBeneficios;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiosBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so root layout attributes that depend on a
    // parent are not resolved and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root itself, so bind
    // always receives the inflated layout. When attachToParent is true, parent must be non-null,
    // because addView is called on it without a check. Passing parent still lets the root get
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_beneficios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficiosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so after any break id holds the id that was not
    // found. Example: if only botaoFiltroAvaliacao is absent, the first lookup succeeds, the
    // second breaks, and id equals R.id.botaoFiltroAvaliacao.
    missingId: {
      id = R.id.botaoFiltroAlfabetico;
      AppCompatButton botaoFiltroAlfabetico = ViewBindings.findChildViewById(rootView, id);
      if (botaoFiltroAlfabetico == null) {
        break missingId;
      }

      id = R.id.botaoFiltroAvaliacao;
      AppCompatButton botaoFiltroAvaliacao = ViewBindings.findChildViewById(rootView, id);
      if (botaoFiltroAvaliacao == null) {
        break missingId;
      }

      id = R.id.botaoFiltroDistancia;
      AppCompatButton botaoFiltroDistancia = ViewBindings.findChildViewById(rootView, id);
      if (botaoFiltroDistancia == null) {
        break missingId;
      }

      id = R.id.botaoFiltroMaisOpcoesBeneficios;
      AppCompatImageButton botaoFiltroMaisOpcoesBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (botaoFiltroMaisOpcoesBeneficios == null) {
        break missingId;
      }

      id = R.id.linearBackgroundPrimario;
      LinearLayoutCompat linearBackgroundPrimario = ViewBindings.findChildViewById(rootView, id);
      if (linearBackgroundPrimario == null) {
        break missingId;
      }

      id = R.id.linearBotoesFiltros;
      ConstraintLayout linearBotoesFiltros = ViewBindings.findChildViewById(rootView, id);
      if (linearBotoesFiltros == null) {
        break missingId;
      }

      id = R.id.recyclerCardBeneficios;
      RecyclerView recyclerCardBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCardBeneficios == null) {
        break missingId;
      }

      id = R.id.recyclerViewBeneficios;
      RecyclerView recyclerViewBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBeneficios == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the layout root is a
      // CoordinatorLayout; any other root type makes this throw ClassCastException instead of the
      // missing-view exception.
      return new ActivityBeneficiosBinding((CoordinatorLayout) rootView, botaoFiltroAlfabetico,
          botaoFiltroAvaliacao, botaoFiltroDistancia, botaoFiltroMaisOpcoesBeneficios,
          linearBackgroundPrimario, linearBotoesFiltros, recyclerCardBeneficios,
          recyclerViewBeneficios);
    }
    // Converts the numeric id to its resource name, so the message identifies the view by its
    // declared name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
