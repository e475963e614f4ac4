/*
 * Binds the ten child views of the activity_termos_evento layout to final fields alongside the
 * ConstraintLayout root; they include a checkbox, a button and two nested ConstraintLayouts. Both
 * inflate overloads end in bind, which looks up every id below the root. If an id has no view,
 * bind stops there and throws with its resource name; otherwise it passes all ten views to the
 * private constructor. The object keeps only references, so the checkbox's checked state and any
 * text stay in the views themselves.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

public final class ActivityTermosEventoBinding implements ViewBinding {
  /**
   * Root view, not public, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoFinalizarEvento;

  @NonNull
  public final AppCompatCheckBox checkBoxTermosEvento;

  /**
   * Shares its name and type with a field of the image-attachment binding, but each binding holds
   * the view found in the tree it was bound to.
   */
  @NonNull
  public final ConstraintLayout constraintPrecisamosImagemEvento;

  @NonNull
  public final ConstraintLayout constraintVisualizarTermos;

  @NonNull
  public final AppCompatImageView imageViewTermos;

  @NonNull
  public final ImageFilterView imagemIconeCalendarioAnexoImagemEvento;

  @NonNull
  public final AppCompatTextView textViewNomeDocumento;

  @NonNull
  public final AppCompatTextView textViewProtocoloEvento;

  @NonNull
  public final AppCompatTextView textoSubtituloImagemAnexoEvento;

  @NonNull
  public final AppCompatTextView textoVisualizar;

  /**
   * Private, and called only from bind after all ten lookups returned non-null views.
   */
  private ActivityTermosEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoFinalizarEvento,
      @NonNull AppCompatCheckBox checkBoxTermosEvento,
      @NonNull ConstraintLayout constraintPrecisamosImagemEvento,
      @NonNull ConstraintLayout constraintVisualizarTermos,
      @NonNull AppCompatImageView imageViewTermos,
      @NonNull ImageFilterView imagemIconeCalendarioAnexoImagemEvento,
      @NonNull AppCompatTextView textViewNomeDocumento,
      @NonNull AppCompatTextView textViewProtocoloEvento,
      @NonNull AppCompatTextView textoSubtituloImagemAnexoEvento,
      @NonNull AppCompatTextView textoVisualizar) {
    this.rootView = rootView;
    this.botaoFinalizarEvento = botaoFinalizarEvento;
    this.checkBoxTermosEvento = checkBoxTermosEvento;
    this.constraintPrecisamosImagemEvento = constraintPrecisamosImagemEvento;
    this.constraintVisualizarTermos = constraintVisualizarTermos;
    this.imageViewTermos = imageViewTermos;
    this.imagemIconeCalendarioAnexoImagemEvento = imagemIconeCalendarioAnexoImagemEvento;
    this.textViewNomeDocumento = textViewNomeDocumento;
    this.textViewProtocoloEvento = textViewProtocoloEvento;
    this.textoSubtituloImagemAnexoEvento = textoSubtituloImagemAnexoEvento;
    this.textoVisualizar = textoVisualizar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermosEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermosEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. If attaching is requested, addView does it just
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_termos_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermosEventoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // If botaoFinalizarEvento and textoVisualizar were both absent, only botaoFinalizarEvento
      // would be reported, because the first failed lookup breaks out of the block.
      id = R.id.botaoFinalizarEvento;
      AppCompatButton botaoFinalizarEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoFinalizarEvento == null) {
        break missingId;
      }

      id = R.id.checkBoxTermosEvento;
      AppCompatCheckBox checkBoxTermosEvento = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermosEvento == null) {
        break missingId;
      }

      id = R.id.constraintPrecisamosImagemEvento;
      ConstraintLayout constraintPrecisamosImagemEvento = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrecisamosImagemEvento == null) {
        break missingId;
      }

      id = R.id.constraintVisualizarTermos;
      ConstraintLayout constraintVisualizarTermos = ViewBindings.findChildViewById(rootView, id);
      if (constraintVisualizarTermos == null) {
        break missingId;
      }

      id = R.id.imageViewTermos;
      AppCompatImageView imageViewTermos = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTermos == null) {
        break missingId;
      }

      id = R.id.imagemIconeCalendarioAnexoImagemEvento;
      ImageFilterView imagemIconeCalendarioAnexoImagemEvento = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeCalendarioAnexoImagemEvento == null) {
        break missingId;
      }

      id = R.id.textViewNomeDocumento;
      AppCompatTextView textViewNomeDocumento = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeDocumento == null) {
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

      id = R.id.textoVisualizar;
      AppCompatTextView textoVisualizar = ViewBindings.findChildViewById(rootView, id);
      if (textoVisualizar == null) {
        break missingId;
      }

      // Reached only when all ten views are found. The cast of rootView to ConstraintLayout is the
      // last check and throws ClassCastException for any other root type.
      return new ActivityTermosEventoBinding((ConstraintLayout) rootView, botaoFinalizarEvento,
          checkBoxTermosEvento, constraintPrecisamosImagemEvento, constraintVisualizarTermos,
          imageViewTermos, imagemIconeCalendarioAnexoImagemEvento, textViewNomeDocumento,
          textViewProtocoloEvento, textoSubtituloImagemAnexoEvento, textoVisualizar);
    }
    // Turns id into a name such as package:id/checkBoxTermosEvento, so the exception message
    // pinpoints which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
