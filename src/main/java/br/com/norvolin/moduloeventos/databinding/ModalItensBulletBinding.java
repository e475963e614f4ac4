/*
 * Gives typed references to the views of the modal_itens_bullet layout so callers can reach them
 * without repeated lookups. The inflate overloads build that layout and pass its root to bind.
 * bind finds six child views by id and creates the instance only if all six exist; otherwise it
 * throws a NullPointerException that names the first id it could not find. getRoot returns the top
 * ConstraintLayout.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ModalItensBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarModal;

  @NonNull
  public final AppCompatButton botaoFecharModal;

  @NonNull
  public final ConstraintLayout constraintLayoutPergunta;

  @NonNull
  public final RecyclerView listaItensModal;

  @NonNull
  public final AppCompatTextView textoTituloPerguntaModalEvento;

  @NonNull
  public final View viewSeparadoraHorizontal;

  private ModalItensBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoConfirmarModal, @NonNull AppCompatButton botaoFecharModal,
      @NonNull ConstraintLayout constraintLayoutPergunta, @NonNull RecyclerView listaItensModal,
      @NonNull AppCompatTextView textoTituloPerguntaModalEvento,
      @NonNull View viewSeparadoraHorizontal) {
    this.rootView = rootView;
    this.botaoConfirmarModal = botaoConfirmarModal;
    this.botaoFecharModal = botaoFecharModal;
    this.constraintLayoutPergunta = constraintLayoutPergunta;
    this.listaItensModal = listaItensModal;
    this.textoTituloPerguntaModalEvento = textoTituloPerguntaModalEvento;
    this.viewSeparadoraHorizontal = viewSeparadoraHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalItensBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params of the root element are not resolved against any
    // container, and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalItensBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that attaching happens explicitly below, while parent is
    // still used to build layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.modal_itens_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalItensBulletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the lookup that failed. The order of the lookups therefore decides which missing id
    // gets reported when several are absent.
    missingId: {
      id = R.id.botaoConfirmarModal;
      AppCompatButton botaoConfirmarModal = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarModal == null) {
        break missingId;
      }

      id = R.id.botaoFecharModal;
      AppCompatButton botaoFecharModal = ViewBindings.findChildViewById(rootView, id);
      if (botaoFecharModal == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPergunta;
      ConstraintLayout constraintLayoutPergunta = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPergunta == null) {
        break missingId;
      }

      id = R.id.listaItensModal;
      RecyclerView listaItensModal = ViewBindings.findChildViewById(rootView, id);
      if (listaItensModal == null) {
        break missingId;
      }

      id = R.id.textoTituloPerguntaModalEvento;
      AppCompatTextView textoTituloPerguntaModalEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloPerguntaModalEvento == null) {
        break missingId;
      }

      id = R.id.viewSeparadoraHorizontal;
      View viewSeparadoraHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparadoraHorizontal == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; binding a view with any other
      // root throws ClassCastException here.
      return new ModalItensBulletBinding((ConstraintLayout) rootView, botaoConfirmarModal,
          botaoFecharModal, constraintLayoutPergunta, listaItensModal, textoTituloPerguntaModalEvento,
          viewSeparadoraHorizontal);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
