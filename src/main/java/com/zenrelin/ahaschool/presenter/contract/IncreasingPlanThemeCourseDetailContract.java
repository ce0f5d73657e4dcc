/*
 * Presenter and view pair for a theme course detail page in the increasing plan: the presenter
 * loads detail by theme course and subject id, signs in, unlocks a lesson task and fetches
 * share-dialog data.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanCheckBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeCourseDetailBean;

public interface IncreasingPlanThemeCourseDetailContract {

    interface Presenter extends BasePresenter<View> {
        void getIncreasingPlanThemeCourseDetail(final String themeCourseId, final String subjectId);

        void increasingPlanSign(final String signId, final String studentId);

        void unlockIncreasingPlanTask(final String lessonId, final String studentId);

        void getCheckShareDialog();
    }

    /**
     * Sign-in success is reported through pblSignSuccessful; unlocking has no matching view
     * callback.
     */
    interface View extends BaseView {
        void getIncreasingPlanThemeCourseDetailSuccessful(final IncreasingPlanThemeCourseDetailBean increasingPlanThemeCourseDetailBean);

        void getIncreasingPlanThemeCourseDetailFail(String msg);

        void pblSignSuccessful();

        void getCheckShareDialogSuccessful(IncreasingPlanCheckBean increasingPlanCheckBean);
    }
}
