/*
 * Binds the recycler_item_interactive_course_week layout: a FrameLayout root holding an image and
 * an OutLineTextView. The inflate overloads produce the tree and pass it to bind. bind resolves
 * image_view and then text_view, and returns an instance only when both exist. Otherwise it throws
 * an exception built from the first missing ID's resource name.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemInteractiveCourseWeekBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final OutLineTextView textView;

    private RecyclerItemInteractiveCourseWeekBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull OutLineTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemInteractiveCourseWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is not attached by the inflater; attaching follows only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_interactive_course_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseWeekBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is checked before the text, so if both are missing, the message reports
            // image_view.
            ImageView imageView = rootView.findViewById(R.id.image_view);
            if (imageView == null) {
                id = R.id.image_view;
                break missingId;
            }

            OutLineTextView textView = rootView.findViewById(R.id.text_view);
            if (textView == null) {
                id = R.id.text_view;
                break missingId;
            }

            // The root is cast only after both children are found and throws ClassCastException if
            // the layout's root is not a FrameLayout.
            return new RecyclerItemInteractiveCourseWeekBinding((FrameLayout) rootView, imageView, textView);
        }
        // The resource name has the form package:id/name, which makes the failure message point to
        // the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
