/*
 * Declares featured-course loading for the home campus: a network load reported through callbacks,
 * a synchronous read of cached data, booking status updates, and a refresh of recommended courses.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.bean.HomeCampusesFeaturedCourseBean;

import java.util.List;

public interface HomeCampusesFeaturedCourseContract {

    interface View extends BaseView {

        void getCampusesFeaturedDataSuccessful(HomeCampusesFeaturedCourseBean homeCampusesFeaturedCourseBean);

        void getCampusesFeaturedDataFail(String message);

        void updateCourseBookingStatusSuccessful(boolean isBooked);

        /**
         * The recommended-course failure callback carries no message, unlike the featured-data
         * failure.
         */
        void updateRecommendCourseFail();

        void updateRecommendCourseSuccessful(List<CourseBean> data);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取推荐课程缓存数据
         *
         * @return 缓存数据
         */
        HomeCampusesFeaturedCourseBean getCampusesFeaturedCourseOfflineData();

        void getCampusesFeaturedData();

        /**
         * Booking takes an int schedule state, but the view gets back only a boolean booked flag.
         */
        void updateCourseBookingStatus(String courseId, int scheduleState);

        void updateRecommendCourse();

    }

}
