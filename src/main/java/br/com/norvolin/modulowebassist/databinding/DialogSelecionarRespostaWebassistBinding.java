/*
 * Binds the dialog layout and exposes three required children: a button, an image view and a
 * RecyclerView. inflate and bind follow one path. The layout is inflated unattached, optionally
 * added to a parent, and then each child is looked up by id. The first missing child aborts
 * construction with a NullPointerException naming it.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulowebassist.R;

public final class DialogSelecionarRespostaWebassistBinding implements ViewBinding {
  /**
   * Private root, handed back by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarModal;

  @NonNull
  public final AppCompatImageView botaoFecharDialogWebAssist;

  @NonNull
  public final RecyclerView recyclerRespostasWebAssist;

  /**
   * Stores the views bind found without checking them, and is reached only from bind.
   */
  private DialogSelecionarRespostaWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoConfirmarModal,
      @NonNull AppCompatImageView botaoFecharDialogWebAssist,
      @NonNull RecyclerView recyclerRespostasWebAssist) {
    this.rootView = rootView;
    this.botaoConfirmarModal = botaoConfirmarModal;
    this.botaoFecharDialogWebAssist = botaoFecharDialogWebAssist;
    this.recyclerRespostasWebAssist = recyclerRespostasWebAssist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecionarRespostaWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation produces no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecionarRespostaWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned root as the layout itself, even when attaching
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_selecionar_resposta_webassist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecionarRespostaWebassistBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so a failure can be named.
    int id;
    // Any null lookup leaves this block and reaches the throw.
    missingId: {
      // Checked first, so a layout missing all three children reports this id.
      id = R.id.botaoConfirmarModal;
      AppCompatButton botaoConfirmarModal = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarModal == null) {
        break missingId;
      }

      id = R.id.botaoFecharDialogWebAssist;
      AppCompatImageView botaoFecharDialogWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (botaoFecharDialogWebAssist == null) {
        break missingId;
      }

      id = R.id.recyclerRespostasWebAssist;
      RecyclerView recyclerRespostasWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRespostasWebAssist == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new DialogSelecionarRespostaWebassistBinding((ConstraintLayout) rootView, botaoConfirmarModal, botaoFecharDialogWebAssist, recyclerRespostasWebAssist);
    }
    // Reports the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
