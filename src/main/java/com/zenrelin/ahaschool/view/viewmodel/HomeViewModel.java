/*
 * Backs the home screen. It fetches home billboard resources, checks and keeps the new-user gift,
 * removes the user from a group, and fetches general billboards that can be looked up by type.
 * getCommonBillboards caches its list, and getCommonBillboardByType searches that cache, so
 * lookups find entries only after a successful fetch. handleDoraEntranceEnable chains the two: it
 * fetches type "41", looks it up, reads an isOpen flag from the entry's JSON config, saves the
 * flag to shared preferences and posts it.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.BillboardBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.CommonBillboardBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.NewUserGiftBean;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckNewUserGiftResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CommonBillboardResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.HomeBillboardResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;

import java.util.List;

import org.json.JSONObject;

public class HomeViewModel extends BaseViewModel {
    /**
     * Set by checkNewUserGift on success or by setUserGiftBean; null until one of them runs.
     */
    private NewUserGiftBean userGiftBean;
    /**
     * List from the last successful general-billboard fetch; a failed fetch keeps the old list.
     */
    private List<CommonBillboardBean> commonBillboards;

    public MutableLiveData<ViewModelResponse<BillboardBean>> getHomeBillboard() {
        MutableLiveData<ViewModelResponse<BillboardBean>> result = new MutableLiveData<>();
        // The three type ids are sent together as one comma-separated string.
        Api.getService().getHomeBillboardResources("26,28,32").clone().enqueue(new AppBusinessCallback<HomeBillboardResponse>() {
            @Override
            public void onBusinessOk(HomeBillboardResponse businessResponse) {
                // Only success is handled, so on failure this LiveData never gets a value.
                super.onBusinessOk(businessResponse);

                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    /**
     * 检查新用户礼包
     */
    public MutableLiveData<ViewModelResponse<NewUserGiftBean>> checkNewUserGift() {
        MutableLiveData<ViewModelResponse<NewUserGiftBean>> result = new MutableLiveData<>();
        Api.getService().checkNewUserGift().clone().enqueue(new AppBusinessCallback<CheckNewUserGiftResponse>() {
            @Override
            public void onBusinessResponse(CheckNewUserGiftResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                if (isSuccess) {
                    // The gift is kept only on success. A failed check leaves any earlier gift in
                    // place but still posts the response.
                    userGiftBean = businessResponse.data;
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public NewUserGiftBean getUserGiftBean() {
        return userGiftBean;
    }

    public void setUserGiftBean(NewUserGiftBean userGiftBean) {
        this.userGiftBean = userGiftBean;
    }

    public MutableLiveData<ViewModelResponse<BusinessBean>> removeOutUserGroup() {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        Api.getService().removeOutUserGroup().clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessOk(SimpleResponse businessResponse) {
                // As with the billboard fetch, a failed request posts nothing.
                super.onBusinessOk(businessResponse);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<List<CommonBillboardBean>>> getCommonBillboards(String typeInfo) {
        MutableLiveData<ViewModelResponse<List<CommonBillboardBean>>> result = new MutableLiveData<>();
        Api.getService().getCommonBillboardInfo(typeInfo).clone().enqueue(new AppBusinessCallback<CommonBillboardResponse>() {
            @Override
            public void onBusinessResponse(CommonBillboardResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                if (isSuccess) {
                    // Replaced only on success, before the value is posted, so observers can look
                    // entries up right away.
                    commonBillboards = businessResponse.data;
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    /**
     * Returns the first cached entry whose type equals the argument. It returns null when nothing
     * is cached, the list is empty or no entry matches. TextUtils.equals lets a null type match an
     * entry whose type is null.
     */
    public CommonBillboardBean getCommonBillboardByType(String type) {
        if (commonBillboards != null && !commonBillboards.isEmpty()) {
            for (CommonBillboardBean commonBillboardBean : commonBillboards) {
                if (TextUtils.equals(type, commonBillboardBean.type)) {
                    return commonBillboardBean;
                }
            }
        }
        return null;
    }

    /**
     * 判断是否开启DoraEntrance
     */
    public MutableLiveData<Boolean> handleDoraEntranceEnable(LifecycleOwner lifecycleOwner) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The same "41" string is both the fetch argument and the lookup key. The observer runs
        // once the fetch posts, on success or failure, and the cache has already been updated by
        // then.
        getCommonBillboards("41")
                .observe(lifecycleOwner, viewModelResponse -> {
                    CommonBillboardBean commonBillboardByType = getCommonBillboardByType("41");
                    boolean doraEntrancePosition = false;
                    if (commonBillboardByType != null) {
                        // A missing entry, a config that cannot be parsed, or a config without
                        // isOpen all leave the flag false, because optBoolean returns false for an
                        // absent key.
                        try {
                            JSONObject jsonObject = new JSONObject(commonBillboardByType.config);
                            doraEntrancePosition = jsonObject.optBoolean("isOpen");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //保存doraEntrance开关状态
                    SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "DoraConfigurationEnable", doraEntrancePosition);
                    result.setValue(doraEntrancePosition);
                });
        return result;
    }
}
