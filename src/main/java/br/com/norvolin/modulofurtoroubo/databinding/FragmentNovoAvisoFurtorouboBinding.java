/*
 * Gives a form screen's code typed, ready references to every widget in one inflated layout, so
 * callers never look views up by id themselves. A caller either passes a LayoutInflater to
 * inflate, which inflates the layout, adds it to a parent if asked and hands the root to bind, or
 * calls bind directly on a view it already inflated. bind searches the root's descendants for 22
 * required ids in a fixed order and builds the object only when every one is found. The first
 * missing view ends the search with a NullPointerException naming that id. The root itself is not
 * looked up but cast to LinearLayout when the object is built.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

/**
 * Instances only hold final references to existing views, so one binding stays valid exactly as
 * long as the view tree it was built from.
 */
public final class FragmentNovoAvisoFurtorouboBinding implements ViewBinding {
  /**
   * Top of the inflated layout; the same object bind received, cast to LinearLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button botaoEnviarAviso;

  @NonNull
  public final TextView campoCPFProprietario;

  @NonNull
  public final TextView campoChassiVeiculo;

  @NonNull
  public final TextView campoNomeProprietario;

  @NonNull
  public final TextView campoVeiculo;

  @NonNull
  public final TextView labelCPF;

  @NonNull
  public final TextView labelCausa;

  @NonNull
  public final TextView labelChassiVeiculo;

  @NonNull
  public final TextView labelLocalizacao;

  @NonNull
  public final TextView labelNome;

  @NonNull
  public final TextView labelPlaca;

  @NonNull
  public final TextView labelProprietario;

  @NonNull
  public final TextView labelReferencia;

  @NonNull
  public final TextView labelVeiculo;

  @NonNull
  public final LinearLayout linhaLocalizacao;

  @NonNull
  public final RadioButton rbFurto;

  @NonNull
  public final RadioGroup rbGrupoTipo;

  @NonNull
  public final RadioButton rbRoubo;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final AppCompatSpinner spinnerPlacas;

  @NonNull
  public final TextView txtLocalizacao;

  /**
   * The only editable text widget here; the other text fields are plain TextViews, so text typed
   * by the user is read from this one.
   */
  @NonNull
  public final EditText txtReferenciaLocal;

  private FragmentNovoAvisoFurtorouboBinding(@NonNull LinearLayout rootView,
      @NonNull Button botaoEnviarAviso, @NonNull TextView campoCPFProprietario,
      @NonNull TextView campoChassiVeiculo, @NonNull TextView campoNomeProprietario,
      @NonNull TextView campoVeiculo, @NonNull TextView labelCPF, @NonNull TextView labelCausa,
      @NonNull TextView labelChassiVeiculo, @NonNull TextView labelLocalizacao,
      @NonNull TextView labelNome, @NonNull TextView labelPlaca, @NonNull TextView labelProprietario,
      @NonNull TextView labelReferencia, @NonNull TextView labelVeiculo,
      @NonNull LinearLayout linhaLocalizacao, @NonNull RadioButton rbFurto,
      @NonNull RadioGroup rbGrupoTipo, @NonNull RadioButton rbRoubo, @NonNull ScrollView scrollView4,
      @NonNull AppCompatSpinner spinnerPlacas, @NonNull TextView txtLocalizacao,
      @NonNull EditText txtReferenciaLocal) {
    this.rootView = rootView;
    this.botaoEnviarAviso = botaoEnviarAviso;
    this.campoCPFProprietario = campoCPFProprietario;
    this.campoChassiVeiculo = campoChassiVeiculo;
    this.campoNomeProprietario = campoNomeProprietario;
    this.campoVeiculo = campoVeiculo;
    this.labelCPF = labelCPF;
    this.labelCausa = labelCausa;
    this.labelChassiVeiculo = labelChassiVeiculo;
    this.labelLocalizacao = labelLocalizacao;
    this.labelNome = labelNome;
    this.labelPlaca = labelPlaca;
    this.labelProprietario = labelProprietario;
    this.labelReferencia = labelReferencia;
    this.labelVeiculo = labelVeiculo;
    this.linhaLocalizacao = linhaLocalizacao;
    this.rbFurto = rbFurto;
    this.rbGrupoTipo = rbGrupoTipo;
    this.rbRoubo = rbRoubo;
    this.scrollView4 = scrollView4;
    this.spinnerPlacas = spinnerPlacas;
    this.txtLocalizacao = txtLocalizacao;
    this.txtReferenciaLocal = txtReferenciaLocal;
  }

  /**
   * Returns the layout's top view, which a caller must add to a hierarchy itself whenever it
   * inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller places it.
   */
  @NonNull
  public static FragmentNovoAvisoFurtorouboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout params are built for that container.
   * When attachToParent is true the parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentNovoAvisoFurtorouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than this layout's root, and bind needs the root. Attaching is done by hand on
    // the next line instead.
    View root = inflater.inflate(R.layout.fragment_novo_aviso_furtoroubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view, for example one a RecyclerView or fragment inflated elsewhere,
   * and fails at once rather than handing back a binding with empty fields.
   */
  @NonNull
  public static FragmentNovoAvisoFurtorouboBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // The block can only be left by a break, since its last statement is a return; so any code
    // after it runs only when some lookup failed, and id is set before each search precisely so it
    // names the failing view.
    missingId: {
      // Example: if botaoEnviarAviso is found but campoCPFProprietario is not, id still holds
      // R.id.campoCPFProprietario at the break, and the exception message names that id instead of
      // the button's.
      id = R.id.botaoEnviarAviso;
      Button botaoEnviarAviso = ViewBindings.findChildViewById(rootView, id);
      if (botaoEnviarAviso == null) {
        break missingId;
      }

      id = R.id.campoCPFProprietario;
      TextView campoCPFProprietario = ViewBindings.findChildViewById(rootView, id);
      if (campoCPFProprietario == null) {
        break missingId;
      }

      id = R.id.campoChassiVeiculo;
      TextView campoChassiVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (campoChassiVeiculo == null) {
        break missingId;
      }

      id = R.id.campoNomeProprietario;
      TextView campoNomeProprietario = ViewBindings.findChildViewById(rootView, id);
      if (campoNomeProprietario == null) {
        break missingId;
      }

      id = R.id.campoVeiculo;
      TextView campoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (campoVeiculo == null) {
        break missingId;
      }

      id = R.id.labelCPF;
      TextView labelCPF = ViewBindings.findChildViewById(rootView, id);
      if (labelCPF == null) {
        break missingId;
      }

      id = R.id.labelCausa;
      TextView labelCausa = ViewBindings.findChildViewById(rootView, id);
      if (labelCausa == null) {
        break missingId;
      }

      id = R.id.labelChassiVeiculo;
      TextView labelChassiVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (labelChassiVeiculo == null) {
        break missingId;
      }

      id = R.id.labelLocalizacao;
      TextView labelLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (labelLocalizacao == null) {
        break missingId;
      }

      id = R.id.labelNome;
      TextView labelNome = ViewBindings.findChildViewById(rootView, id);
      if (labelNome == null) {
        break missingId;
      }

      id = R.id.labelPlaca;
      TextView labelPlaca = ViewBindings.findChildViewById(rootView, id);
      if (labelPlaca == null) {
        break missingId;
      }

      id = R.id.labelProprietario;
      TextView labelProprietario = ViewBindings.findChildViewById(rootView, id);
      if (labelProprietario == null) {
        break missingId;
      }

      id = R.id.labelReferencia;
      TextView labelReferencia = ViewBindings.findChildViewById(rootView, id);
      if (labelReferencia == null) {
        break missingId;
      }

      id = R.id.labelVeiculo;
      TextView labelVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (labelVeiculo == null) {
        break missingId;
      }

      id = R.id.linhaLocalizacao;
      LinearLayout linhaLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (linhaLocalizacao == null) {
        break missingId;
      }

      id = R.id.rbFurto;
      RadioButton rbFurto = ViewBindings.findChildViewById(rootView, id);
      if (rbFurto == null) {
        break missingId;
      }

      id = R.id.rbGrupoTipo;
      RadioGroup rbGrupoTipo = ViewBindings.findChildViewById(rootView, id);
      if (rbGrupoTipo == null) {
        break missingId;
      }

      id = R.id.rbRoubo;
      RadioButton rbRoubo = ViewBindings.findChildViewById(rootView, id);
      if (rbRoubo == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.spinnerPlacas;
      AppCompatSpinner spinnerPlacas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlacas == null) {
        break missingId;
      }

      id = R.id.txtLocalizacao;
      TextView txtLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalizacao == null) {
        break missingId;
      }

      id = R.id.txtReferenciaLocal;
      EditText txtReferenciaLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenciaLocal == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast of the root is checked only here, so
      // a root of another type gives a ClassCastException after the searches, not the missing-view
      // error.
      return new FragmentNovoAvisoFurtorouboBinding((LinearLayout) rootView, botaoEnviarAviso,
          campoCPFProprietario, campoChassiVeiculo, campoNomeProprietario, campoVeiculo, labelCPF,
          labelCausa, labelChassiVeiculo, labelLocalizacao, labelNome, labelPlaca,
          labelProprietario, labelReferencia, labelVeiculo, linhaLocalizacao, rbFurto, rbGrupoTipo,
          rbRoubo, scrollView4, spinnerPlacas, txtLocalizacao, txtReferenciaLocal);
    }
    // Converts the numeric id into its readable resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting a missing view as a NullPointerException means no binding is ever returned with a
    // null widget in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
