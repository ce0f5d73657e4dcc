/*
 * Drives the system notification screen: it loads one category's messages for a user and marks
 * them as read, reporting each outcome to the attached view. Loading goes straight to the API with
 * the default page size. Marking as read is delegated to the shared MessageCenterManager instance
 * with the callback defined here. In both cases a business error passes only the reply's message
 * to the view, and a null view drops the result.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageDetailResponse;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.SystematicNotificationContract;
import com.zenrelin.ahaschool.view.component.MessageCenterManager;

import javax.inject.Inject;

public class SystematicNotificationPresenter extends RxPresenter<SystematicNotificationContract.View> implements SystematicNotificationContract.Presenter {
    @Inject
    public SystematicNotificationPresenter() {
    }

    @Override
    public void getMessageDetailList(String userId, String categoryId) {
        // Asks for this category's messages capped at Constants.DEFAULT_LIMIT items; this method
        // takes no cursor argument.
        Api.getService().getMessageDetailListByCategoryId(userId, categoryId, Constants.DEFAULT_LIMIT).clone().enqueue(new AppBusinessCallback<MessageDetailResponse>() {
            @Override
            public void onBusinessOk(MessageDetailResponse response) {
                super.onBusinessOk(response);
                if (view == null) {
                    return;
                }
                // The whole response goes to the view, not just its message or data; only a null
                // view stops it.
                view.getMessageDetailListSuccessful(response);
            }

            @Override
            public void onBusinessException(MessageDetailResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null) {
                    return;
                }
                view.getMessageDetailListFail(response.message);
            }
        });
    }

    @Override
    public void updateMessageReadStatus(String userId, String categoryId, long maxCreateTime) {
        // The manager gets user, category and maxCreateTime unchanged; this presenter only turns
        // its reply into view calls.
        MessageCenterManager.getInstance().updateMessageReadStatus(userId, categoryId, maxCreateTime, new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessOk(SimpleResponse response) {
                super.onBusinessOk(response);
                if (view == null) {
                    return;
                }
                // Success carries no data to the view, only the signal.
                view.updateMessageReadStatusSuccessful();
            }

            @Override
            public void onBusinessException(SimpleResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null) {
                    return;
                }
                view.updateMessageReadStatusFail(response.message);
            }
        });
    }
}
