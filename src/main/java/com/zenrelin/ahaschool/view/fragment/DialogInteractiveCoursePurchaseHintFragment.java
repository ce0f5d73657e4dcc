/*
 * Warns a non-member that interactive-course audio playback is limited, while playing a short
 * clip. getInstance packs the audio URL and video group id into arguments, and initPageArguments
 * reads them back. initView wires the close and purchase buttons and starts playback through
 * AudioPlayerManager. The purchase button either opens the configured member purchase link in a
 * web view or falls back to the course purchase dialog. Playback is stopped when the clip
 * completes and again when the view is destroyed.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.databinding.DialogInteractiveCoursePurchaseHintBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioPlayerManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 互动课非会员限制音频播放提示弹框
 */
public class DialogInteractiveCoursePurchaseHintFragment extends NewBaseAppDialogFragment<DialogInteractiveCoursePurchaseHintBinding> {
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    public static final String ARG_AUDIO_URL = "argAudioUrl";
    private String videoGroupId, audioUrl;
    private AudioPlayerManager audioPlayerManager;

    /**
     * Both values may be null; a null or empty audio URL means no clip is played in initView.
     */
    public static DialogInteractiveCoursePurchaseHintFragment getInstance(String audioUrl, String videoGroupId) {
        DialogInteractiveCoursePurchaseHintFragment dialogFragment = new DialogInteractiveCoursePurchaseHintFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DialogInteractiveCoursePurchaseHintFragment.ARG_AUDIO_URL, audioUrl);
        bundle.putString(DialogInteractiveCoursePurchaseHintFragment.ARG_VIDEO_GROUP_ID, videoGroupId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected DialogInteractiveCoursePurchaseHintBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogInteractiveCoursePurchaseHintBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedState) {
        super.initPageArguments(arguments, savedState);
        // Without arguments both fields stay null, so the purchase fallback gets a null group id
        // and no audio plays.
        if (arguments != null) {
            videoGroupId = arguments.getString(DialogInteractiveCoursePurchaseHintFragment.ARG_VIDEO_GROUP_ID);
            audioUrl = arguments.getString(DialogInteractiveCoursePurchaseHintFragment.ARG_AUDIO_URL);
        }
    }

    @Override
    public void initView(View view) {
        viewBinding.ivAudioNoPermissionClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.clAudioNoPermissionBtn.setOnClickListener(v -> {
            // The link is read from the shared config at tap time, not when the dialog is built.
            String aiCourseMemberBuyLink = ConfigInfoManager.getInstance().getBasicDataConfigBean().ai_course_member_buy_link;
            // An empty link selects the in-app purchase dialog, shown on the activity's fragment
            // manager with a null first argument and this dialog's video group id; otherwise the
            // link opens in a web view with an empty second argument.
            if (TextUtils.isEmpty(aiCourseMemberBuyLink)) {
                FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), DialogCoursePurchaseFragment.getInstance(null, videoGroupId));
            } else {
                CommonPageExchange.showWebView(new AhaschoolHost(getActivity()), "", aiCourseMemberBuyLink);
            }
            // This dialog is dismissed after either purchase path has been started.
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A new manager is created on each initView, and its completion listener stops playback
        // only if the manager still reports playing when the clip ends.
        audioPlayerManager = new AudioPlayerManager(getContext(), new AudioPlayerManager.PlaybackInfoListener() {
            @Override
            public void onPlaybackCompleted() {
                if (audioPlayerManager.isPlaying()) {
                    audioPlayerManager.stop();
                }
            }
        });

        if (!TextUtils.isEmpty(audioUrl)) {
            audioPlayerManager.playFromMedia(new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioUrl).build());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is only assigned in initView, so the null check covers a view torn down before
        // initView ran.
        if (audioPlayerManager != null) {
            audioPlayerManager.stop();
        }
    }
}
