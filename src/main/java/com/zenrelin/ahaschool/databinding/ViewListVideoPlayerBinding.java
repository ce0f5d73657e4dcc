/*
 * Gives typed access to the non-fullscreen video player controls layout. Its ConstraintLayout root
 * holds a FrameLayout control container and fullscreen, play and volume icons. inflate builds
 * R.layout.view_list_video_player and hands it to bind, which finds the four children by ID in
 * order and throws on the first one missing, so a binding exists only with all four present. Every
 * field is final and set once, in the private constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ViewListVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID under the root, whereas bind takes the root itself by cast.
     */
    @NonNull
    public final FrameLayout flVideoPlayerNonFullscreenControlViewContainer;

    @NonNull
    public final ImageView ivVideoPlayerNonFullscreenFullscreen;

    @NonNull
    public final ImageView ivVideoPlayerNonFullscreenPlay;

    @NonNull
    public final ImageView ivVideoPlayerNonFullscreenVolume;

    /**
     * Called only by bind, after all four lookups succeed.
     */
    private ViewListVideoPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flVideoPlayerNonFullscreenControlViewContainer,
            @NonNull ImageView ivVideoPlayerNonFullscreenFullscreen,
            @NonNull ImageView ivVideoPlayerNonFullscreenPlay,
            @NonNull ImageView ivVideoPlayerNonFullscreenVolume) {
        this.rootView = rootView;
        this.flVideoPlayerNonFullscreenControlViewContainer = flVideoPlayerNonFullscreenControlViewContainer;
        this.ivVideoPlayerNonFullscreenFullscreen = ivVideoPlayerNonFullscreenFullscreen;
        this.ivVideoPlayerNonFullscreenPlay = ivVideoPlayerNonFullscreenPlay;
        this.ivVideoPlayerNonFullscreenVolume = ivVideoPlayerNonFullscreenVolume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ViewListVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewListVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // and bind always receives that root; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.view_list_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewListVideoPlayerBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out to the error below.
        int id;
        // Lookups run in this order: control container, fullscreen, play, volume. If both play and
        // volume were missing, the error would name only the play icon, because the block exits at
        // the first failure.
        missingId: {
            id = R.id.fl_video_player_non_fullscreen_control_view_container;
            FrameLayout flVideoPlayerNonFullscreenControlViewContainer = rootView.findViewById(id);
            if (flVideoPlayerNonFullscreenControlViewContainer == null) {
                break missingId;
            }

            id = R.id.iv_video_player_non_fullscreen_fullscreen;
            ImageView ivVideoPlayerNonFullscreenFullscreen = rootView.findViewById(id);
            if (ivVideoPlayerNonFullscreenFullscreen == null) {
                break missingId;
            }

            id = R.id.iv_video_player_non_fullscreen_play;
            ImageView ivVideoPlayerNonFullscreenPlay = rootView.findViewById(id);
            if (ivVideoPlayerNonFullscreenPlay == null) {
                break missingId;
            }

            id = R.id.iv_video_player_non_fullscreen_volume;
            ImageView ivVideoPlayerNonFullscreenVolume = rootView.findViewById(id);
            if (ivVideoPlayerNonFullscreenVolume == null) {
                break missingId;
            }

            // The cast happens only here, so a root that is not a ConstraintLayout passes every
            // lookup and then throws ClassCastException.
            return new ViewListVideoPlayerBinding((ConstraintLayout) rootView, flVideoPlayerNonFullscreenControlViewContainer, ivVideoPlayerNonFullscreenFullscreen, ivVideoPlayerNonFullscreenPlay, ivVideoPlayerNonFullscreenVolume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its resource name, e.g.
        // <package>:id/iv_video_player_non_fullscreen_volume when only the volume icon is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
