/*
 * Binds the views of the activity_indicacao layout to typed final fields, so callers reach each
 * view through a field instead of looking it up by ID. Callers either call inflate, which inflates
 * the layout resource and hands its root to bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by ID in a fixed order. The first view it cannot find
 * ends the process with a NullPointerException that names that ID; if all are found, it builds the
 * binding. The instance keeps the root and every child reference for its lifetime, and the root
 * must be a ConstraintLayout because bind casts it to one.
 */
package br.com.norvolin.moduloindicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloindicacao.R;

/**
 * Every field is final and set once, and bind builds an instance only when all lookups succeed, so
 * a binding never holds a partial set of views.
 */
public final class ActivityIndicacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points to a view under the root whose ID has the same name. It is non-null
   * because bind refuses to build the binding if any of these views is missing.
   */
  @NonNull
  public final CardView cardViewFinalizadas;

  @NonNull
  public final CardView cardViewIndicacoes;

  @NonNull
  public final ConstraintLayout constraintFundoCinza;

  @NonNull
  public final ConstraintLayout constraintHistorico;

  @NonNull
  public final ConstraintLayout constraintHistoricoIndicacao;

  @NonNull
  public final ConstraintLayout constraintInstrucao;

  @NonNull
  public final ConstraintLayout constraintInstrucaoHistoricoConvideAmigo;

  @NonNull
  public final ConstraintLayout constraintSemIndicacoes;

  @NonNull
  public final AppCompatImageView iconeFinalizadas;

  @NonNull
  public final AppCompatImageView iconeIndicacoes;

  @NonNull
  public final AppCompatImageView imagemAlertaInstrucaoConvideAmigo;

  @NonNull
  public final AppCompatImageView imagemIconeRelogioIndicacao;

  @NonNull
  public final LinearLayoutCompat linearCardFinalizadas;

  @NonNull
  public final LinearLayoutCompat linearCardIndicacoes;

  @NonNull
  public final LinearLayoutCompat linearCardsOpcoesIndicacao;

  @NonNull
  public final LinearLayoutCompat linearTextoHistorico;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView, so the caller
   * must configure both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerHistoricoIndicacoesConvideAmigo;

  @NonNull
  public final RecyclerView recyclerViewCardsIndicacao;

  @NonNull
  public final NestedScrollView scrollIndicacao;

  @NonNull
  public final AppCompatTextView textoDescricaoInstrucao;

  @NonNull
  public final AppCompatTextView textoHistoricoIndicacoes;

  @NonNull
  public final AppCompatTextView textoIndicacoes;

  @NonNull
  public final AppCompatTextView textoIndicacoesFinalizadas;

  @NonNull
  public final AppCompatTextView textoInstrucaoConvideAmigo;

  @NonNull
  public final AppCompatTextView textoTituloInstrucao;

  @NonNull
  public final View viewDivisoriaIndicacao;

  /**
   * Only bind calls this private constructor, and only after it has null-checked every argument.
   * The arguments are positional, so the order in bind's call must match this parameter list
   * exactly, or two views of the same type could swap fields unnoticed.
   */
  private ActivityIndicacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewFinalizadas, @NonNull CardView cardViewIndicacoes,
      @NonNull ConstraintLayout constraintFundoCinza, @NonNull ConstraintLayout constraintHistorico,
      @NonNull ConstraintLayout constraintHistoricoIndicacao,
      @NonNull ConstraintLayout constraintInstrucao,
      @NonNull ConstraintLayout constraintInstrucaoHistoricoConvideAmigo,
      @NonNull ConstraintLayout constraintSemIndicacoes, @NonNull AppCompatImageView iconeFinalizadas,
      @NonNull AppCompatImageView iconeIndicacoes,
      @NonNull AppCompatImageView imagemAlertaInstrucaoConvideAmigo,
      @NonNull AppCompatImageView imagemIconeRelogioIndicacao,
      @NonNull LinearLayoutCompat linearCardFinalizadas,
      @NonNull LinearLayoutCompat linearCardIndicacoes,
      @NonNull LinearLayoutCompat linearCardsOpcoesIndicacao,
      @NonNull LinearLayoutCompat linearTextoHistorico,
      @NonNull RecyclerView recyclerHistoricoIndicacoesConvideAmigo,
      @NonNull RecyclerView recyclerViewCardsIndicacao, @NonNull NestedScrollView scrollIndicacao,
      @NonNull AppCompatTextView textoDescricaoInstrucao,
      @NonNull AppCompatTextView textoHistoricoIndicacoes, @NonNull AppCompatTextView textoIndicacoes,
      @NonNull AppCompatTextView textoIndicacoesFinalizadas,
      @NonNull AppCompatTextView textoInstrucaoConvideAmigo,
      @NonNull AppCompatTextView textoTituloInstrucao, @NonNull View viewDivisoriaIndicacao) {
    this.rootView = rootView;
    this.cardViewFinalizadas = cardViewFinalizadas;
    this.cardViewIndicacoes = cardViewIndicacoes;
    this.constraintFundoCinza = constraintFundoCinza;
    this.constraintHistorico = constraintHistorico;
    this.constraintHistoricoIndicacao = constraintHistoricoIndicacao;
    this.constraintInstrucao = constraintInstrucao;
    this.constraintInstrucaoHistoricoConvideAmigo = constraintInstrucaoHistoricoConvideAmigo;
    this.constraintSemIndicacoes = constraintSemIndicacoes;
    this.iconeFinalizadas = iconeFinalizadas;
    this.iconeIndicacoes = iconeIndicacoes;
    this.imagemAlertaInstrucaoConvideAmigo = imagemAlertaInstrucaoConvideAmigo;
    this.imagemIconeRelogioIndicacao = imagemIconeRelogioIndicacao;
    this.linearCardFinalizadas = linearCardFinalizadas;
    this.linearCardIndicacoes = linearCardIndicacoes;
    this.linearCardsOpcoesIndicacao = linearCardsOpcoesIndicacao;
    this.linearTextoHistorico = linearTextoHistorico;
    this.recyclerHistoricoIndicacoesConvideAmigo = recyclerHistoricoIndicacoesConvideAmigo;
    this.recyclerViewCardsIndicacao = recyclerViewCardsIndicacao;
    this.scrollIndicacao = scrollIndicacao;
    this.textoDescricaoInstrucao = textoDescricaoInstrucao;
    this.textoHistoricoIndicacoes = textoHistoricoIndicacoes;
    this.textoIndicacoes = textoIndicacoes;
    this.textoIndicacoesFinalizadas = textoIndicacoesFinalizadas;
    this.textoInstrucaoConvideAmigo = textoInstrucaoConvideAmigo;
    this.textoTituloInstrucao = textoTituloInstrucao;
    this.viewDivisoriaIndicacao = viewDivisoriaIndicacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, which the cast in bind
    // guarantees.
    return rootView;
  }

  @NonNull
  public static ActivityIndicacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent from which to build
    // LayoutParams. Whoever places the returned root, for example through setContentView, supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve into LayoutParams.
    // Attaching is left to addView because LayoutInflater returns the parent rather than the
    // inflated root when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_indicacao, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicacaoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup last attempted, so after a break it identifies exactly
    // the view that was missing.
    int id;
    // Any break in this labeled block skips the return and falls through to the throw below. This
    // keeps each check to one line instead of one throw per view.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, if textoIndicacoes and textoTituloInstrucao were both
      // absent, the break happens at textoIndicacoes and the later one is never checked.
      id = R.id.cardViewFinalizadas;
      CardView cardViewFinalizadas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFinalizadas == null) {
        break missingId;
      }

      id = R.id.cardViewIndicacoes;
      CardView cardViewIndicacoes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIndicacoes == null) {
        break missingId;
      }

      id = R.id.constraintFundoCinza;
      ConstraintLayout constraintFundoCinza = ViewBindings.findChildViewById(rootView, id);
      if (constraintFundoCinza == null) {
        break missingId;
      }

      id = R.id.constraintHistorico;
      ConstraintLayout constraintHistorico = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistorico == null) {
        break missingId;
      }

      id = R.id.constraintHistoricoIndicacao;
      ConstraintLayout constraintHistoricoIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistoricoIndicacao == null) {
        break missingId;
      }

      id = R.id.constraintInstrucao;
      ConstraintLayout constraintInstrucao = ViewBindings.findChildViewById(rootView, id);
      if (constraintInstrucao == null) {
        break missingId;
      }

      id = R.id.constraintInstrucaoHistoricoConvideAmigo;
      ConstraintLayout constraintInstrucaoHistoricoConvideAmigo = ViewBindings.findChildViewById(rootView, id);
      if (constraintInstrucaoHistoricoConvideAmigo == null) {
        break missingId;
      }

      id = R.id.constraintSemIndicacoes;
      ConstraintLayout constraintSemIndicacoes = ViewBindings.findChildViewById(rootView, id);
      if (constraintSemIndicacoes == null) {
        break missingId;
      }

      id = R.id.iconeFinalizadas;
      AppCompatImageView iconeFinalizadas = ViewBindings.findChildViewById(rootView, id);
      if (iconeFinalizadas == null) {
        break missingId;
      }

      id = R.id.iconeIndicacoes;
      AppCompatImageView iconeIndicacoes = ViewBindings.findChildViewById(rootView, id);
      if (iconeIndicacoes == null) {
        break missingId;
      }

      id = R.id.imagemAlertaInstrucaoConvideAmigo;
      AppCompatImageView imagemAlertaInstrucaoConvideAmigo = ViewBindings.findChildViewById(rootView, id);
      if (imagemAlertaInstrucaoConvideAmigo == null) {
        break missingId;
      }

      id = R.id.imagemIconeRelogioIndicacao;
      AppCompatImageView imagemIconeRelogioIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeRelogioIndicacao == null) {
        break missingId;
      }

      id = R.id.linearCardFinalizadas;
      LinearLayoutCompat linearCardFinalizadas = ViewBindings.findChildViewById(rootView, id);
      if (linearCardFinalizadas == null) {
        break missingId;
      }

      id = R.id.linearCardIndicacoes;
      LinearLayoutCompat linearCardIndicacoes = ViewBindings.findChildViewById(rootView, id);
      if (linearCardIndicacoes == null) {
        break missingId;
      }

      id = R.id.linearCardsOpcoesIndicacao;
      LinearLayoutCompat linearCardsOpcoesIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (linearCardsOpcoesIndicacao == null) {
        break missingId;
      }

      id = R.id.linearTextoHistorico;
      LinearLayoutCompat linearTextoHistorico = ViewBindings.findChildViewById(rootView, id);
      if (linearTextoHistorico == null) {
        break missingId;
      }

      id = R.id.recyclerHistoricoIndicacoesConvideAmigo;
      RecyclerView recyclerHistoricoIndicacoesConvideAmigo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoricoIndicacoesConvideAmigo == null) {
        break missingId;
      }

      id = R.id.recyclerViewCardsIndicacao;
      RecyclerView recyclerViewCardsIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCardsIndicacao == null) {
        break missingId;
      }

      id = R.id.scrollIndicacao;
      NestedScrollView scrollIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicacao == null) {
        break missingId;
      }

      id = R.id.textoDescricaoInstrucao;
      AppCompatTextView textoDescricaoInstrucao = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoInstrucao == null) {
        break missingId;
      }

      id = R.id.textoHistoricoIndicacoes;
      AppCompatTextView textoHistoricoIndicacoes = ViewBindings.findChildViewById(rootView, id);
      if (textoHistoricoIndicacoes == null) {
        break missingId;
      }

      id = R.id.textoIndicacoes;
      AppCompatTextView textoIndicacoes = ViewBindings.findChildViewById(rootView, id);
      if (textoIndicacoes == null) {
        break missingId;
      }

      id = R.id.textoIndicacoesFinalizadas;
      AppCompatTextView textoIndicacoesFinalizadas = ViewBindings.findChildViewById(rootView, id);
      if (textoIndicacoesFinalizadas == null) {
        break missingId;
      }

      id = R.id.textoInstrucaoConvideAmigo;
      AppCompatTextView textoInstrucaoConvideAmigo = ViewBindings.findChildViewById(rootView, id);
      if (textoInstrucaoConvideAmigo == null) {
        break missingId;
      }

      id = R.id.textoTituloInstrucao;
      AppCompatTextView textoTituloInstrucao = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloInstrucao == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaIndicacao;
      View viewDivisoriaIndicacao = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaIndicacao == null) {
        break missingId;
      }

      // The cast runs only after all children have been found. A layout whose root is not a
      // ConstraintLayout therefore fails with a ClassCastException here, not with the missing-view
      // message.
      return new ActivityIndicacaoBinding((ConstraintLayout) rootView, cardViewFinalizadas,
          cardViewIndicacoes, constraintFundoCinza, constraintHistorico,
          constraintHistoricoIndicacao, constraintInstrucao,
          constraintInstrucaoHistoricoConvideAmigo, constraintSemIndicacoes, iconeFinalizadas,
          iconeIndicacoes, imagemAlertaInstrucaoConvideAmigo, imagemIconeRelogioIndicacao,
          linearCardFinalizadas, linearCardIndicacoes, linearCardsOpcoesIndicacao,
          linearTextoHistorico, recyclerHistoricoIndicacoesConvideAmigo, recyclerViewCardsIndicacao,
          scrollIndicacao, textoDescricaoInstrucao, textoHistoricoIndicacoes, textoIndicacoes,
          textoIndicacoesFinalizadas, textoInstrucaoConvideAmigo, textoTituloInstrucao,
          viewDivisoriaIndicacao);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For a missing
    // textoIndicacoes, the message ends in ":id/textoIndicacoes".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves no binding behind, so a caller cannot use any of the views that were
    // found before the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
