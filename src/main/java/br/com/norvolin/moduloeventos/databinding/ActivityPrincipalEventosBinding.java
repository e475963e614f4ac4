/*
 * Binds the four views of the activity_principal_eventos layout, an image, a header
 * LinearLayoutCompat, a RecyclerView and a text view, to fields of one object. inflate creates the
 * tree and calls bind. bind fails fast on the first absent id and otherwise builds the instance
 * through the private constructor.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

public final class ActivityPrincipalEventosBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns this same object, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagemCalendarioEvento;

  @NonNull
  public final LinearLayoutCompat linearCabecalho;

  @NonNull
  public final RecyclerView recyclerVeiculosEvento;

  @NonNull
  public final AppCompatTextView textoEvento;

  private ActivityPrincipalEventosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagemCalendarioEvento,
      @NonNull LinearLayoutCompat linearCabecalho, @NonNull RecyclerView recyclerVeiculosEvento,
      @NonNull AppCompatTextView textoEvento) {
    this.rootView = rootView;
    this.imagemCalendarioEvento = imagemCalendarioEvento;
    this.linearCabecalho = linearCabecalho;
    this.recyclerVeiculosEvento = recyclerVeiculosEvento;
    this.textoEvento = textoEvento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalEventosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_principal_eventos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalEventosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookup order decides which view is reported: if both imagemCalendarioEvento and
      // textoEvento are missing, the error names imagemCalendarioEvento.
      id = R.id.imagemCalendarioEvento;
      AppCompatImageView imagemCalendarioEvento = ViewBindings.findChildViewById(rootView, id);
      if (imagemCalendarioEvento == null) {
        break missingId;
      }

      id = R.id.linearCabecalho;
      LinearLayoutCompat linearCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (linearCabecalho == null) {
        break missingId;
      }

      id = R.id.recyclerVeiculosEvento;
      RecyclerView recyclerVeiculosEvento = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculosEvento == null) {
        break missingId;
      }

      id = R.id.textoEvento;
      AppCompatTextView textoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoEvento == null) {
        break missingId;
      }

      return new ActivityPrincipalEventosBinding((ConstraintLayout) rootView, imagemCalendarioEvento,
          linearCabecalho, recyclerVeiculosEvento, textoEvento);
    }
    // Runs only after a break out of the labelled block, when id still holds the resource id that
    // found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
