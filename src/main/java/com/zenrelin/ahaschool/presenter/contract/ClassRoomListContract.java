/*
 * Pairs the class room list screen with its presenter: the presenter loads the list for a video
 * group id and sends a gift for one video in that group, and each of these two requests has its
 * own success and failure callback on the view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.ClassRoomListBean;
import com.zenrelin.ahaschool.business.response.GiftResponse;

public interface ClassRoomListContract {

    interface View extends BaseView {

        void getClassRoomListSuccessful(ClassRoomListBean classRoomListBean);

        void getClassRoomListFail(String errorMessage);

        void giftSuccessful(GiftResponse response);

        void giftFail(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {

        void getClassRoomList(String videoGroupId);

        void gift(String videoGroupId, String videoId);
    }
}
