/*
 * Defines the home class room screen contract. Besides loading the list with success and failure
 * callbacks, the presenter takes two update times and a list of user group beans, while the view
 * exposes two setters that each take an int visibility for a new-item icon on the course update
 * and my Q&A entries.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.HomeClassRoomBean;
import com.zenrelin.ahaschool.business.bean.HomeClassRoomUserGroupBean;

import java.util.List;

public interface HomeClassRoomContract {

    interface View extends BaseView {

        void getHomeClassRoomListSuccessful(HomeClassRoomBean homeClassRoomBean);

        void getHomeClassRoomListFail(String errorMessage);

        void SetCourseUpdateNewIconVisibility(int visibility);

        void SetMyQAListNewIconVisibility(int visibility);
    }

    interface Presenter extends BasePresenter<View> {

        void getHomeClassRoomList();

        void progressMyQAListHasNew(long updateTime);

        void progressCourseUpdateHasNew(long updateTime);

        void progressClassRoomListHasNew(List<HomeClassRoomUserGroupBean> classRoomListHasNew);
    }
}
