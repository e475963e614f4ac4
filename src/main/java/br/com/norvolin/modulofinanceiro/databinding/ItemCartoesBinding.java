/*
 * Wraps the item_cartoes layout, whose root is a LinearLayoutCompat holding the button found under
 * botaoAdicionarCartao. inflate builds the layout and gives its root to bind. bind looks up the
 * button and builds the instance, or throws an error naming the id when the button is absent.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ItemCartoesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoAdicionarCartao;

  private ItemCartoesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoAdicionarCartao) {
    this.rootView = rootView;
    this.botaoAdicionarCartao = botaoAdicionarCartao;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching happens through
    // addView below, and when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.item_cartoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // With a single lookup, the only id the error can name is botaoAdicionarCartao.
      id = R.id.botaoAdicionarCartao;
      AppCompatButton botaoAdicionarCartao = ViewBindings.findChildViewById(rootView, id);
      if (botaoAdicionarCartao == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemCartoesBinding((LinearLayoutCompat) rootView, botaoAdicionarCartao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
