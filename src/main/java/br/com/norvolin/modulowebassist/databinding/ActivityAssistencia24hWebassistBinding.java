/*
 * Wraps one inflated layout and hands out typed references to its four required child views. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and throws as
 * soon as one is absent. A returned instance therefore always has every public field non-null.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPrecisaAjuda;

  @NonNull
  public final AppCompatImageView imagemCalendario;

  @NonNull
  public final RecyclerView recyclerVeiculosHistoricoWebAssist;

  @NonNull
  public final AppCompatTextView textoTituloHistorico;

  private ActivityAssistencia24hWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPrecisaAjuda,
      @NonNull AppCompatImageView imagemCalendario,
      @NonNull RecyclerView recyclerVeiculosHistoricoWebAssist,
      @NonNull AppCompatTextView textoTituloHistorico) {
    this.rootView = rootView;
    this.constraintLayoutPrecisaAjuda = constraintLayoutPrecisaAjuda;
    this.imagemCalendario = imagemCalendario;
    this.recyclerVeiculosHistoricoWebAssist = recyclerVeiculosHistoricoWebAssist;
    this.textoTituloHistorico = textoTituloHistorico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent still supplies layout
    // params, and bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name exactly which view was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The block only ends
    // normally through its return.
    missingId: {
      id = R.id.constraintLayoutPrecisaAjuda;
      ConstraintLayout constraintLayoutPrecisaAjuda = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPrecisaAjuda == null) {
        break missingId;
      }

      id = R.id.imagemCalendario;
      AppCompatImageView imagemCalendario = ViewBindings.findChildViewById(rootView, id);
      if (imagemCalendario == null) {
        break missingId;
      }

      id = R.id.recyclerVeiculosHistoricoWebAssist;
      RecyclerView recyclerVeiculosHistoricoWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculosHistoricoWebAssist == null) {
        break missingId;
      }

      id = R.id.textoTituloHistorico;
      AppCompatTextView textoTituloHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloHistorico == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new ActivityAssistencia24hWebassistBinding((ConstraintLayout) rootView, constraintLayoutPrecisaAjuda, imagemCalendario, recyclerVeiculosHistoricoWebAssist, textoTituloHistorico);
    }
    // getResourceName gives the full package:type/entry form, so a missing imagemCalendario is
    // reported ending in id/imagemCalendario. If several views are missing, only the first in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
