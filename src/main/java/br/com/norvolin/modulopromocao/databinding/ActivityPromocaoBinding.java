/*
 * Binds the activity_promocao layout to typed view references. inflate builds the view tree from
 * that layout and hands it to bind. bind looks up thirty-three child views by resource ID and,
 * only if every one is found, passes them with the root to the private constructor. The result
 * exposes each view as a public final field and the root through getRoot. If any ID is absent,
 * bind stops at the first missing one and throws NullPointerException naming that resource, so
 * callers get a complete binding or an exception, never a partial one.
 */
package br.com.norvolin.modulopromocao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopromocao.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The rest is static factories plus final
 * fields set once in the constructor.
 */
public final class ActivityPromocaoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout, or bind fails with ClassCastException after
   * every lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final view references are assigned once and never replaced. They point into the tree
   * under rootView for as long as that tree is used.
   */
  @NonNull
  public final AppCompatButton botaoParticiparDaPromocao;

  @NonNull
  public final ConstraintLayout constraintCPFPromocao;

  @NonNull
  public final ConstraintLayout constraintComponentesEndereco;

  @NonNull
  public final ConstraintLayout constraintEmailPromocao;

  @NonNull
  public final ConstraintLayout constraintFormulario;

  @NonNull
  public final ConstraintLayout constraintNomePromocao;

  @NonNull
  public final ConstraintLayout constraintTelefonePromocao;

  /**
   * One of only two editable fields in this binding; the other is textViewRespostaPromocao.
   */
  @NonNull
  public final AppCompatEditText editTextEmailPromocao;

  @NonNull
  public final AppCompatImageView iconeCPFPromocao;

  @NonNull
  public final AppCompatImageView iconeEmailPromocao;

  @NonNull
  public final AppCompatImageView iconeEnderecoPromocao;

  @NonNull
  public final AppCompatImageView iconeEnderecoSetaPromocao;

  @NonNull
  public final AppCompatImageView iconeLapisEditarEmail;

  @NonNull
  public final AppCompatImageView iconeNomePromocao;

  @NonNull
  public final AppCompatImageView iconeTelefonePromocao;

  /**
   * The LinearLayoutCompat fields group related inputs, such as CEP with state and number with
   * complement. They are bound like the rest, but this class reads none of them.
   */
  @NonNull
  public final LinearLayoutCompat linearCamposCepEstadoPromocao;

  @NonNull
  public final LinearLayoutCompat linearCamposNumeroComplementoPromocao;

  @NonNull
  public final LinearLayoutCompat linearCamposPerguntaRepostaBotao;

  @NonNull
  public final LinearLayoutCompat linearLayoutFormulario;

  @NonNull
  public final AppCompatTextView textViewBairroPromocao;

  @NonNull
  public final AppCompatTextView textViewCPFPromocao;

  @NonNull
  public final AppCompatTextView textViewCepPromocao;

  @NonNull
  public final AppCompatTextView textViewCidadePromocao;

  @NonNull
  public final AppCompatTextView textViewComplementoLogradouroPromocao;

  @NonNull
  public final AppCompatTextView textViewEnderecoPromocao;

  @NonNull
  public final AppCompatTextView textViewEstadoPromocao;

  @NonNull
  public final AppCompatTextView textViewLogradouroPromocao;

  @NonNull
  public final AppCompatTextView textViewNomePromocao;

  @NonNull
  public final AppCompatTextView textViewNumeroLogradouroPromocao;

  @NonNull
  public final AppCompatTextView textViewPerguntaPromocao;

  /**
   * Typed as AppCompatEditText despite its textView prefix, so it takes input and its text is read
   * back as editable content. Code using it must treat it as an edit field, not a label.
   */
  @NonNull
  public final AppCompatEditText textViewRespostaPromocao;

  @NonNull
  public final AppCompatTextView textViewTelefonePromocao;

  @NonNull
  public final AppCompatTextView textViewTituloPromocao;

  /**
   * Private, so instances come only from bind. Each argument is stored unchanged in the field of
   * the same name.
   */
  private ActivityPromocaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoParticiparDaPromocao,
      @NonNull ConstraintLayout constraintCPFPromocao,
      @NonNull ConstraintLayout constraintComponentesEndereco,
      @NonNull ConstraintLayout constraintEmailPromocao,
      @NonNull ConstraintLayout constraintFormulario,
      @NonNull ConstraintLayout constraintNomePromocao,
      @NonNull ConstraintLayout constraintTelefonePromocao,
      @NonNull AppCompatEditText editTextEmailPromocao,
      @NonNull AppCompatImageView iconeCPFPromocao,
      @NonNull AppCompatImageView iconeEmailPromocao,
      @NonNull AppCompatImageView iconeEnderecoPromocao,
      @NonNull AppCompatImageView iconeEnderecoSetaPromocao,
      @NonNull AppCompatImageView iconeLapisEditarEmail,
      @NonNull AppCompatImageView iconeNomePromocao,
      @NonNull AppCompatImageView iconeTelefonePromocao,
      @NonNull LinearLayoutCompat linearCamposCepEstadoPromocao,
      @NonNull LinearLayoutCompat linearCamposNumeroComplementoPromocao,
      @NonNull LinearLayoutCompat linearCamposPerguntaRepostaBotao,
      @NonNull LinearLayoutCompat linearLayoutFormulario,
      @NonNull AppCompatTextView textViewBairroPromocao,
      @NonNull AppCompatTextView textViewCPFPromocao,
      @NonNull AppCompatTextView textViewCepPromocao,
      @NonNull AppCompatTextView textViewCidadePromocao,
      @NonNull AppCompatTextView textViewComplementoLogradouroPromocao,
      @NonNull AppCompatTextView textViewEnderecoPromocao,
      @NonNull AppCompatTextView textViewEstadoPromocao,
      @NonNull AppCompatTextView textViewLogradouroPromocao,
      @NonNull AppCompatTextView textViewNomePromocao,
      @NonNull AppCompatTextView textViewNumeroLogradouroPromocao,
      @NonNull AppCompatTextView textViewPerguntaPromocao,
      @NonNull AppCompatEditText textViewRespostaPromocao,
      @NonNull AppCompatTextView textViewTelefonePromocao,
      @NonNull AppCompatTextView textViewTituloPromocao) {
    this.rootView = rootView;
    this.botaoParticiparDaPromocao = botaoParticiparDaPromocao;
    this.constraintCPFPromocao = constraintCPFPromocao;
    this.constraintComponentesEndereco = constraintComponentesEndereco;
    this.constraintEmailPromocao = constraintEmailPromocao;
    this.constraintFormulario = constraintFormulario;
    this.constraintNomePromocao = constraintNomePromocao;
    this.constraintTelefonePromocao = constraintTelefonePromocao;
    this.editTextEmailPromocao = editTextEmailPromocao;
    this.iconeCPFPromocao = iconeCPFPromocao;
    this.iconeEmailPromocao = iconeEmailPromocao;
    this.iconeEnderecoPromocao = iconeEnderecoPromocao;
    this.iconeEnderecoSetaPromocao = iconeEnderecoSetaPromocao;
    this.iconeLapisEditarEmail = iconeLapisEditarEmail;
    this.iconeNomePromocao = iconeNomePromocao;
    this.iconeTelefonePromocao = iconeTelefonePromocao;
    this.linearCamposCepEstadoPromocao = linearCamposCepEstadoPromocao;
    this.linearCamposNumeroComplementoPromocao = linearCamposNumeroComplementoPromocao;
    this.linearCamposPerguntaRepostaBotao = linearCamposPerguntaRepostaBotao;
    this.linearLayoutFormulario = linearLayoutFormulario;
    this.textViewBairroPromocao = textViewBairroPromocao;
    this.textViewCPFPromocao = textViewCPFPromocao;
    this.textViewCepPromocao = textViewCepPromocao;
    this.textViewCidadePromocao = textViewCidadePromocao;
    this.textViewComplementoLogradouroPromocao = textViewComplementoLogradouroPromocao;
    this.textViewEnderecoPromocao = textViewEnderecoPromocao;
    this.textViewEstadoPromocao = textViewEstadoPromocao;
    this.textViewLogradouroPromocao = textViewLogradouroPromocao;
    this.textViewNomePromocao = textViewNomePromocao;
    this.textViewNumeroLogradouroPromocao = textViewNumeroLogradouroPromocao;
    this.textViewPerguntaPromocao = textViewPerguntaPromocao;
    this.textViewRespostaPromocao = textViewRespostaPromocao;
    this.textViewTelefonePromocao = textViewTelefonePromocao;
    this.textViewTituloPromocao = textViewTituloPromocao;
  }

  /**
   * Returns the root that bind received. After inflate with attachToParent true, this root is
   * already a child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The caller then places getRoot into
   * the hierarchy, for example with setContentView.
   */
  @NonNull
  public static ActivityPromocaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, and attaching is done below with addView. With true,
    // LayoutInflater returns the parent instead of the layout's root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_promocao, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is the root of this layout, since
   * every lookup searches only under rootView.
   */
  @NonNull
  public static ActivityPromocaoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the resource ID that failed.
    // The message at the end depends on this order.
    int id;
    // Labeled block: any null lookup breaks out to the throw after it. The return at the block's
    // end is reached only when all thirty-three views are found, so control never falls through to
    // the throw.
    missingId: {
      id = R.id.botaoParticiparDaPromocao;
      // The generic lookup takes its type from the assigned variable. A view that has this ID but
      // an incompatible class fails with ClassCastException, not with the missing-ID message.
      AppCompatButton botaoParticiparDaPromocao = ViewBindings.findChildViewById(rootView, id);
      if (botaoParticiparDaPromocao == null) {
        break missingId;
      }

      id = R.id.constraintCPFPromocao;
      ConstraintLayout constraintCPFPromocao = ViewBindings.findChildViewById(rootView, id);
      if (constraintCPFPromocao == null) {
        break missingId;
      }

      id = R.id.constraintComponentesEndereco;
      ConstraintLayout constraintComponentesEndereco = ViewBindings.findChildViewById(rootView, id);
      if (constraintComponentesEndereco == null) {
        break missingId;
      }

      id = R.id.constraintEmailPromocao;
      ConstraintLayout constraintEmailPromocao = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmailPromocao == null) {
        break missingId;
      }

      id = R.id.constraintFormulario;
      ConstraintLayout constraintFormulario = ViewBindings.findChildViewById(rootView, id);
      if (constraintFormulario == null) {
        break missingId;
      }

      id = R.id.constraintNomePromocao;
      ConstraintLayout constraintNomePromocao = ViewBindings.findChildViewById(rootView, id);
      if (constraintNomePromocao == null) {
        break missingId;
      }

      id = R.id.constraintTelefonePromocao;
      ConstraintLayout constraintTelefonePromocao = ViewBindings.findChildViewById(rootView, id);
      if (constraintTelefonePromocao == null) {
        break missingId;
      }

      // Looked up as AppCompatEditText to match the field type. The layout entry with this ID must
      // be that class or a subclass of it.
      id = R.id.editTextEmailPromocao;
      AppCompatEditText editTextEmailPromocao = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailPromocao == null) {
        break missingId;
      }

      id = R.id.iconeCPFPromocao;
      AppCompatImageView iconeCPFPromocao = ViewBindings.findChildViewById(rootView, id);
      if (iconeCPFPromocao == null) {
        break missingId;
      }

      id = R.id.iconeEmailPromocao;
      AppCompatImageView iconeEmailPromocao = ViewBindings.findChildViewById(rootView, id);
      if (iconeEmailPromocao == null) {
        break missingId;
      }

      id = R.id.iconeEnderecoPromocao;
      AppCompatImageView iconeEnderecoPromocao = ViewBindings.findChildViewById(rootView, id);
      if (iconeEnderecoPromocao == null) {
        break missingId;
      }

      id = R.id.iconeEnderecoSetaPromocao;
      AppCompatImageView iconeEnderecoSetaPromocao = ViewBindings.findChildViewById(rootView, id);
      if (iconeEnderecoSetaPromocao == null) {
        break missingId;
      }

      id = R.id.iconeLapisEditarEmail;
      AppCompatImageView iconeLapisEditarEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconeLapisEditarEmail == null) {
        break missingId;
      }

      id = R.id.iconeNomePromocao;
      AppCompatImageView iconeNomePromocao = ViewBindings.findChildViewById(rootView, id);
      if (iconeNomePromocao == null) {
        break missingId;
      }

      id = R.id.iconeTelefonePromocao;
      AppCompatImageView iconeTelefonePromocao = ViewBindings.findChildViewById(rootView, id);
      if (iconeTelefonePromocao == null) {
        break missingId;
      }

      id = R.id.linearCamposCepEstadoPromocao;
      LinearLayoutCompat linearCamposCepEstadoPromocao = ViewBindings.findChildViewById(rootView, id);
      if (linearCamposCepEstadoPromocao == null) {
        break missingId;
      }

      id = R.id.linearCamposNumeroComplementoPromocao;
      LinearLayoutCompat linearCamposNumeroComplementoPromocao = ViewBindings.findChildViewById(rootView, id);
      if (linearCamposNumeroComplementoPromocao == null) {
        break missingId;
      }

      id = R.id.linearCamposPerguntaRepostaBotao;
      LinearLayoutCompat linearCamposPerguntaRepostaBotao = ViewBindings.findChildViewById(rootView, id);
      if (linearCamposPerguntaRepostaBotao == null) {
        break missingId;
      }

      id = R.id.linearLayoutFormulario;
      LinearLayoutCompat linearLayoutFormulario = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFormulario == null) {
        break missingId;
      }

      id = R.id.textViewBairroPromocao;
      AppCompatTextView textViewBairroPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewBairroPromocao == null) {
        break missingId;
      }

      id = R.id.textViewCPFPromocao;
      AppCompatTextView textViewCPFPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewCPFPromocao == null) {
        break missingId;
      }

      id = R.id.textViewCepPromocao;
      AppCompatTextView textViewCepPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewCepPromocao == null) {
        break missingId;
      }

      id = R.id.textViewCidadePromocao;
      AppCompatTextView textViewCidadePromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewCidadePromocao == null) {
        break missingId;
      }

      id = R.id.textViewComplementoLogradouroPromocao;
      AppCompatTextView textViewComplementoLogradouroPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewComplementoLogradouroPromocao == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoPromocao;
      AppCompatTextView textViewEnderecoPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnderecoPromocao == null) {
        break missingId;
      }

      id = R.id.textViewEstadoPromocao;
      AppCompatTextView textViewEstadoPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstadoPromocao == null) {
        break missingId;
      }

      id = R.id.textViewLogradouroPromocao;
      AppCompatTextView textViewLogradouroPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogradouroPromocao == null) {
        break missingId;
      }

      id = R.id.textViewNomePromocao;
      AppCompatTextView textViewNomePromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomePromocao == null) {
        break missingId;
      }

      id = R.id.textViewNumeroLogradouroPromocao;
      AppCompatTextView textViewNumeroLogradouroPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumeroLogradouroPromocao == null) {
        break missingId;
      }

      id = R.id.textViewPerguntaPromocao;
      AppCompatTextView textViewPerguntaPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerguntaPromocao == null) {
        break missingId;
      }

      id = R.id.textViewRespostaPromocao;
      // Also an AppCompatEditText lookup, matching the field type despite the name.
      AppCompatEditText textViewRespostaPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewRespostaPromocao == null) {
        break missingId;
      }

      id = R.id.textViewTelefonePromocao;
      AppCompatTextView textViewTelefonePromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelefonePromocao == null) {
        break missingId;
      }

      // Last of the lookups. They run in field declaration order, so when several IDs are absent,
      // only the first in that order is reported.
      id = R.id.textViewTituloPromocao;
      AppCompatTextView textViewTituloPromocao = ViewBindings.findChildViewById(rootView, id);
      if (textViewTituloPromocao == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. Arguments follow the
      // constructor's parameter order, so adding or reordering a view means changing the fields,
      // the constructor and this call together.
      return new ActivityPromocaoBinding((ConstraintLayout) rootView, botaoParticiparDaPromocao,
          constraintCPFPromocao, constraintComponentesEndereco, constraintEmailPromocao,
          constraintFormulario, constraintNomePromocao, constraintTelefonePromocao,
          editTextEmailPromocao, iconeCPFPromocao, iconeEmailPromocao, iconeEnderecoPromocao,
          iconeEnderecoSetaPromocao, iconeLapisEditarEmail, iconeNomePromocao,
          iconeTelefonePromocao, linearCamposCepEstadoPromocao,
          linearCamposNumeroComplementoPromocao, linearCamposPerguntaRepostaBotao,
          linearLayoutFormulario, textViewBairroPromocao, textViewCPFPromocao, textViewCepPromocao,
          textViewCidadePromocao, textViewComplementoLogradouroPromocao, textViewEnderecoPromocao,
          textViewEstadoPromocao, textViewLogradouroPromocao, textViewNomePromocao,
          textViewNumeroLogradouroPromocao, textViewPerguntaPromocao, textViewRespostaPromocao,
          textViewTelefonePromocao, textViewTituloPromocao);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full
    // package:type/name form. For example, if iconeNomePromocao is absent, the message ends with
    // id/iconeNomePromocao.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding object exists for an incomplete tree, so callers never see a
    // null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
