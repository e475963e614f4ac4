/*
 * Binds the bottom contact menu layout: a LinearLayoutCompat root containing a nested
 * LinearLayoutCompat and three text views, named for the association, the CNPJ and the assistance
 * phone. inflate builds R.layout.menu_inferior_telefone_webassist and calls bind. bind resolves
 * the four children by ID in order and constructs the instance only if all are present.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulowebassist.R;

public final class MenuInferiorTelefoneWebassistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.linearLayout beneath the root, unlike getRoot(), which returns the root view
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * The IDs are txt_associacao and txt_cnpj while the fields use camel case; bind maps each ID to
   * its field.
   */
  @NonNull
  public final AppCompatTextView txtAssociacao;

  @NonNull
  public final AppCompatTextView txtCnpj;

  @NonNull
  public final AppCompatTextView txtTelefoneAssistenciaMenuInferior;

  /**
   * Only bind calls this, with all four children already found.
   */
  private MenuInferiorTelefoneWebassistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView txtAssociacao,
      @NonNull AppCompatTextView txtCnpj,
      @NonNull AppCompatTextView txtTelefoneAssistenciaMenuInferior) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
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
  public static MenuInferiorTelefoneWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static MenuInferiorTelefoneWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_inferior_telefone_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInferiorTelefoneWebassistBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order is linearLayout, txt_associacao, txt_cnpj,
      // txtTelefoneAssistenciaMenuInferior; the first absent one ends the block.
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The root cast to LinearLayoutCompat runs only after all four lookups succeed, and throws
      // ClassCastException for any other root type.
      return new MenuInferiorTelefoneWebassistBinding((LinearLayoutCompat) rootView, linearLayout,
          txtAssociacao, txtCnpj, txtTelefoneAssistenciaMenuInferior);
    }
    // A layout lacking txt_cnpj, for example, leaves id at R.id.txt_cnpj, so the message ends with
    // ":id/txt_cnpj".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
