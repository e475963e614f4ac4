/*
 * Holds typed references to the views of the activity_detalhe_plano layout, so callers need no
 * findViewById calls. Either inflate overload creates the layout and hands its root to bind, or a
 * caller passes an already inflated root to bind directly. bind looks up all ten child views and
 * only then runs the private constructor, so every instance has each field non-null. The
 * ConstraintLayout root stays private and is reached through getRoot.
 */
package br.com.norvolin.moduloassociado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassociado.R;

/**
 * Instances are immutable: each field is final and assigned once, and the constructor is private,
 * so bind is the only way to obtain one.
 */
public final class ActivityDetalhePlanoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagemFundoPrimario;

  @NonNull
  public final AppCompatImageView imagemVeiculoDetalhesPlano;

  @NonNull
  public final RelativeLayout linearPlanoVeiculoTelaPrincipal;

  @NonNull
  public final ListView listaProdutosVeiculo;

  @NonNull
  public final AppCompatTextView textoProdutosVeiculoSelecionado;

  @NonNull
  public final AppCompatTextView txtAnoFabricacaoVeiculoDetalhesPlano;

  @NonNull
  public final AppCompatTextView txtAnoModeloVeiculoDetalhesPlano;

  @NonNull
  public final AppCompatTextView txtMarcaVeiculoDetalhesPlano;

  @NonNull
  public final AppCompatTextView txtModeloVeiculoDetalhesPlano;

  @NonNull
  public final AppCompatTextView txtPlacaVeiculoDetalhesPlano;

  private ActivityDetalhePlanoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagemFundoPrimario,
      @NonNull AppCompatImageView imagemVeiculoDetalhesPlano,
      @NonNull RelativeLayout linearPlanoVeiculoTelaPrincipal,
      @NonNull ListView listaProdutosVeiculo,
      @NonNull AppCompatTextView textoProdutosVeiculoSelecionado,
      @NonNull AppCompatTextView txtAnoFabricacaoVeiculoDetalhesPlano,
      @NonNull AppCompatTextView txtAnoModeloVeiculoDetalhesPlano,
      @NonNull AppCompatTextView txtMarcaVeiculoDetalhesPlano,
      @NonNull AppCompatTextView txtModeloVeiculoDetalhesPlano,
      @NonNull AppCompatTextView txtPlacaVeiculoDetalhesPlano) {
    this.rootView = rootView;
    this.imagemFundoPrimario = imagemFundoPrimario;
    this.imagemVeiculoDetalhesPlano = imagemVeiculoDetalhesPlano;
    this.linearPlanoVeiculoTelaPrincipal = linearPlanoVeiculoTelaPrincipal;
    this.listaProdutosVeiculo = listaProdutosVeiculo;
    this.textoProdutosVeiculoSelecionado = textoProdutosVeiculoSelecionado;
    this.txtAnoFabricacaoVeiculoDetalhesPlano = txtAnoFabricacaoVeiculoDetalhesPlano;
    this.txtAnoModeloVeiculoDetalhesPlano = txtAnoModeloVeiculoDetalhesPlano;
    this.txtMarcaVeiculoDetalhesPlano = txtMarcaVeiculoDetalhesPlano;
    this.txtModeloVeiculoDetalhesPlano = txtModeloVeiculoDetalhesPlano;
    this.txtPlacaVeiculoDetalhesPlano = txtPlacaVeiculoDetalhesPlano;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhePlanoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from and the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhePlanoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the new layout root rather than
    // the parent, while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_detalhe_plano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhePlanoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so when a break leaves the block, id names the view
      // that was not found. Views are checked in this fixed order and only the first gap is
      // reported.
      id = R.id.imagemFundoPrimario;
      // findChildViewById is generic, so a view with this ID but another class fails with
      // ClassCastException here rather than returning null.
      AppCompatImageView imagemFundoPrimario = ViewBindings.findChildViewById(rootView, id);
      if (imagemFundoPrimario == null) {
        break missingId;
      }

      id = R.id.imagemVeiculoDetalhesPlano;
      AppCompatImageView imagemVeiculoDetalhesPlano = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculoDetalhesPlano == null) {
        break missingId;
      }

      id = R.id.linearPlanoVeiculoTelaPrincipal;
      RelativeLayout linearPlanoVeiculoTelaPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (linearPlanoVeiculoTelaPrincipal == null) {
        break missingId;
      }

      id = R.id.listaProdutosVeiculo;
      ListView listaProdutosVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (listaProdutosVeiculo == null) {
        break missingId;
      }

      id = R.id.textoProdutosVeiculoSelecionado;
      AppCompatTextView textoProdutosVeiculoSelecionado = ViewBindings.findChildViewById(rootView, id);
      if (textoProdutosVeiculoSelecionado == null) {
        break missingId;
      }

      id = R.id.txtAnoFabricacaoVeiculoDetalhesPlano;
      AppCompatTextView txtAnoFabricacaoVeiculoDetalhesPlano = ViewBindings.findChildViewById(rootView, id);
      if (txtAnoFabricacaoVeiculoDetalhesPlano == null) {
        break missingId;
      }

      id = R.id.txtAnoModeloVeiculoDetalhesPlano;
      AppCompatTextView txtAnoModeloVeiculoDetalhesPlano = ViewBindings.findChildViewById(rootView, id);
      if (txtAnoModeloVeiculoDetalhesPlano == null) {
        break missingId;
      }

      id = R.id.txtMarcaVeiculoDetalhesPlano;
      AppCompatTextView txtMarcaVeiculoDetalhesPlano = ViewBindings.findChildViewById(rootView, id);
      if (txtMarcaVeiculoDetalhesPlano == null) {
        break missingId;
      }

      id = R.id.txtModeloVeiculoDetalhesPlano;
      AppCompatTextView txtModeloVeiculoDetalhesPlano = ViewBindings.findChildViewById(rootView, id);
      if (txtModeloVeiculoDetalhesPlano == null) {
        break missingId;
      }

      id = R.id.txtPlacaVeiculoDetalhesPlano;
      AppCompatTextView txtPlacaVeiculoDetalhesPlano = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculoDetalhesPlano == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Reaching this line
      // means all ten lookups succeeded.
      return new ActivityDetalhePlanoBinding((ConstraintLayout) rootView, imagemFundoPrimario,
          imagemVeiculoDetalhesPlano, linearPlanoVeiculoTelaPrincipal, listaProdutosVeiculo,
          textoProdutosVeiculoSelecionado, txtAnoFabricacaoVeiculoDetalhesPlano,
          txtAnoModeloVeiculoDetalhesPlano, txtMarcaVeiculoDetalhesPlano,
          txtModeloVeiculoDetalhesPlano, txtPlacaVeiculoDetalhesPlano);
    }
    // Example: if listaProdutosVeiculo is absent, id holds R.id.listaProdutosVeiculo and the
    // message ends with its full resource name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
