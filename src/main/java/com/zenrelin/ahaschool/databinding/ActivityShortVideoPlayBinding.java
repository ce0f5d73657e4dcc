/*
 * Binds the short video play layout, rooted in a RelativeLayout, to fourteen typed child fields
 * covering the title bar, player, list and the collect, share, thumb and offline controls. inflate
 * creates R.layout.activity_short_video_play and forwards the root to bind. bind looks up thirteen
 * children by ID in a fixed order and reuses the root itself as the data container. Construction
 * happens only when every lookup succeeds; otherwise the first missing ID is reported in a
 * NullPointerException.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewShortVideoPlayer;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityShortVideoPlayBinding implements ViewBinding {
    /**
     * Holds the same object as dataContainer, since bind casts the root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 标题栏
     */
    @NonNull
    public final AhakidTitleBar ahakidTitleBar;

    /**
     * Looked up as OutLineConstraintLayout, so the view with this ID must be that class or a
     * subclass.
     */
    @NonNull
    public final OutLineConstraintLayout clShortVideoPlayContainer;

    /**
     * 主数据容器
     */
    @NonNull
    public final RelativeLayout dataContainer;

    /**
     * The OutLine image views, the OutLineTextView and the OutLineLinearLayout are cast to those
     * app classes in bind, unlike the plain ImageView and TextView fields beside them.
     */
    @NonNull
    public final OutLineImageView ivShortVideoCollectionIcon;

    @NonNull
    public final ImageView ivShortVideoListThumbIcon;

    @NonNull
    public final ImageView ivShortVideoPlayShareGuideIcon;

    @NonNull
    public final OutLineImageView ivShortVideoShare;

    @NonNull
    public final OutLineLinearLayout llShortVideoThumbContainer;

    /**
     * 短视频列表
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final TextView tvShortVideoPlayCollect;

    @NonNull
    public final OutLineTextView tvShortVideoPlayOffline;

    @NonNull
    public final TextView tvShortVideoPlayTitle;

    @NonNull
    public final TextView tvShortVideoThumbCount;

    /**
     * 视频播放器
     */
    @NonNull
    public final NewShortVideoPlayer videoPlayer;

    /**
     * Private, so each instance comes from bind with all fifteen references resolved and non-null;
     * rootView and dataContainer arrive as the same view.
     */
    private ActivityShortVideoPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull AhakidTitleBar ahakidTitleBar,
            @NonNull OutLineConstraintLayout clShortVideoPlayContainer,
            @NonNull RelativeLayout dataContainer,
            @NonNull OutLineImageView ivShortVideoCollectionIcon,
            @NonNull ImageView ivShortVideoListThumbIcon,
            @NonNull ImageView ivShortVideoPlayShareGuideIcon,
            @NonNull OutLineImageView ivShortVideoShare,
            @NonNull OutLineLinearLayout llShortVideoThumbContainer,
            @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvShortVideoPlayCollect,
            @NonNull OutLineTextView tvShortVideoPlayOffline,
            @NonNull TextView tvShortVideoPlayTitle, @NonNull TextView tvShortVideoThumbCount,
            @NonNull NewShortVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.ahakidTitleBar = ahakidTitleBar;
        this.clShortVideoPlayContainer = clShortVideoPlayContainer;
        this.dataContainer = dataContainer;
        this.ivShortVideoCollectionIcon = ivShortVideoCollectionIcon;
        this.ivShortVideoListThumbIcon = ivShortVideoListThumbIcon;
        this.ivShortVideoPlayShareGuideIcon = ivShortVideoPlayShareGuideIcon;
        this.ivShortVideoShare = ivShortVideoShare;
        this.llShortVideoThumbContainer = llShortVideoThumbContainer;
        this.recyclerView = recyclerView;
        this.tvShortVideoPlayCollect = tvShortVideoPlayCollect;
        this.tvShortVideoPlayOffline = tvShortVideoPlayOffline;
        this.tvShortVideoPlayTitle = tvShortVideoPlayTitle;
        this.tvShortVideoThumbCount = tvShortVideoThumbCount;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Returns the RelativeLayout root, which is also the object held in dataContainer.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; attaching is done explicitly
        // below, so bind always gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_short_video_play, parent, false);
        // A true flag requires a non-null parent, because the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up thirteen children in declaration order and returns the binding. dataContainer comes
     * from casting rootView instead, so it cannot cause a missing-ID error but does require the
     * root to be a RelativeLayout. Example: if iv_short_video_share is absent, the five lookups
     * before it succeed, id is left at R.id.iv_short_video_share, and that ID's resource name goes
     * into the exception message.
     */
    @NonNull
    public static ActivityShortVideoPlayBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the failing ID survives the break into the error
        // path.
        int id;
        missingId: {
            id = R.id.ahakid_title_bar;
            AhakidTitleBar ahakidTitleBar = (AhakidTitleBar) rootView.findViewById(id);
            if (ahakidTitleBar == null) {
                break missingId;
            }

            id = R.id.cl_short_video_play_container;
            OutLineConstraintLayout clShortVideoPlayContainer = (OutLineConstraintLayout) rootView.findViewById(id);
            if (clShortVideoPlayContainer == null) {
                break missingId;
            }

            // The root view itself serves as the data container
            RelativeLayout dataContainer = (RelativeLayout) rootView;

            // The data container step performs no lookup and leaves id unchanged, so id is set
            // here again before the next search and any later failure still reports the correct
            // ID.
            id = R.id.iv_short_video_collection_icon;
            OutLineImageView ivShortVideoCollectionIcon = (OutLineImageView) rootView.findViewById(id);
            if (ivShortVideoCollectionIcon == null) {
                break missingId;
            }

            id = R.id.iv_short_video_list_thumb_icon;
            ImageView ivShortVideoListThumbIcon = (ImageView) rootView.findViewById(id);
            if (ivShortVideoListThumbIcon == null) {
                break missingId;
            }

            id = R.id.iv_short_video_play_share_guide_icon;
            ImageView ivShortVideoPlayShareGuideIcon = (ImageView) rootView.findViewById(id);
            if (ivShortVideoPlayShareGuideIcon == null) {
                break missingId;
            }

            id = R.id.iv_short_video_share;
            OutLineImageView ivShortVideoShare = (OutLineImageView) rootView.findViewById(id);
            if (ivShortVideoShare == null) {
                break missingId;
            }

            id = R.id.ll_short_video_thumb_container;
            OutLineLinearLayout llShortVideoThumbContainer = (OutLineLinearLayout) rootView.findViewById(id);
            if (llShortVideoThumbContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_short_video_play_collect;
            TextView tvShortVideoPlayCollect = (TextView) rootView.findViewById(id);
            if (tvShortVideoPlayCollect == null) {
                break missingId;
            }

            id = R.id.tv_short_video_play_offline;
            OutLineTextView tvShortVideoPlayOffline = (OutLineTextView) rootView.findViewById(id);
            if (tvShortVideoPlayOffline == null) {
                break missingId;
            }

            id = R.id.tv_short_video_play_title;
            TextView tvShortVideoPlayTitle = (TextView) rootView.findViewById(id);
            if (tvShortVideoPlayTitle == null) {
                break missingId;
            }

            id = R.id.tv_short_video_thumb_count;
            TextView tvShortVideoThumbCount = (TextView) rootView.findViewById(id);
            if (tvShortVideoThumbCount == null) {
                break missingId;
            }

            id = R.id.video_player;
            // The player is the last lookup; a view of another class under video_player throws
            // ClassCastException from this cast rather than the missing-ID exception.
            NewShortVideoPlayer videoPlayer = (NewShortVideoPlayer) rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; this cast of rootView matches the
            // earlier one for dataContainer, so both fields reference one view.
            return new ActivityShortVideoPlayBinding((RelativeLayout) rootView, ahakidTitleBar,
                    clShortVideoPlayContainer, dataContainer, ivShortVideoCollectionIcon,
                    ivShortVideoListThumbIcon, ivShortVideoPlayShareGuideIcon, ivShortVideoShare,
                    llShortVideoThumbContainer, recyclerView, tvShortVideoPlayCollect,
                    tvShortVideoPlayOffline, tvShortVideoPlayTitle, tvShortVideoThumbCount,
                    videoPlayer);
        }
        // Resolves the numeric ID to its full "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
