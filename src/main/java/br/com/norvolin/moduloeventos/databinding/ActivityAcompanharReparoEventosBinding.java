/*
 * Holds typed references to the views of layout activity_acompanhar_reparo_eventos, whose root
 * must be a ConstraintLayout. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root inflated elsewhere. bind looks up
 * eighteen child views by id in a fixed order and builds the holder only when every one is found.
 * The first missing id aborts with a NullPointerException naming that id. The held references are
 * final, and getRoot returns the view to place on screen.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this layout's concrete views.
 */
public final class ActivityAcompanharReparoEventosBinding implements ViewBinding {
  /**
   * The layout's own root is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four buttons come first in bind's lookup order, and each is found by the id that matches
   * its field name.
   */
  @NonNull
  public final AppCompatButton botaoMeuVeiculoAcompanharReparoEvento;

  @NonNull
  public final AppCompatButton botaoPatrimonialAcompanharReparoEvento;

  @NonNull
  public final AppCompatButton botaoVeiculoTerceiroAcompanharReparoEvento;

  @NonNull
  public final AppCompatButton botaoVoltarAcompanharReparo;

  /**
   * The only CardView in the layout, checked fifth.
   */
  @NonNull
  public final CardView cardVeiculoAcompanharReparo;

  /**
   * A nested ConstraintLayout found by its own id, separate from the root kept in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintHistoricoSituacao;

  @NonNull
  public final AppCompatImageView iconeVeiculoAcompanharReparo;

  /**
   * The scroll container and the list are looked up eighth and ninth. This class sets no adapter
   * or layout manager on the RecyclerView.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewAcompanharReparo;

  @NonNull
  public final RecyclerView recyclerViewHistoricoSituacaoAcompanharReparo;

  /**
   * The nine text views from here on are checked in the same alphabetical order as they are
   * declared.
   */
  @NonNull
  public final AppCompatTextView textoAjudaAcompanharReparo;

  @NonNull
  public final AppCompatTextView textoHistoricoSituacaoAcompanharReparo;

  @NonNull
  public final AppCompatTextView textoMensagemErroAcompanharReparo;

  @NonNull
  public final AppCompatTextView textoModeloAcompanharReparo;

  @NonNull
  public final AppCompatTextView textoMotivoEventoAcompanharReparo;

  @NonNull
  public final AppCompatTextView textoNenhumHistoricoEncontrado;

  @NonNull
  public final AppCompatTextView textoPlacaAcompanharReparo;

  @NonNull
  public final AppCompatTextView textoProtocoloAcompanharReparoEvento;

  @NonNull
  public final AppCompatTextView textoSituacaoReparoEvento;

  /**
   * Only bind calls this constructor. Parameters follow the same alphabetical order as the fields
   * and the lookups. Many neighbouring parameters share a type, so a swapped pair would still
   * compile and bind the wrong view; any reordering must be matched in all three places.
   */
  private ActivityAcompanharReparoEventosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoMeuVeiculoAcompanharReparoEvento,
      @NonNull AppCompatButton botaoPatrimonialAcompanharReparoEvento,
      @NonNull AppCompatButton botaoVeiculoTerceiroAcompanharReparoEvento,
      @NonNull AppCompatButton botaoVoltarAcompanharReparo,
      @NonNull CardView cardVeiculoAcompanharReparo,
      @NonNull ConstraintLayout constraintHistoricoSituacao,
      @NonNull AppCompatImageView iconeVeiculoAcompanharReparo,
      @NonNull NestedScrollView nestedScrollViewAcompanharReparo,
      @NonNull RecyclerView recyclerViewHistoricoSituacaoAcompanharReparo,
      @NonNull AppCompatTextView textoAjudaAcompanharReparo,
      @NonNull AppCompatTextView textoHistoricoSituacaoAcompanharReparo,
      @NonNull AppCompatTextView textoMensagemErroAcompanharReparo,
      @NonNull AppCompatTextView textoModeloAcompanharReparo,
      @NonNull AppCompatTextView textoMotivoEventoAcompanharReparo,
      @NonNull AppCompatTextView textoNenhumHistoricoEncontrado,
      @NonNull AppCompatTextView textoPlacaAcompanharReparo,
      @NonNull AppCompatTextView textoProtocoloAcompanharReparoEvento,
      @NonNull AppCompatTextView textoSituacaoReparoEvento) {
    // Each reference is stored once, and with every field final the binding cannot be repointed
    // after bind returns.
    this.rootView = rootView;
    this.botaoMeuVeiculoAcompanharReparoEvento = botaoMeuVeiculoAcompanharReparoEvento;
    this.botaoPatrimonialAcompanharReparoEvento = botaoPatrimonialAcompanharReparoEvento;
    this.botaoVeiculoTerceiroAcompanharReparoEvento = botaoVeiculoTerceiroAcompanharReparoEvento;
    this.botaoVoltarAcompanharReparo = botaoVoltarAcompanharReparo;
    this.cardVeiculoAcompanharReparo = cardVeiculoAcompanharReparo;
    this.constraintHistoricoSituacao = constraintHistoricoSituacao;
    this.iconeVeiculoAcompanharReparo = iconeVeiculoAcompanharReparo;
    this.nestedScrollViewAcompanharReparo = nestedScrollViewAcompanharReparo;
    this.recyclerViewHistoricoSituacaoAcompanharReparo = recyclerViewHistoricoSituacaoAcompanharReparo;
    this.textoAjudaAcompanharReparo = textoAjudaAcompanharReparo;
    this.textoHistoricoSituacaoAcompanharReparo = textoHistoricoSituacaoAcompanharReparo;
    this.textoMensagemErroAcompanharReparo = textoMensagemErroAcompanharReparo;
    this.textoModeloAcompanharReparo = textoModeloAcompanharReparo;
    this.textoMotivoEventoAcompanharReparo = textoMotivoEventoAcompanharReparo;
    this.textoNenhumHistoricoEncontrado = textoNenhumHistoricoEncontrado;
    this.textoPlacaAcompanharReparo = textoPlacaAcompanharReparo;
    this.textoProtocoloAcompanharReparoEvento = textoProtocoloAcompanharReparoEvento;
    this.textoSituacaoReparoEvento = textoSituacaoReparoEvento;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout because of the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach. Without a parent, the root's layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityAcompanharReparoEventosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching. That way bind gets the inflated root itself and
   * not the parent, which LayoutInflater returns when it attaches.
   */
  @NonNull
  public static ActivityAcompanharReparoEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build LayoutParams that match the parent's type,
    // even though the view is not attached yet.
    View root = inflater.inflate(R.layout.activity_acompanhar_reparo_eventos, parent, false);
    // Attaching is done by hand after inflation, so the child is added once, as the last of
    // parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call on a root inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the eighteen ids. The labeled block lets each failed
   * lookup jump past the constructor call to one shared error path.
   */
  @NonNull
  public static ActivityAcompanharReparoEventosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.botaoMeuVeiculoAcompanharReparoEvento;
      // findChildViewById searches below rootView. It returns null when no descendant has the id
      // or when rootView is not a ViewGroup.
      AppCompatButton botaoMeuVeiculoAcompanharReparoEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoMeuVeiculoAcompanharReparoEvento == null) {
        break missingId;
      }

      id = R.id.botaoPatrimonialAcompanharReparoEvento;
      AppCompatButton botaoPatrimonialAcompanharReparoEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoPatrimonialAcompanharReparoEvento == null) {
        break missingId;
      }

      id = R.id.botaoVeiculoTerceiroAcompanharReparoEvento;
      AppCompatButton botaoVeiculoTerceiroAcompanharReparoEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoVeiculoTerceiroAcompanharReparoEvento == null) {
        break missingId;
      }

      id = R.id.botaoVoltarAcompanharReparo;
      AppCompatButton botaoVoltarAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.cardVeiculoAcompanharReparo;
      CardView cardVeiculoAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (cardVeiculoAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.constraintHistoricoSituacao;
      ConstraintLayout constraintHistoricoSituacao = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistoricoSituacao == null) {
        break missingId;
      }

      id = R.id.iconeVeiculoAcompanharReparo;
      AppCompatImageView iconeVeiculoAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (iconeVeiculoAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewAcompanharReparo;
      NestedScrollView nestedScrollViewAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistoricoSituacaoAcompanharReparo;
      RecyclerView recyclerViewHistoricoSituacaoAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistoricoSituacaoAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.textoAjudaAcompanharReparo;
      AppCompatTextView textoAjudaAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (textoAjudaAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.textoHistoricoSituacaoAcompanharReparo;
      AppCompatTextView textoHistoricoSituacaoAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (textoHistoricoSituacaoAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.textoMensagemErroAcompanharReparo;
      AppCompatTextView textoMensagemErroAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (textoMensagemErroAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.textoModeloAcompanharReparo;
      AppCompatTextView textoModeloAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.textoMotivoEventoAcompanharReparo;
      AppCompatTextView textoMotivoEventoAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (textoMotivoEventoAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.textoNenhumHistoricoEncontrado;
      AppCompatTextView textoNenhumHistoricoEncontrado = ViewBindings.findChildViewById(rootView, id);
      if (textoNenhumHistoricoEncontrado == null) {
        break missingId;
      }

      id = R.id.textoPlacaAcompanharReparo;
      AppCompatTextView textoPlacaAcompanharReparo = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaAcompanharReparo == null) {
        break missingId;
      }

      id = R.id.textoProtocoloAcompanharReparoEvento;
      AppCompatTextView textoProtocoloAcompanharReparoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoProtocoloAcompanharReparoEvento == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all eighteen lookups succeeded.
      id = R.id.textoSituacaoReparoEvento;
      AppCompatTextView textoSituacaoReparoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoSituacaoReparoEvento == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes. So a root that is not a ConstraintLayout
      // produces a ClassCastException, not the missing-id error.
      return new ActivityAcompanharReparoEventosBinding((ConstraintLayout) rootView, botaoMeuVeiculoAcompanharReparoEvento, botaoPatrimonialAcompanharReparoEvento, botaoVeiculoTerceiroAcompanharReparoEvento, botaoVoltarAcompanharReparo, cardVeiculoAcompanharReparo, constraintHistoricoSituacao, iconeVeiculoAcompanharReparo, nestedScrollViewAcompanharReparo, recyclerViewHistoricoSituacaoAcompanharReparo, textoAjudaAcompanharReparo, textoHistoricoSituacaoAcompanharReparo, textoMensagemErroAcompanharReparo, textoModeloAcompanharReparo, textoMotivoEventoAcompanharReparo, textoNenhumHistoricoEncontrado, textoPlacaAcompanharReparo, textoProtocoloAcompanharReparoEvento, textoSituacaoReparoEvento);
    }
    // Worked case: the first nine lookups succeed and textoAjudaAcompanharReparo is absent. Then
    // id holds R.id.textoAjudaAcompanharReparo here, and getResourceName yields a name of the form
    // package:id/textoAjudaAcompanharReparo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
