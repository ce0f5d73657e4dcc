/*
 * Shows a repurchase prompt for a material bag with a close icon and a buy-again button. The close
 * icon only dismisses. The buy button first runs the optional listener supplied through
 * setOnBuyClickListener and then dismisses, so the listener runs while the dialog is still
 * attached.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogMaterialBagBuyAgainBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogMaterialBagBuyAgainFragment extends NewBaseAppDialogFragment<DialogMaterialBagBuyAgainBinding> {

    /**
     * Optional; when null, the buy button just closes the dialog. It is read at click time, so it
     * can be set after the dialog is shown, as long as that happens before the user taps.
     */
    private View.OnClickListener onBuyClickListener;

    public static DialogMaterialBagBuyAgainFragment getInstance(){return new DialogMaterialBagBuyAgainFragment();}

    @Override
    protected DialogMaterialBagBuyAgainBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMaterialBagBuyAgainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view) {
        viewBinding.ivMaterialBagBuyClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvMaterialBagBuyAgain.setOnClickListener(v -> {
            if(onBuyClickListener != null){
                onBuyClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnBuyClickListener(View.OnClickListener onBuyClickListener){
        this.onBuyClickListener = onBuyClickListener;
    }
}
