/*
 * Turns the activity_principal_layout_03 layout into one object whose final fields point at its
 * views, so callers reach each view through a typed field. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required id under that root in a fixed
 * order and stops at the first one it cannot find. If any id is missing, it throws with that id's
 * resource name. Once every lookup succeeds, the private constructor stores the root and all the
 * found views, and the object is not changed after that.
 */
package br.com.norvolin.moduloprincipal.databinding;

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

import br.com.norvolin.moduloprincipal.R;

/**
 * Immutable holder: each field is final and set once by the constructor, so a new layout needs a
 * new instance built through inflate or bind.
 */
public final class ActivityPrincipalLayout03Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root it gets to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blurIndiqueAmigo;

  @NonNull
  public final CardView cardViewAddAmigo;

  @NonNull
  public final CardView cardViewBotaoFinanceiro;

  @NonNull
  public final CardView cardViewImagemPerfil;

  @NonNull
  public final ConstraintLayout constraintViewConvideAmigo;

  @NonNull
  public final ConstraintLayout constraintVisualizarDetalhesVeiculo;

  @NonNull
  public final AppCompatImageView iconeBotaoFinanceiro;

  @NonNull
  public final AppCompatImageView iconeIndiqueAmigo;

  /**
   * Unlike the other icone fields, this one is typed AppCompatButton, so the element with this id
   * in the layout must be a button or a subclass of one. The typed assignment in bind would fail
   * with a ClassCastException otherwise.
   */
  @NonNull
  public final AppCompatButton iconeMenuLateral;

  @NonNull
  public final AppCompatImageView imagemPerfilCardviewToolbar;

  @NonNull
  public final AppCompatImageView imagemSetaBeneficios;

  @NonNull
  public final AppCompatImageView imagemSetaDetalhesVeiculo;

  @NonNull
  public final AppCompatImageView imagemSetaMensalidades;

  @NonNull
  public final AppCompatImageView imagemSetaOficinas;

  @NonNull
  public final AppCompatImageView imagemSetaServicos;

  @NonNull
  public final ConstraintLayout layout02Financeiro;

  @NonNull
  public final ConstraintLayout layout02Servicos;

  @NonNull
  public final LinearLayoutCompat layout03LinearBackgroundPlanoCards;

  /**
   * Stored as a NestedScrollView, so callers can use its scroll API directly without a cast.
   */
  @NonNull
  public final NestedScrollView layout03Scrollview;

  @NonNull
  public final ConstraintLayout layoutBeneficios;

  @NonNull
  public final ConstraintLayout layoutOficinas;

  @NonNull
  public final LinearLayoutCompat linearFinanceiro;

  @NonNull
  public final LinearLayoutCompat linearNovidades;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager here, so whatever code
   * uses this binding has to set them before the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerBeneficios;

  @NonNull
  public final RecyclerView recyclerOficinas;

  @NonNull
  public final RecyclerView recyclerStories;

  @NonNull
  public final RecyclerView recyclerVeiculos;

  @NonNull
  public final AppCompatTextView textoBeneficios;

  @NonNull
  public final AppCompatTextView textoDetalhesVeiculo;

  @NonNull
  public final AppCompatTextView textoFinanceiro;

  @NonNull
  public final AppCompatTextView textoIndiqueAmigo;

  @NonNull
  public final AppCompatTextView textoMensagemIndicacaoAmigo;

  @NonNull
  public final AppCompatTextView textoOficinas;

  @NonNull
  public final AppCompatTextView textoServicos;

  @NonNull
  public final AppCompatTextView textoStatusBotaoFinanceiro;

  @NonNull
  public final AppCompatTextView textoTodasNovidades;

  @NonNull
  public final ConstraintLayout toolbarPrincipal;

  @NonNull
  public final AppCompatTextView txtBoasVindas;

  @NonNull
  public final ConstraintLayout viewBeneficios;

  @NonNull
  public final ConstraintLayout viewMensalidades;

  @NonNull
  public final ConstraintLayout viewOficinas;

  /**
   * Typed as plain View, so any widget with this id passes the type check in bind.
   */
  @NonNull
  public final View viewSeparadora;

  @NonNull
  public final ConstraintLayout viewServicos;

  private ActivityPrincipalLayout03Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blurIndiqueAmigo, @NonNull CardView cardViewAddAmigo,
      @NonNull CardView cardViewBotaoFinanceiro, @NonNull CardView cardViewImagemPerfil,
      @NonNull ConstraintLayout constraintViewConvideAmigo,
      @NonNull ConstraintLayout constraintVisualizarDetalhesVeiculo,
      @NonNull AppCompatImageView iconeBotaoFinanceiro, @NonNull AppCompatImageView iconeIndiqueAmigo,
      @NonNull AppCompatButton iconeMenuLateral, @NonNull AppCompatImageView imagemPerfilCardviewToolbar,
      @NonNull AppCompatImageView imagemSetaBeneficios,
      @NonNull AppCompatImageView imagemSetaDetalhesVeiculo,
      @NonNull AppCompatImageView imagemSetaMensalidades,
      @NonNull AppCompatImageView imagemSetaOficinas,
      @NonNull AppCompatImageView imagemSetaServicos,
      @NonNull ConstraintLayout layout02Financeiro, @NonNull ConstraintLayout layout02Servicos,
      @NonNull LinearLayoutCompat layout03LinearBackgroundPlanoCards,
      @NonNull NestedScrollView layout03Scrollview, @NonNull ConstraintLayout layoutBeneficios,
      @NonNull ConstraintLayout layoutOficinas, @NonNull LinearLayoutCompat linearFinanceiro,
      @NonNull LinearLayoutCompat linearNovidades, @NonNull RecyclerView recyclerBeneficios,
      @NonNull RecyclerView recyclerOficinas, @NonNull RecyclerView recyclerStories,
      @NonNull RecyclerView recyclerVeiculos, @NonNull AppCompatTextView textoBeneficios,
      @NonNull AppCompatTextView textoDetalhesVeiculo, @NonNull AppCompatTextView textoFinanceiro,
      @NonNull AppCompatTextView textoIndiqueAmigo,
      @NonNull AppCompatTextView textoMensagemIndicacaoAmigo,
      @NonNull AppCompatTextView textoOficinas, @NonNull AppCompatTextView textoServicos,
      @NonNull AppCompatTextView textoStatusBotaoFinanceiro,
      @NonNull AppCompatTextView textoTodasNovidades, @NonNull ConstraintLayout toolbarPrincipal,
      @NonNull AppCompatTextView txtBoasVindas, @NonNull ConstraintLayout viewBeneficios,
      @NonNull ConstraintLayout viewMensalidades, @NonNull ConstraintLayout viewOficinas,
      @NonNull View viewSeparadora, @NonNull ConstraintLayout viewServicos) {
    // Assignments only, with no checks or copies; the fields keep references to the live views in
    // the inflated tree.
    this.rootView = rootView;
    this.blurIndiqueAmigo = blurIndiqueAmigo;
    this.cardViewAddAmigo = cardViewAddAmigo;
    this.cardViewBotaoFinanceiro = cardViewBotaoFinanceiro;
    this.cardViewImagemPerfil = cardViewImagemPerfil;
    this.constraintViewConvideAmigo = constraintViewConvideAmigo;
    this.constraintVisualizarDetalhesVeiculo = constraintVisualizarDetalhesVeiculo;
    this.iconeBotaoFinanceiro = iconeBotaoFinanceiro;
    this.iconeIndiqueAmigo = iconeIndiqueAmigo;
    this.iconeMenuLateral = iconeMenuLateral;
    this.imagemPerfilCardviewToolbar = imagemPerfilCardviewToolbar;
    this.imagemSetaBeneficios = imagemSetaBeneficios;
    this.imagemSetaDetalhesVeiculo = imagemSetaDetalhesVeiculo;
    this.imagemSetaMensalidades = imagemSetaMensalidades;
    this.imagemSetaOficinas = imagemSetaOficinas;
    this.imagemSetaServicos = imagemSetaServicos;
    this.layout02Financeiro = layout02Financeiro;
    this.layout02Servicos = layout02Servicos;
    this.layout03LinearBackgroundPlanoCards = layout03LinearBackgroundPlanoCards;
    this.layout03Scrollview = layout03Scrollview;
    this.layoutBeneficios = layoutBeneficios;
    this.layoutOficinas = layoutOficinas;
    this.linearFinanceiro = linearFinanceiro;
    this.linearNovidades = linearNovidades;
    this.recyclerBeneficios = recyclerBeneficios;
    this.recyclerOficinas = recyclerOficinas;
    this.recyclerStories = recyclerStories;
    this.recyclerVeiculos = recyclerVeiculos;
    this.textoBeneficios = textoBeneficios;
    this.textoDetalhesVeiculo = textoDetalhesVeiculo;
    this.textoFinanceiro = textoFinanceiro;
    this.textoIndiqueAmigo = textoIndiqueAmigo;
    this.textoMensagemIndicacaoAmigo = textoMensagemIndicacaoAmigo;
    this.textoOficinas = textoOficinas;
    this.textoServicos = textoServicos;
    this.textoStatusBotaoFinanceiro = textoStatusBotaoFinanceiro;
    this.textoTodasNovidades = textoTodasNovidades;
    this.toolbarPrincipal = toolbarPrincipal;
    this.txtBoasVindas = txtBoasVindas;
    this.viewBeneficios = viewBeneficios;
    this.viewMensalidades = viewMensalidades;
    this.viewOficinas = viewOficinas;
    this.viewSeparadora = viewSeparadora;
    this.viewServicos = viewServicos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root given to the constructor on every call, so repeated calls do not
    // inflate or look anything up again.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no parent to build LayoutParams
   * from, and its layout_ attributes are not applied until some container adds it.
   */
  @NonNull
  public static ActivityPrincipalLayout03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root's layout_ attributes are turned into LayoutParams for that
   * parent type, whether or not the view is attached.
   */
  @NonNull
  public static ActivityPrincipalLayout03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done by hand below.
    // This keeps the returned root equal to the layout's own top view rather than the parent,
    // which bind and the constructor cast depend on.
    View root = inflater.inflate(R.layout.activity_principal_layout_03, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it directly
    // and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after attaching, so if one fails the root has already been added to
    // parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalLayout03Binding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails it still holds the id that failed, so the
    // error message after the block can name it.
    int id;
    // A labeled block: every failed lookup runs break missingId, which jumps past the return
    // statement to the exception code below. The block is only left normally through return.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first missing id ends
      // the scan. For example, if both cardViewAddAmigo and viewServicos are missing, the message
      // names only cardViewAddAmigo.
      id = R.id.blur_indique_amigo;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. A null result is the only case that leads to the
      // break.
      AppCompatImageView blurIndiqueAmigo = ViewBindings.findChildViewById(rootView, id);
      if (blurIndiqueAmigo == null) {
        break missingId;
      }

      // Each step below follows the same pattern: set id, look up the view, and break when the
      // result is null. To add a view, add a step here, a field, and a constructor parameter in
      // matching positions.
      id = R.id.cardViewAddAmigo;
      CardView cardViewAddAmigo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddAmigo == null) {
        break missingId;
      }

      id = R.id.cardViewBotaoFinanceiro;
      CardView cardViewBotaoFinanceiro = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBotaoFinanceiro == null) {
        break missingId;
      }

      id = R.id.cardView_imagem_perfil;
      CardView cardViewImagemPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImagemPerfil == null) {
        break missingId;
      }

      id = R.id.constraintViewConvideAmigo;
      ConstraintLayout constraintViewConvideAmigo = ViewBindings.findChildViewById(rootView, id);
      if (constraintViewConvideAmigo == null) {
        break missingId;
      }

      id = R.id.constraint_visualizar_detalhes_veiculo;
      ConstraintLayout constraintVisualizarDetalhesVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVisualizarDetalhesVeiculo == null) {
        break missingId;
      }

      id = R.id.iconeBotaoFinanceiro;
      AppCompatImageView iconeBotaoFinanceiro = ViewBindings.findChildViewById(rootView, id);
      if (iconeBotaoFinanceiro == null) {
        break missingId;
      }

      id = R.id.icone_indique_amigo;
      AppCompatImageView iconeIndiqueAmigo = ViewBindings.findChildViewById(rootView, id);
      if (iconeIndiqueAmigo == null) {
        break missingId;
      }

      id = R.id.iconeMenuLateral;
      // The typed local variable makes the runtime check the found view's class; a view that is
      // not an AppCompatButton raises a ClassCastException here instead of returning null.
      AppCompatButton iconeMenuLateral = ViewBindings.findChildViewById(rootView, id);
      if (iconeMenuLateral == null) {
        break missingId;
      }

      id = R.id.imagemPerfilCardviewToolbar;
      AppCompatImageView imagemPerfilCardviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imagemPerfilCardviewToolbar == null) {
        break missingId;
      }

      id = R.id.imagemSetaBeneficios;
      AppCompatImageView imagemSetaBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaBeneficios == null) {
        break missingId;
      }

      id = R.id.imagemSetaDetalhesVeiculo;
      AppCompatImageView imagemSetaDetalhesVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaDetalhesVeiculo == null) {
        break missingId;
      }

      id = R.id.imagemSetaMensalidades;
      AppCompatImageView imagemSetaMensalidades = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaMensalidades == null) {
        break missingId;
      }

      id = R.id.imagemSetaOficinas;
      AppCompatImageView imagemSetaOficinas = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaOficinas == null) {
        break missingId;
      }

      id = R.id.imagemSetaServicos;
      AppCompatImageView imagemSetaServicos = ViewBindings.findChildViewById(rootView, id);
      if (imagemSetaServicos == null) {
        break missingId;
      }

      id = R.id.layout02_financeiro;
      ConstraintLayout layout02Financeiro = ViewBindings.findChildViewById(rootView, id);
      if (layout02Financeiro == null) {
        break missingId;
      }

      id = R.id.layout02_servicos;
      ConstraintLayout layout02Servicos = ViewBindings.findChildViewById(rootView, id);
      if (layout02Servicos == null) {
        break missingId;
      }

      id = R.id.layout03_linear_background_plano_cards;
      LinearLayoutCompat layout03LinearBackgroundPlanoCards = ViewBindings.findChildViewById(rootView, id);
      if (layout03LinearBackgroundPlanoCards == null) {
        break missingId;
      }

      id = R.id.layout03_scrollview;
      // As with the button above, a view with this id that is not a NestedScrollView fails with a
      // ClassCastException rather than the missing-id message.
      NestedScrollView layout03Scrollview = ViewBindings.findChildViewById(rootView, id);
      if (layout03Scrollview == null) {
        break missingId;
      }

      id = R.id.layoutBeneficios;
      ConstraintLayout layoutBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeneficios == null) {
        break missingId;
      }

      id = R.id.layoutOficinas;
      ConstraintLayout layoutOficinas = ViewBindings.findChildViewById(rootView, id);
      if (layoutOficinas == null) {
        break missingId;
      }

      id = R.id.linearFinanceiro;
      LinearLayoutCompat linearFinanceiro = ViewBindings.findChildViewById(rootView, id);
      if (linearFinanceiro == null) {
        break missingId;
      }

      id = R.id.linear_novidades;
      LinearLayoutCompat linearNovidades = ViewBindings.findChildViewById(rootView, id);
      if (linearNovidades == null) {
        break missingId;
      }

      id = R.id.recyclerBeneficios;
      RecyclerView recyclerBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBeneficios == null) {
        break missingId;
      }

      id = R.id.recyclerOficinas;
      RecyclerView recyclerOficinas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOficinas == null) {
        break missingId;
      }

      id = R.id.recyclerStories;
      RecyclerView recyclerStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStories == null) {
        break missingId;
      }

      id = R.id.recyclerVeiculos;
      // This is the last of the four RecyclerView lookups; a non-RecyclerView with one of these
      // ids fails on the cast, not on the null check.
      RecyclerView recyclerVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculos == null) {
        break missingId;
      }

      id = R.id.textoBeneficios;
      AppCompatTextView textoBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (textoBeneficios == null) {
        break missingId;
      }

      id = R.id.textoDetalhesVeiculo;
      AppCompatTextView textoDetalhesVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoDetalhesVeiculo == null) {
        break missingId;
      }

      id = R.id.textoFinanceiro;
      AppCompatTextView textoFinanceiro = ViewBindings.findChildViewById(rootView, id);
      if (textoFinanceiro == null) {
        break missingId;
      }

      id = R.id.textoIndiqueAmigo;
      AppCompatTextView textoIndiqueAmigo = ViewBindings.findChildViewById(rootView, id);
      if (textoIndiqueAmigo == null) {
        break missingId;
      }

      id = R.id.textoMensagemIndicacaoAmigo;
      AppCompatTextView textoMensagemIndicacaoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (textoMensagemIndicacaoAmigo == null) {
        break missingId;
      }

      id = R.id.textoOficinas;
      AppCompatTextView textoOficinas = ViewBindings.findChildViewById(rootView, id);
      if (textoOficinas == null) {
        break missingId;
      }

      id = R.id.textoServicos;
      AppCompatTextView textoServicos = ViewBindings.findChildViewById(rootView, id);
      if (textoServicos == null) {
        break missingId;
      }

      id = R.id.textoStatusBotaoFinanceiro;
      AppCompatTextView textoStatusBotaoFinanceiro = ViewBindings.findChildViewById(rootView, id);
      if (textoStatusBotaoFinanceiro == null) {
        break missingId;
      }

      id = R.id.textoTodasNovidades;
      AppCompatTextView textoTodasNovidades = ViewBindings.findChildViewById(rootView, id);
      if (textoTodasNovidades == null) {
        break missingId;
      }

      id = R.id.toolbarPrincipal;
      ConstraintLayout toolbarPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrincipal == null) {
        break missingId;
      }

      id = R.id.txtBoasVindas;
      AppCompatTextView txtBoasVindas = ViewBindings.findChildViewById(rootView, id);
      if (txtBoasVindas == null) {
        break missingId;
      }

      id = R.id.viewBeneficios;
      ConstraintLayout viewBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (viewBeneficios == null) {
        break missingId;
      }

      id = R.id.viewMensalidades;
      ConstraintLayout viewMensalidades = ViewBindings.findChildViewById(rootView, id);
      if (viewMensalidades == null) {
        break missingId;
      }

      id = R.id.viewOficinas;
      ConstraintLayout viewOficinas = ViewBindings.findChildViewById(rootView, id);
      if (viewOficinas == null) {
        break missingId;
      }

      id = R.id.viewSeparadora;
      // Any View subclass satisfies this check, so the only failure here is a missing id.
      View viewSeparadora = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparadora == null) {
        break missingId;
      }

      id = R.id.viewServicos;
      // This is the last lookup, so reaching the return below means all 44 ids were found with the
      // expected types.
      ConstraintLayout viewServicos = ViewBindings.findChildViewById(rootView, id);
      if (viewServicos == null) {
        break missingId;
      }

      // The unchecked cast of rootView takes place only after every lookup has passed. A root that
      // is not a ConstraintLayout throws a ClassCastException here, even though all the children
      // were found.
      return new ActivityPrincipalLayout03Binding((ConstraintLayout) rootView, blurIndiqueAmigo,
          cardViewAddAmigo, cardViewBotaoFinanceiro, cardViewImagemPerfil,
          constraintViewConvideAmigo, constraintVisualizarDetalhesVeiculo, iconeBotaoFinanceiro,
          iconeIndiqueAmigo, iconeMenuLateral, imagemPerfilCardviewToolbar, imagemSetaBeneficios,
          imagemSetaDetalhesVeiculo, imagemSetaMensalidades, imagemSetaOficinas, imagemSetaServicos,
          layout02Financeiro, layout02Servicos, layout03LinearBackgroundPlanoCards,
          layout03Scrollview, layoutBeneficios, layoutOficinas, linearFinanceiro, linearNovidades,
          recyclerBeneficios, recyclerOficinas, recyclerStories, recyclerVeiculos,
          textoBeneficios, textoDetalhesVeiculo, textoFinanceiro, textoIndiqueAmigo,
          textoMensagemIndicacaoAmigo, textoOficinas, textoServicos, textoStatusBotaoFinanceiro,
          textoTodasNovidades, toolbarPrincipal, txtBoasVindas, viewBeneficios, viewMensalidades,
          viewOficinas, viewSeparadora, viewServicos);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry name, such
    // as a value ending in id/blur_indique_amigo, which makes the message readable. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name in the message.
    // Callers that want to recover from a layout that lacks a required view have to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
