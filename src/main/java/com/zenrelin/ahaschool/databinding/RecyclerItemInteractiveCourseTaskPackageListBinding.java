/*
 * Binds the recycler_item_interactive_course_task_package_list layout, exposing a divider image
 * and a nested list under a ConstraintLayout root. Both inflate overloads delegate to bind. bind
 * finds the divider first and then the list; only when both exist does it cast the root and build
 * the instance. Otherwise it throws with the resource name of the first missing ID.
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
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemInteractiveCourseTaskPackageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OutLineImageView ivPointDivider;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerItemInteractiveCourseTaskPackageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull OutLineImageView ivPointDivider, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivPointDivider = ivPointDivider;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemInteractiveCourseTaskPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseTaskPackageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used only for layout params here; attachToParent true also calls
        // addView on it, so that case needs a parent.
        View root = inflater.inflate(R.layout.recycler_item_interactive_course_task_package_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseTaskPackageListBinding bind(@NonNull View rootView) {
        int id;
        // The divider is checked before the list, so if both are absent the message names
        // iv_point_divider.
        missingId: {
            OutLineImageView ivPointDivider = rootView.findViewById(R.id.iv_point_divider);
            if (ivPointDivider == null) {
                id = R.id.iv_point_divider;
                break missingId;
            }

            // The ID recycler_view is reused by other row layouts, but findViewById searches only
            // under this root, so the result is this layout's own list.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed, and the cast
            // throws ClassCastException if the layout's root is some other type.
            return new RecyclerItemInteractiveCourseTaskPackageListBinding((ConstraintLayout) rootView,
                    ivPointDivider, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
