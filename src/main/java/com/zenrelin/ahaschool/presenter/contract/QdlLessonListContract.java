/*
 * Presenter and view pair for a Qdl lesson list selected by flow course, flow group and site
 * level; the view gets the lesson list or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonBean;

import java.util.List;

public interface QdlLessonListContract {

    interface Presenter extends BasePresenter<View> {

        void getLessonList(final String flowCourseId, final String flowGroupId, final String siteLevel);
    }

    interface View extends BaseView {

        void getLessonListSuccessful(final List<QdlLessonBean> lessonBeanList);

        void getLessonListFail(String msg);
    }
}
