/*
 * Shows a fragment after playback finishes, with two buttons: sign and done. initView wires each
 * button to call the listener set through the matching setter, if there is one, then remove this
 * fragment through dismiss and report the click to both analytics helpers. The fragment takes no
 * arguments. Both listeners are optional: with none set, a click only dismisses. Fade animations
 * are supplied for entering and leaving.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.databinding.FragmentCheckPlanPlayFinishBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CheckPlayFinishFragment extends NewBaseAppFragment<FragmentCheckPlanPlayFinishBinding> {
    private View.OnClickListener onDoneClickListener;
    private View.OnClickListener onSignClickListener;

    public static CheckPlayFinishFragment getInstance() {
        return new CheckPlayFinishFragment();
    }

    @Override
    protected FragmentCheckPlanPlayFinishBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCheckPlanPlayFinishBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view) {
        // The listener is called before the fragment is removed, and the click is tracked last;
        // the done button below follows the same order.
        viewBinding.tvCheckPlanPlayFinishSign.setOnClickListener(v -> {
            if (onSignClickListener != null) {
                onSignClickListener.onClick(v);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvCheckPlanPlayFinishDone.setOnClickListener(v -> {
            if (onDoneClickListener != null) {
                onDoneClickListener.onClick(v);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnDoneClickListener(View.OnClickListener onDoneClickListener) {
        this.onDoneClickListener = onDoneClickListener;
    }

    public void setOnSignClickListener(View.OnClickListener onSignClickListener) {
        this.onSignClickListener = onSignClickListener;
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    /**
     * Removal is skipped when no activity is attached or the activity is finishing; the host must
     * be an AppCompatActivity for the cast to work.
     */
    private void dismiss() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentController.removeFragment(((AppCompatActivity) activity).getSupportFragmentManager(), this);
        }
    }
}
