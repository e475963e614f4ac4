/*
 * Binds the views of one history list item layout, R.layout.item_adapter_historico_mck, to typed
 * fields, so an adapter can fill a row without doing its own id lookups. Callers get an instance
 * from an inflate method, which inflates that layout and passes the root to bind, or they call
 * bind directly on a view already inflated from it. bind looks up seventeen child views by id in a
 * fixed order and passes them, with the root, to the private constructor. If any lookup returns
 * null, bind throws instead of building a partial binding. After construction the fields never
 * change, and getRoot returns the inflated ConstraintLayout.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

/**
 * LAYOUT DE ITEM ADAPTER DE ATENDIMENTOS ANTERIORES
 *
 */
public final class ItemAdapterHistoricoMckBinding implements ViewBinding {

    /**
     * Every public view field below is assigned once, from the lookup of the same name in bind.
     * Because bind throws before construction if any view is missing, callers may read these
     * fields without null checks for as long as the binding lives.
     */
    @NonNull
    public final ConstraintLayout constraintAtendimentoEDataItemHistoricoMCK;
    @NonNull
    public final ConstraintLayout constraintAtendimentoItemHistoricoMCK;
    @NonNull
    public final ConstraintLayout constraintDadosAtendimentoItemHistoricoMCK;
    @NonNull
    public final ConstraintLayout constraintEventoItemHistoricoMCK;
    @NonNull
    public final ConstraintLayout constraintItemAtendimento;
    @NonNull
    public final ConstraintLayout constraintSituacaoItemHistoricoMCK;
    @NonNull
    public final AppCompatImageView imageViewChevronItemHistoricoMCK;
    @NonNull
    public final AppCompatImageView imageViewEventoItemHistoricoMCK;
    @NonNull
    public final AppCompatImageView imageViewServicoItemHistoricoMCK;
    @NonNull
    public final AppCompatImageView imageViewSituacaoItemHistoricoMCK;
    @NonNull
    public final AppCompatTextView textViewAtendimentoItemHistoricoMCK;
    @NonNull
    public final AppCompatTextView textViewCausaItemHistoricoMCK;
    @NonNull
    public final AppCompatTextView textViewDataAtendimentoItemHistoricoMCK;
    @NonNull
    public final AppCompatTextView textViewPrevisaoItemHistoricoMCK;
    @NonNull
    public final AppCompatTextView textViewProtocoloItemHistoricoMCK;
    @NonNull
    public final AppCompatTextView textViewStatusItemHistoricoMCK;
    @NonNull
    public final View viewDivisoriaItemHistoricoMCK;
    /**
     * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
     * the root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance and every argument comes from a
     * successful lookup. The parameter order must match the call in bind exactly: several
     * parameters share a type, so a swap would compile silently and bind the wrong widgets.
     */
    private ItemAdapterHistoricoMckBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout constraintAtendimentoEDataItemHistoricoMCK,
                                           @NonNull ConstraintLayout constraintAtendimentoItemHistoricoMCK,
                                           @NonNull ConstraintLayout constraintDadosAtendimentoItemHistoricoMCK,
                                           @NonNull ConstraintLayout constraintEventoItemHistoricoMCK,
                                           @NonNull ConstraintLayout constraintItemAtendimento,
                                           @NonNull ConstraintLayout constraintSituacaoItemHistoricoMCK,
                                           @NonNull AppCompatImageView imageViewChevronItemHistoricoMCK,
                                           @NonNull AppCompatImageView imageViewEventoItemHistoricoMCK,
                                           @NonNull AppCompatImageView imageViewServicoItemHistoricoMCK,
                                           @NonNull AppCompatImageView imageViewSituacaoItemHistoricoMCK,
                                           @NonNull AppCompatTextView textViewAtendimentoItemHistoricoMCK,
                                           @NonNull AppCompatTextView textViewCausaItemHistoricoMCK,
                                           @NonNull AppCompatTextView textViewDataAtendimentoItemHistoricoMCK,
                                           @NonNull AppCompatTextView textViewPrevisaoItemHistoricoMCK,
                                           @NonNull AppCompatTextView textViewProtocoloItemHistoricoMCK,
                                           @NonNull AppCompatTextView textViewStatusItemHistoricoMCK,
                                           @NonNull View viewDivisoriaItemHistoricoMCK) {
        this.rootView = rootView;
        this.constraintAtendimentoEDataItemHistoricoMCK = constraintAtendimentoEDataItemHistoricoMCK;
        this.constraintAtendimentoItemHistoricoMCK = constraintAtendimentoItemHistoricoMCK;
        this.constraintDadosAtendimentoItemHistoricoMCK = constraintDadosAtendimentoItemHistoricoMCK;
        this.constraintEventoItemHistoricoMCK = constraintEventoItemHistoricoMCK;
        this.constraintItemAtendimento = constraintItemAtendimento;
        this.constraintSituacaoItemHistoricoMCK = constraintSituacaoItemHistoricoMCK;
        this.imageViewChevronItemHistoricoMCK = imageViewChevronItemHistoricoMCK;
        this.imageViewEventoItemHistoricoMCK = imageViewEventoItemHistoricoMCK;
        this.imageViewServicoItemHistoricoMCK = imageViewServicoItemHistoricoMCK;
        this.imageViewSituacaoItemHistoricoMCK = imageViewSituacaoItemHistoricoMCK;
        this.textViewAtendimentoItemHistoricoMCK = textViewAtendimentoItemHistoricoMCK;
        this.textViewCausaItemHistoricoMCK = textViewCausaItemHistoricoMCK;
        this.textViewDataAtendimentoItemHistoricoMCK = textViewDataAtendimentoItemHistoricoMCK;
        this.textViewPrevisaoItemHistoricoMCK = textViewPrevisaoItemHistoricoMCK;
        this.textViewProtocoloItemHistoricoMCK = textViewProtocoloItemHistoricoMCK;
        this.textViewStatusItemHistoricoMCK = textViewStatusItemHistoricoMCK;
        this.viewDivisoriaItemHistoricoMCK = viewDivisoriaItemHistoricoMCK;
    }

    /**
     * Passing a null parent means LayoutInflater builds no layout params for the root from its
     * layout_ attributes, and the view is returned unattached.
     */
    @NonNull
    public static ItemAdapterHistoricoMckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is then added to it
     * directly.
     */
    @NonNull
    public static ItemAdapterHistoricoMckBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params of the parent's
        // type. Attachment is left false here so the inflater returns the item view itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_adapter_historico_mck, parent, false);
        // Attaching by hand after inflation keeps root pointing at the item view, which is what
        // bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of a view inflated from this layout. It works for any view that
     * holds all seventeen ids, whether the view came from inflate or from elsewhere.
     */
    @NonNull
    public static ItemAdapterHistoricoMckBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // A break out of this block skips the constructor call and falls through to the error code
        // after it. Returning from inside the block is the only success path.
        missingId:
        {
            // Each step assigns id before its lookup, so the error message names the view that is
            // actually missing. For example, if the six ConstraintLayouts are found but
            // imageViewChevronItemHistoricoMCK is not, id still equals
            // R.id.imageViewChevronItemHistoricoMCK when the break runs, and the exception reports
            // that name.
            id = R.id.constraintAtendimentoEDataItemHistoricoMCK;
            // The generic result of findChildViewById is inferred from the declared variable type.
            // A view that has this id but a different class therefore fails with a
            // ClassCastException at this assignment, not with a null.
            ConstraintLayout constraintAtendimentoEDataItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (constraintAtendimentoEDataItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.constraintAtendimentoItemHistoricoMCK;
            ConstraintLayout constraintAtendimentoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (constraintAtendimentoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.constraintDadosAtendimentoItemHistoricoMCK;
            ConstraintLayout constraintDadosAtendimentoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (constraintDadosAtendimentoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.constraintEventoItemHistoricoMCK;
            ConstraintLayout constraintEventoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (constraintEventoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.constraintItemAtendimento;
            ConstraintLayout constraintItemAtendimento =
                ViewBindings.findChildViewById(rootView, id);
            if (constraintItemAtendimento == null) {
                break missingId;
            }

            id = R.id.constraintSituacaoItemHistoricoMCK;
            ConstraintLayout constraintSituacaoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (constraintSituacaoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.imageViewChevronItemHistoricoMCK;
            AppCompatImageView imageViewChevronItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (imageViewChevronItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.imageViewEventoItemHistoricoMCK;
            AppCompatImageView imageViewEventoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (imageViewEventoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.imageViewServicoItemHistoricoMCK;
            AppCompatImageView imageViewServicoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (imageViewServicoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.imageViewSituacaoItemHistoricoMCK;
            AppCompatImageView imageViewSituacaoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (imageViewSituacaoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.textViewAtendimentoItemHistoricoMCK;
            AppCompatTextView textViewAtendimentoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (textViewAtendimentoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.textViewCausaItemHistoricoMCK;
            AppCompatTextView textViewCausaItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (textViewCausaItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.textViewDataAtendimentoItemHistoricoMCK;
            AppCompatTextView textViewDataAtendimentoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (textViewDataAtendimentoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.textViewPrevisaoItemHistoricoMCK;
            AppCompatTextView textViewPrevisaoItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (textViewPrevisaoItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.textViewProtocoloItemHistoricoMCK;
            AppCompatTextView textViewProtocoloItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (textViewProtocoloItemHistoricoMCK == null) {
                break missingId;
            }

            id = R.id.textViewStatusItemHistoricoMCK;
            AppCompatTextView textViewStatusItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (textViewStatusItemHistoricoMCK == null) {
                break missingId;
            }

            // Declared as a plain View, so a widget of any type with this id satisfies the lookup.
            id = R.id.viewDivisoriaItemHistoricoMCK;
            View viewDivisoriaItemHistoricoMCK =
                ViewBindings.findChildViewById(rootView, id);
            if (viewDivisoriaItemHistoricoMCK == null) {
                break missingId;
            }

            // The root is cast, not looked up: bind needs the layout's top element to be a
            // ConstraintLayout, and a root of another type fails here with a ClassCastException.
            return new ItemAdapterHistoricoMckBinding((ConstraintLayout) rootView,
                constraintAtendimentoEDataItemHistoricoMCK, constraintAtendimentoItemHistoricoMCK,
                constraintDadosAtendimentoItemHistoricoMCK, constraintEventoItemHistoricoMCK,
                constraintItemAtendimento, constraintSituacaoItemHistoricoMCK,
                imageViewChevronItemHistoricoMCK, imageViewEventoItemHistoricoMCK,
                imageViewServicoItemHistoricoMCK, imageViewSituacaoItemHistoricoMCK,
                textViewAtendimentoItemHistoricoMCK, textViewCausaItemHistoricoMCK,
                textViewDataAtendimentoItemHistoricoMCK, textViewPrevisaoItemHistoricoMCK,
                textViewProtocoloItemHistoricoMCK, textViewStatusItemHistoricoMCK,
                viewDivisoriaItemHistoricoMCK);
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:type/entry name, so the message points at the layout entry rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes the failure surface at bind time, rather than later as a null field
        // dereferenced in the adapter.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same instance passed to the constructor, which is the view that inflate
        // attached or returned.
        return rootView;
    }
}
