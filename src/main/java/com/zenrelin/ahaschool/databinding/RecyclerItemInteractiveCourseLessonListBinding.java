/*
 * Binds the recycler_item_interactive_course_lesson_list row: a cover container, a star container,
 * several images, two text views and a nested list, all under an OutLineConstraintLayout root.
 * Callers get an instance from either inflate overload, or from bind on an existing view. bind
 * checks ten child IDs one after another and throws on the first missing one. After construction
 * all fields are final and non-null, so the rest of the code can use them without checks.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemInteractiveCourseLessonListBinding implements ViewBinding {
    @NonNull
    private final OutLineConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clInteractiveCourseLessonCover;

    @NonNull
    public final FrameLayout flInteractiveCourseLessonStarContainer;

    /**
     * This field is typed OutLineImageView rather than plain ImageView, so bind fails with
     * ClassCastException if the layout declares a different view class under this ID.
     */
    @NonNull
    public final OutLineImageView ivInteractiveCourseLessonPic;

    @NonNull
    public final ImageView ivInteractiveCourseLessonStudy;

    @NonNull
    public final ImageView ivInteractiveCourseLessonType;

    /**
     * This list sits inside each row of this item; it gets no adapter or layout manager here, so
     * it shows nothing until the caller supplies them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Despite the tv prefix, this field and the next are typed ImageView, not TextView, so text
     * setters are not available on them.
     */
    @NonNull
    public final ImageView tvInteractiveCourseLessonNotUpdate;

    @NonNull
    public final ImageView tvInteractiveCourseLessonNotUpdateLock;

    @NonNull
    public final TextView tvInteractiveCourseLessonTitle;

    @NonNull
    public final TextView tvInteractiveCourseLessonUpdateDate;

    /**
     * The constructor is private, so bind is the only way in, and it guarantees all eleven
     * arguments were found.
     */
    private RecyclerItemInteractiveCourseLessonListBinding(@NonNull OutLineConstraintLayout rootView,
            @NonNull ConstraintLayout clInteractiveCourseLessonCover,
            @NonNull FrameLayout flInteractiveCourseLessonStarContainer,
            @NonNull OutLineImageView ivInteractiveCourseLessonPic,
            @NonNull ImageView ivInteractiveCourseLessonStudy,
            @NonNull ImageView ivInteractiveCourseLessonType, @NonNull RecyclerView recyclerView,
            @NonNull ImageView tvInteractiveCourseLessonNotUpdate,
            @NonNull ImageView tvInteractiveCourseLessonNotUpdateLock,
            @NonNull TextView tvInteractiveCourseLessonTitle, @NonNull TextView tvInteractiveCourseLessonUpdateDate) {
        this.rootView = rootView;
        this.clInteractiveCourseLessonCover = clInteractiveCourseLessonCover;
        this.flInteractiveCourseLessonStarContainer = flInteractiveCourseLessonStarContainer;
        this.ivInteractiveCourseLessonPic = ivInteractiveCourseLessonPic;
        this.ivInteractiveCourseLessonStudy = ivInteractiveCourseLessonStudy;
        this.ivInteractiveCourseLessonType = ivInteractiveCourseLessonType;
        this.recyclerView = recyclerView;
        this.tvInteractiveCourseLessonNotUpdate = tvInteractiveCourseLessonNotUpdate;
        this.tvInteractiveCourseLessonNotUpdateLock = tvInteractiveCourseLessonNotUpdateLock;
        this.tvInteractiveCourseLessonTitle = tvInteractiveCourseLessonTitle;
        this.tvInteractiveCourseLessonUpdateDate = tvInteractiveCourseLessonUpdateDate;
    }

    @Override
    @NonNull
    public OutLineConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonListBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the root element's layout_
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate and done explicitly afterward, so the returned
        // binding's root is the inflated row itself rather than the parent.
        View root = inflater.inflate(R.layout.recycler_item_interactive_course_lesson_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseLessonListBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before breaking, so id is always set when the throw after this
        // block runs; the compiler's definite-assignment check depends on that.
        missingId: {
            ConstraintLayout clInteractiveCourseLessonCover = rootView.findViewById(R.id.cl_interactive_course_lesson_cover);
            if (clInteractiveCourseLessonCover == null) {
                id = R.id.cl_interactive_course_lesson_cover;
                break missingId;
            }

            FrameLayout flInteractiveCourseLessonStarContainer = rootView.findViewById(R.id.fl_interactive_course_lesson_star_container);
            if (flInteractiveCourseLessonStarContainer == null) {
                id = R.id.fl_interactive_course_lesson_star_container;
                break missingId;
            }

            OutLineImageView ivInteractiveCourseLessonPic = rootView.findViewById(R.id.iv_interactive_course_lesson_pic);
            if (ivInteractiveCourseLessonPic == null) {
                id = R.id.iv_interactive_course_lesson_pic;
                break missingId;
            }

            ImageView ivInteractiveCourseLessonStudy = rootView.findViewById(R.id.iv_interactive_course_lesson_study);
            if (ivInteractiveCourseLessonStudy == null) {
                id = R.id.iv_interactive_course_lesson_study;
                break missingId;
            }

            ImageView ivInteractiveCourseLessonType = rootView.findViewById(R.id.iv_interactive_course_lesson_type);
            if (ivInteractiveCourseLessonType == null) {
                id = R.id.iv_interactive_course_lesson_type;
                break missingId;
            }

            // The ID name recycler_view also appears in the task list and task package bindings.
            // Here the lookup searches only under this row's root, so those layouts do not collide
            // with it.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            ImageView tvInteractiveCourseLessonNotUpdate = rootView.findViewById(R.id.tv_interactive_course_lesson_not_update);
            if (tvInteractiveCourseLessonNotUpdate == null) {
                id = R.id.tv_interactive_course_lesson_not_update;
                break missingId;
            }

            ImageView tvInteractiveCourseLessonNotUpdateLock = rootView.findViewById(R.id.tv_interactive_course_lesson_not_update_lock);
            if (tvInteractiveCourseLessonNotUpdateLock == null) {
                id = R.id.tv_interactive_course_lesson_not_update_lock;
                break missingId;
            }

            TextView tvInteractiveCourseLessonTitle = rootView.findViewById(R.id.tv_interactive_course_lesson_title);
            if (tvInteractiveCourseLessonTitle == null) {
                id = R.id.tv_interactive_course_lesson_title;
                break missingId;
            }

            TextView tvInteractiveCourseLessonUpdateDate = rootView.findViewById(R.id.tv_interactive_course_lesson_update_date);
            if (tvInteractiveCourseLessonUpdateDate == null) {
                id = R.id.tv_interactive_course_lesson_update_date;
                break missingId;
            }

            // The root cast is done last. If the layout's top element is not an
            // OutLineConstraintLayout, every child lookup still succeeds and the failure appears
            // here as ClassCastException.
            return new RecyclerItemInteractiveCourseLessonListBinding((OutLineConstraintLayout) rootView,
                    clInteractiveCourseLessonCover, flInteractiveCourseLessonStarContainer, ivInteractiveCourseLessonPic,
                    ivInteractiveCourseLessonStudy, ivInteractiveCourseLessonType, recyclerView,
                    tvInteractiveCourseLessonNotUpdate, tvInteractiveCourseLessonNotUpdateLock,
                    tvInteractiveCourseLessonTitle, tvInteractiveCourseLessonUpdateDate);
        }
        // For example, if tv_interactive_course_lesson_title is missing, the message ends with
        // that entry name, so the broken layout is easy to find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
