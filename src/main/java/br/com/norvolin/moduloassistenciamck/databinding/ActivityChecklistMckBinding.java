/*
 * A view binding for the checklist layout that inflates activity_checklist_mck and holds typed
 * references to its root ConstraintLayout and four child views. Both inflate overloads inflate
 * without attaching and then call bind. bind looks up each required view by id and throws, naming
 * the missing id's resource, when any of them is absent.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityChecklistMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximaTelaChecklistMCK;

  @NonNull
  public final AppCompatEditText editTextParametroCausaMCK;

  @NonNull
  public final AppCompatSpinner spinnerCausasMCK;

  @NonNull
  public final AppCompatTextView textViewSelecioneCausaMCK;

  private ActivityChecklistMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximaTelaChecklistMCK,
      @NonNull AppCompatEditText editTextParametroCausaMCK,
      @NonNull AppCompatSpinner spinnerCausasMCK,
      @NonNull AppCompatTextView textViewSelecioneCausaMCK) {
    this.rootView = rootView;
    this.botaoProximaTelaChecklistMCK = botaoProximaTelaChecklistMCK;
    this.editTextParametroCausaMCK = editTextParametroCausaMCK;
    this.spinnerCausasMCK = spinnerCausasMCK;
    this.textViewSelecioneCausaMCK = textViewSelecioneCausaMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChecklistMckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, with attaching done explicitly below; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_checklist_mck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistMckBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the error after the block can name whichever view
    // was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and the return is reached
    // only when all four views are found, checked in the order they are declared.
    missingId: {
      id = R.id.botaoProximaTelaChecklistMCK;
      AppCompatButton botaoProximaTelaChecklistMCK = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximaTelaChecklistMCK == null) {
        break missingId;
      }

      id = R.id.editTextParametroCausaMCK;
      AppCompatEditText editTextParametroCausaMCK = ViewBindings.findChildViewById(rootView, id);
      if (editTextParametroCausaMCK == null) {
        break missingId;
      }

      id = R.id.spinnerCausasMCK;
      AppCompatSpinner spinnerCausasMCK = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCausasMCK == null) {
        break missingId;
      }

      id = R.id.textViewSelecioneCausaMCK;
      AppCompatTextView textViewSelecioneCausaMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelecioneCausaMCK == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityChecklistMckBinding((ConstraintLayout) rootView,
          botaoProximaTelaChecklistMCK, editTextParametroCausaMCK, spinnerCausasMCK,
          textViewSelecioneCausaMCK);
    }
    // For example, if the spinner is absent, id still holds R.id.spinnerCausasMCK and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
