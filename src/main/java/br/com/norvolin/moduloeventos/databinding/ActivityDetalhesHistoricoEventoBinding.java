/*
 * Holds typed references to the views of layout activity_detalhes_historico_evento, which is
 * rooted in a ConstraintLayout. inflate turns the layout into views and passes the root to bind.
 * bind resolves twelve child views by id, one after another, and builds the holder only when all
 * twelve exist. A missing id stops the process at the first gap with a NullPointerException that
 * names it. The held references are final, and getRoot returns the root for display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * getRoot is the one member ViewBinding requires. The twelve public fields give direct access to
 * each view.
 */
public final class ActivityDetalhesHistoricoEventoBinding implements ViewBinding {
  /**
   * Kept private. The cast in bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button in this layout, and the first id bind checks.
   */
  @NonNull
  public final AppCompatButton botaoVoltarDetalhesHistoricoEvento;

  /**
   * Two ConstraintLayout containers, looked up second and third. They share a type with the root,
   * so only their ids tell them apart.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAcompanharReparoDetalhesHistoricoEvento;

  @NonNull
  public final ConstraintLayout constraintLayoutAnexarDocumentosDetalhesHistoricoEvento;

  /**
   * Both image views, fourth and fifth in lookup order.
   */
  @NonNull
  public final AppCompatImageView iconeAnexarDocumentosDetalhesHistoricoEvento;

  @NonNull
  public final AppCompatImageView iconeSolicitacaoReparoDetalhesHistoricoEvento;

  /**
   * The seven text views follow. The four with Dados in their names are resolved eighth through
   * eleventh, and textoProtocoloDetalhesHistoricoEvento comes last.
   */
  @NonNull
  public final AppCompatTextView textoAcompanharReparoDetalhesHistoricoEvento;

  @NonNull
  public final AppCompatTextView textoAnexarDocumentosDetalhesHistoricoEvento;

  @NonNull
  public final AppCompatTextView textoDadosDataEventoDetalhesHistoricoEvento;

  @NonNull
  public final AppCompatTextView textoDadosSituacaoReparoDetalhesHistoricoEvento;

  @NonNull
  public final AppCompatTextView textoDadosTipoEventoDetalhesHistoricoEvento;

  @NonNull
  public final AppCompatTextView textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento;

  @NonNull
  public final AppCompatTextView textoProtocoloDetalhesHistoricoEvento;

  /**
   * Only bind calls this constructor. Parameter order matches the field order and the lookup
   * order. Several neighbours share a type, so a swapped argument would compile and bind the wrong
   * view.
   */
  private ActivityDetalhesHistoricoEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarDetalhesHistoricoEvento,
      @NonNull ConstraintLayout constraintLayoutAcompanharReparoDetalhesHistoricoEvento,
      @NonNull ConstraintLayout constraintLayoutAnexarDocumentosDetalhesHistoricoEvento,
      @NonNull AppCompatImageView iconeAnexarDocumentosDetalhesHistoricoEvento,
      @NonNull AppCompatImageView iconeSolicitacaoReparoDetalhesHistoricoEvento,
      @NonNull AppCompatTextView textoAcompanharReparoDetalhesHistoricoEvento,
      @NonNull AppCompatTextView textoAnexarDocumentosDetalhesHistoricoEvento,
      @NonNull AppCompatTextView textoDadosDataEventoDetalhesHistoricoEvento,
      @NonNull AppCompatTextView textoDadosSituacaoReparoDetalhesHistoricoEvento,
      @NonNull AppCompatTextView textoDadosTipoEventoDetalhesHistoricoEvento,
      @NonNull AppCompatTextView textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento,
      @NonNull AppCompatTextView textoProtocoloDetalhesHistoricoEvento) {
    // Plain assignments with no checks, since bind has already rejected any null.
    this.rootView = rootView;
    this.botaoVoltarDetalhesHistoricoEvento = botaoVoltarDetalhesHistoricoEvento;
    this.constraintLayoutAcompanharReparoDetalhesHistoricoEvento = constraintLayoutAcompanharReparoDetalhesHistoricoEvento;
    this.constraintLayoutAnexarDocumentosDetalhesHistoricoEvento = constraintLayoutAnexarDocumentosDetalhesHistoricoEvento;
    this.iconeAnexarDocumentosDetalhesHistoricoEvento = iconeAnexarDocumentosDetalhesHistoricoEvento;
    this.iconeSolicitacaoReparoDetalhesHistoricoEvento = iconeSolicitacaoReparoDetalhesHistoricoEvento;
    this.textoAcompanharReparoDetalhesHistoricoEvento = textoAcompanharReparoDetalhesHistoricoEvento;
    this.textoAnexarDocumentosDetalhesHistoricoEvento = textoAnexarDocumentosDetalhesHistoricoEvento;
    this.textoDadosDataEventoDetalhesHistoricoEvento = textoDadosDataEventoDetalhesHistoricoEvento;
    this.textoDadosSituacaoReparoDetalhesHistoricoEvento = textoDadosSituacaoReparoDetalhesHistoricoEvento;
    this.textoDadosTipoEventoDetalhesHistoricoEvento = textoDadosTipoEventoDetalhesHistoricoEvento;
    this.textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento = textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento;
    this.textoProtocoloDetalhesHistoricoEvento = textoProtocoloDetalhesHistoricoEvento;
  }

  /**
   * Hands back the root bind received, with no lookup done here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as LayoutParams.
   */
  @NonNull
  public static ActivityDetalhesHistoricoEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so bind receives the inflated root and not the
   * parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static ActivityDetalhesHistoricoEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detalhes_historico_evento, parent, false);
    // When attachToParent is true, the root is appended as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains the twelve ids, whether or not it came from inflate.
   */
  @NonNull
  public static ActivityDetalhesHistoricoEventoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. id then still
    // names the view that was not found.
    missingId: {
      id = R.id.botaoVoltarDetalhesHistoricoEvento;
      // A null here means no view below rootView carries this id, or rootView is not a ViewGroup.
      AppCompatButton botaoVoltarDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAcompanharReparoDetalhesHistoricoEvento;
      ConstraintLayout constraintLayoutAcompanharReparoDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAcompanharReparoDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAnexarDocumentosDetalhesHistoricoEvento;
      ConstraintLayout constraintLayoutAnexarDocumentosDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAnexarDocumentosDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.iconeAnexarDocumentosDetalhesHistoricoEvento;
      AppCompatImageView iconeAnexarDocumentosDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeAnexarDocumentosDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.iconeSolicitacaoReparoDetalhesHistoricoEvento;
      AppCompatImageView iconeSolicitacaoReparoDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeSolicitacaoReparoDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.textoAcompanharReparoDetalhesHistoricoEvento;
      AppCompatTextView textoAcompanharReparoDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoAcompanharReparoDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.textoAnexarDocumentosDetalhesHistoricoEvento;
      AppCompatTextView textoAnexarDocumentosDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoAnexarDocumentosDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.textoDadosDataEventoDetalhesHistoricoEvento;
      AppCompatTextView textoDadosDataEventoDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoDadosDataEventoDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.textoDadosSituacaoReparoDetalhesHistoricoEvento;
      AppCompatTextView textoDadosSituacaoReparoDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoDadosSituacaoReparoDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.textoDadosTipoEventoDetalhesHistoricoEvento;
      AppCompatTextView textoDadosTipoEventoDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoDadosTipoEventoDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento;
      AppCompatTextView textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento == null) {
        break missingId;
      }

      id = R.id.textoProtocoloDetalhesHistoricoEvento;
      // Twelfth and last lookup.
      AppCompatTextView textoProtocoloDetalhesHistoricoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoProtocoloDetalhesHistoricoEvento == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast fails with ClassCastException if the
      // root is some other view type.
      return new ActivityDetalhesHistoricoEventoBinding((ConstraintLayout) rootView, botaoVoltarDetalhesHistoricoEvento, constraintLayoutAcompanharReparoDetalhesHistoricoEvento, constraintLayoutAnexarDocumentosDetalhesHistoricoEvento, iconeAnexarDocumentosDetalhesHistoricoEvento, iconeSolicitacaoReparoDetalhesHistoricoEvento, textoAcompanharReparoDetalhesHistoricoEvento, textoAnexarDocumentosDetalhesHistoricoEvento, textoDadosDataEventoDetalhesHistoricoEvento, textoDadosSituacaoReparoDetalhesHistoricoEvento, textoDadosTipoEventoDetalhesHistoricoEvento, textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento, textoProtocoloDetalhesHistoricoEvento);
    }
    // Example: if only iconeAnexarDocumentosDetalhesHistoricoEvento is absent, three lookups pass
    // and the fourth breaks. The message then ends with the resource name
    // package:id/iconeAnexarDocumentosDetalhesHistoricoEvento.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers get either a complete binding or an exception, never a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
