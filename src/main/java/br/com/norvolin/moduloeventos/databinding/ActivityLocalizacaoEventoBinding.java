/*
 * Binds the views of the activity_localizacao_evento layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up twelve child views by resource id and hands them, with the root cast
 * to ConstraintLayout, to the private constructor. Callers that already hold an inflated tree can
 * call bind directly. The object only holds references and neither tracks nor refreshes the views,
 * so a binding belongs to the tree it was built from.
 */
package br.com.norvolin.moduloeventos.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

public final class ActivityLocalizacaoEventoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot, and bind guarantees it
   * is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor. Because bind rejects a missing view,
   * none is null on a built instance.
   */
  @NonNull
  public final AppCompatButton botaoProximoLocalizacaoEvento;

  @NonNull
  public final CardView cardIconeLocalizacaoEvento;

  @NonNull
  public final ConstraintLayout constraintEnderecoOrigem;

  @NonNull
  public final AppCompatEditText editEnderecoOrigemEvento;

  @NonNull
  public final AppCompatImageView iconeApagarOrigemEvento;

  @NonNull
  public final AppCompatImageView imagemPinsEnderecoLocalizacaoEvento;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoOrigemEventoEvento;

  @NonNull
  public final LinearLayoutCompat linearConfigurarEnderecos;

  @NonNull
  public final LinearLayoutCompat linearSubtituloEnderecoEvento;

  @NonNull
  public final RecyclerView recyclerEnderecosEvento;

  @NonNull
  public final AppCompatTextView texoDigiteEnderecoEvento;

  @NonNull
  public final AppCompatTextView textoOndeAconteceuLocalizacaoEvento;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityLocalizacaoEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoLocalizacaoEvento,
      @NonNull CardView cardIconeLocalizacaoEvento,
      @NonNull ConstraintLayout constraintEnderecoOrigem,
      @NonNull AppCompatEditText editEnderecoOrigemEvento,
      @NonNull AppCompatImageView iconeApagarOrigemEvento,
      @NonNull AppCompatImageView imagemPinsEnderecoLocalizacaoEvento,
      @NonNull LinearLayoutCompat linearComponenteEnderecoOrigemEventoEvento,
      @NonNull LinearLayoutCompat linearConfigurarEnderecos,
      @NonNull LinearLayoutCompat linearSubtituloEnderecoEvento,
      @NonNull RecyclerView recyclerEnderecosEvento,
      @NonNull AppCompatTextView texoDigiteEnderecoEvento,
      @NonNull AppCompatTextView textoOndeAconteceuLocalizacaoEvento) {
    this.rootView = rootView;
    this.botaoProximoLocalizacaoEvento = botaoProximoLocalizacaoEvento;
    this.cardIconeLocalizacaoEvento = cardIconeLocalizacaoEvento;
    this.constraintEnderecoOrigem = constraintEnderecoOrigem;
    this.editEnderecoOrigemEvento = editEnderecoOrigemEvento;
    this.iconeApagarOrigemEvento = iconeApagarOrigemEvento;
    this.imagemPinsEnderecoLocalizacaoEvento = imagemPinsEnderecoLocalizacaoEvento;
    this.linearComponenteEnderecoOrigemEventoEvento = linearComponenteEnderecoOrigemEventoEvento;
    this.linearConfigurarEnderecos = linearConfigurarEnderecos;
    this.linearSubtituloEnderecoEvento = linearSubtituloEnderecoEvento;
    this.recyclerEnderecosEvento = recyclerEnderecosEvento;
    this.texoDigiteEnderecoEvento = texoDigiteEnderecoEvento;
    this.textoOndeAconteceuLocalizacaoEvento = textoOndeAconteceuLocalizacaoEvento;
  }

  /**
   * Returns the exact root view that bind received, so changes made through it show in the live
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to apply to and
   * the root is not attached. The caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityLocalizacaoEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build the root's layout
    // params from the parent's type without attaching. The attach step is left to the next lines.
    View root = inflater.inflate(R.layout.activity_localizacao_evento, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so it is attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all twelve ids below it. A
   * missing child fails with NullPointerException, and a root of another type fails the later cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityLocalizacaoEventoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, and the checks run in field order.
      // When several views are missing, only the first in this order is reported.
      id = R.id.botaoProximoLocalizacaoEvento;
      AppCompatButton botaoProximoLocalizacaoEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoLocalizacaoEvento == null) {
        break missingId;
      }

      id = R.id.cardIconeLocalizacaoEvento;
      CardView cardIconeLocalizacaoEvento = ViewBindings.findChildViewById(rootView, id);
      if (cardIconeLocalizacaoEvento == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoOrigem;
      ConstraintLayout constraintEnderecoOrigem = ViewBindings.findChildViewById(rootView, id);
      if (constraintEnderecoOrigem == null) {
        break missingId;
      }

      id = R.id.editEnderecoOrigemEvento;
      AppCompatEditText editEnderecoOrigemEvento = ViewBindings.findChildViewById(rootView, id);
      if (editEnderecoOrigemEvento == null) {
        break missingId;
      }

      id = R.id.iconeApagarOrigemEvento;
      AppCompatImageView iconeApagarOrigemEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeApagarOrigemEvento == null) {
        break missingId;
      }

      id = R.id.imagemPinsEnderecoLocalizacaoEvento;
      AppCompatImageView imagemPinsEnderecoLocalizacaoEvento = ViewBindings.findChildViewById(rootView, id);
      if (imagemPinsEnderecoLocalizacaoEvento == null) {
        break missingId;
      }

      id = R.id.linearComponenteEnderecoOrigemEventoEvento;
      LinearLayoutCompat linearComponenteEnderecoOrigemEventoEvento = ViewBindings.findChildViewById(rootView, id);
      if (linearComponenteEnderecoOrigemEventoEvento == null) {
        break missingId;
      }

      id = R.id.linearConfigurarEnderecos;
      LinearLayoutCompat linearConfigurarEnderecos = ViewBindings.findChildViewById(rootView, id);
      if (linearConfigurarEnderecos == null) {
        break missingId;
      }

      id = R.id.linearSubtituloEnderecoEvento;
      LinearLayoutCompat linearSubtituloEnderecoEvento = ViewBindings.findChildViewById(rootView, id);
      if (linearSubtituloEnderecoEvento == null) {
        break missingId;
      }

      id = R.id.recyclerEnderecosEvento;
      RecyclerView recyclerEnderecosEvento = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnderecosEvento == null) {
        break missingId;
      }

      id = R.id.texoDigiteEnderecoEvento;
      AppCompatTextView texoDigiteEnderecoEvento = ViewBindings.findChildViewById(rootView, id);
      if (texoDigiteEnderecoEvento == null) {
        break missingId;
      }

      id = R.id.textoOndeAconteceuLocalizacaoEvento;
      AppCompatTextView textoOndeAconteceuLocalizacaoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoOndeAconteceuLocalizacaoEvento == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast is the only place the root's type
      // is checked.
      return new ActivityLocalizacaoEventoBinding((ConstraintLayout) rootView,
          botaoProximoLocalizacaoEvento, cardIconeLocalizacaoEvento, constraintEnderecoOrigem,
          editEnderecoOrigemEvento, iconeApagarOrigemEvento, imagemPinsEnderecoLocalizacaoEvento,
          linearComponenteEnderecoOrigemEventoEvento, linearConfigurarEnderecos,
          linearSubtituloEnderecoEvento, recyclerEnderecosEvento, texoDigiteEnderecoEvento,
          textoOndeAconteceuLocalizacaoEvento);
    }
    // getResourceName turns the failing id into a readable name of the form package:id/entryName,
    // for example package:id/editEnderecoOrigemEvento if that edit text were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID:" followed by that name, so a layout
    // mismatch surfaces at bind time rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
