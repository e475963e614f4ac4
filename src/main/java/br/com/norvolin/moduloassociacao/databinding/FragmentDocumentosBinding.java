/*
 * Gives typed access to the documents list layout: a RecyclerView for entries, plus an empty-state
 * ConstraintLayout with a magnifier card, an icon and two text views, all under a FrameLayout
 * root. The inflate overloads build the view tree and feed it to bind. bind finds six required
 * children in sequence and either returns a fully populated binding or throws, naming the first
 * one missing. Because the list and the empty-state group are bound together, code holding the
 * binding can reach either without null checks.
 */
package br.com.norvolin.moduloassociacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassociacao.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentDocumentosBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewLupa;

  @NonNull
  public final ConstraintLayout constraintEmptyStateDocumentos;

  @NonNull
  public final AppCompatImageView iconeLupaDocumentos;

  @NonNull
  public final RecyclerView recyclerDocumentos;

  @NonNull
  public final AppCompatTextView textoDadosIndisponiveis;

  @NonNull
  public final AppCompatTextView textoOrientacao;

  /**
   * Only bind calls this constructor, after all six lookups have succeeded.
   */
  private FragmentDocumentosBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewLupa,
      @NonNull ConstraintLayout constraintEmptyStateDocumentos,
      @NonNull AppCompatImageView iconeLupaDocumentos, @NonNull RecyclerView recyclerDocumentos,
      @NonNull AppCompatTextView textoDadosIndisponiveis,
      @NonNull AppCompatTextView textoOrientacao) {
    this.rootView = rootView;
    this.cardViewLupa = cardViewLupa;
    this.constraintEmptyStateDocumentos = constraintEmptyStateDocumentos;
    this.iconeLupaDocumentos = iconeLupaDocumentos;
    this.recyclerDocumentos = recyclerDocumentos;
    this.textoDadosIndisponiveis = textoDadosIndisponiveis;
    this.textoOrientacao = textoOrientacao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted here only for layout parameters; whether the root is attached depends on
    // the flag.
    View root = inflater.inflate(R.layout.fragment_documentos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for all six failures. Each null check breaks out with id
    // pointing at the view just sought: a missing recyclerDocumentos leaves id =
    // R.id.recyclerDocumentos and skips the two text lookups.
    missingId: {
      id = R.id.cardViewLupa;
      MaterialCardView cardViewLupa = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLupa == null) {
        break missingId;
      }

      id = R.id.constraintEmptyStateDocumentos;
      ConstraintLayout constraintEmptyStateDocumentos = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyStateDocumentos == null) {
        break missingId;
      }

      id = R.id.iconeLupaDocumentos;
      AppCompatImageView iconeLupaDocumentos = ViewBindings.findChildViewById(rootView, id);
      if (iconeLupaDocumentos == null) {
        break missingId;
      }

      id = R.id.recyclerDocumentos;
      RecyclerView recyclerDocumentos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocumentos == null) {
        break missingId;
      }

      id = R.id.textoDadosIndisponiveis;
      AppCompatTextView textoDadosIndisponiveis = ViewBindings.findChildViewById(rootView, id);
      if (textoDadosIndisponiveis == null) {
        break missingId;
      }

      id = R.id.textoOrientacao;
      AppCompatTextView textoOrientacao = ViewBindings.findChildViewById(rootView, id);
      if (textoOrientacao == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type fails here with ClassCastException.
      return new FragmentDocumentosBinding((FrameLayout) rootView, cardViewLupa,
          constraintEmptyStateDocumentos, iconeLupaDocumentos, recyclerDocumentos,
          textoDadosIndisponiveis, textoOrientacao);
    }
    // Resolves the numeric ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
