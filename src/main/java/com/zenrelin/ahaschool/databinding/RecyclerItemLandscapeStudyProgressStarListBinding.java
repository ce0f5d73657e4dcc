/*
 * Binds the recycler_item_landscape_study_progress_star_list layout, whose root element is the
 * star image itself. bind does no child lookup; it casts the root and stores that one object both
 * as the root and as ivRecyclerItemLandscapeStudyProgressStarList. Either inflate overload ends in
 * bind.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemLandscapeStudyProgressStarListBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivRecyclerItemLandscapeStudyProgressStarList;

    private RecyclerItemLandscapeStudyProgressStarListBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivRecyclerItemLandscapeStudyProgressStarList) {
        this.rootView = rootView;
        this.ivRecyclerItemLandscapeStudyProgressStarList = ivRecyclerItemLandscapeStudyProgressStarList;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemLandscapeStudyProgressStarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLandscapeStudyProgressStarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below, so the returned binding always wraps
        // the inflated image and never the parent.
        View root = inflater.inflate(R.layout.recycler_item_landscape_study_progress_star_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLandscapeStudyProgressStarListBinding bind(@NonNull View rootView) {
        // This guard turns a null argument into a NullPointerException with the message rootView,
        // raised before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not an ImageView; the same
        // reference is passed again as the root in the constructor call below.
        ImageView ivRecyclerItemLandscapeStudyProgressStarList = (ImageView) rootView;

        return new RecyclerItemLandscapeStudyProgressStarListBinding((ImageView) rootView,
                ivRecyclerItemLandscapeStudyProgressStarList);
    }
}
