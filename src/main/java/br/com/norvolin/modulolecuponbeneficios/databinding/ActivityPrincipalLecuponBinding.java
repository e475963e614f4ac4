/*
 * Wraps the activity_principal_lecupon layout in an object holding typed references to its root
 * ConstraintLayout, a FrameLayout and a View found under the include id. Both inflate overloads
 * end in bind, which looks each view up by id and calls the private constructor only when every
 * lookup succeeds. If a lookup fails, bind throws a NullPointerException naming the first id it
 * could not find. Every reference is final, so a binding stays tied to the one view tree it was
 * built from.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ActivityPrincipalLecuponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View include;

  /**
   * Private, so bind is the only way to get an instance, and every field has been checked as
   * non-null first.
   */
  private ActivityPrincipalLecuponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View include) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalLecuponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalLecuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding it. Attaching is done by hand just below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_principal_lecupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalLecuponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when both child ids are found.
      return new ActivityPrincipalLecuponBinding((ConstraintLayout) rootView, frameLayout,
          include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
