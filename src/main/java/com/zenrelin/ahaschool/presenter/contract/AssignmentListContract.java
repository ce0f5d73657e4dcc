/*
 * Declares an assignment-list request for a course and an optional student, answered with a
 * response object or a failure string.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.AssignmentListResponse;

public interface AssignmentListContract {

    interface View extends BaseView {

        void getAssignmentListSuccessful(AssignmentListResponse assignmentListResponse);

        /**
         * The parameter carries the failure text even though it is named data.
         */
        void getAssignmentListFail(String data);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取作业列表
         *
         * @param courseId  courseId
         * @param studentId 学员编号( 没有登录为空 )
         */
        void getAssignmentList(String courseId, String studentId);

    }

}
