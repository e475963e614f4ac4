/*
 * Holds typed references to the views of the activity_mapa_rastreamento layout: btnLocalizar,
 * imagemRelevo, informacoesadicionais, spinnerVeiculos and textoEndereco. Both inflate overloads
 * build the view tree and pass it to bind, which resolves each child by id and hands them all to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. An
 * instance exists only when every child was found, so each public field is non-null and never
 * reassigned.
 */
package br.com.norvolin.modulorastreamentogetrak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogetrak.R;

public final class ActivityMapaRastreamentoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the view it is given to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLocalizar;

  @NonNull
  public final AppCompatImageView imagemRelevo;

  @NonNull
  public final ConstraintLayout informacoesadicionais;

  @NonNull
  public final Spinner spinnerVeiculos;

  @NonNull
  public final AppCompatTextView textoEndereco;

  private ActivityMapaRastreamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLocalizar, @NonNull AppCompatImageView imagemRelevo,
      @NonNull ConstraintLayout informacoesadicionais, @NonNull Spinner spinnerVeiculos,
      @NonNull AppCompatTextView textoEndereco) {
    this.rootView = rootView;
    this.btnLocalizar = btnLocalizar;
    this.imagemRelevo = imagemRelevo;
    this.informacoesadicionais = informacoesadicionais;
    this.spinnerVeiculos = spinnerVeiculos;
    this.textoEndereco = textoEndereco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapaRastreamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapaRastreamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params suited to it. Attaching stays false
    // here and is done by addView instead, so the inflated root, not the parent, reaches bind.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mapa_rastreamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapaRastreamentoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btnLocalizar;
      AppCompatButton btnLocalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalizar == null) {
        break missingId;
      }

      id = R.id.imagemRelevo;
      AppCompatImageView imagemRelevo = ViewBindings.findChildViewById(rootView, id);
      if (imagemRelevo == null) {
        break missingId;
      }

      id = R.id.informacoesadicionais;
      ConstraintLayout informacoesadicionais = ViewBindings.findChildViewById(rootView, id);
      if (informacoesadicionais == null) {
        break missingId;
      }

      id = R.id.spinnerVeiculos;
      Spinner spinnerVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVeiculos == null) {
        break missingId;
      }

      id = R.id.textoEndereco;
      AppCompatTextView textoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (textoEndereco == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityMapaRastreamentoBinding((ConstraintLayout) rootView, btnLocalizar,
          imagemRelevo, informacoesadicionais, spinnerVeiculos, textoEndereco);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // btnLocalizar resolves but imagemRelevo does not, id is R.id.imagemRelevo and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
