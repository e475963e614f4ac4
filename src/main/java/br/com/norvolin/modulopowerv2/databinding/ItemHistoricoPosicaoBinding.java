/*
 * Binds one item of the item_historico_posicao layout, holding seventeen required views: five
 * ConstraintLayouts, four images and eight text views. The inflate overloads create the tree and
 * pass it to bind, which looks up every one of the seventeen by id. Lookups run in a fixed order
 * and stop at the first id not found, which is named in a NullPointerException. On success, the
 * private constructor stores the views together with the root cast to ConstraintLayout.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

public final class ItemHistoricoPosicaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the similarly named fields in the other bindings, this one is found by its own id,
   * constraintLayout, so it is a descendant of the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutGprs;

  @NonNull
  public final ConstraintLayout constraintLayoutGps;

  @NonNull
  public final ConstraintLayout constraintLayoutIgnicao;

  @NonNull
  public final ConstraintLayout constraintLayoutSleep;

  @NonNull
  public final AppCompatImageView imagemGprs;

  @NonNull
  public final AppCompatImageView imagemGps;

  @NonNull
  public final AppCompatImageView imagemIgnicao;

  @NonNull
  public final AppCompatImageView imagemSleep;

  @NonNull
  public final AppCompatTextView textoEndereco;

  @NonNull
  public final AppCompatTextView textoGprs;

  @NonNull
  public final AppCompatTextView textoGps;

  @NonNull
  public final AppCompatTextView textoHora;

  @NonNull
  public final AppCompatTextView textoIgnicao;

  @NonNull
  public final AppCompatTextView textoLatitude;

  @NonNull
  public final AppCompatTextView textoLongitude;

  @NonNull
  public final AppCompatTextView textoSleep;

  /**
   * Private, so instances only come from bind, after all seventeen lookups have returned views.
   */
  private ItemHistoricoPosicaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutGprs,
      @NonNull ConstraintLayout constraintLayoutGps,
      @NonNull ConstraintLayout constraintLayoutIgnicao,
      @NonNull ConstraintLayout constraintLayoutSleep, @NonNull AppCompatImageView imagemGprs,
      @NonNull AppCompatImageView imagemGps, @NonNull AppCompatImageView imagemIgnicao,
      @NonNull AppCompatImageView imagemSleep, @NonNull AppCompatTextView textoEndereco,
      @NonNull AppCompatTextView textoGprs, @NonNull AppCompatTextView textoGps,
      @NonNull AppCompatTextView textoHora, @NonNull AppCompatTextView textoIgnicao,
      @NonNull AppCompatTextView textoLatitude, @NonNull AppCompatTextView textoLongitude,
      @NonNull AppCompatTextView textoSleep) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutGprs = constraintLayoutGprs;
    this.constraintLayoutGps = constraintLayoutGps;
    this.constraintLayoutIgnicao = constraintLayoutIgnicao;
    this.constraintLayoutSleep = constraintLayoutSleep;
    this.imagemGprs = imagemGprs;
    this.imagemGps = imagemGps;
    this.imagemIgnicao = imagemIgnicao;
    this.imagemSleep = imagemSleep;
    this.textoEndereco = textoEndereco;
    this.textoGprs = textoGprs;
    this.textoGps = textoGps;
    this.textoHora = textoHora;
    this.textoIgnicao = textoIgnicao;
    this.textoLatitude = textoLatitude;
    this.textoLongitude = textoLongitude;
    this.textoSleep = textoSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricoPosicaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoPosicaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is added to it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_historico_posicao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks go containers first, then images, then text views, so the reported id is the
   * earliest absent one in that order. For example, with imagemGps and textoHora both missing,
   * only imagemGps is named.
   */
  @NonNull
  public static ItemHistoricoPosicaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById returns null when no descendant has this id. A descendant with the id
      // but not a ConstraintLayout fails with ClassCastException at this assignment instead.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGprs;
      ConstraintLayout constraintLayoutGprs = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGprs == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGps;
      ConstraintLayout constraintLayoutGps = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGps == null) {
        break missingId;
      }

      id = R.id.constraintLayoutIgnicao;
      ConstraintLayout constraintLayoutIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutIgnicao == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSleep;
      ConstraintLayout constraintLayoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSleep == null) {
        break missingId;
      }

      id = R.id.imagemGprs;
      // The image lookups each pair with a container above and a text lookup below: Gprs, Gps,
      // Ignicao and Sleep each have all three. Removing any one from the layout stops binding at
      // that id.
      AppCompatImageView imagemGprs = ViewBindings.findChildViewById(rootView, id);
      if (imagemGprs == null) {
        break missingId;
      }

      id = R.id.imagemGps;
      AppCompatImageView imagemGps = ViewBindings.findChildViewById(rootView, id);
      if (imagemGps == null) {
        break missingId;
      }

      id = R.id.imagemIgnicao;
      AppCompatImageView imagemIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (imagemIgnicao == null) {
        break missingId;
      }

      id = R.id.imagemSleep;
      AppCompatImageView imagemSleep = ViewBindings.findChildViewById(rootView, id);
      if (imagemSleep == null) {
        break missingId;
      }

      id = R.id.textoEndereco;
      // textoEndereco, textoHora, textoLatitude and textoLongitude have no matching container or
      // image. Each is still required, and its absence ends binding here or further down.
      AppCompatTextView textoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textoEndereco == null) {
        break missingId;
      }

      id = R.id.textoGprs;
      AppCompatTextView textoGprs = ViewBindings.findChildViewById(rootView, id);
      if (textoGprs == null) {
        break missingId;
      }

      id = R.id.textoGps;
      AppCompatTextView textoGps = ViewBindings.findChildViewById(rootView, id);
      if (textoGps == null) {
        break missingId;
      }

      id = R.id.textoHora;
      AppCompatTextView textoHora = ViewBindings.findChildViewById(rootView, id);
      if (textoHora == null) {
        break missingId;
      }

      id = R.id.textoIgnicao;
      AppCompatTextView textoIgnicao = ViewBindings.findChildViewById(rootView, id);
      if (textoIgnicao == null) {
        break missingId;
      }

      id = R.id.textoLatitude;
      AppCompatTextView textoLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textoLatitude == null) {
        break missingId;
      }

      id = R.id.textoLongitude;
      AppCompatTextView textoLongitude = ViewBindings.findChildViewById(rootView, id);
      if (textoLongitude == null) {
        break missingId;
      }

      id = R.id.textoSleep;
      AppCompatTextView textoSleep = ViewBindings.findChildViewById(rootView, id);
      if (textoSleep == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups succeed, so a root of another type
      // throws ClassCastException only when every child was found.
      return new ItemHistoricoPosicaoBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayoutGprs, constraintLayoutGps, constraintLayoutIgnicao, constraintLayoutSleep,
          imagemGprs, imagemGps, imagemIgnicao, imagemSleep, textoEndereco, textoGprs, textoGps,
          textoHora, textoIgnicao, textoLatitude, textoLongitude, textoSleep);
    }
    // id was last set just before the failed lookup. Its resource name, such as
    // br.com.norvolin.modulopowerv2:id/textoHora, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
