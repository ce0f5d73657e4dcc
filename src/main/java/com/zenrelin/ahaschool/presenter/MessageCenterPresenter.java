/*
 * Drives a message center screen through three asynchronous operations: loading the message
 * categories, loading the latest messages of one category for a user, and marking a notification
 * as read. The first two call Api directly. The third goes through the MessageCenterManager
 * singleton, which receives the callback. Every callback runs its base hook first and then checks
 * that a view is set before reporting to it.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageCategoryResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageDetailResponse;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.MessageCenterContract;
import com.zenrelin.ahaschool.view.component.MessageCenterManager;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class MessageCenterPresenter extends RxPresenter<MessageCenterContract.View>
        implements MessageCenterContract.Presenter {

    @Inject
    public MessageCenterPresenter() {

    }

    @Override
    public void getMessageCategoryList() {
        Api.getService().getMessageCategoryList().clone()
                .enqueue(new AppBusinessCallback<MessageCategoryResponse>() {
                    @Override
                    public void onBusinessOk(MessageCategoryResponse messageCategoryResponse) {
                        super.onBusinessOk(messageCategoryResponse);
                        if (view == null || messageCategoryResponse == null) {
                            return;
                        }
                        // The data is cast to a raw List, so the element types are not checked at
                        // this point.
                        view.getMessageCategoryListSuccessful((List) messageCategoryResponse.data);
                    }

                    @Override
                    public void onBusinessException(MessageCategoryResponse messageCategoryResponse) {
                        super.onBusinessException(messageCategoryResponse);
                        if (view == null || messageCategoryResponse == null) {
                            return;
                        }
                        view.getMessageCategoryListFail(messageCategoryResponse.message);
                    }
                });
    }

    @Override
    public void getLatestNewsList(String userId, String category) {
        // The page size comes from Constants.DEFAULT_LIMIT. No offset or cursor is passed, so each
        // call asks for the same first slice.
        Api.getService().getMessageDetailListByCategoryId(userId, category, Constants.DEFAULT_LIMIT).clone()
                .enqueue(new AppBusinessCallback<MessageDetailResponse>() {
                    @Override
                    public void onBusinessOk(MessageDetailResponse messageDetailResponse) {
                        super.onBusinessOk(messageDetailResponse);
                        // Only the view is checked here. The view gets the whole response object,
                        // which may be null, rather than its data field.
                        if (view == null) {
                            return;
                        }
                        view.getLatestNewsListSuccessful(messageDetailResponse);
                    }

                    @Override
                    public void onBusinessException(MessageDetailResponse messageDetailResponse) {
                        super.onBusinessException(messageDetailResponse);
                        if (view == null || messageDetailResponse == null) {
                            return;
                        }
                        view.getLatestNewsListFail(messageDetailResponse.message);

                    }
                });
    }

    @Override
    public void updateMessageReadStatus(String userId, String notificationId, long notificationType) {
        // The read-status update is handed to MessageCenterManager together with this callback. On
        // success the view only learns that the update succeeded and gets no response data.
        MessageCenterManager.getInstance().updateMessageReadStatus(userId, notificationId, notificationType, new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessOk(SimpleResponse response) {
                super.onBusinessOk(response);
                if (view == null) {
                    return;
                }
                view.updateMessageReadStatusSuccessful();
            }

            @Override
            public void onBusinessException(SimpleResponse response) {
                super.onBusinessException(response);
                // A null response is dropped without telling the view.
                if (view == null || response == null) {
                    return;
                }
                view.updateMessageReadStatusFail(response.message);
            }
        });
    }
}
