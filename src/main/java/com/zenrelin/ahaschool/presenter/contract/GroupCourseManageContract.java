/*
 * Declares a request for a student's group-buy courses, answered with a UserGroupBuyResponse or a
 * failure string, which is named data.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.UserGroupBuyResponse;

public interface GroupCourseManageContract {

    interface View extends BaseView {

        void getCourseListSuccessful(UserGroupBuyResponse userGroupBuyResponse);

        void getCourseListFail(String data);
    }

    interface Presenter extends BasePresenter<View> {

        void getCourseList(String studentId);
    }
}
