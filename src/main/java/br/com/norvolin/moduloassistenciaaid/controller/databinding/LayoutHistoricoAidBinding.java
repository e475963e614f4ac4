/*
 * Binds a view tree with three required children found by id and exposes them as final fields next
 * to the root. inflate creates the view from the layout resource and passes it to bind, which
 * either returns a fully populated instance or throws, naming the first id it could not find.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

/**
 * View binding for the {@code layout_historico_aid} layout.
 */
public final class LayoutHistoricoAidBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout when the instance is built; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAssistenciaAidHistorico;

  @NonNull
  public final RecyclerView recycleFragmentoListaVeiculosHistorico;

  @NonNull
  public final AppCompatTextView txtTituloFragmentoVeiculos;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private LayoutHistoricoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutAssistenciaAidHistorico,
      @NonNull RecyclerView recycleFragmentoListaVeiculosHistorico,
      @NonNull AppCompatTextView txtTituloFragmentoVeiculos) {
    this.rootView = rootView;
    this.frameLayoutAssistenciaAidHistorico = frameLayoutAssistenciaAidHistorico;
    this.recycleFragmentoListaVeiculosHistorico = recycleFragmentoListaVeiculosHistorico;
    this.txtTituloFragmentoVeiculos = txtTituloFragmentoVeiculos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoricoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The inflater itself never attaches, so
   * bind receives the inflated root rather than the parent.
   */
  @NonNull
  public static LayoutHistoricoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_historico_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails only at the cast in the return, and only if all
   * three ids were found first.
   */
  @NonNull
  public static LayoutHistoricoAidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to the id that failed, skipping the return.
    missingId: {
      id = R.id.frameLayoutAssistenciaAidHistorico;
      FrameLayout frameLayoutAssistenciaAidHistorico = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAssistenciaAidHistorico == null) {
        break missingId;
      }

      // The resource ids here and on the next lookup use underscored names, which differ from the
      // field names, so an error message shows an entry such as
      // recycle_fragmento_lista_veiculos_historico and not the field name.
      id = R.id.recycle_fragmento_lista_veiculos_historico;
      RecyclerView recycleFragmentoListaVeiculosHistorico = ViewBindings.findChildViewById(rootView, id);
      if (recycleFragmentoListaVeiculosHistorico == null) {
        break missingId;
      }

      id = R.id.txt_titulo_fragmento_veiculos;
      AppCompatTextView txtTituloFragmentoVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloFragmentoVeiculos == null) {
        break missingId;
      }

      return new LayoutHistoricoAidBinding((ConstraintLayout) rootView,
          frameLayoutAssistenciaAidHistorico, recycleFragmentoListaVeiculosHistorico,
          txtTituloFragmentoVeiculos);
    }
    // Only the first absent id is named; later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
