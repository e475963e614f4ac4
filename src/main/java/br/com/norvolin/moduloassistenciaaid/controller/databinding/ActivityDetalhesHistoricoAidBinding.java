/*
 * Binds the eight required child views of the activity_detalhes_historico_aid layout, among them a
 * button, a RecyclerView, an ImageFilterView and three text views, to non-null final fields.
 * inflate creates the layout and passes its root to bind. bind looks up each id in order and calls
 * the private constructor only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityDetalhesHistoricoAidBinding implements ViewBinding {
  /**
   * Layout root passed to bind and cast to ConstraintLayout there; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltarAid;

  @NonNull
  public final ConstraintLayout constraintMeusAtendimentosAid;

  @NonNull
  public final ImageFilterView imagemIconeRelogioAid;

  /**
   * Only looked up here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerAtendimentosAid;

  @NonNull
  public final AppCompatTextView textoMeusAtendimentos;

  @NonNull
  public final AppCompatTextView textoPlacaAid;

  @NonNull
  public final AppCompatTextView textoVeiculoAid;

  @NonNull
  public final View viewDivisoria;

  /**
   * Parameter order must match the call at the end of bind; the three AppCompatTextView parameters
   * sit together, so swapping them would compile but put the wrong view in a field.
   */
  private ActivityDetalhesHistoricoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarAid,
      @NonNull ConstraintLayout constraintMeusAtendimentosAid,
      @NonNull ImageFilterView imagemIconeRelogioAid,
      @NonNull RecyclerView recyclerAtendimentosAid,
      @NonNull AppCompatTextView textoMeusAtendimentos, @NonNull AppCompatTextView textoPlacaAid,
      @NonNull AppCompatTextView textoVeiculoAid, @NonNull View viewDivisoria) {
    this.rootView = rootView;
    this.botaoVoltarAid = botaoVoltarAid;
    this.constraintMeusAtendimentosAid = constraintMeusAtendimentosAid;
    this.imagemIconeRelogioAid = imagemIconeRelogioAid;
    this.recyclerAtendimentosAid = recyclerAtendimentosAid;
    this.textoMeusAtendimentos = textoMeusAtendimentos;
    this.textoPlacaAid = textoPlacaAid;
    this.textoVeiculoAid = textoVeiculoAid;
    this.viewDivisoria = viewDivisoria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesHistoricoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated unattached and
   * added afterwards, so bind always receives the layout root.
   */
  @NonNull
  public static ActivityDetalhesHistoricoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detalhes_historico_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesHistoricoAidBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, the error path reports the first id that was
    // missing.
    int id;
    missingId: {
      id = R.id.botaoVoltarAid;
      AppCompatButton botaoVoltarAid = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarAid == null) {
        break missingId;
      }

      id = R.id.constraintMeusAtendimentosAid;
      ConstraintLayout constraintMeusAtendimentosAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintMeusAtendimentosAid == null) {
        break missingId;
      }

      id = R.id.imagemIconeRelogioAid;
      // The result is cast to ImageFilterView, so a view of another class under this id throws
      // ClassCastException rather than the missing-id error.
      ImageFilterView imagemIconeRelogioAid = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeRelogioAid == null) {
        break missingId;
      }

      id = R.id.recyclerAtendimentosAid;
      RecyclerView recyclerAtendimentosAid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAtendimentosAid == null) {
        break missingId;
      }

      id = R.id.textoMeusAtendimentos;
      AppCompatTextView textoMeusAtendimentos = ViewBindings.findChildViewById(rootView, id);
      if (textoMeusAtendimentos == null) {
        break missingId;
      }

      id = R.id.textoPlacaAid;
      AppCompatTextView textoPlacaAid = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaAid == null) {
        break missingId;
      }

      id = R.id.textoVeiculoAid;
      AppCompatTextView textoVeiculoAid = ViewBindings.findChildViewById(rootView, id);
      if (textoVeiculoAid == null) {
        break missingId;
      }

      // Declared as plain View, so any view class under this id passes, while the other lookups
      // also require their declared class.
      id = R.id.viewDivisoria;
      View viewDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoria == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException after every child was found.
      return new ActivityDetalhesHistoricoAidBinding((ConstraintLayout) rootView, botaoVoltarAid,
          constraintMeusAtendimentosAid, imagemIconeRelogioAid, recyclerAtendimentosAid,
          textoMeusAtendimentos, textoPlacaAid, textoVeiculoAid, viewDivisoria);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
