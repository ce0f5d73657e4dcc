/*
 * Presenter that loads a page of assignments for a video group and the current user. It passes the
 * response or the error message to the view. A missing group id fails at once without any request.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.AssignmentListResponse;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.AssignmentListContract;

import javax.inject.Inject;

public class AssignmentListPresenter extends RxPresenter<AssignmentListContract.View> implements
        AssignmentListContract.Presenter {

    @Inject
    public AssignmentListPresenter() {
    }

    @Override
    public void getAssignmentList(String videoGroupId, String lastId) {
        // With an empty or null group id no request is made, and the view gets a failure with an
        // empty message.
        if (TextUtils.isEmpty(videoGroupId)) {
            view.getAssignmentListFail("");
            return;
        }
        // The user id is taken from the saved user info. lastId and the fixed 20 are passed as the
        // remaining arguments.
        Api.getService().getAssignmentList(
                videoGroupId,
                UserInfoManager.getInstance().getUserInfo().user_id,
                lastId,
                20
        ).clone().enqueue(new BusinessCallback<AssignmentListResponse>() {
            @Override
            public void onBusinessOk(AssignmentListResponse response) {
                super.onBusinessOk(response);
                // The success path forwards the response even if it is null. The failure path
                // requires a non-null response.
                if (view != null) {
                    view.getAssignmentListSuccessful(response);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getAssignmentListFail(response.message);
                }
            }
        });
    }
}
