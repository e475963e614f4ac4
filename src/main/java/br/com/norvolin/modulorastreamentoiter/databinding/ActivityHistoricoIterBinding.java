/*
 * Wraps the activity_historico_iter layout, exposing its root ConstraintLayout, a RecyclerView and
 * a title text view as typed fields. The inflate overloads build the view tree and pass it to
 * bind, which finds each required child by ID and then constructs the binding. bind also works on
 * a view that is already inflated. A missing child ends in a NullPointerException naming that ID,
 * so no binding is ever returned with a null field.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentoiter.R;

public final class ActivityHistoricoIterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerVeiculosIter;

  @NonNull
  public final AppCompatTextView textoTitulo;

  private ActivityHistoricoIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerVeiculosIter, @NonNull AppCompatTextView textoTitulo) {
    this.rootView = rootView;
    this.recyclerVeiculosIter = recyclerVeiculosIter;
    this.textoTitulo = textoTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoIterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the parent's layout
    // parameters. The single addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_historico_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoIterBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the ID that failed. For example, a found RecyclerView with an
    // absent textoTitulo leaves R.id.textoTitulo for the message below.
    missingId: {
      id = R.id.recyclerVeiculosIter;
      RecyclerView recyclerVeiculosIter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculosIter == null) {
        break missingId;
      }

      id = R.id.textoTitulo;
      AppCompatTextView textoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textoTitulo == null) {
        break missingId;
      }

      return new ActivityHistoricoIterBinding((ConstraintLayout) rootView, recyclerVeiculosIter,
          textoTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
