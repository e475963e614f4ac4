/*
 * Wraps the activity_sucesso layout in an object holding typed references to nineteen of its
 * views: three buttons, three nested ConstraintLayouts, three image views, one LinearLayoutCompat,
 * eight text views and a WebView, plus the root. Both inflate overloads lead into bind, which
 * looks the views up in the order they are declared and builds the binding only if all nineteen
 * are found. Otherwise it throws at the first missing id, and views later in the order are never
 * looked up. The fields are final and the constructor is private, so a binding never changes after
 * bind returns it.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ActivitySucessoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltar;

  @NonNull
  public final AppCompatButton btnCodigo;

  @NonNull
  public final AppCompatButton buttonFinalizar;

  @NonNull
  public final ConstraintLayout constraintLayouDefault;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewSucesso;

  @NonNull
  public final ConstraintLayout layoutToolbarSucesso;

  @NonNull
  public final ConstraintLayout layoutWeb;

  @NonNull
  public final LinearLayoutCompat linearBotaoVoltar;

  @NonNull
  public final AppCompatTextView txtNomeSucesso;

  @NonNull
  public final AppCompatTextView txtQRCodeSucesso;

  @NonNull
  public final AppCompatTextView txtSucesso;

  @NonNull
  public final AppCompatTextView txtdetalheNumber;

  @NonNull
  public final AppCompatTextView txtdetalhes;

  @NonNull
  public final AppCompatTextView txtdetalhesCupomNumber;

  @NonNull
  public final AppCompatTextView txtdetalhesData;

  @NonNull
  public final AppCompatTextView txtdetalhesNome;

  @NonNull
  public final WebView webAtivacao;

  /**
   * Only bind calls this. It copies each argument into its field with no checks, because bind has
   * already rejected any null lookup.
   */
  private ActivitySucessoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltar, @NonNull AppCompatButton btnCodigo,
      @NonNull AppCompatButton buttonFinalizar,
      @NonNull ConstraintLayout constraintLayouDefault,
      @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView imageViewSucesso,
      @NonNull ConstraintLayout layoutToolbarSucesso, @NonNull ConstraintLayout layoutWeb,
      @NonNull LinearLayoutCompat linearBotaoVoltar, @NonNull AppCompatTextView txtNomeSucesso,
      @NonNull AppCompatTextView txtQRCodeSucesso, @NonNull AppCompatTextView txtSucesso,
      @NonNull AppCompatTextView txtdetalheNumber, @NonNull AppCompatTextView txtdetalhes,
      @NonNull AppCompatTextView txtdetalhesCupomNumber,
      @NonNull AppCompatTextView txtdetalhesData, @NonNull AppCompatTextView txtdetalhesNome,
      @NonNull WebView webAtivacao) {
    this.rootView = rootView;
    this.botaoVoltar = botaoVoltar;
    this.btnCodigo = btnCodigo;
    this.buttonFinalizar = buttonFinalizar;
    this.constraintLayouDefault = constraintLayouDefault;
    this.imageViewBackground = imageViewBackground;
    this.imageViewLogo = imageViewLogo;
    this.imageViewSucesso = imageViewSucesso;
    this.layoutToolbarSucesso = layoutToolbarSucesso;
    this.layoutWeb = layoutWeb;
    this.linearBotaoVoltar = linearBotaoVoltar;
    this.txtNomeSucesso = txtNomeSucesso;
    this.txtQRCodeSucesso = txtQRCodeSucesso;
    this.txtSucesso = txtSucesso;
    this.txtdetalheNumber = txtdetalheNumber;
    this.txtdetalhes = txtdetalhes;
    this.txtdetalhesCupomNumber = txtdetalhesCupomNumber;
    this.txtdetalhesData = txtdetalhesData;
    this.txtdetalhesNome = txtdetalhesNome;
    this.webAtivacao = webAtivacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySucessoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching. The root then gets
    // no layout params from a parent until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySucessoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so the inflater
    // returns the layout's own root. Passing parent still lets the inflater create layout params
    // that fit it.
    View root = inflater.inflate(R.layout.activity_sucesso, parent, false);
    // When attachToParent is true, parent must not be null, or this line throws
    // NullPointerException. The root is added before bind runs, so a failing bind leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree that was inflated elsewhere, as long as it holds every id below and
   * its root is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySucessoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // The block is left either by the return at its end or by a break. Code after the block runs
    // only when a lookup returned null.
    missingId: {
      // The ids are checked in declaration order. For example, if only layoutWeb and webAtivacao
      // are missing, the break happens at layoutWeb, and the message names that id, not
      // webAtivacao.
      id = R.id.botaoVoltar;
      AppCompatButton botaoVoltar = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltar == null) {
        break missingId;
      }

      id = R.id.btnCodigo;
      AppCompatButton btnCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnCodigo == null) {
        break missingId;
      }

      id = R.id.buttonFinalizar;
      AppCompatButton buttonFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinalizar == null) {
        break missingId;
      }

      id = R.id.constraintLayouDefault;
      ConstraintLayout constraintLayouDefault = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayouDefault == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewSucesso;
      AppCompatImageView imageViewSucesso = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSucesso == null) {
        break missingId;
      }

      id = R.id.layoutToolbarSucesso;
      ConstraintLayout layoutToolbarSucesso = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSucesso == null) {
        break missingId;
      }

      id = R.id.layoutWeb;
      ConstraintLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.linearBotaoVoltar;
      LinearLayoutCompat linearBotaoVoltar = ViewBindings.findChildViewById(rootView, id);
      if (linearBotaoVoltar == null) {
        break missingId;
      }

      id = R.id.txtNomeSucesso;
      AppCompatTextView txtNomeSucesso = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeSucesso == null) {
        break missingId;
      }

      id = R.id.txtQRCodeSucesso;
      AppCompatTextView txtQRCodeSucesso = ViewBindings.findChildViewById(rootView, id);
      if (txtQRCodeSucesso == null) {
        break missingId;
      }

      id = R.id.txtSucesso;
      AppCompatTextView txtSucesso = ViewBindings.findChildViewById(rootView, id);
      if (txtSucesso == null) {
        break missingId;
      }

      id = R.id.txtdetalheNumber;
      AppCompatTextView txtdetalheNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalheNumber == null) {
        break missingId;
      }

      id = R.id.txtdetalhes;
      AppCompatTextView txtdetalhes = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalhes == null) {
        break missingId;
      }

      id = R.id.txtdetalhesCupomNumber;
      AppCompatTextView txtdetalhesCupomNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalhesCupomNumber == null) {
        break missingId;
      }

      id = R.id.txtdetalhesData;
      AppCompatTextView txtdetalhesData = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalhesData == null) {
        break missingId;
      }

      id = R.id.txtdetalhesNome;
      AppCompatTextView txtdetalhesNome = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalhesNome == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all nineteen views were found.
      id = R.id.webAtivacao;
      WebView webAtivacao = ViewBindings.findChildViewById(rootView, id);
      if (webAtivacao == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root that is not a ConstraintLayout
      // therefore raises ClassCastException instead of the missing-view error.
      return new ActivitySucessoBinding((ConstraintLayout) rootView, botaoVoltar, btnCodigo,
          buttonFinalizar, constraintLayouDefault, imageViewBackground, imageViewLogo,
          imageViewSucesso, layoutToolbarSucesso, layoutWeb, linearBotaoVoltar, txtNomeSucesso,
          txtQRCodeSucesso, txtSucesso, txtdetalheNumber, txtdetalhes, txtdetalhesCupomNumber,
          txtdetalhesData, txtdetalhesNome, webAtivacao);
    }
    // Here id still holds the value of the lookup that failed. getResourceName turns it into the
    // full package:type/entry name, so the message can be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, not a checked exception, so callers of inflate
    // or bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
