/*
 * Gives typed access to the views of the item_adapter_lista_termo layout: the accept and reject
 * buttons, an inner ConstraintLayout, a switch, a WebView and a text view. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks each child up by id in a fixed order
 * and builds an instance only when all six are present; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the root view the instance was built from.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

/**
 * Instances are only created through bind, so every public field is non-null once a binding
 * exists.
 */
public final class ItemAdapterListaTermoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAceitar;

  @NonNull
  public final AppCompatButton btnRejeitar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SwitchCompat switchAceiteTermoAuditoria;

  @NonNull
  public final WebView termoPdf;

  @NonNull
  public final AppCompatTextView txtRegulamentoInternoAuditoria;

  private ItemAdapterListaTermoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAceitar, @NonNull AppCompatButton btnRejeitar,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull SwitchCompat switchAceiteTermoAuditoria, @NonNull WebView termoPdf,
      @NonNull AppCompatTextView txtRegulamentoInternoAuditoria) {
    this.rootView = rootView;
    this.btnAceitar = btnAceitar;
    this.btnRejeitar = btnRejeitar;
    this.constraintLayout = constraintLayout;
    this.switchAceiteTermoAuditoria = switchAceiteTermoAuditoria;
    this.termoPdf = termoPdf;
    this.txtRegulamentoInternoAuditoria = txtRegulamentoInternoAuditoria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterListaTermoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterListaTermoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and attaching is done below instead, so the same root
    // is returned either way. With attachToParent true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_adapter_lista_termo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterListaTermoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAceitar;
      AppCompatButton btnAceitar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceitar == null) {
        break missingId;
      }

      id = R.id.btnRejeitar;
      AppCompatButton btnRejeitar = ViewBindings.findChildViewById(rootView, id);
      if (btnRejeitar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.switchAceiteTermoAuditoria;
      SwitchCompat switchAceiteTermoAuditoria = ViewBindings.findChildViewById(rootView, id);
      if (switchAceiteTermoAuditoria == null) {
        break missingId;
      }

      id = R.id.termoPdf;
      WebView termoPdf = ViewBindings.findChildViewById(rootView, id);
      if (termoPdf == null) {
        break missingId;
      }

      id = R.id.txtRegulamentoInternoAuditoria;
      AppCompatTextView txtRegulamentoInternoAuditoria = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulamentoInternoAuditoria == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException.
      return new ItemAdapterListaTermoBinding((ConstraintLayout) rootView, btnAceitar, btnRejeitar,
          constraintLayout, switchAceiteTermoAuditoria, termoPdf, txtRegulamentoInternoAuditoria);
    }
    // Reached only through a break, so id still holds the first id whose view was not found, and
    // that id is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
