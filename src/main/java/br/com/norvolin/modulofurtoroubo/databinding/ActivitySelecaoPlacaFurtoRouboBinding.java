/*
 * Binds the plate-selection screen's layout: a title text, a RecyclerView of vehicles and an
 * included footer. The footer is exposed as its own binding type rather than as a raw View.
 * inflate inflates and forwards to bind. bind resolves the footer first, wraps it with
 * MenuInferiorTelefoneFurtoerouboBinding.bind, and then checks the recycler and the title. It
 * throws naming the first ID it cannot find. The root is a LinearLayoutCompat.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivitySelecaoPlacaFurtoRouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MenuInferiorTelefoneFurtoerouboBinding linearRodapePrecisaDeAjudaFurtoRoubo;

  @NonNull
  public final RecyclerView recyclerVeiculosFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoTituloFurtoRoubo;

  private ActivitySelecaoPlacaFurtoRouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MenuInferiorTelefoneFurtoerouboBinding linearRodapePrecisaDeAjudaFurtoRoubo,
      @NonNull RecyclerView recyclerVeiculosFurtoRoubo,
      @NonNull AppCompatTextView textoTituloFurtoRoubo) {
    this.rootView = rootView;
    this.linearRodapePrecisaDeAjudaFurtoRoubo = linearRodapePrecisaDeAjudaFurtoRoubo;
    this.recyclerVeiculosFurtoRoubo = recyclerVeiculosFurtoRoubo;
    this.textoTituloFurtoRoubo = textoTituloFurtoRoubo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecaoPlacaFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecaoPlacaFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; parent only supplies layout parameters, and
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_selecao_placa_furto_roubo, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecaoPlacaFurtoRouboBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.linearRodapePrecisaDeAjudaFurtoRoubo;
      // The footer is fetched as a plain View, because its children are resolved by the nested
      // binding rather than by this class.
      View linearRodapePrecisaDeAjudaFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearRodapePrecisaDeAjudaFurtoRoubo == null) {
        break missingId;
      }
      // The nested bind runs before the recycler and title lookups, so anything it raises surfaces
      // before those two views are checked.
      MenuInferiorTelefoneFurtoerouboBinding binding_linearRodapePrecisaDeAjudaFurtoRoubo = MenuInferiorTelefoneFurtoerouboBinding.bind(linearRodapePrecisaDeAjudaFurtoRoubo);

      id = R.id.recyclerVeiculosFurtoRoubo;
      RecyclerView recyclerVeiculosFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculosFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoTituloFurtoRoubo;
      AppCompatTextView textoTituloFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloFurtoRoubo == null) {
        break missingId;
      }

      // The field stores the nested binding, not the footer View itself; callers reach the
      // footer's views through that object.
      return new ActivitySelecaoPlacaFurtoRouboBinding((LinearLayoutCompat) rootView,
          binding_linearRodapePrecisaDeAjudaFurtoRoubo, recyclerVeiculosFurtoRoubo,
          textoTituloFurtoRoubo);
    }
    // id names the last lookup attempted. For example, with the footer present but the recycler
    // missing, it holds recyclerVeiculosFurtoRoubo and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
