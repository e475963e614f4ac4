/*
 * Connects the activity_informacoes_boletim_ocorencia_evento layout to typed fields. There are
 * twenty-one child views in all: containers, icons, text views, one edit text and three plain
 * views. inflate creates the view tree and always finishes in bind. bind resolves each child by ID
 * in a fixed order and only then builds the holder. The first lookup that fails stops the process
 * with an exception that names the missing view, so a constructed instance never has an empty
 * field. The holder has no behaviour beyond exposing those references and the root through
 * getRoot.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * The private constructor and the all-or-nothing checks in bind mean every instance a caller
 * obtains is fully populated.
 */
public final class ActivityInformacoesBoletimOcorenciaEventoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximoBoletimEvento;

  @NonNull
  public final ConstraintLayout constraintDataBOEvento;

  @NonNull
  public final ConstraintLayout constraintEventoWebAssist;

  @NonNull
  public final ConstraintLayout constraintLayoutCabecalho;

  @NonNull
  public final ConstraintLayout constraintMeusAtendimentosEvento;

  @NonNull
  public final ConstraintLayout constraintNomeWebAssist;

  @NonNull
  public final AppCompatImageView iconeCheckDataBOEvento;

  @NonNull
  public final AppCompatImageView iconeCheckHoraBoletim;

  @NonNull
  public final AppCompatImageView iconeCheckNumeroBOEvento;

  @NonNull
  public final AppCompatImageView iconeDataBOEvento;

  @NonNull
  public final AppCompatImageView iconeHoraBOEvento;

  @NonNull
  public final AppCompatImageView iconeNumeroBOEvento;

  @NonNull
  public final ImageFilterView imagemIconeCalendarioEvento;

  @NonNull
  public final ConstraintLayout linearCamposContatoServico;

  @NonNull
  public final AppCompatTextView textoDataOcorridoBOEvento;

  @NonNull
  public final AppCompatTextView textoHoraBOEvento;

  @NonNull
  public final AppCompatTextView textoInformacoesGeraisEvento;

  /**
   * The only AppCompatEditText among the bound views. If the layout element with this ID changes
   * to another widget class, bind's assignment to this type throws a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText textoNumeroBOEvento;

  @NonNull
  public final View viewDivisoriaEvento;

  @NonNull
  public final View viewDivisoriaNome;

  @NonNull
  public final View viewDivisoriaTelefone;

  /**
   * Called only at the end of bind's labeled block, once all twenty-one references are known to be
   * non-null. Argument order must match the parameter list, because many parameters share a type
   * and a swap would still compile.
   */
  private ActivityInformacoesBoletimOcorenciaEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoBoletimEvento,
      @NonNull ConstraintLayout constraintDataBOEvento,
      @NonNull ConstraintLayout constraintEventoWebAssist,
      @NonNull ConstraintLayout constraintLayoutCabecalho,
      @NonNull ConstraintLayout constraintMeusAtendimentosEvento,
      @NonNull ConstraintLayout constraintNomeWebAssist,
      @NonNull AppCompatImageView iconeCheckDataBOEvento,
      @NonNull AppCompatImageView iconeCheckHoraBoletim,
      @NonNull AppCompatImageView iconeCheckNumeroBOEvento,
      @NonNull AppCompatImageView iconeDataBOEvento, @NonNull AppCompatImageView iconeHoraBOEvento,
      @NonNull AppCompatImageView iconeNumeroBOEvento,
      @NonNull ImageFilterView imagemIconeCalendarioEvento,
      @NonNull ConstraintLayout linearCamposContatoServico,
      @NonNull AppCompatTextView textoDataOcorridoBOEvento,
      @NonNull AppCompatTextView textoHoraBOEvento,
      @NonNull AppCompatTextView textoInformacoesGeraisEvento,
      @NonNull AppCompatEditText textoNumeroBOEvento, @NonNull View viewDivisoriaEvento,
      @NonNull View viewDivisoriaNome, @NonNull View viewDivisoriaTelefone) {
    this.rootView = rootView;
    this.botaoProximoBoletimEvento = botaoProximoBoletimEvento;
    this.constraintDataBOEvento = constraintDataBOEvento;
    this.constraintEventoWebAssist = constraintEventoWebAssist;
    this.constraintLayoutCabecalho = constraintLayoutCabecalho;
    this.constraintMeusAtendimentosEvento = constraintMeusAtendimentosEvento;
    this.constraintNomeWebAssist = constraintNomeWebAssist;
    this.iconeCheckDataBOEvento = iconeCheckDataBOEvento;
    this.iconeCheckHoraBoletim = iconeCheckHoraBoletim;
    this.iconeCheckNumeroBOEvento = iconeCheckNumeroBOEvento;
    this.iconeDataBOEvento = iconeDataBOEvento;
    this.iconeHoraBOEvento = iconeHoraBOEvento;
    this.iconeNumeroBOEvento = iconeNumeroBOEvento;
    this.imagemIconeCalendarioEvento = imagemIconeCalendarioEvento;
    this.linearCamposContatoServico = linearCamposContatoServico;
    this.textoDataOcorridoBOEvento = textoDataOcorridoBOEvento;
    this.textoHoraBOEvento = textoHoraBOEvento;
    this.textoInformacoesGeraisEvento = textoInformacoesGeraisEvento;
    this.textoNumeroBOEvento = textoNumeroBOEvento;
    this.viewDivisoriaEvento = viewDivisoriaEvento;
    this.viewDivisoriaNome = viewDivisoriaNome;
    this.viewDivisoriaTelefone = viewDivisoriaTelefone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformacoesBoletimOcorenciaEventoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformacoesBoletimOcorenciaEventoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when the caller wants to attach. This way inflate
    // returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_informacoes_boletim_ocorencia_evento, parent, false);
    // This addView is where attaching actually happens. With a null parent and attachToParent set
    // to true, it throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformacoesBoletimOcorenciaEventoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the error path,
    // with id holding the ID of the view that was not found. For example, if the first six lookups
    // pass and the seventh finds nothing, id equals R.id.iconeCheckDataBOEvento when the block
    // ends. The earlier lookups' results are then discarded.
    missingId: {
      id = R.id.botaoProximoBoletimEvento;
      // findChildViewById searches the descendants of rootView. The lookups run in the same order
      // as the fields, so the error reports the first absent view in that order, even when several
      // are absent.
      AppCompatButton botaoProximoBoletimEvento = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoBoletimEvento == null) {
        break missingId;
      }

      id = R.id.constraintDataBOEvento;
      ConstraintLayout constraintDataBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (constraintDataBOEvento == null) {
        break missingId;
      }

      id = R.id.constraintEventoWebAssist;
      ConstraintLayout constraintEventoWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (constraintEventoWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCabecalho;
      ConstraintLayout constraintLayoutCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCabecalho == null) {
        break missingId;
      }

      id = R.id.constraintMeusAtendimentosEvento;
      ConstraintLayout constraintMeusAtendimentosEvento = ViewBindings.findChildViewById(rootView, id);
      if (constraintMeusAtendimentosEvento == null) {
        break missingId;
      }

      id = R.id.constraintNomeWebAssist;
      ConstraintLayout constraintNomeWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (constraintNomeWebAssist == null) {
        break missingId;
      }

      id = R.id.iconeCheckDataBOEvento;
      AppCompatImageView iconeCheckDataBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckDataBOEvento == null) {
        break missingId;
      }

      id = R.id.iconeCheckHoraBoletim;
      AppCompatImageView iconeCheckHoraBoletim = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckHoraBoletim == null) {
        break missingId;
      }

      id = R.id.iconeCheckNumeroBOEvento;
      AppCompatImageView iconeCheckNumeroBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckNumeroBOEvento == null) {
        break missingId;
      }

      id = R.id.iconeDataBOEvento;
      AppCompatImageView iconeDataBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeDataBOEvento == null) {
        break missingId;
      }

      id = R.id.iconeHoraBOEvento;
      AppCompatImageView iconeHoraBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeHoraBOEvento == null) {
        break missingId;
      }

      id = R.id.iconeNumeroBOEvento;
      AppCompatImageView iconeNumeroBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (iconeNumeroBOEvento == null) {
        break missingId;
      }

      id = R.id.imagemIconeCalendarioEvento;
      ImageFilterView imagemIconeCalendarioEvento = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeCalendarioEvento == null) {
        break missingId;
      }

      id = R.id.linearCamposContatoServico;
      ConstraintLayout linearCamposContatoServico = ViewBindings.findChildViewById(rootView, id);
      if (linearCamposContatoServico == null) {
        break missingId;
      }

      id = R.id.textoDataOcorridoBOEvento;
      AppCompatTextView textoDataOcorridoBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoDataOcorridoBOEvento == null) {
        break missingId;
      }

      id = R.id.textoHoraBOEvento;
      AppCompatTextView textoHoraBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoHoraBOEvento == null) {
        break missingId;
      }

      id = R.id.textoInformacoesGeraisEvento;
      AppCompatTextView textoInformacoesGeraisEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoInformacoesGeraisEvento == null) {
        break missingId;
      }

      id = R.id.textoNumeroBOEvento;
      AppCompatEditText textoNumeroBOEvento = ViewBindings.findChildViewById(rootView, id);
      if (textoNumeroBOEvento == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaEvento;
      View viewDivisoriaEvento = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaEvento == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaNome;
      View viewDivisoriaNome = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaNome == null) {
        break missingId;
      }

      // Last of the twenty-one lookups. Passing it is the only way to reach the constructor call
      // below.
      id = R.id.viewDivisoriaTelefone;
      View viewDivisoriaTelefone = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaTelefone == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout. It is checked only after all
      // child lookups succeed, so a wrong root type surfaces as a ClassCastException rather than
      // as the missing-view message.
      return new ActivityInformacoesBoletimOcorenciaEventoBinding((ConstraintLayout) rootView,
          botaoProximoBoletimEvento, constraintDataBOEvento, constraintEventoWebAssist,
          constraintLayoutCabecalho, constraintMeusAtendimentosEvento, constraintNomeWebAssist,
          iconeCheckDataBOEvento, iconeCheckHoraBoletim, iconeCheckNumeroBOEvento, iconeDataBOEvento,
          iconeHoraBOEvento, iconeNumeroBOEvento, imagemIconeCalendarioEvento,
          linearCamposContatoServico, textoDataOcorridoBOEvento, textoHoraBOEvento,
          textoInformacoesGeraisEvento, textoNumeroBOEvento, viewDivisoriaEvento,
          viewDivisoriaNome, viewDivisoriaTelefone);
    }
    // getResourceName turns the numeric ID into a readable name, so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
