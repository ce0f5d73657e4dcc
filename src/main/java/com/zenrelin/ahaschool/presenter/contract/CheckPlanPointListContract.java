/*
 * Pairs a view and presenter for two check plan requests, by course id and by course plus chapter
 * id, each with its own success and failure callback on the view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanChapterBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanPointBean;

public interface CheckPlanPointListContract {
    interface View extends BaseView{
        /**
         * Despite the method name, the success payload here is a chapter bean, while the lesson
         * success below carries a point bean.
         */
        void getCheckPlanPointListSuccessful(CheckPlanChapterBean checkPlanChapterBean);
        void getCheckPlanPointListFail(String msg);
        void getCheckPlanLessonSuccessful(CheckPlanPointBean checkPlanPointBean);
        void getCheckPlanLessonFail(String msg);
    }

    interface Presenter extends BasePresenter<CheckPlanPointListContract.View> {
        void getCheckPlanPointList(String courseId);
        void getCheckPlanLesson(String courseId, String chapterId);
    }
}
