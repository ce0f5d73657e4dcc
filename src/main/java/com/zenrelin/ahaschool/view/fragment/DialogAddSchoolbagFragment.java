/*
 * Shows a one-time tip about adding to the schoolbag. As soon as the view is built it records the
 * "addSchoolBagDialogShow" flag in shared preferences, and both of its buttons only dismiss the
 * dialog and report the click to the two analytics helpers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogAddSchoolbagFragment extends BaseDialogFragment {

    public static DialogAddSchoolbagFragment getInstance() {
        return new DialogAddSchoolbagFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_add_schoolbag;
    }

    @Override
    public void initView(View view) {
        // Written when the view is created, so the flag is already true even if the user leaves
        // without pressing a button.
        SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "addSchoolBagDialogShow", true);
        ImageView ivCloseDialog = view.findViewById(R.id.iv_add_schoolbag_tips_close);
        // The close icon is optional: when the layout has none, only the confirm button closes the
        // dialog.
        if (ivCloseDialog != null) {
            ivCloseDialog.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        view.findViewById(R.id.tv_add_schoolbag_tips_confirm).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
