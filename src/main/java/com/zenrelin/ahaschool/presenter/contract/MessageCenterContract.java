/*
 * Pairs a view and presenter for a message center with three requests: listing categories,
 * fetching latest news for a category and timestamp, and marking a message read. Each request is
 * answered by a success or fail callback on the view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageCategoryBean;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageDetailResponse;

import java.util.List;

/**
 * The annotation makes the compiler warn wherever this contract is used.
 */
@Deprecated
public interface MessageCenterContract {
    interface View extends BaseView{
        void getMessageCategoryListSuccessful(List<MessageCategoryBean> messageCategoryBeanList);
        void getMessageCategoryListFail(String message);
        void getLatestNewsListSuccessful(MessageDetailResponse messageDetailBeanList);
        void getLatestNewsListFail(String message);
        void updateMessageReadStatusSuccessful();
        void updateMessageReadStatusFail(String message);
    }

    interface Presenter extends BasePresenter<MessageCenterContract.View> {
        void getMessageCategoryList();
        void getLatestNewsList(String messageCategoryId, String timestamp);
        /**
         * Here the timestamp is a long, while getLatestNewsList takes it as a String.
         */
        void updateMessageReadStatus(String messageCategoryId, String messageDetailId, long timestamp);
    }
}
