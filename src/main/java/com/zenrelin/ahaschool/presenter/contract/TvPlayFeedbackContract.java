/*
 * Pairs a presenter that submits playback feedback about one lesson of a course with a view that
 * is told of success or failure.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface TvPlayFeedbackContract {
    interface View extends BaseView{
        void feedBackSuccessful();
        void feedBackFail(String errorMessage);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * feedbackType is a boxed Integer, so a caller can pass null.
         */
        void feedback(String courseId,String courseTitle,String lessonId,String lessonTitle,
                      Integer feedbackType,String feedBackContent,String feedBackContact);
    }
}
