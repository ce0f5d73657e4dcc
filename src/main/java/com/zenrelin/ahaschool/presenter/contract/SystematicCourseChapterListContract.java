/*
 * Pairs a presenter that loads course detail for one course id with a view that receives either
 * the CourseDetailBean or an error message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;

public interface SystematicCourseChapterListContract {
    interface View extends BaseView{
        void getCourseDetailSuccessful(CourseDetailBean courseDetailBean);
        void getCourseDetailFail(String errorMessage);
    }

    interface Presenter extends BasePresenter<View>{
        void getCourseDetail(String courseId);
    }
}
