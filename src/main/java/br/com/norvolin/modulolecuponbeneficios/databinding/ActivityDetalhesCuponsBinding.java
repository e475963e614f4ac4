/*
 * Wraps the view tree of the activity_detalhes_cupons layout and gives callers a typed reference
 * to each of its required child views. Callers get an instance through inflate or bind. inflate
 * builds the tree from the layout resource, attaches it to a parent if asked, and passes the root
 * to bind. bind looks up every child by id and calls the private constructor only if all thirty
 * lookups succeed. Otherwise it throws and names the first id it could not find. The root must be
 * a ConstraintLayout, because bind casts it before construction.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

/**
 * Every field is final and is set only in the constructor. A binding therefore stays tied to the
 * one tree it was built from, and a new tree needs a fresh inflate or bind.
 */
public final class ActivityDetalhesCuponsBinding implements ViewBinding {
  /**
   * This field is private and is reached only through getRoot. It is the same view object that
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn01;

  @NonNull
  public final AppCompatButton btn02;

  @NonNull
  public final AppCompatButton btn03;

  @NonNull
  public final AppCompatButton btn04;

  @NonNull
  public final AppCompatButton btn05;

  @NonNull
  public final AppCompatButton btn06;

  @NonNull
  public final AppCompatButton btn07;

  @NonNull
  public final AppCompatButton btnCodigo;

  @NonNull
  public final AppCompatButton btnCupomCodigo;

  @NonNull
  public final CardView cardViewImagemPerfil;

  @NonNull
  public final ConstraintLayout constraintLay;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayoutLeitura;

  @NonNull
  public final FrameLayout frameLeitura;

  @NonNull
  public final AppCompatImageView imagemBackground;

  /**
   * This field is typed as a SurfaceView. The lookup in bind casts to that class, so the layout's
   * view under this id must be a SurfaceView or a subclass of it.
   */
  @NonNull
  public final SurfaceView imagemCode;

  @NonNull
  public final AppCompatImageView imagemLojaDetalhes;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final NestedScrollView scroolRegras;

  @NonNull
  public final AppCompatTextView textoInfor;

  @NonNull
  public final AppCompatTextView titulo;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtDescont;

  @NonNull
  public final AppCompatTextView txtDisponibilidade;

  @NonNull
  public final AppCompatTextView txtHorario;

  @NonNull
  public final AppCompatTextView txtNomeDetalhes;

  @NonNull
  public final AppCompatTextView txtTexto;

  @NonNull
  public final AppCompatTextView txtTextoRegras;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every parameter.
   */
  private ActivityDetalhesCuponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn01, @NonNull AppCompatButton btn02,
      @NonNull AppCompatButton btn03, @NonNull AppCompatButton btn04,
      @NonNull AppCompatButton btn05, @NonNull AppCompatButton btn06,
      @NonNull AppCompatButton btn07, @NonNull AppCompatButton btnCodigo,
      @NonNull AppCompatButton btnCupomCodigo, @NonNull CardView cardViewImagemPerfil,
      @NonNull ConstraintLayout constraintLay, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout constraintLayoutLeitura,
      @NonNull FrameLayout frameLeitura, @NonNull AppCompatImageView imagemBackground,
      @NonNull SurfaceView imagemCode, @NonNull AppCompatImageView imagemLojaDetalhes,
      @NonNull RelativeLayout relativeLayout2, @NonNull NestedScrollView scroolRegras,
      @NonNull AppCompatTextView textoInfor, @NonNull AppCompatTextView titulo,
      @NonNull AppCompatTextView txtCode, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtDescont, @NonNull AppCompatTextView txtDisponibilidade,
      @NonNull AppCompatTextView txtHorario, @NonNull AppCompatTextView txtNomeDetalhes,
      @NonNull AppCompatTextView txtTexto, @NonNull AppCompatTextView txtTextoRegras) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
    this.btn06 = btn06;
    this.btn07 = btn07;
    this.btnCodigo = btnCodigo;
    this.btnCupomCodigo = btnCupomCodigo;
    this.cardViewImagemPerfil = cardViewImagemPerfil;
    this.constraintLay = constraintLay;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayoutLeitura = constraintLayoutLeitura;
    this.frameLeitura = frameLeitura;
    this.imagemBackground = imagemBackground;
    this.imagemCode = imagemCode;
    this.imagemLojaDetalhes = imagemLojaDetalhes;
    this.relativeLayout2 = relativeLayout2;
    this.scroolRegras = scroolRegras;
    this.textoInfor = textoInfor;
    this.titulo = titulo;
    this.txtCode = txtCode;
    this.txtDesc = txtDesc;
    this.txtDescont = txtDescont;
    this.txtDisponibilidade = txtDisponibilidade;
    this.txtHorario = txtHorario;
    this.txtNomeDetalhes = txtNomeDetalhes;
    this.txtTexto = txtTexto;
    this.txtTextoRegras = txtTextoRegras;
  }

  /**
   * This implements ViewBinding. The covariant ConstraintLayout return type lets callers use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates a standalone tree. With no parent, the root's layout params are not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityDetalhesCuponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesCuponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes attachToRoot false and attaches by hand below, so inflate returns the
    // layout's own root rather than the parent. The parent is still passed so the root gets layout
    // params generated by that parent.
    View root = inflater.inflate(R.layout.activity_detalhes_cupons, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a view is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * This can be called directly for a tree inflated elsewhere. rootView must hold every listed id
   * among its descendants and must itself be a ConstraintLayout.
   */
  @NonNull
  public static ActivityDetalhesCuponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the id still names the view that
    // was not found. Lookups run in field order and stop at the first failure. For example, if
    // btn01 is present and btn02 is absent, the exception names btn02 and the remaining 28 lookups
    // never run.
    missingId: {
      id = R.id.btn01;
      // findChildViewById searches the descendants of rootView but not rootView itself. The result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException here instead of producing null.
      AppCompatButton btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn02;
      AppCompatButton btn02 = ViewBindings.findChildViewById(rootView, id);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn03;
      AppCompatButton btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn04;
      AppCompatButton btn04 = ViewBindings.findChildViewById(rootView, id);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn05;
      AppCompatButton btn05 = ViewBindings.findChildViewById(rootView, id);
      if (btn05 == null) {
        break missingId;
      }

      id = R.id.btn06;
      AppCompatButton btn06 = ViewBindings.findChildViewById(rootView, id);
      if (btn06 == null) {
        break missingId;
      }

      id = R.id.btn07;
      AppCompatButton btn07 = ViewBindings.findChildViewById(rootView, id);
      if (btn07 == null) {
        break missingId;
      }

      id = R.id.btnCodigo;
      AppCompatButton btnCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnCodigo == null) {
        break missingId;
      }

      id = R.id.btnCupomCodigo;
      AppCompatButton btnCupomCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnCupomCodigo == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is camel case. Only this R.id
      // reference links the field to the layout, so a rename in either place must keep them
      // matched.
      id = R.id.cardView_imagem_perfil;
      CardView cardViewImagemPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImagemPerfil == null) {
        break missingId;
      }

      id = R.id.constraintLay;
      ConstraintLayout constraintLay = ViewBindings.findChildViewById(rootView, id);
      if (constraintLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLeitura;
      ConstraintLayout constraintLayoutLeitura = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLeitura == null) {
        break missingId;
      }

      id = R.id.frameLeitura;
      FrameLayout frameLeitura = ViewBindings.findChildViewById(rootView, id);
      if (frameLeitura == null) {
        break missingId;
      }

      id = R.id.imagemBackground;
      AppCompatImageView imagemBackground = ViewBindings.findChildViewById(rootView, id);
      if (imagemBackground == null) {
        break missingId;
      }

      id = R.id.imagemCode;
      SurfaceView imagemCode = ViewBindings.findChildViewById(rootView, id);
      if (imagemCode == null) {
        break missingId;
      }

      id = R.id.imagemLojaDetalhes;
      AppCompatImageView imagemLojaDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (imagemLojaDetalhes == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.scroolRegras;
      NestedScrollView scroolRegras = ViewBindings.findChildViewById(rootView, id);
      if (scroolRegras == null) {
        break missingId;
      }

      id = R.id.textoInfor;
      AppCompatTextView textoInfor = ViewBindings.findChildViewById(rootView, id);
      if (textoInfor == null) {
        break missingId;
      }

      id = R.id.titulo;
      AppCompatTextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.txtCode;
      AppCompatTextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescont;
      AppCompatTextView txtDescont = ViewBindings.findChildViewById(rootView, id);
      if (txtDescont == null) {
        break missingId;
      }

      // As with the card view above, the underscored id differs from the camel-case field name, so
      // the two must be kept in step by hand.
      id = R.id.txt_disponibilidade;
      AppCompatTextView txtDisponibilidade = ViewBindings.findChildViewById(rootView, id);
      if (txtDisponibilidade == null) {
        break missingId;
      }

      id = R.id.txt_horario;
      AppCompatTextView txtHorario = ViewBindings.findChildViewById(rootView, id);
      if (txtHorario == null) {
        break missingId;
      }

      id = R.id.txtNomeDetalhes;
      AppCompatTextView txtNomeDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeDetalhes == null) {
        break missingId;
      }

      id = R.id.txtTexto;
      AppCompatTextView txtTexto = ViewBindings.findChildViewById(rootView, id);
      if (txtTexto == null) {
        break missingId;
      }

      id = R.id.txtTextoRegras;
      AppCompatTextView txtTextoRegras = ViewBindings.findChildViewById(rootView, id);
      if (txtTextoRegras == null) {
        break missingId;
      }

      // This is reached only after all thirty lookups return non-null. The cast of rootView
      // happens here, after the child checks, so a root of the wrong type shows up as
      // ClassCastException only when every child exists.
      return new ActivityDetalhesCuponsBinding((ConstraintLayout) rootView, btn01, btn02, btn03,
          btn04, btn05, btn06, btn07, btnCodigo, btnCupomCodigo, cardViewImagemPerfil,
          constraintLay, constraintLayout16, constraintLayout17, constraintLayoutLeitura,
          frameLeitura, imagemBackground, imagemCode, imagemLojaDetalhes, relativeLayout2,
          scroolRegras, textoInfor, titulo, txtCode, txtDesc, txtDescont, txtDisponibilidade,
          txtHorario, txtNomeDetalhes, txtTexto, txtTextoRegras);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message.
    // If the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try/catch. A layout that lacks any listed
    // view fails when it is bound, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
