/*
 * Holds typed references to the views of the activity_default_sucesso layout. inflate builds the
 * layout and passes its root to bind, which looks up each required child by ID. bind either
 * returns a binding holding the root and all twelve child views, or throws and names the first
 * view it could not find. Every public field is therefore non-null once construction succeeds.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ActivityDefaultSucessoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoFinalizarDefault;

  @NonNull
  public final AppCompatImageButton btnVoltarDefault;

  @NonNull
  public final CardView cardViewImagemPerfil;

  @NonNull
  public final AppCompatImageView imagemBackground;

  @NonNull
  public final AppCompatImageView imagemCupom;

  @NonNull
  public final AppCompatImageView imagemLojaDetalhes;

  @NonNull
  public final RelativeLayout relativeLayoutDefaultSucesso;

  @NonNull
  public final AppCompatTextView txtCupomNumber;

  @NonNull
  public final AppCompatTextView txtDetalhesDataDefault;

  @NonNull
  public final AppCompatTextView txtDetalhesNumberDefault;

  @NonNull
  public final AppCompatTextView txtNomeEstabelecimento;

  @NonNull
  public final AppCompatTextView txtNumeroDesconto;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityDefaultSucessoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoFinalizarDefault,
      @NonNull AppCompatImageButton btnVoltarDefault, @NonNull CardView cardViewImagemPerfil,
      @NonNull AppCompatImageView imagemBackground, @NonNull AppCompatImageView imagemCupom,
      @NonNull AppCompatImageView imagemLojaDetalhes,
      @NonNull RelativeLayout relativeLayoutDefaultSucesso,
      @NonNull AppCompatTextView txtCupomNumber,
      @NonNull AppCompatTextView txtDetalhesDataDefault,
      @NonNull AppCompatTextView txtDetalhesNumberDefault,
      @NonNull AppCompatTextView txtNomeEstabelecimento,
      @NonNull AppCompatTextView txtNumeroDesconto) {
    this.rootView = rootView;
    this.botaoFinalizarDefault = botaoFinalizarDefault;
    this.btnVoltarDefault = btnVoltarDefault;
    this.cardViewImagemPerfil = cardViewImagemPerfil;
    this.imagemBackground = imagemBackground;
    this.imagemCupom = imagemCupom;
    this.imagemLojaDetalhes = imagemLojaDetalhes;
    this.relativeLayoutDefaultSucesso = relativeLayoutDefaultSucesso;
    this.txtCupomNumber = txtCupomNumber;
    this.txtDetalhesDataDefault = txtDetalhesDataDefault;
    this.txtDetalhesNumberDefault = txtDetalhesNumberDefault;
    this.txtNomeEstabelecimento = txtNomeEstabelecimento;
    this.txtNumeroDesconto = txtNumeroDesconto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultSucessoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultSucessoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and then added by hand. Because of this,
    // parent must be non-null whenever attachToParent is true. A non-null parent still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.activity_default_sucesso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultSucessoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the ID of the
    // missing view.
    int id;
    // The labeled block is a single failure exit: any break skips the constructor call and falls
    // through to the error below.
    missingId: {
      id = R.id.botaoFinalizarDefault;
      // findChildViewById searches the descendants of rootView; checking stops at the first
      // missing view, so later views are not looked up.
      AppCompatButton botaoFinalizarDefault = ViewBindings.findChildViewById(rootView, id);
      if (botaoFinalizarDefault == null) {
        break missingId;
      }

      id = R.id.btnVoltarDefault;
      AppCompatImageButton btnVoltarDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarDefault == null) {
        break missingId;
      }

      // The resource name cardView_imagem_perfil maps to the camel-case field
      // cardViewImagemPerfil.
      id = R.id.cardView_imagem_perfil;
      CardView cardViewImagemPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImagemPerfil == null) {
        break missingId;
      }

      id = R.id.imagemBackground;
      AppCompatImageView imagemBackground = ViewBindings.findChildViewById(rootView, id);
      if (imagemBackground == null) {
        break missingId;
      }

      id = R.id.imagemCupom;
      AppCompatImageView imagemCupom = ViewBindings.findChildViewById(rootView, id);
      if (imagemCupom == null) {
        break missingId;
      }

      id = R.id.imagemLojaDetalhes;
      AppCompatImageView imagemLojaDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (imagemLojaDetalhes == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDefaultSucesso;
      RelativeLayout relativeLayoutDefaultSucesso = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDefaultSucesso == null) {
        break missingId;
      }

      id = R.id.txtCupomNumber;
      AppCompatTextView txtCupomNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCupomNumber == null) {
        break missingId;
      }

      id = R.id.txtDetalhesDataDefault;
      AppCompatTextView txtDetalhesDataDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalhesDataDefault == null) {
        break missingId;
      }

      id = R.id.txtDetalhesNumberDefault;
      AppCompatTextView txtDetalhesNumberDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalhesNumberDefault == null) {
        break missingId;
      }

      id = R.id.txtNomeEstabelecimento;
      AppCompatTextView txtNomeEstabelecimento = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeEstabelecimento == null) {
        break missingId;
      }

      id = R.id.txtNumeroDesconto;
      AppCompatTextView txtNumeroDesconto = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroDesconto == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDefaultSucessoBinding((ConstraintLayout) rootView, botaoFinalizarDefault,
          btnVoltarDefault, cardViewImagemPerfil, imagemBackground, imagemCupom,
          imagemLojaDetalhes, relativeLayoutDefaultSucesso, txtCupomNumber, txtDetalhesDataDefault,
          txtDetalhesNumberDefault, txtNomeEstabelecimento, txtNumeroDesconto);
    }
    // getResourceName turns the numeric ID into its full package-qualified resource name, so a
    // missing txtNumeroDesconto is reported by that name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with a message instead of as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
