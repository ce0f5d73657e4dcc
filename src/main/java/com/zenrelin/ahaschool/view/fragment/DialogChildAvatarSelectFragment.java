/*
 * Shows a dialog where the user picks a child avatar from a list, and hands the picked avatar to a
 * registered listener when the confirm button is pressed. initView builds the list from the view
 * model's avatars and wires the confirm button and a spoken guide clip. While the clip plays, a
 * frame animation runs on the audio icon; tapping the icon replays the clip. initData then loads
 * the avatars and, on success, only asks the adapter to redraw, because the adapter already holds
 * the view model's list. The player and the animation are released in onDestroyView.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildAvatarBean;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.zenrelin.ahaschool.presenter.ChildAvatarSelectViewModel;
import com.zenrelin.ahaschool.view.adapter.ChildAvatarSelectAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogChildAvatarSelectFragment extends BaseAppDialogFragment {

    /**
     * Bundle key for the avatar id that should appear selected when the dialog opens.
     */
    private static final String ARG_SELECT_AVATAR_ID = "argSelectAvatarId";

    /**
     * Puts the preselected id in the fragment arguments rather than a field, so it is still there
     * when the framework recreates the fragment; initPageArguments reads it back.
     */
    public static DialogChildAvatarSelectFragment getInstance(final String selectAvatarId){
        DialogChildAvatarSelectFragment childAvatarSelectFragment = new DialogChildAvatarSelectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SELECT_AVATAR_ID, selectAvatarId);
        childAvatarSelectFragment.setArguments(args);
        return childAvatarSelectFragment;
    }

    private String selectAvatarId;
    private ChildAvatarSelectAdapter adapter;
    private ChildAvatarSelectViewModel viewModel;
    private OnAvatarSelectListener onAvatarSelectListener;
    /**
     * Stays null until the user taps an item, so confirming without a tap passes null to the
     * listener.
     */
    private ChildAvatarBean selectAvatar;

    private ImageView ivAudio;
    private MediaPlayer mediaPlayer;
    private int[] animationFrames;
    private FrameAnimation frameAnimation;

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            selectAvatarId = arguments.getString(ARG_SELECT_AVATAR_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_child_avatar_select;
    }

    @Override
    public void initView(View view) {
        viewModel = new ViewModelProcessor(this).getViewModel(ChildAvatarSelectViewModel.class);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The adapter gets the preselected id for its first highlight, but only a tap updates
        // selectAvatar; the position argument is ignored.
        adapter = new ChildAvatarSelectAdapter(viewModel.getAvatars(), selectAvatarId, (data, position) -> {
            selectAvatar = data;
        });
        recyclerView.setAdapter(adapter);

        // The listener is called first with the current selection, which may be null, and the
        // dialog is dismissed whether or not a listener was set.
        view.findViewById(R.id.ll_child_avatar_select_btn).setOnClickListener(v -> {
            if(onAvatarSelectListener != null){
                onAvatarSelectListener.onAvatarSelect(selectAvatar);
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 语音提示
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.child_avatar_select_guide);
        // MediaPlayer.create returns null when the clip cannot be loaded; in that case nothing
        // plays and the icon tap does nothing.
        if(mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();
                startAnimation();
            });

            // The animation is created lazily, so it may not exist yet; when it does, it is paused
            // and the icon is set to a fixed still drawable.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                if (frameAnimation != null) {
                    frameAnimation.pauseAnimation();
                    ivAudio.setBackgroundResource(R.drawable.child_avatar_select_audio3);
                }
            });
        }
        ivAudio = view.findViewById(R.id.iv_child_avatar_select_audio);
        ivAudio.setOnClickListener(v -> {
            // The clip only starts when it is not already playing, so repeated taps do not restart
            // it mid-way.
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                startAnimation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Fills animationFrames, which startAnimation needs when it first builds the
        // FrameAnimation.
        initAnimationFrames();
    }

    /**
     * Builds the animation on the first play over ivAudio and the loaded frames; every later play
     * restarts that same instance instead of creating another.
     */
    private void startAnimation() {
        if (frameAnimation == null) {
            frameAnimation = new FrameAnimation(ivAudio, animationFrames, 800, true);
        } else {
            frameAnimation.restartAnimation();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView(null);
        // Uses viewModel and adapter from initView, so initView must run first; a failed response
        // replaces the list with an empty view showing the error message.
        viewModel.getChildAvatars().observe(this, response -> {
            hideLoadingView();
            if(response.success()){
                adapter.notifyDataSetChanged();
            } else {
                showEmptyDataView(response.getErrorMsg());
            }
        });
    }

    /**
     * Frees the player and the animation when the view goes away; the listener callbacks above
     * must not fire after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (frameAnimation != null) {
            frameAnimation.release();
        }
    }

    public void setOnAvatarSelectListener(OnAvatarSelectListener onAvatarSelectListener) {
        this.onAvatarSelectListener = onAvatarSelectListener;
    }

    public interface OnAvatarSelectListener{
        void onAvatarSelect(ChildAvatarBean avatarBean);
    }

    /**
     * Copies the resource ids out of the array resource; an entry with no resource gets -1. The
     * TypedArray is recycled once the ids are copied, because it must not be used after recycle.
     */
    private void initAnimationFrames() {
        TypedArray typedArray = getResources().obtainTypedArray(R.array.child_select_avatar_audio);
        animationFrames = new int[typedArray.length()];
        for (int i = 0; i < animationFrames.length; i++) {
            animationFrames[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
    }
}
