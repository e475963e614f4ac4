/*
 * Gives typed access to the views of layout_localizacao_mundo7: the root ConstraintLayout, the
 * refresh button, an inner ConstraintLayout and the address text. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, then call bind. bind looks up
 * each required child in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package br.com.norvolin.modulomundo7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulomundo7.R;

public final class LayoutLocalizacaoMundo7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAtualizarPosicao;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView textoEndereco;

  private LayoutLocalizacaoMundo7Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAtualizarPosicao, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView textoEndereco) {
    this.rootView = rootView;
    this.botaoAtualizarPosicao = botaoAtualizarPosicao;
    this.constraintLayout = constraintLayout;
    this.textoEndereco = textoEndereco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalizacaoMundo7Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalizacaoMundo7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done below with addView, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_localizacao_mundo7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalizacaoMundo7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.botaoAtualizarPosicao;
      AppCompatButton botaoAtualizarPosicao = ViewBindings.findChildViewById(rootView, id);
      if (botaoAtualizarPosicao == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textoEndereco;
      AppCompatTextView textoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textoEndereco == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LayoutLocalizacaoMundo7Binding((ConstraintLayout) rootView, botaoAtualizarPosicao,
          constraintLayout, textoEndereco);
    }
    // Example: if textoEndereco is absent, id holds R.id.textoEndereco and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
