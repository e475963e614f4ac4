/*
 * Wraps the activity_camera_generica layout in an object whose final fields hold the fifteen views
 * the camera screen uses: capture, save, discard and finish buttons, the camera PreviewView, a
 * photo preview image, a guide frame with its caption and toggle button, photo-count texts and a
 * save progress bar. Instances come only from bind, reached directly or through either inflate
 * overload. bind looks up every view under the given root, and only when all are found does it
 * call the private constructor. A single missing view stops the lookup and throws with that view's
 * resource name.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ActivityCameraGenericaBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the other fields are public so callers reach each
   * view directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton botaoDescartarFoto;

  @NonNull
  public final AppCompatImageButton botaoFinalizar;

  @NonNull
  public final AppCompatImageButton botaoSalvarFoto;

  @NonNull
  public final AppCompatImageButton botaoTirarFoto;

  @NonNull
  public final ConstraintLayout constraintBottomToolbarCamera;

  @NonNull
  public final ConstraintLayout constraintGuiaFotosCamera;

  @NonNull
  public final AppCompatImageButton imageButtonOlhoGuiaFoto;

  @NonNull
  public final AppCompatImageView imageViewMolduraGuiaFoto;

  @NonNull
  public final AppCompatImageView imageViewPreviewFoto;

  @NonNull
  public final LinearLayoutCompat linearQuantidadeFotos;

  @NonNull
  public final PreviewView previewViewCamera;

  @NonNull
  public final ProgressBar progressBarSalvarFoto;

  @NonNull
  public final AppCompatTextView textoLegendaGuiaFoto;

  @NonNull
  public final AppCompatTextView textoMaximoFotos;

  @NonNull
  public final AppCompatTextView textoTotalFotos;

  /**
   * Arguments are matched by position, and several neighbours share a type, such as four
   * AppCompatImageButton in a row, two ConstraintLayout, two AppCompatImageView and three
   * AppCompatTextView. A reordered call still compiles but wires the wrong view to a field, so
   * bind passes them in exactly this order.
   */
  private ActivityCameraGenericaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton botaoDescartarFoto,
      @NonNull AppCompatImageButton botaoFinalizar,
      @NonNull AppCompatImageButton botaoSalvarFoto,
      @NonNull AppCompatImageButton botaoTirarFoto,
      @NonNull ConstraintLayout constraintBottomToolbarCamera,
      @NonNull ConstraintLayout constraintGuiaFotosCamera,
      @NonNull AppCompatImageButton imageButtonOlhoGuiaFoto,
      @NonNull AppCompatImageView imageViewMolduraGuiaFoto,
      @NonNull AppCompatImageView imageViewPreviewFoto,
      @NonNull LinearLayoutCompat linearQuantidadeFotos, @NonNull PreviewView previewViewCamera,
      @NonNull ProgressBar progressBarSalvarFoto, @NonNull AppCompatTextView textoLegendaGuiaFoto,
      @NonNull AppCompatTextView textoMaximoFotos, @NonNull AppCompatTextView textoTotalFotos) {
    this.rootView = rootView;
    this.botaoDescartarFoto = botaoDescartarFoto;
    this.botaoFinalizar = botaoFinalizar;
    this.botaoSalvarFoto = botaoSalvarFoto;
    this.botaoTirarFoto = botaoTirarFoto;
    this.constraintBottomToolbarCamera = constraintBottomToolbarCamera;
    this.constraintGuiaFotosCamera = constraintGuiaFotosCamera;
    this.imageButtonOlhoGuiaFoto = imageButtonOlhoGuiaFoto;
    this.imageViewMolduraGuiaFoto = imageViewMolduraGuiaFoto;
    this.imageViewPreviewFoto = imageViewPreviewFoto;
    this.linearQuantidadeFotos = linearQuantidadeFotos;
    this.previewViewCamera = previewViewCamera;
    this.progressBarSalvarFoto = progressBarSalvarFoto;
    this.textoLegendaGuiaFoto = textoLegendaGuiaFoto;
    this.textoMaximoFotos = textoMaximoFotos;
    this.textoTotalFotos = textoTotalFotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraGenericaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraGenericaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's own root instead of parent, which
    // bind requires; the flag is honoured by the manual addView below, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_camera_generica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: bind searches only beneath it and casts it to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityCameraGenericaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; if several views are missing, only the first
      // in this order is reported.
      id = R.id.botaoDescartarFoto;
      // The return type is inferred from this assignment, so a view that has this id but a
      // different class throws ClassCastException here instead of breaking out.
      AppCompatImageButton botaoDescartarFoto = ViewBindings.findChildViewById(rootView, id);
      if (botaoDescartarFoto == null) {
        break missingId;
      }

      id = R.id.botaoFinalizar;
      AppCompatImageButton botaoFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (botaoFinalizar == null) {
        break missingId;
      }

      id = R.id.botaoSalvarFoto;
      AppCompatImageButton botaoSalvarFoto = ViewBindings.findChildViewById(rootView, id);
      if (botaoSalvarFoto == null) {
        break missingId;
      }

      id = R.id.botaoTirarFoto;
      AppCompatImageButton botaoTirarFoto = ViewBindings.findChildViewById(rootView, id);
      if (botaoTirarFoto == null) {
        break missingId;
      }

      id = R.id.constraintBottomToolbarCamera;
      ConstraintLayout constraintBottomToolbarCamera = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomToolbarCamera == null) {
        break missingId;
      }

      id = R.id.constraintGuiaFotosCamera;
      ConstraintLayout constraintGuiaFotosCamera = ViewBindings.findChildViewById(rootView, id);
      if (constraintGuiaFotosCamera == null) {
        break missingId;
      }

      id = R.id.imageButtonOlhoGuiaFoto;
      AppCompatImageButton imageButtonOlhoGuiaFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOlhoGuiaFoto == null) {
        break missingId;
      }

      id = R.id.imageViewMolduraGuiaFoto;
      AppCompatImageView imageViewMolduraGuiaFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMolduraGuiaFoto == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewFoto;
      AppCompatImageView imageViewPreviewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewFoto == null) {
        break missingId;
      }

      id = R.id.linearQuantidadeFotos;
      LinearLayoutCompat linearQuantidadeFotos = ViewBindings.findChildViewById(rootView, id);
      if (linearQuantidadeFotos == null) {
        break missingId;
      }

      id = R.id.previewViewCamera;
      PreviewView previewViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewViewCamera == null) {
        break missingId;
      }

      id = R.id.progressBarSalvarFoto;
      ProgressBar progressBarSalvarFoto = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSalvarFoto == null) {
        break missingId;
      }

      id = R.id.textoLegendaGuiaFoto;
      AppCompatTextView textoLegendaGuiaFoto = ViewBindings.findChildViewById(rootView, id);
      if (textoLegendaGuiaFoto == null) {
        break missingId;
      }

      id = R.id.textoMaximoFotos;
      AppCompatTextView textoMaximoFotos = ViewBindings.findChildViewById(rootView, id);
      if (textoMaximoFotos == null) {
        break missingId;
      }

      id = R.id.textoTotalFotos;
      AppCompatTextView textoTotalFotos = ViewBindings.findChildViewById(rootView, id);
      if (textoTotalFotos == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityCameraGenericaBinding((ConstraintLayout) rootView, botaoDescartarFoto,
          botaoFinalizar, botaoSalvarFoto, botaoTirarFoto, constraintBottomToolbarCamera,
          constraintGuiaFotosCamera, imageButtonOlhoGuiaFoto, imageViewMolduraGuiaFoto,
          imageViewPreviewFoto, linearQuantidadeFotos, previewViewCamera, progressBarSalvarFoto,
          textoLegendaGuiaFoto, textoMaximoFotos, textoTotalFotos);
    }
    // Example: if every view through textoLegendaGuiaFoto is found but textoMaximoFotos is not, id
    // equals R.id.textoMaximoFotos and getResourceName gives the package-qualified name ending in
    // id/textoMaximoFotos.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a mismatch between layout and binding fail
    // at bind time instead of at a later view access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
