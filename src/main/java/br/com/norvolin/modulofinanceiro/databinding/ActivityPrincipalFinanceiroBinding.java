/*
 * Wraps the inflated activity_principal_financeiro layout, exposing its ConstraintLayout root and
 * its bottom navigation view as typed fields. Callers get an instance from inflate, which inflates
 * the layout and hands it to bind, or call bind directly on an existing view. bind looks up the
 * required child by id and fails fast if it is absent.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityPrincipalFinanceiroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  private ActivityPrincipalFinanceiroBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalFinanceiroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalFinanceiroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is forced to false. Attaching is done
    // by the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_principal_financeiro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalFinanceiroBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; no id lookup is
      // done for this field.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityPrincipalFinanceiroBinding((ConstraintLayout) rootView, bottomNavView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
