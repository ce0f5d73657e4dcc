/*
 * Shows a prompt offering to restart or resume playback, with a message built from the last play
 * position passed in through the fragment arguments. getInstance stores the position in a Bundle,
 * initPageArguments reads it back into a field, and initView formats it into the message and wires
 * the two buttons. Each button calls the matching listener from its setter, if one is set, then
 * removes this fragment through dismiss and reports the click to both analytics helpers. A
 * listener must be set before the click to have any effect.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.databinding.FragmentCheckPlanResumePlayBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CheckPlanResumePlayFragment extends NewBaseAppFragment<FragmentCheckPlanResumePlayBinding> {
    /**
     * Bundle key shared by getInstance and initPageArguments; both must use the same key, or the
     * position reads back as 0.
     */
    private static final String ARG_LAST_PLAY_MILLIS = "argLastPlayMillis";
    private View.OnClickListener onRestartClickListener;
    private View.OnClickListener onResumeClickListener;
    /**
     * Last play position in milliseconds; it stays 0 when the fragment has no arguments.
     */
    private long lastPlayMillis;

    /**
     * Keeps the position in the fragment arguments rather than only in a field, so it is restored
     * when the framework recreates the fragment.
     */
    public static CheckPlanResumePlayFragment getInstance(final long lastPlayMillis) {
        CheckPlanResumePlayFragment checkPlanResumePlayFragment = new CheckPlanResumePlayFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_LAST_PLAY_MILLIS, lastPlayMillis);
        checkPlanResumePlayFragment.setArguments(bundle);
        return checkPlanResumePlayFragment;
    }

    @Override
    protected FragmentCheckPlanResumePlayBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCheckPlanResumePlayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            lastPlayMillis = arguments.getLong(ARG_LAST_PLAY_MILLIS);
        }
    }

    @Override
    public void initView(View view) {
        // The formatted time fills the placeholder of the string resource; for example, 125000 ms
        // becomes "2分5秒".
        viewBinding.tvCheckPlanResumePlayMessage.setText(getString(R.string.check_plan_resume_play_message, formatResumePlayTime(lastPlayMillis)));
        viewBinding.tvCheckPlanResumePlayRestart.setOnClickListener(v -> {
            if (onRestartClickListener != null) {
                onRestartClickListener.onClick(v);
            }
            // The listener runs before the fragment is removed, and tracking of the click comes
            // last.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvCheckPlanResumePlayResume.setOnClickListener(v -> {
            if (onResumeClickListener != null) {
                onResumeClickListener.onClick(v);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    public void setOnRestartClickListener(View.OnClickListener onRestartClickListener) {
        this.onRestartClickListener = onRestartClickListener;
    }

    public void setOnResumeClickListener(View.OnClickListener onResumeClickListener) {
        this.onResumeClickListener = onResumeClickListener;
    }

    /**
     * Removes this fragment through the support fragment manager only while an activity is
     * attached and not finishing; the host activity must be an AppCompatActivity, or the cast
     * fails.
     */
    private void dismiss() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentController.removeFragment(((AppCompatActivity) activity).getSupportFragmentManager(), this);
        }
    }

    /**
     * 格式化的继续观看时间
     */
    private String formatResumePlayTime(long lastPlayMillis) {
        // Starts empty, so an empty string is returned if formatting throws.
        String formatLastPlayTime = "";
        try {
            //秒
            long second = (lastPlayMillis / 1000) % 60;
            //分
            long minute = (lastPlayMillis / (60 * 1000)) % 60;
            // Seconds are the remainder within a minute and minutes the remainder within an hour;
            // for example, 65000 ms gives second 5 and minute 1.
            StringBuilder timeBuilder = new StringBuilder();
            // A zero minute part is left out, so 5000 ms yields "5秒" while 65000 ms yields "1分5秒".
            if (minute > 0) {
                timeBuilder.append(minute).append("分");
            }
            timeBuilder.append(second).append("秒");
            formatLastPlayTime = timeBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatLastPlayTime;
    }
}
