/*
 * Binds the views of the activity_dados_associado_aid layout to typed, non-null fields so callers
 * can use them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up each required child id in a fixed order and hands every result to
 * the private constructor. If any lookup finds nothing, bind stops at that id and throws a
 * NullPointerException naming it. An instance therefore exists only when all thirty-three child
 * views were found, and its references are final and set once.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityDadosAssociadoAidBinding implements ViewBinding {
  /**
   * The layout root given to bind, stored as a ConstraintLayout because bind casts it; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the child view that bind found for the R.id of the same
   * name; none can be null in a constructed binding, since bind throws before construction when
   * any lookup fails.
   */
  @NonNull
  public final AppCompatButton botaoProximoInformacaoContatoAid;

  @NonNull
  public final ConstraintLayout constraintMotivoAid;

  @NonNull
  public final ConstraintLayout constraintNomeAid;

  @NonNull
  public final ConstraintLayout constraintPrecisaDeAjudaAid;

  @NonNull
  public final ConstraintLayout constraintProdutoAid;

  @NonNull
  public final ConstraintLayout constraintServicoAid;

  @NonNull
  public final ConstraintLayout constraintTelefoneAid;

  @NonNull
  public final AppCompatEditText editContatoLocalAid;

  @NonNull
  public final AppCompatEditText editNomeLocalAid;

  @NonNull
  public final AppCompatImageView iconeCheckMotivoAid;

  @NonNull
  public final AppCompatImageView iconeCheckNomeAid;

  @NonNull
  public final AppCompatImageView iconeCheckProdutoAid;

  @NonNull
  public final AppCompatImageView iconeCheckServicoAid;

  @NonNull
  public final AppCompatImageView iconeCheckTelefoneAid;

  @NonNull
  public final AppCompatImageView iconeMotivoAid;

  @NonNull
  public final AppCompatImageView iconeNomeAid;

  @NonNull
  public final AppCompatImageView iconeOQueAconteceu;

  @NonNull
  public final AppCompatImageView iconePrecisaDeAjuda;

  @NonNull
  public final AppCompatImageView iconeProdutoAid;

  @NonNull
  public final AppCompatImageView iconeServicoAid;

  @NonNull
  public final AppCompatImageView iconeTelefoneAid;

  @NonNull
  public final ConstraintLayout linearCamposContatoServico;

  @NonNull
  public final AppCompatSpinner spinnerMotivoAid;

  @NonNull
  public final AppCompatSpinner spinnerProdutoAid;

  @NonNull
  public final AppCompatSpinner spinnerServicoAid;

  @NonNull
  public final AppCompatTextView txtMensagemErroWebAssist;

  @NonNull
  public final AppCompatTextView txtOQueAconteceu;

  @NonNull
  public final AppCompatTextView txtPrecisaDeAjuda;

  /**
   * The divider fields are typed as plain View, so their lookups accept any view class under that
   * id, unlike the typed fields above, where a view of another class fails the cast in bind.
   */
  @NonNull
  public final View viewDivisoriaEvento;

  @NonNull
  public final View viewDivisoriaMotivo;

  @NonNull
  public final View viewDivisoriaNome;

  @NonNull
  public final View viewDivisoriaServico;

  @NonNull
  public final View viewDivisoriaTelefone;

  /**
   * Private, so instances come only from bind, directly or through inflate; it only stores
   * references and checks nothing, relying on bind for non-null arguments. Argument order must
   * match the call at the end of bind: many parameters share a type, so a swapped pair would still
   * compile but put the wrong view in a field.
   */
  private ActivityDadosAssociadoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoInformacaoContatoAid,
      @NonNull ConstraintLayout constraintMotivoAid, @NonNull ConstraintLayout constraintNomeAid,
      @NonNull ConstraintLayout constraintPrecisaDeAjudaAid,
      @NonNull ConstraintLayout constraintProdutoAid, @NonNull ConstraintLayout constraintServicoAid,
      @NonNull ConstraintLayout constraintTelefoneAid, @NonNull AppCompatEditText editContatoLocalAid,
      @NonNull AppCompatEditText editNomeLocalAid, @NonNull AppCompatImageView iconeCheckMotivoAid,
      @NonNull AppCompatImageView iconeCheckNomeAid,
      @NonNull AppCompatImageView iconeCheckProdutoAid,
      @NonNull AppCompatImageView iconeCheckServicoAid,
      @NonNull AppCompatImageView iconeCheckTelefoneAid, @NonNull AppCompatImageView iconeMotivoAid,
      @NonNull AppCompatImageView iconeNomeAid, @NonNull AppCompatImageView iconeOQueAconteceu,
      @NonNull AppCompatImageView iconePrecisaDeAjuda, @NonNull AppCompatImageView iconeProdutoAid,
      @NonNull AppCompatImageView iconeServicoAid, @NonNull AppCompatImageView iconeTelefoneAid,
      @NonNull ConstraintLayout linearCamposContatoServico,
      @NonNull AppCompatSpinner spinnerMotivoAid, @NonNull AppCompatSpinner spinnerProdutoAid,
      @NonNull AppCompatSpinner spinnerServicoAid,
      @NonNull AppCompatTextView txtMensagemErroWebAssist,
      @NonNull AppCompatTextView txtOQueAconteceu, @NonNull AppCompatTextView txtPrecisaDeAjuda,
      @NonNull View viewDivisoriaEvento, @NonNull View viewDivisoriaMotivo,
      @NonNull View viewDivisoriaNome, @NonNull View viewDivisoriaServico,
      @NonNull View viewDivisoriaTelefone) {
    this.rootView = rootView;
    this.botaoProximoInformacaoContatoAid = botaoProximoInformacaoContatoAid;
    this.constraintMotivoAid = constraintMotivoAid;
    this.constraintNomeAid = constraintNomeAid;
    this.constraintPrecisaDeAjudaAid = constraintPrecisaDeAjudaAid;
    this.constraintProdutoAid = constraintProdutoAid;
    this.constraintServicoAid = constraintServicoAid;
    this.constraintTelefoneAid = constraintTelefoneAid;
    this.editContatoLocalAid = editContatoLocalAid;
    this.editNomeLocalAid = editNomeLocalAid;
    this.iconeCheckMotivoAid = iconeCheckMotivoAid;
    this.iconeCheckNomeAid = iconeCheckNomeAid;
    this.iconeCheckProdutoAid = iconeCheckProdutoAid;
    this.iconeCheckServicoAid = iconeCheckServicoAid;
    this.iconeCheckTelefoneAid = iconeCheckTelefoneAid;
    this.iconeMotivoAid = iconeMotivoAid;
    this.iconeNomeAid = iconeNomeAid;
    this.iconeOQueAconteceu = iconeOQueAconteceu;
    this.iconePrecisaDeAjuda = iconePrecisaDeAjuda;
    this.iconeProdutoAid = iconeProdutoAid;
    this.iconeServicoAid = iconeServicoAid;
    this.iconeTelefoneAid = iconeTelefoneAid;
    this.linearCamposContatoServico = linearCamposContatoServico;
    this.spinnerMotivoAid = spinnerMotivoAid;
    this.spinnerProdutoAid = spinnerProdutoAid;
    this.spinnerServicoAid = spinnerServicoAid;
    this.txtMensagemErroWebAssist = txtMensagemErroWebAssist;
    this.txtOQueAconteceu = txtOQueAconteceu;
    this.txtPrecisaDeAjuda = txtPrecisaDeAjuda;
    this.viewDivisoriaEvento = viewDivisoriaEvento;
    this.viewDivisoriaMotivo = viewDivisoriaMotivo;
    this.viewDivisoriaNome = viewDivisoriaNome;
    this.viewDivisoriaServico = viewDivisoriaServico;
    this.viewDivisoriaTelefone = viewDivisoriaTelefone;
  }

  /**
   * Satisfies ViewBinding.getRoot with the stored root; the ConstraintLayout return type lets
   * callers use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityDadosAssociadoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds it. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityDadosAssociadoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; a non-null parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_dados_associado_aid, parent, false);
    // Adding the root by hand keeps the inflated view as the layout root in both cases, which bind
    // needs for its cast and lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a required id is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and builds the binding. rootView must be a
   * ConstraintLayout that contains every id looked up below, as the root of
   * activity_dados_associado_aid does.
   */
  @NonNull
  public static ActivityDadosAssociadoAidBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read which id
    // failed.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path with a
    // single break; the success path returns from inside the block, so code after it runs only
    // after a break.
    missingId: {
      // Each step sets id before searching, so after a break id holds the first missing view in
      // this order. For example, if both constraintNomeAid and spinnerServicoAid were absent, only
      // constraintNomeAid would be reported.
      id = R.id.botaoProximoInformacaoContatoAid;
      // findChildViewById returns null when no descendant carries the id. The result is cast to
      // the declared local type, so a view of a different class under this id raises
      // ClassCastException here instead of the missing-id error.
      AppCompatButton botaoProximoInformacaoContatoAid = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoInformacaoContatoAid == null) {
        break missingId;
      }

      id = R.id.constraintMotivoAid;
      ConstraintLayout constraintMotivoAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintMotivoAid == null) {
        break missingId;
      }

      id = R.id.constraintNomeAid;
      ConstraintLayout constraintNomeAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintNomeAid == null) {
        break missingId;
      }

      id = R.id.constraintPrecisaDeAjudaAid;
      ConstraintLayout constraintPrecisaDeAjudaAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrecisaDeAjudaAid == null) {
        break missingId;
      }

      id = R.id.constraintProdutoAid;
      ConstraintLayout constraintProdutoAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintProdutoAid == null) {
        break missingId;
      }

      id = R.id.constraintServicoAid;
      ConstraintLayout constraintServicoAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintServicoAid == null) {
        break missingId;
      }

      id = R.id.constraintTelefoneAid;
      ConstraintLayout constraintTelefoneAid = ViewBindings.findChildViewById(rootView, id);
      if (constraintTelefoneAid == null) {
        break missingId;
      }

      // Lookup order does not affect whether binding succeeds; it only decides which id is
      // reported when several are missing.
      id = R.id.editContatoLocalAid;
      AppCompatEditText editContatoLocalAid = ViewBindings.findChildViewById(rootView, id);
      if (editContatoLocalAid == null) {
        break missingId;
      }

      id = R.id.editNomeLocalAid;
      AppCompatEditText editNomeLocalAid = ViewBindings.findChildViewById(rootView, id);
      if (editNomeLocalAid == null) {
        break missingId;
      }

      id = R.id.iconeCheckMotivoAid;
      AppCompatImageView iconeCheckMotivoAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckMotivoAid == null) {
        break missingId;
      }

      id = R.id.iconeCheckNomeAid;
      AppCompatImageView iconeCheckNomeAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckNomeAid == null) {
        break missingId;
      }

      id = R.id.iconeCheckProdutoAid;
      AppCompatImageView iconeCheckProdutoAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckProdutoAid == null) {
        break missingId;
      }

      id = R.id.iconeCheckServicoAid;
      AppCompatImageView iconeCheckServicoAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckServicoAid == null) {
        break missingId;
      }

      id = R.id.iconeCheckTelefoneAid;
      AppCompatImageView iconeCheckTelefoneAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckTelefoneAid == null) {
        break missingId;
      }

      id = R.id.iconeMotivoAid;
      AppCompatImageView iconeMotivoAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeMotivoAid == null) {
        break missingId;
      }

      id = R.id.iconeNomeAid;
      AppCompatImageView iconeNomeAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeNomeAid == null) {
        break missingId;
      }

      id = R.id.iconeOQueAconteceu;
      AppCompatImageView iconeOQueAconteceu = ViewBindings.findChildViewById(rootView, id);
      if (iconeOQueAconteceu == null) {
        break missingId;
      }

      id = R.id.iconePrecisaDeAjuda;
      AppCompatImageView iconePrecisaDeAjuda = ViewBindings.findChildViewById(rootView, id);
      if (iconePrecisaDeAjuda == null) {
        break missingId;
      }

      id = R.id.iconeProdutoAid;
      AppCompatImageView iconeProdutoAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeProdutoAid == null) {
        break missingId;
      }

      id = R.id.iconeServicoAid;
      AppCompatImageView iconeServicoAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeServicoAid == null) {
        break missingId;
      }

      id = R.id.iconeTelefoneAid;
      AppCompatImageView iconeTelefoneAid = ViewBindings.findChildViewById(rootView, id);
      if (iconeTelefoneAid == null) {
        break missingId;
      }

      id = R.id.linearCamposContatoServico;
      ConstraintLayout linearCamposContatoServico = ViewBindings.findChildViewById(rootView, id);
      if (linearCamposContatoServico == null) {
        break missingId;
      }

      id = R.id.spinnerMotivoAid;
      AppCompatSpinner spinnerMotivoAid = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMotivoAid == null) {
        break missingId;
      }

      id = R.id.spinnerProdutoAid;
      AppCompatSpinner spinnerProdutoAid = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProdutoAid == null) {
        break missingId;
      }

      id = R.id.spinnerServicoAid;
      AppCompatSpinner spinnerServicoAid = ViewBindings.findChildViewById(rootView, id);
      if (spinnerServicoAid == null) {
        break missingId;
      }

      id = R.id.txtMensagemErroWebAssist;
      AppCompatTextView txtMensagemErroWebAssist = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagemErroWebAssist == null) {
        break missingId;
      }

      id = R.id.txtOQueAconteceu;
      AppCompatTextView txtOQueAconteceu = ViewBindings.findChildViewById(rootView, id);
      if (txtOQueAconteceu == null) {
        break missingId;
      }

      id = R.id.txtPrecisaDeAjuda;
      AppCompatTextView txtPrecisaDeAjuda = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecisaDeAjuda == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaEvento;
      View viewDivisoriaEvento = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaEvento == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaMotivo;
      View viewDivisoriaMotivo = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaMotivo == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaNome;
      View viewDivisoriaNome = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaNome == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaServico;
      View viewDivisoriaServico = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaServico == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all thirty-three children were
      // found.
      id = R.id.viewDivisoriaTelefone;
      View viewDivisoriaTelefone = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisoriaTelefone == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, which none of the lookups
      // above check; any other root type throws ClassCastException here, after all children were
      // found.
      return new ActivityDadosAssociadoAidBinding((ConstraintLayout) rootView,
          botaoProximoInformacaoContatoAid, constraintMotivoAid, constraintNomeAid,
          constraintPrecisaDeAjudaAid, constraintProdutoAid, constraintServicoAid,
          constraintTelefoneAid, editContatoLocalAid, editNomeLocalAid, iconeCheckMotivoAid,
          iconeCheckNomeAid, iconeCheckProdutoAid, iconeCheckServicoAid, iconeCheckTelefoneAid,
          iconeMotivoAid, iconeNomeAid, iconeOQueAconteceu, iconePrecisaDeAjuda, iconeProdutoAid,
          iconeServicoAid, iconeTelefoneAid, linearCamposContatoServico, spinnerMotivoAid,
          spinnerProdutoAid, spinnerServicoAid, txtMensagemErroWebAssist, txtOQueAconteceu,
          txtPrecisaDeAjuda, viewDivisoriaEvento, viewDivisoriaMotivo, viewDivisoriaNome,
          viewDivisoriaServico, viewDivisoriaTelefone);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of giving a number; it throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so a call through inflate fails the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
