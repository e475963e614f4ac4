/*
 * Binds the answer row layout used in a dialog: a ConstraintLayout root, an image view named as a
 * radio button, and a text view. inflate builds it from R.layout.item_resposta_dialog_webassist
 * and hands it to bind. bind finds the two children by ID, reuses the root for
 * constraintRespostaItemDialogWebAssist, and builds the instance, throwing if either child is
 * missing.
 */
package br.com.norvolin.modulowebassist.databinding;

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

import br.com.norvolin.modulowebassist.R;

public final class ItemRespostaDialogWebassistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView botaoRadioItemDialogWebAssist;

  /**
   * Same object as the root; bind fills it with the cast root view, not through an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRespostaItemDialogWebAssist;

  @NonNull
  public final AppCompatTextView textoRespostaItemDialogWebAssist;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private ItemRespostaDialogWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView botaoRadioItemDialogWebAssist,
      @NonNull ConstraintLayout constraintRespostaItemDialogWebAssist,
      @NonNull AppCompatTextView textoRespostaItemDialogWebAssist) {
    this.rootView = rootView;
    this.botaoRadioItemDialogWebAssist = botaoRadioItemDialogWebAssist;
    this.constraintRespostaItemDialogWebAssist = constraintRespostaItemDialogWebAssist;
    this.textoRespostaItemDialogWebAssist = textoRespostaItemDialogWebAssist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRespostaDialogWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent only for layout params and never attaches. Attaching, when requested,
   * is the explicit addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemRespostaDialogWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resposta_dialog_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRespostaDialogWebassistBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The image view is looked up first, so if both children are missing its ID is the one
      // reported.
      id = R.id.botaoRadioItemDialogWebAssist;
      AppCompatImageView botaoRadioItemDialogWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (botaoRadioItemDialogWebAssist == null) {
        break missingId;
      }

      // There is no lookup and no change to id here; a root that is not a ConstraintLayout fails
      // with ClassCastException between the two lookups.
      ConstraintLayout constraintRespostaItemDialogWebAssist = (ConstraintLayout) rootView;

      id = R.id.textoRespostaItemDialogWebAssist;
      AppCompatTextView textoRespostaItemDialogWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (textoRespostaItemDialogWebAssist == null) {
        break missingId;
      }

      return new ItemRespostaDialogWebassistBinding((ConstraintLayout) rootView,
          botaoRadioItemDialogWebAssist, constraintRespostaItemDialogWebAssist,
          textoRespostaItemDialogWebAssist);
    }
    // id holds whichever child ID was not found, for example R.id.textoRespostaItemDialogWebAssist
    // when the text view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
