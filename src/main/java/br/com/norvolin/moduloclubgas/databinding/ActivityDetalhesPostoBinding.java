/*
 * Holds typed references to the views of the activity_detalhes_posto layout so an activity can
 * fill and wire them without its own lookups. The two inflate methods inflate that layout and
 * forward its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves twenty-four child views by id in a fixed order, covering AppCompat widgets, CardViews,
 * RecyclerViews and a Material ShapeableImageView. It throws at the first missing one rather than
 * returning a partial binding. The references are set once in the private constructor and never
 * change.
 */
package br.com.norvolin.moduloclubgas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloclubgas.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * As a ViewBinding, an instance can be handled through the interface alone when only its root view
 * is needed.
 */
public final class ActivityDetalhesPostoBinding implements ViewBinding {
  /**
   * Private and read through getRoot; its ConstraintLayout type is what makes bind cast the root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null, because bind throws before the constructor runs
   * if any lookup comes back empty.
   */
  @NonNull
  public final AppCompatButton botaoAtivarDesconto;

  @NonNull
  public final AppCompatButton botaoComoChegar;

  @NonNull
  public final CardView cardViewDisponibilidadePosto;

  @NonNull
  public final CardView cardViewEndereco;

  @NonNull
  public final CardView cardViewHorarioFuncionamento;

  @NonNull
  public final CardView cardViewObservacoes;

  @NonNull
  public final CardView cardViewPrecos;

  @NonNull
  public final ConstraintLayout constraintBotaoAtivarDesconto;

  @NonNull
  public final ConstraintLayout constraintCabecalho;

  @NonNull
  public final ConstraintLayout constraintMapa;

  @NonNull
  public final AppCompatImageView imageSetaProximoMapa;

  @NonNull
  public final AppCompatImageView imageViewBandeiraPosto;

  /**
   * The logo uses ShapeableImageView from the Material components library, so if the layout
   * declared a plain ImageView here, the lookup in bind would fail with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewLogoPosto;

  @NonNull
  public final NestedScrollView nestedScrollViewDetalhesPosto;

  @NonNull
  public final RecyclerView recyclerCombustiveis;

  @NonNull
  public final RecyclerView recyclerObservacoes;

  @NonNull
  public final AppCompatTextView textoCidadePosto;

  @NonNull
  public final AppCompatTextView textoDetalhesHorarioFuncionamento;

  @NonNull
  public final AppCompatTextView textoDisponibilidadePosto;

  @NonNull
  public final AppCompatTextView textoEndereco;

  @NonNull
  public final AppCompatTextView textoEnderecoPosto;

  @NonNull
  public final AppCompatTextView textoHorarioFuncionamento;

  @NonNull
  public final AppCompatTextView textoMapa;

  @NonNull
  public final AppCompatTextView textoNomePosto;

  /**
   * Only bind calls this private constructor. With many parameters of the same type, such as the
   * five CardViews and eight text views, any reordering here must be matched in bind's call,
   * because a swap would compile and silently bind the wrong view.
   */
  private ActivityDetalhesPostoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAtivarDesconto, @NonNull AppCompatButton botaoComoChegar,
      @NonNull CardView cardViewDisponibilidadePosto, @NonNull CardView cardViewEndereco,
      @NonNull CardView cardViewHorarioFuncionamento, @NonNull CardView cardViewObservacoes,
      @NonNull CardView cardViewPrecos, @NonNull ConstraintLayout constraintBotaoAtivarDesconto,
      @NonNull ConstraintLayout constraintCabecalho, @NonNull ConstraintLayout constraintMapa,
      @NonNull AppCompatImageView imageSetaProximoMapa,
      @NonNull AppCompatImageView imageViewBandeiraPosto,
      @NonNull ShapeableImageView imageViewLogoPosto,
      @NonNull NestedScrollView nestedScrollViewDetalhesPosto,
      @NonNull RecyclerView recyclerCombustiveis, @NonNull RecyclerView recyclerObservacoes,
      @NonNull AppCompatTextView textoCidadePosto,
      @NonNull AppCompatTextView textoDetalhesHorarioFuncionamento,
      @NonNull AppCompatTextView textoDisponibilidadePosto, @NonNull AppCompatTextView textoEndereco,
      @NonNull AppCompatTextView textoEnderecoPosto,
      @NonNull AppCompatTextView textoHorarioFuncionamento, @NonNull AppCompatTextView textoMapa,
      @NonNull AppCompatTextView textoNomePosto) {
    this.rootView = rootView;
    this.botaoAtivarDesconto = botaoAtivarDesconto;
    this.botaoComoChegar = botaoComoChegar;
    this.cardViewDisponibilidadePosto = cardViewDisponibilidadePosto;
    this.cardViewEndereco = cardViewEndereco;
    this.cardViewHorarioFuncionamento = cardViewHorarioFuncionamento;
    this.cardViewObservacoes = cardViewObservacoes;
    this.cardViewPrecos = cardViewPrecos;
    this.constraintBotaoAtivarDesconto = constraintBotaoAtivarDesconto;
    this.constraintCabecalho = constraintCabecalho;
    this.constraintMapa = constraintMapa;
    this.imageSetaProximoMapa = imageSetaProximoMapa;
    this.imageViewBandeiraPosto = imageViewBandeiraPosto;
    this.imageViewLogoPosto = imageViewLogoPosto;
    this.nestedScrollViewDetalhesPosto = nestedScrollViewDetalhesPosto;
    this.recyclerCombustiveis = recyclerCombustiveis;
    this.recyclerObservacoes = recyclerObservacoes;
    this.textoCidadePosto = textoCidadePosto;
    this.textoDetalhesHorarioFuncionamento = textoDetalhesHorarioFuncionamento;
    this.textoDisponibilidadePosto = textoDisponibilidadePosto;
    this.textoEndereco = textoEndereco;
    this.textoEnderecoPosto = textoEnderecoPosto;
    this.textoHorarioFuncionamento = textoHorarioFuncionamento;
    this.textoMapa = textoMapa;
    this.textoNomePosto = textoNomePosto;
  }

  /**
   * Gives back the root passed to bind, which for the inflate methods is the inflated layout root
   * rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesPostoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater has nothing to build LayoutParams from, and the
    // root's layout attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesPostoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to LayoutInflater, which would return the parent instead of the
    // layout root when asked to attach; the parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_detalhes_posto, parent, false);
    // The manual attach needs a non-null parent; calling with true and null fails in addView with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever entry point is used, every instance passes through bind's checks.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the required ids. The root must itself be a
   * ConstraintLayout, but the cast only checks that after all lookups pass.
   */
  @NonNull
  public static ActivityDetalhesPostoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside this labeled block so the failing id survives the break. For instance, if
    // recyclerObservacoes is missing, the fifteen earlier lookups succeed, id is left as
    // R.id.recyclerObservacoes, and the exception names that view.
    missingId: {
      id = R.id.botaoAtivarDesconto;
      // A null result means no descendant of rootView carries this id. The assigned type drives an
      // implicit cast, so a view of the wrong class throws ClassCastException instead.
      AppCompatButton botaoAtivarDesconto = ViewBindings.findChildViewById(rootView, id);
      if (botaoAtivarDesconto == null) {
        // The break abandons the remaining lookups, so when several views are missing only the
        // earliest in this sequence is reported.
        break missingId;
      }

      id = R.id.botaoComoChegar;
      AppCompatButton botaoComoChegar = ViewBindings.findChildViewById(rootView, id);
      if (botaoComoChegar == null) {
        break missingId;
      }

      id = R.id.cardViewDisponibilidadePosto;
      CardView cardViewDisponibilidadePosto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDisponibilidadePosto == null) {
        break missingId;
      }

      id = R.id.cardViewEndereco;
      CardView cardViewEndereco = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEndereco == null) {
        break missingId;
      }

      id = R.id.cardViewHorarioFuncionamento;
      CardView cardViewHorarioFuncionamento = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHorarioFuncionamento == null) {
        break missingId;
      }

      id = R.id.cardViewObservacoes;
      CardView cardViewObservacoes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewObservacoes == null) {
        break missingId;
      }

      id = R.id.cardViewPrecos;
      CardView cardViewPrecos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrecos == null) {
        break missingId;
      }

      id = R.id.constraintBotaoAtivarDesconto;
      ConstraintLayout constraintBotaoAtivarDesconto = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoAtivarDesconto == null) {
        break missingId;
      }

      id = R.id.constraintCabecalho;
      ConstraintLayout constraintCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (constraintCabecalho == null) {
        break missingId;
      }

      id = R.id.constraintMapa;
      ConstraintLayout constraintMapa = ViewBindings.findChildViewById(rootView, id);
      if (constraintMapa == null) {
        break missingId;
      }

      id = R.id.imageSetaProximoMapa;
      AppCompatImageView imageSetaProximoMapa = ViewBindings.findChildViewById(rootView, id);
      if (imageSetaProximoMapa == null) {
        break missingId;
      }

      id = R.id.imageViewBandeiraPosto;
      AppCompatImageView imageViewBandeiraPosto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBandeiraPosto == null) {
        break missingId;
      }

      id = R.id.imageViewLogoPosto;
      ShapeableImageView imageViewLogoPosto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoPosto == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewDetalhesPosto;
      NestedScrollView nestedScrollViewDetalhesPosto = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewDetalhesPosto == null) {
        break missingId;
      }

      id = R.id.recyclerCombustiveis;
      RecyclerView recyclerCombustiveis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCombustiveis == null) {
        break missingId;
      }

      id = R.id.recyclerObservacoes;
      RecyclerView recyclerObservacoes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerObservacoes == null) {
        break missingId;
      }

      id = R.id.textoCidadePosto;
      AppCompatTextView textoCidadePosto = ViewBindings.findChildViewById(rootView, id);
      if (textoCidadePosto == null) {
        break missingId;
      }

      id = R.id.textoDetalhesHorarioFuncionamento;
      AppCompatTextView textoDetalhesHorarioFuncionamento = ViewBindings.findChildViewById(rootView, id);
      if (textoDetalhesHorarioFuncionamento == null) {
        break missingId;
      }

      id = R.id.textoDisponibilidadePosto;
      AppCompatTextView textoDisponibilidadePosto = ViewBindings.findChildViewById(rootView, id);
      if (textoDisponibilidadePosto == null) {
        break missingId;
      }

      id = R.id.textoEndereco;
      AppCompatTextView textoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textoEndereco == null) {
        break missingId;
      }

      id = R.id.textoEnderecoPosto;
      AppCompatTextView textoEnderecoPosto = ViewBindings.findChildViewById(rootView, id);
      if (textoEnderecoPosto == null) {
        break missingId;
      }

      id = R.id.textoHorarioFuncionamento;
      AppCompatTextView textoHorarioFuncionamento = ViewBindings.findChildViewById(rootView, id);
      if (textoHorarioFuncionamento == null) {
        break missingId;
      }

      id = R.id.textoMapa;
      AppCompatTextView textoMapa = ViewBindings.findChildViewById(rootView, id);
      if (textoMapa == null) {
        break missingId;
      }

      id = R.id.textoNomePosto;
      AppCompatTextView textoNomePosto = ViewBindings.findChildViewById(rootView, id);
      if (textoNomePosto == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout; a root of another type throws
      // ClassCastException even though every child was found.
      return new ActivityDetalhesPostoBinding((ConstraintLayout) rootView, botaoAtivarDesconto,
          botaoComoChegar, cardViewDisponibilidadePosto, cardViewEndereco,
          cardViewHorarioFuncionamento, cardViewObservacoes, cardViewPrecos,
          constraintBotaoAtivarDesconto, constraintCabecalho, constraintMapa, imageSetaProximoMapa,
          imageViewBandeiraPosto, imageViewLogoPosto, nestedScrollViewDetalhesPosto,
          recyclerCombustiveis, recyclerObservacoes, textoCidadePosto,
          textoDetalhesHorarioFuncionamento, textoDisponibilidadePosto, textoEndereco,
          textoEnderecoPosto, textoHorarioFuncionamento, textoMapa, textoNomePosto);
    }
    // Only reachable by a break; getResourceName expands the numeric id into package:type/name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, and the error
    // surfaces when bind or inflate is called instead of at the first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
