/*
 * Binds the request-type screen's layout: a next button, a status image, a spinner container and
 * the event spinner. inflate inflates the layout and hands the root to bind. bind resolves the
 * four children in a fixed order and builds the instance only when every one is found. Otherwise
 * it throws, naming the first absent ID. All fields are public and final, and the root is exposed
 * through getRoot as a LinearLayoutCompat.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivityTipoSolicitacaoFurtoRouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoProximoTipoSolicitacao;

  @NonNull
  public final AppCompatImageView imagemOkTipoOcorrencia;

  @NonNull
  public final LinearLayoutCompat linearSpinnerFurtoRoubo;

  @NonNull
  public final Spinner spinnerEvento;

  private ActivityTipoSolicitacaoFurtoRouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoProximoTipoSolicitacao,
      @NonNull AppCompatImageView imagemOkTipoOcorrencia,
      @NonNull LinearLayoutCompat linearSpinnerFurtoRoubo, @NonNull Spinner spinnerEvento) {
    this.rootView = rootView;
    this.botaoProximoTipoSolicitacao = botaoProximoTipoSolicitacao;
    this.imagemOkTipoOcorrencia = imagemOkTipoOcorrencia;
    this.linearSpinnerFurtoRoubo = linearSpinnerFurtoRoubo;
    this.spinnerEvento = spinnerEvento;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipoSolicitacaoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipoSolicitacaoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so this call never attaches; parent only provides layout
    // parameters for the new root.
    View root = inflater.inflate(R.layout.activity_tipo_solicitacao_furto_roubo, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, which requires a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipoSolicitacaoFurtoRouboBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in the order button, image, container, spinner, and each one sets id first, so a
    // break leaves the ID of the view that was not found.
    missingId: {
      id = R.id.botaoProximoTipoSolicitacao;
      AppCompatButton botaoProximoTipoSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoTipoSolicitacao == null) {
        break missingId;
      }

      id = R.id.imagemOkTipoOcorrencia;
      AppCompatImageView imagemOkTipoOcorrencia = ViewBindings.findChildViewById(rootView, id);
      if (imagemOkTipoOcorrencia == null) {
        break missingId;
      }

      id = R.id.linearSpinnerFurtoRoubo;
      // The container and the spinner are both searched from the root, and neither lookup goes
      // through the other. The spinner is still found if it sits inside this container.
      LinearLayoutCompat linearSpinnerFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.spinnerEvento;
      Spinner spinnerEvento = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEvento == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast assumes the layout's top element is
      // a LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivityTipoSolicitacaoFurtoRouboBinding((LinearLayoutCompat) rootView,
          botaoProximoTipoSolicitacao, imagemOkTipoOcorrencia, linearSpinnerFurtoRoubo,
          spinnerEvento);
    }
    // The integer id is turned into its resource name for the message. For example, a missing
    // spinner alone yields a message naming spinnerEvento, because the three earlier checks
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
