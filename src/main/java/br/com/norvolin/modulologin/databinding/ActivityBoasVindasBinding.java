/*
 * Binds the activity_boas_vindas layout, exposing a button, a RecyclerView and a second
 * ConstraintLayout as final fields next to the root. inflate builds the tree and delegates to
 * bind. bind checks the three children in order and throws for the first one that is absent, so a
 * binding it returns has no null fields.
 */
package br.com.norvolin.modulologin.databinding;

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

import br.com.norvolin.modulologin.R;

public final class ActivityBoasVindasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximo;

  @NonNull
  public final ConstraintLayout constraintBotaoProximo;

  @NonNull
  public final RecyclerView recyclerBoasVindas;

  private ActivityBoasVindasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximo, @NonNull ConstraintLayout constraintBotaoProximo,
      @NonNull RecyclerView recyclerBoasVindas) {
    this.rootView = rootView;
    this.botaoProximo = botaoProximo;
    this.constraintBotaoProximo = constraintBotaoProximo;
    this.recyclerBoasVindas = recyclerBoasVindas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoasVindasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoasVindasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is a separate addView call, so the view passed
    // to bind is always the layout's own root. A true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_boas_vindas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoasVindasBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.botaoProximo;
      AppCompatButton botaoProximo = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximo == null) {
        break missingId;
      }

      // Like the other lookups, this searches only below the root, so the root view itself can
      // never match this id.
      id = R.id.constraintBotaoProximo;
      ConstraintLayout constraintBotaoProximo = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoProximo == null) {
        break missingId;
      }

      id = R.id.recyclerBoasVindas;
      RecyclerView recyclerBoasVindas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBoasVindas == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBoasVindasBinding((ConstraintLayout) rootView, botaoProximo,
          constraintBotaoProximo, recyclerBoasVindas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
