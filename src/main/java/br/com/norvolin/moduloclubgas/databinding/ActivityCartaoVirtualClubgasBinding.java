/*
 * Binds the widgets of the activity_cartao_virtual_clubgas layout to typed final fields, so
 * callers reach each one without their own id lookups. A caller either calls one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up twenty-one child views by id in a fixed order. At the
 * first one that is absent, it throws with that view's resource name instead of returning a
 * partial object. After construction the object holds only these references, which never change.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloclubgas.R;

/**
 * Implementing ViewBinding lets code that knows only the interface still ask for the root view
 * through getRoot.
 */
public final class ActivityCartaoVirtualClubgasBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it was given; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, this is non-null by construction, because bind throws rather than
   * build an object when any lookup fails.
   */
  @NonNull
  public final AppCompatButton botaoFecharCartao;

  @NonNull
  public final CardView cardViewCartaoVirtualClubgas;

  @NonNull
  public final ConstraintLayout constraintFecharCartao;

  @NonNull
  public final ConstraintLayout constraintSelecionarVeiculo;

  @NonNull
  public final AppCompatImageView iconeCartaoVirtual;

  @NonNull
  public final AppCompatImageView iconePessoa;

  @NonNull
  public final AppCompatImageView imagemLogoClubGas;

  @NonNull
  public final LinearLayoutCompat linearCabecalho;

  @NonNull
  public final LinearLayoutCompat linearDocumentoAssociado;

  @NonNull
  public final LinearLayoutCompat linearPlacaValidade;

  @NonNull
  public final NestedScrollView nestedScrollViewCartaoVirtualClubGas;

  @NonNull
  public final RecyclerView recyclerViewVeiculos;

  @NonNull
  public final AppCompatTextView textoCodigoCartao;

  @NonNull
  public final AppCompatTextView textoDadosPlaca;

  @NonNull
  public final AppCompatTextView textoDataValidade;

  @NonNull
  public final AppCompatTextView textoDescricao;

  @NonNull
  public final AppCompatTextView textoDocumentoAssociado;

  @NonNull
  public final AppCompatTextView textoNomeAssociado;

  @NonNull
  public final AppCompatTextView textoNomeGrupo;

  @NonNull
  public final AppCompatTextView textoSelecioneVeiculo;

  @NonNull
  public final AppCompatTextView textoSubtitulo;

  /**
   * Private, so an instance can only come from bind. The argument order here must match the call
   * at the end of bind exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityCartaoVirtualClubgasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoFecharCartao, @NonNull CardView cardViewCartaoVirtualClubgas,
      @NonNull ConstraintLayout constraintFecharCartao,
      @NonNull ConstraintLayout constraintSelecionarVeiculo,
      @NonNull AppCompatImageView iconeCartaoVirtual, @NonNull AppCompatImageView iconePessoa,
      @NonNull AppCompatImageView imagemLogoClubGas, @NonNull LinearLayoutCompat linearCabecalho,
      @NonNull LinearLayoutCompat linearDocumentoAssociado,
      @NonNull LinearLayoutCompat linearPlacaValidade,
      @NonNull NestedScrollView nestedScrollViewCartaoVirtualClubGas,
      @NonNull RecyclerView recyclerViewVeiculos, @NonNull AppCompatTextView textoCodigoCartao,
      @NonNull AppCompatTextView textoDadosPlaca, @NonNull AppCompatTextView textoDataValidade,
      @NonNull AppCompatTextView textoDescricao, @NonNull AppCompatTextView textoDocumentoAssociado,
      @NonNull AppCompatTextView textoNomeAssociado, @NonNull AppCompatTextView textoNomeGrupo,
      @NonNull AppCompatTextView textoSelecioneVeiculo, @NonNull AppCompatTextView textoSubtitulo) {
    this.rootView = rootView;
    this.botaoFecharCartao = botaoFecharCartao;
    this.cardViewCartaoVirtualClubgas = cardViewCartaoVirtualClubgas;
    this.constraintFecharCartao = constraintFecharCartao;
    this.constraintSelecionarVeiculo = constraintSelecionarVeiculo;
    this.iconeCartaoVirtual = iconeCartaoVirtual;
    this.iconePessoa = iconePessoa;
    this.imagemLogoClubGas = imagemLogoClubGas;
    this.linearCabecalho = linearCabecalho;
    this.linearDocumentoAssociado = linearDocumentoAssociado;
    this.linearPlacaValidade = linearPlacaValidade;
    this.nestedScrollViewCartaoVirtualClubGas = nestedScrollViewCartaoVirtualClubGas;
    this.recyclerViewVeiculos = recyclerViewVeiculos;
    this.textoCodigoCartao = textoCodigoCartao;
    this.textoDadosPlaca = textoDadosPlaca;
    this.textoDataValidade = textoDataValidade;
    this.textoDescricao = textoDescricao;
    this.textoDocumentoAssociado = textoDocumentoAssociado;
    this.textoNomeAssociado = textoNomeAssociado;
    this.textoNomeGrupo = textoNomeGrupo;
    this.textoSelecioneVeiculo = textoSelecioneVeiculo;
    this.textoSubtitulo = textoSubtitulo;
  }

  /**
   * Returns the same view that was handed to bind, or the freshly inflated layout root when an
   * inflate method was used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartaoVirtualClubgasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes from the XML are not turned into
    // LayoutParams, since LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartaoVirtualClubgasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops LayoutInflater from attaching the view and returning the parent. The
    // parent is still used to build the root's LayoutParams, and attaching is done by hand below
    // so that root is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_cartao_virtual_clubgas, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id, so a layout that lacks any of them fails here rather than
    // later.
    return bind(root);
  }

  /**
   * Works on any view tree that contains all the required ids, not only one produced by inflate.
   * The root itself must be a ConstraintLayout, though that cast happens only after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityCartaoVirtualClubgasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed. For example, if textoDataValidade is absent, the lookups before it
    // succeed, the break leaves id equal to R.id.textoDataValidade, and the message names that
    // view.
    missingId: {
      id = R.id.botaoFecharCartao;
      // findChildViewById returns null when no descendant has the id. The target type comes from
      // the assignment, so a view of an unrelated class throws ClassCastException here instead of
      // reaching the null check.
      AppCompatButton botaoFecharCartao = ViewBindings.findChildViewById(rootView, id);
      if (botaoFecharCartao == null) {
        // Breaking out skips the remaining lookups, so only the first missing view in this order
        // is ever reported.
        break missingId;
      }

      id = R.id.cardViewCartaoVirtualClubgas;
      CardView cardViewCartaoVirtualClubgas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCartaoVirtualClubgas == null) {
        break missingId;
      }

      id = R.id.constraintFecharCartao;
      ConstraintLayout constraintFecharCartao = ViewBindings.findChildViewById(rootView, id);
      if (constraintFecharCartao == null) {
        break missingId;
      }

      id = R.id.constraintSelecionarVeiculo;
      ConstraintLayout constraintSelecionarVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelecionarVeiculo == null) {
        break missingId;
      }

      id = R.id.iconeCartaoVirtual;
      AppCompatImageView iconeCartaoVirtual = ViewBindings.findChildViewById(rootView, id);
      if (iconeCartaoVirtual == null) {
        break missingId;
      }

      id = R.id.iconePessoa;
      AppCompatImageView iconePessoa = ViewBindings.findChildViewById(rootView, id);
      if (iconePessoa == null) {
        break missingId;
      }

      id = R.id.imagemLogoClubGas;
      AppCompatImageView imagemLogoClubGas = ViewBindings.findChildViewById(rootView, id);
      if (imagemLogoClubGas == null) {
        break missingId;
      }

      id = R.id.linearCabecalho;
      LinearLayoutCompat linearCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (linearCabecalho == null) {
        break missingId;
      }

      id = R.id.linearDocumentoAssociado;
      LinearLayoutCompat linearDocumentoAssociado = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentoAssociado == null) {
        break missingId;
      }

      id = R.id.linearPlacaValidade;
      LinearLayoutCompat linearPlacaValidade = ViewBindings.findChildViewById(rootView, id);
      if (linearPlacaValidade == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewCartaoVirtualClubGas;
      NestedScrollView nestedScrollViewCartaoVirtualClubGas = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCartaoVirtualClubGas == null) {
        break missingId;
      }

      id = R.id.recyclerViewVeiculos;
      RecyclerView recyclerViewVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVeiculos == null) {
        break missingId;
      }

      id = R.id.textoCodigoCartao;
      AppCompatTextView textoCodigoCartao = ViewBindings.findChildViewById(rootView, id);
      if (textoCodigoCartao == null) {
        break missingId;
      }

      id = R.id.textoDadosPlaca;
      AppCompatTextView textoDadosPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textoDadosPlaca == null) {
        break missingId;
      }

      id = R.id.textoDataValidade;
      AppCompatTextView textoDataValidade = ViewBindings.findChildViewById(rootView, id);
      if (textoDataValidade == null) {
        break missingId;
      }

      id = R.id.textoDescricao;
      AppCompatTextView textoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricao == null) {
        break missingId;
      }

      id = R.id.textoDocumentoAssociado;
      AppCompatTextView textoDocumentoAssociado = ViewBindings.findChildViewById(rootView, id);
      if (textoDocumentoAssociado == null) {
        break missingId;
      }

      id = R.id.textoNomeAssociado;
      AppCompatTextView textoNomeAssociado = ViewBindings.findChildViewById(rootView, id);
      if (textoNomeAssociado == null) {
        break missingId;
      }

      id = R.id.textoNomeGrupo;
      AppCompatTextView textoNomeGrupo = ViewBindings.findChildViewById(rootView, id);
      if (textoNomeGrupo == null) {
        break missingId;
      }

      id = R.id.textoSelecioneVeiculo;
      AppCompatTextView textoSelecioneVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoSelecioneVeiculo == null) {
        break missingId;
      }

      id = R.id.textoSubtitulo;
      AppCompatTextView textoSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (textoSubtitulo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is some other view type, even when
      // every child was found.
      return new ActivityCartaoVirtualClubgasBinding((ConstraintLayout) rootView, botaoFecharCartao,
          cardViewCartaoVirtualClubgas, constraintFecharCartao, constraintSelecionarVeiculo,
          iconeCartaoVirtual, iconePessoa, imagemLogoClubGas, linearCabecalho,
          linearDocumentoAssociado, linearPlacaValidade, nestedScrollViewCartaoVirtualClubGas,
          recyclerViewVeiculos, textoCodigoCartao, textoDadosPlaca, textoDataValidade, textoDescricao,
          textoDocumentoAssociado, textoNomeAssociado, textoNomeGrupo, textoSelecioneVeiculo,
          textoSubtitulo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
