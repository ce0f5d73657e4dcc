/*
 * Loads short-video lists for the player view and keeps the collect and thumb requests it
 * inherits. getShortVideoList picks one of two server lists by isCollect and shares one callback
 * between them. That callback clears each item's high and fluent video URLs before the view gets
 * the page, and passes only the message on a business error. getShortVideoRecommendList fetches a
 * separate recommendation list for one video and reports only success.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.ShortVideoPlayContract;

import javax.inject.Inject;

public class ShortVideoPlayPresenter extends ShortVideoCollectThumbPresenter<ShortVideoPlayContract.View> implements ShortVideoPlayContract.Presenter {
    @Inject
    public ShortVideoPlayPresenter() {
    }

    @Override
    public void getShortVideoList(String id, boolean isCollect, int size, String sort, String last_id) {
        // Built before the branch so both requests deliver to the view the same way.
        AppBusinessCallback callback = new AppBusinessCallback<ShortVideoListResponse>() {
            @Override
            public void onBusinessOk(ShortVideoListResponse response) {
                super.onBusinessOk(response);
                if (view == null || response == null)
                    return;
                if (response.data != null) {
                    for (MediaBean bean : response.data) {
                        bean.high_video_url = null;
                        bean.fluent_video_url = null;
                    }
                }
                view.getShortVideoListSuccessful(response);
            }

            @Override
            public void onBusinessException(ShortVideoListResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null) {
                    return;
                }
                view.getShortVideoListFail(response.message);
            }
        };
        if (isCollect) {
            // The collected list takes only id and size; sort and last_id are not sent on this
            // path.
            Api.getService().getShortVideoCollectionList(id, size).clone().enqueue(callback);
        } else {
            // Example: a last_id of null or "" is sent as "0", while "abc" is sent unchanged.
            Api.getService().getShortRecommendVideoList(id, size, TextUtils.isEmpty(last_id) ? "0" : last_id, sort).clone().enqueue(callback);
        }
    }

    @Override
    public void getShortVideoRecommendList(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Api.getService().getShortVideoRecommendList(id).clone().enqueue(new AppBusinessCallback<ShortVideoListResponse>() {
            @Override
            public void onBusinessOk(ShortVideoListResponse response) {
                super.onBusinessOk(response);
                // Only the data list reaches the view; with no failure override, an error reply
                // leaves the view uninformed.
                if (view == null || response == null || response.data == null) {
                    return;
                }
                view.getShortVideoRecommendListSuccessful(response.data);
            }
        });
    }
}
