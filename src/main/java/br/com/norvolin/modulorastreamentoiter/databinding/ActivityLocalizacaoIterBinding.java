/*
 * Wraps the activity_localizacao_iter layout, exposing six views beneath its root ConstraintLayout
 * as typed final fields: a button, an image, a nested ConstraintLayout, a LinearLayoutCompat and
 * two text views. The inflate overloads create the view tree and route it through bind, which
 * resolves each child by ID in a fixed order before calling the private constructor. The first ID
 * that cannot be found aborts binding with a NullPointerException, so a returned instance never
 * carries a null view.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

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

import br.com.norvolin.modulorastreamentoiter.R;

public final class ActivityLocalizacaoIterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAtualizarPosicaoIter;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imagemIconePonteiroIter;

  @NonNull
  public final LinearLayoutCompat linearInformacao;

  @NonNull
  public final AppCompatTextView textoEnderecoIter;

  @NonNull
  public final AppCompatTextView textoLocalizacaoAtualIter;

  /**
   * Only stores the views resolved by bind. Because it is private and bind is its only caller,
   * every instance has passed the null checks there.
   */
  private ActivityLocalizacaoIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAtualizarPosicaoIter,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatImageView imagemIconePonteiroIter,
      @NonNull LinearLayoutCompat linearInformacao, @NonNull AppCompatTextView textoEnderecoIter,
      @NonNull AppCompatTextView textoLocalizacaoAtualIter) {
    this.rootView = rootView;
    this.botaoAtualizarPosicaoIter = botaoAtualizarPosicaoIter;
    this.constraintLayout2 = constraintLayout2;
    this.imagemIconePonteiroIter = imagemIconePonteiroIter;
    this.linearInformacao = linearInformacao;
    this.textoEnderecoIter = textoEnderecoIter;
    this.textoLocalizacaoAtualIter = textoLocalizacaoAtualIter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoIterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // The addView below is then the only attachment, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_localizacao_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizacaoIterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each one assigns id before searching, so the break
    // leaves the first missing ID. For example, if the button and constraintLayout2 are found but
    // imagemIconePonteiroIter is not, the message names imagemIconePonteiroIter and the later
    // views are never checked.
    missingId: {
      id = R.id.botaoAtualizarPosicaoIter;
      AppCompatButton botaoAtualizarPosicaoIter = ViewBindings.findChildViewById(rootView, id);
      if (botaoAtualizarPosicaoIter == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imagemIconePonteiroIter;
      AppCompatImageView imagemIconePonteiroIter = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconePonteiroIter == null) {
        break missingId;
      }

      id = R.id.linearInformacao;
      LinearLayoutCompat linearInformacao = ViewBindings.findChildViewById(rootView, id);
      if (linearInformacao == null) {
        break missingId;
      }

      id = R.id.textoEnderecoIter;
      AppCompatTextView textoEnderecoIter = ViewBindings.findChildViewById(rootView, id);
      if (textoEnderecoIter == null) {
        break missingId;
      }

      id = R.id.textoLocalizacaoAtualIter;
      AppCompatTextView textoLocalizacaoAtualIter = ViewBindings.findChildViewById(rootView, id);
      if (textoLocalizacaoAtualIter == null) {
        break missingId;
      }

      return new ActivityLocalizacaoIterBinding((ConstraintLayout) rootView,
          botaoAtualizarPosicaoIter, constraintLayout2, imagemIconePonteiroIter, linearInformacao,
          textoEnderecoIter, textoLocalizacaoAtualIter);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
