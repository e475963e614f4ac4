/*
 * Gives typed access to the seven child views of the activity_principal_aid layout. inflate builds
 * the tree from that layout and passes its root to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only when all are present; any absence ends in a
 * NullPointerException naming the id. Fields are final, so a binding never changes after bind
 * returns.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityPrincipalAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPrecisaAjudaAID;

  @NonNull
  public final ConstraintLayout constraintLayoutSubtituloAID;

  @NonNull
  public final AppCompatImageView imagemAssistencia24h;

  @NonNull
  public final AppCompatImageView imagemTelefoneAID;

  @NonNull
  public final RecyclerView recyclerVeiculosHistoricoWebAssist;

  @NonNull
  public final AppCompatTextView textoPrecisaAjudaAID;

  @NonNull
  public final AppCompatTextView textoTituloHistoricoAID;

  /**
   * Private: instances exist only through bind, which has already verified that each argument is
   * non-null.
   */
  private ActivityPrincipalAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPrecisaAjudaAID,
      @NonNull ConstraintLayout constraintLayoutSubtituloAID,
      @NonNull AppCompatImageView imagemAssistencia24h, @NonNull AppCompatImageView imagemTelefoneAID,
      @NonNull RecyclerView recyclerVeiculosHistoricoWebAssist,
      @NonNull AppCompatTextView textoPrecisaAjudaAID,
      @NonNull AppCompatTextView textoTituloHistoricoAID) {
    this.rootView = rootView;
    this.constraintLayoutPrecisaAjudaAID = constraintLayoutPrecisaAjudaAID;
    this.constraintLayoutSubtituloAID = constraintLayoutSubtituloAID;
    this.imagemAssistencia24h = imagemAssistencia24h;
    this.imagemTelefoneAID = imagemTelefoneAID;
    this.recyclerVeiculosHistoricoWebAssist = recyclerVeiculosHistoricoWebAssist;
    this.textoPrecisaAjudaAID = textoPrecisaAjudaAID;
    this.textoTituloHistoricoAID = textoTituloHistoricoAID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalAidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent, with attaching
    // done below. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_principal_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; that cast happens only at the end, after all seven
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityPrincipalAidBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly this id if the
      // lookup breaks out. With several views missing, the first in this order is the one named.
      id = R.id.constraintLayoutPrecisaAjudaAID;
      ConstraintLayout constraintLayoutPrecisaAjudaAID = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPrecisaAjudaAID == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSubtituloAID;
      ConstraintLayout constraintLayoutSubtituloAID = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubtituloAID == null) {
        break missingId;
      }

      id = R.id.imagemAssistencia24h;
      AppCompatImageView imagemAssistencia24h = ViewBindings.findChildViewById(rootView, id);
      if (imagemAssistencia24h == null) {
        break missingId;
      }

      id = R.id.imagemTelefoneAID;
      AppCompatImageView imagemTelefoneAID = ViewBindings.findChildViewById(rootView, id);
      if (imagemTelefoneAID == null) {
        break missingId;
      }

      id = R.id.recyclerVeiculosHistoricoWebAssist;
      RecyclerView recyclerVeiculosHistoricoWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculosHistoricoWebAssist == null) {
        break missingId;
      }

      id = R.id.textoPrecisaAjudaAID;
      AppCompatTextView textoPrecisaAjudaAID = ViewBindings.findChildViewById(rootView, id);
      if (textoPrecisaAjudaAID == null) {
        break missingId;
      }

      id = R.id.textoTituloHistoricoAID;
      AppCompatTextView textoTituloHistoricoAID = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloHistoricoAID == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups found a view; a root of another class than
      // ConstraintLayout throws ClassCastException here.
      return new ActivityPrincipalAidBinding((ConstraintLayout) rootView,
          constraintLayoutPrecisaAjudaAID, constraintLayoutSubtituloAID, imagemAssistencia24h,
          imagemTelefoneAID, recyclerVeiculosHistoricoWebAssist, textoPrecisaAjudaAID,
          textoTituloHistoricoAID);
    }
    // getResourceName yields the full package:id/entry name, so the message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
