/*
 * Wraps the view tree of the activity_meus_cupons layout and exposes each of its nineteen required
 * child views as a typed final field. Both inflate overloads build the tree from the layout
 * resource and hand the root to bind. bind finds every child by id, in field order, before calling
 * the private constructor. The first lookup that returns null ends the search, and a
 * NullPointerException names that view's resource. The root is cast to ConstraintLayout only after
 * all children are found.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

/**
 * A binding owns no state beyond these references. A new tree needs a fresh inflate or bind,
 * because the fields cannot be reassigned.
 */
public final class ActivityMeusCuponsBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot and is the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFisico;

  @NonNull
  public final AppCompatButton btnOnline;

  @NonNull
  public final CardView cardViewImagemPerfil;

  @NonNull
  public final ConstraintLayout constraintErro;

  @NonNull
  public final ConstraintLayout constraintRecyclerCuponsOnline;

  @NonNull
  public final FrameLayout frameEndereco;

  @NonNull
  public final AppCompatImageView imagemBackground;

  @NonNull
  public final AppCompatImageView imagemLoja;

  @NonNull
  public final AppCompatImageView imagemMaisEnderecos;

  @NonNull
  public final AppCompatImageView imagemPonteiroMeusCupons;

  @NonNull
  public final ConstraintLayout layoutTelaCupomPrincipal;

  @NonNull
  public final LinearLayoutCompat linearDadosEndereco;

  /**
   * This field is typed as ConstraintLayout, and the lookup in bind casts to that class, so the
   * layout's view under this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final RecyclerView recyclerViewCupons;

  @NonNull
  public final RecyclerView recyclerViewCuponsfisicos;

  @NonNull
  public final RelativeLayout relativeLayoutToolbar;

  @NonNull
  public final AppCompatTextView txtErro;

  @NonNull
  public final AppCompatTextView txtLocalizacao;

  @NonNull
  public final AppCompatTextView txtNome;

  /**
   * The constructor is private, so every instance comes from bind after all of its arguments were
   * checked to be non-null.
   */
  private ActivityMeusCuponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFisico, @NonNull AppCompatButton btnOnline,
      @NonNull CardView cardViewImagemPerfil, @NonNull ConstraintLayout constraintErro,
      @NonNull ConstraintLayout constraintRecyclerCuponsOnline,
      @NonNull FrameLayout frameEndereco, @NonNull AppCompatImageView imagemBackground,
      @NonNull AppCompatImageView imagemLoja, @NonNull AppCompatImageView imagemMaisEnderecos,
      @NonNull AppCompatImageView imagemPonteiroMeusCupons,
      @NonNull ConstraintLayout layoutTelaCupomPrincipal,
      @NonNull LinearLayoutCompat linearDadosEndereco,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull RecyclerView recyclerViewCupons,
      @NonNull RecyclerView recyclerViewCuponsfisicos,
      @NonNull RelativeLayout relativeLayoutToolbar, @NonNull AppCompatTextView txtErro,
      @NonNull AppCompatTextView txtLocalizacao, @NonNull AppCompatTextView txtNome) {
    this.rootView = rootView;
    this.btnFisico = btnFisico;
    this.btnOnline = btnOnline;
    this.cardViewImagemPerfil = cardViewImagemPerfil;
    this.constraintErro = constraintErro;
    this.constraintRecyclerCuponsOnline = constraintRecyclerCuponsOnline;
    this.frameEndereco = frameEndereco;
    this.imagemBackground = imagemBackground;
    this.imagemLoja = imagemLoja;
    this.imagemMaisEnderecos = imagemMaisEnderecos;
    this.imagemPonteiroMeusCupons = imagemPonteiroMeusCupons;
    this.layoutTelaCupomPrincipal = layoutTelaCupomPrincipal;
    this.linearDadosEndereco = linearDadosEndereco;
    this.linearLayoutCompat = linearLayoutCompat;
    this.recyclerViewCupons = recyclerViewCupons;
    this.recyclerViewCuponsfisicos = recyclerViewCuponsfisicos;
    this.relativeLayoutToolbar = relativeLayoutToolbar;
    this.txtErro = txtErro;
    this.txtLocalizacao = txtLocalizacao;
    this.txtNome = txtNome;
  }

  /**
   * The covariant return type gives callers the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root's layout params are not generated by any
   * container.
   */
  @NonNull
  public static ActivityMeusCuponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeusCuponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes attachToRoot false so it returns the layout root itself. The parent, if
    // given, still supplies the root's layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_meus_cupons, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view is reported after the root has already joined
    // the parent.
    return bind(root);
  }

  /**
   * This works on any tree whose root is a ConstraintLayout and whose descendants carry all
   * nineteen ids, not only trees made by inflate.
   */
  @NonNull
  public static ActivityMeusCuponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is updated before each lookup so that a break leaves it naming the absent view. For
    // example, if the first four views exist and constraintRecyclerCuponsOnline does not, the
    // exception names that fifth id and the later fourteen lookups are skipped.
    missingId: {
      id = R.id.btnFisico;
      // The search covers rootView's descendants, not rootView itself. The assignment casts to
      // AppCompatButton, so a view of another class under this id throws ClassCastException rather
      // than breaking out.
      AppCompatButton btnFisico = ViewBindings.findChildViewById(rootView, id);
      if (btnFisico == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      AppCompatButton btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      // This id is underscored while the field is camel case. The R.id reference is the only link,
      // so renames must keep both sides matched.
      id = R.id.cardView_imagem_perfil;
      CardView cardViewImagemPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImagemPerfil == null) {
        break missingId;
      }

      id = R.id.constraintErro;
      ConstraintLayout constraintErro = ViewBindings.findChildViewById(rootView, id);
      if (constraintErro == null) {
        break missingId;
      }

      id = R.id.constraintRecyclerCuponsOnline;
      ConstraintLayout constraintRecyclerCuponsOnline = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecyclerCuponsOnline == null) {
        break missingId;
      }

      id = R.id.frameEndereco;
      FrameLayout frameEndereco = ViewBindings.findChildViewById(rootView, id);
      if (frameEndereco == null) {
        break missingId;
      }

      id = R.id.imagemBackground;
      AppCompatImageView imagemBackground = ViewBindings.findChildViewById(rootView, id);
      if (imagemBackground == null) {
        break missingId;
      }

      id = R.id.imagemLoja;
      AppCompatImageView imagemLoja = ViewBindings.findChildViewById(rootView, id);
      if (imagemLoja == null) {
        break missingId;
      }

      id = R.id.imagemMaisEnderecos;
      AppCompatImageView imagemMaisEnderecos = ViewBindings.findChildViewById(rootView, id);
      if (imagemMaisEnderecos == null) {
        break missingId;
      }

      id = R.id.imagemPonteiroMeusCupons;
      AppCompatImageView imagemPonteiroMeusCupons = ViewBindings.findChildViewById(rootView, id);
      if (imagemPonteiroMeusCupons == null) {
        break missingId;
      }

      id = R.id.layoutTelaCupomPrincipal;
      ConstraintLayout layoutTelaCupomPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelaCupomPrincipal == null) {
        break missingId;
      }

      id = R.id.linearDadosEndereco;
      LinearLayoutCompat linearDadosEndereco = ViewBindings.findChildViewById(rootView, id);
      if (linearDadosEndereco == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.recyclerViewCupons;
      RecyclerView recyclerViewCupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCupons == null) {
        break missingId;
      }

      id = R.id.recyclerViewCuponsfisicos;
      RecyclerView recyclerViewCuponsfisicos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCuponsfisicos == null) {
        break missingId;
      }

      id = R.id.relativeLayoutToolbar;
      RelativeLayout relativeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.txtErro;
      AppCompatTextView txtErro = ViewBindings.findChildViewById(rootView, id);
      if (txtErro == null) {
        break missingId;
      }

      id = R.id.txtLocalizacao;
      AppCompatTextView txtLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalizacao == null) {
        break missingId;
      }

      id = R.id.txtNome;
      AppCompatTextView txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups succeed. The root cast happens here,
      // so a root that is not a ConstraintLayout fails with ClassCastException only after every
      // child is found.
      return new ActivityMeusCuponsBinding((ConstraintLayout) rootView, btnFisico, btnOnline,
          cardViewImagemPerfil, constraintErro, constraintRecyclerCuponsOnline, frameEndereco,
          imagemBackground, imagemLoja, imagemMaisEnderecos, imagemPonteiroMeusCupons,
          layoutTelaCupomPrincipal, linearDadosEndereco, linearLayoutCompat, recyclerViewCupons,
          recyclerViewCuponsfisicos, relativeLayoutToolbar, txtErro, txtLocalizacao, txtNome);
    }
    // getResourceName gives the full package:type/entry name for the message. For an id unknown to
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any required view fails as soon as it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
