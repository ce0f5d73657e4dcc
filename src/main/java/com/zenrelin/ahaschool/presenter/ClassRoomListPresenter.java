/*
 * Presenter for the class room list screen. getClassRoomList fetches a group's rooms and gift
 * sends a gift request; each queues one call whose outcome goes to the attached view. Success
 * hands the payload or the response to the view, and failure hands over the server message. A
 * result is dropped if no view is attached when the reply arrives.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.GiftRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.ClassRoomListResponse;
import com.zenrelin.ahaschool.business.response.GiftResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.ClassRoomListContract;

import javax.inject.Inject;

public class ClassRoomListPresenter extends RxPresenter<ClassRoomListContract.View> implements ClassRoomListContract.Presenter {

    @Inject
    public ClassRoomListPresenter(){}

    @Override
    public void getClassRoomList(String userGroupId) {
        // The group id is passed both as the first (cache) argument and as the id itself.
        String cache = userGroupId;
        Api.getService().getClassRoomList(cache, userGroupId).clone().enqueue(new BusinessCallback<ClassRoomListResponse>() {
            @Override
            public void onBusinessOk(ClassRoomListResponse classRoomListResponse) {
                // The reply comes back through a callback, so the view is checked at that moment;
                // a null response is ignored rather than passed on.
                if(null != view && null != classRoomListResponse) {
                    view.getClassRoomListSuccessful(classRoomListResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if(null != view && null != businessResponse) {
                    view.getClassRoomListFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void gift(String useGroupId, String giftType) {
        // The request is filled with the group id and gift type string as given, with no checks.
        GiftRequest giftRequest = new GiftRequest();
        giftRequest.user_group_id = useGroupId;
        giftRequest.give_type = giftType;
        Api.getService().gift(giftRequest).clone().enqueue(new BusinessCallback<GiftResponse>() {
            @Override
            public void onBusinessOk(GiftResponse giftResponse) {
                if(null != view && null != giftResponse) {
                    // The whole response, not just its data field, goes to the view.
                    view.giftSuccessful(giftResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if(null != view) {
                    view.giftFail(businessResponse.message);
                }
            }
        });
    }
}
