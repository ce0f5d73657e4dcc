/*
 * Loads a check plan's detail with its chapters into fields the screen binds to, and fetches the
 * join-chat detail that carries a QR code picture. Both request methods create a LiveData, start
 * the call and return it at once, and the callback later sets a ViewModelResponse in it. Only
 * getCheckPlanDetail writes shared state: the detail bean and the chapter list exposed by the two
 * getters.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanChapterBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanDetailBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanJoinChatBean;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanJoinChatResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;

import java.util.ArrayList;
import java.util.List;

public class CheckPlanChapterListViewModel extends BaseViewModel {

    /**
     * Lazily created by getChapterList and refilled in place, never replaced, so references held
     * by callers stay current.
     */
    private List<CheckPlanChapterBean> dataSet;

    /**
     * Null until a detail load returns data.
     */
    private CheckPlanDetailBean checkPlanDetailBean;

    public CheckPlanDetailBean getCheckPlanDetailBean() {
        return checkPlanDetailBean;
    }

    public List<CheckPlanChapterBean> getChapterList() {
        if (dataSet == null) {
            dataSet = new ArrayList<>();
        }
        return dataSet;
    }

    public MutableLiveData<ViewModelResponse<?>> getCheckPlanDetail(final String checkPlanId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getCheckPlanDetail(checkPlanId).clone().enqueue(new AppBusinessCallback<CheckPlanResponse>() {
            @Override
            public void onBusinessOk(CheckPlanResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // A response without data still reaches the observer, but the bean and chapter
                // list then keep whatever the previous load left. A plan with no chapters empties
                // the list.
                if (businessResponse != null) {
                    if (businessResponse.data != null) {
                        checkPlanDetailBean = businessResponse.data;
                        getChapterList().clear();
                        if (businessResponse.data.getChapters() != null && !businessResponse.data.getChapters().isEmpty()) {
                            getChapterList().addAll(businessResponse.data.getChapters());
                        }
                    }
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            }

            @Override
            public void onBusinessException(CheckPlanResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (businessResponse != null) {
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<CheckPlanJoinChatBean>> getQrCodeImage(final String checkPlanId) {
        MutableLiveData<ViewModelResponse<CheckPlanJoinChatBean>> result = new MutableLiveData<>();
        Api.getService().getJoinChatDetail(checkPlanId).clone().enqueue(new AppBusinessCallback<CheckPlanJoinChatResponse>() {
            @Override
            public void onBusinessOk(CheckPlanJoinChatResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // -999 marks a failure found here, not reported by the server. The message differs
                // for a missing body and for a body whose picture URL is empty, so a success value
                // reaches the observer only when a picture URL is present.
                if (businessResponse == null || businessResponse.data == null) {
                    result.setValue(new ViewModelResponse<>(-999, App.getInstance().getString(R.string.get_join_chat_qr_code_detail_fail)));
                    return;
                }
                if (TextUtils.isEmpty(businessResponse.data.getPicture_url())) {
                    result.setValue(new ViewModelResponse<>(-999, App.getInstance().getString(R.string.get_join_chat_qr_code_fail)));
                } else {
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            }

            @Override
            public void onBusinessException(CheckPlanJoinChatResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (businessResponse != null) {
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            }
        });
        return result;
    }
}
