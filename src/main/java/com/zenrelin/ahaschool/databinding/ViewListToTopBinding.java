/*
 * Gives typed access to a FrameLayout layout that holds two images, a background and a foreground.
 * inflate builds R.layout.view_list_to_top and passes it to bind. bind treats the root itself as
 * the container field and looks up the two images by ID, throwing if either is missing.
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

public final class ViewListToTopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root view, so one FrameLayout is reachable under two names.
     */
    @NonNull
    public final FrameLayout flListToTopContainer;

    @NonNull
    public final ImageView ivListToTopBg;

    @NonNull
    public final ImageView ivListToTopImage;

    private ViewListToTopBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flListToTopContainer, @NonNull ImageView ivListToTopBg,
            @NonNull ImageView ivListToTopImage) {
        this.rootView = rootView;
        this.flListToTopContainer = flListToTopContainer;
        this.ivListToTopBg = ivListToTopBg;
        this.ivListToTopImage = ivListToTopImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewListToTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only provides layout parameters; the root is added
     * through parent.addView when attachToParent is true.
     */
    @NonNull
    public static ViewListToTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_list_to_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewListToTopBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out to the error below.
        int id;
        missingId: {
            // Casting first means a root that is not a FrameLayout throws ClassCastException
            // before either image lookup runs.
            FrameLayout flListToTopContainer = (FrameLayout) rootView;

            id = R.id.iv_list_to_top_bg;
            ImageView ivListToTopBg = rootView.findViewById(id);
            if (ivListToTopBg == null) {
                break missingId;
            }

            id = R.id.iv_list_to_top_image;
            ImageView ivListToTopImage = rootView.findViewById(id);
            if (ivListToTopImage == null) {
                break missingId;
            }

            return new ViewListToTopBinding((FrameLayout) rootView, flListToTopContainer, ivListToTopBg, ivListToTopImage);
        }
        // For example, if only the background image is missing, id still holds
        // R.id.iv_list_to_top_bg and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
