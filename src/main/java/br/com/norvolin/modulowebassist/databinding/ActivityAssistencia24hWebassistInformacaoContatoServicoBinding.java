/*
 * Wraps one inflated layout resource,
 * activity_assistencia24h_webassist_informacao_contato_servico, as an object whose final fields
 * point at its required child views, so callers get typed views without repeated id lookups.
 * Control enters through either inflate overload, which builds the view tree and hands its root to
 * bind, or through bind directly for an already inflated tree. bind looks up every id in a fixed
 * order and throws on the first one absent, so a returned instance always has all twenty-eight
 * child fields filled. The instance holds no other state, and nothing here reads or changes view
 * contents.
 */
package br.com.norvolin.modulowebassist.databinding;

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

import br.com.norvolin.modulowebassist.R;

/**
 * Implements ViewBinding so generic code can call getRoot; the constructor is private, so
 * instances come only from bind, directly or through inflate.
 */
public final class ActivityAssistencia24hWebassistInformacaoContatoServicoBinding implements ViewBinding {
    /**
     * The view bind received, stored as ConstraintLayout; bind casts it, so a root of any other
     * type fails there with ClassCastException rather than later.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and assigned once by the constructor with a non-null lookup
     * result from bind; callers read them directly, and holding a binding keeps the whole view
     * tree reachable.
     */
    @NonNull
    public final AppCompatButton botaoProximoInformacaoContatoWebAssist;

    /**
     * Five container rows share this type; bind finds each by its own id, so two ids swapped in
     * the layout would swap these fields without any error as long as the types still match.
     */
    @NonNull
    public final ConstraintLayout constraintEventoWebAssist;

    @NonNull
    public final ConstraintLayout constraintNomeWebAssist;

    @NonNull
    public final ConstraintLayout constraintPrecisaDeAjudaWebAssist;

    @NonNull
    public final ConstraintLayout constraintServicoWebAssist;

    @NonNull
    public final ConstraintLayout constraintTelefoneWebAssist;

    /**
     * The two text inputs are only exposed here; any reading or checking of their text is done by
     * callers.
     */
    @NonNull
    public final AppCompatEditText editTextNome;

    @NonNull
    public final AppCompatEditText editTextTelefone;

    /**
     * One check icon per row; nothing in this class changes their image or visibility, so their
     * starting state is whatever the layout sets.
     */
    @NonNull
    public final AppCompatImageView iconeCheckEvento;

    @NonNull
    public final AppCompatImageView iconeCheckNome;

    @NonNull
    public final AppCompatImageView iconeCheckServico;

    @NonNull
    public final AppCompatImageView iconeCheckTelefone;

    @NonNull
    public final AppCompatImageView iconeEventoWebAssist;

    @NonNull
    public final AppCompatImageView iconeNomeWebAssist;

    @NonNull
    public final AppCompatImageView iconeOQueAconteceu;

    @NonNull
    public final AppCompatImageView iconePrecisaDeAjuda;

    @NonNull
    public final AppCompatImageView iconeServicoWebAssist;

    @NonNull
    public final AppCompatImageView iconeTelefoneWebAssist;

    @NonNull
    public final ConstraintLayout linearCamposContatoServico;

    /**
     * The spinners are returned as found; this class sets no adapter or listener on them.
     */
    @NonNull
    public final AppCompatSpinner spinnerEventoWebAssist;

    @NonNull
    public final AppCompatSpinner spinnerServicoWebAssist;

    /**
     * Text views, including the one named for an error message; bind only finds them and leaves
     * their text as the layout set it.
     */
    @NonNull
    public final AppCompatTextView txtMensagemErroWebAssist;

    @NonNull
    public final AppCompatTextView txtOQueAconteceu;

    @NonNull
    public final AppCompatTextView txtPrecisaDeAjuda;

    /**
     * Dividers are typed as plain View because nothing here needs subclass methods; a divider
     * replaced by another widget class still binds as long as it keeps its id.
     */
    @NonNull
    public final View viewDivisoriaEvento;

    @NonNull
    public final View viewDivisoriaNome;

    @NonNull
    public final View viewDivisoriaServico;

    @NonNull
    public final View viewDivisoriaTelefone;

    /**
     * Takes the root and then each child in the same order bind passes them; since many
     * neighbouring parameters share a type, a reordering on one side only would swap fields
     * without a compile error.
     */
    private ActivityAssistencia24hWebassistInformacaoContatoServicoBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton botaoProximoInformacaoContatoWebAssist, @NonNull ConstraintLayout constraintEventoWebAssist,
        @NonNull ConstraintLayout constraintNomeWebAssist,
        @NonNull ConstraintLayout constraintPrecisaDeAjudaWebAssist,
        @NonNull ConstraintLayout constraintServicoWebAssist,
        @NonNull ConstraintLayout constraintTelefoneWebAssist, @NonNull AppCompatEditText editTextNome,
        @NonNull AppCompatEditText editTextTelefone, @NonNull AppCompatImageView iconeCheckEvento,
        @NonNull AppCompatImageView iconeCheckNome, @NonNull AppCompatImageView iconeCheckServico,
        @NonNull AppCompatImageView iconeCheckTelefone, @NonNull AppCompatImageView iconeEventoWebAssist,
        @NonNull AppCompatImageView iconeNomeWebAssist, @NonNull AppCompatImageView iconeOQueAconteceu,
        @NonNull AppCompatImageView iconePrecisaDeAjuda,
        @NonNull AppCompatImageView iconeServicoWebAssist,
        @NonNull AppCompatImageView iconeTelefoneWebAssist,
        @NonNull ConstraintLayout linearCamposContatoServico,
        @NonNull AppCompatSpinner spinnerEventoWebAssist,
        @NonNull AppCompatSpinner spinnerServicoWebAssist,
        @NonNull AppCompatTextView txtMensagemErroWebAssist,
        @NonNull AppCompatTextView txtOQueAconteceu, @NonNull AppCompatTextView txtPrecisaDeAjuda,
        @NonNull View viewDivisoriaEvento, @NonNull View viewDivisoriaNome,
        @NonNull View viewDivisoriaServico, @NonNull View viewDivisoriaTelefone) {
        // Plain assignments with no checks: non-null is already guaranteed because bind breaks out
        // before reaching the constructor if any lookup returns null.
        this.rootView = rootView;
        this.botaoProximoInformacaoContatoWebAssist = botaoProximoInformacaoContatoWebAssist;
        this.constraintEventoWebAssist = constraintEventoWebAssist;
        this.constraintNomeWebAssist = constraintNomeWebAssist;
        this.constraintPrecisaDeAjudaWebAssist = constraintPrecisaDeAjudaWebAssist;
        this.constraintServicoWebAssist = constraintServicoWebAssist;
        this.constraintTelefoneWebAssist = constraintTelefoneWebAssist;
        this.editTextNome = editTextNome;
        this.editTextTelefone = editTextTelefone;
        this.iconeCheckEvento = iconeCheckEvento;
        this.iconeCheckNome = iconeCheckNome;
        this.iconeCheckServico = iconeCheckServico;
        this.iconeCheckTelefone = iconeCheckTelefone;
        this.iconeEventoWebAssist = iconeEventoWebAssist;
        this.iconeNomeWebAssist = iconeNomeWebAssist;
        this.iconeOQueAconteceu = iconeOQueAconteceu;
        this.iconePrecisaDeAjuda = iconePrecisaDeAjuda;
        this.iconeServicoWebAssist = iconeServicoWebAssist;
        this.iconeTelefoneWebAssist = iconeTelefoneWebAssist;
        this.linearCamposContatoServico = linearCamposContatoServico;
        this.spinnerEventoWebAssist = spinnerEventoWebAssist;
        this.spinnerServicoWebAssist = spinnerServicoWebAssist;
        this.txtMensagemErroWebAssist = txtMensagemErroWebAssist;
        this.txtOQueAconteceu = txtOQueAconteceu;
        this.txtPrecisaDeAjuda = txtPrecisaDeAjuda;
        this.viewDivisoriaEvento = viewDivisoriaEvento;
        this.viewDivisoriaNome = viewDivisoriaNome;
        this.viewDivisoriaServico = viewDivisoriaServico;
        this.viewDivisoriaTelefone = viewDivisoriaTelefone;
    }

    /**
     * Returns the same root that bind received, already narrowed to ConstraintLayout, on every
     * call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so layout_ attributes on the layout's root element are not
     * resolved against any parent; suited to a root that will be set as the whole content view.
     */
    @NonNull
    public static ActivityAssistencia24hWebassistInformacaoContatoServicoBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies LayoutParams for the inflated root even though inflation itself
     * never attaches; attachToParent true with a null parent throws NullPointerException at
     * addView, so callers that attach must pass a parent.
     */
    @NonNull
    public static ActivityAssistencia24hWebassistInformacaoContatoServicoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view separately keeps the returned view the layout
        // root; with true LayoutInflater would return the parent instead, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_informacao_contato_servico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so a layout lacking any required id fails here
        // with the same exception as a direct bind call.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout that contains every one of the twenty-eight ids
     * below it; otherwise it throws NullPointerException for the first absent id or
     * ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityAssistencia24hWebassistInformacaoContatoServicoBinding bind(
        @NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported.
        int id;
        // The labeled block gives all twenty-eight null checks one shared exit: any break skips
        // the return and falls through to the throw below with id still holding the failing
        // lookup.
        missingId: {
            // id is set before each lookup so that at a break it names the view just searched for;
            // if editTextNome and spinnerServicoWebAssist are both absent, the checks stop at
            // editTextNome, the seventh lookup, and only that id is reported.
            id = R.id.botaoProximoInformacaoContatoWebAssist;
            // The result type comes from the declared variable, so a view with this id but a
            // different class fails with ClassCastException at this assignment rather than giving
            // null.
            AppCompatButton botaoProximoInformacaoContatoWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (botaoProximoInformacaoContatoWebAssist == null) {
                break missingId;
            }

            id = R.id.constraintEventoWebAssist;
            ConstraintLayout constraintEventoWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (constraintEventoWebAssist == null) {
                break missingId;
            }

            id = R.id.constraintNomeWebAssist;
            ConstraintLayout constraintNomeWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (constraintNomeWebAssist == null) {
                break missingId;
            }

            id = R.id.constraintPrecisaDeAjudaWebAssist;
            ConstraintLayout constraintPrecisaDeAjudaWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (constraintPrecisaDeAjudaWebAssist == null) {
                break missingId;
            }

            id = R.id.constraintServicoWebAssist;
            ConstraintLayout constraintServicoWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (constraintServicoWebAssist == null) {
                break missingId;
            }

            id = R.id.constraintTelefoneWebAssist;
            ConstraintLayout constraintTelefoneWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (constraintTelefoneWebAssist == null) {
                break missingId;
            }

            id = R.id.editTextNome;
            AppCompatEditText editTextNome = ViewBindings.findChildViewById(rootView, id);
            if (editTextNome == null) {
                break missingId;
            }

            id = R.id.editTextTelefone;
            AppCompatEditText editTextTelefone = ViewBindings.findChildViewById(rootView, id);
            if (editTextTelefone == null) {
                break missingId;
            }

            id = R.id.iconeCheckEvento;
            AppCompatImageView iconeCheckEvento = ViewBindings.findChildViewById(rootView, id);
            if (iconeCheckEvento == null) {
                break missingId;
            }

            id = R.id.iconeCheckNome;
            AppCompatImageView iconeCheckNome = ViewBindings.findChildViewById(rootView, id);
            if (iconeCheckNome == null) {
                break missingId;
            }

            id = R.id.iconeCheckServico;
            AppCompatImageView iconeCheckServico = ViewBindings.findChildViewById(rootView, id);
            if (iconeCheckServico == null) {
                break missingId;
            }

            id = R.id.iconeCheckTelefone;
            AppCompatImageView iconeCheckTelefone = ViewBindings.findChildViewById(rootView, id);
            if (iconeCheckTelefone == null) {
                break missingId;
            }

            id = R.id.iconeEventoWebAssist;
            AppCompatImageView iconeEventoWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (iconeEventoWebAssist == null) {
                break missingId;
            }

            id = R.id.iconeNomeWebAssist;
            AppCompatImageView iconeNomeWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (iconeNomeWebAssist == null) {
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

            id = R.id.iconeServicoWebAssist;
            AppCompatImageView iconeServicoWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (iconeServicoWebAssist == null) {
                break missingId;
            }

            id = R.id.iconeTelefoneWebAssist;
            AppCompatImageView iconeTelefoneWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (iconeTelefoneWebAssist == null) {
                break missingId;
            }

            id = R.id.linearCamposContatoServico;
            ConstraintLayout linearCamposContatoServico = ViewBindings.findChildViewById(rootView, id);
            if (linearCamposContatoServico == null) {
                break missingId;
            }

            id = R.id.spinnerEventoWebAssist;
            AppCompatSpinner spinnerEventoWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEventoWebAssist == null) {
                break missingId;
            }

            id = R.id.spinnerServicoWebAssist;
            AppCompatSpinner spinnerServicoWebAssist = ViewBindings.findChildViewById(rootView, id);
            if (spinnerServicoWebAssist == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, so the text views come after both
            // spinners; this order, not the layout's, decides which id is reported when several
            // are absent.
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

            // Last lookup; getting past this check means all twenty-eight views were found.
            id = R.id.viewDivisoriaTelefone;
            View viewDivisoriaTelefone = ViewBindings.findChildViewById(rootView, id);
            if (viewDivisoriaTelefone == null) {
                break missingId;
            }

            // The root is cast only here, after every child check, so a tree that lacks a child
            // reports that id even if the root type is also wrong.
            return new ActivityAssistencia24hWebassistInformacaoContatoServicoBinding((ConstraintLayout) rootView,
                botaoProximoInformacaoContatoWebAssist, constraintEventoWebAssist,
                constraintNomeWebAssist, constraintPrecisaDeAjudaWebAssist, constraintServicoWebAssist,
                constraintTelefoneWebAssist, editTextNome, editTextTelefone, iconeCheckEvento,
                iconeCheckNome, iconeCheckServico, iconeCheckTelefone, iconeEventoWebAssist,
                iconeNomeWebAssist, iconeOQueAconteceu, iconePrecisaDeAjuda, iconeServicoWebAssist,
                iconeTelefoneWebAssist, linearCamposContatoServico, spinnerEventoWebAssist,
                spinnerServicoWebAssist, txtMensagemErroWebAssist, txtOQueAconteceu, txtPrecisaDeAjuda,
                viewDivisoriaEvento, viewDivisoriaNome, viewDivisoriaServico, viewDivisoriaTelefone);
        }
        // getResourceName gives a qualified name of the form package:id/entry, so the message
        // reads like "Missing required view with ID: <package>:id/editTextNome" and names the
        // layout entry to look at.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the signal for a tree that lacks a required view; a caller that
        // catches it can only tell which id from the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
