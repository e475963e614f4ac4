/*
 * Binds the vehicle list item layout so callers get typed access to two buttons, an image, five
 * text views, a divider view and a nested ConstraintLayout without doing their own lookups.
 * inflate builds the view tree from R.layout.item_adapter_veiculos_webassist and passes it to
 * bind. bind resolves each required child by its resource ID and hands the references to a private
 * constructor. Because construction only goes through bind, every instance holds non-null views;
 * if any ID is absent, bind throws instead of returning. The root must be a ConstraintLayout,
 * since bind casts it both for the root field and for constraintLayoutItemAdapterVeiculoWebAssist.
 */
package br.com.norvolin.modulowebassist.databinding;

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

import br.com.norvolin.modulowebassist.R;

public final class ItemAdapterVeiculosWebassistBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is the same object stored in
   * constraintLayoutItemAdapterVeiculoWebAssist.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoHistoricoAssistencia;

  @NonNull
  public final AppCompatButton botaoNovaAssistencia;

  @NonNull
  public final ConstraintLayout constraintLayoutDadosVeiculo;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist;

  @NonNull
  public final AppCompatImageView imagemVeiculo;

  @NonNull
  public final AppCompatTextView textoAssistencia24h;

  @NonNull
  public final AppCompatTextView textoHistorico;

  @NonNull
  public final AppCompatTextView textoModeloVeiculoItemAdapterWebAssist;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculoItemAdapterWebAssist;

  @NonNull
  public final AppCompatTextView textoSituacaoVeiculoItemAdapterWebAssist;

  @NonNull
  public final View viewHorizontal;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null and are
   * simply stored.
   */
  private ItemAdapterVeiculosWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoHistoricoAssistencia,
      @NonNull AppCompatButton botaoNovaAssistencia,
      @NonNull ConstraintLayout constraintLayoutDadosVeiculo,
      @NonNull ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist,
      @NonNull AppCompatImageView imagemVeiculo, @NonNull AppCompatTextView textoAssistencia24h,
      @NonNull AppCompatTextView textoHistorico,
      @NonNull AppCompatTextView textoModeloVeiculoItemAdapterWebAssist,
      @NonNull AppCompatTextView textoPlacaVeiculoItemAdapterWebAssist,
      @NonNull AppCompatTextView textoSituacaoVeiculoItemAdapterWebAssist,
      @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.botaoHistoricoAssistencia = botaoHistoricoAssistencia;
    this.botaoNovaAssistencia = botaoNovaAssistencia;
    this.constraintLayoutDadosVeiculo = constraintLayoutDadosVeiculo;
    this.constraintLayoutItemAdapterVeiculoWebAssist = constraintLayoutItemAdapterVeiculoWebAssist;
    this.imagemVeiculo = imagemVeiculo;
    this.textoAssistencia24h = textoAssistencia24h;
    this.textoHistorico = textoHistorico;
    this.textoModeloVeiculoItemAdapterWebAssist = textoModeloVeiculoItemAdapterWebAssist;
    this.textoPlacaVeiculoItemAdapterWebAssist = textoPlacaVeiculoItemAdapterWebAssist;
    this.textoSituacaoVeiculoItemAdapterWebAssist = textoSituacaoVeiculoItemAdapterWebAssist;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ItemAdapterVeiculosWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view itself afterwards, while passing
   * parent still lets the inflater build layout params from it. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemAdapterVeiculosWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_veiculos_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing a required ID fails here with the exception
    // from bind.
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected children, such as one inflated elsewhere, not
   * only one produced by inflate.
   */
  @NonNull
  public static ItemAdapterVeiculosWebassistBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to report its ID.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error code,
    // with id still holding the ID that was being searched.
    missingId: {
      id = R.id.botaoHistoricoAssistencia;
      AppCompatButton botaoHistoricoAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (botaoHistoricoAssistencia == null) {
        break missingId;
      }

      id = R.id.botaoNovaAssistencia;
      AppCompatButton botaoNovaAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (botaoNovaAssistencia == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDadosVeiculo;
      ConstraintLayout constraintLayoutDadosVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDadosVeiculo == null) {
        break missingId;
      }

      // There is no lookup and no change to id here; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist = (ConstraintLayout) rootView;

      id = R.id.imagemVeiculo;
      AppCompatImageView imagemVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculo == null) {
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

      id = R.id.textoModeloVeiculoItemAdapterWebAssist;
      AppCompatTextView textoModeloVeiculoItemAdapterWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloVeiculoItemAdapterWebAssist == null) {
        break missingId;
      }

      id = R.id.textoPlacaVeiculoItemAdapterWebAssist;
      AppCompatTextView textoPlacaVeiculoItemAdapterWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaVeiculoItemAdapterWebAssist == null) {
        break missingId;
      }

      id = R.id.textoSituacaoVeiculoItemAdapterWebAssist;
      AppCompatTextView textoSituacaoVeiculoItemAdapterWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (textoSituacaoVeiculoItemAdapterWebAssist == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The root is cast again here; by this point all ten lookups have returned non-null views.
      return new ItemAdapterVeiculosWebassistBinding((ConstraintLayout) rootView,
          botaoHistoricoAssistencia, botaoNovaAssistencia, constraintLayoutDadosVeiculo,
          constraintLayoutItemAdapterVeiculoWebAssist, imagemVeiculo, textoAssistencia24h,
          textoHistorico, textoModeloVeiculoItemAdapterWebAssist,
          textoPlacaVeiculoItemAdapterWebAssist, textoSituacaoVeiculoItemAdapterWebAssist,
          viewHorizontal);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // imagemVeiculo gives a message ending in ":id/imagemVeiculo". Only the first missing ID in
    // lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind or inflate time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
