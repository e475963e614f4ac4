/*
 * Binds the layout activity_localizacao_softruck to typed fields: the root ConstraintLayout plus
 * 17 child views (buttons, cards, constraint layouts, images and text views). Instances are
 * created only through the static factories, because the constructor is private. inflate builds
 * the view tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * fails with an exception naming the first id it cannot find. Callers then use getRoot as the
 * content view and reach the children through the public fields without calling findViewById.
 */
package br.com.norvolin.modulorastreamentosoftruck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentosoftruck.R;

public final class ActivityLocalizacaoSoftruckBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so the layout's root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and set once by the constructor. Since bind only
     * constructs after all lookups succeed, none of them is null on a built instance.
     */
    @NonNull
    public final AppCompatButton botaoAtualizarPosicaoLocalizacaoSoftruck;

    @NonNull
    public final CardView cardViewMapa3dSoftruck;

    @NonNull
    public final CardView cardViewMapaGpsSoftruck;

    @NonNull
    public final CardView cardViewMapaPadraoSoftruck;

    @NonNull
    public final CardView cardViewRelevoSoftruck;

    @NonNull
    public final ConstraintLayout constraintCardMapa3D;

    @NonNull
    public final ConstraintLayout constraintCardMapaGps;

    @NonNull
    public final ConstraintLayout constraintCardMapaPadrao;

    @NonNull
    public final ConstraintLayout constraintLayoutEnderecoSoftruck;

    @NonNull
    public final AppCompatImageView iconePinoLocalizacaoSoftruck;

    @NonNull
    public final AppCompatImageView imagemMapaSoftruck;

    @NonNull
    public final ConstraintLayout layoutRelevoSoftruck;

    @NonNull
    public final AppCompatTextView textoEnderecoLocalizacaoSoftruck;

    @NonNull
    public final AppCompatTextView textoLocalizacaoAtualSoftruck;

    @NonNull
    public final AppCompatButton textoMapa3DSoftruck;

    @NonNull
    public final AppCompatButton textoMapaGpsSoftruck;

    @NonNull
    public final AppCompatButton textoMapaPadraoSoftruck;

    /**
     * Only stores the references. All checking happens in bind before this is called, so the
     * arguments arrive already non-null.
     */
    private ActivityLocalizacaoSoftruckBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoAtualizarPosicaoLocalizacaoSoftruck,
            @NonNull CardView cardViewMapa3dSoftruck, @NonNull CardView cardViewMapaGpsSoftruck,
            @NonNull CardView cardViewMapaPadraoSoftruck, @NonNull CardView cardViewRelevoSoftruck,
            @NonNull ConstraintLayout constraintCardMapa3D,
            @NonNull ConstraintLayout constraintCardMapaGps,
            @NonNull ConstraintLayout constraintCardMapaPadrao,
            @NonNull ConstraintLayout constraintLayoutEnderecoSoftruck,
            @NonNull AppCompatImageView iconePinoLocalizacaoSoftruck,
            @NonNull AppCompatImageView imagemMapaSoftruck,
            @NonNull ConstraintLayout layoutRelevoSoftruck,
            @NonNull AppCompatTextView textoEnderecoLocalizacaoSoftruck,
            @NonNull AppCompatTextView textoLocalizacaoAtualSoftruck,
            @NonNull AppCompatButton textoMapa3DSoftruck,
            @NonNull AppCompatButton textoMapaGpsSoftruck,
            @NonNull AppCompatButton textoMapaPadraoSoftruck) {
        this.rootView = rootView;
        this.botaoAtualizarPosicaoLocalizacaoSoftruck = botaoAtualizarPosicaoLocalizacaoSoftruck;
        this.cardViewMapa3dSoftruck = cardViewMapa3dSoftruck;
        this.cardViewMapaGpsSoftruck = cardViewMapaGpsSoftruck;
        this.cardViewMapaPadraoSoftruck = cardViewMapaPadraoSoftruck;
        this.cardViewRelevoSoftruck = cardViewRelevoSoftruck;
        this.constraintCardMapa3D = constraintCardMapa3D;
        this.constraintCardMapaGps = constraintCardMapaGps;
        this.constraintCardMapaPadrao = constraintCardMapaPadrao;
        this.constraintLayoutEnderecoSoftruck = constraintLayoutEnderecoSoftruck;
        this.iconePinoLocalizacaoSoftruck = iconePinoLocalizacaoSoftruck;
        this.imagemMapaSoftruck = imagemMapaSoftruck;
        this.layoutRelevoSoftruck = layoutRelevoSoftruck;
        this.textoEnderecoLocalizacaoSoftruck = textoEnderecoLocalizacaoSoftruck;
        this.textoLocalizacaoAtualSoftruck = textoLocalizacaoAtualSoftruck;
        this.textoMapa3DSoftruck = textoMapa3DSoftruck;
        this.textoMapaGpsSoftruck = textoMapaGpsSoftruck;
        this.textoMapaPadraoSoftruck = textoMapaPadraoSoftruck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received. This is the view to pass to
        // setContentView or to add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityLocalizacaoSoftruckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. Per LayoutInflater rules, this means layout
        // params declared on the root element are not applied from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalizacaoSoftruckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so the returned view is
        // the layout's own root and not the parent. bind needs that root to cast it and search
        // inside it.
        View root = inflater.inflate(R.layout.activity_localizacao_softruck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All child lookups and validation are delegated to bind, so inflate and bind behave the
        // same once a root exists.
        return bind(root);
    }

    /**
     * Accepts any view whose tree was built from this layout, for example one inflated elsewhere.
     * It returns a binding or throws; it never returns null.
     */
    @NonNull
    public static ActivityLocalizacaoSoftruckBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        // The 17 lookups run in a fixed order, and the first null ends the block with id still
        // holding that lookup's id. If both cardViewMapaGpsSoftruck and imagemMapaSoftruck were
        // absent, id would hold R.id.cardViewMapaGpsSoftruck, and only that name would appear in
        // the error.
        missingId: {
            id = R.id.botaoAtualizarPosicaoLocalizacaoSoftruck;
            // The lookup searches the children of rootView by id and returns null when the id is
            // not in the tree. Each found view is typed by the local variable's declared class.
            AppCompatButton botaoAtualizarPosicaoLocalizacaoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (botaoAtualizarPosicaoLocalizacaoSoftruck == null) {
                break missingId;
            }

            id = R.id.cardViewMapa3dSoftruck;
            CardView cardViewMapa3dSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMapa3dSoftruck == null) {
                break missingId;
            }

            id = R.id.cardViewMapaGpsSoftruck;
            CardView cardViewMapaGpsSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMapaGpsSoftruck == null) {
                break missingId;
            }

            id = R.id.cardViewMapaPadraoSoftruck;
            CardView cardViewMapaPadraoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMapaPadraoSoftruck == null) {
                break missingId;
            }

            id = R.id.cardViewRelevoSoftruck;
            CardView cardViewRelevoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (cardViewRelevoSoftruck == null) {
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

            id = R.id.constraintLayoutEnderecoSoftruck;
            ConstraintLayout constraintLayoutEnderecoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutEnderecoSoftruck == null) {
                break missingId;
            }

            id = R.id.iconePinoLocalizacaoSoftruck;
            AppCompatImageView iconePinoLocalizacaoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (iconePinoLocalizacaoSoftruck == null) {
                break missingId;
            }

            id = R.id.imagemMapaSoftruck;
            AppCompatImageView imagemMapaSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (imagemMapaSoftruck == null) {
                break missingId;
            }

            id = R.id.layoutRelevoSoftruck;
            ConstraintLayout layoutRelevoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelevoSoftruck == null) {
                break missingId;
            }

            id = R.id.textoEnderecoLocalizacaoSoftruck;
            AppCompatTextView textoEnderecoLocalizacaoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoEnderecoLocalizacaoSoftruck == null) {
                break missingId;
            }

            id = R.id.textoLocalizacaoAtualSoftruck;
            AppCompatTextView textoLocalizacaoAtualSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoLocalizacaoAtualSoftruck == null) {
                break missingId;
            }

            id = R.id.textoMapa3DSoftruck;
            AppCompatButton textoMapa3DSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoMapa3DSoftruck == null) {
                break missingId;
            }

            id = R.id.textoMapaGpsSoftruck;
            AppCompatButton textoMapaGpsSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoMapaGpsSoftruck == null) {
                break missingId;
            }

            id = R.id.textoMapaPadraoSoftruck;
            AppCompatButton textoMapaPadraoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoMapaPadraoSoftruck == null) {
                break missingId;
            }

            // Reached only when all 17 lookups returned non-null views. The cast fails with a
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityLocalizacaoSoftruckBinding((ConstraintLayout) rootView,
                    botaoAtualizarPosicaoLocalizacaoSoftruck, cardViewMapa3dSoftruck,
                    cardViewMapaGpsSoftruck, cardViewMapaPadraoSoftruck, cardViewRelevoSoftruck,
                    constraintCardMapa3D, constraintCardMapaGps, constraintCardMapaPadrao,
                    constraintLayoutEnderecoSoftruck, iconePinoLocalizacaoSoftruck,
                    imagemMapaSoftruck, layoutRelevoSoftruck, textoEnderecoLocalizacaoSoftruck,
                    textoLocalizacaoAtualSoftruck, textoMapa3DSoftruck, textoMapaGpsSoftruck,
                    textoMapaPadraoSoftruck);
        }
        // Runs only after a break out of the labeled block. getResourceName turns the numeric id
        // into its readable "package:id/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled with an unchecked NullPointerException, so callers are not forced
        // to catch it and a layout mismatch surfaces at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
