/*
 * Binds the activity_carteira_selecao_placas layout to typed fields. inflate builds the view tree
 * and hands it to bind. bind looks up the button and the RecyclerView by ID, then either returns a
 * binding that holds them or throws, naming the first ID it could not find. Callers take getRoot()
 * as the content view and use the two public fields in place of findViewById.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ActivityCarteiraSelecaoPlacasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximoSeleciaoPlacasCarteira;

  @NonNull
  public final RecyclerView recyclerViewPlacas;

  private ActivityCarteiraSelecaoPlacasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoSeleciaoPlacasCarteira,
      @NonNull RecyclerView recyclerViewPlacas) {
    this.rootView = rootView;
    this.botaoProximoSeleciaoPlacasCarteira = botaoProximoSeleciaoPlacasCarteira;
    this.recyclerViewPlacas = recyclerViewPlacas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarteiraSelecaoPlacasBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so layout_ attributes on the layout's root have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarteiraSelecaoPlacasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, which bind needs. Attaching is then done by hand, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_carteira_selecao_placas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarteiraSelecaoPlacasBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup jumps straight to the throw below with id still set to the ID that
    // failed. For example, a missing button reports R.id.botaoProximoSeleciaoPlacasCarteira even
    // when the RecyclerView is also absent.
    missingId: {
      id = R.id.botaoProximoSeleciaoPlacasCarteira;
      AppCompatButton botaoProximoSeleciaoPlacasCarteira = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoSeleciaoPlacasCarteira == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlacas;
      RecyclerView recyclerViewPlacas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlacas == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCarteiraSelecaoPlacasBinding((ConstraintLayout) rootView,
          botaoProximoSeleciaoPlacasCarteira, recyclerViewPlacas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
