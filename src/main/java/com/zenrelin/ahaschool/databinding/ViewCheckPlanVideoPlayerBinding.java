/*
 * Wraps one inflated copy of the view_check_plan_video_player layout and exposes each required
 * child view as a final public field, so callers can reach the views without repeated lookups.
 * Control runs from either inflate overload into bind. bind looks up every child by resource id in
 * a fixed order and hands them all to the private constructor, which only stores them. If any
 * lookup returns null, bind stops there and throws, so a binding object exists only when every
 * listed view was found. The root view also fills the clVideoPlayerRootContainer field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolTickSeekBar;

/**
 * Instances are immutable holders. Every field is final and set once by the private constructor,
 * so the only way to get one is through inflate or bind.
 */
public final class ViewCheckPlanVideoPlayerBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind casts the supplied view to
     * ConstraintLayout, so a root of any other type fails with ClassCastException and this field
     * is never assigned.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ImageView batteryLevel;

    @NonNull
    public final LinearLayout batteryTimeLayout;

    @NonNull
    public final ProgressBar bottomProgress;

    /**
     * The type is the app's own seek bar class, not a platform one. findViewById has a generic
     * return, so the assignment in bind carries an implicit cast, and a layout that declares a
     * different class under this id fails with ClassCastException at bind time instead of being
     * reported as missing. The same holds for every typed field here.
     */
    @NonNull
    public final AhaschoolTickSeekBar bottomSeekProgress;

    /**
     * Same object as rootView. bind takes it from the root instead of searching the hierarchy, so
     * both fields reference one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clVideoPlayerRootContainer;

    @NonNull
    public final TextView clarity;

    @NonNull
    public final TextView current;

    @NonNull
    public final FrameLayout flVideoPlayerChangeClarityTipsContainer;

    @NonNull
    public final FrameLayout flVideoPlayerClarityOptionsContainer;

    @NonNull
    public final FrameLayout flVideoPlayerInitViewContainer;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView ivVideoPlayerChangeClarityTipsClose;

    @NonNull
    public final ImageView ivVideoPlayerPlay;

    @NonNull
    public final FrameLayout layoutBottom;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final LinearLayout llCheckPlanVideoPlayerNotWatchedProgressContainer;

    @NonNull
    public final LinearLayout llCheckPlanVideoPlayerProgressContainer;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView replayText;

    @NonNull
    public final OutLineTextView retryBtn;

    @NonNull
    public final LinearLayout retryLayout;

    @NonNull
    public final TextView retryText;

    @NonNull
    public final ImageView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tvCheckPlanVideoPlayerNotWatchedCurrentTime;

    @NonNull
    public final TextView tvCheckPlanVideoPlayerNotWatchedTotalTime;

    @NonNull
    public final TextView tvVideoPlayerChangeClarityTips;

    @NonNull
    public final TextView tvVideoPlayerValidPlayTime;

    @NonNull
    public final FrameLayout vgVideoPlayerControlViewContainer;

    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Private and assignment-only, with no null checks of its own; it relies on bind having
     * rejected every missing view first. The argument order must match the call in bind exactly.
     * Many parameters share a type, so a swap would still compile but store the wrong views.
     */
    private ViewCheckPlanVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView backTiny, @NonNull ImageView batteryLevel, @NonNull LinearLayout batteryTimeLayout,
            @NonNull ProgressBar bottomProgress, @NonNull AhaschoolTickSeekBar bottomSeekProgress,
            @NonNull ConstraintLayout clVideoPlayerRootContainer, @NonNull TextView clarity,
            @NonNull TextView current, @NonNull FrameLayout flVideoPlayerChangeClarityTipsContainer,
            @NonNull FrameLayout flVideoPlayerClarityOptionsContainer,
            @NonNull FrameLayout flVideoPlayerInitViewContainer, @NonNull ImageView fullscreen,
            @NonNull ImageView ivVideoPlayerChangeClarityTipsClose, @NonNull ImageView ivVideoPlayerPlay,
            @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutTop,
            @NonNull LinearLayout llCheckPlanVideoPlayerNotWatchedProgressContainer,
            @NonNull LinearLayout llCheckPlanVideoPlayerProgressContainer, @NonNull ProgressBar loading,
            @NonNull ImageView poster, @NonNull TextView replayText, @NonNull OutLineTextView retryBtn,
            @NonNull LinearLayout retryLayout, @NonNull TextView retryText, @NonNull ImageView start,
            @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
            @NonNull TextView tvCheckPlanVideoPlayerNotWatchedCurrentTime,
            @NonNull TextView tvCheckPlanVideoPlayerNotWatchedTotalTime,
            @NonNull TextView tvVideoPlayerChangeClarityTips, @NonNull TextView tvVideoPlayerValidPlayTime,
            @NonNull FrameLayout vgVideoPlayerControlViewContainer, @NonNull TextView videoCurrentTime) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.batteryLevel = batteryLevel;
        this.batteryTimeLayout = batteryTimeLayout;
        this.bottomProgress = bottomProgress;
        this.bottomSeekProgress = bottomSeekProgress;
        this.clVideoPlayerRootContainer = clVideoPlayerRootContainer;
        this.clarity = clarity;
        this.current = current;
        this.flVideoPlayerChangeClarityTipsContainer = flVideoPlayerChangeClarityTipsContainer;
        this.flVideoPlayerClarityOptionsContainer = flVideoPlayerClarityOptionsContainer;
        this.flVideoPlayerInitViewContainer = flVideoPlayerInitViewContainer;
        this.fullscreen = fullscreen;
        this.ivVideoPlayerChangeClarityTipsClose = ivVideoPlayerChangeClarityTipsClose;
        this.ivVideoPlayerPlay = ivVideoPlayerPlay;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.llCheckPlanVideoPlayerNotWatchedProgressContainer = llCheckPlanVideoPlayerNotWatchedProgressContainer;
        this.llCheckPlanVideoPlayerProgressContainer = llCheckPlanVideoPlayerProgressContainer;
        this.loading = loading;
        this.poster = poster;
        this.replayText = replayText;
        this.retryBtn = retryBtn;
        this.retryLayout = retryLayout;
        this.retryText = retryText;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.title = title;
        this.total = total;
        this.tvCheckPlanVideoPlayerNotWatchedCurrentTime = tvCheckPlanVideoPlayerNotWatchedCurrentTime;
        this.tvCheckPlanVideoPlayerNotWatchedTotalTime = tvCheckPlanVideoPlayerNotWatchedTotalTime;
        this.tvVideoPlayerChangeClarityTips = tvVideoPlayerChangeClarityTips;
        this.tvVideoPlayerValidPlayTime = tvVideoPlayerValidPlayTime;
        this.vgVideoPlayerControlViewContainer = vgVideoPlayerControlViewContainer;
        this.videoCurrentTime = videoCurrentTime;
    }

    /**
     * Returns the covariant ConstraintLayout type required by ViewBinding, so callers get the root
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container. The caller must add the root to a hierarchy before it can be shown.
     */
    @NonNull
    public static ViewCheckPlanVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always builds a fresh copy of the layout. When attaching is requested, it happens here
     * rather than inside the inflater.
     */
    @NonNull
    public static ViewCheckPlanVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent from the layout root's attributes while leaving the view detached. It also makes
        // inflate return the layout root instead of the parent.
        View root = inflater.inflate(R.layout.view_check_plan_video_player, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is attached before bind runs, so a failing bind still
        // leaves the view inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy holds the expected ids, including one inflated elsewhere,
     * and never inflates anything itself.
     */
    @NonNull
    public static ViewCheckPlanVideoPlayerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each findViewById, so
        // after leaving the block its value is exactly the id that was not found.
        int id;
        // Labeled block that gives failure a single exit. Every null check breaks out of it and
        // success returns from inside it, so the code after the block runs only when a view is
        // missing.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing only the earliest in this sequence is reported. For example, if both
            // back_tiny and loading are absent, the error names back_tiny.
            id = R.id.back;
            // findViewById searches rootView and all its descendants, so each id may sit at any
            // depth.
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.battery_level;
            ImageView batteryLevel = rootView.findViewById(id);
            if (batteryLevel == null) {
                break missingId;
            }

            id = R.id.battery_time_layout;
            LinearLayout batteryTimeLayout = rootView.findViewById(id);
            if (batteryTimeLayout == null) {
                break missingId;
            }

            id = R.id.bottom_progress;
            ProgressBar bottomProgress = rootView.findViewById(id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = R.id.bottom_seek_progress;
            AhaschoolTickSeekBar bottomSeekProgress = rootView.findViewById(id);
            if (bottomSeekProgress == null) {
                break missingId;
            }

            // No lookup here: the root itself fills this field, so it can never be reported as
            // missing. Instead the cast throws ClassCastException if the root is not a
            // ConstraintLayout, even when all later views are present.
            ConstraintLayout clVideoPlayerRootContainer = (ConstraintLayout) rootView;

            id = R.id.clarity;
            TextView clarity = rootView.findViewById(id);
            if (clarity == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fl_video_player_change_clarity_tips_container;
            FrameLayout flVideoPlayerChangeClarityTipsContainer = rootView.findViewById(id);
            if (flVideoPlayerChangeClarityTipsContainer == null) {
                break missingId;
            }

            id = R.id.fl_video_player_clarity_options_container;
            FrameLayout flVideoPlayerClarityOptionsContainer = rootView.findViewById(id);
            if (flVideoPlayerClarityOptionsContainer == null) {
                break missingId;
            }

            id = R.id.fl_video_player_init_view_container;
            FrameLayout flVideoPlayerInitViewContainer = rootView.findViewById(id);
            if (flVideoPlayerInitViewContainer == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.iv_video_player_change_clarity_tips_close;
            ImageView ivVideoPlayerChangeClarityTipsClose = rootView.findViewById(id);
            if (ivVideoPlayerChangeClarityTipsClose == null) {
                break missingId;
            }

            id = R.id.iv_video_player_play;
            ImageView ivVideoPlayerPlay = rootView.findViewById(id);
            if (ivVideoPlayerPlay == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            FrameLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            FrameLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.ll_check_plan_video_player_not_watched_progress_container;
            LinearLayout llCheckPlanVideoPlayerNotWatchedProgressContainer = rootView.findViewById(id);
            if (llCheckPlanVideoPlayerNotWatchedProgressContainer == null) {
                break missingId;
            }

            id = R.id.ll_check_plan_video_player_progress_container;
            LinearLayout llCheckPlanVideoPlayerProgressContainer = rootView.findViewById(id);
            if (llCheckPlanVideoPlayerProgressContainer == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.poster;
            ImageView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.replay_text;
            TextView replayText = rootView.findViewById(id);
            if (replayText == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            OutLineTextView retryBtn = rootView.findViewById(id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.retry_layout;
            LinearLayout retryLayout = rootView.findViewById(id);
            if (retryLayout == null) {
                break missingId;
            }

            id = R.id.retry_text;
            TextView retryText = rootView.findViewById(id);
            if (retryText == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_check_plan_video_player_not_watched_current_time;
            TextView tvCheckPlanVideoPlayerNotWatchedCurrentTime = rootView.findViewById(id);
            if (tvCheckPlanVideoPlayerNotWatchedCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_check_plan_video_player_not_watched_total_time;
            TextView tvCheckPlanVideoPlayerNotWatchedTotalTime = rootView.findViewById(id);
            if (tvCheckPlanVideoPlayerNotWatchedTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_video_player_change_clarity_tips;
            TextView tvVideoPlayerChangeClarityTips = rootView.findViewById(id);
            if (tvVideoPlayerChangeClarityTips == null) {
                break missingId;
            }

            id = R.id.tv_video_player_valid_play_time;
            TextView tvVideoPlayerValidPlayTime = rootView.findViewById(id);
            if (tvVideoPlayerValidPlayTime == null) {
                break missingId;
            }

            id = R.id.vg_video_player_control_view_container;
            FrameLayout vgVideoPlayerControlViewContainer = rootView.findViewById(id);
            if (vgVideoPlayerControlViewContainer == null) {
                break missingId;
            }

            id = R.id.video_current_time;
            TextView videoCurrentTime = rootView.findViewById(id);
            if (videoCurrentTime == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // parameter, so rootView and clVideoPlayerRootContainer end up as one object.
            return new ViewCheckPlanVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny, batteryLevel,
                    batteryTimeLayout, bottomProgress, bottomSeekProgress, clVideoPlayerRootContainer, clarity,
                    current, flVideoPlayerChangeClarityTipsContainer, flVideoPlayerClarityOptionsContainer,
                    flVideoPlayerInitViewContainer, fullscreen, ivVideoPlayerChangeClarityTipsClose, ivVideoPlayerPlay,
                    layoutBottom, layoutTop, llCheckPlanVideoPlayerNotWatchedProgressContainer,
                    llCheckPlanVideoPlayerProgressContainer, loading, poster, replayText, retryBtn, retryLayout,
                    retryText, start, surfaceContainer, title, total, tvCheckPlanVideoPlayerNotWatchedCurrentTime,
                    tvCheckPlanVideoPlayerNotWatchedTotalTime, tvVideoPlayerChangeClarityTips,
                    tvVideoPlayerValidPlayTime, vgVideoPlayerControlViewContainer, videoCurrentTime);
        }
        // Turns the failing numeric id into its full resource name, in the package:type/entry
        // form, to give a readable message. The Resources come from the root view's context.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException carrying that name, so callers learn which
        // layout id was absent instead of meeting a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
