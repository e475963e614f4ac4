/*
 * Binds the root view of R.layout.activity_check_list_aid to typed fields. inflate loads the
 * layout and passes it to bind, which looks up each required child by id. bind then builds the
 * object, or throws an error naming the first id it cannot find. Once built, all five view fields
 * are non-null and fixed.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityCheckListAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximaPergunta;

  @NonNull
  public final AppCompatEditText editRespostaDescritiva;

  @NonNull
  public final AppCompatImageView imagemCheckChecklist;

  @NonNull
  public final AppCompatSpinner spinnerRespostaBoleana;

  @NonNull
  public final AppCompatTextView textoPergunta;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCheckListAidBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton botaoProximaPergunta, @NonNull AppCompatEditText editRespostaDescritiva, @NonNull AppCompatImageView imagemCheckChecklist, @NonNull AppCompatSpinner spinnerRespostaBoleana, @NonNull AppCompatTextView textoPergunta) {
    this.rootView = rootView;
    this.botaoProximaPergunta = botaoProximaPergunta;
    this.editRespostaDescritiva = editRespostaDescritiva;
    this.imagemCheckChecklist = imagemCheckChecklist;
    this.spinnerRespostaBoleana = spinnerRespostaBoleana;
    this.textoPergunta = textoPergunta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckListAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckListAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when asked; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_check_list_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckListAidBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails and breaks out of the labelled block, id
    // still names the missing view for the message below.
    int id;
    missingId: {
      id = R.id.botaoProximaPergunta;
      AppCompatButton botaoProximaPergunta = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximaPergunta == null) {
        break missingId;
      }

      id = R.id.editRespostaDescritiva;
      AppCompatEditText editRespostaDescritiva = ViewBindings.findChildViewById(rootView, id);
      if (editRespostaDescritiva == null) {
        break missingId;
      }

      id = R.id.imagemCheckChecklist;
      AppCompatImageView imagemCheckChecklist = ViewBindings.findChildViewById(rootView, id);
      if (imagemCheckChecklist == null) {
        break missingId;
      }

      id = R.id.spinnerRespostaBoleana;
      AppCompatSpinner spinnerRespostaBoleana = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRespostaBoleana == null) {
        break missingId;
      }

      id = R.id.textoPergunta;
      AppCompatTextView textoPergunta = ViewBindings.findChildViewById(rootView, id);
      if (textoPergunta == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // a ClassCastException.
      return new ActivityCheckListAidBinding((ConstraintLayout) rootView, botaoProximaPergunta, editRespostaDescritiva, imagemCheckChecklist, spinnerRespostaBoleana, textoPergunta);
    }
    // Lookups run in alphabetical order of the ids. When several views are missing, only the first
    // is reported, by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
