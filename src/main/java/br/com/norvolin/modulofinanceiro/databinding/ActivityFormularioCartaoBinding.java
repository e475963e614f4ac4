/*
 * Binds the views of the activity_formulario_cartao layout to typed fields. Both inflate overloads
 * end in bind, which looks up nine child ids in order and throws on the first one absent. Only a
 * complete lookup reaches the private constructor, so every field of a built binding is non-null.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityFormularioCartaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoHintCvv;

  /**
   * A plain LinearLayoutCompat under the id layoutCartao, which differs from the layout_cartao
   * include that ActivityPagamentoCartaoBinding wraps in a nested binding.
   */
  @NonNull
  public final LinearLayoutCompat layoutCartao;

  @NonNull
  public final AppCompatTextView termosAviso;

  @NonNull
  public final AppCompatCheckBox termosCheckbox;

  @NonNull
  public final AppCompatEditText txtCvvCartao;

  @NonNull
  public final AppCompatEditText txtNomeCartao;

  /**
   * Unlike the other text fields, this one is a Material TextInputEditText. Changing its element
   * type in the layout needs the same change here, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText txtNumeroCartao;

  @NonNull
  public final AppCompatEditText txtValidadeAnoCartao;

  @NonNull
  public final AppCompatEditText txtValidadeMesCartao;

  private ActivityFormularioCartaoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoHintCvv, @NonNull LinearLayoutCompat layoutCartao,
      @NonNull AppCompatTextView termosAviso, @NonNull AppCompatCheckBox termosCheckbox,
      @NonNull AppCompatEditText txtCvvCartao, @NonNull AppCompatEditText txtNomeCartao,
      @NonNull TextInputEditText txtNumeroCartao, @NonNull AppCompatEditText txtValidadeAnoCartao,
      @NonNull AppCompatEditText txtValidadeMesCartao) {
    this.rootView = rootView;
    this.botaoHintCvv = botaoHintCvv;
    this.layoutCartao = layoutCartao;
    this.termosAviso = termosAviso;
    this.termosCheckbox = termosCheckbox;
    this.txtCvvCartao = txtCvvCartao;
    this.txtNomeCartao = txtNomeCartao;
    this.txtNumeroCartao = txtNumeroCartao;
    this.txtValidadeAnoCartao = txtValidadeAnoCartao;
    this.txtValidadeMesCartao = txtValidadeMesCartao;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormularioCartaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormularioCartaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root, not parent, goes to bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_formulario_cartao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormularioCartaoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that was not found, which the code after the block turns
    // into the exception message.
    missingId: {
      // Ids written with underscores in the layout, such as botao_hint_cvv, termos_aviso and
      // termos_checkbox, sit in camelCase fields here, so renaming one means updating both this
      // constant and its field.
      id = R.id.botao_hint_cvv;
      AppCompatButton botaoHintCvv = ViewBindings.findChildViewById(rootView, id);
      if (botaoHintCvv == null) {
        break missingId;
      }

      id = R.id.layoutCartao;
      LinearLayoutCompat layoutCartao = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartao == null) {
        break missingId;
      }

      id = R.id.termos_aviso;
      AppCompatTextView termosAviso = ViewBindings.findChildViewById(rootView, id);
      if (termosAviso == null) {
        break missingId;
      }

      id = R.id.termos_checkbox;
      AppCompatCheckBox termosCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termosCheckbox == null) {
        break missingId;
      }

      id = R.id.txtCvvCartao;
      AppCompatEditText txtCvvCartao = ViewBindings.findChildViewById(rootView, id);
      if (txtCvvCartao == null) {
        break missingId;
      }

      id = R.id.txtNomeCartao;
      AppCompatEditText txtNomeCartao = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeCartao == null) {
        break missingId;
      }

      id = R.id.txtNumeroCartao;
      TextInputEditText txtNumeroCartao = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroCartao == null) {
        break missingId;
      }

      id = R.id.txtValidadeAnoCartao;
      AppCompatEditText txtValidadeAnoCartao = ViewBindings.findChildViewById(rootView, id);
      if (txtValidadeAnoCartao == null) {
        break missingId;
      }

      id = R.id.txtValidadeMesCartao;
      AppCompatEditText txtValidadeMesCartao = ViewBindings.findChildViewById(rootView, id);
      if (txtValidadeMesCartao == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all nine children were found, so a root that
      // is not a LinearLayoutCompat throws ClassCastException only when every child is present.
      return new ActivityFormularioCartaoBinding((LinearLayoutCompat) rootView, botaoHintCvv,
          layoutCartao, termosAviso, termosCheckbox, txtCvvCartao, txtNomeCartao, txtNumeroCartao,
          txtValidadeAnoCartao, txtValidadeMesCartao);
    }
    // Example: if txtNomeCartao were absent, the five lookups before it succeed, id is left as
    // R.id.txtNomeCartao, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
