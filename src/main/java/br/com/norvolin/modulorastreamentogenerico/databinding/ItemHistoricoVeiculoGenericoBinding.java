/*
 * Gives typed access to the views of the vehicle-history item layout. Its ConstraintLayout root
 * holds a nested ConstraintLayout, an icon, a LinearLayoutCompat, five text views and two plain
 * views. inflate hands the layout root to bind, which looks up ten children in turn and builds an
 * instance through the private constructor only if all of them exist; otherwise it throws and
 * names the first absent id. Unlike the card-rooted bindings, the root is exposed only through
 * getRoot().
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

public final class ItemHistoricoVeiculoGenericoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSituacaoIgnicao;

  @NonNull
  public final AppCompatImageView imageViewStatusIgnicao;

  @NonNull
  public final LinearLayoutCompat linearInformacoesHistorico;

  @NonNull
  public final AppCompatTextView textoBateriaPosicao;

  @NonNull
  public final AppCompatTextView textoDataPosicao;

  @NonNull
  public final AppCompatTextView textoEnderecoPosicao;

  @NonNull
  public final AppCompatTextView textoHoraPosicao;

  @NonNull
  public final AppCompatTextView textoVelocidadePosicao;

  /**
   * This field and viewStatusIgnicao are declared as plain View, so bind accepts any view class
   * under their ids. A cast is needed to use subclass methods.
   */
  @NonNull
  public final View viewDivisoria;

  @NonNull
  public final View viewStatusIgnicao;

  /**
   * Private; bind passes the root plus the ten children, in this order, after checking each one.
   */
  private ItemHistoricoVeiculoGenericoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSituacaoIgnicao,
      @NonNull AppCompatImageView imageViewStatusIgnicao,
      @NonNull LinearLayoutCompat linearInformacoesHistorico,
      @NonNull AppCompatTextView textoBateriaPosicao, @NonNull AppCompatTextView textoDataPosicao,
      @NonNull AppCompatTextView textoEnderecoPosicao, @NonNull AppCompatTextView textoHoraPosicao,
      @NonNull AppCompatTextView textoVelocidadePosicao, @NonNull View viewDivisoria,
      @NonNull View viewStatusIgnicao) {
    this.rootView = rootView;
    this.constraintSituacaoIgnicao = constraintSituacaoIgnicao;
    this.imageViewStatusIgnicao = imageViewStatusIgnicao;
    this.linearInformacoesHistorico = linearInformacoesHistorico;
    this.textoBateriaPosicao = textoBateriaPosicao;
    this.textoDataPosicao = textoDataPosicao;
    this.textoEnderecoPosicao = textoEnderecoPosicao;
    this.textoHoraPosicao = textoHoraPosicao;
    this.textoVelocidadePosicao = textoVelocidadePosicao;
    this.viewDivisoria = viewDivisoria;
    this.viewStatusIgnicao = viewStatusIgnicao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricoVeiculoGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no parent layout params and no attachment, which leaves
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoVeiculoGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind casts to
    // ConstraintLayout; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_historico_veiculo_generico, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoVeiculoGenericoBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so the first missing view can be reported.
    int id;
    // A failed check exits this block with id set to the lookup just tried, so the throw below
    // names exactly that view.
    missingId: {
      // Lookups run in alphabetical order of id name. For example, with both textoHoraPosicao and
      // viewDivisoria missing, id stops at R.id.textoHoraPosicao and that is the one reported.
      id = R.id.constraintSituacaoIgnicao;
      // A view that carries this id but is of another class makes the generic result fail with
      // ClassCastException at this assignment.
      ConstraintLayout constraintSituacaoIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (constraintSituacaoIgnicao == null) {
        break missingId;
      }

      id = R.id.imageViewStatusIgnicao;
      AppCompatImageView imageViewStatusIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusIgnicao == null) {
        break missingId;
      }

      id = R.id.linearInformacoesHistorico;
      LinearLayoutCompat linearInformacoesHistorico = ViewBindings.findChildViewById(rootView, id);
      if (linearInformacoesHistorico == null) {
        break missingId;
      }

      id = R.id.textoBateriaPosicao;
      AppCompatTextView textoBateriaPosicao = ViewBindings.findChildViewById(rootView, id);
      if (textoBateriaPosicao == null) {
        break missingId;
      }

      id = R.id.textoDataPosicao;
      AppCompatTextView textoDataPosicao = ViewBindings.findChildViewById(rootView, id);
      if (textoDataPosicao == null) {
        break missingId;
      }

      id = R.id.textoEnderecoPosicao;
      AppCompatTextView textoEnderecoPosicao = ViewBindings.findChildViewById(rootView, id);
      if (textoEnderecoPosicao == null) {
        break missingId;
      }

      id = R.id.textoHoraPosicao;
      AppCompatTextView textoHoraPosicao = ViewBindings.findChildViewById(rootView, id);
      if (textoHoraPosicao == null) {
        break missingId;
      }

      id = R.id.textoVelocidadePosicao;
      AppCompatTextView textoVelocidadePosicao = ViewBindings.findChildViewById(rootView, id);
      if (textoVelocidadePosicao == null) {
        break missingId;
      }

      id = R.id.viewDivisoria;
      // Any view type passes this check, so only an absent id can fail it.
      View viewDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoria == null) {
        break missingId;
      }

      id = R.id.viewStatusIgnicao;
      View viewStatusIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusIgnicao == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The five text-view
      // arguments share one type, so their order here must match the constructor's.
      return new ItemHistoricoVeiculoGenericoBinding((ConstraintLayout) rootView,
          constraintSituacaoIgnicao, imageViewStatusIgnicao, linearInformacoesHistorico,
          textoBateriaPosicao, textoDataPosicao, textoEnderecoPosicao, textoHoraPosicao,
          textoVelocidadePosicao, viewDivisoria, viewStatusIgnicao);
    }
    // Resources.getResourceName yields the full package:type/name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
