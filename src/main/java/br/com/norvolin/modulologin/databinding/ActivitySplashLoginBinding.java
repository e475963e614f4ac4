/*
 * Binds the activity_splash_login layout to seven typed view fields and its ConstraintLayout root.
 * inflate creates the tree and calls bind, and bind looks up each view by id in declaration order
 * before calling the private constructor. The fields are final and assigned once, so a binding
 * always reflects the tree it was built from. Inflating again yields a new tree and a new binding;
 * old references keep pointing at the old views. The first id that cannot be found ends the
 * process with a NullPointerException naming it.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

public final class ActivitySplashLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAcessoSemLogin;

  @NonNull
  public final AppCompatButton botaoEntrarSplashLogin;

  @NonNull
  public final ConstraintLayout constraintBotaoAcessoSemLogin;

  @NonNull
  public final ConstraintLayout constraintLayoutCampoEntrarLogin;

  @NonNull
  public final AppCompatImageView imageViewFundoSplashLogin;

  @NonNull
  public final AppCompatImageView imageViewLogoPrincipalSplashLogin;

  @NonNull
  public final AppCompatTextView textoAdesaoOnline;

  private ActivitySplashLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAcessoSemLogin, @NonNull AppCompatButton botaoEntrarSplashLogin,
      @NonNull ConstraintLayout constraintBotaoAcessoSemLogin,
      @NonNull ConstraintLayout constraintLayoutCampoEntrarLogin,
      @NonNull AppCompatImageView imageViewFundoSplashLogin,
      @NonNull AppCompatImageView imageViewLogoPrincipalSplashLogin,
      @NonNull AppCompatTextView textoAdesaoOnline) {
    this.rootView = rootView;
    this.botaoAcessoSemLogin = botaoAcessoSemLogin;
    this.botaoEntrarSplashLogin = botaoEntrarSplashLogin;
    this.constraintBotaoAcessoSemLogin = constraintBotaoAcessoSemLogin;
    this.constraintLayoutCampoEntrarLogin = constraintLayoutCampoEntrarLogin;
    this.imageViewFundoSplashLogin = imageViewFundoSplashLogin;
    this.imageViewLogoPrincipalSplashLogin = imageViewLogoPrincipalSplashLogin;
    this.textoAdesaoOnline = textoAdesaoOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent and no parent-derived layout params, and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate alone decides attachment, through the addView
    // below.
    View root = inflater.inflate(R.layout.activity_splash_login, parent, false);
    if (attachToParent) {
      // Attaching before bind keeps the lookup identical for both cases, since bind only searches
      // below the root. A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups run in this order and stop at the first null. With, for example,
      // botaoEntrarSplashLogin and textoAdesaoOnline both absent, only botaoEntrarSplashLogin is
      // reported.
      id = R.id.botaoAcessoSemLogin;
      AppCompatButton botaoAcessoSemLogin = ViewBindings.findChildViewById(rootView, id);
      if (botaoAcessoSemLogin == null) {
        break missingId;
      }

      id = R.id.botaoEntrarSplashLogin;
      AppCompatButton botaoEntrarSplashLogin = ViewBindings.findChildViewById(rootView, id);
      if (botaoEntrarSplashLogin == null) {
        break missingId;
      }

      id = R.id.constraintBotaoAcessoSemLogin;
      // These two ConstraintLayouts are ordinary descendants found by id. They are distinct from
      // the root, which is obtained by the cast in the constructor call below instead of a lookup.
      ConstraintLayout constraintBotaoAcessoSemLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoAcessoSemLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCampoEntrarLogin;
      ConstraintLayout constraintLayoutCampoEntrarLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCampoEntrarLogin == null) {
        break missingId;
      }

      id = R.id.imageViewFundoSplashLogin;
      AppCompatImageView imageViewFundoSplashLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFundoSplashLogin == null) {
        break missingId;
      }

      id = R.id.imageViewLogoPrincipalSplashLogin;
      AppCompatImageView imageViewLogoPrincipalSplashLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoPrincipalSplashLogin == null) {
        break missingId;
      }

      id = R.id.textoAdesaoOnline;
      AppCompatTextView textoAdesaoOnline = ViewBindings.findChildViewById(rootView, id);
      if (textoAdesaoOnline == null) {
        break missingId;
      }

      // This is reached only when all seven views were found. The root cast can still fail with a
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivitySplashLoginBinding((ConstraintLayout) rootView, botaoAcessoSemLogin,
          botaoEntrarSplashLogin, constraintBotaoAcessoSemLogin, constraintLayoutCampoEntrarLogin,
          imageViewFundoSplashLogin, imageViewLogoPrincipalSplashLogin, textoAdesaoOnline);
    }
    // id holds whichever lookup failed last. Example: when the sixth lookup fails, the message
    // names imageViewLogoPrincipalSplashLogin in the form
    // package:id/imageViewLogoPrincipalSplashLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
