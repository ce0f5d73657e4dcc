/*
 * Binds the view_qdl_short_video_player layout, rooted in a FrameLayout, to seven required child
 * views of several widget types. inflate builds the tree unattached, adds it to the parent only
 * when asked, and then hands the root to bind. bind looks up each id in a fixed order. It either
 * passes all seven views and the cast root to the private constructor or throws a
 * NullPointerException that names the first missing id. So an instance exists only when every
 * reference is non-null, and none of them changes afterward.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

/**
 * Represents the video player view with various fullscreen controls.
 */
public final class ViewQdlShortVideoPlayerBinding implements ViewBinding {
    /**
     * The public fields are assigned once in the constructor from bind's lookups; callers read
     * them directly instead of calling findViewById again.
     */
    @NonNull
    public final OutLineConstraintLayout clQdlVideoPlayerFullscreenCollection;

    @NonNull
    public final OutLineConstraintLayout clQdlVideoPlayerFullscreenLock;

    @NonNull
    public final FrameLayout flQdlVideoPlayerFullscreenControlViewContainer;

    @NonNull
    public final ImageView ivQdlVideoPlayerFullscreenClose;

    @NonNull
    public final OutLineImageView ivQdlVideoPlayerFullscreenCollection;

    @NonNull
    public final ImageView ivQdlVideoPlayerFullscreenLock;

    @NonNull
    public final LottieAnimationView ivQdlVideoPlayerFullscreenUnlock;

    /**
     * Declared after the public fields but assigned first in the constructor; it is the same view
     * that was passed to bind, and getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The parameter order must match the argument order in bind's return statement. Two parameters
     * are OutLineConstraintLayout and two are ImageView, so swapping a pair would still compile
     * and would quietly bind the wrong views.
     */
    private ViewQdlShortVideoPlayerBinding(@NonNull FrameLayout rootView,
                                               @NonNull OutLineConstraintLayout clQdlVideoPlayerFullscreenCollection,
                                               @NonNull OutLineConstraintLayout clQdlVideoPlayerFullscreenLock,
                                               @NonNull FrameLayout flQdlVideoPlayerFullscreenControlViewContainer,
                                               @NonNull ImageView ivQdlVideoPlayerFullscreenClose,
                                               @NonNull OutLineImageView ivQdlVideoPlayerFullscreenCollection,
                                               @NonNull ImageView ivQdlVideoPlayerFullscreenLock,
                                               @NonNull LottieAnimationView ivQdlVideoPlayerFullscreenUnlock) {
        this.rootView = rootView;
        this.clQdlVideoPlayerFullscreenCollection = clQdlVideoPlayerFullscreenCollection;
        this.clQdlVideoPlayerFullscreenLock = clQdlVideoPlayerFullscreenLock;
        this.flQdlVideoPlayerFullscreenControlViewContainer = flQdlVideoPlayerFullscreenControlViewContainer;
        this.ivQdlVideoPlayerFullscreenClose = ivQdlVideoPlayerFullscreenClose;
        this.ivQdlVideoPlayerFullscreenCollection = ivQdlVideoPlayerFullscreenCollection;
        this.ivQdlVideoPlayerFullscreenLock = ivQdlVideoPlayerFullscreenLock;
        this.ivQdlVideoPlayerFullscreenUnlock = ivQdlVideoPlayerFullscreenUnlock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQdlShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lets the inflater build fitting layout params, since the literal false keeps
     * it from attaching. If attachToParent is true, parent must be non-null, because addView is
     * called on it.
     */
    @NonNull
    public static ViewQdlShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_qdl_short_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws while the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ViewQdlShortVideoPlayerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id
        int id;
        // A failed lookup breaks out of this block to the error path, with id holding the id that
        // failed; the return inside the block is the only exit that does not throw.
        missingId: {
            id = R.id.cl_qdl_video_player_fullscreen_collection;
            OutLineConstraintLayout clQdlVideoPlayerFullscreenCollection = rootView.findViewById(id);
            if (clQdlVideoPlayerFullscreenCollection == null) {
                break missingId;
            }

            id = R.id.cl_qdl_video_player_fullscreen_lock;
            OutLineConstraintLayout clQdlVideoPlayerFullscreenLock = rootView.findViewById(id);
            if (clQdlVideoPlayerFullscreenLock == null) {
                break missingId;
            }

            id = R.id.fl_qdl_video_player_fullscreen_control_view_container;
            FrameLayout flQdlVideoPlayerFullscreenControlViewContainer = rootView.findViewById(id);
            if (flQdlVideoPlayerFullscreenControlViewContainer == null) {
                break missingId;
            }

            id = R.id.iv_qdl_video_player_fullscreen_close;
            ImageView ivQdlVideoPlayerFullscreenClose = rootView.findViewById(id);
            if (ivQdlVideoPlayerFullscreenClose == null) {
                break missingId;
            }

            id = R.id.iv_qdl_video_player_fullscreen_collection;
            OutLineImageView ivQdlVideoPlayerFullscreenCollection = rootView.findViewById(id);
            if (ivQdlVideoPlayerFullscreenCollection == null) {
                break missingId;
            }

            id = R.id.iv_qdl_video_player_fullscreen_lock;
            ImageView ivQdlVideoPlayerFullscreenLock = rootView.findViewById(id);
            if (ivQdlVideoPlayerFullscreenLock == null) {
                break missingId;
            }

            // findViewById returns its generic type unchecked, so a widget of another type under
            // this id fails here with ClassCastException rather than a null and the missing-id
            // message.
            id = R.id.iv_qdl_video_player_fullscreen_unlock;
            LottieAnimationView ivQdlVideoPlayerFullscreenUnlock = rootView.findViewById(id);
            if (ivQdlVideoPlayerFullscreenUnlock == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; another root type fails here
            // even after all seven lookups succeed.
            return new ViewQdlShortVideoPlayerBinding((FrameLayout) rootView,
                    clQdlVideoPlayerFullscreenCollection,
                    clQdlVideoPlayerFullscreenLock,
                    flQdlVideoPlayerFullscreenControlViewContainer,
                    ivQdlVideoPlayerFullscreenClose,
                    ivQdlVideoPlayerFullscreenCollection,
                    ivQdlVideoPlayerFullscreenLock,
                    ivQdlVideoPlayerFullscreenUnlock);
        }
        // For example, if the first four lookups succeed but the collection view is missing, id
        // still holds R.id.iv_qdl_video_player_fullscreen_collection, and the message shows its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
