/*
 * Finds the one RecyclerView in the detailed history layout by id and wraps it together with the
 * LinearLayoutCompat root. The inflate methods parse the layout and hand the root to bind, which
 * fails at once if the view is missing.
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

public final class ActivityDetalhesHistoricoFurtoRouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerDetalhesHistoricoFurtoFurto;

  private ActivityDetalhesHistoricoFurtoRouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerDetalhesHistoricoFurtoFurto) {
    this.rootView = rootView;
    this.recyclerDetalhesHistoricoFurtoFurto = recyclerDetalhesHistoricoFurtoFurto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesHistoricoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesHistoricoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to the parent afterwards. Passing attachToParent
    // as true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_detalhes_historico_furto_roubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesHistoricoFurtoRouboBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the code breaks out of this labeled block with id still holding the
    // missing view's id, and falls through to the throw below.
    missingId: {
      id = R.id.recyclerDetalhesHistoricoFurtoFurto;
      RecyclerView recyclerDetalhesHistoricoFurtoFurto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetalhesHistoricoFurtoFurto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityDetalhesHistoricoFurtoRouboBinding((LinearLayoutCompat) rootView, recyclerDetalhesHistoricoFurtoFurto);
    }
    // getResourceName returns the package:type/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
