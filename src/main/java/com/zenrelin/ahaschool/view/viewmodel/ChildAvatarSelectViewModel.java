/*
 * Keeps one page of child avatars fetched from the server, together with the paging cursor that
 * came back with it. getChildAvatarList sends the current cursor with a page size of 10. On a
 * successful reply it stores the new cursor and replaces the list contents, so only the latest
 * page is held. The screen reads the list through getAvatarList, which never returns null, and
 * uses hasMoreData to see whether the last reply gave a non-empty cursor.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildAvatarBean;
import com.zenrelin.ahaschool.basic.business.account.response.ChildAvatarListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class ChildAvatarSelectViewModel extends BaseViewModel {

    private List<ChildAvatarBean> avatarList;
    /**
     * Null before the first successful reply; each request sends it, so a second call asks for the
     * page after the one now held.
     */
    private String cursor;

    public List<ChildAvatarBean> getAvatarList() {
        if (avatarList == null) {
            avatarList = new ArrayList<>();
        }
        return avatarList;
    }

    public boolean isDataEmpty() {
        return getAvatarList().isEmpty();
    }

    public boolean hasMoreData() {
        return !TextUtils.isEmpty(cursor);
    }

    public MutableLiveData<ViewModelResponse<?>> getChildAvatarList() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getChildAvatarList("1", 10, cursor).clone().enqueue(new AppBusinessCallback<ChildAvatarListResponse>() {
            @Override
            public void onBusinessOk(ChildAvatarListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // A null success reply sets no value on result; exception replies are still
                // wrapped and delivered below.
                if (businessResponse != null) {
                    cursor = businessResponse.cursor;
                    getAvatarList().clear();
                    if (businessResponse.data != null) {
                        getAvatarList().addAll(businessResponse.data);
                    }
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            }

            @Override
            public void onBusinessException(ChildAvatarListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }
}
