/*
 * Holds typed references to the views of layout activity_informacoes_gerais_evento, whose root
 * must be a ConstraintLayout. inflate produces the view tree and passes its root to bind. bind
 * checks seventeen ids in declaration order and constructs the holder only if all are present,
 * otherwise it throws a NullPointerException naming the first absent id. The references are final,
 * and getRoot returns the root.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * Implements ViewBinding, whose only requirement is getRoot. Every other view is reached through
 * the public final fields.
 */
public final class ActivityInformacoesGeraisEventoBinding implements ViewBinding {
  /**
   * Private root, guaranteed by the cast in bind to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single button, checked first by bind.
   */
  @NonNull
  public final AppCompatButton botaoProximoDadosEvento;

  /**
   * Four iconeCheck image views for Data, Envolvimento, Hora and Motivo, looked up second through
   * fifth. This class only binds them and never changes their state.
   */
  @NonNull
  public final AppCompatImageView iconeCheckData;

  @NonNull
  public final AppCompatImageView iconeCheckEnvolvimento;

  @NonNull
  public final AppCompatImageView iconeCheckHora;

  @NonNull
  public final AppCompatImageView iconeCheckMotivo;

  /**
   * Four more image views for the same four items, sixth through ninth.
   */
  @NonNull
  public final AppCompatImageView iconeDataEvento;

  @NonNull
  public final AppCompatImageView iconeEnvolvimentoEvento;

  @NonNull
  public final AppCompatImageView iconeHoraEvento;

  @NonNull
  public final AppCompatImageView iconeMotivoEvento;

  /**
   * imagemIconeCalendarioEvento is an ImageFilterView and not an AppCompatImageView. Its field
   * type has to match the layout's tag, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView imagemIconeCalendarioEvento;

  /**
   * The seven text views come eleventh through seventeenth, in alphabetical order of their ids.
   */
  @NonNull
  public final AppCompatTextView textoDataOcorrido;

  @NonNull
  public final AppCompatTextView textoEnvolvimentoEvento;

  @NonNull
  public final AppCompatTextView textoHora;

  @NonNull
  public final AppCompatTextView textoInformacoesGeraisEvento;

  @NonNull
  public final AppCompatTextView textoModeloEvento;

  @NonNull
  public final AppCompatTextView textoPlacaEvento;

  @NonNull
  public final AppCompatTextView textoSelecioneMotivo;

  /**
   * Reached only from bind. Seventeen parameters, most of them sharing one of two types, appear in
   * field order, so the compiler cannot catch a swap between neighbours.
   */
  private ActivityInformacoesGeraisEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoDadosEvento,
      @NonNull AppCompatImageView iconeCheckData,
      @NonNull AppCompatImageView iconeCheckEnvolvimento,
      @NonNull AppCompatImageView iconeCheckHora,
      @NonNull AppCompatImageView iconeCheckMotivo,
      @NonNull AppCompatImageView iconeDataEvento,
      @NonNull AppCompatImageView iconeEnvolvimentoEvento,
      @NonNull AppCompatImageView iconeHoraEvento,
      @NonNull AppCompatImageView iconeMotivoEvento,
      @NonNull ImageFilterView imagemIconeCalendarioEvento,
      @NonNull AppCompatTextView textoDataOcorrido,
      @NonNull AppCompatTextView textoEnvolvimentoEvento,
      @NonNull AppCompatTextView textoHora,
      @NonNull AppCompatTextView textoInformacoesGeraisEvento,
      @NonNull AppCompatTextView textoModeloEvento,
      @NonNull AppCompatTextView textoPlacaEvento,
      @NonNull AppCompatTextView textoSelecioneMotivo) {
    // Plain assignments with no checks, since bind has already rejected any null.
    this.rootView = rootView;
    this.botaoProximoDadosEvento = botaoProximoDadosEvento;
    this.iconeCheckData = iconeCheckData;
    this.iconeCheckEnvolvimento = iconeCheckEnvolvimento;
    this.iconeCheckHora = iconeCheckHora;
    this.iconeCheckMotivo = iconeCheckMotivo;
    this.iconeDataEvento = iconeDataEvento;
    this.iconeEnvolvimentoEvento = iconeEnvolvimentoEvento;
    this.iconeHoraEvento = iconeHoraEvento;
    this.iconeMotivoEvento = iconeMotivoEvento;
    this.imagemIconeCalendarioEvento = imagemIconeCalendarioEvento;
    this.textoDataOcorrido = textoDataOcorrido;
    this.textoEnvolvimentoEvento = textoEnvolvimentoEvento;
    this.textoHora = textoHora;
    this.textoInformacoesGeraisEvento = textoInformacoesGeraisEvento;
    this.textoModeloEvento = textoModeloEvento;
    this.textoPlacaEvento = textoPlacaEvento;
    this.textoSelecioneMotivo = textoSelecioneMotivo;
  }

  /**
   * Returns the root given to bind, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static ActivityInformacoesGeraisEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed on to the inflater. That way the returned root is always the
   * layout's own view, which bind needs.
   */
  @NonNull
  public static ActivityInformacoesGeraisEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, still lets the inflater create LayoutParams of the right type for it.
    View root = inflater.inflate(R.layout.activity_informacoes_gerais_evento, parent, false);
    // Manual attach appends the root as parent's last child once inflation is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants have the seventeen ids, including one inflated outside this
   * class.
   */
  @NonNull
  public static ActivityInformacoesGeraisEventoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      id = R.id.botaoProximoDadosEvento;
      // Null here means no view below rootView has this id, or rootView is not a ViewGroup.
      AppCompatButton botaoProximoDadosEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoDadosEvento == null) {
        break missingId;
      }

      id = R.id.iconeCheckData;
      AppCompatImageView iconeCheckData = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckData == null) {
        break missingId;
      }

      id = R.id.iconeCheckEnvolvimento;
      AppCompatImageView iconeCheckEnvolvimento = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckEnvolvimento == null) {
        break missingId;
      }

      id = R.id.iconeCheckHora;
      AppCompatImageView iconeCheckHora = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckHora == null) {
        break missingId;
      }

      id = R.id.iconeCheckMotivo;
      AppCompatImageView iconeCheckMotivo = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckMotivo == null) {
        break missingId;
      }

      id = R.id.iconeDataEvento;
      AppCompatImageView iconeDataEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeDataEvento == null) {
        break missingId;
      }

      id = R.id.iconeEnvolvimentoEvento;
      AppCompatImageView iconeEnvolvimentoEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeEnvolvimentoEvento == null) {
        break missingId;
      }

      id = R.id.iconeHoraEvento;
      AppCompatImageView iconeHoraEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeHoraEvento == null) {
        break missingId;
      }

      id = R.id.iconeMotivoEvento;
      AppCompatImageView iconeMotivoEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeMotivoEvento == null) {
        break missingId;
      }

      id = R.id.imagemIconeCalendarioEvento;
      ImageFilterView imagemIconeCalendarioEvento = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeCalendarioEvento == null) {
        break missingId;
      }

      id = R.id.textoDataOcorrido;
      AppCompatTextView textoDataOcorrido = ViewBindings.findChildViewById(rootView, id);
      if (textoDataOcorrido == null) {
        break missingId;
      }

      id = R.id.textoEnvolvimentoEvento;
      AppCompatTextView textoEnvolvimentoEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoEnvolvimentoEvento == null) {
        break missingId;
      }

      id = R.id.textoHora;
      AppCompatTextView textoHora = ViewBindings.findChildViewById(rootView, id);
      if (textoHora == null) {
        break missingId;
      }

      id = R.id.textoInformacoesGeraisEvento;
      AppCompatTextView textoInformacoesGeraisEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoInformacoesGeraisEvento == null) {
        break missingId;
      }

      id = R.id.textoModeloEvento;
      AppCompatTextView textoModeloEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloEvento == null) {
        break missingId;
      }

      id = R.id.textoPlacaEvento;
      AppCompatTextView textoPlacaEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaEvento == null) {
        break missingId;
      }

      // The seventeenth and final lookup.
      id = R.id.textoSelecioneMotivo;
      AppCompatTextView textoSelecioneMotivo = ViewBindings.findChildViewById(rootView, id);
      if (textoSelecioneMotivo == null) {
        break missingId;
      }

      // Runs only after every lookup passes. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityInformacoesGeraisEventoBinding((ConstraintLayout) rootView, botaoProximoDadosEvento, iconeCheckData, iconeCheckEnvolvimento, iconeCheckHora, iconeCheckMotivo, iconeDataEvento, iconeEnvolvimentoEvento, iconeHoraEvento, iconeMotivoEvento, imagemIconeCalendarioEvento, textoDataOcorrido, textoEnvolvimentoEvento, textoHora, textoInformacoesGeraisEvento, textoModeloEvento, textoPlacaEvento, textoSelecioneMotivo);
    }
    // Example: with iconeCheckHora absent, three lookups pass and the fourth breaks with id equal
    // to R.id.iconeCheckHora. getResourceName then returns a name ending in id/iconeCheckHora.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that resource name, so the missing view can be found in the layout
    // without debugging the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
