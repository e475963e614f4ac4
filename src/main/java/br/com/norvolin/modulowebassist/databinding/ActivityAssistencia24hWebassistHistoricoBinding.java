/*
 * Binds the history layout and exposes its six required children: a button, an image view, a
 * RecyclerView and three text views. Both inflate overloads delegate to bind, which checks each
 * child by id in a fixed order. bind either returns an instance with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package br.com.norvolin.modulowebassist.databinding;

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

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistHistoricoBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltar;

  @NonNull
  public final AppCompatImageView imagemIconeRelogio;

  @NonNull
  public final RecyclerView recyclerAtendimentos;

  @NonNull
  public final AppCompatTextView textoMeusAtendimentos;

  @NonNull
  public final AppCompatTextView txtPlaca;

  @NonNull
  public final AppCompatTextView txtVeiculo;

  /**
   * Only bind calls this, after every lookup has succeeded. A new child view needs a parameter, an
   * assignment and a lookup in bind.
   */
  private ActivityAssistencia24hWebassistHistoricoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltar,
      @NonNull AppCompatImageView imagemIconeRelogio,
      @NonNull RecyclerView recyclerAtendimentos,
      @NonNull AppCompatTextView textoMeusAtendimentos,
      @NonNull AppCompatTextView txtPlaca,
      @NonNull AppCompatTextView txtVeiculo) {
    this.rootView = rootView;
    this.botaoVoltar = botaoVoltar;
    this.imagemIconeRelogio = imagemIconeRelogio;
    this.recyclerAtendimentos = recyclerAtendimentos;
    this.textoMeusAtendimentos = textoMeusAtendimentos;
    this.txtPlaca = txtPlaca;
    this.txtVeiculo = txtVeiculo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_historico, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistHistoricoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error below can report it.
    int id;
    // A null lookup breaks here and skips the constructor.
    missingId: {
      // Order matters for the error message. With both botaoVoltar and txtVeiculo absent, only
      // botaoVoltar is reported.
      id = R.id.botaoVoltar;
      AppCompatButton botaoVoltar = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltar == null) {
        break missingId;
      }

      id = R.id.imagemIconeRelogio;
      AppCompatImageView imagemIconeRelogio = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeRelogio == null) {
        break missingId;
      }

      id = R.id.recyclerAtendimentos;
      RecyclerView recyclerAtendimentos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAtendimentos == null) {
        break missingId;
      }

      id = R.id.textoMeusAtendimentos;
      AppCompatTextView textoMeusAtendimentos = ViewBindings.findChildViewById(rootView, id);
      if (textoMeusAtendimentos == null) {
        break missingId;
      }

      id = R.id.txtPlaca;
      AppCompatTextView txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      id = R.id.txtVeiculo;
      AppCompatTextView txtVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtVeiculo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAssistencia24hWebassistHistoricoBinding((ConstraintLayout) rootView, botaoVoltar, imagemIconeRelogio, recyclerAtendimentos, textoMeusAtendimentos, txtPlaca, txtVeiculo);
    }
    // Turns the numeric id into its full resource name for the message, for example one ending in
    // id/txtPlaca.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
