/*
 * Gives typed access to the views of the activity_detalhes_stories layout. inflate builds the view
 * tree from that layout and passes its root to bind, which looks up the one required child and
 * stores it with the root in a new instance. The root doubles as coordinatorStories, so the only
 * lookup is for the RecyclerView. If that child is absent, bind throws a NullPointerException
 * naming the missing id instead of returning a partial binding.
 */
package br.com.norvolin.moduloprincipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloprincipal.R;

public final class ActivityDetalhesStoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorStories;

  @NonNull
  public final RecyclerView recyclerStories;

  private ActivityDetalhesStoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorStories, @NonNull RecyclerView recyclerStories) {
    this.rootView = rootView;
    this.coordinatorStories = coordinatorStories;
    this.recyclerStories = recyclerStories;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that fit it, while false defers attaching to
    // the line below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_detalhes_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as coordinatorStories itself, with no lookup, and must be a
      // CoordinatorLayout or this cast throws ClassCastException.
      CoordinatorLayout coordinatorStories = (CoordinatorLayout) rootView;

      id = R.id.recyclerStories;
      RecyclerView recyclerStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStories == null) {
        break missingId;
      }

      return new ActivityDetalhesStoriesBinding((CoordinatorLayout) rootView, coordinatorStories,
          recyclerStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
