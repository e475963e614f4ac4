/*
 * Binds the activity_login layout, exposing its input fields and their TextInputLayout and
 * FrameLayout containers, buttons, image views, text views and several nested ConstraintLayouts as
 * final fields. inflate builds the tree and always ends in bind, and bind can also be called on a
 * tree built elsewhere. bind resolves twenty-one children by id in a fixed order and takes one
 * more field directly from the root, so getRoot and constraintLayoutLogin return the same object.
 * The first absent child aborts with a NullPointerException that names it; otherwise every field
 * is non-null.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoLogarAplicativo;

  @NonNull
  public final AppCompatButton botaoVoltarLogin;

  @NonNull
  public final ConstraintLayout constraintLayoutCampoEntrarLogin;

  /**
   * Holds the same reference as rootView, not a separate child, so changes made through either
   * field act on one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutLogin;

  @NonNull
  public final ConstraintLayout constraintLayoutSuperiorLogoSelecaoBase;

  @NonNull
  public final ConstraintLayout constraintPrecisaDeAjudaLogin;

  @NonNull
  public final ConstraintLayout constraintSelecaoDeBase;

  @NonNull
  public final TextInputEditText editTextLogin;

  @NonNull
  public final TextInputEditText editTextSenha;

  @NonNull
  public final AppCompatImageView iconeAlterarVisibilidadeSenhaLogin;

  @NonNull
  public final AppCompatImageView iconePrecisaDeAjudaLogin;

  @NonNull
  public final AppCompatImageView imageViewInformacoesLogin;

  @NonNull
  public final AppCompatImageView imageViewLogoAssociacao;

  @NonNull
  public final FrameLayout linearCampoLogin;

  @NonNull
  public final FrameLayout linearCampoSenha;

  @NonNull
  public final AppCompatTextView textViewDescricaoBaseSelecionada;

  @NonNull
  public final AppCompatTextView textViewPrecisaDeAjuda;

  @NonNull
  public final AppCompatTextView textViewRecuperarSenha;

  @NonNull
  public final AppCompatTextView textoBaseSelecionada;

  @NonNull
  public final TextInputLayout textoInputLogin;

  @NonNull
  public final AppCompatTextView textoTrocarBase;

  @NonNull
  public final TextInputLayout txtlayoutSenha;

  /**
   * The constructor only stores references; all of the null checking happens in bind before the
   * constructor is called.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoLogarAplicativo, @NonNull AppCompatButton botaoVoltarLogin,
      @NonNull ConstraintLayout constraintLayoutCampoEntrarLogin,
      @NonNull ConstraintLayout constraintLayoutLogin,
      @NonNull ConstraintLayout constraintLayoutSuperiorLogoSelecaoBase,
      @NonNull ConstraintLayout constraintPrecisaDeAjudaLogin,
      @NonNull ConstraintLayout constraintSelecaoDeBase, @NonNull TextInputEditText editTextLogin,
      @NonNull TextInputEditText editTextSenha,
      @NonNull AppCompatImageView iconeAlterarVisibilidadeSenhaLogin,
      @NonNull AppCompatImageView iconePrecisaDeAjudaLogin,
      @NonNull AppCompatImageView imageViewInformacoesLogin,
      @NonNull AppCompatImageView imageViewLogoAssociacao,
      @NonNull FrameLayout linearCampoLogin, @NonNull FrameLayout linearCampoSenha,
      @NonNull AppCompatTextView textViewDescricaoBaseSelecionada,
      @NonNull AppCompatTextView textViewPrecisaDeAjuda,
      @NonNull AppCompatTextView textViewRecuperarSenha,
      @NonNull AppCompatTextView textoBaseSelecionada, @NonNull TextInputLayout textoInputLogin,
      @NonNull AppCompatTextView textoTrocarBase, @NonNull TextInputLayout txtlayoutSenha) {
    this.rootView = rootView;
    this.botaoLogarAplicativo = botaoLogarAplicativo;
    this.botaoVoltarLogin = botaoVoltarLogin;
    this.constraintLayoutCampoEntrarLogin = constraintLayoutCampoEntrarLogin;
    this.constraintLayoutLogin = constraintLayoutLogin;
    this.constraintLayoutSuperiorLogoSelecaoBase = constraintLayoutSuperiorLogoSelecaoBase;
    this.constraintPrecisaDeAjudaLogin = constraintPrecisaDeAjudaLogin;
    this.constraintSelecaoDeBase = constraintSelecaoDeBase;
    this.editTextLogin = editTextLogin;
    this.editTextSenha = editTextSenha;
    this.iconeAlterarVisibilidadeSenhaLogin = iconeAlterarVisibilidadeSenhaLogin;
    this.iconePrecisaDeAjudaLogin = iconePrecisaDeAjudaLogin;
    this.imageViewInformacoesLogin = imageViewInformacoesLogin;
    this.imageViewLogoAssociacao = imageViewLogoAssociacao;
    this.linearCampoLogin = linearCampoLogin;
    this.linearCampoSenha = linearCampoSenha;
    this.textViewDescricaoBaseSelecionada = textViewDescricaoBaseSelecionada;
    this.textViewPrecisaDeAjuda = textViewPrecisaDeAjuda;
    this.textViewRecuperarSenha = textViewRecuperarSenha;
    this.textoBaseSelecionada = textoBaseSelecionada;
    this.textoInputLogin = textoInputLogin;
    this.textoTrocarBase = textoTrocarBase;
    this.txtlayoutSenha = txtlayoutSenha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the constraintLayoutLogin field.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root rather than the
    // parent, and that root is what bind needs; the parent only provides layout params. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but
      // not the root view itself, so every id looked up here must belong to a child.
      id = R.id.botaoLogarAplicativo;
      AppCompatButton botaoLogarAplicativo = ViewBindings.findChildViewById(rootView, id);
      if (botaoLogarAplicativo == null) {
        break missingId;
      }

      id = R.id.botaoVoltarLogin;
      AppCompatButton botaoVoltarLogin = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltarLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCampoEntrarLogin;
      ConstraintLayout constraintLayoutCampoEntrarLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCampoEntrarLogin == null) {
        break missingId;
      }

      // The root view itself is the login layout.
      ConstraintLayout constraintLayoutLogin = (ConstraintLayout) rootView;

      // The unchecked root cast just above runs before this lookup and the ones after it. A root
      // that is not a ConstraintLayout therefore fails with ClassCastException even when later
      // children are also absent. The first three lookups can still report a missing id before
      // that cast is reached.
      id = R.id.constraintLayoutSuperiorLogoSelecaoBase;
      ConstraintLayout constraintLayoutSuperiorLogoSelecaoBase = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSuperiorLogoSelecaoBase == null) {
        break missingId;
      }

      id = R.id.constraintPrecisaDeAjudaLogin;
      ConstraintLayout constraintPrecisaDeAjudaLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrecisaDeAjudaLogin == null) {
        break missingId;
      }

      id = R.id.constraintSelecaoDeBase;
      ConstraintLayout constraintSelecaoDeBase = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelecaoDeBase == null) {
        break missingId;
      }

      // Ordering example: if editTextLogin, linearCampoSenha and txtlayoutSenha are all absent,
      // only editTextLogin is reported. The other two show up only on later runs, once it is
      // present.
      id = R.id.editTextLogin;
      TextInputEditText editTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (editTextLogin == null) {
        break missingId;
      }

      id = R.id.editTextSenha;
      TextInputEditText editTextSenha = ViewBindings.findChildViewById(rootView, id);
      if (editTextSenha == null) {
        break missingId;
      }

      id = R.id.iconeAlterarVisibilidadeSenhaLogin;
      AppCompatImageView iconeAlterarVisibilidadeSenhaLogin = ViewBindings.findChildViewById(rootView, id);
      if (iconeAlterarVisibilidadeSenhaLogin == null) {
        break missingId;
      }

      id = R.id.iconePrecisaDeAjudaLogin;
      AppCompatImageView iconePrecisaDeAjudaLogin = ViewBindings.findChildViewById(rootView, id);
      if (iconePrecisaDeAjudaLogin == null) {
        break missingId;
      }

      id = R.id.imageViewInformacoesLogin;
      AppCompatImageView imageViewInformacoesLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInformacoesLogin == null) {
        break missingId;
      }

      id = R.id.imageViewLogoAssociacao;
      AppCompatImageView imageViewLogoAssociacao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoAssociacao == null) {
        break missingId;
      }

      // These two are resolved as FrameLayout, but the lookup does not check types. A view of
      // another class under this id fails with ClassCastException at the assignment rather than
      // with the missing-view message.
      id = R.id.linearCampoLogin;
      FrameLayout linearCampoLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearCampoLogin == null) {
        break missingId;
      }

      id = R.id.linearCampoSenha;
      FrameLayout linearCampoSenha = ViewBindings.findChildViewById(rootView, id);
      if (linearCampoSenha == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoBaseSelecionada;
      AppCompatTextView textViewDescricaoBaseSelecionada = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescricaoBaseSelecionada == null) {
        break missingId;
      }

      id = R.id.textViewPrecisaDeAjuda;
      AppCompatTextView textViewPrecisaDeAjuda = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrecisaDeAjuda == null) {
        break missingId;
      }

      id = R.id.textViewRecuperarSenha;
      AppCompatTextView textViewRecuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecuperarSenha == null) {
        break missingId;
      }

      id = R.id.textoBaseSelecionada;
      AppCompatTextView textoBaseSelecionada = ViewBindings.findChildViewById(rootView, id);
      if (textoBaseSelecionada == null) {
        break missingId;
      }

      id = R.id.textoInputLogin;
      TextInputLayout textoInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (textoInputLogin == null) {
        break missingId;
      }

      id = R.id.textoTrocarBase;
      AppCompatTextView textoTrocarBase = ViewBindings.findChildViewById(rootView, id);
      if (textoTrocarBase == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all twenty-one ids were found.
      id = R.id.txtlayoutSenha;
      TextInputLayout txtlayoutSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutSenha == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly. Neighbouring parameters
      // share types, for example five ConstraintLayouts in a row, so a swapped pair would still
      // compile.
      return new ActivityLoginBinding((ConstraintLayout) rootView, botaoLogarAplicativo,
          botaoVoltarLogin, constraintLayoutCampoEntrarLogin, constraintLayoutLogin,
          constraintLayoutSuperiorLogoSelecaoBase, constraintPrecisaDeAjudaLogin,
          constraintSelecaoDeBase, editTextLogin, editTextSenha, iconeAlterarVisibilidadeSenhaLogin,
          iconePrecisaDeAjudaLogin, imageViewInformacoesLogin, imageViewLogoAssociacao,
          linearCampoLogin, linearCampoSenha, textViewDescricaoBaseSelecionada,
          textViewPrecisaDeAjuda, textViewRecuperarSenha, textoBaseSelecionada, textoInputLogin,
          textoTrocarBase, txtlayoutSenha);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // absent view, for example an entry ending in id/editTextSenha.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so
    // callers that catch it see the same type as an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
