/*
 * Binds the recycler_item_interactive_course_lesson_link_list layout and exposes its picture
 * container, completion and picture images, title text and two line views as typed fields. The
 * inflate overloads create the view tree and pass it to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up six IDs in a fixed order and builds the instance only
 * when every one is found, so a constructed binding never holds a null field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemInteractiveCourseLessonLinkListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLessonLinkPicContainer;

    @NonNull
    public final ImageView ivLessonLinkComplete;

    @NonNull
    public final ImageView ivLessonLinkPic;

    @NonNull
    public final TextView tvLessonLinkTitle;

    @NonNull
    public final View viewLineLeft;

    @NonNull
    public final View viewLineRight;

    /**
     * The constructor is private, so instances come only from bind, after each argument has been
     * checked against null.
     */
    private RecyclerItemInteractiveCourseLessonLinkListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLessonLinkPicContainer, @NonNull ImageView ivLessonLinkComplete,
            @NonNull ImageView ivLessonLinkPic, @NonNull TextView tvLessonLinkTitle, @NonNull View viewLineLeft,
            @NonNull View viewLineRight) {
        this.rootView = rootView;
        this.clLessonLinkPicContainer = clLessonLinkPicContainer;
        this.ivLessonLinkComplete = ivLessonLinkComplete;
        this.ivLessonLinkPic = ivLessonLinkPic;
        this.tvLessonLinkTitle = tvLessonLinkTitle;
        this.viewLineLeft = viewLineLeft;
        this.viewLineRight = viewLineRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonLinkListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the layout_
        // attributes on the root element are ignored until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonLinkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true, addView on the next
        // lines does the attaching, and a null parent then fails there.
        View root = inflater.inflate(R.layout.recycler_item_interactive_course_lesson_link_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonLinkListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss. If both iv_lesson_link_pic
        // and view_line_right are absent, the exception names only iv_lesson_link_pic.
        missingId: {
            ConstraintLayout clLessonLinkPicContainer = rootView.findViewById(R.id.cl_lesson_link_pic_container);
            if (clLessonLinkPicContainer == null) {
                id = R.id.cl_lesson_link_pic_container;
                break missingId;
            }

            ImageView ivLessonLinkComplete = rootView.findViewById(R.id.iv_lesson_link_complete);
            if (ivLessonLinkComplete == null) {
                id = R.id.iv_lesson_link_complete;
                break missingId;
            }

            ImageView ivLessonLinkPic = rootView.findViewById(R.id.iv_lesson_link_pic);
            if (ivLessonLinkPic == null) {
                id = R.id.iv_lesson_link_pic;
                break missingId;
            }

            TextView tvLessonLinkTitle = rootView.findViewById(R.id.tv_lesson_link_title);
            if (tvLessonLinkTitle == null) {
                id = R.id.tv_lesson_link_title;
                break missingId;
            }

            View viewLineLeft = rootView.findViewById(R.id.view_line_left);
            if (viewLineLeft == null) {
                id = R.id.view_line_left;
                break missingId;
            }

            View viewLineRight = rootView.findViewById(R.id.view_line_right);
            if (viewLineRight == null) {
                id = R.id.view_line_right;
                break missingId;
            }

            return new RecyclerItemInteractiveCourseLessonLinkListBinding((ConstraintLayout) rootView,
                    clLessonLinkPicContainer, ivLessonLinkComplete, ivLessonLinkPic, tvLessonLinkTitle, viewLineLeft,
                    viewLineRight);
        }
        // The int ID is turned into its resource name, in the form package:id/name, so the message
        // is readable. The local variable may share the label's name because Java keeps labels in
        // a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
