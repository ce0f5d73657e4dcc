/*
 * Shows a dialog confirming that a new-user gift was received, with the gift name from getInstance
 * inserted into the title. The close icon and the confirm button both only dismiss the dialog, and
 * nothing is reported back to the caller.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 用户领取新人福利后弹窗
 */
public class DialogNewUserWelfareFragment extends BaseDialogFragment {

    public static final String ARG_GIFT_NAME = "argGiftName";

    private String giftName;

    /**
     * The name travels in the fragment arguments, so initPageArguments can read it back when the
     * fragment is recreated.
     */
    public static DialogNewUserWelfareFragment getInstance(String giftName) {
        DialogNewUserWelfareFragment dialogNewUserWelfareFragment = new DialogNewUserWelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_GIFT_NAME, giftName);
        dialogNewUserWelfareFragment.setArguments(bundle);
        return dialogNewUserWelfareFragment;
    } 

    @Override
    protected void initPageArguments(Bundle intentExtras, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(intentExtras, savedInstanceState);

        // Without arguments, giftName stays null and is passed to the title format as null.
        if (intentExtras != null) {
            giftName = intentExtras.getString(ARG_GIFT_NAME);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_new_user_gift_welfare;
    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.iv_new_user_gift_receive_close).setOnClickListener((view)-> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The confirm button does the same thing as the close icon.
        rootView.findViewById(R.id.tv_new_user_gift_receive_confirm).setOnClickListener((view)-> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        TextView textView = rootView.findViewById(R.id.tv_new_user_gift_receive_title);
        textView.setText(getString(R.string.dialog_new_user_gift_welfare_success, giftName));
    }
}
