/*
 * Holds the root ConstraintLayout of the include_home_module_18 layout together with its
 * llPlaceHolder and recyclerView children, so callers reach them without repeated lookups. Both
 * inflate variants inflate that layout and pass its root to bind. bind finds each child by id and
 * builds the instance through the private constructor. bind can also be called alone to wrap a
 * root that was inflated elsewhere.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeHomeModule18Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llPlaceHolder;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind after each reference has been checked for null;
     * the fields are final and keep these views for the binding's lifetime.
     */
    private IncludeHomeModule18Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llPlaceHolder,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.llPlaceHolder = llPlaceHolder;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHomeModule18Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, because LayoutInflater returns the parent
     * rather than the inflated layout when it attaches; adding the root afterwards keeps bind
     * working on the layout's own root. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static IncludeHomeModule18Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_home_module_18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHomeModule18Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Children are looked up in order, and the first missing one ends the block with id still
        // holding its value. For example, if ll_place_holder is found but recycler_view is not,
        // the exception message carries recycler_view's resource name.
        missingId: {
            id = R.id.ll_place_holder;
            LinearLayout llPlaceHolder = rootView.findViewById(id);
            if (llPlaceHolder == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new IncludeHomeModule18Binding((ConstraintLayout) rootView, llPlaceHolder, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
