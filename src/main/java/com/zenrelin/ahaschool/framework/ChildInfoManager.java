/*
 * Keeps the account's list of children and the currently selected child in memory, and mirrors
 * both as JSON in MetaTableManager under two keys. When the in-memory copy is null, the getters
 * reload it from there. Server calls fetch the child list or switch the active child, and their
 * success callbacks feed saveUserChildren or changeCurrentUserChild, which both go through
 * setCurrentUserChildInfo. That method decides whether the selection really changed; only then
 * does it persist the new child, post a ChildInfoUpdatedEvent and reset analytics user info. Only
 * explicit switches also post ChildChangeEvent. clear drops the in-memory state but leaves the
 * stored JSON, so later getters reload it.
 */
package com.zenrelin.ahaschool.framework;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.request.ChangeChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.response.ChildListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.eventbus.ChildChangeEvent;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.third.ThinkingAnalyticsSdkUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChildInfoManager {

    /**
     * Null means not loaded yet; getChildListInfo fills it from storage on first use.
     */
    private List<ChildInfoBean> childListInfo;
    /**
     * Null makes getCurrentChildInfo try a storage read.
     */
    private ChildInfoBean currentChildInfo;
    /**
     * Held only in memory and never persisted, unlike the two fields above.
     */
    private String loginChildId;
    private static ChildInfoManager instance;

    private ChildInfoManager() {
    }

    /**
     * Creates the singleton lazily, with double-checked locking on the class object.
     */
    public static ChildInfoManager getInstance() {
        if (instance == null) {
            synchronized (ChildInfoManager.class) {
                if (instance == null) {
                    instance = new ChildInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces and stores the list, then resolves the selection again by the previous child's
     * kid_id, so the selection becomes that child's fresh copy from the new list; if that id is
     * missing or empty, the first child is chosen.
     */
    public void saveUserChildren(final List<ChildInfoBean> childListInfo) {
        this.childListInfo = childListInfo;
        MetaTableManager.update("child_list_info7.4.8+",
                JSON.toJSONString(childListInfo));
        setCurrentUserChildInfo(getCurrentChildInfo().kid_id);
    }

    /**
     * An empty id or an absent list falls back to the first child when the list has entries, and
     * otherwise leaves the selection untouched. For example, with list [A, B], B's id selects B
     * and an unknown id selects A.
     */
    public void setCurrentUserChildInfo(final String kidId) {
        if (TextUtils.isEmpty(kidId) || getChildListInfo() == null) {
            if (getChildListInfo() != null && !getChildListInfo().isEmpty())
                setCurrentUserChildInfo(getChildListInfo().get(0));
            return;
        }
        // When no child matches the id, the first child is selected if the list is non-empty.
        for (ChildInfoBean childInfoBean : getChildListInfo()) {
            if (TextUtils.equals(kidId, childInfoBean.kid_id)) {
                setCurrentUserChildInfo(childInfoBean);
                return;
            }
        }
        if (!getChildListInfo().isEmpty())
            setCurrentUserChildInfo(getChildListInfo().get(0));
    }

    /**
     * Assigns the new child every time, so an equal but distinct instance still replaces the
     * cached object, yet persistence and events happen only when ObjectUtil.equals reports a
     * difference.
     */
    public void setCurrentUserChildInfo(final ChildInfoBean newCurrentChildInfo) {
        boolean currentBasicChildInfoChanged = false;
        boolean currentChildAgeChanged = false;
        boolean currentChildGenderChanged = false;
        if (!ObjectUtil.equals(currentChildInfo, newCurrentChildInfo)) {
            currentBasicChildInfoChanged = true;
            if (currentChildInfo != null && newCurrentChildInfo != null) {
                currentChildAgeChanged = !ObjectUtil.equals(currentChildInfo.age, newCurrentChildInfo.age);
                currentChildGenderChanged = !ObjectUtil.equals(currentChildInfo.gender, newCurrentChildInfo.gender);
            } else {
                // With one side null, a field counts as changed when the non-null side has it set:
                // old null and new age 5 flags age as changed, while a new child with null gender
                // leaves gender unchanged.
                currentChildAgeChanged = (currentChildInfo != null && currentChildInfo.age != null)
                        || (newCurrentChildInfo != null && newCurrentChildInfo.age != null);
                currentChildGenderChanged = (currentChildInfo != null && currentChildInfo.gender != null)
                        || (newCurrentChildInfo != null && newCurrentChildInfo.gender != null);
            }
            MetaTableManager.update("current_child_info7.4.8+", JSON.toJSONString(newCurrentChildInfo));
        }
        currentChildInfo = newCurrentChildInfo;
        // Events are posted after currentChildInfo is assigned, so listeners that call
        // getCurrentChildInfo see the new child.
        if (currentBasicChildInfoChanged) {
            onChildInfoUpdated(currentChildAgeChanged, currentChildGenderChanged);
            EventAnalyticsUtil.resetEventBasicUserInfo();
            ThinkingAnalyticsSdkUtil.onSelectChild();
        }
    }

    /**
     * Always posts ChildChangeEvent, even when the same child was already selected and
     * setCurrentUserChildInfo posted nothing.
     */
    public void changeCurrentUserChild(final ChildInfoBean childInfoBean) {
        setCurrentUserChildInfo(childInfoBean);
        onChildChange();
    }

    /**
     * An empty id, a missing list or an id not in the list does nothing; unlike the String
     * overload of setCurrentUserChildInfo, there is no fallback to the first child.
     */
    public void changeCurrentUserChild(final String kidId) {
        List<ChildInfoBean> childListInfo = getChildListInfo();
        if (childListInfo == null || TextUtils.isEmpty(kidId))
            return;
        for (ChildInfoBean childInfoBean : childListInfo) {
            if (TextUtils.equals(childInfoBean.kid_id, kidId)) {
                changeCurrentUserChild(childInfoBean);
                return;
            }
        }
    }

    /**
     * A blank stored value leaves the result null, which getChildNumber counts as zero children.
     */
    public List<ChildInfoBean> getChildListInfo() {
        if (this.childListInfo == null) {
            String childListInfoStr = MetaTableManager.getValueByKey("child_list_info7.4.8+");
            if (!TextUtils.isEmpty(childListInfoStr))
                childListInfo = JSON.parseArray(childListInfoStr, ChildInfoBean.class);
        }
        return childListInfo;
    }

    /**
     * Never returns null. With nothing stored, or when parsing yields null, it returns a new empty
     * ChildInfoBean that is not cached, so each call reads storage again until a child is set.
     */
    public ChildInfoBean getCurrentChildInfo() {
        if(currentChildInfo == null) {
            String infoStr = MetaTableManager.getValueByKey("current_child_info7.4.8+");
            if(TextUtils.isEmpty(infoStr))
                return new ChildInfoBean();
            currentChildInfo = JSON.parseObject(infoStr, ChildInfoBean.class);
            if(currentChildInfo == null)
                return new ChildInfoBean();
        }

        return currentChildInfo;
    }

    public void setLoginChildId(String loginChildId) {
        this.loginChildId = loginChildId;
    }

    public String getLoginChildId() {
        return loginChildId;
    }

    public Boolean hasChildInfoAge() {
        return getCurrentChildInfo().age != null;
    }

    public int getChildNumber() {
        return getChildListInfo() != null ? getChildListInfo().size() : 0;
    }

    /**
     * Resets only in-memory fields; the stored JSON remains, so the next getter call reloads the
     * previous list and selection.
     */
    public void clear() {
        currentChildInfo = null;
        loginChildId = null;
        childListInfo = null;
    }

    /**
     * On success the response data is saved before the caller's callback runs, so the caller
     * already sees the updated cache; a null response skips saving but is still passed on.
     */
    public void getChildAccountList(AppBusinessCallback<ChildListResponse> businessCallback) {
        Api.getService().getChildAccountList()
                .clone().enqueue(new AppBusinessCallback<ChildListResponse>() {
                    @Override
                    public void onBusinessOk(ChildListResponse response) {
                        super.onBusinessOk(response);
                        if (response != null) {
                            saveUserChildren(response.data);
                        }
                        businessCallback.onBusinessOk(response);
                    }

                    @Override
                    public void onBusinessException(ChildListResponse response) {
                        super.onBusinessException(response);
                        businessCallback.onBusinessException(response);
                    }
                });
    }

    /**
     * Sends the switch request with the device identity and name. The local selection changes only
     * after the server reports success, through changeCurrentUserChild, which also posts
     * ChildChangeEvent.
     */
    public void changeChildAccount(String kidId, AppBusinessCallback<BusinessResponse<BusinessBean>>
            businessCallback) {
        ChangeChildAccountRequest request = new ChangeChildAccountRequest();
        request.setLoginKidId(kidId);
        request.setClientType(1);
        request.setChannel(Build.getChannelForServer());
        request.setSessionId(DeviceUtil.getIdentity(App.getInstance().getApplicationContext()));
        request.setSessionName(DeviceUtil.getDeviceName());
        Api.getService().changeChildAccount(request)
                .clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
                    @Override
                    public void onBusinessOk(SimpleResponse response) {
                        super.onBusinessOk(response);
                        changeCurrentUserChild(kidId);
                        businessCallback.onBusinessOk(response);
                    }

                    @Override
                    public void onBusinessException(SimpleResponse response) {
                        super.onBusinessException(response);
                        businessCallback.onBusinessException(response);
                    }
                });
    }

    private void onChildInfoUpdated(boolean currentChildAgeChanged, boolean currentChildGenderChanged) {
        EventBus.getDefault()
                .post(new ChildInfoUpdatedEvent(currentChildAgeChanged, currentChildGenderChanged));
    }

    private void onChildChange() {
        EventBus.getDefault().post(new ChildChangeEvent());
    }
}
