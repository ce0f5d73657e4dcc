/*
 * Requests the video group list for an id through the network service and passes the result to the
 * attached list screen. On success the parsed response goes to the screen; on a business failure
 * the server message is toasted and the screen is told that loading failed.
 */
package com.zenrelin.ahaschool.view.present;

import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.VideoGroupResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.activity.VideoGroupListActivity;

public class VideoGroupListPresent extends BasePresent<VideoGroupListActivity> {

    public void getRoomListData(String id) {
        Api.getService().getVideoGroupListById(id).clone().enqueue(new BusinessCallback<VideoGroupResponse>() {
            @Override
            public void onBusinessOk(VideoGroupResponse businessResponse) {
                // The screen reference may be null by the time the response arrives, so both
                // callbacks skip it; the failure toast is still shown in that case.
                if (activity != null) {
                    activity.loadListDataSuccessful(businessResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                CommonUtil.showToast(response.message);
                if (activity != null) {
                    activity.loadListDataFailed();
                }
            }
        });
    }
}
