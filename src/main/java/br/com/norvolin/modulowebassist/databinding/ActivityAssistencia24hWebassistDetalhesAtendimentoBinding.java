/*
 * Binds the details layout and exposes thirteen required child views: one button, two
 * ConstraintLayouts, two image views and eight text views. bind looks them up in the same order
 * the fields are declared and fails on the first one it cannot find. The private constructor only
 * stores what bind found, so bind is the only way an instance is created, and every public field
 * of a returned instance is non-null.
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

public final class ActivityAssistencia24hWebassistDetalhesAtendimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltarDetalhesAtendimento;

  /**
   * This and constraintLayoutAnexarImagem are children found beneath the root. They are separate
   * views from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAcompanharSolicitacao;

  @NonNull
  public final ConstraintLayout constraintLayoutAnexarImagem;

  @NonNull
  public final AppCompatImageView iconeAnexarImagem;

  @NonNull
  public final AppCompatImageView iconeSolicitacaoPrestador;

  @NonNull
  public final AppCompatTextView textViewAcompanharSolicitacao;

  @NonNull
  public final AppCompatTextView textViewAnexarImagem;

  @NonNull
  public final AppCompatTextView textViewDadosDataAtendimento;

  @NonNull
  public final AppCompatTextView textViewDadosEventoAtendimento;

  @NonNull
  public final AppCompatTextView textViewDadosServicoAtendimento;

  @NonNull
  public final AppCompatTextView textViewDadosSituacaoAtendimento;

  @NonNull
  public final AppCompatTextView textViewDadosVeiculoAtendimento;

  @NonNull
  public final AppCompatTextView textViewProtocolo;

  /**
   * Private and unchecked: it relies on bind to pass only non-null views. Adding a field therefore
   * means adding a parameter here, an assignment below and a matching lookup in bind.
   */
  private ActivityAssistencia24hWebassistDetalhesAtendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarDetalhesAtendimento,
      @NonNull ConstraintLayout constraintLayoutAcompanharSolicitacao,
      @NonNull ConstraintLayout constraintLayoutAnexarImagem,
      @NonNull AppCompatImageView iconeAnexarImagem,
      @NonNull AppCompatImageView iconeSolicitacaoPrestador,
      @NonNull AppCompatTextView textViewAcompanharSolicitacao,
      @NonNull AppCompatTextView textViewAnexarImagem,
      @NonNull AppCompatTextView textViewDadosDataAtendimento,
      @NonNull AppCompatTextView textViewDadosEventoAtendimento,
      @NonNull AppCompatTextView textViewDadosServicoAtendimento,
      @NonNull AppCompatTextView textViewDadosSituacaoAtendimento,
      @NonNull AppCompatTextView textViewDadosVeiculoAtendimento,
      @NonNull AppCompatTextView textViewProtocolo) {
    this.rootView = rootView;
    this.botaoVoltarDetalhesAtendimento = botaoVoltarDetalhesAtendimento;
    this.constraintLayoutAcompanharSolicitacao = constraintLayoutAcompanharSolicitacao;
    this.constraintLayoutAnexarImagem = constraintLayoutAnexarImagem;
    this.iconeAnexarImagem = iconeAnexarImagem;
    this.iconeSolicitacaoPrestador = iconeSolicitacaoPrestador;
    this.textViewAcompanharSolicitacao = textViewAcompanharSolicitacao;
    this.textViewAnexarImagem = textViewAnexarImagem;
    this.textViewDadosDataAtendimento = textViewDadosDataAtendimento;
    this.textViewDadosEventoAtendimento = textViewDadosEventoAtendimento;
    this.textViewDadosServicoAtendimento = textViewDadosServicoAtendimento;
    this.textViewDadosSituacaoAtendimento = textViewDadosSituacaoAtendimento;
    this.textViewDadosVeiculoAtendimento = textViewDadosVeiculoAtendimento;
    this.textViewProtocolo = textViewProtocolo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout rather than View, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the view handed to bind is always the layout root itself rather than
    // a parent container.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_detalhes_atendimento, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesAtendimentoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each null result jumps past the constructor call straight to the throw after this block.
    missingId: {
      // The lookups run in field order. A layout missing both botaoVoltarDetalhesAtendimento and
      // textViewProtocolo reports only the button, so fixing one error can reveal the next on the
      // following run.
      id = R.id.botaoVoltarDetalhesAtendimento;
      AppCompatButton botaoVoltarDetalhesAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarDetalhesAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAcompanharSolicitacao;
      ConstraintLayout constraintLayoutAcompanharSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAcompanharSolicitacao == null) {
        break missingId;
      }

      // Both ConstraintLayout children are required, so a layout variant without either one fails
      // here.
      id = R.id.constraintLayoutAnexarImagem;
      ConstraintLayout constraintLayoutAnexarImagem = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAnexarImagem == null) {
        break missingId;
      }

      id = R.id.iconeAnexarImagem;
      AppCompatImageView iconeAnexarImagem = ViewBindings.findChildViewById(rootView, id);
      if (iconeAnexarImagem == null) {
        break missingId;
      }

      id = R.id.iconeSolicitacaoPrestador;
      AppCompatImageView iconeSolicitacaoPrestador = ViewBindings.findChildViewById(rootView, id);
      if (iconeSolicitacaoPrestador == null) {
        break missingId;
      }

      id = R.id.textViewAcompanharSolicitacao;
      AppCompatTextView textViewAcompanharSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcompanharSolicitacao == null) {
        break missingId;
      }

      id = R.id.textViewAnexarImagem;
      AppCompatTextView textViewAnexarImagem = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnexarImagem == null) {
        break missingId;
      }

      // The five textViewDados lookups follow the same pattern. Each one must exist, or no binding
      // is produced at all.
      id = R.id.textViewDadosDataAtendimento;
      AppCompatTextView textViewDadosDataAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosDataAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDadosEventoAtendimento;
      AppCompatTextView textViewDadosEventoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosEventoAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDadosServicoAtendimento;
      AppCompatTextView textViewDadosServicoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosServicoAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDadosSituacaoAtendimento;
      AppCompatTextView textViewDadosSituacaoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosSituacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDadosVeiculoAtendimento;
      AppCompatTextView textViewDadosVeiculoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (textViewDadosVeiculoAtendimento == null) {
        break missingId;
      }

      // The last required lookup; the instance can only be built once it succeeds.
      id = R.id.textViewProtocolo;
      AppCompatTextView textViewProtocolo = ViewBindings.findChildViewById(rootView, id);
      if (textViewProtocolo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which requires the layout root to be that type.
      // Otherwise ClassCastException is thrown before any instance exists.
      return new ActivityAssistencia24hWebassistDetalhesAtendimentoBinding((ConstraintLayout) rootView, botaoVoltarDetalhesAtendimento, constraintLayoutAcompanharSolicitacao, constraintLayoutAnexarImagem, iconeAnexarImagem, iconeSolicitacaoPrestador, textViewAcompanharSolicitacao, textViewAnexarImagem, textViewDadosDataAtendimento, textViewDadosEventoAtendimento, textViewDadosServicoAtendimento, textViewDadosSituacaoAtendimento, textViewDadosVeiculoAtendimento, textViewProtocolo);
    }
    // The message carries the full resource name, for example one ending in id/textViewProtocolo
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
