/*
 * Holds typed references into a protocol-list item whose root is a RelativeLayout: two plain
 * separator views, a container and three text views. inflate creates the tree and hands it to
 * bind. bind looks up each child by id and builds the binding only once all six are present,
 * otherwise it throws with the missing resource name. The instance only stores references and does
 * no view work itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.modulosiga.R;

public final class ListaProtocolosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divisor;

  @NonNull
  public final LinearLayoutCompat linearLayoutList;

  @NonNull
  public final AppCompatTextView txtDataAbertura;

  @NonNull
  public final AppCompatTextView txtProtocolo;

  @NonNull
  public final AppCompatTextView txtSituacao;

  private ListaProtocolosBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View divisor, @NonNull LinearLayoutCompat linearLayoutList,
      @NonNull AppCompatTextView txtDataAbertura, @NonNull AppCompatTextView txtProtocolo,
      @NonNull AppCompatTextView txtSituacao) {
    this.rootView = rootView;
    this.divider = divider;
    this.divisor = divisor;
    this.linearLayoutList = linearLayoutList;
    this.txtDataAbertura = txtDataAbertura;
    this.txtProtocolo = txtProtocolo;
    this.txtSituacao = txtSituacao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaProtocolosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaProtocolosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. Attaching is a separate addView
    // step below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.lista_protocolos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaProtocolosBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // divider and divisor are separate ids and both must exist. Both accept any View subclass,
      // since they are read as plain View.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.linearLayoutList;
      LinearLayoutCompat linearLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutList == null) {
        break missingId;
      }

      id = R.id.txtDataAbertura;
      AppCompatTextView txtDataAbertura = ViewBindings.findChildViewById(rootView, id);
      if (txtDataAbertura == null) {
        break missingId;
      }

      id = R.id.txtProtocolo;
      AppCompatTextView txtProtocolo = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocolo == null) {
        break missingId;
      }

      id = R.id.txtSituacao;
      AppCompatTextView txtSituacao = ViewBindings.findChildViewById(rootView, id);
      if (txtSituacao == null) {
        break missingId;
      }

      // Built only after all six children are resolved. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ListaProtocolosBinding((RelativeLayout) rootView, divider, divisor,
          linearLayoutList, txtDataAbertura, txtProtocolo, txtSituacao);
    }
    // Lookups stop at the first failure. With only txtSituacao missing, all earlier lookups
    // succeed and the message ends with "com.example.modulosiga:id/txtSituacao".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
