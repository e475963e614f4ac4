/*
 * Gives typed access to one row of a history list, rooted in a LinearLayoutCompat with a divider,
 * a marker icon, a label container and three texts. A row is either inflated, optionally against a
 * parent, or re-bound from an existing view. Either way, bind checks all six children before
 * building the instance. Every field is final and non-null once bind returns, so readers can use
 * the views without null checks.
 */
package com.example.modulosiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.modulosiga.R;

public final class ListaHistoricoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divisor;

  @NonNull
  public final AppCompatImageView iconeMarcador;

  @NonNull
  public final LinearLayoutCompat labelExecutado;

  @NonNull
  public final AppCompatTextView txtExecutadoPor;

  @NonNull
  public final AppCompatTextView txtTarefa;

  @NonNull
  public final AppCompatTextView txtTarefaResumo;

  private ListaHistoricoBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divisor,
      @NonNull AppCompatImageView iconeMarcador, @NonNull LinearLayoutCompat labelExecutado,
      @NonNull AppCompatTextView txtExecutadoPor, @NonNull AppCompatTextView txtTarefa,
      @NonNull AppCompatTextView txtTarefaResumo) {
    this.rootView = rootView;
    this.divisor = divisor;
    this.iconeMarcador = iconeMarcador;
    this.labelExecutado = labelExecutado;
    this.txtExecutadoPor = txtExecutadoPor;
    this.txtTarefa = txtTarefa;
    this.txtTarefaResumo = txtTarefaResumo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root is inflated without any container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the row is added afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lista_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaHistoricoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The divisor lookup is a plain View, so any view type under this id is accepted. The typed
      // lookups below throw ClassCastException when the type does not match.
      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.icone_marcador;
      AppCompatImageView iconeMarcador = ViewBindings.findChildViewById(rootView, id);
      if (iconeMarcador == null) {
        break missingId;
      }

      id = R.id.labelExecutado;
      LinearLayoutCompat labelExecutado = ViewBindings.findChildViewById(rootView, id);
      if (labelExecutado == null) {
        break missingId;
      }

      id = R.id.txtExecutadoPor;
      AppCompatTextView txtExecutadoPor = ViewBindings.findChildViewById(rootView, id);
      if (txtExecutadoPor == null) {
        break missingId;
      }

      id = R.id.txtTarefa;
      AppCompatTextView txtTarefa = ViewBindings.findChildViewById(rootView, id);
      if (txtTarefa == null) {
        break missingId;
      }

      id = R.id.txtTarefaResumo;
      AppCompatTextView txtTarefaResumo = ViewBindings.findChildViewById(rootView, id);
      if (txtTarefaResumo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root itself must be a LinearLayoutCompat.
      return new ListaHistoricoBinding((LinearLayoutCompat) rootView, divisor, iconeMarcador,
          labelExecutado, txtExecutadoPor, txtTarefa, txtTarefaResumo);
    }
    // Only the first missing id is reported. For example, a row lacking both txtTarefa and
    // txtTarefaResumo fails naming "com.example.modulosiga:id/txtTarefa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
