/*
 * Wraps the item_motivo layout in typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up each required child by ID and stores it in a public final field for callers
 * to fill in. The root must be a ConstraintLayout and also serves as constraintItemMotivo. bind
 * either returns a holder with every field non-null or throws, so callers never receive a partly
 * bound instance.
 */
package br.com.norvolin.modulofaleconosco.databinding;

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

import br.com.norvolin.modulofaleconosco.R;

public final class ItemMotivoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root once and passes it twice, so no separate child
     * with this ID is looked up.
     */
    @NonNull
    public final ConstraintLayout constraintItemMotivo;

    @NonNull
    public final AppCompatImageView iconeRadioItem;

    @NonNull
    public final LinearLayoutCompat linearItemMotivo;

    @NonNull
    public final AppCompatTextView textoRadioItem;

    private ItemMotivoBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout constraintItemMotivo,
                             @NonNull AppCompatImageView iconeRadioItem,
                             @NonNull LinearLayoutCompat linearItemMotivo,
                             @NonNull AppCompatTextView textoRadioItem) {
        this.rootView = rootView;
        this.constraintItemMotivo = constraintItemMotivo;
        this.iconeRadioItem = iconeRadioItem;
        this.linearItemMotivo = linearItemMotivo;
        this.textoRadioItem = textoRadioItem;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMotivoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMotivoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflation always uses attach false and the view is added by hand afterwards, so root
        // stays the layout's own root rather than the parent, which is the view bind must search
        // under.
        View root = inflater.inflate(R.layout.item_motivo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMotivoBinding bind(@NonNull View rootView) {
        ConstraintLayout constraintItemMotivo = (ConstraintLayout) rootView;

        int id;
        // Each lookup stores its ID in id before searching, and a break skips the return with id
        // still naming the first view not found. For example, if linearItemMotivo is absent, id
        // holds R.id.linearItemMotivo and textoRadioItem is never searched.
        missingId: {
            id = R.id.iconeRadioItem;
            AppCompatImageView iconeRadioItem = ViewBindings.findChildViewById(rootView, id);
            if (iconeRadioItem == null) break missingId;

            id = R.id.linearItemMotivo;
            LinearLayoutCompat linearItemMotivo = ViewBindings.findChildViewById(rootView, id);
            if (linearItemMotivo == null) break missingId;

            id = R.id.textoRadioItem;
            AppCompatTextView textoRadioItem = ViewBindings.findChildViewById(rootView, id);
            if (textoRadioItem == null) break missingId;

            return new ItemMotivoBinding((ConstraintLayout) rootView, constraintItemMotivo, iconeRadioItem,
                    linearItemMotivo, textoRadioItem);
        }
        // Converts the numeric ID to its resource name so the exception message says which view
        // the layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
