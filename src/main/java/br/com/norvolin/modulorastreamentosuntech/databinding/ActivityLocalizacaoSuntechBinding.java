/*
 * Binds the activity_localizacao_suntech layout to typed references: buttons, card views, nested
 * constraint layouts and an image. inflate builds the tree and hands its root to bind. bind checks
 * thirteen child IDs one at a time in a fixed order and stops at the first that is absent,
 * throwing a NullPointerException with that ID's resource name. When all are present, it returns
 * an object whose public final fields keep those views. Those fields include layoutCoordinator,
 * which is the root view itself rather than a child.
 */
package br.com.norvolin.modulorastreamentosuntech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentosuntech.R;

public final class ActivityLocalizacaoSuntechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoInformacoesSuntech;

  @NonNull
  public final CardView cardViewMapa3dSuntech;

  @NonNull
  public final CardView cardViewMapaGpsSuntech;

  @NonNull
  public final CardView cardViewMapaPadraoSuntech;

  @NonNull
  public final CardView cardViewRelevoSuntech;

  @NonNull
  public final ConstraintLayout constraintCardMapa3D;

  @NonNull
  public final ConstraintLayout constraintCardMapaGps;

  @NonNull
  public final ConstraintLayout constraintCardMapaPadrao;

  @NonNull
  public final AppCompatImageView imagemMapaSuntech;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutCoordinator;

  @NonNull
  public final ConstraintLayout layoutRelevoSuntech;

  @NonNull
  public final AppCompatButton textoMapa3DSuntech;

  @NonNull
  public final AppCompatButton textoMapaGpsSuntech;

  @NonNull
  public final AppCompatButton textoMapaPadraoSuntech;

  /**
   * Private, and called only from bind once every lookup has returned a view. The argument order
   * must match the field order below, since several parameters share a type and a swap would still
   * compile.
   */
  private ActivityLocalizacaoSuntechBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoInformacoesSuntech,
      @NonNull CardView cardViewMapa3dSuntech, @NonNull CardView cardViewMapaGpsSuntech,
      @NonNull CardView cardViewMapaPadraoSuntech, @NonNull CardView cardViewRelevoSuntech,
      @NonNull ConstraintLayout constraintCardMapa3D,
      @NonNull ConstraintLayout constraintCardMapaGps,
      @NonNull ConstraintLayout constraintCardMapaPadrao,
      @NonNull AppCompatImageView imagemMapaSuntech, @NonNull ConstraintLayout layoutCoordinator,
      @NonNull ConstraintLayout layoutRelevoSuntech, @NonNull AppCompatButton textoMapa3DSuntech,
      @NonNull AppCompatButton textoMapaGpsSuntech,
      @NonNull AppCompatButton textoMapaPadraoSuntech) {
    this.rootView = rootView;
    this.botaoInformacoesSuntech = botaoInformacoesSuntech;
    this.cardViewMapa3dSuntech = cardViewMapa3dSuntech;
    this.cardViewMapaGpsSuntech = cardViewMapaGpsSuntech;
    this.cardViewMapaPadraoSuntech = cardViewMapaPadraoSuntech;
    this.cardViewRelevoSuntech = cardViewRelevoSuntech;
    this.constraintCardMapa3D = constraintCardMapa3D;
    this.constraintCardMapaGps = constraintCardMapaGps;
    this.constraintCardMapaPadrao = constraintCardMapaPadrao;
    this.imagemMapaSuntech = imagemMapaSuntech;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutRelevoSuntech = layoutRelevoSuntech;
    this.textoMapa3DSuntech = textoMapa3DSuntech;
    this.textoMapaGpsSuntech = textoMapaGpsSuntech;
    this.textoMapaPadraoSuntech = textoMapaPadraoSuntech;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoSuntechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoSuntechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so parent only provides layout
    // parameters. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_localizacao_suntech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizacaoSuntechBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing ID is reported. For example,
      // if both cardViewMapaGpsSuntech and textoMapaPadraoSuntech are absent, the break happens
      // with id set to the former, and the latter is never checked.
      id = R.id.botaoInformacoesSuntech;
      AppCompatButton botaoInformacoesSuntech = ViewBindings.findChildViewById(rootView, id);
      if (botaoInformacoesSuntech == null) {
        break missingId;
      }

      id = R.id.cardViewMapa3dSuntech;
      CardView cardViewMapa3dSuntech = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMapa3dSuntech == null) {
        break missingId;
      }

      id = R.id.cardViewMapaGpsSuntech;
      CardView cardViewMapaGpsSuntech = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMapaGpsSuntech == null) {
        break missingId;
      }

      id = R.id.cardViewMapaPadraoSuntech;
      CardView cardViewMapaPadraoSuntech = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMapaPadraoSuntech == null) {
        break missingId;
      }

      id = R.id.cardViewRelevoSuntech;
      CardView cardViewRelevoSuntech = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRelevoSuntech == null) {
        break missingId;
      }

      id = R.id.constraintCardMapa3D;
      // findChildViewById returns a View typed by the assignment, so a view with this ID but of
      // another class fails with ClassCastException rather than taking the missing-view path.
      ConstraintLayout constraintCardMapa3D = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardMapa3D == null) {
        break missingId;
      }

      id = R.id.constraintCardMapaGps;
      ConstraintLayout constraintCardMapaGps = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardMapaGps == null) {
        break missingId;
      }

      id = R.id.constraintCardMapaPadrao;
      ConstraintLayout constraintCardMapaPadrao = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardMapaPadrao == null) {
        break missingId;
      }

      id = R.id.imagemMapaSuntech;
      AppCompatImageView imagemMapaSuntech = ViewBindings.findChildViewById(rootView, id);
      if (imagemMapaSuntech == null) {
        break missingId;
      }

      // The root has no child ID to look up, so it is cast directly. This cast runs before the
      // last four lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // here, before those IDs are checked.
      ConstraintLayout layoutCoordinator = (ConstraintLayout) rootView;

      id = R.id.layoutRelevoSuntech;
      ConstraintLayout layoutRelevoSuntech = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelevoSuntech == null) {
        break missingId;
      }

      id = R.id.textoMapa3DSuntech;
      AppCompatButton textoMapa3DSuntech = ViewBindings.findChildViewById(rootView, id);
      if (textoMapa3DSuntech == null) {
        break missingId;
      }

      id = R.id.textoMapaGpsSuntech;
      AppCompatButton textoMapaGpsSuntech = ViewBindings.findChildViewById(rootView, id);
      if (textoMapaGpsSuntech == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the return below.
      id = R.id.textoMapaPadraoSuntech;
      AppCompatButton textoMapaPadraoSuntech = ViewBindings.findChildViewById(rootView, id);
      if (textoMapaPadraoSuntech == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once through layoutCoordinator, so getRoot
      // and that field return the same view.
      return new ActivityLocalizacaoSuntechBinding((ConstraintLayout) rootView,
          botaoInformacoesSuntech, cardViewMapa3dSuntech, cardViewMapaGpsSuntech,
          cardViewMapaPadraoSuntech, cardViewRelevoSuntech, constraintCardMapa3D,
          constraintCardMapaGps, constraintCardMapaPadrao, imagemMapaSuntech, layoutCoordinator,
          layoutRelevoSuntech, textoMapa3DSuntech, textoMapaGpsSuntech, textoMapaPadraoSuntech);
    }
    // Only a break reaches this line, so id holds the ID of the first absent child. It is turned
    // into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
