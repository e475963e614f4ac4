/*
 * Wraps the activity_ouvidoria layout in an object whose public final fields hold its 27 child
 * views, each already typed as its widget class. Callers get an instance from inflate, which
 * builds the view tree from the layout resource and hands its root to bind, or they call bind
 * directly on a tree inflated elsewhere. bind looks up every child id in a fixed order and either
 * returns a fully populated binding or throws on the first id it cannot find, so no instance ever
 * holds a null view. Nothing here sets listeners, text or adapters; the binding only gives typed
 * access to the views.
 */
package br.com.norvolin.modulofaleconosco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofaleconosco.R;

/**
 * Every view reference is fixed once in the private constructor, so a binding stays tied to the
 * one view tree it was built from; inflating again yields a new binding over new views.
 */
public final class ActivityOuvidoriaBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot(); bind casts it to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoEnviarOuvidoria;

  @NonNull
  public final ConstraintLayout constraintBoasVindasOuvidoria;

  @NonNull
  public final ConstraintLayout constraintCpfOuvidoria;

  @NonNull
  public final ConstraintLayout constraintDescrevaSolicitacao;

  @NonNull
  public final ConstraintLayout constraintEmailOuvidoria;

  @NonNull
  public final ConstraintLayout constraintNomeOuvidoria;

  @NonNull
  public final ConstraintLayout constraintSelecionarMotivo;

  @NonNull
  public final ConstraintLayout constraintTelefoneOuvidoria;

  @NonNull
  public final ConstraintLayout constraintTodasInformacoes;

  @NonNull
  public final AppCompatEditText editDescricaoSolicitacao;

  @NonNull
  public final AppCompatEditText editEmailOuvidoria;

  @NonNull
  public final AppCompatEditText editTelefoneOuvidoria;

  @NonNull
  public final AppCompatImageView iconeCpfOuvidoria;

  @NonNull
  public final AppCompatImageView iconeEmailOuvidoria;

  @NonNull
  public final AppCompatImageView iconeLapisEditarEmailOuvidoria;

  @NonNull
  public final AppCompatImageView iconeLapisEditarTelefoneOuvidoria;

  @NonNull
  public final AppCompatImageView iconeNomeOuvidoria;

  @NonNull
  public final AppCompatImageView iconeTelefoneOuvidoria;

  @NonNull
  public final LinearLayoutCompat linearCamposFormulario;

  @NonNull
  public final NestedScrollView nestedScrollViewOuvidoria;

  /**
   * Only located here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewMotivos;

  @NonNull
  public final AppCompatTextView textoBoasVindasOuvidoria;

  @NonNull
  public final AppCompatTextView textoCpfOuvidoria;

  @NonNull
  public final AppCompatTextView textoDescrevaSolicitacao;

  @NonNull
  public final AppCompatTextView textoLimiteCaracteres;

  @NonNull
  public final AppCompatTextView textoNomeOuvidoria;

  @NonNull
  public final AppCompatTextView textoSelecioneMotivo;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null. The argument order must match the call in bind: many parameters share a type, so a swap
   * would still compile but wire the wrong view to a field.
   */
  private ActivityOuvidoriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoEnviarOuvidoria,
      @NonNull ConstraintLayout constraintBoasVindasOuvidoria,
      @NonNull ConstraintLayout constraintCpfOuvidoria,
      @NonNull ConstraintLayout constraintDescrevaSolicitacao,
      @NonNull ConstraintLayout constraintEmailOuvidoria,
      @NonNull ConstraintLayout constraintNomeOuvidoria,
      @NonNull ConstraintLayout constraintSelecionarMotivo,
      @NonNull ConstraintLayout constraintTelefoneOuvidoria,
      @NonNull ConstraintLayout constraintTodasInformacoes,
      @NonNull AppCompatEditText editDescricaoSolicitacao,
      @NonNull AppCompatEditText editEmailOuvidoria, @NonNull AppCompatEditText editTelefoneOuvidoria,
      @NonNull AppCompatImageView iconeCpfOuvidoria, @NonNull AppCompatImageView iconeEmailOuvidoria,
      @NonNull AppCompatImageView iconeLapisEditarEmailOuvidoria,
      @NonNull AppCompatImageView iconeLapisEditarTelefoneOuvidoria,
      @NonNull AppCompatImageView iconeNomeOuvidoria,
      @NonNull AppCompatImageView iconeTelefoneOuvidoria,
      @NonNull LinearLayoutCompat linearCamposFormulario,
      @NonNull NestedScrollView nestedScrollViewOuvidoria,
      @NonNull RecyclerView recyclerViewMotivos,
      @NonNull AppCompatTextView textoBoasVindasOuvidoria,
      @NonNull AppCompatTextView textoCpfOuvidoria, @NonNull AppCompatTextView textoDescrevaSolicitacao,
      @NonNull AppCompatTextView textoLimiteCaracteres, @NonNull AppCompatTextView textoNomeOuvidoria,
      @NonNull AppCompatTextView textoSelecioneMotivo) {
    this.rootView = rootView;
    this.botaoEnviarOuvidoria = botaoEnviarOuvidoria;
    this.constraintBoasVindasOuvidoria = constraintBoasVindasOuvidoria;
    this.constraintCpfOuvidoria = constraintCpfOuvidoria;
    this.constraintDescrevaSolicitacao = constraintDescrevaSolicitacao;
    this.constraintEmailOuvidoria = constraintEmailOuvidoria;
    this.constraintNomeOuvidoria = constraintNomeOuvidoria;
    this.constraintSelecionarMotivo = constraintSelecionarMotivo;
    this.constraintTelefoneOuvidoria = constraintTelefoneOuvidoria;
    this.constraintTodasInformacoes = constraintTodasInformacoes;
    this.editDescricaoSolicitacao = editDescricaoSolicitacao;
    this.editEmailOuvidoria = editEmailOuvidoria;
    this.editTelefoneOuvidoria = editTelefoneOuvidoria;
    this.iconeCpfOuvidoria = iconeCpfOuvidoria;
    this.iconeEmailOuvidoria = iconeEmailOuvidoria;
    this.iconeLapisEditarEmailOuvidoria = iconeLapisEditarEmailOuvidoria;
    this.iconeLapisEditarTelefoneOuvidoria = iconeLapisEditarTelefoneOuvidoria;
    this.iconeNomeOuvidoria = iconeNomeOuvidoria;
    this.iconeTelefoneOuvidoria = iconeTelefoneOuvidoria;
    this.linearCamposFormulario = linearCamposFormulario;
    this.nestedScrollViewOuvidoria = nestedScrollViewOuvidoria;
    this.recyclerViewMotivos = recyclerViewMotivos;
    this.textoBoasVindasOuvidoria = textoBoasVindasOuvidoria;
    this.textoCpfOuvidoria = textoCpfOuvidoria;
    this.textoDescrevaSolicitacao = textoDescrevaSolicitacao;
    this.textoLimiteCaracteres = textoLimiteCaracteres;
    this.textoNomeOuvidoria = textoNomeOuvidoria;
    this.textoSelecioneMotivo = textoSelecioneMotivo;
  }

  /**
   * Returns the same view that was passed to bind; the ConstraintLayout return type lets callers
   * use its methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created without a parent and is not added
   * to anything.
   */
  @NonNull
  public static ActivityOuvidoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityOuvidoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the layout's own root rather than
    // the parent; passing parent still lets LayoutInflater build the root's layout params for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_ouvidoria, parent, false);
    // Attaching by hand afterwards keeps bind working on the layout root; had true been passed
    // above, inflate would have returned parent, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the expected ids.
    return bind(root);
  }

  /**
   * Searches below rootView for each id in the order the fields are declared; if all are found it
   * casts rootView to ConstraintLayout and builds the binding. A view found under an id but of a
   * different class than its field fails with ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityOuvidoriaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Because the lookups run in this order, only the first missing id is reported; with both
      // constraintCpfOuvidoria and textoNomeOuvidoria absent, the message names
      // constraintCpfOuvidoria.
      id = R.id.botaoEnviarOuvidoria;
      AppCompatButton botaoEnviarOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (botaoEnviarOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintBoasVindasOuvidoria;
      ConstraintLayout constraintBoasVindasOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (constraintBoasVindasOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintCpfOuvidoria;
      ConstraintLayout constraintCpfOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (constraintCpfOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintDescrevaSolicitacao;
      ConstraintLayout constraintDescrevaSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintDescrevaSolicitacao == null) {
        break missingId;
      }

      id = R.id.constraintEmailOuvidoria;
      ConstraintLayout constraintEmailOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmailOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintNomeOuvidoria;
      ConstraintLayout constraintNomeOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (constraintNomeOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintSelecionarMotivo;
      ConstraintLayout constraintSelecionarMotivo = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelecionarMotivo == null) {
        break missingId;
      }

      id = R.id.constraintTelefoneOuvidoria;
      ConstraintLayout constraintTelefoneOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (constraintTelefoneOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintTodasInformacoes;
      ConstraintLayout constraintTodasInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (constraintTodasInformacoes == null) {
        break missingId;
      }

      id = R.id.editDescricaoSolicitacao;
      AppCompatEditText editDescricaoSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (editDescricaoSolicitacao == null) {
        break missingId;
      }

      id = R.id.editEmailOuvidoria;
      AppCompatEditText editEmailOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (editEmailOuvidoria == null) {
        break missingId;
      }

      id = R.id.editTelefoneOuvidoria;
      AppCompatEditText editTelefoneOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (editTelefoneOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeCpfOuvidoria;
      AppCompatImageView iconeCpfOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (iconeCpfOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeEmailOuvidoria;
      AppCompatImageView iconeEmailOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (iconeEmailOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeLapisEditarEmailOuvidoria;
      AppCompatImageView iconeLapisEditarEmailOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (iconeLapisEditarEmailOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeLapisEditarTelefoneOuvidoria;
      AppCompatImageView iconeLapisEditarTelefoneOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (iconeLapisEditarTelefoneOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeNomeOuvidoria;
      AppCompatImageView iconeNomeOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (iconeNomeOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeTelefoneOuvidoria;
      AppCompatImageView iconeTelefoneOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (iconeTelefoneOuvidoria == null) {
        break missingId;
      }

      id = R.id.linearCamposFormulario;
      LinearLayoutCompat linearCamposFormulario = ViewBindings.findChildViewById(rootView, id);
      if (linearCamposFormulario == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewOuvidoria;
      NestedScrollView nestedScrollViewOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewOuvidoria == null) {
        break missingId;
      }

      id = R.id.recyclerViewMotivos;
      RecyclerView recyclerViewMotivos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMotivos == null) {
        break missingId;
      }

      id = R.id.textoBoasVindasOuvidoria;
      AppCompatTextView textoBoasVindasOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (textoBoasVindasOuvidoria == null) {
        break missingId;
      }

      id = R.id.textoCpfOuvidoria;
      AppCompatTextView textoCpfOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (textoCpfOuvidoria == null) {
        break missingId;
      }

      id = R.id.textoDescrevaSolicitacao;
      AppCompatTextView textoDescrevaSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (textoDescrevaSolicitacao == null) {
        break missingId;
      }

      id = R.id.textoLimiteCaracteres;
      AppCompatTextView textoLimiteCaracteres = ViewBindings.findChildViewById(rootView, id);
      if (textoLimiteCaracteres == null) {
        break missingId;
      }

      id = R.id.textoNomeOuvidoria;
      AppCompatTextView textoNomeOuvidoria = ViewBindings.findChildViewById(rootView, id);
      if (textoNomeOuvidoria == null) {
        break missingId;
      }

      id = R.id.textoSelecioneMotivo;
      AppCompatTextView textoSelecioneMotivo = ViewBindings.findChildViewById(rootView, id);
      if (textoSelecioneMotivo == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new ActivityOuvidoriaBinding((ConstraintLayout) rootView, botaoEnviarOuvidoria,
          constraintBoasVindasOuvidoria, constraintCpfOuvidoria, constraintDescrevaSolicitacao,
          constraintEmailOuvidoria, constraintNomeOuvidoria, constraintSelecionarMotivo,
          constraintTelefoneOuvidoria, constraintTodasInformacoes, editDescricaoSolicitacao,
          editEmailOuvidoria, editTelefoneOuvidoria, iconeCpfOuvidoria, iconeEmailOuvidoria,
          iconeLapisEditarEmailOuvidoria, iconeLapisEditarTelefoneOuvidoria, iconeNomeOuvidoria,
          iconeTelefoneOuvidoria, linearCamposFormulario, nestedScrollViewOuvidoria,
          recyclerViewMotivos, textoBoasVindasOuvidoria, textoCpfOuvidoria, textoDescrevaSolicitacao,
          textoLimiteCaracteres, textoNomeOuvidoria, textoSelecioneMotivo);
    }
    // getResourceName turns the int left in id by the break into a "package:type/entry" name; for
    // example, the id of constraintCpfOuvidoria becomes a name ending in
    // "id/constraintCpfOuvidoria", which reads better than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the block's last statement always returns; callers
    // catching NullPointerException will see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
