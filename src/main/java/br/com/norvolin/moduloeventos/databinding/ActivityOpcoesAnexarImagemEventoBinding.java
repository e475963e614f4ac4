/*
 * Binds the views of the activity_opcoes_anexar_imagem_evento layout to typed fields. inflate
 * builds the tree, bind finds seven child views by id, and the private constructor stores them
 * with the root. Two of the fields are ConstraintLayouts nested under a ConstraintLayout root, and
 * one is a constraintlayout ImageFilterView, so callers use the constraintlayout library's types
 * to work with them.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

public final class ActivityOpcoesAnexarImagemEventoBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. It and the seven public views are fixed at
   * construction and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximoAnexarImagemEvento;

  @NonNull
  public final ConstraintLayout constraintLayoutCabecalho;

  @NonNull
  public final ConstraintLayout constraintPrecisamosImagemEvento;

  @NonNull
  public final ImageFilterView imagemIconeCalendarioAnexoImagemEvento;

  @NonNull
  public final RecyclerView recyclerViewDocumentosChecklist;

  @NonNull
  public final AppCompatTextView textViewProtocoloEvento;

  @NonNull
  public final AppCompatTextView textoSubtituloImagemAnexoEvento;

  private ActivityOpcoesAnexarImagemEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoAnexarImagemEvento,
      @NonNull ConstraintLayout constraintLayoutCabecalho,
      @NonNull ConstraintLayout constraintPrecisamosImagemEvento,
      @NonNull ImageFilterView imagemIconeCalendarioAnexoImagemEvento,
      @NonNull RecyclerView recyclerViewDocumentosChecklist,
      @NonNull AppCompatTextView textViewProtocoloEvento,
      @NonNull AppCompatTextView textoSubtituloImagemAnexoEvento) {
    this.rootView = rootView;
    this.botaoProximoAnexarImagemEvento = botaoProximoAnexarImagemEvento;
    this.constraintLayoutCabecalho = constraintLayoutCabecalho;
    this.constraintPrecisamosImagemEvento = constraintPrecisamosImagemEvento;
    this.imagemIconeCalendarioAnexoImagemEvento = imagemIconeCalendarioAnexoImagemEvento;
    this.recyclerViewDocumentosChecklist = recyclerViewDocumentosChecklist;
    this.textViewProtocoloEvento = textViewProtocoloEvento;
    this.textoSubtituloImagemAnexoEvento = textoSubtituloImagemAnexoEvento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves placing the root to the
   * caller.
   */
  @NonNull
  public static ActivityOpcoesAnexarImagemEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpcoesAnexarImagemEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_opcoes_anexar_imagem_evento, parent, false);
    // A true flag with a null parent throws NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpcoesAnexarImagemEventoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // findChildViewById searches rootView's children rather than rootView itself, so an id
      // placed on the root would count as missing.
      id = R.id.botaoProximoAnexarImagemEvento;
      AppCompatButton botaoProximoAnexarImagemEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoAnexarImagemEvento == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCabecalho;
      ConstraintLayout constraintLayoutCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCabecalho == null) {
        break missingId;
      }

      id = R.id.constraintPrecisamosImagemEvento;
      ConstraintLayout constraintPrecisamosImagemEvento = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrecisamosImagemEvento == null) {
        break missingId;
      }

      id = R.id.imagemIconeCalendarioAnexoImagemEvento;
      ImageFilterView imagemIconeCalendarioAnexoImagemEvento = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeCalendarioAnexoImagemEvento == null) {
        break missingId;
      }

      id = R.id.recyclerViewDocumentosChecklist;
      RecyclerView recyclerViewDocumentosChecklist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDocumentosChecklist == null) {
        break missingId;
      }

      id = R.id.textViewProtocoloEvento;
      AppCompatTextView textViewProtocoloEvento = ViewBindings.findChildViewById(rootView, id);
      if (textViewProtocoloEvento == null) {
        break missingId;
      }

      id = R.id.textoSubtituloImagemAnexoEvento;
      AppCompatTextView textoSubtituloImagemAnexoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoSubtituloImagemAnexoEvento == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child was found.
      return new ActivityOpcoesAnexarImagemEventoBinding((ConstraintLayout) rootView,
          botaoProximoAnexarImagemEvento, constraintLayoutCabecalho,
          constraintPrecisamosImagemEvento, imagemIconeCalendarioAnexoImagemEvento,
          recyclerViewDocumentosChecklist, textViewProtocoloEvento, textoSubtituloImagemAnexoEvento);
    }
    // Converts the failing id to its resource name, for example
    // package:id/recyclerViewDocumentosChecklist, so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
