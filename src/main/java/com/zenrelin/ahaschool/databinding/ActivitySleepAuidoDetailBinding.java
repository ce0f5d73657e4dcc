/*
 * Binds the sleep audio detail layout, rooted in a CoordinatorLayout, to typed fields for the
 * title bar, data container, list, lesson name and play time texts, and the next, play and timer
 * buttons. inflate creates R.layout.activity_sleep_auido_detail and passes its root to bind. bind
 * looks up eight children by ID, reuses the root as coordinatorLayout, and builds the binding only
 * when all eight are found. The first absent ID ends binding with a NullPointerException naming
 * it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivitySleepAuidoDetailBinding implements ViewBinding {
    /**
     * Same object as coordinatorLayout, because bind casts the root view for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * 标题栏
     */
    @NonNull
    public final AhakidTitleBar ahakidTitleBar;

    /**
     * Not found by ID: bind fills it from the root view, so getRoot and this field return the same
     * instance.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * 主数据容器
     */
    @NonNull
    public final RelativeLayout dataContainer;

    /**
     * The three player buttons are cast to OutLineImageView, so plain ImageViews under these IDs
     * would fail the cast in bind.
     */
    @NonNull
    public final OutLineImageView ivSleepAudioPlayerNext;

    @NonNull
    public final OutLineImageView ivSleepAudioPlayerPlay;

    @NonNull
    public final OutLineImageView ivSleepAudioPlayerTimer;

    /**
     * A plain androidx RecyclerView here, so the view under recycler_view must be that class or a
     * subclass.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSleepAudioPlayerLessonName;

    @NonNull
    public final TextView tvSleepAudioPlayerValidPlayTime;

    /**
     * Private, so only bind creates instances, after every argument has been resolved; rootView
     * and coordinatorLayout are given the same view.
     */
    private ActivitySleepAuidoDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AhakidTitleBar ahakidTitleBar,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RelativeLayout dataContainer,
            @NonNull OutLineImageView ivSleepAudioPlayerNext,
            @NonNull OutLineImageView ivSleepAudioPlayerPlay,
            @NonNull OutLineImageView ivSleepAudioPlayerTimer,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvSleepAudioPlayerLessonName,
            @NonNull TextView tvSleepAudioPlayerValidPlayTime) {
        this.rootView = rootView;
        this.ahakidTitleBar = ahakidTitleBar;
        this.coordinatorLayout = coordinatorLayout;
        this.dataContainer = dataContainer;
        this.ivSleepAudioPlayerNext = ivSleepAudioPlayerNext;
        this.ivSleepAudioPlayerPlay = ivSleepAudioPlayerPlay;
        this.ivSleepAudioPlayerTimer = ivSleepAudioPlayerTimer;
        this.recyclerView = recyclerView;
        this.tvSleepAudioPlayerLessonName = tvSleepAudioPlayerLessonName;
        this.tvSleepAudioPlayerValidPlayTime = tvSleepAudioPlayerValidPlayTime;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySleepAuidoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it
     * directly.
     */
    @NonNull
    public static ActivitySleepAuidoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout params from it while still
        // returning the root itself for bind.
        View root = inflater.inflate(R.layout.activity_sleep_auido_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs lookups in declaration order and returns on success; on the first null it breaks to the
     * error path with id still set. Example: if iv_sleep_audio_player_timer is missing, the title
     * bar, data container, next and play lookups succeed and the message names the timer ID.
     */
    @NonNull
    public static ActivitySleepAuidoDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ahakid_title_bar;
            AhakidTitleBar ahakidTitleBar = (AhakidTitleBar) rootView.findViewById(id);
            if (ahakidTitleBar == null) {
                break missingId;
            }

            // The root view itself is the coordinator layout
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            // The coordinator step does no lookup and leaves id unchanged, so id is reassigned
            // here before the next search.
            id = R.id.data_container;
            RelativeLayout dataContainer = (RelativeLayout) rootView.findViewById(id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.iv_sleep_audio_player_next;
            OutLineImageView ivSleepAudioPlayerNext = (OutLineImageView) rootView.findViewById(id);
            if (ivSleepAudioPlayerNext == null) {
                break missingId;
            }

            id = R.id.iv_sleep_audio_player_play;
            OutLineImageView ivSleepAudioPlayerPlay = (OutLineImageView) rootView.findViewById(id);
            if (ivSleepAudioPlayerPlay == null) {
                break missingId;
            }

            id = R.id.iv_sleep_audio_player_timer;
            OutLineImageView ivSleepAudioPlayerTimer = (OutLineImageView) rootView.findViewById(id);
            if (ivSleepAudioPlayerTimer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_sleep_audio_player_lesson_name;
            TextView tvSleepAudioPlayerLessonName = (TextView) rootView.findViewById(id);
            if (tvSleepAudioPlayerLessonName == null) {
                break missingId;
            }

            id = R.id.tv_sleep_audio_player_valid_play_time;
            TextView tvSleepAudioPlayerValidPlayTime = (TextView) rootView.findViewById(id);
            if (tvSleepAudioPlayerValidPlayTime == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned a view; rootView is cast to
            // CoordinatorLayout again, matching the coordinatorLayout field.
            return new ActivitySleepAuidoDetailBinding((CoordinatorLayout) rootView, ahakidTitleBar,
                    coordinatorLayout, dataContainer, ivSleepAudioPlayerNext,
                    ivSleepAudioPlayerPlay, ivSleepAudioPlayerTimer, recyclerView,
                    tvSleepAudioPlayerLessonName, tvSleepAudioPlayerValidPlayTime);
        }
        // Converts the numeric ID to its full resource name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
