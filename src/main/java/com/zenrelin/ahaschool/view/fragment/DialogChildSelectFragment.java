/*
 * Lets the user switch the active child account, using the child list and current child from
 * ChildInfoManager. The selection starts as the current child, and each tap in the list updates
 * selectChildId. On confirm, an unchanged selection just closes the dialog. Otherwise a progress
 * dialog is shown while the switch runs. Success closes the dialog; a failure shows the server
 * message and keeps the dialog open for another try.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.view.adapter.ChildSelectAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 选择不同的儿童账户
 */
public class DialogChildSelectFragment extends BaseDialogFragment {


    public static DialogChildSelectFragment getInstance() {
        return new DialogChildSelectFragment();
    }

    /**
     * Starts as the current child id and changes only when a list tap delivers a non-null child.
     */
    private String selectChildId;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_child_select;
    }

    @Override
    public void initView(View view) {
        // getCurrentChildInfo() must not be null here, or opening the dialog fails; the id is
        // captured once so confirm can compare against it.
        String currentChildId = ChildInfoManager.getInstance().getCurrentChildInfo().kid_id;
        selectChildId = currentChildId;
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(new ChildSelectAdapter(ChildInfoManager.getInstance().getChildListInfo(), currentChildId, (data, childId) -> {
            if(data != null){
                selectChildId = data.kid_id;;
            }
        }));

        view.findViewById(R.id.ll_child_select_btn).setOnClickListener(v -> {
            // TextUtils.equals is null-safe, so two null ids count as unchanged and simply
            // dismiss.
            if(TextUtils.equals(currentChildId, selectChildId)){
                // 不更换子账户
                dismissAllowingStateLoss();
            } else {
                showProgressDialog(R.string.child_avatar_change_tips);
                // The progress dialog must be hidden on both callback paths, or it would stay on
                // screen.
                ChildInfoManager.getInstance().changeChildAccount(selectChildId, new AppBusinessCallback<BusinessResponse<BusinessBean>>() {
                    @Override
                    public void onBusinessOk(BusinessResponse<BusinessBean> data) {
                        super.onBusinessOk(data);
                        hideProgressDialog();
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onBusinessException(BusinessResponse<BusinessBean> data) {
                        super.onBusinessException(data);
                        hideProgressDialog();
                        // A null failure response still hides the progress dialog but shows no
                        // toast.
                        if(data != null){
                            CommonUtil.showToast(App.getInstance().getApplicationContext(), data.message);
                        }
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
