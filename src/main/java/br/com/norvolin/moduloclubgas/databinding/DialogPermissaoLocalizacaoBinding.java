/*
 * Gives typed access to the two buttons and two text views of the dialog_permissao_localizacao
 * layout. inflate builds the tree and bind resolves the four children by id; a missing child ends
 * bind with a NullPointerException naming it. The private constructor runs only from bind, so
 * every field of a returned binding is non-null.
 */
package br.com.norvolin.moduloclubgas.databinding;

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

import br.com.norvolin.moduloclubgas.R;

public final class DialogPermissaoLocalizacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoNao;

  @NonNull
  public final AppCompatButton botaoSim;

  @NonNull
  public final AppCompatTextView textoMensagemModalGpsLocalizacao;

  @NonNull
  public final AppCompatTextView textoTituloModalGpsLocalizacao;

  /**
   * Reached only from bind, once all four views are found.
   */
  private DialogPermissaoLocalizacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoNao, @NonNull AppCompatButton botaoSim,
      @NonNull AppCompatTextView textoMensagemModalGpsLocalizacao,
      @NonNull AppCompatTextView textoTituloModalGpsLocalizacao) {
    this.rootView = rootView;
    this.botaoNao = botaoNao;
    this.botaoSim = botaoSim;
    this.textoMensagemModalGpsLocalizacao = textoMensagemModalGpsLocalizacao;
    this.textoTituloModalGpsLocalizacao = textoTituloModalGpsLocalizacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissaoLocalizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissaoLocalizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent, the root gets no LayoutParams from a container, which matters when the
    // view is placed in a window rather than a ViewGroup.
    View root = inflater.inflate(R.layout.dialog_permissao_localizacao, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissaoLocalizacaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // id always holds the id of the most recent lookup, so a break leaves exactly the missing one
    // for the message below.
    missingId: {
      id = R.id.botaoNao;
      // Type comes from the variable; a non-button view under this id throws ClassCastException
      // before the null check.
      AppCompatButton botaoNao = ViewBindings.findChildViewById(rootView, id);
      if (botaoNao == null) {
        break missingId;
      }

      id = R.id.botaoSim;
      AppCompatButton botaoSim = ViewBindings.findChildViewById(rootView, id);
      if (botaoSim == null) {
        break missingId;
      }

      id = R.id.textoMensagemModalGpsLocalizacao;
      AppCompatTextView textoMensagemModalGpsLocalizacao =
          ViewBindings.findChildViewById(rootView, id);
      if (textoMensagemModalGpsLocalizacao == null) {
        break missingId;
      }

      // Final lookup; for example, if only this text view is absent, the three earlier ones
      // succeed and this id is reported.
      id = R.id.textoTituloModalGpsLocalizacao;
      AppCompatTextView textoTituloModalGpsLocalizacao =
          ViewBindings.findChildViewById(rootView, id);
      if (textoTituloModalGpsLocalizacao == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, a case the child lookups
      // never test.
      return new DialogPermissaoLocalizacaoBinding((ConstraintLayout) rootView, botaoNao, botaoSim,
          textoMensagemModalGpsLocalizacao, textoTituloModalGpsLocalizacao);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
