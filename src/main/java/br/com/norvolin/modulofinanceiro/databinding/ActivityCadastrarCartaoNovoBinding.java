/*
 * Binds the card registration screen's layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up each required child by ID in turn, wraps the two included
 * layouts in their own binding classes, and throws NullPointerException naming the first ID it
 * cannot find.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ActivityCadastrarCartaoNovoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton botaoSalvarCartao;

  @NonNull
  public final ActivityFormularioCartaoBinding formularioCamposCartao;

  @NonNull
  public final ItemCartaoDeCreditoBinding itemCartao;

  @NonNull
  public final RecyclerView recyclerPlacasVinculadas;

  private ActivityCadastrarCartaoNovoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton botaoSalvarCartao,
      @NonNull ActivityFormularioCartaoBinding formularioCamposCartao,
      @NonNull ItemCartaoDeCreditoBinding itemCartao,
      @NonNull RecyclerView recyclerPlacasVinculadas) {
    this.rootView = rootView;
    this.botaoSalvarCartao = botaoSalvarCartao;
    this.formularioCamposCartao = formularioCamposCartao;
    this.itemCartao = itemCartao;
    this.recyclerPlacasVinculadas = recyclerPlacasVinculadas;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadastrarCartaoNovoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastrarCartaoNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand; passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cadastrar_cartao_novo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadastrarCartaoNovoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing ID,
    // skipping the return and reaching the throw.
    missingId: {
      id = R.id.botaoSalvarCartao;
      AppCompatButton botaoSalvarCartao = ViewBindings.findChildViewById(rootView, id);
      if (botaoSalvarCartao == null) {
        break missingId;
      }

      id = R.id.formularioCamposCartao;
      View formularioCamposCartao = ViewBindings.findChildViewById(rootView, id);
      if (formularioCamposCartao == null) {
        break missingId;
      }
      // The included layout is bound with its own class, which can throw for children missing
      // inside it.
      ActivityFormularioCartaoBinding binding_formularioCamposCartao = ActivityFormularioCartaoBinding.bind(formularioCamposCartao);

      id = R.id.itemCartao;
      View itemCartao = ViewBindings.findChildViewById(rootView, id);
      if (itemCartao == null) {
        break missingId;
      }
      ItemCartaoDeCreditoBinding binding_itemCartao = ItemCartaoDeCreditoBinding.bind(itemCartao);

      id = R.id.recyclerPlacasVinculadas;
      RecyclerView recyclerPlacasVinculadas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlacasVinculadas == null) {
        break missingId;
      }

      return new ActivityCadastrarCartaoNovoBinding((CoordinatorLayout) rootView, botaoSalvarCartao,
          binding_formularioCamposCartao, binding_itemCartao, recyclerPlacasVinculadas);
    }
    // getResourceName turns the int ID into its full name; a missing itemCartao gives a message
    // ending in id/itemCartao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
