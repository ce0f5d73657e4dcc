/*
 * Declares the request and callbacks for one category's course list. The presenter asks by
 * category id and age id, and each view callback carries the category id with either the list or a
 * message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CommonCategoryCourseBean;

import java.util.List;

public interface CategoryCourseListContract {
    interface View extends BaseView {
        void getCourseListFail(String categoryId, String message);

        void getCourseListSuccessful(List<CommonCategoryCourseBean> data, String categoryId);
    }

    interface Presenter extends BasePresenter<View> {
        void getCommonCategoryCourseList(String categoryId, String ageId);
    }
}
