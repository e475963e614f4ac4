/*
 * Binds the nine required child views of the item_adapter_abastecimento layout to typed final
 * fields. The two-argument inflate path builds the tree, optionally adds it to a parent, and calls
 * bind. bind checks each child by id and throws a NullPointerException that names the first absent
 * one. bind is the only route to the private constructor, so a returned binding never holds a null
 * field. The root must be a ConstraintLayout, because bind casts it before constructing the
 * binding.
 */
package br.com.norvolin.moduloclubgas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloclubgas.R;

public final class ItemAdapterAbastecimentoBinding implements ViewBinding {
  /**
   * Private root; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearInferiorAbastecimento;

  @NonNull
  public final AppCompatTextView textoDataHoraAbastecimento;

  @NonNull
  public final AppCompatTextView textoLitrosAbastecidos;

  @NonNull
  public final AppCompatTextView textoNomeCombustivelAbastecido;

  @NonNull
  public final AppCompatTextView textoNomePostoAbastecido;

  @NonNull
  public final AppCompatTextView textoPlaca;

  @NonNull
  public final AppCompatTextView textoValorAbastecido;

  @NonNull
  public final AppCompatTextView textoValorEconomizadoAbastecimento;

  @NonNull
  public final View viewDivisoria;

  /**
   * Private, so an instance only comes out of bind with all nine views resolved.
   */
  private ItemAdapterAbastecimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearInferiorAbastecimento,
      @NonNull AppCompatTextView textoDataHoraAbastecimento,
      @NonNull AppCompatTextView textoLitrosAbastecidos,
      @NonNull AppCompatTextView textoNomeCombustivelAbastecido,
      @NonNull AppCompatTextView textoNomePostoAbastecido, @NonNull AppCompatTextView textoPlaca,
      @NonNull AppCompatTextView textoValorAbastecido,
      @NonNull AppCompatTextView textoValorEconomizadoAbastecimento,
      @NonNull View viewDivisoria) {
    this.rootView = rootView;
    this.linearInferiorAbastecimento = linearInferiorAbastecimento;
    this.textoDataHoraAbastecimento = textoDataHoraAbastecimento;
    this.textoLitrosAbastecidos = textoLitrosAbastecidos;
    this.textoNomeCombustivelAbastecido = textoNomeCombustivelAbastecido;
    this.textoNomePostoAbastecido = textoNomePostoAbastecido;
    this.textoPlaca = textoPlaca;
    this.textoValorAbastecido = textoValorAbastecido;
    this.textoValorEconomizadoAbastecimento = textoValorEconomizadoAbastecimento;
    this.viewDivisoria = viewDivisoria;
  }

  /**
   * Returns the exact root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no LayoutParams from a parent and no attaching.
   */
  @NonNull
  public static ItemAdapterAbastecimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterAbastecimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and attachToParent false, the inflater builds LayoutParams from that parent
    // but leaves the view detached, for a container that adds it later.
    View root = inflater.inflate(R.layout.item_adapter_abastecimento, parent, false);
    // Calling with attachToParent true and a null parent makes this addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids; the ids are searched under rootView, not
   * matched against rootView itself.
   */
  @NonNull
  public static ItemAdapterAbastecimentoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // Every break leaves id at the failed lookup, and falling out of the block is the only way to
    // reach the throw below.
    missingId: {
      id = R.id.linearInferiorAbastecimento;
      // The variable's type fixes the expected view class; a view of another class under this id
      // throws ClassCastException here.
      LinearLayoutCompat linearInferiorAbastecimento = ViewBindings.findChildViewById(rootView, id);
      if (linearInferiorAbastecimento == null) {
        break missingId;
      }

      id = R.id.textoDataHoraAbastecimento;
      AppCompatTextView textoDataHoraAbastecimento = ViewBindings.findChildViewById(rootView, id);
      if (textoDataHoraAbastecimento == null) {
        break missingId;
      }

      id = R.id.textoLitrosAbastecidos;
      AppCompatTextView textoLitrosAbastecidos = ViewBindings.findChildViewById(rootView, id);
      if (textoLitrosAbastecidos == null) {
        break missingId;
      }

      id = R.id.textoNomeCombustivelAbastecido;
      AppCompatTextView textoNomeCombustivelAbastecido =
          ViewBindings.findChildViewById(rootView, id);
      if (textoNomeCombustivelAbastecido == null) {
        break missingId;
      }

      id = R.id.textoNomePostoAbastecido;
      AppCompatTextView textoNomePostoAbastecido = ViewBindings.findChildViewById(rootView, id);
      if (textoNomePostoAbastecido == null) {
        break missingId;
      }

      id = R.id.textoPlaca;
      AppCompatTextView textoPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textoPlaca == null) {
        break missingId;
      }

      id = R.id.textoValorAbastecido;
      AppCompatTextView textoValorAbastecido = ViewBindings.findChildViewById(rootView, id);
      if (textoValorAbastecido == null) {
        break missingId;
      }

      id = R.id.textoValorEconomizadoAbastecimento;
      AppCompatTextView textoValorEconomizadoAbastecimento =
          ViewBindings.findChildViewById(rootView, id);
      if (textoValorEconomizadoAbastecimento == null) {
        break missingId;
      }

      // Last of the nine lookups; if only this view is absent, the eight before it pass and this
      // id is the one named.
      id = R.id.viewDivisoria;
      View viewDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoria == null) {
        break missingId;
      }

      // The root is cast only now, after every child check has passed, so a wrong root type
      // surfaces here.
      return new ItemAdapterAbastecimentoBinding((ConstraintLayout) rootView,
          linearInferiorAbastecimento, textoDataHoraAbastecimento, textoLitrosAbastecidos,
          textoNomeCombustivelAbastecido, textoNomePostoAbastecido, textoPlaca, textoValorAbastecido,
          textoValorEconomizadoAbastecimento, viewDivisoria);
    }
    // getResourceName gives the id's full name, in the package:type/entry form, which makes the
    // message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
