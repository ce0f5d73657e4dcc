/*
 * Wraps the include_home_module_19 layout, keeping its ConstraintLayout root, a RecyclerView and a
 * view under view_home_schoolbag_more. Each inflate variant inflates the layout and hands the root
 * to bind, which looks up both children and passes them to the private constructor. Callers then
 * use the public final fields directly, and getRoot returns the same root that bind received.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeHomeModule19Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so the lookup accepts any widget class under this id without a
     * narrowing cast.
     */
    @NonNull
    public final View viewHomeSchoolbagMore;

    private IncludeHomeModule19Binding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull View viewHomeSchoolbagMore) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewHomeSchoolbagMore = viewHomeSchoolbagMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater does not build layout parameters for the inflated root,
     * so the XML sizing of the root applies only once a container adds it.
     */
    @NonNull
    public static IncludeHomeModule19Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHomeModule19Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_home_module_19, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHomeModule19Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // recycler_view is checked before view_home_schoolbag_more; if both are absent, the
        // exception names only recycler_view, because the first null breaks out before the second
        // id is assigned.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_home_schoolbag_more;
            View viewHomeSchoolbagMore = rootView.findViewById(id);
            if (viewHomeSchoolbagMore == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; any other root
            // type fails here with ClassCastException after both children were found.
            return new IncludeHomeModule19Binding((ConstraintLayout) rootView, recyclerView,
                    viewHomeSchoolbagMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
