/*
 * Lists the children on the account and switches the active child, both through ChildInfoManager.
 * getChildAccountList saves the fetched children in ChildInfoManager and mirrors them in a local
 * list for display, returning a LiveData that the callback fills later. changeChildAccount returns
 * nothing. On success it records the new current child and logs an analytics event; on failure it
 * shows the server message as a toast.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.response.ChildListResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class ChildAccountManageViewModel extends BaseViewModel {

    /**
     * Lazily created by getChildList and refilled in place after each successful fetch.
     */
    private List<ChildInfoBean> childAccountList;

    public List<ChildInfoBean> getChildList() {
        if (childAccountList == null) {
            childAccountList = new ArrayList<>();
        }
        return childAccountList;
    }

    public MutableLiveData<ViewModelResponse<?>> getChildAccountList() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        ChildInfoManager.getInstance().getChildAccountList(new AppBusinessCallback<ChildListResponse>() {
            @Override
            public void onBusinessOk(ChildListResponse childrenListResponse) {
                super.onBusinessOk(childrenListResponse);
                if (childrenListResponse != null) {
                    // The manager is updated before the local list, so both hold the same children
                    // when the observer is notified. Null data clears the local list.
                    ChildInfoManager.getInstance().saveUserChildren(childrenListResponse.data);
                    getChildList().clear();
                    if (childrenListResponse.data != null) {
                        getChildList().addAll(childrenListResponse.data);
                    }
                    result.setValue(new ViewModelResponse<>(childrenListResponse));
                }
            }

            @Override
            public void onBusinessException(ChildListResponse childrenListResponse) {
                super.onBusinessException(childrenListResponse);
                if (childrenListResponse != null) {
                    result.setValue(new ViewModelResponse<>(childrenListResponse));
                }
            }
        });
        return result;
    }

    public void changeChildAccount(String childId) {
        ChildInfoManager.getInstance().changeChildAccount(childId, new AppBusinessCallback<BusinessResponse<BusinessBean>>() {
            @Override
            public void onBusinessOk(BusinessResponse<BusinessBean> businessResponse) {
                super.onBusinessOk(businessResponse);
                // The current child is set locally only after the server accepts the change, so a
                // failed switch keeps the old child.
                ChildInfoManager.getInstance().setCurrentUserChildInfo(childId);
                EventAnalyticsUtil.onEventParentCenterChangeChildClick();
            }

            @Override
            public void onBusinessException(BusinessResponse<BusinessBean> businessResponse) {
                super.onBusinessException(businessResponse);
                CommonUtil.showToast(App.getInstance().getApplicationContext(), businessResponse.message);
            }
        });
    }
}
