/*
 * Finds the one RecyclerView in the theft and robbery history layout and wraps it with the
 * LinearLayoutCompat root. inflate parses the layout and calls bind, which throws if the view is
 * not present.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivityHistoricoFurtoRouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerPlacasHistoricoFurtoFurto;

  private ActivityHistoricoFurtoRouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerPlacasHistoricoFurtoFurto) {
    this.rootView = rootView;
    this.recyclerPlacasHistoricoFurtoFurto = recyclerPlacasHistoricoFurtoFurto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent only on request. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_historico_furto_roubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoFurtoRouboBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the failed view.
    missingId: {
      id = R.id.recyclerPlacasHistoricoFurtoFurto;
      RecyclerView recyclerPlacasHistoricoFurtoFurto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlacasHistoricoFurtoFurto == null) {
        break missingId;
      }

      // If the XML root is not a LinearLayoutCompat, this cast throws ClassCastException.
      return new ActivityHistoricoFurtoRouboBinding((LinearLayoutCompat) rootView, recyclerPlacasHistoricoFurtoFurto);
    }
    // Converts the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
