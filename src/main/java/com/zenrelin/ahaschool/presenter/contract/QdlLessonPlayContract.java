/*
 * Presenter and view pair for a Qdl lesson page: the presenter loads detail by flow course, lesson
 * and site level, and sends like and thumb changes set by a boolean.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;

public interface QdlLessonPlayContract {

    interface Presenter extends BasePresenter<View> {

        void getLessonDetail(final String flowCourseId, final String lessonId, final String siteLevel);

        void like(final String flowCourseId, final String lessonId, final String relatedCourseName, final boolean isLike);

        void thumb(final String flowCourseId, final String lessonId, final String relatedCourseName, final boolean isThumb);

    }

    /**
     * Only detail loading reports back; like and thumb have no view callback.
     */
    interface View extends BaseView {

        void getLessonDetailSuccessful(final QdlLessonDetailBean qdlLessonDetailBean);

        void getLessonDetailFail(String msg);

    }
}
