/*
 * Holds typed references to btnVoltar, recycleVeiculos, txtTitulo and voltar inside the
 * informacoes layout. inflate builds the tree and calls bind, which resolves the four children in
 * that order. bind returns an instance only when all four are present; otherwise it throws, naming
 * the first id not found.
 */
package br.com.norvolin.modulorastreamentogetrak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogetrak.R;

public final class InformacoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final RecyclerView recycleVeiculos;

  @NonNull
  public final TextView txtTitulo;

  /**
   * Found by R.id.voltar among the root's descendants. It is a separate field from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout voltar;

  private InformacoesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnVoltar,
      @NonNull RecyclerView recycleVeiculos, @NonNull TextView txtTitulo,
      @NonNull ConstraintLayout voltar) {
    this.rootView = rootView;
    this.btnVoltar = btnVoltar;
    this.recycleVeiculos = recycleVeiculos;
    this.txtTitulo = txtTitulo;
    this.voltar = voltar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformacoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the returned view is the layout
    // root. With attachToParent true, addView then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.informacoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformacoesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btnVoltar;
      AppCompatButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      // The resource id is recycle_veiculos while the field is recycleVeiculos, so an error for
      // this view shows the underscored name.
      id = R.id.recycle_veiculos;
      RecyclerView recycleVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (recycleVeiculos == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      id = R.id.voltar;
      ConstraintLayout voltar = ViewBindings.findChildViewById(rootView, id);
      if (voltar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new InformacoesBinding((ConstraintLayout) rootView, btnVoltar, recycleVeiculos,
          txtTitulo, voltar);
    }
    // Runs only after a break. For example, if btnVoltar and recycle_veiculos resolve but
    // txtTitulo does not, id is R.id.txtTitulo and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
