/*
 * Wraps the inflated activity_assistencia24h_webassist_localizacao layout in an object that holds
 * typed, non-null references to its root ConstraintLayout and to twenty-three child views, so
 * callers use widgets as fields instead of looking them up by id. Both inflate overloads end in
 * bind. Bind looks up every id once, in a fixed order. It then either hands all the found views to
 * the private constructor or throws an exception that names the first id it could not find. Every
 * field is final, so a binding keeps pointing at the hierarchy it was built from.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulowebassist.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The class is final and its constructor private, so instances come only from bind, directly or
 * through inflate.
 */
public final class ActivityAssistencia24hWebassistLocalizacaoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoFechar;

  @NonNull
  public final AppCompatCheckBox checkBoxDuplicarEndereco;

  @NonNull
  public final ConstraintLayout constraintEnderecoDestino;

  @NonNull
  public final ConstraintLayout constraintEnderecoOrigem;

  @NonNull
  public final ConstraintLayout constraintMapaWebAssist;

  @NonNull
  public final ConstraintLayout constraintPesquisarEnderecos;

  @NonNull
  public final AppCompatImageView iconeApagarDestino;

  @NonNull
  public final AppCompatImageView iconeApagarOrigem;

  @NonNull
  public final AppCompatImageView iconePontoAOrigem;

  @NonNull
  public final AppCompatImageView iconePontoBDestino;

  @NonNull
  public final AppCompatImageView imagemPinsMapa;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoDestino;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoOrigem;

  @NonNull
  public final LinearLayoutCompat linearConfigurarEnderecos;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayoutCompat linearSubtituloEndereco;

  @NonNull
  public final RecyclerView recyclerEnderecos;

  @NonNull
  public final SearchView searchBuscarEndereco;

  @NonNull
  public final AppCompatTextView textoDigiteEndereco;

  @NonNull
  public final AppCompatTextView txtEnderecoDeDestino;

  @NonNull
  public final AppCompatTextView txtEnderecoDeOrigem;

  @NonNull
  public final AppCompatTextView txtEnderecoDestino;

  @NonNull
  public final AppCompatTextView txtEnderecoOrigem;

  /**
   * Stores the arguments as given and checks nothing itself. It relies on bind having already
   * rejected any null view and cast the root.
   */
  private ActivityAssistencia24hWebassistLocalizacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoFechar, @NonNull AppCompatCheckBox checkBoxDuplicarEndereco,
      @NonNull ConstraintLayout constraintEnderecoDestino,
      @NonNull ConstraintLayout constraintEnderecoOrigem,
      @NonNull ConstraintLayout constraintMapaWebAssist,
      @NonNull ConstraintLayout constraintPesquisarEnderecos,
      @NonNull AppCompatImageView iconeApagarDestino,
      @NonNull AppCompatImageView iconeApagarOrigem,
      @NonNull AppCompatImageView iconePontoAOrigem,
      @NonNull AppCompatImageView iconePontoBDestino,
      @NonNull AppCompatImageView imagemPinsMapa,
      @NonNull LinearLayoutCompat linearComponenteEnderecoDestino,
      @NonNull LinearLayoutCompat linearComponenteEnderecoOrigem,
      @NonNull LinearLayoutCompat linearConfigurarEnderecos,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull LinearLayoutCompat linearSubtituloEndereco,
      @NonNull RecyclerView recyclerEnderecos, @NonNull SearchView searchBuscarEndereco,
      @NonNull AppCompatTextView textoDigiteEndereco,
      @NonNull AppCompatTextView txtEnderecoDeDestino,
      @NonNull AppCompatTextView txtEnderecoDeOrigem,
      @NonNull AppCompatTextView txtEnderecoDestino, @NonNull AppCompatTextView txtEnderecoOrigem) {
    this.rootView = rootView;
    this.botaoFechar = botaoFechar;
    this.checkBoxDuplicarEndereco = checkBoxDuplicarEndereco;
    this.constraintEnderecoDestino = constraintEnderecoDestino;
    this.constraintEnderecoOrigem = constraintEnderecoOrigem;
    this.constraintMapaWebAssist = constraintMapaWebAssist;
    this.constraintPesquisarEnderecos = constraintPesquisarEnderecos;
    this.iconeApagarDestino = iconeApagarDestino;
    this.iconeApagarOrigem = iconeApagarOrigem;
    this.iconePontoAOrigem = iconePontoAOrigem;
    this.iconePontoBDestino = iconePontoBDestino;
    this.imagemPinsMapa = imagemPinsMapa;
    this.linearComponenteEnderecoDestino = linearComponenteEnderecoDestino;
    this.linearComponenteEnderecoOrigem = linearComponenteEnderecoOrigem;
    this.linearConfigurarEnderecos = linearConfigurarEnderecos;
    this.linearProgressIndicator = linearProgressIndicator;
    this.linearSubtituloEndereco = linearSubtituloEndereco;
    this.recyclerEnderecos = recyclerEnderecos;
    this.searchBuscarEndereco = searchBuscarEndereco;
    this.textoDigiteEndereco = textoDigiteEndereco;
    this.txtEnderecoDeDestino = txtEnderecoDeDestino;
    this.txtEnderecoDeOrigem = txtEnderecoDeOrigem;
    this.txtEnderecoDestino = txtEnderecoDestino;
    this.txtEnderecoOrigem = txtEnderecoOrigem;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout to satisfy the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller decides where it goes.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used by the inflater only to build the root's layout params, because
   * false is always passed to it. Attaching happens separately below.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is this layout's own
    // root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(
        R.layout.activity_assistencia24h_webassist_localizacao, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as bind's exception. When attachToParent was true, the root has
    // already been added to the parent by then.
    return bind(root);
  }

  /**
   * Takes an already inflated hierarchy whose root must be a ConstraintLayout. Otherwise the cast
   * at construction throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.botaoFechar;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches. The generic result is assigned straight to the declared widget type.
      AppCompatButton botaoFechar = ViewBindings.findChildViewById(rootView, id);
      if (botaoFechar == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. If both botaoFechar and
      // txtEnderecoOrigem are absent, only botaoFechar is reported.
      id = R.id.checkBoxDuplicarEndereco;
      AppCompatCheckBox checkBoxDuplicarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDuplicarEndereco == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoDestino;
      ConstraintLayout constraintEnderecoDestino = ViewBindings.findChildViewById(rootView, id);
      if (constraintEnderecoDestino == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoOrigem;
      ConstraintLayout constraintEnderecoOrigem = ViewBindings.findChildViewById(rootView, id);
      if (constraintEnderecoOrigem == null) {
        break missingId;
      }

      id = R.id.constraintMapaWebAssist;
      ConstraintLayout constraintMapaWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (constraintMapaWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintPesquisarEnderecos;
      ConstraintLayout constraintPesquisarEnderecos = ViewBindings.findChildViewById(rootView, id);
      if (constraintPesquisarEnderecos == null) {
        break missingId;
      }

      id = R.id.iconeApagarDestino;
      AppCompatImageView iconeApagarDestino = ViewBindings.findChildViewById(rootView, id);
      if (iconeApagarDestino == null) {
        break missingId;
      }

      id = R.id.iconeApagarOrigem;
      AppCompatImageView iconeApagarOrigem = ViewBindings.findChildViewById(rootView, id);
      if (iconeApagarOrigem == null) {
        break missingId;
      }

      id = R.id.iconePontoAOrigem;
      AppCompatImageView iconePontoAOrigem = ViewBindings.findChildViewById(rootView, id);
      if (iconePontoAOrigem == null) {
        break missingId;
      }

      id = R.id.iconePontoBDestino;
      AppCompatImageView iconePontoBDestino = ViewBindings.findChildViewById(rootView, id);
      if (iconePontoBDestino == null) {
        break missingId;
      }

      // A view that has the right id but a different class fails at one of these typed assignments
      // with ClassCastException, not with the missing-view message.
      id = R.id.imagemPinsMapa;
      AppCompatImageView imagemPinsMapa = ViewBindings.findChildViewById(rootView, id);
      if (imagemPinsMapa == null) {
        break missingId;
      }

      id = R.id.linearComponenteEnderecoDestino;
      LinearLayoutCompat linearComponenteEnderecoDestino = ViewBindings.findChildViewById(rootView, id);
      if (linearComponenteEnderecoDestino == null) {
        break missingId;
      }

      id = R.id.linearComponenteEnderecoOrigem;
      LinearLayoutCompat linearComponenteEnderecoOrigem = ViewBindings.findChildViewById(rootView, id);
      if (linearComponenteEnderecoOrigem == null) {
        break missingId;
      }

      id = R.id.linearConfigurarEnderecos;
      LinearLayoutCompat linearConfigurarEnderecos = ViewBindings.findChildViewById(rootView, id);
      if (linearConfigurarEnderecos == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      // LinearProgressIndicator is a Material component, so the layout must place that class under
      // this id for the assignment to succeed.
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.linearSubtituloEndereco;
      LinearLayoutCompat linearSubtituloEndereco = ViewBindings.findChildViewById(rootView, id);
      if (linearSubtituloEndereco == null) {
        break missingId;
      }

      id = R.id.recyclerEnderecos;
      RecyclerView recyclerEnderecos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnderecos == null) {
        break missingId;
      }

      id = R.id.searchBuscarEndereco;
      SearchView searchBuscarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (searchBuscarEndereco == null) {
        break missingId;
      }

      id = R.id.textoDigiteEndereco;
      AppCompatTextView textoDigiteEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textoDigiteEndereco == null) {
        break missingId;
      }

      id = R.id.txtEnderecoDeDestino;
      AppCompatTextView txtEnderecoDeDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoDeDestino == null) {
        break missingId;
      }

      id = R.id.txtEnderecoDeOrigem;
      AppCompatTextView txtEnderecoDeOrigem = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoDeOrigem == null) {
        break missingId;
      }

      id = R.id.txtEnderecoDestino;
      AppCompatTextView txtEnderecoDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoDestino == null) {
        break missingId;
      }

      // Last of the twenty-three lookups. Getting past this check means every constructor argument
      // below is non-null.
      id = R.id.txtEnderecoOrigem;
      AppCompatTextView txtEnderecoOrigem = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoOrigem == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A wrongly typed root is therefore
      // reported only when no child view is missing.
      return new ActivityAssistencia24hWebassistLocalizacaoBinding((ConstraintLayout) rootView,
          botaoFechar, checkBoxDuplicarEndereco, constraintEnderecoDestino,
          constraintEnderecoOrigem, constraintMapaWebAssist, constraintPesquisarEnderecos,
          iconeApagarDestino, iconeApagarOrigem, iconePontoAOrigem, iconePontoBDestino,
          imagemPinsMapa, linearComponenteEnderecoDestino, linearComponenteEnderecoOrigem,
          linearConfigurarEnderecos, linearProgressIndicator, linearSubtituloEndereco,
          recyclerEnderecos, searchBuscarEndereco, textoDigiteEndereco, txtEnderecoDeDestino,
          txtEnderecoDeOrigem, txtEnderecoDestino, txtEnderecoOrigem);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name of the
    // form package:id/entry, for example ending in :id/botaoFechar, so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never get a partial
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
