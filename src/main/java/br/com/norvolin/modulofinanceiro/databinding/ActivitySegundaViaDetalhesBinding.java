/*
 * Binds the views of the activity_segunda_via_detalhes layout to typed final fields, so callers
 * reach each container, icon and text view without doing their own id lookups. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind, and both routes end in bind. bind looks up every required view by id and passes all of
 * them to the private constructor. An instance exists only when each of the twenty-nine child ids
 * was found; otherwise bind throws and nothing is returned. The fields are final and set once, so
 * a binding keeps the same view objects for its whole life.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

/**
 * Holds the root plus twenty-nine child views; because the root is typed LinearLayoutCompat, the
 * top element of the layout must be that class or bind fails at its final cast.
 */
@SuppressWarnings({"all", "warnings"})
public final class ActivitySegundaViaDetalhesBinding implements ViewBinding {
  // Top of the bound view tree, exposed only through getRoot; every other field is a descendant
  // that bind found under it.
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintBotaoCartaoDeCredito;

  @NonNull
  public final ConstraintLayout constraintBotaoCopiarCodigoDeBarras;

  @NonNull
  public final ConstraintLayout constraintBotaoEnviarPorEmail;

  @NonNull
  public final ConstraintLayout constraintBotaoPix;

  @NonNull
  public final ConstraintLayout constraintBotaoVisualizarPDF;

  @NonNull
  public final ConstraintLayout constraintFundoNovo;

  @NonNull
  public final AppCompatImageView imageIconeCartaoDeCredito;

  @NonNull
  public final AppCompatImageView imageIconeCopiarCodigoDeBarras;

  @NonNull
  public final AppCompatImageView imageIconeEnviarPorEmail;

  @NonNull
  public final AppCompatImageView imageIconePix;

  @NonNull
  public final AppCompatImageView imageIconeVisualizarPDF;

  @NonNull
  public final AppCompatTextView labelPlacas;

  @NonNull
  public final AppCompatTextView labelStatus;

  @NonNull
  public final AppCompatTextView labelValor;

  @NonNull
  public final AppCompatTextView labelValorMultaMora;

  // Typed LinearLayoutCompat, so the view carrying this id in the layout must be that class or a
  // subclass for bind to succeed.
  @NonNull
  public final LinearLayoutCompat linearValorMultaMora;

  @NonNull
  public final AppCompatTextView textViewCartaoDeCredito;

  @NonNull
  public final AppCompatTextView textViewCopiarCodigoDeBarras;

  @NonNull
  public final AppCompatTextView textViewEnviarPorEmail;

  @NonNull
  public final AppCompatTextView textViewPix;

  @NonNull
  public final AppCompatTextView textViewVisualizarPDF;

  @NonNull
  public final AppCompatTextView textoDescricaoBotaoPix;

  @NonNull
  public final AppCompatTextView textoVencimento;

  // Kept as a plain View, so bind accepts any view class under this id, and callers must cast it
  // themselves to reach anything beyond the View API.
  @NonNull
  public final View toolbarSegundaVia;

  @NonNull
  public final AppCompatTextView txtDataVencimento;

  @NonNull
  public final AppCompatTextView txtPlacas;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtValor;

  @NonNull
  public final AppCompatTextView txtValorMultaMora;

  // Private so that bind is the only way to build an instance, which is what lets every field be
  // marked NonNull; the parameter order must match the argument order in bind's return, since many
  // neighbouring parameters share a type and a swap would still compile.
  private ActivitySegundaViaDetalhesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintBotaoCartaoDeCredito,
      @NonNull ConstraintLayout constraintBotaoCopiarCodigoDeBarras,
      @NonNull ConstraintLayout constraintBotaoEnviarPorEmail,
      @NonNull ConstraintLayout constraintBotaoPix,
      @NonNull ConstraintLayout constraintBotaoVisualizarPDF,
      @NonNull ConstraintLayout constraintFundoNovo,
      @NonNull AppCompatImageView imageIconeCartaoDeCredito,
      @NonNull AppCompatImageView imageIconeCopiarCodigoDeBarras,
      @NonNull AppCompatImageView imageIconeEnviarPorEmail,
      @NonNull AppCompatImageView imageIconePix,
      @NonNull AppCompatImageView imageIconeVisualizarPDF,
      @NonNull AppCompatTextView labelPlacas,
      @NonNull AppCompatTextView labelStatus,
      @NonNull AppCompatTextView labelValor,
      @NonNull AppCompatTextView labelValorMultaMora,
      @NonNull LinearLayoutCompat linearValorMultaMora,
      @NonNull AppCompatTextView textViewCartaoDeCredito,
      @NonNull AppCompatTextView textViewCopiarCodigoDeBarras,
      @NonNull AppCompatTextView textViewEnviarPorEmail,
      @NonNull AppCompatTextView textViewPix,
      @NonNull AppCompatTextView textViewVisualizarPDF,
      @NonNull AppCompatTextView textoDescricaoBotaoPix,
      @NonNull AppCompatTextView textoVencimento,
      @NonNull View toolbarSegundaVia,
      @NonNull AppCompatTextView txtDataVencimento,
      @NonNull AppCompatTextView txtPlacas,
      @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtValor,
      @NonNull AppCompatTextView txtValorMultaMora) {
    this.rootView = rootView;
    this.constraintBotaoCartaoDeCredito = constraintBotaoCartaoDeCredito;
    this.constraintBotaoCopiarCodigoDeBarras = constraintBotaoCopiarCodigoDeBarras;
    this.constraintBotaoEnviarPorEmail = constraintBotaoEnviarPorEmail;
    this.constraintBotaoPix = constraintBotaoPix;
    this.constraintBotaoVisualizarPDF = constraintBotaoVisualizarPDF;
    this.constraintFundoNovo = constraintFundoNovo;
    this.imageIconeCartaoDeCredito = imageIconeCartaoDeCredito;
    this.imageIconeCopiarCodigoDeBarras = imageIconeCopiarCodigoDeBarras;
    this.imageIconeEnviarPorEmail = imageIconeEnviarPorEmail;
    this.imageIconePix = imageIconePix;
    this.imageIconeVisualizarPDF = imageIconeVisualizarPDF;
    this.labelPlacas = labelPlacas;
    this.labelStatus = labelStatus;
    this.labelValor = labelValor;
    this.labelValorMultaMora = labelValorMultaMora;
    this.linearValorMultaMora = linearValorMultaMora;
    this.textViewCartaoDeCredito = textViewCartaoDeCredito;
    this.textViewCopiarCodigoDeBarras = textViewCopiarCodigoDeBarras;
    this.textViewEnviarPorEmail = textViewEnviarPorEmail;
    this.textViewPix = textViewPix;
    this.textViewVisualizarPDF = textViewVisualizarPDF;
    this.textoDescricaoBotaoPix = textoDescricaoBotaoPix;
    this.textoVencimento = textoVencimento;
    this.toolbarSegundaVia = toolbarSegundaVia;
    this.txtDataVencimento = txtDataVencimento;
    this.txtPlacas = txtPlacas;
    this.txtStatus = txtStatus;
    this.txtValor = txtValor;
    this.txtValorMultaMora = txtValorMultaMora;
  }

  // Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
  // without a cast.
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  // Inflates with no parent and no attaching, so the root gets no layout params from a container
  // and the caller must place the returned root itself.
  @NonNull
  public static ActivitySegundaViaDetalhesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, parent must be non-null, because the root is added with
  // parent.addView and a null parent throws there.
  @NonNull
  public static ActivitySegundaViaDetalhesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than the parent; a non-null parent still supplies layout params, and attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_segunda_via_detalhes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attach, so a missing id throws after the root has already
    // been added to parent.
    return bind(root);
  }

  // Expects the root of this layout; any view tree lacking one of the ids below, or whose root is
  // not a LinearLayoutCompat, makes this method throw instead of returning.
  @NonNull
  public static ActivitySegundaViaDetalhesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, landing on the
    // error code after it; falling off the end of the block cannot happen because the block ends
    // in a return.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still names the view that was
      // not found; lookups run in this fixed order and stop at the first miss, so only one missing
      // id is ever reported.
      id = R.id.constraintBotaoCartaoDeCredito;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // variable type, so a view of another class under this id raises ClassCastException rather
      // than yielding null.
      ConstraintLayout constraintBotaoCartaoDeCredito = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoCartaoDeCredito == null) {
        break missingId;
      }

      id = R.id.constraintBotaoCopiarCodigoDeBarras;
      ConstraintLayout constraintBotaoCopiarCodigoDeBarras = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoCopiarCodigoDeBarras == null) {
        break missingId;
      }

      id = R.id.constraintBotaoEnviarPorEmail;
      ConstraintLayout constraintBotaoEnviarPorEmail = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoEnviarPorEmail == null) {
        break missingId;
      }

      id = R.id.constraintBotaoPix;
      ConstraintLayout constraintBotaoPix = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoPix == null) {
        break missingId;
      }

      id = R.id.constraintBotaoVisualizarPDF;
      ConstraintLayout constraintBotaoVisualizarPDF = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotaoVisualizarPDF == null) {
        break missingId;
      }

      id = R.id.constraintFundoNovo;
      ConstraintLayout constraintFundoNovo = ViewBindings.findChildViewById(rootView, id);
      if (constraintFundoNovo == null) {
        break missingId;
      }

      id = R.id.imageIconeCartaoDeCredito;
      AppCompatImageView imageIconeCartaoDeCredito = ViewBindings.findChildViewById(rootView, id);
      if (imageIconeCartaoDeCredito == null) {
        break missingId;
      }

      id = R.id.imageIconeCopiarCodigoDeBarras;
      AppCompatImageView imageIconeCopiarCodigoDeBarras = ViewBindings.findChildViewById(rootView, id);
      if (imageIconeCopiarCodigoDeBarras == null) {
        break missingId;
      }

      id = R.id.imageIconeEnviarPorEmail;
      AppCompatImageView imageIconeEnviarPorEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageIconeEnviarPorEmail == null) {
        break missingId;
      }

      id = R.id.imageIconePix;
      AppCompatImageView imageIconePix = ViewBindings.findChildViewById(rootView, id);
      if (imageIconePix == null) {
        break missingId;
      }

      id = R.id.imageIconeVisualizarPDF;
      AppCompatImageView imageIconeVisualizarPDF = ViewBindings.findChildViewById(rootView, id);
      if (imageIconeVisualizarPDF == null) {
        break missingId;
      }

      id = R.id.labelPlacas;
      AppCompatTextView labelPlacas = ViewBindings.findChildViewById(rootView, id);
      if (labelPlacas == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      AppCompatTextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelValor;
      AppCompatTextView labelValor = ViewBindings.findChildViewById(rootView, id);
      if (labelValor == null) {
        break missingId;
      }

      id = R.id.labelValorMultaMora;
      AppCompatTextView labelValorMultaMora = ViewBindings.findChildViewById(rootView, id);
      if (labelValorMultaMora == null) {
        break missingId;
      }

      id = R.id.linearValorMultaMora;
      LinearLayoutCompat linearValorMultaMora = ViewBindings.findChildViewById(rootView, id);
      if (linearValorMultaMora == null) {
        break missingId;
      }

      id = R.id.textViewCartaoDeCredito;
      AppCompatTextView textViewCartaoDeCredito = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartaoDeCredito == null) {
        break missingId;
      }

      id = R.id.textViewCopiarCodigoDeBarras;
      AppCompatTextView textViewCopiarCodigoDeBarras = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopiarCodigoDeBarras == null) {
        break missingId;
      }

      id = R.id.textViewEnviarPorEmail;
      AppCompatTextView textViewEnviarPorEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnviarPorEmail == null) {
        break missingId;
      }

      id = R.id.textViewPix;
      AppCompatTextView textViewPix = ViewBindings.findChildViewById(rootView, id);
      if (textViewPix == null) {
        break missingId;
      }

      id = R.id.textViewVisualizarPDF;
      AppCompatTextView textViewVisualizarPDF = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisualizarPDF == null) {
        break missingId;
      }

      id = R.id.textoDescricaoBotaoPix;
      AppCompatTextView textoDescricaoBotaoPix = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoBotaoPix == null) {
        break missingId;
      }

      id = R.id.textoVencimento;
      AppCompatTextView textoVencimento = ViewBindings.findChildViewById(rootView, id);
      if (textoVencimento == null) {
        break missingId;
      }

      // Declared as View, this lookup fails only when the id is absent, never because of the
      // view's class.
      id = R.id.toolbarSegundaVia;
      View toolbarSegundaVia = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSegundaVia == null) {
        break missingId;
      }

      id = R.id.txtDataVencimento;
      AppCompatTextView txtDataVencimento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataVencimento == null) {
        break missingId;
      }

      id = R.id.txtPlacas;
      AppCompatTextView txtPlacas = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacas == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtValor;
      AppCompatTextView txtValor = ViewBindings.findChildViewById(rootView, id);
      if (txtValor == null) {
        break missingId;
      }

      id = R.id.txtValorMultaMora;
      AppCompatTextView txtValorMultaMora = ViewBindings.findChildViewById(rootView, id);
      if (txtValorMultaMora == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivitySegundaViaDetalhesBinding((LinearLayoutCompat) rootView,
          constraintBotaoCartaoDeCredito, constraintBotaoCopiarCodigoDeBarras,
          constraintBotaoEnviarPorEmail, constraintBotaoPix, constraintBotaoVisualizarPDF,
          constraintFundoNovo, imageIconeCartaoDeCredito, imageIconeCopiarCodigoDeBarras,
          imageIconeEnviarPorEmail, imageIconePix, imageIconeVisualizarPDF, labelPlacas, labelStatus,
          labelValor, labelValorMultaMora, linearValorMultaMora, textViewCartaoDeCredito,
          textViewCopiarCodigoDeBarras, textViewEnviarPorEmail, textViewPix, textViewVisualizarPDF,
          textoDescricaoBotaoPix, textoVencimento, toolbarSegundaVia, txtDataVencimento, txtPlacas,
          txtStatus, txtValor, txtValorMultaMora);
    }
    // Turns the numeric id left by the failed step into its full resource name; for example, if
    // labelStatus was the first view not found, id still holds R.id.labelStatus and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so a layout that drops or renames a
    // required id fails here when bound rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
