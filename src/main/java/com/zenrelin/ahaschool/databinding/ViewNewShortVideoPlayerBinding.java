/*
 * Binds the view_new_short_video_player layout, whose root is a CoordinatorLayout, to five
 * required child views found by id. inflate always builds the tree without attaching, adds it to
 * the parent only on request, and then passes the root to bind. bind checks each child in a fixed
 * order. It either builds the binding through the private constructor or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

/**
 * Represents a video player view layout with recommendations and expand functionality.
 */
public final class ViewNewShortVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flShortVideoPlayerRecommendContainer;

    @NonNull
    public final ImageView ivShortVideoPlayerExpand;

    @NonNull
    public final LinearLayout llShortVideoPlayerContentContainer;

    @NonNull
    public final RecyclerView recyclerViewRecommend;

    @NonNull
    public final View vShortVideoPlayerBottomShadowBg;

    /**
     * Only bind calls this, after it has found every argument non-null; the stored references stay
     * fixed for the life of the binding.
     */
    private ViewNewShortVideoPlayerBinding(@NonNull CoordinatorLayout rootView,
                                               @NonNull FrameLayout flShortVideoPlayerRecommendContainer,
                                               @NonNull ImageView ivShortVideoPlayerExpand,
                                               @NonNull LinearLayout llShortVideoPlayerContentContainer,
                                               @NonNull RecyclerView recyclerViewRecommend,
                                               @NonNull View vShortVideoPlayerBottomShadowBg) {
        this.rootView = rootView;
        this.flShortVideoPlayerRecommendContainer = flShortVideoPlayerRecommendContainer;
        this.ivShortVideoPlayerExpand = ivShortVideoPlayerExpand;
        this.llShortVideoPlayerContentContainer = llShortVideoPlayerContentContainer;
        this.recyclerViewRecommend = recyclerViewRecommend;
        this.vShortVideoPlayerBottomShadowBg = vShortVideoPlayerBottomShadowBg;
    }

    /**
     * When inflate ran without attachment, this root is the view to place on screen.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNewShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent and still return the layout's own root, which bind needs. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_new_short_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNewShortVideoPlayerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id
        int id;
        // Breaking out of this block skips the constructor and reaches the error path with id left
        // at the lookup that failed; returning from inside it is the only successful exit.
        missingId: {
            id = R.id.fl_short_video_player_recommend_container;
            // id is passed straight to findViewById, so the id that is looked up and the id
            // reported on failure are always the same.
            FrameLayout flShortVideoPlayerRecommendContainer = rootView.findViewById(id);
            if (flShortVideoPlayerRecommendContainer == null) {
                break missingId;
            }

            id = R.id.iv_short_video_player_expand;
            ImageView ivShortVideoPlayerExpand = rootView.findViewById(id);
            if (ivShortVideoPlayerExpand == null) {
                break missingId;
            }

            id = R.id.ll_short_video_player_content_container;
            LinearLayout llShortVideoPlayerContentContainer = rootView.findViewById(id);
            if (llShortVideoPlayerContentContainer == null) {
                break missingId;
            }

            // The RecyclerView is bound as found; this class sets no adapter or layout manager on
            // it.
            id = R.id.recycler_view_recommend;
            RecyclerView recyclerViewRecommend = rootView.findViewById(id);
            if (recyclerViewRecommend == null) {
                break missingId;
            }

            id = R.id.v_short_video_player_bottom_shadow_bg;
            // Typed as plain View, so any widget with this id passes the check.
            View vShortVideoPlayerBottomShadowBg = rootView.findViewById(id);
            if (vShortVideoPlayerBottomShadowBg == null) {
                break missingId;
            }

            // The cast requires the root to be a CoordinatorLayout; any other root type fails with
            // ClassCastException even when all five children exist.
            return new ViewNewShortVideoPlayerBinding((CoordinatorLayout) rootView,
                    flShortVideoPlayerRecommendContainer,
                    ivShortVideoPlayerExpand,
                    llShortVideoPlayerContentContainer,
                    recyclerViewRecommend,
                    vShortVideoPlayerBottomShadowBg);
        }
        // For example, if only the recommend container is found, id still holds
        // R.id.iv_short_video_player_expand, and the message shows that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
