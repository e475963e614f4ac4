/*
 * Wraps one inflated view tree and keeps final references to its child views, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view from the layout resource
 * and pass it to bind; a caller that already has the view can call bind directly. bind looks up
 * each required child id in a fixed order and builds an instance only when every lookup succeeds,
 * otherwise it throws with the resource name of the first id not found. The private constructor
 * sets every reference exactly once, so an instance keeps the views it was bound with.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

/**
 * View binding for the {@code item_adapter_veiculos_aid} layout.
 */
public final class ItemAdapterVeiculosAidBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout there; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoHistoricoAssistenciaAID;

  @NonNull
  public final AppCompatButton botaoNovaAssistenciaAID;

  @NonNull
  public final ConstraintLayout constraintLayoutDadosVeiculoAID;

  /**
   * Unlike the other view fields, bind does not look this up by id: it assigns the root view
   * itself, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemAdapterVeiculoAID;

  @NonNull
  public final AppCompatImageView imagemVeiculoAID;

  @NonNull
  public final AppCompatTextView textoAssistencia24h;

  @NonNull
  public final AppCompatTextView textoHistorico;

  @NonNull
  public final AppCompatTextView textoModeloVeiculoItemAdapterAID;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculoItemAdapterAID;

  @NonNull
  public final AppCompatTextView textoSituacaoVeiculoItemAdapterAID;

  @NonNull
  public final View viewHorizontalAID;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ItemAdapterVeiculosAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoHistoricoAssistenciaAID,
      @NonNull AppCompatButton botaoNovaAssistenciaAID,
      @NonNull ConstraintLayout constraintLayoutDadosVeiculoAID,
      @NonNull ConstraintLayout constraintLayoutItemAdapterVeiculoAID,
      @NonNull AppCompatImageView imagemVeiculoAID, @NonNull AppCompatTextView textoAssistencia24h,
      @NonNull AppCompatTextView textoHistorico,
      @NonNull AppCompatTextView textoModeloVeiculoItemAdapterAID,
      @NonNull AppCompatTextView textoPlacaVeiculoItemAdapterAID,
      @NonNull AppCompatTextView textoSituacaoVeiculoItemAdapterAID,
      @NonNull View viewHorizontalAID) {
    this.rootView = rootView;
    this.botaoHistoricoAssistenciaAID = botaoHistoricoAssistenciaAID;
    this.botaoNovaAssistenciaAID = botaoNovaAssistenciaAID;
    this.constraintLayoutDadosVeiculoAID = constraintLayoutDadosVeiculoAID;
    this.constraintLayoutItemAdapterVeiculoAID = constraintLayoutItemAdapterVeiculoAID;
    this.imagemVeiculoAID = imagemVeiculoAID;
    this.textoAssistencia24h = textoAssistencia24h;
    this.textoHistorico = textoHistorico;
    this.textoModeloVeiculoItemAdapterAID = textoModeloVeiculoItemAdapterAID;
    this.textoPlacaVeiculoItemAdapterAID = textoPlacaVeiculoItemAdapterAID;
    this.textoSituacaoVeiculoItemAdapterAID = textoSituacaoVeiculoItemAdapterAID;
    this.viewHorizontalAID = viewHorizontalAID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created without a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ItemAdapterVeiculosAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterVeiculosAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root; a non-null
    // parent only supplies layout params. If attaching were left to the inflater, it would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_adapter_veiculos_aid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child gives a NullPointerException naming its id, and a root that is not a
   * ConstraintLayout gives a ClassCastException; which one is thrown depends on the order of the
   * steps below.
   */
  @NonNull
  public static ItemAdapterVeiculosAidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // the return is skipped; the code after the block runs only in that case.
    missingId: {
      id = R.id.botaoHistoricoAssistenciaAID;
      AppCompatButton botaoHistoricoAssistenciaAID = ViewBindings.findChildViewById(rootView, id);
      if (botaoHistoricoAssistenciaAID == null) {
        break missingId;
      }

      id = R.id.botaoNovaAssistenciaAID;
      AppCompatButton botaoNovaAssistenciaAID = ViewBindings.findChildViewById(rootView, id);
      if (botaoNovaAssistenciaAID == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDadosVeiculoAID;
      ConstraintLayout constraintLayoutDadosVeiculoAID = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDadosVeiculoAID == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups. A root of another type therefore fails
      // with ClassCastException only if those three ids were found; if one was missing, the
      // NullPointerException below comes first.
      ConstraintLayout constraintLayoutItemAdapterVeiculoAID = (ConstraintLayout) rootView;

      id = R.id.imagemVeiculoAID;
      AppCompatImageView imagemVeiculoAID = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculoAID == null) {
        break missingId;
      }

      id = R.id.textoAssistencia24h;
      AppCompatTextView textoAssistencia24h = ViewBindings.findChildViewById(rootView, id);
      if (textoAssistencia24h == null) {
        break missingId;
      }

      id = R.id.textoHistorico;
      AppCompatTextView textoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (textoHistorico == null) {
        break missingId;
      }

      id = R.id.textoModeloVeiculoItemAdapterAID;
      AppCompatTextView textoModeloVeiculoItemAdapterAID = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloVeiculoItemAdapterAID == null) {
        break missingId;
      }

      id = R.id.textoPlacaVeiculoItemAdapterAID;
      AppCompatTextView textoPlacaVeiculoItemAdapterAID = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaVeiculoItemAdapterAID == null) {
        break missingId;
      }

      id = R.id.textoSituacaoVeiculoItemAdapterAID;
      AppCompatTextView textoSituacaoVeiculoItemAdapterAID = ViewBindings.findChildViewById(rootView, id);
      if (textoSituacaoVeiculoItemAdapterAID == null) {
        break missingId;
      }

      id = R.id.viewHorizontalAID;
      View viewHorizontalAID = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalAID == null) {
        break missingId;
      }

      // Reached only when all ten id lookups have succeeded.
      return new ItemAdapterVeiculosAidBinding((ConstraintLayout) rootView,
          botaoHistoricoAssistenciaAID, botaoNovaAssistenciaAID, constraintLayoutDadosVeiculoAID,
          constraintLayoutItemAdapterVeiculoAID, imagemVeiculoAID, textoAssistencia24h,
          textoHistorico, textoModeloVeiculoItemAdapterAID, textoPlacaVeiculoItemAdapterAID,
          textoSituacaoVeiculoItemAdapterAID, viewHorizontalAID);
    }
    // id is the id of the first lookup that failed, so if textoHistorico and viewHorizontalAID
    // were both absent, the message would name textoHistorico, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported, because the ids checked after the failed one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
