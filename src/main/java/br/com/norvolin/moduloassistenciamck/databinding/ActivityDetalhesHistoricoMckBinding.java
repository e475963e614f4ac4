/*
 * View binding for the activity_detalhes_historico_mck layout, holding the root ConstraintLayout
 * plus six children: a back button, a clock icon, a RecyclerView and three text views. inflate
 * creates the views and delegates to bind. bind resolves each id in turn and constructs the
 * binding only if none is missing; otherwise it throws a NullPointerException naming the absent
 * id.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityDetalhesHistoricoMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltarMCK;

  @NonNull
  public final AppCompatImageView imageViewIconeRelogioMCK;

  /**
   * This class only locates it and sets no adapter or layout manager, so the screen using the
   * binding has to supply both before any row appears.
   */
  @NonNull
  public final RecyclerView recyclerAtendimentosMCK;

  @NonNull
  public final AppCompatTextView textViewPlacaMCK;

  @NonNull
  public final AppCompatTextView textViewVeiculoMCK;

  @NonNull
  public final AppCompatTextView textoMeusAtendimentosMCK;

  /**
   * Private: instances come only from bind, with every view already checked.
   */
  private ActivityDetalhesHistoricoMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarMCK,
      @NonNull AppCompatImageView imageViewIconeRelogioMCK,
      @NonNull RecyclerView recyclerAtendimentosMCK,
      @NonNull AppCompatTextView textViewPlacaMCK,
      @NonNull AppCompatTextView textViewVeiculoMCK,
      @NonNull AppCompatTextView textoMeusAtendimentosMCK) {
    this.rootView = rootView;
    this.botaoVoltarMCK = botaoVoltarMCK;
    this.imageViewIconeRelogioMCK = imageViewIconeRelogioMCK;
    this.recyclerAtendimentosMCK = recyclerAtendimentosMCK;
    this.textViewPlacaMCK = textViewPlacaMCK;
    this.textViewVeiculoMCK = textViewVeiculoMCK;
    this.textoMeusAtendimentosMCK = textoMeusAtendimentosMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesHistoricoMckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesHistoricoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; a given parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_detalhes_historico_mck, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesHistoricoMckBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the error after a break can name it.
    int id;
    missingId: {
      id = R.id.botaoVoltarMCK;
      AppCompatButton botaoVoltarMCK = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarMCK == null) {
        break missingId;
      }

      id = R.id.imageViewIconeRelogioMCK;
      AppCompatImageView imageViewIconeRelogioMCK = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconeRelogioMCK == null) {
        break missingId;
      }

      id = R.id.recyclerAtendimentosMCK;
      // The generic lookup result is cast to RecyclerView on assignment, so a differently typed
      // view with this id throws ClassCastException.
      RecyclerView recyclerAtendimentosMCK = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAtendimentosMCK == null) {
        break missingId;
      }

      id = R.id.textViewPlacaMCK;
      AppCompatTextView textViewPlacaMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlacaMCK == null) {
        break missingId;
      }

      id = R.id.textViewVeiculoMCK;
      AppCompatTextView textViewVeiculoMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewVeiculoMCK == null) {
        break missingId;
      }

      id = R.id.textoMeusAtendimentosMCK;
      AppCompatTextView textoMeusAtendimentosMCK = ViewBindings.findChildViewById(rootView, id);
      if (textoMeusAtendimentosMCK == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityDetalhesHistoricoMckBinding((ConstraintLayout) rootView, botaoVoltarMCK, imageViewIconeRelogioMCK, recyclerAtendimentosMCK, textViewPlacaMCK, textViewVeiculoMCK, textoMeusAtendimentosMCK);
    }
    // Example: a layout lacking the plate text view breaks at the fourth check, so id is
    // R.id.textViewPlacaMCK and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
