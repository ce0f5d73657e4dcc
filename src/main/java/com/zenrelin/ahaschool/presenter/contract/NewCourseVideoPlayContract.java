/*
 * Presenter and view pair for a lesson video page: it loads lesson detail for a student, stars a
 * lesson, signs in to a plan, unlocks tasks and fetches membership SKUs and member-button info.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;

import java.util.List;

public interface NewCourseVideoPlayContract {

    interface Presenter extends BasePresenter<NewCourseVideoPlayContract.View> {

        void getCourseVideoDetail(final String lessonId, final String studentId);

        void addCourseStar(final String lessonId, final String studentId, final String relatedCourseName);

        void increasingPlanSign(final String signId, final String studentId);

        /**
         * Works on a CourseRoomBean and returns one directly, with no view callback, unlike the
         * request methods.
         */
        CourseRoomBean findNextLessonBean(final CourseRoomBean courseRoomBean);

        void unlockIncreasingPlanTask(final String lessonId, final String studentId);

        void getMembershipSku();

        void getMemberButtonInfo();
    }

    interface View extends BaseView {

        void getCourseVideoDetailSuccessful(final CourseRoomBean courseRoomBean);

        void getCourseVideoDetailFail(final String msg);

        void abilityPlanSignSuccessful();

        /**
         * Member-button info arrives as a JSON string here, not as a parsed bean.
         */
        void getMemberButtonInfoSuccessful(final String memberButtonInfoJson);

        void getMembershipSkuSuccessful(List<PurchaseButtonBean> purchaseButtonBeanList);
    }
}
