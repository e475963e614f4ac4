/*
 * Binds the dialog_404 layout: a ConstraintLayout root with a retry button, a card view and an
 * unavailable-data text. inflate creates the views without letting the inflater attach them, then
 * bind finds each child by id under the root. The binding exists only when all three views are
 * present; otherwise bind throws with the missing view's resource name.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class Dialog404Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoTentarNovamente;

  @NonNull
  public final CardView cardViewLupa;

  @NonNull
  public final AppCompatTextView textoDadosIndisponiveis;

  /**
   * The three view arguments have different types, so a swapped order would not compile; bind
   * supplies them in field order.
   */
  private Dialog404Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoTentarNovamente, @NonNull CardView cardViewLupa,
      @NonNull AppCompatTextView textoDadosIndisponiveis) {
    this.rootView = rootView;
    this.botaoTentarNovamente = botaoTentarNovamente;
    this.cardViewLupa = cardViewLupa;
    this.textoDadosIndisponiveis = textoDadosIndisponiveis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root rather than parent, which is what bind expects; the
    // manual addView then attaches when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog404Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // These ids are the same R.id constants used in DialogDadosAssociacaoIndisponiveisBinding,
      // so both layouts must declare them to bind.
      id = R.id.botaoTentarNovamente;
      AppCompatButton botaoTentarNovamente = ViewBindings.findChildViewById(rootView, id);
      if (botaoTentarNovamente == null) {
        break missingId;
      }

      id = R.id.cardViewLupa;
      CardView cardViewLupa = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLupa == null) {
        break missingId;
      }

      id = R.id.textoDadosIndisponiveis;
      AppCompatTextView textoDadosIndisponiveis = ViewBindings.findChildViewById(rootView, id);
      if (textoDadosIndisponiveis == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new Dialog404Binding((ConstraintLayout) rootView, botaoTentarNovamente, cardViewLupa,
          textoDadosIndisponiveis);
    }
    // Example: if botaoTentarNovamente is found but cardViewLupa is not, id equals
    // R.id.cardViewLupa, that name appears in the message and textoDadosIndisponiveis is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
