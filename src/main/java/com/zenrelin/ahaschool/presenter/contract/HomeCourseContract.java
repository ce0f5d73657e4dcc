/*
 * One request keyed by a group number; success delivers the general BusinessResponse type, so the
 * view decides which concrete response it received.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.BusinessResponse;

public interface HomeCourseContract {

    interface View extends BaseView {

        void loadListDataSuccessful(BusinessResponse response);

        void loadListDataFailed(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {

        void getRoomListData(String groupNo);
    }
}
