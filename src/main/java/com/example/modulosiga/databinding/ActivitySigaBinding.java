/*
 * Binds the main screen's ConstraintLayout tree to five typed references: a button, a spinner and
 * its container, a prompt text and a RecyclerView. Both inflate overloads lead into bind, which
 * checks each child in a fixed order and builds the instance only when all are present. A missing
 * child ends with an exception naming its resource. The references are final, so a binding
 * describes one inflated tree for its whole life.
 */
package com.example.modulosiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.modulosiga.R;

public final class ActivitySigaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoBuscarEventos;

  @NonNull
  public final LinearLayoutCompat linearSpinner;

  @NonNull
  public final RecyclerView recyclerListaProtocolos;

  @NonNull
  public final AppCompatSpinner spinnerSelecaoPlacas;

  @NonNull
  public final AppCompatTextView textoSelecionePlaca;

  private ActivitySigaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoBuscarEventos, @NonNull LinearLayoutCompat linearSpinner,
      @NonNull RecyclerView recyclerListaProtocolos, @NonNull AppCompatSpinner spinnerSelecaoPlacas,
      @NonNull AppCompatTextView textoSelecionePlaca) {
    this.rootView = rootView;
    this.botaoBuscarEventos = botaoBuscarEventos;
    this.linearSpinner = linearSpinner;
    this.recyclerListaProtocolos = recyclerListaProtocolos;
    this.spinnerSelecaoPlacas = spinnerSelecaoPlacas;
    this.textoSelecionePlaca = textoSelecionePlaca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand below lets the root keep
    // parent-derived layout params while the caller decides on attachment. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_siga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if both the button and the spinner are missing, only the
      // button's id is reported.
      id = R.id.botaoBuscarEventos;
      AppCompatButton botaoBuscarEventos = ViewBindings.findChildViewById(rootView, id);
      if (botaoBuscarEventos == null) {
        break missingId;
      }

      id = R.id.linear_spinner;
      LinearLayoutCompat linearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerListaProtocolos;
      RecyclerView recyclerListaProtocolos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListaProtocolos == null) {
        break missingId;
      }

      id = R.id.spinnerSelecaoPlacas;
      AppCompatSpinner spinnerSelecaoPlacas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelecaoPlacas == null) {
        break missingId;
      }

      id = R.id.textoSelecionePlaca;
      AppCompatTextView textoSelecionePlaca = ViewBindings.findChildViewById(rootView, id);
      if (textoSelecionePlaca == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a ConstraintLayout. Any other root
      // type throws ClassCastException even when all children exist.
      return new ActivitySigaBinding((ConstraintLayout) rootView, botaoBuscarEventos, linearSpinner,
          recyclerListaProtocolos, spinnerSelecaoPlacas, textoSelecionePlaca);
    }
    // Example: with spinnerSelecaoPlacas absent, id still holds R.id.spinnerSelecaoPlacas and the
    // message ends with "com.example.modulosiga:id/spinnerSelecaoPlacas".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
