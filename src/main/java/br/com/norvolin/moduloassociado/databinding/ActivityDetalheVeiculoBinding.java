/*
 * Gives typed access to the sixteen child views of the activity_detalhe_veiculo layout, whose root
 * is a LinearLayoutCompat. Both inflate overloads route to bind, which resolves every child by ID
 * in a fixed order and builds the instance only after all are found. The first missing view aborts
 * with a NullPointerException naming its ID. Callers read the public final fields directly and use
 * getRoot for the top view.
 */
package br.com.norvolin.moduloassociado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassociado.R;

/**
 * The private constructor and final fields mean a binding is always complete: no field is null and
 * none can be reassigned.
 */
public final class ActivityDetalheVeiculoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoDetalhesPlano;

  @NonNull
  public final AppCompatButton botaoRefazerVistoria;

  @NonNull
  public final AppCompatButton botaoSolicitarAssistencia;

  @NonNull
  public final AppCompatImageView imagemAzuldeCima;

  @NonNull
  public final AppCompatImageView imagemVeiculoTelaDetalhes;

  @NonNull
  public final RelativeLayout linearPlanoVeiculoTelaPrincipal;

  @NonNull
  public final CardView marcadorSituacao;

  @NonNull
  public final AppCompatTextView txtAnoFabricacaoVeiculo;

  @NonNull
  public final AppCompatTextView txtAnoModeloVeiculo;

  @NonNull
  public final AppCompatTextView txtChassiVeiculo;

  @NonNull
  public final AppCompatTextView txtDataContrato;

  @NonNull
  public final AppCompatTextView txtMarcaVeiculo;

  @NonNull
  public final AppCompatTextView txtModeloVeiculo;

  @NonNull
  public final AppCompatTextView txtPlacaVeiculo;

  @NonNull
  public final AppCompatTextView txtPlanoVeiculo;

  @NonNull
  public final AppCompatTextView txtSituacaoVeiculo;

  /**
   * Parameter order must match the call at the end of bind, since many arguments share a type and
   * a swapped pair would still compile.
   */
  private ActivityDetalheVeiculoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoDetalhesPlano, @NonNull AppCompatButton botaoRefazerVistoria,
      @NonNull AppCompatButton botaoSolicitarAssistencia,
      @NonNull AppCompatImageView imagemAzuldeCima,
      @NonNull AppCompatImageView imagemVeiculoTelaDetalhes,
      @NonNull RelativeLayout linearPlanoVeiculoTelaPrincipal, @NonNull CardView marcadorSituacao,
      @NonNull AppCompatTextView txtAnoFabricacaoVeiculo,
      @NonNull AppCompatTextView txtAnoModeloVeiculo,
      @NonNull AppCompatTextView txtChassiVeiculo, @NonNull AppCompatTextView txtDataContrato,
      @NonNull AppCompatTextView txtMarcaVeiculo, @NonNull AppCompatTextView txtModeloVeiculo,
      @NonNull AppCompatTextView txtPlacaVeiculo, @NonNull AppCompatTextView txtPlanoVeiculo,
      @NonNull AppCompatTextView txtSituacaoVeiculo) {
    this.rootView = rootView;
    this.botaoDetalhesPlano = botaoDetalhesPlano;
    this.botaoRefazerVistoria = botaoRefazerVistoria;
    this.botaoSolicitarAssistencia = botaoSolicitarAssistencia;
    this.imagemAzuldeCima = imagemAzuldeCima;
    this.imagemVeiculoTelaDetalhes = imagemVeiculoTelaDetalhes;
    this.linearPlanoVeiculoTelaPrincipal = linearPlanoVeiculoTelaPrincipal;
    this.marcadorSituacao = marcadorSituacao;
    this.txtAnoFabricacaoVeiculo = txtAnoFabricacaoVeiculo;
    this.txtAnoModeloVeiculo = txtAnoModeloVeiculo;
    this.txtChassiVeiculo = txtChassiVeiculo;
    this.txtDataContrato = txtDataContrato;
    this.txtMarcaVeiculo = txtMarcaVeiculo;
    this.txtModeloVeiculo = txtModeloVeiculo;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtPlanoVeiculo = txtPlanoVeiculo;
    this.txtSituacaoVeiculo = txtSituacaoVeiculo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalheVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and the
    // layout's root layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalheVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. inflate then returns the layout
    // root itself, which bind needs, and the addView below does the attaching. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_detalhe_veiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalheVeiculoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the last ID tried.
    missingId: {
      id = R.id.botaoDetalhesPlano;
      AppCompatButton botaoDetalhesPlano = ViewBindings.findChildViewById(rootView, id);
      if (botaoDetalhesPlano == null) {
        break missingId;
      }

      id = R.id.botaoRefazerVistoria;
      AppCompatButton botaoRefazerVistoria = ViewBindings.findChildViewById(rootView, id);
      if (botaoRefazerVistoria == null) {
        break missingId;
      }

      id = R.id.botaoSolicitarAssistencia;
      AppCompatButton botaoSolicitarAssistencia = ViewBindings.findChildViewById(rootView, id);
      if (botaoSolicitarAssistencia == null) {
        break missingId;
      }

      id = R.id.imagemAzuldeCima;
      AppCompatImageView imagemAzuldeCima = ViewBindings.findChildViewById(rootView, id);
      if (imagemAzuldeCima == null) {
        break missingId;
      }

      id = R.id.imagemVeiculoTelaDetalhes;
      AppCompatImageView imagemVeiculoTelaDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculoTelaDetalhes == null) {
        break missingId;
      }

      // The same ID name also appears in the plan detail layout. The search covers only this
      // rootView's descendants, so only this layout's view is found.
      id = R.id.linearPlanoVeiculoTelaPrincipal;
      RelativeLayout linearPlanoVeiculoTelaPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (linearPlanoVeiculoTelaPrincipal == null) {
        break missingId;
      }

      // The ID is marcador_situacao while the field is marcadorSituacao, so searching the layout
      // for the field name will not find this ID.
      id = R.id.marcador_situacao;
      // The generic lookup casts to CardView at this assignment. A view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      CardView marcadorSituacao = ViewBindings.findChildViewById(rootView, id);
      if (marcadorSituacao == null) {
        break missingId;
      }

      id = R.id.txtAnoFabricacaoVeiculo;
      AppCompatTextView txtAnoFabricacaoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtAnoFabricacaoVeiculo == null) {
        break missingId;
      }

      id = R.id.txtAnoModeloVeiculo;
      AppCompatTextView txtAnoModeloVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtAnoModeloVeiculo == null) {
        break missingId;
      }

      id = R.id.txtChassiVeiculo;
      AppCompatTextView txtChassiVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtChassiVeiculo == null) {
        break missingId;
      }

      id = R.id.txtDataContrato;
      AppCompatTextView txtDataContrato = ViewBindings.findChildViewById(rootView, id);
      if (txtDataContrato == null) {
        break missingId;
      }

      id = R.id.txtMarcaVeiculo;
      AppCompatTextView txtMarcaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtMarcaVeiculo == null) {
        break missingId;
      }

      id = R.id.txtModeloVeiculo;
      AppCompatTextView txtModeloVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtModeloVeiculo == null) {
        break missingId;
      }

      id = R.id.txtPlacaVeiculo;
      AppCompatTextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txtPlanoVeiculo;
      AppCompatTextView txtPlanoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanoVeiculo == null) {
        break missingId;
      }

      id = R.id.txtSituacaoVeiculo;
      AppCompatTextView txtSituacaoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtSituacaoVeiculo == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayoutCompat.
      return new ActivityDetalheVeiculoBinding((LinearLayoutCompat) rootView, botaoDetalhesPlano,
          botaoRefazerVistoria, botaoSolicitarAssistencia, imagemAzuldeCima,
          imagemVeiculoTelaDetalhes, linearPlanoVeiculoTelaPrincipal, marcadorSituacao,
          txtAnoFabricacaoVeiculo, txtAnoModeloVeiculo, txtChassiVeiculo, txtDataContrato,
          txtMarcaVeiculo, txtModeloVeiculo, txtPlacaVeiculo, txtPlanoVeiculo, txtSituacaoVeiculo);
    }
    // Example: if txtChassiVeiculo is the first view absent, the nine lookups before it passed, id
    // equals R.id.txtChassiVeiculo, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
