/*
 * Gives typed access to the root and eleven child views of the activity_trocar_senha layout. Both
 * inflate overloads build the layout from the resource and then hand its root to bind, which can
 * also be called on a view tree built elsewhere. bind resolves every child by id and only then
 * calls the private constructor. All fields are final and set once, so an instance stays tied to
 * one inflated tree, and a second inflation yields a second, independent binding.
 */
package br.com.norvolin.moduloassociado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassociado.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, which throws instead of returning a partial object, so every
 * public field is non-null for the life of the binding.
 */
@SuppressWarnings("all")
public final class ActivityTrocarSenhaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to ConstraintLayout,
   * so binding a root of any other type throws ClassCastException, but only after the child
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAlterarSenha;

  @NonNull
  public final TextInputEditText editAutenticacaoExtra;

  @NonNull
  public final TextInputEditText editNovaSenha;

  @NonNull
  public final TextInputEditText editRepetirSenha;

  @NonNull
  public final TextInputEditText editSenhaAntiga;

  @NonNull
  public final FrameLayout frameLayoutSenhaAntiga;

  @NonNull
  public final AppCompatImageView imageViewOlhoRepetirSenha;

  @NonNull
  public final AppCompatImageView imageViewOlhoSenhaAntiga;

  @NonNull
  public final AppCompatImageView imageViewOlhoSenhaNova;

  @NonNull
  public final LinearLayoutCompat linearLayoutRodapeAlterarSenha;

  @NonNull
  public final TextInputLayout textInputLayouAutenticacaoExtra;

  /**
   * Private so no caller can build a binding whose views have not been looked up and checked; it
   * stores the references without further checks.
   */
  private ActivityTrocarSenhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAlterarSenha, @NonNull TextInputEditText editAutenticacaoExtra,
      @NonNull TextInputEditText editNovaSenha, @NonNull TextInputEditText editRepetirSenha,
      @NonNull TextInputEditText editSenhaAntiga, @NonNull FrameLayout frameLayoutSenhaAntiga,
      @NonNull AppCompatImageView imageViewOlhoRepetirSenha,
      @NonNull AppCompatImageView imageViewOlhoSenhaAntiga,
      @NonNull AppCompatImageView imageViewOlhoSenhaNova,
      @NonNull LinearLayoutCompat linearLayoutRodapeAlterarSenha,
      @NonNull TextInputLayout textInputLayouAutenticacaoExtra) {
    this.rootView = rootView;
    this.botaoAlterarSenha = botaoAlterarSenha;
    this.editAutenticacaoExtra = editAutenticacaoExtra;
    this.editNovaSenha = editNovaSenha;
    this.editRepetirSenha = editRepetirSenha;
    this.editSenhaAntiga = editSenhaAntiga;
    this.frameLayoutSenhaAntiga = frameLayoutSenhaAntiga;
    this.imageViewOlhoRepetirSenha = imageViewOlhoRepetirSenha;
    this.imageViewOlhoSenhaAntiga = imageViewOlhoSenhaAntiga;
    this.imageViewOlhoSenhaNova = imageViewOlhoSenhaNova;
    this.linearLayoutRodapeAlterarSenha = linearLayoutRodapeAlterarSenha;
    this.textInputLayouAutenticacaoExtra = textInputLayouAutenticacaoExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrocarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrocarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded because passing true to the inflater would make it return
    // parent instead of the inflated root, which bind needs. parent still supplies layout params,
    // and the attach happens by hand below.
    View root = inflater.inflate(R.layout.activity_trocar_senha, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrocarSenhaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id, so
    // the return inside is reached only when all eleven are found.
    missingId: {
      // The order of these lookups decides which id is named when several are absent: if
      // editNovaSenha and editRepetirSenha are both missing, the message names editNovaSenha
      // because it is checked first. findChildViewById searches the root's descendants, not the
      // root itself.
      id = R.id.botaoAlterarSenha;
      AppCompatButton botaoAlterarSenha = ViewBindings.findChildViewById(rootView, id);
      if (botaoAlterarSenha == null) {
        break missingId;
      }

      id = R.id.editAutenticacaoExtra;
      TextInputEditText editAutenticacaoExtra = ViewBindings.findChildViewById(rootView, id);
      if (editAutenticacaoExtra == null) {
        break missingId;
      }

      id = R.id.editNovaSenha;
      TextInputEditText editNovaSenha = ViewBindings.findChildViewById(rootView, id);
      if (editNovaSenha == null) {
        break missingId;
      }

      id = R.id.editRepetirSenha;
      TextInputEditText editRepetirSenha = ViewBindings.findChildViewById(rootView, id);
      if (editRepetirSenha == null) {
        break missingId;
      }

      id = R.id.editSenhaAntiga;
      TextInputEditText editSenhaAntiga = ViewBindings.findChildViewById(rootView, id);
      if (editSenhaAntiga == null) {
        break missingId;
      }

      id = R.id.frameLayoutSenhaAntiga;
      FrameLayout frameLayoutSenhaAntiga = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSenhaAntiga == null) {
        break missingId;
      }

      id = R.id.imageViewOlhoRepetirSenha;
      AppCompatImageView imageViewOlhoRepetirSenha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOlhoRepetirSenha == null) {
        break missingId;
      }

      id = R.id.imageViewOlhoSenhaAntiga;
      AppCompatImageView imageViewOlhoSenhaAntiga = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOlhoSenhaAntiga == null) {
        break missingId;
      }

      id = R.id.imageViewOlhoSenhaNova;
      AppCompatImageView imageViewOlhoSenhaNova = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOlhoSenhaNova == null) {
        break missingId;
      }

      id = R.id.linearLayoutRodapeAlterarSenha;
      LinearLayoutCompat linearLayoutRodapeAlterarSenha = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRodapeAlterarSenha == null) {
        break missingId;
      }

      id = R.id.textInputLayouAutenticacaoExtra;
      TextInputLayout textInputLayouAutenticacaoExtra = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayouAutenticacaoExtra == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type
      // TextInputEditText or AppCompatImageView, so swapping two would compile yet wire the wrong
      // views.
      return new ActivityTrocarSenhaBinding((ConstraintLayout) rootView, botaoAlterarSenha,
          editAutenticacaoExtra, editNovaSenha, editRepetirSenha, editSenhaAntiga,
          frameLayoutSenhaAntiga, imageViewOlhoRepetirSenha, imageViewOlhoSenhaAntiga,
          imageViewOlhoSenhaNova, linearLayoutRodapeAlterarSenha, textInputLayouAutenticacaoExtra);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
