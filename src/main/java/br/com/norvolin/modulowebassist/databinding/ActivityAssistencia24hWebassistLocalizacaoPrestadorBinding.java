/*
 * Binds the activity_assistencia24h_webassist_localizacao_prestador layout, whose root is a
 * LinearLayoutCompat, and exposes its two required child views as final fields. The inflate
 * overloads inflate the layout detached, optionally add the root to a parent, then call bind. Bind
 * looks up btnAtualizarPosicao and then opcoesMapa, and throws naming the first one missing.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAtualizarPosicao;

  @NonNull
  public final LinearLayoutCompat opcoesMapa;

  private ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnAtualizarPosicao,
      @NonNull LinearLayoutCompat opcoesMapa) {
    this.rootView = rootView;
    this.btnAtualizarPosicao = btnAtualizarPosicao;
    this.opcoesMapa = opcoesMapa;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is this layout's root, which
    // bind expects. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_localizacao_prestador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding bind(
      @NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnAtualizarPosicao;
      AppCompatButton btnAtualizarPosicao = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizarPosicao == null) {
        break missingId;
      }

      // Reached only once btnAtualizarPosicao was found, so when both views are absent the message
      // names btnAtualizarPosicao.
      id = R.id.opcoesMapa;
      LinearLayoutCompat opcoesMapa = ViewBindings.findChildViewById(rootView, id);
      if (opcoesMapa == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding((LinearLayoutCompat) rootView,
          btnAtualizarPosicao, opcoesMapa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
