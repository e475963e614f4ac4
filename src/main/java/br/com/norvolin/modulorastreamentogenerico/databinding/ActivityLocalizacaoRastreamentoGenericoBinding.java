/*
 * Binds the activity_localizacao_rastreamento_generico layout, whose CoordinatorLayout root holds
 * four CardViews, four ConstraintLayouts, three AppCompatButtons, an image view and an included
 * layout. inflate builds the view tree from the resource and passes its root to bind. bind
 * resolves thirteen children in a fixed order and stops at the first one that is absent. The
 * included layout is bound again through ModalInformacoesComandoGenericoBinding, so callers reach
 * its views through a nested binding object. Every field is final and set once by the private
 * constructor, which only bind calls.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

public final class ActivityLocalizacaoRastreamentoGenericoBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; its type is
     * CoordinatorLayout because bind casts the view it receives to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CardView cardMapa3d;

    @NonNull
    public final CardView cardMapaGps;

    @NonNull
    public final CardView cardMapaPadrao;

    @NonNull
    public final CardView cardViewRelevo;

    @NonNull
    public final ConstraintLayout constraintCardMapa3D;

    @NonNull
    public final ConstraintLayout constraintCardMapaGps;

    @NonNull
    public final ConstraintLayout constraintCardMapaPadrao;

    @NonNull
    public final AppCompatImageView imagemMapaPower;

    /**
     * A nested binding rather than a raw View: bind wraps the included layout's root before this
     * object is built.
     */
    @NonNull
    public final ModalInformacoesComandoGenericoBinding includeLayoutLocalizacaoGenerico;

    @NonNull
    public final ConstraintLayout layoutRelevoGenerico;

    @NonNull
    public final AppCompatButton textoMapa3D;

    @NonNull
    public final AppCompatButton textoMapaGps;

    @NonNull
    public final AppCompatButton textoMapaPadrao;

    private ActivityLocalizacaoRastreamentoGenericoBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull CardView cardMapa3d,
        @NonNull CardView cardMapaGps,
        @NonNull CardView cardMapaPadrao,
        @NonNull CardView cardViewRelevo,
        @NonNull ConstraintLayout constraintCardMapa3D,
        @NonNull ConstraintLayout constraintCardMapaGps,
        @NonNull ConstraintLayout constraintCardMapaPadrao,
        @NonNull AppCompatImageView imagemMapaPower,
        @NonNull ModalInformacoesComandoGenericoBinding includeLayoutLocalizacaoGenerico,
        @NonNull ConstraintLayout layoutRelevoGenerico,
        @NonNull AppCompatButton textoMapa3D,
        @NonNull AppCompatButton textoMapaGps,
        @NonNull AppCompatButton textoMapaPadrao
    ) {
        this.rootView = rootView;
        this.cardMapa3d = cardMapa3d;
        this.cardMapaGps = cardMapaGps;
        this.cardMapaPadrao = cardMapaPadrao;
        this.cardViewRelevo = cardViewRelevo;
        this.constraintCardMapa3D = constraintCardMapa3D;
        this.constraintCardMapaGps = constraintCardMapaGps;
        this.constraintCardMapaPadrao = constraintCardMapaPadrao;
        this.imagemMapaPower = imagemMapaPower;
        this.includeLayoutLocalizacaoGenerico = includeLayoutLocalizacaoGenerico;
        this.layoutRelevoGenerico = layoutRelevoGenerico;
        this.textoMapa3D = textoMapa3D;
        this.textoMapaGps = textoMapaGps;
        this.textoMapaPadrao = textoMapaPadrao;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalizacaoRastreamentoGenericoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root gets no layout parameters from any
        // parent until something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalizacaoRastreamentoGenericoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates detached; when attachToParent is true the view is added by hand below,
        // and a null parent at that point throws.
        View root = inflater.inflate(R.layout.activity_localizacao_rastreamento_generico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalizacaoRastreamentoGenericoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path after it can still read the last
        // id that was tried.
        int id;
        missingId:
        {
            // Lookups run in field-declaration order; if both cardMapa3d and cardMapaGps were
            // absent, the break happens here and only cardMapa3d is reported.
            id = R.id.cardMapa3d;
            CardView cardMapa3d = ViewBindings.findChildViewById(rootView, id);
            if (cardMapa3d == null) {
                break missingId;
            }

            id = R.id.cardMapaGps;
            CardView cardMapaGps = ViewBindings.findChildViewById(rootView, id);
            if (cardMapaGps == null) {
                break missingId;
            }

            id = R.id.cardMapaPadrao;
            CardView cardMapaPadrao = ViewBindings.findChildViewById(rootView, id);
            if (cardMapaPadrao == null) {
                break missingId;
            }

            id = R.id.cardViewRelevo;
            CardView cardViewRelevo = ViewBindings.findChildViewById(rootView, id);
            if (cardViewRelevo == null) {
                break missingId;
            }

            id = R.id.constraintCardMapa3D;
            ConstraintLayout constraintCardMapa3D = ViewBindings.findChildViewById(rootView, id);
            if (constraintCardMapa3D == null) {
                break missingId;
            }

            id = R.id.constraintCardMapaGps;
            ConstraintLayout constraintCardMapaGps = ViewBindings.findChildViewById(rootView, id);
            if (constraintCardMapaGps == null) {
                break missingId;
            }

            id = R.id.constraintCardMapaPadrao;
            ConstraintLayout constraintCardMapaPadrao = ViewBindings.findChildViewById(rootView, id);
            if (constraintCardMapaPadrao == null) {
                break missingId;
            }

            id = R.id.imagemMapaPower;
            AppCompatImageView imagemMapaPower = ViewBindings.findChildViewById(rootView, id);
            if (imagemMapaPower == null) {
                break missingId;
            }

            id = R.id.includeLayoutLocalizacaoGenerico;
            // Fetched as a plain View; the nested bind below decides how to read the included
            // layout's root.
            View includeLayoutLocalizacaoGenerico = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutLocalizacaoGenerico == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from the nested bind surfaces
            // before layoutRelevoGenerico or the buttons are checked, and it propagates out of
            // this method unchanged.
            ModalInformacoesComandoGenericoBinding binding_includeLayoutLocalizacaoGenerico = ModalInformacoesComandoGenericoBinding.bind(includeLayoutLocalizacaoGenerico);

            id = R.id.layoutRelevoGenerico;
            ConstraintLayout layoutRelevoGenerico = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelevoGenerico == null) {
                break missingId;
            }

            id = R.id.textoMapa3D;
            AppCompatButton textoMapa3D = ViewBindings.findChildViewById(rootView, id);
            if (textoMapa3D == null) {
                break missingId;
            }

            id = R.id.textoMapaGps;
            AppCompatButton textoMapaGps = ViewBindings.findChildViewById(rootView, id);
            if (textoMapaGps == null) {
                break missingId;
            }

            id = R.id.textoMapaPadrao;
            AppCompatButton textoMapaPadrao = ViewBindings.findChildViewById(rootView, id);
            if (textoMapaPadrao == null) {
                break missingId;
            }

            // The cast happens only after every child lookup succeeded; a root of another class
            // passed to bind throws ClassCastException here.
            return new ActivityLocalizacaoRastreamentoGenericoBinding((CoordinatorLayout) rootView, cardMapa3d,
                    cardMapaGps, cardMapaPadrao, cardViewRelevo, constraintCardMapa3D, constraintCardMapaGps,
                    constraintCardMapaPadrao, imagemMapaPower, binding_includeLayoutLocalizacaoGenerico,
                    layoutRelevoGenerico, textoMapa3D, textoMapaGps, textoMapaPadrao);
        }
        // Reached only through a break. getResourceName returns the package:type/entry form, so a
        // missing cardMapaGps yields a message ending in ":id/cardMapaGps".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
