package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogInteractiveCourseCopyrightBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 互动课视频版权提示
 */
public class DialogInteractiveCourseCopyrightFragment extends NewBaseAppDialogFragment<DialogInteractiveCourseCopyrightBinding> {

    public static DialogInteractiveCourseCopyrightFragment getInstance() {
        return new DialogInteractiveCourseCopyrightFragment();
    }

    @Override
    protected DialogInteractiveCourseCopyrightBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates through the fragment's own inflater and passes no container, ignoring both
        // parameters, so the root view is not attached to a parent here.
        return DialogInteractiveCourseCopyrightBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view) {
        viewBinding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
