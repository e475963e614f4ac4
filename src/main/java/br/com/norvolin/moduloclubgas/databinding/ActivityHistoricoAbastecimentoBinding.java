/*
 * Holds typed references to the views of the activity_historico_abastecimento layout, so callers
 * can reach them without repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each required child by id, casts the root to ConstraintLayout and
 * hands everything to the private constructor. bind is the only path to an instance and throws at
 * the first missing child, so every public field is non-null once a binding exists. The references
 * are final, but the views they point to stay mutable.
 */
package br.com.norvolin.moduloclubgas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloclubgas.R;

public final class ActivityHistoricoAbastecimentoBinding implements ViewBinding {
  /**
   * Root of the tree. It stays private and is exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSuperior;

  @NonNull
  public final ConstraintLayout constraintTotalEconomizado;

  @NonNull
  public final AppCompatImageView imagemPosto;

  @NonNull
  public final LinearLayoutCompat linearPagamento;

  @NonNull
  public final LinearLayoutCompat linearSubtitulo;

  @NonNull
  public final LinearLayoutCompat linearTotalAbastecido;

  @NonNull
  public final LinearLayoutCompat linearTotalEconomizado;

  @NonNull
  public final RecyclerView recyclerAbastecimentos;

  @NonNull
  public final AppCompatTextView textoHistoricoAbastecimento;

  @NonNull
  public final AppCompatTextView textoLitrosAbastecidos;

  @NonNull
  public final AppCompatTextView textoSemAbastecimentos;

  @NonNull
  public final AppCompatTextView textoSubtituloExtrato;

  @NonNull
  public final AppCompatTextView textoValorTotalEconomizado;

  @NonNull
  public final AppCompatTextView textoValorTotalPago;

  @NonNull
  public final View viewDivisoria;

  @NonNull
  public final View viewDivisoriaInferior;

  /**
   * Private, so bind is the only caller; each argument has already passed a null check there.
   */
  private ActivityHistoricoAbastecimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSuperior,
      @NonNull ConstraintLayout constraintTotalEconomizado, @NonNull AppCompatImageView imagemPosto,
      @NonNull LinearLayoutCompat linearPagamento, @NonNull LinearLayoutCompat linearSubtitulo,
      @NonNull LinearLayoutCompat linearTotalAbastecido,
      @NonNull LinearLayoutCompat linearTotalEconomizado,
      @NonNull RecyclerView recyclerAbastecimentos,
      @NonNull AppCompatTextView textoHistoricoAbastecimento,
      @NonNull AppCompatTextView textoLitrosAbastecidos,
      @NonNull AppCompatTextView textoSemAbastecimentos,
      @NonNull AppCompatTextView textoSubtituloExtrato,
      @NonNull AppCompatTextView textoValorTotalEconomizado,
      @NonNull AppCompatTextView textoValorTotalPago, @NonNull View viewDivisoria,
      @NonNull View viewDivisoriaInferior) {
    this.rootView = rootView;
    this.constraintSuperior = constraintSuperior;
    this.constraintTotalEconomizado = constraintTotalEconomizado;
    this.imagemPosto = imagemPosto;
    this.linearPagamento = linearPagamento;
    this.linearSubtitulo = linearSubtitulo;
    this.linearTotalAbastecido = linearTotalAbastecido;
    this.linearTotalEconomizado = linearTotalEconomizado;
    this.recyclerAbastecimentos = recyclerAbastecimentos;
    this.textoHistoricoAbastecimento = textoHistoricoAbastecimento;
    this.textoLitrosAbastecidos = textoLitrosAbastecidos;
    this.textoSemAbastecimentos = textoSemAbastecimentos;
    this.textoSubtituloExtrato = textoSubtituloExtrato;
    this.textoValorTotalEconomizado = textoValorTotalEconomizado;
    this.textoValorTotalPago = textoValorTotalPago;
    this.viewDivisoria = viewDivisoria;
    this.viewDivisoriaInferior = viewDivisoriaInferior;
  }

  /**
   * Returns the same object that was given to bind, not a copy; attaching it to a window or parent
   * is up to the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams and
   * the view stays detached.
   */
  @NonNull
  public static ActivityHistoricoAbastecimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoAbastecimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_historico_abastecimento, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after addView, so a layout that lacks a required child throws only after root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree has these ids, not only one built by inflate, which makes it
   * usable on a tree inflated elsewhere.
   */
  @NonNull
  public static ActivityHistoricoAbastecimentoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed, so
    // the code after the block can report it. Reaching the return means all sixteen lookups
    // succeeded.
    missingId: {
      id = R.id.constraintSuperior;
      // The generic lookup takes its type from the variable. A view found under this id that is
      // not a ConstraintLayout therefore throws ClassCastException here instead of yielding null.
      ConstraintLayout constraintSuperior = ViewBindings.findChildViewById(rootView, id);
      if (constraintSuperior == null) {
        break missingId;
      }

      id = R.id.constraintTotalEconomizado;
      ConstraintLayout constraintTotalEconomizado = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalEconomizado == null) {
        break missingId;
      }

      id = R.id.imagemPosto;
      AppCompatImageView imagemPosto = ViewBindings.findChildViewById(rootView, id);
      if (imagemPosto == null) {
        break missingId;
      }

      id = R.id.linearPagamento;
      LinearLayoutCompat linearPagamento = ViewBindings.findChildViewById(rootView, id);
      if (linearPagamento == null) {
        break missingId;
      }

      id = R.id.linearSubtitulo;
      LinearLayoutCompat linearSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (linearSubtitulo == null) {
        break missingId;
      }

      id = R.id.linearTotalAbastecido;
      LinearLayoutCompat linearTotalAbastecido = ViewBindings.findChildViewById(rootView, id);
      if (linearTotalAbastecido == null) {
        break missingId;
      }

      id = R.id.linearTotalEconomizado;
      LinearLayoutCompat linearTotalEconomizado = ViewBindings.findChildViewById(rootView, id);
      if (linearTotalEconomizado == null) {
        break missingId;
      }

      id = R.id.recyclerAbastecimentos;
      RecyclerView recyclerAbastecimentos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAbastecimentos == null) {
        break missingId;
      }

      id = R.id.textoHistoricoAbastecimento;
      AppCompatTextView textoHistoricoAbastecimento = ViewBindings.findChildViewById(rootView, id);
      if (textoHistoricoAbastecimento == null) {
        break missingId;
      }

      id = R.id.textoLitrosAbastecidos;
      AppCompatTextView textoLitrosAbastecidos = ViewBindings.findChildViewById(rootView, id);
      if (textoLitrosAbastecidos == null) {
        break missingId;
      }

      id = R.id.textoSemAbastecimentos;
      AppCompatTextView textoSemAbastecimentos = ViewBindings.findChildViewById(rootView, id);
      if (textoSemAbastecimentos == null) {
        break missingId;
      }

      id = R.id.textoSubtituloExtrato;
      AppCompatTextView textoSubtituloExtrato = ViewBindings.findChildViewById(rootView, id);
      if (textoSubtituloExtrato == null) {
        break missingId;
      }

      id = R.id.textoValorTotalEconomizado;
      AppCompatTextView textoValorTotalEconomizado = ViewBindings.findChildViewById(rootView, id);
      if (textoValorTotalEconomizado == null) {
        break missingId;
      }

      id = R.id.textoValorTotalPago;
      AppCompatTextView textoValorTotalPago = ViewBindings.findChildViewById(rootView, id);
      if (textoValorTotalPago == null) {
        break missingId;
      }

      id = R.id.viewDivisoria;
      View viewDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoria == null) {
        break missingId;
      }

      // Last check. If only this view is absent, the fifteen earlier lookups pass, id is left at
      // R.id.viewDivisoriaInferior, and that id's name goes into the message.
      id = R.id.viewDivisoriaInferior;
      View viewDivisoriaInferior = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaInferior == null) {
        break missingId;
      }

      // The lookups above never test rootView itself, so this cast is where a root that is not a
      // ConstraintLayout fails.
      return new ActivityHistoricoAbastecimentoBinding((ConstraintLayout) rootView,
          constraintSuperior, constraintTotalEconomizado, imagemPosto, linearPagamento,
          linearSubtitulo, linearTotalAbastecido, linearTotalEconomizado, recyclerAbastecimentos,
          textoHistoricoAbastecimento, textoLitrosAbastecidos, textoSemAbastecimentos,
          textoSubtituloExtrato, textoValorTotalEconomizado, textoValorTotalPago, viewDivisoria,
          viewDivisoriaInferior);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the view. The error surfaces as NullPointerException even though the cause is
    // a mismatch between layout and binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
