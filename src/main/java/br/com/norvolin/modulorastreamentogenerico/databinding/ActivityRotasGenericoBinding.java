/*
 * Binds the activity_rotas_generico layout, a ConstraintLayout root holding a MaterialDivider, a
 * TabLayout and a ViewPager2. inflate builds the tree from the resource and passes its root to
 * bind. bind looks the three children up in order and constructs the object only when all are
 * found. The first missing id ends the lookups with a NullPointerException naming it.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.norvolin.modulorastreamentogenerico.R;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRotasGenericoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other public fields, final and assigned once in the constructor, so it always
     * refers to the view found at bind time.
     */
    @NonNull
    public final MaterialDivider dividerRotas;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityRotasGenericoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialDivider dividerRotas,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.dividerRotas = dividerRotas;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRotasGenericoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRotasGenericoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater never attaches; when attachToParent is true, addView below does it, and a
        // null parent then throws.
        View root = inflater.inflate(R.layout.activity_rotas_generico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRotasGenericoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup records its id before searching, so a failure at any step leaves id
            // pointing at the view that was not found.
            id = R.id.dividerRotas;
            MaterialDivider dividerRotas = ViewBindings.findChildViewById(rootView, id);
            if (dividerRotas == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast to ConstraintLayout fails
            // with ClassCastException for another root class.
            return new ActivityRotasGenericoBinding((ConstraintLayout) rootView, dividerRotas, tabLayout, viewPager);
        }
        // For a layout lacking tabLayout, id is R.id.tabLayout here and the message ends in
        // ":id/tabLayout"; viewPager is never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
