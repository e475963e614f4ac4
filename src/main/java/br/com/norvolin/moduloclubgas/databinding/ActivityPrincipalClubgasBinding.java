/*
 * Keeps typed, non-null references to the views of the activity_principal_clubgas layout. inflate
 * creates the tree, and bind looks up twelve required children by id, casts the root to
 * ConstraintLayout and builds the binding through a private constructor. Any missing child stops
 * bind with a NullPointerException that carries the child's resource name, so a binding that
 * exists always has all its fields set.
 */
package br.com.norvolin.moduloclubgas.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloclubgas.R;

public final class ActivityPrincipalClubgasBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAtivarLocalizacao;

  @NonNull
  public final ConstraintLayout constraintCabecalho;

  @NonNull
  public final ConstraintLayout constraintCardAbastecimentos;

  @NonNull
  public final ConstraintLayout constraintCardCartaoVirtual;

  @NonNull
  public final ConstraintLayout constraintTotalEconomizado;

  @NonNull
  public final AppCompatImageView imageViewCartaoVirtual;

  @NonNull
  public final AppCompatImageView imageViewLogoClubGas;

  @NonNull
  public final AppCompatImageView imageViewPostoCardAbastecimentos;

  @NonNull
  public final LinearLayoutCompat linearAtivarLocalizacao;

  @NonNull
  public final RecyclerView recyclerPostos;

  @NonNull
  public final AppCompatTextView textoEconomizado;

  @NonNull
  public final AppCompatTextView textoValorTotalEconomizado;

  /**
   * Only bind calls this, after every argument has been found, so the non-null annotations hold
   * for each field.
   */
  private ActivityPrincipalClubgasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAtivarLocalizacao,
      @NonNull ConstraintLayout constraintCabecalho,
      @NonNull ConstraintLayout constraintCardAbastecimentos,
      @NonNull ConstraintLayout constraintCardCartaoVirtual,
      @NonNull ConstraintLayout constraintTotalEconomizado,
      @NonNull AppCompatImageView imageViewCartaoVirtual,
      @NonNull AppCompatImageView imageViewLogoClubGas,
      @NonNull AppCompatImageView imageViewPostoCardAbastecimentos,
      @NonNull LinearLayoutCompat linearAtivarLocalizacao, @NonNull RecyclerView recyclerPostos,
      @NonNull AppCompatTextView textoEconomizado,
      @NonNull AppCompatTextView textoValorTotalEconomizado) {
    this.rootView = rootView;
    this.cardViewAtivarLocalizacao = cardViewAtivarLocalizacao;
    this.constraintCabecalho = constraintCabecalho;
    this.constraintCardAbastecimentos = constraintCardAbastecimentos;
    this.constraintCardCartaoVirtual = constraintCardCartaoVirtual;
    this.constraintTotalEconomizado = constraintTotalEconomizado;
    this.imageViewCartaoVirtual = imageViewCartaoVirtual;
    this.imageViewLogoClubGas = imageViewLogoClubGas;
    this.imageViewPostoCardAbastecimentos = imageViewPostoCardAbastecimentos;
    this.linearAtivarLocalizacao = linearAtivarLocalizacao;
    this.recyclerPostos = recyclerPostos;
    this.textoEconomizado = textoEconomizado;
    this.textoValorTotalEconomizado = textoValorTotalEconomizado;
  }

  /**
   * Returns the ConstraintLayout given to bind; the ViewBinding contract only promises a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityPrincipalClubgasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalClubgasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; attachToRoot is false here because attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_principal_clubgas, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree that was inflated elsewhere, as long as every id below is present with
   * the matching type.
   */
  @NonNull
  public static ActivityPrincipalClubgasBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // The labeled block lets a single throw site serve all twelve lookups; each break keeps the
    // failing id in id.
    missingId: {
      id = R.id.cardViewAtivarLocalizacao;
      // A view with this id of some type other than CardView makes the inferred cast throw
      // ClassCastException rather than reach the null check.
      CardView cardViewAtivarLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAtivarLocalizacao == null) {
        break missingId;
      }

      id = R.id.constraintCabecalho;
      ConstraintLayout constraintCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (constraintCabecalho == null) {
        break missingId;
      }

      id = R.id.constraintCardAbastecimentos;
      ConstraintLayout constraintCardAbastecimentos = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardAbastecimentos == null) {
        break missingId;
      }

      id = R.id.constraintCardCartaoVirtual;
      ConstraintLayout constraintCardCartaoVirtual = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardCartaoVirtual == null) {
        break missingId;
      }

      id = R.id.constraintTotalEconomizado;
      ConstraintLayout constraintTotalEconomizado = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalEconomizado == null) {
        break missingId;
      }

      id = R.id.imageViewCartaoVirtual;
      AppCompatImageView imageViewCartaoVirtual = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCartaoVirtual == null) {
        break missingId;
      }

      id = R.id.imageViewLogoClubGas;
      AppCompatImageView imageViewLogoClubGas = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoClubGas == null) {
        break missingId;
      }

      id = R.id.imageViewPostoCardAbastecimentos;
      AppCompatImageView imageViewPostoCardAbastecimentos =
          ViewBindings.findChildViewById(rootView, id);
      if (imageViewPostoCardAbastecimentos == null) {
        break missingId;
      }

      id = R.id.linearAtivarLocalizacao;
      LinearLayoutCompat linearAtivarLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (linearAtivarLocalizacao == null) {
        break missingId;
      }

      id = R.id.recyclerPostos;
      RecyclerView recyclerPostos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPostos == null) {
        break missingId;
      }

      id = R.id.textoEconomizado;
      AppCompatTextView textoEconomizado = ViewBindings.findChildViewById(rootView, id);
      if (textoEconomizado == null) {
        break missingId;
      }

      // If only this last view is missing, the eleven lookups before it succeed and the error
      // names this id.
      id = R.id.textoValorTotalEconomizado;
      AppCompatTextView textoValorTotalEconomizado = ViewBindings.findChildViewById(rootView, id);
      if (textoValorTotalEconomizado == null) {
        break missingId;
      }

      // The root is cast here, not checked earlier, so a wrong root type fails only after all
      // child lookups pass.
      return new ActivityPrincipalClubgasBinding((ConstraintLayout) rootView,
          cardViewAtivarLocalizacao, constraintCabecalho, constraintCardAbastecimentos,
          constraintCardCartaoVirtual, constraintTotalEconomizado, imageViewCartaoVirtual,
          imageViewLogoClubGas, imageViewPostoCardAbastecimentos, linearAtivarLocalizacao,
          recyclerPostos, textoEconomizado, textoValorTotalEconomizado);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
