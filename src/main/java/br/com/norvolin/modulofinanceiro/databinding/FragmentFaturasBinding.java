/*
 * Gives the fragment_faturas screen typed access to its views. inflate creates the tree, and bind
 * finds nineteen child views by ID and wraps them together with the NestedScrollView root, so
 * callers read fields instead of calling findViewById. The views fall into three sets named
 * FaturaAtrasada/BoletosAtraso, FaturaAtual and TodasFaturas. Each set has a RecyclerView, an
 * AppCompatTextView title, a textoVerTodas TextView and a constraintChevron layout. bind either
 * fills every field or throws, so a binding never holds a missing view.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class FragmentFaturasBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is private because the root is reached through the ViewBinding
   * interface, not through a named field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the FaturasAtrasadas and TodasFaturas groups have a CardView field; FaturaAtual has none
   * in this binding.
   */
  @NonNull
  public final CardView cardComponenteFaturasAtrasadas;

  @NonNull
  public final CardView cardComponenteTodasFaturas;

  /**
   * There are three chevron containers, one per group, but only two chevron ImageViews follow, for
   * FaturaAtrasada and FaturaAtual. constraintChevronTodasFatura has no matching icon field.
   */
  @NonNull
  public final ConstraintLayout constraintChevronFaturaAtrasada;

  @NonNull
  public final ConstraintLayout constraintChevronFaturaAtual;

  @NonNull
  public final ConstraintLayout constraintChevronTodasFatura;

  /**
   * Carries no group suffix, while the other two calendar icons are tied to BoletosAtraso and
   * FaturaAtual.
   */
  @NonNull
  public final AppCompatImageView iconeCalendario;

  @NonNull
  public final AppCompatImageView iconeCalendarioBoletosAtraso;

  @NonNull
  public final AppCompatImageView iconeCalendarioFaturaAtual;

  @NonNull
  public final ImageView iconeChevronFaturaAtrasada;

  @NonNull
  public final ImageView iconeChevronFaturaAtual;

  /**
   * There is one RecyclerView per group. The binding only holds them, so adapters and layout
   * managers are attached by whatever code uses it.
   */
  @NonNull
  public final RecyclerView recyclerFaturaAtrasada;

  @NonNull
  public final RecyclerView recyclerFaturaAtual;

  @NonNull
  public final RecyclerView recyclerTodasFaturas;

  /**
   * Typed as AppCompatTextView. The view with this ID in the layout must be that class or a
   * subclass, or bind fails with ClassCastException rather than reaching its null check.
   */
  @NonNull
  public final AppCompatTextView textoBoletosAtraso;

  @NonNull
  public final AppCompatTextView textoFaturaAtual;

  @NonNull
  public final AppCompatTextView textoTodasFaturas;

  @NonNull
  public final TextView textoVerTodasBoletosAtraso;

  @NonNull
  public final TextView textoVerTodasFaturaAtual;

  @NonNull
  public final TextView textoVerTodasFaturas;

  private FragmentFaturasBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardComponenteFaturasAtrasadas,
      @NonNull CardView cardComponenteTodasFaturas,
      @NonNull ConstraintLayout constraintChevronFaturaAtrasada,
      @NonNull ConstraintLayout constraintChevronFaturaAtual,
      @NonNull ConstraintLayout constraintChevronTodasFatura,
      @NonNull AppCompatImageView iconeCalendario,
      @NonNull AppCompatImageView iconeCalendarioBoletosAtraso,
      @NonNull AppCompatImageView iconeCalendarioFaturaAtual,
      @NonNull ImageView iconeChevronFaturaAtrasada,
      @NonNull ImageView iconeChevronFaturaAtual,
      @NonNull RecyclerView recyclerFaturaAtrasada,
      @NonNull RecyclerView recyclerFaturaAtual,
      @NonNull RecyclerView recyclerTodasFaturas,
      @NonNull AppCompatTextView textoBoletosAtraso,
      @NonNull AppCompatTextView textoFaturaAtual,
      @NonNull AppCompatTextView textoTodasFaturas,
      @NonNull TextView textoVerTodasBoletosAtraso,
      @NonNull TextView textoVerTodasFaturaAtual,
      @NonNull TextView textoVerTodasFaturas) {
    this.rootView = rootView;
    this.cardComponenteFaturasAtrasadas = cardComponenteFaturasAtrasadas;
    this.cardComponenteTodasFaturas = cardComponenteTodasFaturas;
    this.constraintChevronFaturaAtrasada = constraintChevronFaturaAtrasada;
    this.constraintChevronFaturaAtual = constraintChevronFaturaAtual;
    this.constraintChevronTodasFatura = constraintChevronTodasFatura;
    this.iconeCalendario = iconeCalendario;
    this.iconeCalendarioBoletosAtraso = iconeCalendarioBoletosAtraso;
    this.iconeCalendarioFaturaAtual = iconeCalendarioFaturaAtual;
    this.iconeChevronFaturaAtrasada = iconeChevronFaturaAtrasada;
    this.iconeChevronFaturaAtual = iconeChevronFaturaAtual;
    this.recyclerFaturaAtrasada = recyclerFaturaAtrasada;
    this.recyclerFaturaAtual = recyclerFaturaAtual;
    this.recyclerTodasFaturas = recyclerTodasFaturas;
    this.textoBoletosAtraso = textoBoletosAtraso;
    this.textoFaturaAtual = textoFaturaAtual;
    this.textoTodasFaturas = textoTodasFaturas;
    this.textoVerTodasBoletosAtraso = textoVerTodasBoletosAtraso;
    this.textoVerTodasFaturaAtual = textoVerTodasFaturaAtual;
    this.textoVerTodasFaturas = textoVerTodasFaturas;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaturasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the NestedScrollView root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaturasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the NestedScrollView itself, which
    // bind casts. Attaching happens afterwards through addView, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_faturas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaturasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id so the error can name the missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both
    // cardComponenteFaturasAtrasadas and textoVerTodasFaturas are absent, only the card's ID is
    // reported.
    missingId: {
      id = R.id.cardComponenteFaturasAtrasadas;
      // findChildViewById searches the root's descendants but never the root itself, and it
      // returns null when the root is not a ViewGroup. A view of another class carrying this ID
      // throws ClassCastException on assignment.
      CardView cardComponenteFaturasAtrasadas = ViewBindings.findChildViewById(rootView, id);
      if (cardComponenteFaturasAtrasadas == null) {
        break missingId;
      }

      id = R.id.cardComponenteTodasFaturas;
      CardView cardComponenteTodasFaturas = ViewBindings.findChildViewById(rootView, id);
      if (cardComponenteTodasFaturas == null) {
        break missingId;
      }

      id = R.id.constraintChevronFaturaAtrasada;
      ConstraintLayout constraintChevronFaturaAtrasada = ViewBindings.findChildViewById(rootView, id);
      if (constraintChevronFaturaAtrasada == null) {
        break missingId;
      }

      id = R.id.constraintChevronFaturaAtual;
      ConstraintLayout constraintChevronFaturaAtual = ViewBindings.findChildViewById(rootView, id);
      if (constraintChevronFaturaAtual == null) {
        break missingId;
      }

      id = R.id.constraintChevronTodasFatura;
      ConstraintLayout constraintChevronTodasFatura = ViewBindings.findChildViewById(rootView, id);
      if (constraintChevronTodasFatura == null) {
        break missingId;
      }

      id = R.id.iconeCalendario;
      AppCompatImageView iconeCalendario = ViewBindings.findChildViewById(rootView, id);
      if (iconeCalendario == null) {
        break missingId;
      }

      id = R.id.iconeCalendarioBoletosAtraso;
      AppCompatImageView iconeCalendarioBoletosAtraso = ViewBindings.findChildViewById(rootView, id);
      if (iconeCalendarioBoletosAtraso == null) {
        break missingId;
      }

      id = R.id.iconeCalendarioFaturaAtual;
      AppCompatImageView iconeCalendarioFaturaAtual = ViewBindings.findChildViewById(rootView, id);
      if (iconeCalendarioFaturaAtual == null) {
        break missingId;
      }

      // A plain ImageView, unlike the three calendar icons above, so the layout may use any
      // ImageView subclass for this ID.
      id = R.id.iconeChevronFaturaAtrasada;
      ImageView iconeChevronFaturaAtrasada = ViewBindings.findChildViewById(rootView, id);
      if (iconeChevronFaturaAtrasada == null) {
        break missingId;
      }

      id = R.id.iconeChevronFaturaAtual;
      ImageView iconeChevronFaturaAtual = ViewBindings.findChildViewById(rootView, id);
      if (iconeChevronFaturaAtual == null) {
        break missingId;
      }

      id = R.id.recyclerFaturaAtrasada;
      RecyclerView recyclerFaturaAtrasada = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaturaAtrasada == null) {
        break missingId;
      }

      id = R.id.recyclerFaturaAtual;
      RecyclerView recyclerFaturaAtual = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaturaAtual == null) {
        break missingId;
      }

      id = R.id.recyclerTodasFaturas;
      RecyclerView recyclerTodasFaturas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTodasFaturas == null) {
        break missingId;
      }

      id = R.id.textoBoletosAtraso;
      AppCompatTextView textoBoletosAtraso = ViewBindings.findChildViewById(rootView, id);
      if (textoBoletosAtraso == null) {
        break missingId;
      }

      id = R.id.textoFaturaAtual;
      AppCompatTextView textoFaturaAtual = ViewBindings.findChildViewById(rootView, id);
      if (textoFaturaAtual == null) {
        break missingId;
      }

      id = R.id.textoTodasFaturas;
      AppCompatTextView textoTodasFaturas = ViewBindings.findChildViewById(rootView, id);
      if (textoTodasFaturas == null) {
        break missingId;
      }

      id = R.id.textoVerTodasBoletosAtraso;
      TextView textoVerTodasBoletosAtraso = ViewBindings.findChildViewById(rootView, id);
      if (textoVerTodasBoletosAtraso == null) {
        break missingId;
      }

      id = R.id.textoVerTodasFaturaAtual;
      TextView textoVerTodasFaturaAtual = ViewBindings.findChildViewById(rootView, id);
      if (textoVerTodasFaturaAtual == null) {
        break missingId;
      }

      id = R.id.textoVerTodasFaturas;
      TextView textoVerTodasFaturas = ViewBindings.findChildViewById(rootView, id);
      if (textoVerTodasFaturas == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if the layout root is not a
      // NestedScrollView. The argument order must follow the constructor's parameters, which the
      // compiler checks only by type. Swapping two RecyclerViews or two TextViews would still
      // compile but bind the wrong views.
      return new FragmentFaturasBinding((NestedScrollView) rootView, cardComponenteFaturasAtrasadas, cardComponenteTodasFaturas, constraintChevronFaturaAtrasada, constraintChevronFaturaAtual, constraintChevronTodasFatura, iconeCalendario, iconeCalendarioBoletosAtraso, iconeCalendarioFaturaAtual, iconeChevronFaturaAtrasada, iconeChevronFaturaAtual, recyclerFaturaAtrasada, recyclerFaturaAtual, recyclerTodasFaturas, textoBoletosAtraso, textoFaturaAtual, textoTodasFaturas, textoVerTodasBoletosAtraso, textoVerTodasFaturaAtual, textoVerTodasFaturas);
    }
    // getResourceName yields the full package:id/entry form. A missing recyclerFaturaAtual is
    // therefore reported with id/recyclerFaturaAtual after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
