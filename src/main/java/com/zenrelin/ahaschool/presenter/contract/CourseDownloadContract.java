/*
 * Defines how the course download screen and its presenter talk. The view gets the course detail
 * or a failure message through its own callbacks and inherits the lesson-list base view. Several
 * presenter methods return values directly instead of reporting to the view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.presenter.contract.view.GetLessonListBaseView;

import java.util.List;

public interface CourseDownloadContract {
    interface Presenter extends BasePresenter<View> {
        void getCourseDetail(String productId);

        /**
         * Takes the room list and a position into it.
         */
        void downloadLessons(List<CourseRoomBean> courseRoomBeanList,int position);

        /**
         * Returns a boxed Integer, unlike getDownloadLessonSize, which returns a plain int.
         */
        Integer formatChapters(String productId, List<CourseChapterBean> courseChapterBeanList);

        int getDownloadLessonSize(String productId);

        /**
         * Looks up a chapter video by id within the given chapter list rather than by making a
         * request.
         */
        CourseChapterVideoBean getChapterVideoBeanById(List<CourseChapterBean> courseChapterBeanList, String id);
    }

    interface View extends GetLessonListBaseView{
        void getCourseDetailSuccessful(CourseDetailBean courseDetailBean);

        void getCourseDetailFail(String message);
    }
}
