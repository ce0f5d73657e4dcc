/*
 * Checks a report mark for one lesson and returns a single boolean result to the view rather than
 * success and fail callbacks.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface LessonReportMarkContract {

    interface Presenter extends BasePresenter<View> {

        void checkLessonReportMark(String lessonId);
    }

    interface View extends BaseView {

        void checkLessonReportMarkResult(boolean result);
    }
}
