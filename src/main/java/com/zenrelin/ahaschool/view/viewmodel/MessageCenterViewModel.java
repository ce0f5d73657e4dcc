/*
 * Backs a message center: it loads message categories, pages through the latest messages of one
 * category with a server cursor, and marks messages read. Each load enqueues an asynchronous
 * request and returns a new LiveData that receives the wrapped response. Successful results are
 * also copied into lists the view model owns, which the screen reads after observing. The news
 * list and its cursor are shared across calls: an empty cursor means the next load starts over and
 * replaces the list, and otherwise the load appends the next page. Read status is delegated to
 * MessageCenterManager.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageCategoryBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageDetailBean;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageCategoryResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageDetailResponse;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.view.component.MessageCenterManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageCenterViewModel extends BaseViewModel {

    /**
     * Replaced as a whole on each successful category load, and left unchanged on failure.
     */
    private final List<MessageCategoryBean> categoryDataList = new ArrayList<>();

    public List<MessageCategoryBean> getCategoryDataList() {
        return categoryDataList;
    }

    private final List<MessageDetailBean> latestNewsDataList = new ArrayList<>();

    public List<MessageDetailBean> getLatestNewsDataList() {
        return latestNewsDataList;
    }

    /**
     * Null until the first load. Null and empty both mean "start from the first page", because the
     * check below uses TextUtils.isEmpty.
     */
    private String latestNewsListCursor;

    /**
     * Call this before a refresh, so the next loadLatestNewsList requests the first page and
     * clears the old items instead of appending to them.
     */
    public void resetLatestNewsListCursor() {
        latestNewsListCursor = "";
    }

    public MutableLiveData<ViewModelResponse<List<MessageCategoryBean>>> loadMessageCategoryList() {
        final MutableLiveData result = new MutableLiveData();
        Api.getService().getMessageCategoryList().clone()
                .enqueue(new AppBusinessCallback<MessageCategoryResponse>() {
                    @Override
                    public void onBusinessOk(MessageCategoryResponse messageCategoryResponse) {
                        super.onBusinessOk(messageCategoryResponse);
                        // Cleared before filling, so a reload replaces the categories instead of
                        // duplicating them.
                        categoryDataList.clear();
                        //过滤掉id为1和3的分类

                        Iterator<MessageCategoryBean> iterator = messageCategoryResponse.data.iterator();
                        while (iterator.hasNext()) {
                            MessageCategoryBean item = iterator.next();
                            if(TextUtils.equals(item.id, "1") || TextUtils.equals(item.id, "3")) {
                                iterator.remove();
                            }
                        }

                        categoryDataList.addAll(messageCategoryResponse.data);

                        result.setValue(new ViewModelResponse<>(messageCategoryResponse));
                    }

                    @Override
                    public void onBusinessException(MessageCategoryResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }
                });
        return result;
    }

    public MutableLiveData<ViewModelResponse<List<MessageDetailBean>>> loadLatestNewsList(String categoryId) {
        final MutableLiveData result = new MutableLiveData();
        // Sends the cursor saved from the previous page, or an empty or null one for the first
        // page. The page size is Constants.DEFAULT_LIMIT.
        Api.getService().getMessageDetailListByCategoryId(categoryId, latestNewsListCursor, Constants.DEFAULT_LIMIT).clone()
                .enqueue(new AppBusinessCallback<MessageDetailResponse>() {
                    @Override
                    public void onBusinessOk(MessageDetailResponse messageDetailResponse) {
                        super.onBusinessOk(messageDetailResponse);
                        // This is checked before the cursor is overwritten below, so it tells
                        // whether this response is a first page.
                        if (TextUtils.isEmpty(latestNewsListCursor)) {
                            //首次加载时， 清空列表
                            latestNewsDataList.clear();
                        }
                        // Saves the server's cursor for the next call. The order matters: moving
                        // this above the emptiness check would stop first pages from clearing the
                        // list.
                        latestNewsListCursor = messageDetailResponse.cursor;
                        latestNewsDataList.addAll(messageDetailResponse.data);
                        result.setValue(new ViewModelResponse<>(messageDetailResponse));
                    }

                    @Override
                    public void onBusinessException(MessageDetailResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        // On failure the cursor and the list are unchanged, so retrying requests
                        // the same page again.
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }
                });
        return result;
    }

    /**
     * 修改消息已读未读状态
     */
    public MutableLiveData<ViewModelResponse<?>> updateMessageReadStatus(String categoryId, String messageId, long lastVisitViewTime) {
        MutableLiveData result = new MutableLiveData();
        // The manager performs the update, and this callback posts the wrapped response for both
        // success and failure.
        MessageCenterManager.getInstance().updateMessageReadStatus(categoryId, messageId, lastVisitViewTime,
                new AppBusinessCallback<SimpleResponse>() {
                    @Override
                    public void onBusinessResponse(SimpleResponse businessResponse, boolean isOkResponse) {
                        super.onBusinessResponse(businessResponse, isOkResponse);
                        result.setValue(new ViewModelResponse<>((businessResponse)));
                    }
                });
        return result;
    }
}
