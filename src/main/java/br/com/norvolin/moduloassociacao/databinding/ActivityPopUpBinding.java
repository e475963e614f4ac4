/*
 * Binds the pop-up layout: an accept button, two image views and a text view, held as public final
 * fields under a RelativeLayout root. inflate loads the layout without attaching it and, when
 * asked, adds it to the parent before calling bind. bind looks up the four children in a fixed
 * order and builds the instance only if all are present. Callers then read the fields to attach
 * listeners or set content.
 */
package br.com.norvolin.moduloassociacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassociacao.R;

public final class ActivityPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton botaoAceitarPopUp;

  @NonNull
  public final AppCompatImageView imageFecharModal;

  @NonNull
  public final AppCompatImageView imagemPopUp;

  @NonNull
  public final AppCompatTextView textViewNaoMostrarNovamentePopUp;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ActivityPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton botaoAceitarPopUp, @NonNull AppCompatImageView imageFecharModal,
      @NonNull AppCompatImageView imagemPopUp,
      @NonNull AppCompatTextView textViewNaoMostrarNovamentePopUp) {
    this.rootView = rootView;
    this.botaoAceitarPopUp = botaoAceitarPopUp;
    this.imageFecharModal = imageFecharModal;
    this.imagemPopUp = imagemPopUp;
    this.textViewNaoMostrarNovamentePopUp = textViewNaoMostrarNovamentePopUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view to pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pop_up, parent, false);
    if (attachToParent) {
      // The root is added only when the flag is true; with false the caller must place getRoot()
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view. If the button and close image are found but
    // imagemPopUp is not, id is left at R.id.imagemPopUp and the text view is never searched.
    missingId: {
      id = R.id.botaoAceitarPopUp;
      AppCompatButton botaoAceitarPopUp = ViewBindings.findChildViewById(rootView, id);
      if (botaoAceitarPopUp == null) {
        break missingId;
      }

      id = R.id.imageFecharModal;
      AppCompatImageView imageFecharModal = ViewBindings.findChildViewById(rootView, id);
      if (imageFecharModal == null) {
        break missingId;
      }

      id = R.id.imagemPopUp;
      AppCompatImageView imagemPopUp = ViewBindings.findChildViewById(rootView, id);
      if (imagemPopUp == null) {
        break missingId;
      }

      id = R.id.textViewNaoMostrarNovamentePopUp;
      AppCompatTextView textViewNaoMostrarNovamentePopUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewNaoMostrarNovamentePopUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityPopUpBinding((RelativeLayout) rootView, botaoAceitarPopUp,
          imageFecharModal, imagemPopUp, textViewNaoMostrarNovamentePopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the missing view's resource name
    // rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
