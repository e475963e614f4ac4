/*
 * Wraps the view tree of the activity_localizacao_mck layout in an object whose final fields point
 * directly at twenty-three child views plus the ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate methods or hand an already inflated tree to bind. Both
 * paths end in bind, which looks up every child by id and calls the private constructor only when
 * all of them are found. After that the object keeps no other state and never queries the tree
 * again, so each field keeps referring to the view found at bind time.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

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

import br.com.norvolin.moduloassistenciamck.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the layout's top view
 * through getRoot.
 */
public final class ActivityLocalizacaoMckBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and exposed only through getRoot, which narrows the
   * interface's return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set exactly once, from the matching lookup in bind. As a
   * result, none of them can be null once an instance exists.
   */
  @NonNull
  public final AppCompatButton botaoProximaTelaLocalizacaoMCK;

  @NonNull
  public final AppCompatCheckBox checkBoxDuplicarEnderecoMCK;

  @NonNull
  public final ConstraintLayout constraintEnderecoDestinoMCK;

  @NonNull
  public final ConstraintLayout constraintEnderecoOrigemMCK;

  @NonNull
  public final ConstraintLayout constraintMapaMCK;

  @NonNull
  public final ConstraintLayout constraintPesquisarEnderecosMCK;

  @NonNull
  public final AppCompatImageView imageViewApagarDestinoMCK;

  @NonNull
  public final AppCompatImageView imageViewApagarOrigemMCK;

  @NonNull
  public final AppCompatImageView imageViewPontoAMCK;

  @NonNull
  public final AppCompatImageView imageViewPontoBMCK;

  @NonNull
  public final AppCompatImageView imagemPinsMapa;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoDestinoMCK;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoOrigemMCK;

  @NonNull
  public final LinearLayoutCompat linearConfigurarEnderecosMCK;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayoutCompat linearSubtituloEnderecoMCK;

  @NonNull
  public final RecyclerView recyclerEnderecosMCK;

  @NonNull
  public final SearchView searchBuscarEnderecoMCK;

  @NonNull
  public final AppCompatTextView textViewEnderecoDeDestinoMCK;

  @NonNull
  public final AppCompatTextView textViewEnderecoDeOrigemMCK;

  @NonNull
  public final AppCompatTextView textViewEnderecoDestinoMCK;

  @NonNull
  public final AppCompatTextView textViewEnderecoOrigemMCK;

  @NonNull
  public final AppCompatTextView textoDigiteEndereco;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument
   * exists in the tree. The constructor does no checks of its own and just stores each reference.
   */
  private ActivityLocalizacaoMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximaTelaLocalizacaoMCK,
      @NonNull AppCompatCheckBox checkBoxDuplicarEnderecoMCK,
      @NonNull ConstraintLayout constraintEnderecoDestinoMCK,
      @NonNull ConstraintLayout constraintEnderecoOrigemMCK,
      @NonNull ConstraintLayout constraintMapaMCK,
      @NonNull ConstraintLayout constraintPesquisarEnderecosMCK,
      @NonNull AppCompatImageView imageViewApagarDestinoMCK,
      @NonNull AppCompatImageView imageViewApagarOrigemMCK,
      @NonNull AppCompatImageView imageViewPontoAMCK,
      @NonNull AppCompatImageView imageViewPontoBMCK,
      @NonNull AppCompatImageView imagemPinsMapa,
      @NonNull LinearLayoutCompat linearComponenteEnderecoDestinoMCK,
      @NonNull LinearLayoutCompat linearComponenteEnderecoOrigemMCK,
      @NonNull LinearLayoutCompat linearConfigurarEnderecosMCK,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull LinearLayoutCompat linearSubtituloEnderecoMCK,
      @NonNull RecyclerView recyclerEnderecosMCK,
      @NonNull SearchView searchBuscarEnderecoMCK,
      @NonNull AppCompatTextView textViewEnderecoDeDestinoMCK,
      @NonNull AppCompatTextView textViewEnderecoDeOrigemMCK,
      @NonNull AppCompatTextView textViewEnderecoDestinoMCK,
      @NonNull AppCompatTextView textViewEnderecoOrigemMCK,
      @NonNull AppCompatTextView textoDigiteEndereco) {
    this.rootView = rootView;
    this.botaoProximaTelaLocalizacaoMCK = botaoProximaTelaLocalizacaoMCK;
    this.checkBoxDuplicarEnderecoMCK = checkBoxDuplicarEnderecoMCK;
    this.constraintEnderecoDestinoMCK = constraintEnderecoDestinoMCK;
    this.constraintEnderecoOrigemMCK = constraintEnderecoOrigemMCK;
    this.constraintMapaMCK = constraintMapaMCK;
    this.constraintPesquisarEnderecosMCK = constraintPesquisarEnderecosMCK;
    this.imageViewApagarDestinoMCK = imageViewApagarDestinoMCK;
    this.imageViewApagarOrigemMCK = imageViewApagarOrigemMCK;
    this.imageViewPontoAMCK = imageViewPontoAMCK;
    this.imageViewPontoBMCK = imageViewPontoBMCK;
    this.imagemPinsMapa = imagemPinsMapa;
    this.linearComponenteEnderecoDestinoMCK = linearComponenteEnderecoDestinoMCK;
    this.linearComponenteEnderecoOrigemMCK = linearComponenteEnderecoOrigemMCK;
    this.linearConfigurarEnderecosMCK = linearConfigurarEnderecosMCK;
    this.linearProgressIndicator = linearProgressIndicator;
    this.linearSubtituloEnderecoMCK = linearSubtituloEnderecoMCK;
    this.recyclerEnderecosMCK = recyclerEnderecosMCK;
    this.searchBuscarEnderecoMCK = searchBuscarEnderecoMCK;
    this.textViewEnderecoDeDestinoMCK = textViewEnderecoDeDestinoMCK;
    this.textViewEnderecoDeOrigemMCK = textViewEnderecoDeOrigemMCK;
    this.textViewEnderecoDestinoMCK = textViewEnderecoDestinoMCK;
    this.textViewEnderecoOrigemMCK = textViewEnderecoOrigemMCK;
    this.textoDigiteEndereco = textoDigiteEndereco;
  }

  /**
   * Returns the same view that was passed to bind. For inflate callers that is the freshly
   * inflated layout, never the parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoMckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. With false, LayoutInflater
    // returns the inflated view itself rather than the parent, and the parent is used only to
    // compute layout params. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_localizacao_mck, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The one-argument overload passes false, so it never reaches that call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares bind as the only construction path, so a tree inflated here is validated exactly like
    // one passed in by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizacaoMckBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before every lookup. After a break it
    // therefore still holds the id of the view that was not found, which is what the exception
    // reports.
    int id;
    // The labeled block is the single failure exit. Any null check breaks out of it and skips the
    // constructor, while a complete set of lookups returns from inside it. Lookups run in a fixed
    // order, and later ids are not checked once one fails.
    missingId: {
      id = R.id.botaoProximaTelaLocalizacaoMCK;
      // findChildViewById searches below rootView and returns null when no view has that id. The
      // result is assigned to the declared type, so a view with the right id but an incompatible
      // class fails with ClassCastException here rather than with the missing-view message.
      AppCompatButton botaoProximaTelaLocalizacaoMCK = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximaTelaLocalizacaoMCK == null) {
        break missingId;
      }

      id = R.id.checkBoxDuplicarEnderecoMCK;
      AppCompatCheckBox checkBoxDuplicarEnderecoMCK = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDuplicarEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoDestinoMCK;
      ConstraintLayout constraintEnderecoDestinoMCK = ViewBindings.findChildViewById(rootView, id);
      if (constraintEnderecoDestinoMCK == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoOrigemMCK;
      ConstraintLayout constraintEnderecoOrigemMCK = ViewBindings.findChildViewById(rootView, id);
      if (constraintEnderecoOrigemMCK == null) {
        break missingId;
      }

      id = R.id.constraintMapaMCK;
      ConstraintLayout constraintMapaMCK = ViewBindings.findChildViewById(rootView, id);
      if (constraintMapaMCK == null) {
        break missingId;
      }

      id = R.id.constraintPesquisarEnderecosMCK;
      ConstraintLayout constraintPesquisarEnderecosMCK = ViewBindings.findChildViewById(rootView, id);
      if (constraintPesquisarEnderecosMCK == null) {
        break missingId;
      }

      id = R.id.imageViewApagarDestinoMCK;
      AppCompatImageView imageViewApagarDestinoMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApagarDestinoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewApagarOrigemMCK;
      AppCompatImageView imageViewApagarOrigemMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApagarOrigemMCK == null) {
        break missingId;
      }

      id = R.id.imageViewPontoAMCK;
      AppCompatImageView imageViewPontoAMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPontoAMCK == null) {
        break missingId;
      }

      id = R.id.imageViewPontoBMCK;
      AppCompatImageView imageViewPontoBMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPontoBMCK == null) {
        break missingId;
      }

      id = R.id.imagemPinsMapa;
      AppCompatImageView imagemPinsMapa = ViewBindings.findChildViewById(rootView, id);
      if (imagemPinsMapa == null) {
        break missingId;
      }

      id = R.id.linearComponenteEnderecoDestinoMCK;
      LinearLayoutCompat linearComponenteEnderecoDestinoMCK = ViewBindings.findChildViewById(rootView, id);
      if (linearComponenteEnderecoDestinoMCK == null) {
        break missingId;
      }

      id = R.id.linearComponenteEnderecoOrigemMCK;
      LinearLayoutCompat linearComponenteEnderecoOrigemMCK = ViewBindings.findChildViewById(rootView, id);
      if (linearComponenteEnderecoOrigemMCK == null) {
        break missingId;
      }

      id = R.id.linearConfigurarEnderecosMCK;
      LinearLayoutCompat linearConfigurarEnderecosMCK = ViewBindings.findChildViewById(rootView, id);
      if (linearConfigurarEnderecosMCK == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.linearSubtituloEnderecoMCK;
      LinearLayoutCompat linearSubtituloEnderecoMCK = ViewBindings.findChildViewById(rootView, id);
      if (linearSubtituloEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.recyclerEnderecosMCK;
      RecyclerView recyclerEnderecosMCK = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnderecosMCK == null) {
        break missingId;
      }

      id = R.id.searchBuscarEnderecoMCK;
      SearchView searchBuscarEnderecoMCK = ViewBindings.findChildViewById(rootView, id);
      if (searchBuscarEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoDeDestinoMCK;
      AppCompatTextView textViewEnderecoDeDestinoMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnderecoDeDestinoMCK == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoDeOrigemMCK;
      AppCompatTextView textViewEnderecoDeOrigemMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnderecoDeOrigemMCK == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoDestinoMCK;
      AppCompatTextView textViewEnderecoDestinoMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnderecoDestinoMCK == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoOrigemMCK;
      AppCompatTextView textViewEnderecoOrigemMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnderecoOrigemMCK == null) {
        break missingId;
      }

      // Suppose every earlier view exists but this one does not. The block breaks here with id set
      // to R.id.textoDigiteEndereco, and the message becomes "Missing required view with ID:"
      // followed by a name of the form package:id/textoDigiteEndereco.
      id = R.id.textoDigiteEndereco;
      AppCompatTextView textoDigiteEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textoDigiteEndereco == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a tree whose top view has another
      // class throws ClassCastException even when all children exist. Argument order must match
      // the constructor's parameter order, since many arguments share a type and a swap would
      // still compile.
      return new ActivityLocalizacaoMckBinding((ConstraintLayout) rootView,
          botaoProximaTelaLocalizacaoMCK, checkBoxDuplicarEnderecoMCK,
          constraintEnderecoDestinoMCK, constraintEnderecoOrigemMCK, constraintMapaMCK,
          constraintPesquisarEnderecosMCK, imageViewApagarDestinoMCK, imageViewApagarOrigemMCK,
          imageViewPontoAMCK, imageViewPontoBMCK, imagemPinsMapa, linearComponenteEnderecoDestinoMCK,
          linearComponenteEnderecoOrigemMCK, linearConfigurarEnderecosMCK, linearProgressIndicator,
          linearSubtituloEnderecoMCK, recyclerEnderecosMCK, searchBuscarEnderecoMCK,
          textViewEnderecoDeDestinoMCK, textViewEnderecoDeOrigemMCK, textViewEnderecoDestinoMCK,
          textViewEnderecoOrigemMCK, textoDigiteEndereco);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the name used in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above; a tree with all twenty-three children always returns
    // before this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
