/*
 * Binds the views of the activity_filtro_fatura layout to typed fields so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and callers holding an already
 * inflated tree can call bind directly. bind resolves ten child ids in a fixed order and throws on
 * the first one that is absent. Otherwise it hands every view to the private constructor, so a
 * built binding never holds a null view.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ActivityFiltroFaturaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat only after all ten
   * lookups succeed, so a root of another type fails there with ClassCastException and not with
   * the missing-id exception.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoCrescenteFiltro;

  @NonNull
  public final AppCompatButton botaoDescrecenteFiltro;

  @NonNull
  public final AppCompatButton botaoFiltrar;

  @NonNull
  public final AppCompatButton botaoLimparFiltro;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerPlacasFiltro;

  @NonNull
  public final RecyclerView recyclerSituacaoFiltro;

  @NonNull
  public final AppCompatSeekBar seekBarQuantidade;

  @NonNull
  public final AppCompatTextView textoSeekbar;

  @NonNull
  public final AppCompatTextView valorSelecionadoSeekBar;

  private ActivityFiltroFaturaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoCrescenteFiltro,
      @NonNull AppCompatButton botaoDescrecenteFiltro, @NonNull AppCompatButton botaoFiltrar,
      @NonNull AppCompatButton botaoLimparFiltro, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerPlacasFiltro, @NonNull RecyclerView recyclerSituacaoFiltro,
      @NonNull AppCompatSeekBar seekBarQuantidade, @NonNull AppCompatTextView textoSeekbar,
      @NonNull AppCompatTextView valorSelecionadoSeekBar) {
    this.rootView = rootView;
    this.botaoCrescenteFiltro = botaoCrescenteFiltro;
    this.botaoDescrecenteFiltro = botaoDescrecenteFiltro;
    this.botaoFiltrar = botaoFiltrar;
    this.botaoLimparFiltro = botaoLimparFiltro;
    this.nestedScrollView = nestedScrollView;
    this.recyclerPlacasFiltro = recyclerPlacasFiltro;
    this.recyclerSituacaoFiltro = recyclerSituacaoFiltro;
    this.seekBarQuantidade = seekBarQuantidade;
    this.textoSeekbar = textoSeekbar;
    this.valorSelecionadoSeekBar = valorSelecionadoSeekBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltroFaturaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root stays detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltroFaturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is still passed so the inflater can
    // build matching layout params, and attaching is done by addView so that bind receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_filtro_fatura, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltroFaturaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // not found, so control falls to the throw below; only a full run reaches the return.
    missingId: {
      id = R.id.botaoCrescenteFiltro;
      // Looks up the id beneath rootView and casts the result to the declared type on assignment,
      // so a view with this id but another class throws ClassCastException here.
      AppCompatButton botaoCrescenteFiltro = ViewBindings.findChildViewById(rootView, id);
      if (botaoCrescenteFiltro == null) {
        break missingId;
      }

      id = R.id.botaoDescrecenteFiltro;
      AppCompatButton botaoDescrecenteFiltro = ViewBindings.findChildViewById(rootView, id);
      if (botaoDescrecenteFiltro == null) {
        break missingId;
      }

      id = R.id.botaoFiltrar;
      AppCompatButton botaoFiltrar = ViewBindings.findChildViewById(rootView, id);
      if (botaoFiltrar == null) {
        break missingId;
      }

      id = R.id.botaoLimparFiltro;
      AppCompatButton botaoLimparFiltro = ViewBindings.findChildViewById(rootView, id);
      if (botaoLimparFiltro == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerPlacasFiltro;
      RecyclerView recyclerPlacasFiltro = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlacasFiltro == null) {
        break missingId;
      }

      id = R.id.recyclerSituacaoFiltro;
      RecyclerView recyclerSituacaoFiltro = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSituacaoFiltro == null) {
        break missingId;
      }

      // Example: if the layout lacks seekBarQuantidade, the seven lookups above succeed, id
      // becomes R.id.seekBarQuantidade, and the break sends that id to the message, so the first
      // missing view in this order is the one reported.
      id = R.id.seekBarQuantidade;
      AppCompatSeekBar seekBarQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (seekBarQuantidade == null) {
        break missingId;
      }

      id = R.id.textoSeekbar;
      AppCompatTextView textoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textoSeekbar == null) {
        break missingId;
      }

      id = R.id.valorSelecionadoSeekBar;
      AppCompatTextView valorSelecionadoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (valorSelecionadoSeekBar == null) {
        break missingId;
      }

      return new ActivityFiltroFaturaBinding((LinearLayoutCompat) rootView, botaoCrescenteFiltro,
          botaoDescrecenteFiltro, botaoFiltrar, botaoLimparFiltro, nestedScrollView,
          recyclerPlacasFiltro, recyclerSituacaoFiltro, seekBarQuantidade, textoSeekbar,
          valorSelecionadoSeekBar);
    }
    // getResourceName gives the package:type/entry form of the id, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
