/*
 * Binds the item_adapter_endereco_aid layout to typed fields. The layout's root is itself a
 * LinearLayoutCompat, held under two names, alongside three text views found by id. inflate builds
 * the tree and passes the root to bind. bind checks that each text view is present before calling
 * the private constructor; a missing one ends in a NullPointerException naming its id.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ItemAdapterEnderecoAidBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat linearItemLocalizacao;

  @NonNull
  public final AppCompatTextView textoBairro;

  @NonNull
  public final AppCompatTextView textoDistancia;

  @NonNull
  public final AppCompatTextView textoRua;

  private ItemAdapterEnderecoAidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearItemLocalizacao, @NonNull AppCompatTextView textoBairro,
      @NonNull AppCompatTextView textoDistancia, @NonNull AppCompatTextView textoRua) {
    this.rootView = rootView;
    this.linearItemLocalizacao = linearItemLocalizacao;
    this.textoBairro = textoBairro;
    this.textoDistancia = textoDistancia;
    this.textoRua = textoRua;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterEnderecoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterEnderecoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item's own root, which bind needs. Attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_adapter_endereco_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterEnderecoAidBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // This cast runs before any id is set. A root of another class throws ClassCastException
      // here, so that path never reaches the message code that reads id.
      LinearLayoutCompat linearItemLocalizacao = (LinearLayoutCompat) rootView;

      id = R.id.textoBairro;
      AppCompatTextView textoBairro = ViewBindings.findChildViewById(rootView, id);
      if (textoBairro == null) {
        break missingId;
      }

      id = R.id.textoDistancia;
      AppCompatTextView textoDistancia = ViewBindings.findChildViewById(rootView, id);
      if (textoDistancia == null) {
        break missingId;
      }

      id = R.id.textoRua;
      AppCompatTextView textoRua = ViewBindings.findChildViewById(rootView, id);
      if (textoRua == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts give the same object as
      // linearItemLocalizacao.
      return new ItemAdapterEnderecoAidBinding((LinearLayoutCompat) rootView,
          linearItemLocalizacao, textoBairro, textoDistancia, textoRua);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
