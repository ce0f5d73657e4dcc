/*
 * Lets a parent pick an eye-protection reminder time from a picker. Seven labels are generated:
 * 60, 50, 40, 30, 20 and 10 minutes, then an unrestricted entry. The picker starts on the label
 * equal to the studyTime string passed in. On confirm, the chosen label is turned back into
 * minutes, with 0 standing for unrestricted, and passed to the listener.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.view.widget.PickerAgeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 父母设置护眼提醒时间
 */
public class DialogChooseProtectEyeTimeFragment extends BaseDialogFragment {

    /**
     * studyTime must be one of the generated label strings to preselect anything, because initView
     * matches it by text.
     */
    public static DialogChooseProtectEyeTimeFragment getInstance(final String studyTime) {
        DialogChooseProtectEyeTimeFragment dialog = new DialogChooseProtectEyeTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_STUDY_TIME, studyTime);
        dialog.setArguments(bundle);
        return dialog;
    }

    private static final String ARG_STUDY_TIME = "argStudyTime";

    private String studyTime;
    private OnConfirmClickListener onConfirmClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_protect_eye_time;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            studyTime = arguments.getString(ARG_STUDY_TIME);
        }
    }

    @Override
    public void initView(View view) {
        PickerAgeView pickerView = view.findViewById(R.id.picker_view_protect_eye);
        List pickerDate = new ArrayList<>();
        // 护眼提醒时间文案有规律，直接动态写
        for (int remindTime = 6; remindTime >= 0; remindTime--) {
            pickerDate.add(remindTime == 0 ? getString(R.string.edit_profile_protect_eye_unrestricted) : getString(R.string.protect_eye_remind_time, remindTime * 10));
        }
        pickerView.setDataList(pickerDate);
        
        // If no label equals studyTime, including when it is null, moveTo is not called and the
        // picker keeps its own starting position.
        for (int i = 0; i < pickerDate.size(); i++) {
            if (ObjectUtil.equals(studyTime, pickerDate.get(i))) {
                pickerView.moveTo(i);
                break;
            }
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The dialog is dismissed before the listener runs; without a listener the choice is
        // dropped.
        view.findViewById(R.id.tv_change_remind_time).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onConfirmClickListener != null) {
                int timeMinutes = 0;
                String timeStr = (String) pickerDate.get(pickerView.getCurIndex());
                if (!ObjectUtil.equals(getString(R.string.edit_profile_protect_eye_unrestricted), timeStr)) {
                    // This assumes the formatted label is the number followed by exactly two
                    // characters: a label of 30 plus a two-character unit becomes 30. Any other
                    // label format makes parseInt throw.
                    timeMinutes = Integer.parseInt(timeStr.substring(0, timeStr.length() - 2));
                }
                onConfirmClickListener.onConfirmClick(timeMinutes);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int timeMinutes);
    }
}
