/*
 * Connects the activity_historico_eventos layout to typed fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up nine child views by ID, in order, and stores
 * them with the root in a new instance. If a lookup finds nothing, bind throws instead of
 * returning a partly filled holder. After construction, callers only read the public fields and
 * getRoot.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * Instances come only from bind, because the constructor is private, so holding an instance means
 * every bound view was found.
 */
public final class ActivityHistoricoEventosBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltarHistoricoEventos;

  @NonNull
  public final ConstraintLayout constraintHistoricoEventos;

  @NonNull
  public final ImageFilterView imagemIconeRelogioHistoricoEventos;

  @NonNull
  public final NestedScrollView nestedScrollViewHistoricoEventos;

  @NonNull
  public final RecyclerView recyclerAtendimentos;

  @NonNull
  public final AppCompatTextView textoHistoricoEventos;

  @NonNull
  public final AppCompatTextView textoModeloVeiculoHistoricoEventos;

  @NonNull
  public final AppCompatTextView textoPlacaHistoricoEventos;

  @NonNull
  public final View viewHistoricoEventos;

  private ActivityHistoricoEventosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarHistoricoEventos,
      @NonNull ConstraintLayout constraintHistoricoEventos,
      @NonNull ImageFilterView imagemIconeRelogioHistoricoEventos,
      @NonNull NestedScrollView nestedScrollViewHistoricoEventos,
      @NonNull RecyclerView recyclerAtendimentos, @NonNull AppCompatTextView textoHistoricoEventos,
      @NonNull AppCompatTextView textoModeloVeiculoHistoricoEventos,
      @NonNull AppCompatTextView textoPlacaHistoricoEventos, @NonNull View viewHistoricoEventos) {
    this.rootView = rootView;
    this.botaoVoltarHistoricoEventos = botaoVoltarHistoricoEventos;
    this.constraintHistoricoEventos = constraintHistoricoEventos;
    this.imagemIconeRelogioHistoricoEventos = imagemIconeRelogioHistoricoEventos;
    this.nestedScrollViewHistoricoEventos = nestedScrollViewHistoricoEventos;
    this.recyclerAtendimentos = recyclerAtendimentos;
    this.textoHistoricoEventos = textoHistoricoEventos;
    this.textoModeloVeiculoHistoricoEventos = textoModeloVeiculoHistoricoEventos;
    this.textoPlacaHistoricoEventos = textoPlacaHistoricoEventos;
    this.viewHistoricoEventos = viewHistoricoEventos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoEventosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the layout's root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root instead of the parent.
    // Attaching is done by hand below, so bind receives that root in both branches.
    View root = inflater.inflate(R.layout.activity_historico_eventos, parent, false);
    // If attachToParent is true and parent is null, the call below throws a NullPointerException,
    // so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoEventosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. For example, if the
    // first two lookups succeed and the third finds nothing, id holds
    // R.id.imagemIconeRelogioHistoricoEventos when control reaches the code after the block.
    missingId: {
      id = R.id.botaoVoltarHistoricoEventos;
      // ViewBindings.findChildViewById searches below rootView. The declared type must match the
      // view in the layout, or the assignment fails with a ClassCastException.
      AppCompatButton botaoVoltarHistoricoEventos = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarHistoricoEventos == null) {
        break missingId;
      }

      id = R.id.constraintHistoricoEventos;
      ConstraintLayout constraintHistoricoEventos = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistoricoEventos == null) {
        break missingId;
      }

      id = R.id.imagemIconeRelogioHistoricoEventos;
      ImageFilterView imagemIconeRelogioHistoricoEventos = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeRelogioHistoricoEventos == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewHistoricoEventos;
      NestedScrollView nestedScrollViewHistoricoEventos = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewHistoricoEventos == null) {
        break missingId;
      }

      id = R.id.recyclerAtendimentos;
      RecyclerView recyclerAtendimentos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAtendimentos == null) {
        break missingId;
      }

      id = R.id.textoHistoricoEventos;
      AppCompatTextView textoHistoricoEventos = ViewBindings.findChildViewById(rootView, id);
      if (textoHistoricoEventos == null) {
        break missingId;
      }

      id = R.id.textoModeloVeiculoHistoricoEventos;
      AppCompatTextView textoModeloVeiculoHistoricoEventos = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloVeiculoHistoricoEventos == null) {
        break missingId;
      }

      id = R.id.textoPlacaHistoricoEventos;
      AppCompatTextView textoPlacaHistoricoEventos = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaHistoricoEventos == null) {
        break missingId;
      }

      id = R.id.viewHistoricoEventos;
      View viewHistoricoEventos = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoricoEventos == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws here, even after every lookup succeeded.
      return new ActivityHistoricoEventosBinding((ConstraintLayout) rootView,
          botaoVoltarHistoricoEventos, constraintHistoricoEventos, imagemIconeRelogioHistoricoEventos,
          nestedScrollViewHistoricoEventos, recyclerAtendimentos, textoHistoricoEventos,
          textoModeloVeiculoHistoricoEventos, textoPlacaHistoricoEventos, viewHistoricoEventos);
    }
    // Converts the numeric ID into its resource name, so the message names the absent view instead
    // of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
