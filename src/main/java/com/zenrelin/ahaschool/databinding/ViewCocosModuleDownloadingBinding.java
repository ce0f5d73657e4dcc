/*
 * Wraps one inflated copy of the view_cocos_module_downloading layout and exposes its six required
 * child views as final public fields. Either inflate overload creates the hierarchy and passes it
 * to bind. bind finds each view by id in a fixed order, throws on the first one missing, and
 * otherwise passes them all to the private constructor. The root is kept only for getRoot and is
 * not among the looked-up views.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.CustomDrawableProgressBar;

public final class ViewCocosModuleDownloadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flProgressBarContainer;

    @NonNull
    public final ImageView ivCocosLoadingCloudLeft;

    @NonNull
    public final ImageView ivCocosLoadingCloudRight;

    @NonNull
    public final ImageView ivCocosModuleDownloadingText;

    /**
     * The type is the app's own progress bar class. If the layout puts a different view class
     * under this id, bind fails with ClassCastException rather than with the missing-view
     * exception.
     */
    @NonNull
    public final CustomDrawableProgressBar progressBarCocosModuleDownload;

    @NonNull
    public final RelativeLayout rlLoadingPlaneContainer;

    private ViewCocosModuleDownloadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flProgressBarContainer, @NonNull ImageView ivCocosLoadingCloudLeft,
            @NonNull ImageView ivCocosLoadingCloudRight, @NonNull ImageView ivCocosModuleDownloadingText,
            @NonNull CustomDrawableProgressBar progressBarCocosModuleDownload,
            @NonNull RelativeLayout rlLoadingPlaneContainer) {
        this.rootView = rootView;
        this.flProgressBarContainer = flProgressBarContainer;
        this.ivCocosLoadingCloudLeft = ivCocosLoadingCloudLeft;
        this.ivCocosLoadingCloudRight = ivCocosLoadingCloudRight;
        this.ivCocosModuleDownloadingText = ivCocosModuleDownloadingText;
        this.progressBarCocosModuleDownload = progressBarCocosModuleDownload;
        this.rlLoadingPlaneContainer = rlLoadingPlaneContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCocosModuleDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCocosModuleDownloadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params. Attaching happens
        // below, so the returned binding always wraps the inflated root.
        View root = inflater.inflate(R.layout.view_cocos_module_downloading, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is added before bind runs, so it stays in the parent even
        // if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCocosModuleDownloadingBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this labeled block with id still holding the failing id.
        // Success returns from inside the block, so the lines after it run only on failure.
        missingId: {
            id = R.id.fl_progress_bar_container;
            FrameLayout flProgressBarContainer = rootView.findViewById(id);
            if (flProgressBarContainer == null) {
                break missingId;
            }

            id = R.id.iv_cocos_loading_cloud_left;
            ImageView ivCocosLoadingCloudLeft = rootView.findViewById(id);
            if (ivCocosLoadingCloudLeft == null) {
                break missingId;
            }

            id = R.id.iv_cocos_loading_cloud_right;
            ImageView ivCocosLoadingCloudRight = rootView.findViewById(id);
            if (ivCocosLoadingCloudRight == null) {
                break missingId;
            }

            id = R.id.iv_cocos_module_downloading_text;
            ImageView ivCocosModuleDownloadingText = rootView.findViewById(id);
            if (ivCocosModuleDownloadingText == null) {
                break missingId;
            }

            id = R.id.progress_bar_cocos_module_download;
            CustomDrawableProgressBar progressBarCocosModuleDownload = rootView.findViewById(id);
            if (progressBarCocosModuleDownload == null) {
                break missingId;
            }

            id = R.id.rl_loading_plane_container;
            RelativeLayout rlLoadingPlaneContainer = rootView.findViewById(id);
            if (rlLoadingPlaneContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all six lookups pass. A root
            // of another type therefore fails with ClassCastException rather than the missing-view
            // error.
            return new ViewCocosModuleDownloadingBinding((ConstraintLayout) rootView, flProgressBarContainer,
                    ivCocosLoadingCloudLeft, ivCocosLoadingCloudRight, ivCocosModuleDownloadingText,
                    progressBarCocosModuleDownload, rlLoadingPlaneContainer);
        }
        // Converts the failing id to its resource name for the message. For example, a layout
        // lacking both cloud images reports a name ending in iv_cocos_loading_cloud_left, the
        // first of the two checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
