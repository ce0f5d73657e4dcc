/*
 * Binds the recycler_item_interactive_course_lesson_progress layout, whose root element is itself
 * the progress image, so bind does no child lookup. The root is cast once and stored twice.
 * getRoot and ivInteractiveCourseLinkProgressPic therefore return the same ImageView object, and
 * changes made through either one show on the other.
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

public final class RecyclerItemInteractiveCourseLessonProgressBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivInteractiveCourseLinkProgressPic;

    private RecyclerItemInteractiveCourseLessonProgressBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivInteractiveCourseLinkProgressPic) {
        this.rootView = rootView;
        this.ivInteractiveCourseLinkProgressPic = ivInteractiveCourseLinkProgressPic;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the parent must be non-null, because addView below is
        // called on it directly.
        View root = inflater.inflate(R.layout.recycler_item_interactive_course_lesson_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonProgressBinding bind(@NonNull View rootView) {
        // This explicit check fails fast with a message naming rootView, before the cast, when a
        // null reaches this method despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is used because the root is the target view; the cast throws
        // ClassCastException if the layout's root is not an ImageView.
        ImageView ivInteractiveCourseLinkProgressPic = (ImageView) rootView;

        return new RecyclerItemInteractiveCourseLessonProgressBinding((ImageView) rootView,
                ivInteractiveCourseLinkProgressPic);
    }
}
