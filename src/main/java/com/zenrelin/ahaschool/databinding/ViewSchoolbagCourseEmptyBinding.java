package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

/**
 * This class represents the view for an empty schoolbag course.
 */
public final class ViewSchoolbagCourseEmptyBinding implements ViewBinding {
    @NonNull
    private final OutLineLinearLayout rootView;

    @NonNull
    public final ImageView ivEmptyDataImage;

    @NonNull
    public final OutLineLinearLayout llSchoolbagEmptyRoot;

    @NonNull
    public final TextView tvSchoolbagCourseEmptyDes;

    @NonNull
    public final TextView tvSchoolbagCourseEmptyTitle;

    private ViewSchoolbagCourseEmptyBinding(@NonNull OutLineLinearLayout rootView,
                                            @NonNull ImageView ivEmptyDataImage,
                                            @NonNull OutLineLinearLayout llSchoolbagEmptyRoot,
                                            @NonNull TextView tvSchoolbagCourseEmptyDes,
                                            @NonNull TextView tvSchoolbagCourseEmptyTitle) {
        this.rootView = rootView;
        this.ivEmptyDataImage = ivEmptyDataImage;
        this.llSchoolbagEmptyRoot = llSchoolbagEmptyRoot;
        this.tvSchoolbagCourseEmptyDes = tvSchoolbagCourseEmptyDes;
        this.tvSchoolbagCourseEmptyTitle = tvSchoolbagCourseEmptyTitle;
    }

    @Override
    @NonNull
    public OutLineLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout for the empty schoolbag course
     * @param inflater The LayoutInflater to use
     * @return The inflated view binding
     */
    @NonNull
    public static ViewSchoolbagCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout for the empty schoolbag course
     * @param inflater The LayoutInflater to use
     * @param parent The parent view group where the layout should be attached, or null if no parent
     * @param attachToParent Whether the layout should be attached to the parent view group
     * @return The inflated view binding
     */
    @NonNull
    public static ViewSchoolbagCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attaching, if wanted, is done separately below.
        View root = inflater.inflate(R.layout.view_schoolbag_course_empty, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the views from the given view hierarchy to the schoolbag course empty layout
     * @param rootView The root view of the schoolbag course empty layout
     * @return The view binding for the schoolbag course empty layout
     */
    @NonNull
    public static ViewSchoolbagCourseEmptyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id
        int id;
        missingId: {
            // Lookups stop at the first null, and id then names that view in the exception.
            id = R.id.iv_empty_data_image;
            ImageView ivEmptyDataImage = rootView.findViewById(id);
            if (ivEmptyDataImage == null) {
                break missingId;
            }

            // This view is the layout root itself, so it needs no lookup and cannot be missing;
            // the same object is passed as both rootView and llSchoolbagEmptyRoot.
            OutLineLinearLayout llSchoolbagEmptyRoot = (OutLineLinearLayout) rootView;

            id = R.id.tv_schoolbag_course_empty_des;
            TextView tvSchoolbagCourseEmptyDes = rootView.findViewById(id);
            if (tvSchoolbagCourseEmptyDes == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_course_empty_title;
            TextView tvSchoolbagCourseEmptyTitle = rootView.findViewById(id);
            if (tvSchoolbagCourseEmptyTitle == null) {
                break missingId;
            }

            // The root must be an OutLineLinearLayout, or this cast throws ClassCastException.
            return new ViewSchoolbagCourseEmptyBinding((OutLineLinearLayout) rootView, ivEmptyDataImage,
                    llSchoolbagEmptyRoot, tvSchoolbagCourseEmptyDes, tvSchoolbagCourseEmptyTitle);
        }
        // Only reached after a break, so id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
