/*
 * Binds the item_cartao_virtual_personalizado layout to twenty-two typed view references plus its
 * ConstraintLayout root. The views come in sets: two CardViews and two image views. For each of
 * the suffixes Associado, Ativacao, Cpf, Matricula, Modelo and Placa there is also one hint text
 * view, one LinearLayoutCompat and one txt text view. Both inflate overloads end in bind, which
 * looks every view up once below the root and either returns a fully populated, unchangeable
 * binding or throws naming the first missing id, so callers never see a partly filled instance.
 */
package br.com.norvolin.modulocartaovirtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulocartaovirtual.R;

public final class ItemCartaoVirtualPersonalizadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two CardViews, frente and verso; bind looks them up first, so a missing card is reported
   * before any text, image or layout view.
   */
  @NonNull
  public final CardView cardCartaoFrente;

  @NonNull
  public final CardView cardCartaoVerso;

  /**
   * The six hint fields use the same suffixes, in the same alphabetical order, as the six layout
   * and six txt fields further down.
   */
  @NonNull
  public final AppCompatTextView hintAssociado;

  @NonNull
  public final AppCompatTextView hintAtivacao;

  @NonNull
  public final AppCompatTextView hintCpf;

  @NonNull
  public final AppCompatTextView hintMatricula;

  @NonNull
  public final AppCompatTextView hintModelo;

  @NonNull
  public final AppCompatTextView hintPlaca;

  /**
   * Two image views; bind fetches them after all hint fields and before the layouts.
   */
  @NonNull
  public final AppCompatImageView imgCartaoVirtualFrente;

  @NonNull
  public final AppCompatImageView imgCartaoVirtualVerso;

  @NonNull
  public final LinearLayoutCompat layoutAssociado;

  @NonNull
  public final LinearLayoutCompat layoutAtivacao;

  @NonNull
  public final LinearLayoutCompat layoutCpf;

  @NonNull
  public final LinearLayoutCompat layoutMatricula;

  @NonNull
  public final LinearLayoutCompat layoutModelo;

  @NonNull
  public final LinearLayoutCompat layoutPlaca;

  @NonNull
  public final AppCompatTextView txtAssociado;

  @NonNull
  public final AppCompatTextView txtAtivacao;

  @NonNull
  public final AppCompatTextView txtCpf;

  @NonNull
  public final AppCompatTextView txtMatricula;

  @NonNull
  public final AppCompatTextView txtModelo;

  @NonNull
  public final AppCompatTextView txtPlaca;

  /**
   * Takes all twenty-three views positionally, in the order fields are declared and bind looks
   * them up. Many parameters share a type, so swapping two AppCompatTextView arguments still
   * compiles but wires the wrong views to the fields.
   */
  private ItemCartaoVirtualPersonalizadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCartaoFrente, @NonNull CardView cardCartaoVerso,
      @NonNull AppCompatTextView hintAssociado, @NonNull AppCompatTextView hintAtivacao,
      @NonNull AppCompatTextView hintCpf, @NonNull AppCompatTextView hintMatricula,
      @NonNull AppCompatTextView hintModelo, @NonNull AppCompatTextView hintPlaca,
      @NonNull AppCompatImageView imgCartaoVirtualFrente,
      @NonNull AppCompatImageView imgCartaoVirtualVerso,
      @NonNull LinearLayoutCompat layoutAssociado, @NonNull LinearLayoutCompat layoutAtivacao,
      @NonNull LinearLayoutCompat layoutCpf, @NonNull LinearLayoutCompat layoutMatricula,
      @NonNull LinearLayoutCompat layoutModelo, @NonNull LinearLayoutCompat layoutPlaca,
      @NonNull AppCompatTextView txtAssociado, @NonNull AppCompatTextView txtAtivacao,
      @NonNull AppCompatTextView txtCpf, @NonNull AppCompatTextView txtMatricula,
      @NonNull AppCompatTextView txtModelo, @NonNull AppCompatTextView txtPlaca) {
    this.rootView = rootView;
    this.cardCartaoFrente = cardCartaoFrente;
    this.cardCartaoVerso = cardCartaoVerso;
    this.hintAssociado = hintAssociado;
    this.hintAtivacao = hintAtivacao;
    this.hintCpf = hintCpf;
    this.hintMatricula = hintMatricula;
    this.hintModelo = hintModelo;
    this.hintPlaca = hintPlaca;
    this.imgCartaoVirtualFrente = imgCartaoVirtualFrente;
    this.imgCartaoVirtualVerso = imgCartaoVirtualVerso;
    this.layoutAssociado = layoutAssociado;
    this.layoutAtivacao = layoutAtivacao;
    this.layoutCpf = layoutCpf;
    this.layoutMatricula = layoutMatricula;
    this.layoutModelo = layoutModelo;
    this.layoutPlaca = layoutPlaca;
    this.txtAssociado = txtAssociado;
    this.txtAtivacao = txtAtivacao;
    this.txtCpf = txtCpf;
    this.txtMatricula = txtMatricula;
    this.txtModelo = txtModelo;
    this.txtPlaca = txtPlaca;
  }

  /**
   * Returns the root that bind received, the top of the inflated tree, which holds all twenty-two
   * views below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartaoVirtualPersonalizadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartaoVirtualPersonalizadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot stays false so the inflated view, not
    // parent, comes back for bind. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_cartao_virtual_personalizado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartaoVirtualPersonalizadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup searches the views below rootView, so a successful bind runs twenty-two
      // searches; keeping the returned binding avoids repeating them.
      id = R.id.cardCartaoFrente;
      CardView cardCartaoFrente = ViewBindings.findChildViewById(rootView, id);
      if (cardCartaoFrente == null) {
        break missingId;
      }

      // Order decides the message: if the layout lacked both cardCartaoVerso and txtPlaca, the
      // break here leaves id at R.id.cardCartaoVerso, and txtPlaca is reported only once that
      // first view is present.
      id = R.id.cardCartaoVerso;
      CardView cardCartaoVerso = ViewBindings.findChildViewById(rootView, id);
      if (cardCartaoVerso == null) {
        break missingId;
      }

      id = R.id.hintAssociado;
      AppCompatTextView hintAssociado = ViewBindings.findChildViewById(rootView, id);
      if (hintAssociado == null) {
        break missingId;
      }

      id = R.id.hintAtivacao;
      AppCompatTextView hintAtivacao = ViewBindings.findChildViewById(rootView, id);
      if (hintAtivacao == null) {
        break missingId;
      }

      id = R.id.hintCpf;
      AppCompatTextView hintCpf = ViewBindings.findChildViewById(rootView, id);
      if (hintCpf == null) {
        break missingId;
      }

      id = R.id.hintMatricula;
      AppCompatTextView hintMatricula = ViewBindings.findChildViewById(rootView, id);
      if (hintMatricula == null) {
        break missingId;
      }

      id = R.id.hintModelo;
      AppCompatTextView hintModelo = ViewBindings.findChildViewById(rootView, id);
      if (hintModelo == null) {
        break missingId;
      }

      id = R.id.hintPlaca;
      AppCompatTextView hintPlaca = ViewBindings.findChildViewById(rootView, id);
      if (hintPlaca == null) {
        break missingId;
      }

      // Image lookups come after all six hint views, so a layout missing both
      // imgCartaoVirtualFrente and hintCpf reports hintCpf.
      id = R.id.imgCartaoVirtualFrente;
      AppCompatImageView imgCartaoVirtualFrente = ViewBindings.findChildViewById(rootView, id);
      if (imgCartaoVirtualFrente == null) {
        break missingId;
      }

      id = R.id.imgCartaoVirtualVerso;
      AppCompatImageView imgCartaoVirtualVerso = ViewBindings.findChildViewById(rootView, id);
      if (imgCartaoVirtualVerso == null) {
        break missingId;
      }

      // The six LinearLayoutCompat lookups follow the images, in the same suffix order as the
      // hints.
      id = R.id.layoutAssociado;
      LinearLayoutCompat layoutAssociado = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssociado == null) {
        break missingId;
      }

      id = R.id.layoutAtivacao;
      LinearLayoutCompat layoutAtivacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtivacao == null) {
        break missingId;
      }

      id = R.id.layoutCpf;
      LinearLayoutCompat layoutCpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpf == null) {
        break missingId;
      }

      id = R.id.layoutMatricula;
      LinearLayoutCompat layoutMatricula = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatricula == null) {
        break missingId;
      }

      id = R.id.layoutModelo;
      LinearLayoutCompat layoutModelo = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelo == null) {
        break missingId;
      }

      id = R.id.layoutPlaca;
      LinearLayoutCompat layoutPlaca = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaca == null) {
        break missingId;
      }

      // The txt views are checked last; reaching the constructor call means all twenty-two ids
      // resolved.
      id = R.id.txtAssociado;
      AppCompatTextView txtAssociado = ViewBindings.findChildViewById(rootView, id);
      if (txtAssociado == null) {
        break missingId;
      }

      id = R.id.txtAtivacao;
      AppCompatTextView txtAtivacao = ViewBindings.findChildViewById(rootView, id);
      if (txtAtivacao == null) {
        break missingId;
      }

      id = R.id.txtCpf;
      AppCompatTextView txtCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtCpf == null) {
        break missingId;
      }

      id = R.id.txtMatricula;
      AppCompatTextView txtMatricula = ViewBindings.findChildViewById(rootView, id);
      if (txtMatricula == null) {
        break missingId;
      }

      id = R.id.txtModelo;
      AppCompatTextView txtModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtModelo == null) {
        break missingId;
      }

      id = R.id.txtPlaca;
      AppCompatTextView txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      // The root cast is the one check the lookups do not cover: a root of any type other than
      // ConstraintLayout throws ClassCastException here after every child was found.
      return new ItemCartaoVirtualPersonalizadoBinding((ConstraintLayout) rootView, cardCartaoFrente,
          cardCartaoVerso, hintAssociado, hintAtivacao, hintCpf, hintMatricula, hintModelo,
          hintPlaca, imgCartaoVirtualFrente, imgCartaoVirtualVerso, layoutAssociado, layoutAtivacao,
          layoutCpf, layoutMatricula, layoutModelo, layoutPlaca, txtAssociado, txtAtivacao, txtCpf,
          txtMatricula, txtModelo, txtPlaca);
    }
    // getResourceName renders the id as package:type/entry, so the message names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
