/*
 * Wraps the item_stories_aberto layout: a ConstraintLayout root holding three buttons, two image
 * views, a text view, a nested ConstraintLayout and a LinearLayoutCompat, each exposed as a public
 * final field. The static inflate overloads create the view tree and hand it to bind. bind
 * resolves all eight children by id in a fixed order and builds the object only when every one
 * exists; otherwise it throws a NullPointerException naming the first missing id.
 */
package br.com.norvolin.moduloprincipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloprincipal.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemStoriesAbertoBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAvancar;

  @NonNull
  public final AppCompatButton botaoFecharStories;

  @NonNull
  public final AppCompatButton botaoVoltar;

  @NonNull
  public final ConstraintLayout constraintVerMais;

  @NonNull
  public final AppCompatImageView imageViewAcao;

  @NonNull
  public final AppCompatImageView imageViewDetalhesStories;

  @NonNull
  public final LinearLayoutCompat linearAcao;

  @NonNull
  public final AppCompatTextView textoVerMais;

  private ItemStoriesAbertoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAvancar, @NonNull AppCompatButton botaoFecharStories,
      @NonNull AppCompatButton botaoVoltar, @NonNull ConstraintLayout constraintVerMais,
      @NonNull AppCompatImageView imageViewAcao,
      @NonNull AppCompatImageView imageViewDetalhesStories,
      @NonNull LinearLayoutCompat linearAcao, @NonNull AppCompatTextView textoVerMais) {
    this.rootView = rootView;
    this.botaoAvancar = botaoAvancar;
    this.botaoFecharStories = botaoFecharStories;
    this.botaoVoltar = botaoVoltar;
    this.constraintVerMais = constraintVerMais;
    this.imageViewAcao = imageViewAcao;
    this.imageViewDetalhesStories = imageViewDetalhesStories;
    this.linearAcao = linearAcao;
    this.textoVerMais = textoVerMais;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesAbertoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriesAbertoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says. parent only shapes the LayoutParams, and
    // the explicit addView below does the attaching, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_stories_aberto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesAbertoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on break the id still names the view that was
    // not found. With eight lookups, a layout missing both botaoVoltar and textoVerMais reports
    // only botaoVoltar, the earlier of the two.
    missingId: {
      id = R.id.botaoAvancar;
      AppCompatButton botaoAvancar = ViewBindings.findChildViewById(rootView, id);
      if (botaoAvancar == null) {
        break missingId;
      }

      id = R.id.botaoFecharStories;
      AppCompatButton botaoFecharStories = ViewBindings.findChildViewById(rootView, id);
      if (botaoFecharStories == null) {
        break missingId;
      }

      id = R.id.botaoVoltar;
      AppCompatButton botaoVoltar = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltar == null) {
        break missingId;
      }

      id = R.id.constraintVerMais;
      ConstraintLayout constraintVerMais = ViewBindings.findChildViewById(rootView, id);
      if (constraintVerMais == null) {
        break missingId;
      }

      id = R.id.imageViewAcao;
      AppCompatImageView imageViewAcao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAcao == null) {
        break missingId;
      }

      id = R.id.imageViewDetalhesStories;
      AppCompatImageView imageViewDetalhesStories = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetalhesStories == null) {
        break missingId;
      }

      id = R.id.linearAcao;
      LinearLayoutCompat linearAcao = ViewBindings.findChildViewById(rootView, id);
      if (linearAcao == null) {
        break missingId;
      }

      id = R.id.textoVerMais;
      AppCompatTextView textoVerMais = ViewBindings.findChildViewById(rootView, id);
      if (textoVerMais == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is itself a ConstraintLayout; a different root
      // type throws ClassCastException after all children were found.
      return new ItemStoriesAbertoBinding((ConstraintLayout) rootView, botaoAvancar,
          botaoFecharStories, botaoVoltar, constraintVerMais, imageViewAcao,
          imageViewDetalhesStories, linearAcao, textoVerMais);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
