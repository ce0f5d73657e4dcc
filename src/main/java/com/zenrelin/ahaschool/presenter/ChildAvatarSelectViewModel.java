/*
 * A view model that loads child avatar choices and keeps them in a list. getChildAvatars starts a
 * request and returns a new LiveData at once; that LiveData receives one ViewModelResponse when
 * the call finishes. Successful data is appended to avatars, which getAvatars exposes.
 */
package com.zenrelin.ahaschool.presenter;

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

    /**
     * This list accumulates across calls: each successful getChildAvatars appends to it, so two
     * successful calls leave duplicate entries.
     */
    private List<ChildAvatarBean> avatars = new ArrayList<>();

    public List<ChildAvatarBean> getAvatars() {
        return avatars;
    }

    /**
     * Each call returns its own LiveData, so a caller must observe the one it got back.
     */
    public MutableLiveData<ViewModelResponse<?>> getChildAvatars() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getChildAvatarList("1", 4, null).clone()
                .enqueue(new AppBusinessCallback<ChildAvatarListResponse>() {
                    @Override
                    public void onBusinessResponse(ChildAvatarListResponse businessResponse, boolean businessResponseOk) {
                        // onBusinessResponse covers both outcomes, so result is set whether the
                        // request succeeded or not.
                        super.onBusinessResponse(businessResponse, businessResponseOk);
                        if (businessResponseOk && null != businessResponse.data) {
                            avatars.addAll(businessResponse.data);
                        }
                        // setValue rather than postValue is used, so LiveData requires this
                        // callback to run on the main thread.
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }

                });
        return result;
    }
}
