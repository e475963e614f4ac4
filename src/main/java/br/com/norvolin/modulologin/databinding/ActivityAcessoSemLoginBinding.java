/*
 * Wraps the views of the activity_acesso_sem_login layout so callers reach them through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child once, in a fixed order, and fails with the name of
 * the first one that is absent. The resulting object holds only final references, so it reflects
 * the tree as it was when bind ran.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

public final class ActivityAcessoSemLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat botaoAcessarRastreamentoSemLogin;

  @NonNull
  public final AppCompatImageView chevronRastreamento;

  @NonNull
  public final AppCompatImageView imgConheca;

  private ActivityAcessoSemLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat botaoAcessarRastreamentoSemLogin,
      @NonNull AppCompatImageView chevronRastreamento, @NonNull AppCompatImageView imgConheca) {
    this.rootView = rootView;
    this.botaoAcessarRastreamentoSemLogin = botaoAcessarRastreamentoSemLogin;
    this.chevronRastreamento = chevronRastreamento;
    this.imgConheca = imgConheca;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcessoSemLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcessoSemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent, while the parent still supplies layout params. With attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_acesso_sem_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcessoSemLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.botaoAcessarRastreamentoSemLogin;
      LinearLayoutCompat botaoAcessarRastreamentoSemLogin = ViewBindings.findChildViewById(rootView, id);
      if (botaoAcessarRastreamentoSemLogin == null) {
        break missingId;
      }

      id = R.id.chevronRastreamento;
      AppCompatImageView chevronRastreamento = ViewBindings.findChildViewById(rootView, id);
      if (chevronRastreamento == null) {
        break missingId;
      }

      id = R.id.imgConheca;
      AppCompatImageView imgConheca = ViewBindings.findChildViewById(rootView, id);
      if (imgConheca == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, so
      // that case never reaches the missing-view message.
      return new ActivityAcessoSemLoginBinding((LinearLayoutCompat) rootView,
          botaoAcessarRastreamentoSemLogin, chevronRastreamento, imgConheca);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
