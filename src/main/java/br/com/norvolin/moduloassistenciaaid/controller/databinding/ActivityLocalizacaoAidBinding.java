/*
 * Holds typed references to the views of the activity_localizacao_aid layout, so callers reach
 * them as fields instead of looking up each id. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind finds all twenty-three child views by id, checks
 * that each one is present, and only then calls the private constructor. Every field is final and
 * set once, so a caller gets either a complete binding or an exception, never a partly filled one.
 * getRoot returns the ConstraintLayout at the top of the tree, which is the view to display or
 * attach.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityLocalizacaoAidBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child view whose R.id name matches the field name; bind
   * refuses to build the object if any is missing, so none is ever null.
   */
  @NonNull
  public final AppCompatButton botaoProximo;

  @NonNull
  public final AppCompatCheckBox checkBoxDuplicarEnderecoAid;

  @NonNull
  public final ConstraintLayout constraintEnderecoDestinoAid;

  @NonNull
  public final ConstraintLayout constraintEnderecoOrigemAid;

  @NonNull
  public final ConstraintLayout constraintMapaAid;

  @NonNull
  public final ConstraintLayout constraintPesquisarEnderecosAid;

  @NonNull
  public final AppCompatImageView iconeApagarDestino;

  @NonNull
  public final AppCompatImageView iconeApagarOrigem;

  @NonNull
  public final AppCompatImageView iconePontoAAid;

  @NonNull
  public final AppCompatImageView iconePontoBAid;

  @NonNull
  public final AppCompatImageView imagemPinsMapa;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoDestino;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoOrigem;

  @NonNull
  public final LinearLayoutCompat linearConfigurarEnderecosAid;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayoutCompat linearSubtituloEndereco;

  @NonNull
  public final RecyclerView recyclerEnderecosAid;

  @NonNull
  public final SearchView searchBuscarEnderecoAid;

  @NonNull
  public final AppCompatTextView textoDigiteEndereco;

  @NonNull
  public final AppCompatTextView txtEnderecoDeDestinoAid;

  @NonNull
  public final AppCompatTextView txtEnderecoDeOrigemAid;

  @NonNull
  public final AppCompatTextView txtEnderecoDestinoAid;

  @NonNull
  public final AppCompatTextView txtEnderecoOrigemAid;

  /**
   * Private, so the only route to an instance is bind, directly or through inflate, which has
   * already checked every argument. Parameters, assignments and the call in bind share one order,
   * so adding a view means changing all three together.
   */
  private ActivityLocalizacaoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximo, @NonNull AppCompatCheckBox checkBoxDuplicarEnderecoAid,
      @NonNull ConstraintLayout constraintEnderecoDestinoAid,
      @NonNull ConstraintLayout constraintEnderecoOrigemAid,
      @NonNull ConstraintLayout constraintMapaAid,
      @NonNull ConstraintLayout constraintPesquisarEnderecosAid,
      @NonNull AppCompatImageView iconeApagarDestino, @NonNull AppCompatImageView iconeApagarOrigem,
      @NonNull AppCompatImageView iconePontoAAid, @NonNull AppCompatImageView iconePontoBAid,
      @NonNull AppCompatImageView imagemPinsMapa,
      @NonNull LinearLayoutCompat linearComponenteEnderecoDestino,
      @NonNull LinearLayoutCompat linearComponenteEnderecoOrigem,
      @NonNull LinearLayoutCompat linearConfigurarEnderecosAid,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull LinearLayoutCompat linearSubtituloEndereco, @NonNull RecyclerView recyclerEnderecosAid,
      @NonNull SearchView searchBuscarEnderecoAid, @NonNull AppCompatTextView textoDigiteEndereco,
      @NonNull AppCompatTextView txtEnderecoDeDestinoAid,
      @NonNull AppCompatTextView txtEnderecoDeOrigemAid,
      @NonNull AppCompatTextView txtEnderecoDestinoAid,
      @NonNull AppCompatTextView txtEnderecoOrigemAid) {
    this.rootView = rootView;
    this.botaoProximo = botaoProximo;
    this.checkBoxDuplicarEnderecoAid = checkBoxDuplicarEnderecoAid;
    this.constraintEnderecoDestinoAid = constraintEnderecoDestinoAid;
    this.constraintEnderecoOrigemAid = constraintEnderecoOrigemAid;
    this.constraintMapaAid = constraintMapaAid;
    this.constraintPesquisarEnderecosAid = constraintPesquisarEnderecosAid;
    this.iconeApagarDestino = iconeApagarDestino;
    this.iconeApagarOrigem = iconeApagarOrigem;
    this.iconePontoAAid = iconePontoAAid;
    this.iconePontoBAid = iconePontoBAid;
    this.imagemPinsMapa = imagemPinsMapa;
    this.linearComponenteEnderecoDestino = linearComponenteEnderecoDestino;
    this.linearComponenteEnderecoOrigem = linearComponenteEnderecoOrigem;
    this.linearConfigurarEnderecosAid = linearConfigurarEnderecosAid;
    this.linearProgressIndicator = linearProgressIndicator;
    this.linearSubtituloEndereco = linearSubtituloEndereco;
    this.recyclerEnderecosAid = recyclerEnderecosAid;
    this.searchBuscarEnderecoAid = searchBuscarEnderecoAid;
    this.textoDigiteEndereco = textoDigiteEndereco;
    this.txtEnderecoDeDestinoAid = txtEnderecoDeDestinoAid;
    this.txtEnderecoDeOrigemAid = txtEnderecoDeOrigemAid;
    this.txtEnderecoDestinoAid = txtEnderecoDestinoAid;
    this.txtEnderecoOrigemAid = txtEnderecoOrigemAid;
  }

  /**
   * Returns the stored root without searching again; all the fields point to views under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoAidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and comes back
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but never
    // attaches. With true, LayoutInflater would return the parent instead of the layout root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_localizacao_aid, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means inflate and bind fail the same way on a layout that lacks a
    // required view.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. rootView must be a ConstraintLayout holding all
   * twenty-three ids; otherwise the method throws ClassCastException from the root cast, or
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityLocalizacaoAidBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // The labeled block acts as a forward jump: any null lookup breaks out to the code after it,
    // where id still holds the id that failed, while success returns from inside the block.
    missingId: {
      // id is assigned before each lookup so that, on break, it names the view just searched for.
      // For example, if botaoProximo is found but checkBoxDuplicarEnderecoAid is not, id equals
      // R.id.checkBoxDuplicarEnderecoAid when the message is built.
      id = R.id.botaoProximo;
      // findChildViewById hands back the match as the local's type without checking it, so a view
      // of another class under this id fails with ClassCastException at this assignment rather
      // than being reported as missing.
      AppCompatButton botaoProximo = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximo == null) {
        break missingId;
      }

      id = R.id.checkBoxDuplicarEnderecoAid;
      AppCompatCheckBox checkBoxDuplicarEnderecoAid = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDuplicarEnderecoAid == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order, and the first null stops the search, so when
      // several views are absent only the earliest in this order is reported.
      id = R.id.constraintEnderecoDestinoAid;
      ConstraintLayout constraintEnderecoDestinoAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintEnderecoDestinoAid == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoOrigemAid;
      ConstraintLayout constraintEnderecoOrigemAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintEnderecoOrigemAid == null) {
        break missingId;
      }

      id = R.id.constraintMapaAid;
      ConstraintLayout constraintMapaAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintMapaAid == null) {
        break missingId;
      }

      id = R.id.constraintPesquisarEnderecosAid;
      ConstraintLayout constraintPesquisarEnderecosAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintPesquisarEnderecosAid == null) {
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

      id = R.id.iconePontoAAid;
      AppCompatImageView iconePontoAAid = ViewBindings.findChildViewById(rootView, id);
      if (iconePontoAAid == null) {
        break missingId;
      }

      id = R.id.iconePontoBAid;
      AppCompatImageView iconePontoBAid = ViewBindings.findChildViewById(rootView, id);
      if (iconePontoBAid == null) {
        break missingId;
      }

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

      id = R.id.linearConfigurarEnderecosAid;
      LinearLayoutCompat linearConfigurarEnderecosAid = ViewBindings.findChildViewById(rootView, id);
      if (linearConfigurarEnderecosAid == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.linearSubtituloEndereco;
      LinearLayoutCompat linearSubtituloEndereco = ViewBindings.findChildViewById(rootView, id);
      if (linearSubtituloEndereco == null) {
        break missingId;
      }

      id = R.id.recyclerEnderecosAid;
      RecyclerView recyclerEnderecosAid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnderecosAid == null) {
        break missingId;
      }

      id = R.id.searchBuscarEnderecoAid;
      SearchView searchBuscarEnderecoAid = ViewBindings.findChildViewById(rootView, id);
      if (searchBuscarEnderecoAid == null) {
        break missingId;
      }

      id = R.id.textoDigiteEndereco;
      AppCompatTextView textoDigiteEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textoDigiteEndereco == null) {
        break missingId;
      }

      id = R.id.txtEnderecoDeDestinoAid;
      AppCompatTextView txtEnderecoDeDestinoAid = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoDeDestinoAid == null) {
        break missingId;
      }

      id = R.id.txtEnderecoDeOrigemAid;
      AppCompatTextView txtEnderecoDeOrigemAid = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoDeOrigemAid == null) {
        break missingId;
      }

      id = R.id.txtEnderecoDestinoAid;
      AppCompatTextView txtEnderecoDestinoAid = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoDestinoAid == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty-three lookups succeeded.
      id = R.id.txtEnderecoOrigemAid;
      AppCompatTextView txtEnderecoOrigemAid = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoOrigemAid == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A layout with a missing child
      // therefore reports that id first; otherwise a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityLocalizacaoAidBinding((ConstraintLayout) rootView, botaoProximo,
          checkBoxDuplicarEnderecoAid, constraintEnderecoDestinoAid, constraintEnderecoOrigemAid,
          constraintMapaAid, constraintPesquisarEnderecosAid, iconeApagarDestino, iconeApagarOrigem,
          iconePontoAAid, iconePontoBAid, imagemPinsMapa, linearComponenteEnderecoDestino,
          linearComponenteEnderecoOrigem, linearConfigurarEnderecosAid, linearProgressIndicator,
          linearSubtituloEndereco, recyclerEnderecosAid, searchBuscarEnderecoAid, textoDigiteEndereco,
          txtEnderecoDeDestinoAid, txtEnderecoDeOrigemAid, txtEnderecoDestinoAid,
          txtEnderecoOrigemAid);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example ending in id/txtEnderecoOrigemAid, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers handling bind failures must
    // expect it as well as ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
