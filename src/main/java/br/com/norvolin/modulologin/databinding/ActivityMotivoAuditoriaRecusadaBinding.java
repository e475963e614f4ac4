/*
 * Binds the views of the activity_motivo_auditoria_recusada layout to typed fields. inflate builds
 * the view tree from that layout and hands it to bind. bind finds two MaterialButtons, an
 * AppCompatEditText and an AppCompatTextView by id, then passes them with the ConstraintLayout
 * root to the private constructor. bind is the constructor's only caller, so every instance holds
 * the root and all four views, none null. A missing view stops construction with a
 * NullPointerException that names its id.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityMotivoAuditoriaRecusadaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton botaoEnviar;

  @NonNull
  public final MaterialButton botaoVoltar;

  @NonNull
  public final AppCompatEditText editMotivoRecusa;

  @NonNull
  public final AppCompatTextView textoTituloMotivoRecusa;

  private ActivityMotivoAuditoriaRecusadaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton botaoEnviar, @NonNull MaterialButton botaoVoltar,
      @NonNull AppCompatEditText editMotivoRecusa,
      @NonNull AppCompatTextView textoTituloMotivoRecusa) {
    this.rootView = rootView;
    this.botaoEnviar = botaoEnviar;
    this.botaoVoltar = botaoVoltar;
    this.editMotivoRecusa = editMotivoRecusa;
    this.textoTituloMotivoRecusa = textoTituloMotivoRecusa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotivoAuditoriaRecusadaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, and the root is never
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotivoAuditoriaRecusadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given. The parent only supplies layout
    // params here, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_motivo_auditoria_recusada, parent, false);
    if (attachToParent) {
      // This runs before bind, so the root is already in the parent when its children are looked
      // up. attachToParent true needs a non-null parent at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotivoAuditoriaRecusadaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.botaoEnviar;
      MaterialButton botaoEnviar = ViewBindings.findChildViewById(rootView, id);
      if (botaoEnviar == null) {
        break missingId;
      }

      id = R.id.botaoVoltar;
      MaterialButton botaoVoltar = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltar == null) {
        break missingId;
      }

      id = R.id.editMotivoRecusa;
      AppCompatEditText editMotivoRecusa = ViewBindings.findChildViewById(rootView, id);
      if (editMotivoRecusa == null) {
        break missingId;
      }

      id = R.id.textoTituloMotivoRecusa;
      AppCompatTextView textoTituloMotivoRecusa = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloMotivoRecusa == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. A root of
      // another type fails here with a ClassCastException rather than the missing-view exception.
      return new ActivityMotivoAuditoriaRecusadaBinding((ConstraintLayout) rootView, botaoEnviar,
          botaoVoltar, editMotivoRecusa, textoTituloMotivoRecusa);
    }
    // Example: if botaoEnviar is found but botaoVoltar is not, id still holds R.id.botaoVoltar,
    // and the message ends with its full resource name in the form package:id/botaoVoltar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
