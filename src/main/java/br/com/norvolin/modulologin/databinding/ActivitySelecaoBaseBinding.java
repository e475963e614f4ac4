/*
 * Binds the activity_selecao_base layout to a typed holder: a back AppCompatImageButton, an
 * AppCompatImageView, a RecyclerView and an AppCompatTextView, plus the ConstraintLayout root.
 * Both inflate overloads funnel into bind, which resolves each view by id and builds the instance
 * through the private constructor. The holder only exposes existing views and creates no adapter
 * or listener, so the RecyclerView's adapter and layout manager must be set by whoever uses the
 * binding. Any id that cannot be found aborts with a NullPointerException carrying that id's
 * resource name.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

public final class ActivitySelecaoBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton botaoVoltarSelecaoBasesLogin;

  @NonNull
  public final AppCompatImageView imageViewLogoAssociacao;

  @NonNull
  public final RecyclerView recyclerSelecaoDeBases;

  @NonNull
  public final AppCompatTextView textViewSelecioneSuaBase;

  private ActivitySelecaoBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton botaoVoltarSelecaoBasesLogin,
      @NonNull AppCompatImageView imageViewLogoAssociacao,
      @NonNull RecyclerView recyclerSelecaoDeBases,
      @NonNull AppCompatTextView textViewSelecioneSuaBase) {
    this.rootView = rootView;
    this.botaoVoltarSelecaoBasesLogin = botaoVoltarSelecaoBasesLogin;
    this.imageViewLogoAssociacao = imageViewLogoAssociacao;
    this.recyclerSelecaoDeBases = recyclerSelecaoDeBases;
    this.textViewSelecioneSuaBase = textViewSelecioneSuaBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecaoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params, equivalent to inflate(inflater,
    // null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecaoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to resolve the root's layout params; attach is always
    // false in this call.
    View root = inflater.inflate(R.layout.activity_selecao_base, parent, false);
    if (attachToParent) {
      // Manual attach happens before the child lookups in bind. A true flag with a null parent
      // cannot be satisfied here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecaoBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.botaoVoltarSelecaoBasesLogin;
      // Lookups go in this fixed order and stop at the first null. If several ids are missing,
      // only the earliest in this sequence is reported.
      AppCompatImageButton botaoVoltarSelecaoBasesLogin = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarSelecaoBasesLogin == null) {
        break missingId;
      }

      id = R.id.imageViewLogoAssociacao;
      AppCompatImageView imageViewLogoAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoAssociacao == null) {
        break missingId;
      }

      id = R.id.recyclerSelecaoDeBases;
      RecyclerView recyclerSelecaoDeBases = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelecaoDeBases == null) {
        break missingId;
      }

      id = R.id.textViewSelecioneSuaBase;
      AppCompatTextView textViewSelecioneSuaBase = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelecioneSuaBase == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException, not the missing-view error.
      return new ActivitySelecaoBaseBinding((ConstraintLayout) rootView,
          botaoVoltarSelecaoBasesLogin, imageViewLogoAssociacao, recyclerSelecaoDeBases,
          textViewSelecioneSuaBase);
    }
    // getResourceName turns the numeric id held in id into a readable name, so the message points
    // at the layout id. Example: a missing recyclerSelecaoDeBases yields a name ending in
    // id/recyclerSelecaoDeBases.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
