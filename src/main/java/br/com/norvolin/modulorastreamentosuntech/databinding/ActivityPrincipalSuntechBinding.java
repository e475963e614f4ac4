/*
 * Binds the activity_principal_suntech layout to typed references: a button, two images, a nested
 * constraint layout, a switch with its label, and two text inputs with their layouts. inflate
 * builds the view tree and passes its root to bind. bind looks up the ten children in a fixed
 * order and stops at the first that is absent, throwing a NullPointerException with that ID's
 * resource name. Otherwise it returns an object whose public final fields hold each view,
 * alongside the root returned by getRoot.
 */
package br.com.norvolin.modulorastreamentosuntech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentosuntech.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPrincipalSuntechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAcessarSuntech;

  @NonNull
  public final AppCompatImageView iconeOlhoSenhaSuntech;

  @NonNull
  public final AppCompatImageView imagemLogoSuntech;

  @NonNull
  public final ConstraintLayout linearCamposLoginSuntech;

  @NonNull
  public final SwitchCompat switchLembrarSenhaSuntech;

  @NonNull
  public final AppCompatTextView textoLembrarSenhaSuntech;

  @NonNull
  public final TextInputEditText textoLoginSuntech;

  @NonNull
  public final TextInputEditText textoSenhaSuntech;

  @NonNull
  public final TextInputLayout txtLayoutLoginSuntech;

  @NonNull
  public final TextInputLayout txtLayoutSenhaSuntech;

  /**
   * Only bind reaches this private constructor, after all ten lookups succeeded. Several
   * parameters share a type, so the argument order must follow the field order to avoid silently
   * swapped views.
   */
  private ActivityPrincipalSuntechBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAcessarSuntech,
      @NonNull AppCompatImageView iconeOlhoSenhaSuntech,
      @NonNull AppCompatImageView imagemLogoSuntech,
      @NonNull ConstraintLayout linearCamposLoginSuntech,
      @NonNull SwitchCompat switchLembrarSenhaSuntech,
      @NonNull AppCompatTextView textoLembrarSenhaSuntech,
      @NonNull TextInputEditText textoLoginSuntech,
      @NonNull TextInputEditText textoSenhaSuntech,
      @NonNull TextInputLayout txtLayoutLoginSuntech,
      @NonNull TextInputLayout txtLayoutSenhaSuntech) {
    this.rootView = rootView;
    this.botaoAcessarSuntech = botaoAcessarSuntech;
    this.iconeOlhoSenhaSuntech = iconeOlhoSenhaSuntech;
    this.imagemLogoSuntech = imagemLogoSuntech;
    this.linearCamposLoginSuntech = linearCamposLoginSuntech;
    this.switchLembrarSenhaSuntech = switchLembrarSenhaSuntech;
    this.textoLembrarSenhaSuntech = textoLembrarSenhaSuntech;
    this.textoLoginSuntech = textoLoginSuntech;
    this.textoSenhaSuntech = textoSenhaSuntech;
    this.txtLayoutLoginSuntech = txtLayoutLoginSuntech;
    this.txtLayoutSenhaSuntech = txtLayoutSenhaSuntech;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalSuntechBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only the layout parameters it can derive alone and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalSuntechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only shapes layout parameters; the explicit
    // addView does the attaching. Setting attachToParent to true with a null parent is outside
    // this method's contract.
    View root = inflater.inflate(R.layout.activity_principal_suntech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalSuntechBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. If only txtLayoutSenhaSuntech were
      // absent, all nine earlier lookups would pass and the break would carry
      // R.id.txtLayoutSenhaSuntech.
      id = R.id.botaoAcessarSuntech;
      AppCompatButton botaoAcessarSuntech = ViewBindings.findChildViewById(rootView, id);
      if (botaoAcessarSuntech == null) {
        break missingId;
      }

      id = R.id.iconeOlhoSenhaSuntech;
      AppCompatImageView iconeOlhoSenhaSuntech = ViewBindings.findChildViewById(rootView, id);
      if (iconeOlhoSenhaSuntech == null) {
        break missingId;
      }

      id = R.id.imagemLogoSuntech;
      AppCompatImageView imagemLogoSuntech = ViewBindings.findChildViewById(rootView, id);
      if (imagemLogoSuntech == null) {
        break missingId;
      }

      id = R.id.linearCamposLoginSuntech;
      ConstraintLayout linearCamposLoginSuntech = ViewBindings.findChildViewById(rootView, id);
      if (linearCamposLoginSuntech == null) {
        break missingId;
      }

      id = R.id.switchLembrarSenhaSuntech;
      SwitchCompat switchLembrarSenhaSuntech = ViewBindings.findChildViewById(rootView, id);
      if (switchLembrarSenhaSuntech == null) {
        break missingId;
      }

      id = R.id.textoLembrarSenhaSuntech;
      AppCompatTextView textoLembrarSenhaSuntech = ViewBindings.findChildViewById(rootView, id);
      if (textoLembrarSenhaSuntech == null) {
        break missingId;
      }

      id = R.id.textoLoginSuntech;
      // The two edit texts and their two layouts are looked up separately by their own IDs, so
      // each must be present in the layout under exactly that ID.
      TextInputEditText textoLoginSuntech = ViewBindings.findChildViewById(rootView, id);
      if (textoLoginSuntech == null) {
        break missingId;
      }

      id = R.id.textoSenhaSuntech;
      TextInputEditText textoSenhaSuntech = ViewBindings.findChildViewById(rootView, id);
      if (textoSenhaSuntech == null) {
        break missingId;
      }

      id = R.id.txtLayoutLoginSuntech;
      TextInputLayout txtLayoutLoginSuntech = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutLoginSuntech == null) {
        break missingId;
      }

      id = R.id.txtLayoutSenhaSuntech;
      TextInputLayout txtLayoutSenhaSuntech = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutSenhaSuntech == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException at the
      // very end, after all lookups have passed.
      return new ActivityPrincipalSuntechBinding((ConstraintLayout) rootView, botaoAcessarSuntech,
          iconeOlhoSenhaSuntech, imagemLogoSuntech, linearCamposLoginSuntech,
          switchLembrarSenhaSuntech, textoLembrarSenhaSuntech, textoLoginSuntech, textoSenhaSuntech,
          txtLayoutLoginSuntech, txtLayoutSenhaSuntech);
    }
    // Only reachable through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
