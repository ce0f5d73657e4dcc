/*
 * Shows a material-bag guide dialog with a close icon and one action button, both of which dismiss
 * it. The action button passes its view to the optional listener from setOnButtonClickListener
 * before dismissing, so the caller can react first. With no listener, the button only closes the
 * dialog.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogMaterialBagGuideBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogMaterialBagGuideFragment extends NewBaseAppDialogFragment<DialogMaterialBagGuideBinding> {

    /**
     * Read at click time, so it may be set after the dialog is shown but before the tap.
     */
    private View.OnClickListener onButtonClickListener;

    public static DialogMaterialBagGuideFragment getInstance(){return new DialogMaterialBagGuideFragment();}

    @Override
    protected DialogMaterialBagGuideBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMaterialBagGuideBinding.inflate(getLayoutInflater());
    }

    public void setOnButtonClickListener(View.OnClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void initView(View view) {
        // The close icon only dismisses and fires no callback, so callers are not told about this
        // path.
        viewBinding.ivAudioNoPermissionClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.clAudioNoPermissionBtn.setOnClickListener(v -> {
            if(onButtonClickListener != null){
                onButtonClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
