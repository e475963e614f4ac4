/*
 * Wraps the detail-screen layout, whose root is a RelativeLayout, and holds typed references to
 * seven of its child views so callers avoid repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing tree to bind. Both paths end in
 * bind, which resolves every child and only then calls the private constructor. All fields are
 * final and set once, so one instance always describes one inflated tree.
 */
package com.example.modulosiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.modulosiga.R;

public final class ActivityDetalhesEventoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearDados;

  @NonNull
  public final RecyclerView recyclerListaHistorico;

  @NonNull
  public final AppCompatTextView txtAssociado;

  @NonNull
  public final AppCompatTextView txtErrorMsg;

  @NonNull
  public final AppCompatTextView txtPlaca;

  @NonNull
  public final AppCompatTextView txtVeiculo;

  @NonNull
  public final View viewEspaco;

  private ActivityDetalhesEventoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearDados, @NonNull RecyclerView recyclerListaHistorico,
      @NonNull AppCompatTextView txtAssociado, @NonNull AppCompatTextView txtErrorMsg,
      @NonNull AppCompatTextView txtPlaca, @NonNull AppCompatTextView txtVeiculo,
      @NonNull View viewEspaco) {
    this.rootView = rootView;
    this.linearDados = linearDados;
    this.recyclerListaHistorico = recyclerListaHistorico;
    this.txtAssociado = txtAssociado;
    this.txtErrorMsg = txtErrorMsg;
    this.txtPlaca = txtPlaca;
    this.txtVeiculo = txtVeiculo;
    this.viewEspaco = viewEspaco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without attaching the view. Attaching happens only in the next step. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_detalhes_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesEventoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linear_dados;
      // The assignment decides the lookup's type, so a view under this id that is not a
      // LinearLayoutCompat fails with ClassCastException here.
      LinearLayoutCompat linearDados = ViewBindings.findChildViewById(rootView, id);
      if (linearDados == null) {
        break missingId;
      }

      id = R.id.recyclerListaHistorico;
      RecyclerView recyclerListaHistorico = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListaHistorico == null) {
        break missingId;
      }

      id = R.id.txtAssociado;
      AppCompatTextView txtAssociado = ViewBindings.findChildViewById(rootView, id);
      if (txtAssociado == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      AppCompatTextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtPlaca;
      AppCompatTextView txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      id = R.id.txtVeiculo;
      AppCompatTextView txtVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtVeiculo == null) {
        break missingId;
      }

      id = R.id.view_espaco;
      View viewEspaco = ViewBindings.findChildViewById(rootView, id);
      if (viewEspaco == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityDetalhesEventoBinding((RelativeLayout) rootView, linearDados,
          recyclerListaHistorico, txtAssociado, txtErrorMsg, txtPlaca, txtVeiculo, viewEspaco);
    }
    // Turns the last id tried into its full resource name. For example, a missing txtPlaca gives a
    // message ending in "com.example.modulosiga:id/txtPlaca". Checks stop at the first missing
    // view, so later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
