/*
 * Wraps the view tree of the activity_notificacao layout, binding a child found by the id include2
 * and a text view. inflate builds the tree and passes its root to bind. bind finds both children
 * by id and throws, naming the first missing one, before any instance exists. The root must be a
 * ConstraintLayout.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ActivityNotificacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so its contents are reached through findViewById on it or a
   * cast, not through typed fields of its own.
   */
  @NonNull
  public final View include2;

  @NonNull
  public final AppCompatTextView txtNotificacaotitulo;

  private ActivityNotificacaoBinding(@NonNull ConstraintLayout rootView, @NonNull View include2,
      @NonNull AppCompatTextView txtNotificacaotitulo) {
    this.rootView = rootView;
    this.include2 = include2;
    this.txtNotificacaotitulo = txtNotificacaotitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. The parent only supplies layout
    // params, and attaching is done by hand when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in field order: include2 first, then the text view. The id is set before
    // each lookup so the exception names the first one that is absent.
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }

      id = R.id.txtNotificacaotitulo;
      AppCompatTextView txtNotificacaotitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificacaotitulo == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a wrong root type fails here
      // with ClassCastException.
      return new ActivityNotificacaoBinding((ConstraintLayout) rootView, include2,
          txtNotificacaotitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
