/*
 * Binds the menu_inferior_telefone_furtoeroubo layout, a LinearLayoutCompat root holding a nested
 * LinearLayoutCompat and three AppCompatTextViews, to final fields. The static inflate overloads
 * create the view tree and pass it to bind. bind resolves every child by ID in a fixed order and
 * either returns a fully populated binding or throws, so a binding with a null field is never
 * returned.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class MenuInferiorTelefoneFurtoerouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutRodape;

  @NonNull
  public final AppCompatTextView txtAssociacao;

  @NonNull
  public final AppCompatTextView txtCnpj;

  @NonNull
  public final AppCompatTextView txtTelefoneAssistenciaMenuInferior;

  private MenuInferiorTelefoneFurtoerouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutRodape, @NonNull AppCompatTextView txtAssociacao,
      @NonNull AppCompatTextView txtCnpj,
      @NonNull AppCompatTextView txtTelefoneAssistenciaMenuInferior) {
    this.rootView = rootView;
    this.linearLayoutRodape = linearLayoutRodape;
    this.txtAssociacao = txtAssociacao;
    this.txtCnpj = txtCnpj;
    this.txtTelefoneAssistenciaMenuInferior = txtTelefoneAssistenciaMenuInferior;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInferiorTelefoneFurtoerouboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInferiorTelefoneFurtoerouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_inferior_telefone_furtoeroubo, parent, false);
    // When attachToParent is true, parent must be non-null here; the one-argument overload avoids
    // this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInferiorTelefoneFurtoerouboBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order linearLayoutRodape, txt_associacao, txt_cnpj,
    // txtTelefoneAssistenciaMenuInferior, and only the first absent view is reported. For example,
    // with both txt_cnpj and the phone view missing, the message names txt_cnpj.
    missingId: {
      id = R.id.linearLayoutRodape;
      LinearLayoutCompat linearLayoutRodape = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRodape == null) {
        break missingId;
      }

      id = R.id.txt_associacao;
      AppCompatTextView txtAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (txtAssociacao == null) {
        break missingId;
      }

      id = R.id.txt_cnpj;
      AppCompatTextView txtCnpj = ViewBindings.findChildViewById(rootView, id);
      if (txtCnpj == null) {
        break missingId;
      }

      id = R.id.txtTelefoneAssistenciaMenuInferior;
      AppCompatTextView txtTelefoneAssistenciaMenuInferior = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefoneAssistenciaMenuInferior == null) {
        break missingId;
      }

      return new MenuInferiorTelefoneFurtoerouboBinding((LinearLayoutCompat) rootView,
          linearLayoutRodape, txtAssociacao, txtCnpj, txtTelefoneAssistenciaMenuInferior);
    }
    // Converts the numeric ID left in id into its resource name, so the NullPointerException
    // message names the entry that failed to resolve rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
