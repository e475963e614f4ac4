/*
 * View binding for the activity_dados_usuario_mck layout, exposing the root ConstraintLayout and
 * twelve children: a next button, a nested ConstraintLayout, two edit texts, six image views and
 * two text views. The inflate overloads create the tree and pass it to bind. bind searches for
 * each id in the order the fields are declared and constructs the binding only once all of them
 * are present. If any is absent, it throws a NullPointerException carrying that id's resource
 * name, so a renamed or deleted view in the layout surfaces as soon as the screen is inflated.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityDadosUsuarioMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from the view that bind found, and never null for a constructed binding.
   */
  @NonNull
  public final AppCompatButton botaoProximoInformacaoContatoMCK;

  /**
   * A nested ConstraintLayout, distinct from the root; it is found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout constraintPrecisaDeAjudaMCK;

  /**
   * The two edit texts are AppCompatEditText. Reading or validating their text is left to the
   * screen code; this class does neither.
   */
  @NonNull
  public final AppCompatEditText editTextNomeMCK;

  @NonNull
  public final AppCompatEditText editTextTelefoneMCK;

  /**
   * The check icons and the plain icons are separate fields, each with its own id in the layout.
   */
  @NonNull
  public final AppCompatImageView imageViewCheckNomeMCK;

  @NonNull
  public final AppCompatImageView imageViewCheckTelefoneMCK;

  @NonNull
  public final AppCompatImageView imageViewNomeMCK;

  @NonNull
  public final AppCompatImageView imageViewOQueAconteceuMCK;

  @NonNull
  public final AppCompatImageView imageViewPrecisaDeAjudaMCK;

  @NonNull
  public final AppCompatImageView imageViewTelefoneMCK;

  @NonNull
  public final AppCompatTextView textViewOQueAconteceuMCK;

  @NonNull
  public final AppCompatTextView textViewPrecisaDeAjudaMCK;

  /**
   * Private: only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityDadosUsuarioMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoInformacaoContatoMCK,
      @NonNull ConstraintLayout constraintPrecisaDeAjudaMCK,
      @NonNull AppCompatEditText editTextNomeMCK,
      @NonNull AppCompatEditText editTextTelefoneMCK,
      @NonNull AppCompatImageView imageViewCheckNomeMCK,
      @NonNull AppCompatImageView imageViewCheckTelefoneMCK,
      @NonNull AppCompatImageView imageViewNomeMCK,
      @NonNull AppCompatImageView imageViewOQueAconteceuMCK,
      @NonNull AppCompatImageView imageViewPrecisaDeAjudaMCK,
      @NonNull AppCompatImageView imageViewTelefoneMCK,
      @NonNull AppCompatTextView textViewOQueAconteceuMCK,
      @NonNull AppCompatTextView textViewPrecisaDeAjudaMCK) {
    this.rootView = rootView;
    this.botaoProximoInformacaoContatoMCK = botaoProximoInformacaoContatoMCK;
    this.constraintPrecisaDeAjudaMCK = constraintPrecisaDeAjudaMCK;
    this.editTextNomeMCK = editTextNomeMCK;
    this.editTextTelefoneMCK = editTextTelefoneMCK;
    this.imageViewCheckNomeMCK = imageViewCheckNomeMCK;
    this.imageViewCheckTelefoneMCK = imageViewCheckTelefoneMCK;
    this.imageViewNomeMCK = imageViewNomeMCK;
    this.imageViewOQueAconteceuMCK = imageViewOQueAconteceuMCK;
    this.imageViewPrecisaDeAjudaMCK = imageViewPrecisaDeAjudaMCK;
    this.imageViewTelefoneMCK = imageViewTelefoneMCK;
    this.textViewOQueAconteceuMCK = textViewOQueAconteceuMCK;
    this.textViewPrecisaDeAjudaMCK = textViewPrecisaDeAjudaMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDadosUsuarioMckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDadosUsuarioMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_dados_usuario_mck, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDadosUsuarioMckBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the single failure path. The block cannot complete
    // normally, because it ends in a return.
    missingId: {
      id = R.id.botaoProximoInformacaoContatoMCK;
      AppCompatButton botaoProximoInformacaoContatoMCK = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoInformacaoContatoMCK == null) {
        break missingId;
      }

      id = R.id.constraintPrecisaDeAjudaMCK;
      // Found under the root like the other views. A view with this id that is not a
      // ConstraintLayout throws ClassCastException on this assignment.
      ConstraintLayout constraintPrecisaDeAjudaMCK = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrecisaDeAjudaMCK == null) {
        break missingId;
      }

      id = R.id.editTextNomeMCK;
      AppCompatEditText editTextNomeMCK = ViewBindings.findChildViewById(rootView, id);
      if (editTextNomeMCK == null) {
        break missingId;
      }

      id = R.id.editTextTelefoneMCK;
      AppCompatEditText editTextTelefoneMCK = ViewBindings.findChildViewById(rootView, id);
      if (editTextTelefoneMCK == null) {
        break missingId;
      }

      id = R.id.imageViewCheckNomeMCK;
      AppCompatImageView imageViewCheckNomeMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckNomeMCK == null) {
        break missingId;
      }

      id = R.id.imageViewCheckTelefoneMCK;
      AppCompatImageView imageViewCheckTelefoneMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckTelefoneMCK == null) {
        break missingId;
      }

      id = R.id.imageViewNomeMCK;
      AppCompatImageView imageViewNomeMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNomeMCK == null) {
        break missingId;
      }

      id = R.id.imageViewOQueAconteceuMCK;
      AppCompatImageView imageViewOQueAconteceuMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOQueAconteceuMCK == null) {
        break missingId;
      }

      id = R.id.imageViewPrecisaDeAjudaMCK;
      AppCompatImageView imageViewPrecisaDeAjudaMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrecisaDeAjudaMCK == null) {
        break missingId;
      }

      id = R.id.imageViewTelefoneMCK;
      AppCompatImageView imageViewTelefoneMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTelefoneMCK == null) {
        break missingId;
      }

      id = R.id.textViewOQueAconteceuMCK;
      AppCompatTextView textViewOQueAconteceuMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewOQueAconteceuMCK == null) {
        break missingId;
      }

      id = R.id.textViewPrecisaDeAjudaMCK;
      AppCompatTextView textViewPrecisaDeAjudaMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrecisaDeAjudaMCK == null) {
        break missingId;
      }

      // Runs only after all twelve checks have passed. The root cast fails with ClassCastException
      // if the layout's top element is another type.
      return new ActivityDadosUsuarioMckBinding((ConstraintLayout) rootView, botaoProximoInformacaoContatoMCK, constraintPrecisaDeAjudaMCK, editTextNomeMCK, editTextTelefoneMCK, imageViewCheckNomeMCK, imageViewCheckTelefoneMCK, imageViewNomeMCK, imageViewOQueAconteceuMCK, imageViewPrecisaDeAjudaMCK, imageViewTelefoneMCK, textViewOQueAconteceuMCK, textViewPrecisaDeAjudaMCK);
    }
    // id still holds the last value tried. For example, if editTextTelefoneMCK is missing, the
    // fourth check breaks and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
