/*
 * Declares the contract between a course-list presenter and its view. The presenter loads courses
 * for a pack id, which may be null as the popular list passes it. The view then receives either
 * the list with a RecommendInfoBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.bean.RecommendInfoBean;

import java.util.List;

public interface CourseListExtraContract {
    interface View extends BaseView {
        void getCourseListSuccessful(List<CourseBean> courseBeanList, RecommendInfoBean recommendInfoBean);

        void getCourseListFail(String message);
    }

    interface Presenter extends BasePresenter<CourseListExtraContract.View> {
        void getCourseList(String packId);
    }
}
