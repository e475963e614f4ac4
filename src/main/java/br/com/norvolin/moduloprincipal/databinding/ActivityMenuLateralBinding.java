/*
 * Gives typed access to the eleven required child views of the activity_menu_lateral layout, whose
 * root must be a ConstraintLayout. inflate builds the view tree and calls bind on its root. bind
 * looks up each child by id in a fixed order and, only when all are found, passes them with the
 * root to the private constructor. The fields are final and set once, so a binding refers to the
 * same view objects for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloprincipal.R;

public final class ActivityMenuLateralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoSinoNotificacoesMenuLateral;

  @NonNull
  public final AppCompatButton botaoVoltarMenuLateral;

  @NonNull
  public final CardView cardViewImagemPerfil;

  @NonNull
  public final CardView cardViewNotificacoesNaoLidas;

  @NonNull
  public final ConstraintLayout constraintCabecalho;

  @NonNull
  public final AppCompatImageView imagemAvatarAssociado;

  @NonNull
  public final RecyclerView recyclerMenuLateral;

  @NonNull
  public final AppCompatTextView textViewAssociadoDesde;

  @NonNull
  public final AppCompatTextView textViewCPFAssociado;

  @NonNull
  public final AppCompatTextView textViewNomeAssociado;

  @NonNull
  public final AppCompatTextView textoNumeroNotificacoesNaoLidas;

  private ActivityMenuLateralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoSinoNotificacoesMenuLateral,
      @NonNull AppCompatButton botaoVoltarMenuLateral, @NonNull CardView cardViewImagemPerfil,
      @NonNull CardView cardViewNotificacoesNaoLidas, @NonNull ConstraintLayout constraintCabecalho,
      @NonNull AppCompatImageView imagemAvatarAssociado, @NonNull RecyclerView recyclerMenuLateral,
      @NonNull AppCompatTextView textViewAssociadoDesde,
      @NonNull AppCompatTextView textViewCPFAssociado,
      @NonNull AppCompatTextView textViewNomeAssociado,
      @NonNull AppCompatTextView textoNumeroNotificacoesNaoLidas) {
    this.rootView = rootView;
    this.botaoSinoNotificacoesMenuLateral = botaoSinoNotificacoesMenuLateral;
    this.botaoVoltarMenuLateral = botaoVoltarMenuLateral;
    this.cardViewImagemPerfil = cardViewImagemPerfil;
    this.cardViewNotificacoesNaoLidas = cardViewNotificacoesNaoLidas;
    this.constraintCabecalho = constraintCabecalho;
    this.imagemAvatarAssociado = imagemAvatarAssociado;
    this.recyclerMenuLateral = recyclerMenuLateral;
    this.textViewAssociadoDesde = textViewAssociadoDesde;
    this.textViewCPFAssociado = textViewCPFAssociado;
    this.textViewNomeAssociado = textViewNomeAssociado;
    this.textoNumeroNotificacoesNaoLidas = textoNumeroNotificacoesNaoLidas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its layout_ attributes, and the binding
   * comes back unattached for the caller to place, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMenuLateralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuLateralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is done by addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu_lateral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuLateralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a child is missing the break leaves id holding
    // that child's id and the code after the block can name it.
    missingId: {
      // Children are checked in this order, and the first one not found stops the search: if both
      // cardViewImagemPerfil and recyclerMenuLateral were absent, only cardViewImagemPerfil's id
      // would be reported.
      id = R.id.botaoSinoNotificacoesMenuLateral;
      // findChildViewById returns null when no view under the root has this id; the result is
      // assigned to the declared type without a check, so a view of another class with this id
      // fails with ClassCastException.
      AppCompatButton botaoSinoNotificacoesMenuLateral = ViewBindings.findChildViewById(rootView, id);
      if (botaoSinoNotificacoesMenuLateral == null) {
        break missingId;
      }

      id = R.id.botaoVoltarMenuLateral;
      AppCompatButton botaoVoltarMenuLateral = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarMenuLateral == null) {
        break missingId;
      }

      id = R.id.cardViewImagemPerfil;
      CardView cardViewImagemPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImagemPerfil == null) {
        break missingId;
      }

      id = R.id.cardViewNotificacoesNaoLidas;
      CardView cardViewNotificacoesNaoLidas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotificacoesNaoLidas == null) {
        break missingId;
      }

      id = R.id.constraintCabecalho;
      ConstraintLayout constraintCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (constraintCabecalho == null) {
        break missingId;
      }

      id = R.id.imagemAvatarAssociado;
      AppCompatImageView imagemAvatarAssociado = ViewBindings.findChildViewById(rootView, id);
      if (imagemAvatarAssociado == null) {
        break missingId;
      }

      id = R.id.recyclerMenuLateral;
      RecyclerView recyclerMenuLateral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenuLateral == null) {
        break missingId;
      }

      id = R.id.textViewAssociadoDesde;
      AppCompatTextView textViewAssociadoDesde = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssociadoDesde == null) {
        break missingId;
      }

      id = R.id.textViewCPFAssociado;
      AppCompatTextView textViewCPFAssociado = ViewBindings.findChildViewById(rootView, id);
      if (textViewCPFAssociado == null) {
        break missingId;
      }

      id = R.id.textViewNomeAssociado;
      AppCompatTextView textViewNomeAssociado = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeAssociado == null) {
        break missingId;
      }

      id = R.id.textoNumeroNotificacoesNaoLidas;
      AppCompatTextView textoNumeroNotificacoesNaoLidas = ViewBindings.findChildViewById(rootView, id);
      if (textoNumeroNotificacoesNaoLidas == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here even after every child was found.
      return new ActivityMenuLateralBinding((ConstraintLayout) rootView,
          botaoSinoNotificacoesMenuLateral, botaoVoltarMenuLateral, cardViewImagemPerfil,
          cardViewNotificacoesNaoLidas, constraintCabecalho, imagemAvatarAssociado,
          recyclerMenuLateral, textViewAssociadoDesde, textViewCPFAssociado,
          textViewNomeAssociado, textoNumeroNotificacoesNaoLidas);
    }
    // getResourceName gives the full package:type/entry form, so a missing recyclerMenuLateral
    // yields a message ending in id/recyclerMenuLateral after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
