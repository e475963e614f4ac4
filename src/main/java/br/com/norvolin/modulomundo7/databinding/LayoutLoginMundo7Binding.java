/*
 * Gives typed access to the twelve child views of layout_login_mundo7 plus its root
 * ConstraintLayout: the access button, two input fields with their TextInputLayout wrappers and
 * frames, the eye icon, an image, and the remember-password switch and label. inflate inflates the
 * layout without attaching it, adds it to the parent only on request, then calls bind. bind
 * resolves every child by id in a fixed order and fails with a NullPointerException naming the
 * first one missing, so a layout change that drops any of these ids breaks every caller at bind
 * time.
 */
package br.com.norvolin.modulomundo7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulomundo7.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutLoginMundo7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAcessarMundo7;

  /**
   * Despite its name this field holds a LinearLayoutCompat, because the view with id
   * constraintLayout in this layout is of that type.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayout;

  @NonNull
  public final FrameLayout frameLayoutLogin;

  @NonNull
  public final FrameLayout frameLayoutSenha;

  /**
   * Only the view reference is held here; any click handling for this icon is attached elsewhere.
   */
  @NonNull
  public final AppCompatImageView iconeOlhoSenhaMundo7;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SwitchCompat switchLembrarSenha;

  @NonNull
  public final AppCompatTextView textoLembrarSenha;

  /**
   * The input fields themselves; their text is read through these, while the TextInputLayout
   * fields below are their wrappers.
   */
  @NonNull
  public final TextInputEditText textoLoginMundo7;

  @NonNull
  public final TextInputEditText textoSenhaMundo7;

  /**
   * Wrapper layouts around the login and password inputs, separate from the TextInputEditText
   * fields above.
   */
  @NonNull
  public final TextInputLayout txtlayoutLoginMundo7;

  @NonNull
  public final TextInputLayout txtlayoutSenhaMundo7;

  private LayoutLoginMundo7Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAcessarMundo7,
      @NonNull LinearLayoutCompat constraintLayout, @NonNull FrameLayout frameLayoutLogin,
      @NonNull FrameLayout frameLayoutSenha, @NonNull AppCompatImageView iconeOlhoSenhaMundo7,
      @NonNull AppCompatImageView imageView, @NonNull SwitchCompat switchLembrarSenha,
      @NonNull AppCompatTextView textoLembrarSenha, @NonNull TextInputEditText textoLoginMundo7,
      @NonNull TextInputEditText textoSenhaMundo7, @NonNull TextInputLayout txtlayoutLoginMundo7,
      @NonNull TextInputLayout txtlayoutSenhaMundo7) {
    this.rootView = rootView;
    this.botaoAcessarMundo7 = botaoAcessarMundo7;
    this.constraintLayout = constraintLayout;
    this.frameLayoutLogin = frameLayoutLogin;
    this.frameLayoutSenha = frameLayoutSenha;
    this.iconeOlhoSenhaMundo7 = iconeOlhoSenhaMundo7;
    this.imageView = imageView;
    this.switchLembrarSenha = switchLembrarSenha;
    this.textoLembrarSenha = textoLembrarSenha;
    this.textoLoginMundo7 = textoLoginMundo7;
    this.textoSenhaMundo7 = textoSenhaMundo7;
    this.txtlayoutLoginMundo7 = txtlayoutLoginMundo7;
    this.txtlayoutSenhaMundo7 = txtlayoutSenhaMundo7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginMundo7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginMundo7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView instead,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login_mundo7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginMundo7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below, and the first one returning null ends the block, so later
    // views are never searched.
    missingId: {
      id = R.id.botaoAcessarMundo7;
      AppCompatButton botaoAcessarMundo7 = ViewBindings.findChildViewById(rootView, id);
      if (botaoAcessarMundo7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayoutCompat constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutLogin;
      FrameLayout frameLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLogin == null) {
        break missingId;
      }

      id = R.id.frameLayoutSenha;
      FrameLayout frameLayoutSenha = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSenha == null) {
        break missingId;
      }

      id = R.id.iconeOlhoSenhaMundo7;
      AppCompatImageView iconeOlhoSenhaMundo7 = ViewBindings.findChildViewById(rootView, id);
      if (iconeOlhoSenhaMundo7 == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: if both switchLembrarSenha and textoSenhaMundo7 were missing, the error names
      // switchLembrarSenha, because it is checked first.
      id = R.id.switchLembrarSenha;
      SwitchCompat switchLembrarSenha = ViewBindings.findChildViewById(rootView, id);
      if (switchLembrarSenha == null) {
        break missingId;
      }

      id = R.id.textoLembrarSenha;
      AppCompatTextView textoLembrarSenha = ViewBindings.findChildViewById(rootView, id);
      if (textoLembrarSenha == null) {
        break missingId;
      }

      id = R.id.textoLoginMundo7;
      TextInputEditText textoLoginMundo7 = ViewBindings.findChildViewById(rootView, id);
      if (textoLoginMundo7 == null) {
        break missingId;
      }

      id = R.id.textoSenhaMundo7;
      TextInputEditText textoSenhaMundo7 = ViewBindings.findChildViewById(rootView, id);
      if (textoSenhaMundo7 == null) {
        break missingId;
      }

      id = R.id.txtlayoutLoginMundo7;
      TextInputLayout txtlayoutLoginMundo7 = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutLoginMundo7 == null) {
        break missingId;
      }

      id = R.id.txtlayoutSenhaMundo7;
      TextInputLayout txtlayoutSenhaMundo7 = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutSenhaMundo7 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new LayoutLoginMundo7Binding((ConstraintLayout) rootView, botaoAcessarMundo7,
          constraintLayout, frameLayoutLogin, frameLayoutSenha, iconeOlhoSenhaMundo7, imageView,
          switchLembrarSenha, textoLembrarSenha, textoLoginMundo7, textoSenhaMundo7,
          txtlayoutLoginMundo7, txtlayoutSenhaMundo7);
    }
    // id still holds the id whose lookup failed, so its resource name identifies the missing view
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
