/*
 * Presenter and view pair for a lesson video page in the increasing plan: it loads lesson detail
 * for a student, stars a lesson, signs in, unlocks tasks, and fetches the next lesson and
 * member-button info.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanNextLessonBean;

public interface IncreasingPlanCourseVideoPlayContract {

    interface Presenter extends BasePresenter<View> {

        void getCourseVideoDetail(final String lessonId, final String studentId);

        void addCourseStar(final String lessonId, final String studentId, final String relatedCourseName);

        void increasingPlanSign(final String signId, final String studentId);

        void getNextLessonInfo(String studentId, String courseId);

        void unlockIncreasingPlanTask(final String lessonId, final String studentId);

        void getMemberButtonInfo();
    }

    /**
     * Only detail loading has a failure callback; sign-in, next-lesson and member-button results
     * arrive through success callbacks alone, while starring and unlocking have none.
     */
    interface View extends BaseView {

        void getCourseVideoDetailSuccessful(final CourseRoomBean courseRoomBean);

        void getCourseVideoDetailFail(final String msg);

        void increasingPlanSignSuccessful();

        void getNextLessonInfoSuccessful(final IncreasingPlanNextLessonBean increasingPlanNextLessonBean);

        void getMemberButtonInfoSuccessful(final PurchaseButtonBean data);

    }
}
