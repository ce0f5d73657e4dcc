/*
 * Binds the recycler_item_interactive_course_task_list layout: a FrameLayout root that holds one
 * RecyclerView. The inflate overloads build the tree and hand it to bind. bind finds the list by
 * ID, casts the root, and throws an exception naming the ID if the list is missing.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemInteractiveCourseTaskListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerItemInteractiveCourseTaskListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemInteractiveCourseTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the root's layout_ attributes turn
        // into params for the parent's type; attaching is done separately.
        View root = inflater.inflate(R.layout.recycler_item_interactive_course_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseTaskListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one required child, the labeled block has a single exit path, which goes
            // to the throw.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            // The root cast happens only after the list is found and throws ClassCastException if
            // the layout's root is not a FrameLayout.
            return new RecyclerItemInteractiveCourseTaskListBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
