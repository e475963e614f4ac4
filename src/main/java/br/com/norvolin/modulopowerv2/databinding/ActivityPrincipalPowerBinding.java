/*
 * Gives typed access to three views of the activity_principal_power layout: a button, a
 * RecyclerView and a text view. The inflate overloads create the tree and hand it to bind. bind
 * looks up each view by id in a fixed order, throws on the first one that is absent, and otherwise
 * stores all three together with the root cast to ConstraintLayout.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

public final class ActivityPrincipalPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAbreMapaPower;

  @NonNull
  public final RecyclerView recycleListaVeiculosPower;

  @NonNull
  public final AppCompatTextView textoTituloVeiculosPower;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityPrincipalPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAbreMapaPower,
      @NonNull RecyclerView recycleListaVeiculosPower,
      @NonNull AppCompatTextView textoTituloVeiculosPower) {
    this.rootView = rootView;
    this.botaoAbreMapaPower = botaoAbreMapaPower;
    this.recycleListaVeiculosPower = recycleListaVeiculosPower;
    this.textoTituloVeiculosPower = textoTituloVeiculosPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_principal_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalPowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookup order is button, list, title. If the list and the title are both missing, only the
      // list's id appears in the exception.
      id = R.id.botaoAbreMapaPower;
      AppCompatButton botaoAbreMapaPower = ViewBindings.findChildViewById(rootView, id);
      if (botaoAbreMapaPower == null) {
        break missingId;
      }

      id = R.id.recycleListaVeiculosPower;
      RecyclerView recycleListaVeiculosPower = ViewBindings.findChildViewById(rootView, id);
      if (recycleListaVeiculosPower == null) {
        break missingId;
      }

      id = R.id.textoTituloVeiculosPower;
      AppCompatTextView textoTituloVeiculosPower = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloVeiculosPower == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, which runs
      // only after all three lookups succeed.
      return new ActivityPrincipalPowerBinding((ConstraintLayout) rootView, botaoAbreMapaPower,
          recycleListaVeiculosPower, textoTituloVeiculosPower);
    }
    // The id of the first absent view is resolved to its full resource name, such as
    // br.com.norvolin.modulopowerv2:id/recycleListaVeiculosPower.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
