/*
 * Wraps the fragment_branches layout in an object holding its root ConstraintLayout and one
 * RecyclerView. Both inflate overloads inflate without attaching, add the root to the parent only
 * on request, then pass it to bind. bind either returns a binding whose references are final or
 * throws a NullPointerException naming the id it could not find.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class FragmentBranchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerBranches;

  private FragmentBranchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBranches) {
    this.rootView = rootView;
    this.recyclerBranches = recyclerBranches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, inflating works, but the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      // The layout id is recycler_branches while the field is recyclerBranches. When renaming,
      // change the id in the layout, not the field name.
      id = R.id.recycler_branches;
      RecyclerView recyclerBranches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBranches == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout. Any other root type throws ClassCastException
      // here.
      return new FragmentBranchesBinding((ConstraintLayout) rootView, recyclerBranches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
