/*
 * Dialog confirming a claimed new-user gift, with a title formatted from the gift name.
 * getInstance stores the name as an argument, initPageArguments restores it, and initView formats
 * the title and makes both the close icon and the confirm button dismiss the dialog.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 获取新人礼包成功
 */
public class DialogNewUserGiftReceiveSuccessFragment extends BaseDialogFragment {

    /**
     * Key shared by getInstance and initPageArguments for the gift name.
     */
    public final static String ARG_GIFT_NAME = "argGiftName";

    private String giftName;

    /**
     * The name is used only to fill the title string in initView.
     */
    public static DialogNewUserGiftReceiveSuccessFragment getInstance(final String giftName) {
        DialogNewUserGiftReceiveSuccessFragment fragmnet = new DialogNewUserGiftReceiveSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_GIFT_NAME, giftName);
        fragmnet.setArguments(bundle);
        return fragmnet;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            giftName = bundle.getString(ARG_GIFT_NAME);
        }
    }

    /**
     * Both buttons dismiss with state loss allowed and report the click; the title fills
     * dialog_new_user_gift_receive_success with giftName, so it shows whatever the arguments held.
     */
    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_new_user_gift_receive_success_close).setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        view.findViewById(R.id.tv_new_user_gift_receive_success_confirm).setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        ((TextView) view.findViewById(R.id.tv_new_user_gift_receive_success_title)).setText(getString(R.string.dialog_new_user_gift_receive_success, giftName));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_new_user_gift_receive_success;
    }
}
