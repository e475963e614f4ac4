/*
 * Binds the activity_auditoria layout, exposing a PDF viewer, two buttons, a switch, two text
 * views and an inner ConstraintLayout as final fields. Callers either go through an inflate
 * overload or call bind on a tree that already exists. Every inflate path ends in bind, so both
 * routes apply the same checks. bind looks up the seven children in a fixed order and either
 * returns a fully populated binding or throws, never returning a partial one.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;

/**
 * The private constructor leaves bind as the only way to create an instance, so every instance has
 * passed all seven lookups.
 */
public final class ActivityAuditoriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView PDFViewAuditoria;

  @NonNull
  public final AppCompatButton botaoAceitarAuditoria;

  @NonNull
  public final MaterialButton botaoSairDaAuditoria;

  /**
   * A child found by id, which is a different object from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SwitchCompat switchAceiteTermoAuditoria;

  @NonNull
  public final AppCompatTextView textoRegulamentoInternoAuditoria;

  @NonNull
  public final AppCompatTextView textoTotalAuditorias;

  private ActivityAuditoriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView PDFViewAuditoria, @NonNull AppCompatButton botaoAceitarAuditoria,
      @NonNull MaterialButton botaoSairDaAuditoria, @NonNull ConstraintLayout constraintLayout,
      @NonNull SwitchCompat switchAceiteTermoAuditoria,
      @NonNull AppCompatTextView textoRegulamentoInternoAuditoria,
      @NonNull AppCompatTextView textoTotalAuditorias) {
    this.rootView = rootView;
    this.PDFViewAuditoria = PDFViewAuditoria;
    this.botaoAceitarAuditoria = botaoAceitarAuditoria;
    this.botaoSairDaAuditoria = botaoSairDaAuditoria;
    this.constraintLayout = constraintLayout;
    this.switchAceiteTermoAuditoria = switchAceiteTermoAuditoria;
    this.textoRegulamentoInternoAuditoria = textoRegulamentoInternoAuditoria;
    this.textoTotalAuditorias = textoTotalAuditorias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditoriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it size the root's layout params while the inflater still
    // returns the layout root itself, and attaching is done by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_auditoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditoriaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both PDFViewAuditoria and
      // textoTotalAuditorias are absent, the message names only PDFViewAuditoria.
      id = R.id.PDFViewAuditoria;
      PDFView PDFViewAuditoria = ViewBindings.findChildViewById(rootView, id);
      if (PDFViewAuditoria == null) {
        break missingId;
      }

      id = R.id.botaoAceitarAuditoria;
      AppCompatButton botaoAceitarAuditoria = ViewBindings.findChildViewById(rootView, id);
      if (botaoAceitarAuditoria == null) {
        break missingId;
      }

      id = R.id.botaoSairDaAuditoria;
      MaterialButton botaoSairDaAuditoria = ViewBindings.findChildViewById(rootView, id);
      if (botaoSairDaAuditoria == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.switchAceiteTermoAuditoria;
      SwitchCompat switchAceiteTermoAuditoria = ViewBindings.findChildViewById(rootView, id);
      if (switchAceiteTermoAuditoria == null) {
        break missingId;
      }

      id = R.id.textoRegulamentoInternoAuditoria;
      AppCompatTextView textoRegulamentoInternoAuditoria = ViewBindings.findChildViewById(rootView, id);
      if (textoRegulamentoInternoAuditoria == null) {
        break missingId;
      }

      id = R.id.textoTotalAuditorias;
      AppCompatTextView textoTotalAuditorias = ViewBindings.findChildViewById(rootView, id);
      if (textoTotalAuditorias == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivityAuditoriaBinding((ConstraintLayout) rootView, PDFViewAuditoria,
          botaoAceitarAuditoria, botaoSairDaAuditoria, constraintLayout, switchAceiteTermoAuditoria,
          textoRegulamentoInternoAuditoria, textoTotalAuditorias);
    }
    // The message carries the resource name in package:type/entry form rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
