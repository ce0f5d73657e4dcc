/*
 * Declares the course video play screen: the presenter loads a room's details, counts tickets,
 * stars and exchanges videos, fetches gift share links and picks the next room to play. Most
 * requests answer through paired view callbacks, while progressPlayNextRoomNo returns its result
 * directly and addCourseStar has no view callback declared.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.CourseGiftBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;

public interface CourseVideoPlayContract {

    interface View extends BaseView {

        void getCourseVideoDetailSuccessful(CourseRoomBean courseRoomBean);

        void getCourseVideoDetailFail(String message);

        /**
         * The isShow flag given to getTicketCount appears again on both ticket callbacks, so the
         * view can branch on the caller's choice.
         */
        void getTicketCountSuccessful(int ticketCount, boolean isShow);

        void getTicketCountFail(String message, boolean isShow);

        void exchangeCourseVideoSuccessful();

        void exchangeCourseVideoFail(String message);

        void getCourseGiftShareUrlSuccessful(String courseInfo, CourseGiftBean courseGiftBean);

        void getCourseGiftShareUrlFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void getCourseRoomInfo(String roomNo, String courseId);

        void getTicketCount(boolean isShow);

        void addCourseStar(String courseId, String roomNo);

        void exchangeCourseVideo(String courseId, String roomNo);

        void getCourseGiftShareUrl(String courseId, String roomNo, String source);

        /**
         * 推进播放下一节课程
         *
         * @param currentRoomBean 当前正在播放的课程
         * @return 播放的课程编号
         */
        String progressPlayNextRoomNo(CourseRoomBean currentRoomBean);

    }

}
