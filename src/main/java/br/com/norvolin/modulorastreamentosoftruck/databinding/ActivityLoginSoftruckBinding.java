/*
 * Binds the login screen layout to typed fields. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind, which can also be called directly on a root inflated
 * elsewhere. bind looks up each of the nine required child views by id and stores them in a holder
 * that cannot be changed. If any child is absent, it throws instead of returning a partial
 * binding, and the message names the first missing id.
 */
package br.com.norvolin.modulorastreamentosoftruck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentosoftruck.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind.
 */
public final class ActivityLoginSoftruckBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; bind casts the given root to
     * ConstraintLayout, so the layout's root element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoEntrarSoftruck;

    @NonNull
    public final FrameLayout frameLayoutSenhaSoftruck;

    @NonNull
    public final AppCompatImageView iconeOlhoSenhaSoftruck;

    @NonNull
    public final AppCompatImageView imageViewMapaSoftruck;

    @NonNull
    public final SwitchCompat switchLembrarSenhaSoftruck;

    @NonNull
    public final TextInputLayout textoLayoutLoginSoftruck;

    @NonNull
    public final TextInputLayout textoLayoutSenhaSoftruck;

    @NonNull
    public final TextInputEditText textoLoginSoftruck;

    @NonNull
    public final TextInputEditText textoSenhaSoftruck;

    private ActivityLoginSoftruckBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoEntrarSoftruck,
            @NonNull FrameLayout frameLayoutSenhaSoftruck,
            @NonNull AppCompatImageView iconeOlhoSenhaSoftruck,
            @NonNull AppCompatImageView imageViewMapaSoftruck,
            @NonNull SwitchCompat switchLembrarSenhaSoftruck,
            @NonNull TextInputLayout textoLayoutLoginSoftruck,
            @NonNull TextInputLayout textoLayoutSenhaSoftruck,
            @NonNull TextInputEditText textoLoginSoftruck,
            @NonNull TextInputEditText textoSenhaSoftruck) {
        this.rootView = rootView;
        this.botaoEntrarSoftruck = botaoEntrarSoftruck;
        this.frameLayoutSenhaSoftruck = frameLayoutSenhaSoftruck;
        this.iconeOlhoSenhaSoftruck = iconeOlhoSenhaSoftruck;
        this.imageViewMapaSoftruck = imageViewMapaSoftruck;
        this.switchLembrarSenhaSoftruck = switchLembrarSenhaSoftruck;
        this.textoLayoutLoginSoftruck = textoLayoutLoginSoftruck;
        this.textoLayoutSenhaSoftruck = textoLayoutSenhaSoftruck;
        this.textoLoginSoftruck = textoLoginSoftruck;
        this.textoSenhaSoftruck = textoSenhaSoftruck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
     * not resolved against any container.
     */
    @NonNull
    public static ActivityLoginSoftruckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginSoftruckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached (last argument false), and attaching is done separately by
        // addView below; so when attachToParent is true, parent must be non-null, or the addView
        // call fails with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_login_softruck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are found with ViewBindings.findChildViewById, which searches below the given root;
     * the root itself is only cast, never looked up by id.
     */
    @NonNull
    public static ActivityLoginSoftruckBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Each step writes its id into id before checking the result, so a break leaves id naming
        // exactly the view that failed, and reaching the return means all nine were found.
        // Example: if the switch is missing, the first four lookups succeed, id is left as
        // R.id.switchLembrarSenhaSoftruck, and control jumps past the return to the throw.
        missingId: {
            id = R.id.botaoEntrarSoftruck;
            AppCompatButton botaoEntrarSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (botaoEntrarSoftruck == null) {
                break missingId;
            }

            id = R.id.frameLayoutSenhaSoftruck;
            FrameLayout frameLayoutSenhaSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutSenhaSoftruck == null) {
                break missingId;
            }

            id = R.id.iconeOlhoSenhaSoftruck;
            AppCompatImageView iconeOlhoSenhaSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (iconeOlhoSenhaSoftruck == null) {
                break missingId;
            }

            id = R.id.imageViewMapaSoftruck;
            AppCompatImageView imageViewMapaSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMapaSoftruck == null) {
                break missingId;
            }

            id = R.id.switchLembrarSenhaSoftruck;
            SwitchCompat switchLembrarSenhaSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (switchLembrarSenhaSoftruck == null) {
                break missingId;
            }

            id = R.id.textoLayoutLoginSoftruck;
            TextInputLayout textoLayoutLoginSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoLayoutLoginSoftruck == null) {
                break missingId;
            }

            id = R.id.textoLayoutSenhaSoftruck;
            TextInputLayout textoLayoutSenhaSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoLayoutSenhaSoftruck == null) {
                break missingId;
            }

            id = R.id.textoLoginSoftruck;
            TextInputEditText textoLoginSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoLoginSoftruck == null) {
                break missingId;
            }

            id = R.id.textoSenhaSoftruck;
            TextInputEditText textoSenhaSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoSenhaSoftruck == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // every child was found.
            return new ActivityLoginSoftruckBinding((ConstraintLayout) rootView, botaoEntrarSoftruck,
                    frameLayoutSenhaSoftruck, iconeOlhoSenhaSoftruck, imageViewMapaSoftruck,
                    switchLembrarSenhaSoftruck, textoLayoutLoginSoftruck, textoLayoutSenhaSoftruck,
                    textoLoginSoftruck, textoSenhaSoftruck);
        }
        // Reached only after a break; it turns the numeric id into its resource name so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
