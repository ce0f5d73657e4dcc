/*
 * Gives typed access to the views of the short-video player overlay layout. Its ConstraintLayout
 * root holds collect, share and thumb icons, two LinearLayout containers, and title and thumb
 * texts. inflate builds R.layout.view_home_short_video_player and passes the tree to bind, which
 * resolves seven children by ID in a fixed order and throws on the first one missing. The private
 * constructor is reached only once all seven are found, and getRoot returns the view passed to
 * bind, cast to ConstraintLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ViewHomeShortVideoPlayerBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, unlike the public child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivVideoPlayerShortFullscreenContentCollectIcon;

    @NonNull
    public final ImageView ivVideoPlayerShortFullscreenContentShare;

    @NonNull
    public final ImageView ivVideoPlayerShortFullscreenContentThumbIcon;

    @NonNull
    public final LinearLayout llVideoPlayerShortFullscreenContentContainer;

    @NonNull
    public final LinearLayout llVideoPlayerShortFullscreenContentThumbContainer;

    @NonNull
    public final TextView tvVideoPlayerShortFullscreenContentThumb;

    @NonNull
    public final TextView tvVideoPlayerShortFullscreenContentTitle;

    /**
     * Stores the views exactly as bind resolved them; no lookups happen here.
     */
    private ViewHomeShortVideoPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivVideoPlayerShortFullscreenContentCollectIcon,
            @NonNull ImageView ivVideoPlayerShortFullscreenContentShare,
            @NonNull ImageView ivVideoPlayerShortFullscreenContentThumbIcon,
            @NonNull LinearLayout llVideoPlayerShortFullscreenContentContainer,
            @NonNull LinearLayout llVideoPlayerShortFullscreenContentThumbContainer,
            @NonNull TextView tvVideoPlayerShortFullscreenContentThumb,
            @NonNull TextView tvVideoPlayerShortFullscreenContentTitle) {
        this.rootView = rootView;
        this.ivVideoPlayerShortFullscreenContentCollectIcon = ivVideoPlayerShortFullscreenContentCollectIcon;
        this.ivVideoPlayerShortFullscreenContentShare = ivVideoPlayerShortFullscreenContentShare;
        this.ivVideoPlayerShortFullscreenContentThumbIcon = ivVideoPlayerShortFullscreenContentThumbIcon;
        this.llVideoPlayerShortFullscreenContentContainer = llVideoPlayerShortFullscreenContentContainer;
        this.llVideoPlayerShortFullscreenContentThumbContainer = llVideoPlayerShortFullscreenContentThumbContainer;
        this.tvVideoPlayerShortFullscreenContentThumb = tvVideoPlayerShortFullscreenContentThumb;
        this.tvVideoPlayerShortFullscreenContentTitle = tvVideoPlayerShortFullscreenContentTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are not turned into layout parameters, so a
     * container the caller later adds it to applies its own defaults unless parameters are set.
     */
    @NonNull
    public static ViewHomeShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, parent only supplies layout parameters during inflation; the root is attached
     * through parent.addView only if attachToParent is true, so that case needs a non-null parent.
     */
    @NonNull
    public static ViewHomeShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_home_short_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeShortVideoPlayerBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out to the error below.
        int id;
        // Each step stores its ID in id before the lookup, so a break reports the view that was
        // not found: with the collect icon present but the share icon missing, id ends as
        // R.id.iv_video_player_short_fullscreen_content_share.
        missingId: {
            id = R.id.iv_video_player_short_fullscreen_content_collect_icon;
            ImageView ivVideoPlayerShortFullscreenContentCollectIcon = rootView.findViewById(id);
            if (ivVideoPlayerShortFullscreenContentCollectIcon == null) {
                break missingId;
            }

            id = R.id.iv_video_player_short_fullscreen_content_share;
            ImageView ivVideoPlayerShortFullscreenContentShare = rootView.findViewById(id);
            if (ivVideoPlayerShortFullscreenContentShare == null) {
                break missingId;
            }

            id = R.id.iv_video_player_short_fullscreen_content_thumb_icon;
            ImageView ivVideoPlayerShortFullscreenContentThumbIcon = rootView.findViewById(id);
            if (ivVideoPlayerShortFullscreenContentThumbIcon == null) {
                break missingId;
            }

            id = R.id.ll_video_player_short_fullscreen_content_container;
            LinearLayout llVideoPlayerShortFullscreenContentContainer = rootView.findViewById(id);
            if (llVideoPlayerShortFullscreenContentContainer == null) {
                break missingId;
            }

            id = R.id.ll_video_player_short_fullscreen_content_thumb_container;
            LinearLayout llVideoPlayerShortFullscreenContentThumbContainer = rootView.findViewById(id);
            if (llVideoPlayerShortFullscreenContentThumbContainer == null) {
                break missingId;
            }

            id = R.id.tv_video_player_short_fullscreen_content_thumb;
            TextView tvVideoPlayerShortFullscreenContentThumb = rootView.findViewById(id);
            if (tvVideoPlayerShortFullscreenContentThumb == null) {
                break missingId;
            }

            id = R.id.tv_video_player_short_fullscreen_content_title;
            TextView tvVideoPlayerShortFullscreenContentTitle = rootView.findViewById(id);
            if (tvVideoPlayerShortFullscreenContentTitle == null) {
                break missingId;
            }

            // The cast happens only after all seven lookups pass, so a root of the wrong type
            // throws ClassCastException rather than the missing-view error.
            return new ViewHomeShortVideoPlayerBinding((ConstraintLayout) rootView, ivVideoPlayerShortFullscreenContentCollectIcon, ivVideoPlayerShortFullscreenContentShare, ivVideoPlayerShortFullscreenContentThumbIcon, llVideoPlayerShortFullscreenContentContainer, llVideoPlayerShortFullscreenContentThumbContainer, tvVideoPlayerShortFullscreenContentThumb, tvVideoPlayerShortFullscreenContentTitle);
        }
        // Converts the numeric ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a binding never holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
