/*
 * Binds the activity_dados_associado_furto_roubo layout, whose root is a LinearLayoutCompat, to
 * thirteen typed child references. inflate creates the view tree and always delegates to bind.
 * bind resolves every child by id before the private constructor runs, so a finished binding has
 * no null fields. The first child that cannot be found aborts binding with an exception naming its
 * id.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivityDadosAssociadoFurtoRouboBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayoutCompat rather than View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoProximoDadosAssociado;

  /**
   * editTelefoneAssociadoFurtoRoubo and textoNomeAssociadoFurtoRoubo are AppCompatEditText, so
   * their text can be edited. textoChassiVeiculoFurtoRoubo and textoModeloVeiculoFurtoRoubo are
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText editTelefoneAssociadoFurtoRoubo;

  /**
   * bind checks these four imagemOk views and the four linear layouts below independently; nothing
   * here links each image to a layout.
   */
  @NonNull
  public final AppCompatImageView imagemOkChassiFurtoRoubo;

  @NonNull
  public final AppCompatImageView imagemOkModeloFurtoRoubo;

  @NonNull
  public final AppCompatImageView imagemOkNomeFurtoRoubo;

  @NonNull
  public final AppCompatImageView imagemOkTelefoneFurtoRoubo;

  @NonNull
  public final LinearLayoutCompat linearLayoutChassiFurtoRoubo;

  @NonNull
  public final LinearLayoutCompat linearLayoutModeloFurtoRoubo;

  @NonNull
  public final LinearLayoutCompat linearLayoutTelefoneFurtoRoubo;

  @NonNull
  public final LinearLayoutCompat linearNomeFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoChassiVeiculoFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoModeloVeiculoFurtoRoubo;

  @NonNull
  public final AppCompatEditText textoNomeAssociadoFurtoRoubo;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ActivityDadosAssociadoFurtoRouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoProximoDadosAssociado,
      @NonNull AppCompatEditText editTelefoneAssociadoFurtoRoubo,
      @NonNull AppCompatImageView imagemOkChassiFurtoRoubo,
      @NonNull AppCompatImageView imagemOkModeloFurtoRoubo,
      @NonNull AppCompatImageView imagemOkNomeFurtoRoubo,
      @NonNull AppCompatImageView imagemOkTelefoneFurtoRoubo,
      @NonNull LinearLayoutCompat linearLayoutChassiFurtoRoubo,
      @NonNull LinearLayoutCompat linearLayoutModeloFurtoRoubo,
      @NonNull LinearLayoutCompat linearLayoutTelefoneFurtoRoubo,
      @NonNull LinearLayoutCompat linearNomeFurtoRoubo,
      @NonNull AppCompatTextView textoChassiVeiculoFurtoRoubo,
      @NonNull AppCompatTextView textoModeloVeiculoFurtoRoubo,
      @NonNull AppCompatEditText textoNomeAssociadoFurtoRoubo) {
    this.rootView = rootView;
    this.botaoProximoDadosAssociado = botaoProximoDadosAssociado;
    this.editTelefoneAssociadoFurtoRoubo = editTelefoneAssociadoFurtoRoubo;
    this.imagemOkChassiFurtoRoubo = imagemOkChassiFurtoRoubo;
    this.imagemOkModeloFurtoRoubo = imagemOkModeloFurtoRoubo;
    this.imagemOkNomeFurtoRoubo = imagemOkNomeFurtoRoubo;
    this.imagemOkTelefoneFurtoRoubo = imagemOkTelefoneFurtoRoubo;
    this.linearLayoutChassiFurtoRoubo = linearLayoutChassiFurtoRoubo;
    this.linearLayoutModeloFurtoRoubo = linearLayoutModeloFurtoRoubo;
    this.linearLayoutTelefoneFurtoRoubo = linearLayoutTelefoneFurtoRoubo;
    this.linearNomeFurtoRoubo = linearNomeFurtoRoubo;
    this.textoChassiVeiculoFurtoRoubo = textoChassiVeiculoFurtoRoubo;
    this.textoModeloVeiculoFurtoRoubo = textoModeloVeiculoFurtoRoubo;
    this.textoNomeAssociadoFurtoRoubo = textoNomeAssociadoFurtoRoubo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDadosAssociadoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDadosAssociadoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, since attaching is always false at this call. When
    // attachToParent is true, parent must be non-null or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dados_associado_furto_roubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDadosAssociadoFurtoRouboBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its id can be reported.
    int id;
    // Lookups follow field order and stop at the first null. Example: if only
    // textoNomeAssociadoFurtoRoubo is missing, twelve lookups succeed and their views are
    // discarded, because the exception is thrown before any binding is built.
    missingId: {
      id = R.id.botaoProximoDadosAssociado;
      AppCompatButton botaoProximoDadosAssociado = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoDadosAssociado == null) {
        break missingId;
      }

      id = R.id.editTelefoneAssociadoFurtoRoubo;
      // The local's declared type forces a cast of whatever view carries this id. A view of
      // another class throws ClassCastException here instead of reaching the missing-id message.
      AppCompatEditText editTelefoneAssociadoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (editTelefoneAssociadoFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.imagemOkChassiFurtoRoubo;
      AppCompatImageView imagemOkChassiFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (imagemOkChassiFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.imagemOkModeloFurtoRoubo;
      AppCompatImageView imagemOkModeloFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (imagemOkModeloFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.imagemOkNomeFurtoRoubo;
      AppCompatImageView imagemOkNomeFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (imagemOkNomeFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.imagemOkTelefoneFurtoRoubo;
      AppCompatImageView imagemOkTelefoneFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (imagemOkTelefoneFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.linearLayoutChassiFurtoRoubo;
      LinearLayoutCompat linearLayoutChassiFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChassiFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.linearLayoutModeloFurtoRoubo;
      LinearLayoutCompat linearLayoutModeloFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutModeloFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.linearLayoutTelefoneFurtoRoubo;
      LinearLayoutCompat linearLayoutTelefoneFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTelefoneFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.linearNomeFurtoRoubo;
      LinearLayoutCompat linearNomeFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearNomeFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoChassiVeiculoFurtoRoubo;
      AppCompatTextView textoChassiVeiculoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoChassiVeiculoFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoModeloVeiculoFurtoRoubo;
      AppCompatTextView textoModeloVeiculoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloVeiculoFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoNomeAssociadoFurtoRoubo;
      AppCompatEditText textoNomeAssociadoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoNomeAssociadoFurtoRoubo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; a different root
      // class throws ClassCastException even though every child was found.
      return new ActivityDadosAssociadoFurtoRouboBinding((LinearLayoutCompat) rootView,
          botaoProximoDadosAssociado, editTelefoneAssociadoFurtoRoubo, imagemOkChassiFurtoRoubo,
          imagemOkModeloFurtoRoubo, imagemOkNomeFurtoRoubo, imagemOkTelefoneFurtoRoubo,
          linearLayoutChassiFurtoRoubo, linearLayoutModeloFurtoRoubo,
          linearLayoutTelefoneFurtoRoubo, linearNomeFurtoRoubo, textoChassiVeiculoFurtoRoubo,
          textoModeloVeiculoFurtoRoubo, textoNomeAssociadoFurtoRoubo);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
