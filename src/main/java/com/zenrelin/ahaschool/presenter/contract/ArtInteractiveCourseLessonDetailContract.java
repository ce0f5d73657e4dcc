/*
 * Pairs a request for an art interactive lesson's detail with view callbacks that receive the
 * detail bean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonDetailBean;

public interface ArtInteractiveCourseLessonDetailContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The lesson is addressed by art id, stage and lesson index, all given as strings.
         */
        void getArtInteractiveLessonDetail(final String artId, final String stage, final String lessonIndex);
    }

    interface View extends BaseView {
        void getArtInteractiveLessonDetailSuccessful(final ArtInteractiveCourseLessonDetailBean result);

        void getArtInteractiveLessonDetailFail(final String message);
    }
}
