/*
 * Pairs a view and presenter for a notification category: the presenter fetches message details by
 * category and last id and marks a message read, each answered on the view by a success or fail
 * callback.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageDetailResponse;

public interface SystematicNotificationContract {
    interface View extends BaseView{
        void getMessageDetailListSuccessful(MessageDetailResponse messageDetailResponse);
        void getMessageDetailListFail(String msg);
        void updateMessageReadStatusSuccessful();
        void updateMessageReadStatusFail(String message);
    }

    interface Presenter extends BasePresenter<SystematicNotificationContract.View> {
        void getMessageDetailList(String categoryId, String lastId);
        void updateMessageReadStatus(String categoryId, String messageId, long timestamp);
    }
}
