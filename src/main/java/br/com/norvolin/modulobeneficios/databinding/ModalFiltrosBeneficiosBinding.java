/*
 * Holds typed references to the views of the modal_filtros_beneficios layout: three filter
 * buttons, a clear-filters text, the row holding the buttons, and three ViewPager2 pagers. Both
 * inflate overloads end in bind, which finds all eight children by id and passes them, with the
 * root cast to LinearLayoutCompat, to the private constructor. If any child is absent, no binding
 * is built and bind throws an exception naming that child's id.
 */
package br.com.norvolin.modulobeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.norvolin.modulobeneficios.R;

public final class ModalFiltrosBeneficiosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoFiltroAvaliacao;

  @NonNull
  public final AppCompatButton botaoFiltroDistancia;

  @NonNull
  public final AppCompatButton botaoFiltroFavoritos;

  /**
   * Bound as an AppCompatTextView, unlike the three AppCompatButton fields above. If its type
   * changes in the layout, it must change here too, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView botaoLimparFiltros;

  @NonNull
  public final LinearLayoutCompat linearBotoesFiltros;

  @NonNull
  public final ViewPager2 viewPagerCategoriasFiltro;

  @NonNull
  public final ViewPager2 viewPagerCidadesFiltro;

  @NonNull
  public final ViewPager2 viewPagerEstadosFiltro;

  private ModalFiltrosBeneficiosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoFiltroAvaliacao, @NonNull AppCompatButton botaoFiltroDistancia,
      @NonNull AppCompatButton botaoFiltroFavoritos,
      @NonNull AppCompatTextView botaoLimparFiltros,
      @NonNull LinearLayoutCompat linearBotoesFiltros,
      @NonNull ViewPager2 viewPagerCategoriasFiltro, @NonNull ViewPager2 viewPagerCidadesFiltro,
      @NonNull ViewPager2 viewPagerEstadosFiltro) {
    this.rootView = rootView;
    this.botaoFiltroAvaliacao = botaoFiltroAvaliacao;
    this.botaoFiltroDistancia = botaoFiltroDistancia;
    this.botaoFiltroFavoritos = botaoFiltroFavoritos;
    this.botaoLimparFiltros = botaoLimparFiltros;
    this.linearBotoesFiltros = linearBotoesFiltros;
    this.viewPagerCategoriasFiltro = viewPagerCategoriasFiltro;
    this.viewPagerCidadesFiltro = viewPagerCidadesFiltro;
    this.viewPagerEstadosFiltro = viewPagerEstadosFiltro;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFiltrosBeneficiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalFiltrosBeneficiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // expects. The manual addView is what honours attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_filtros_beneficios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalFiltrosBeneficiosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its id.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched, so lookups run in
    // declaration order and stop at the first absent view. When all eight are present, the return
    // inside the block is taken and the code after it never runs.
    missingId: {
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

      id = R.id.botaoFiltroFavoritos;
      AppCompatButton botaoFiltroFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (botaoFiltroFavoritos == null) {
        break missingId;
      }

      id = R.id.botaoLimparFiltros;
      AppCompatTextView botaoLimparFiltros = ViewBindings.findChildViewById(rootView, id);
      if (botaoLimparFiltros == null) {
        break missingId;
      }

      id = R.id.linearBotoesFiltros;
      LinearLayoutCompat linearBotoesFiltros = ViewBindings.findChildViewById(rootView, id);
      if (linearBotoesFiltros == null) {
        break missingId;
      }

      id = R.id.viewPagerCategoriasFiltro;
      ViewPager2 viewPagerCategoriasFiltro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCategoriasFiltro == null) {
        break missingId;
      }

      id = R.id.viewPagerCidadesFiltro;
      ViewPager2 viewPagerCidadesFiltro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCidadesFiltro == null) {
        break missingId;
      }

      id = R.id.viewPagerEstadosFiltro;
      ViewPager2 viewPagerEstadosFiltro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEstadosFiltro == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat, even when
      // every child was found.
      return new ModalFiltrosBeneficiosBinding((LinearLayoutCompat) rootView, botaoFiltroAvaliacao,
          botaoFiltroDistancia, botaoFiltroFavoritos, botaoLimparFiltros, linearBotoesFiltros,
          viewPagerCategoriasFiltro, viewPagerCidadesFiltro, viewPagerEstadosFiltro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying the resource name. For example, a
    // layout without the states pager stops at viewPagerEstadosFiltro after the seven earlier
    // lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
