/*
 * Defines how the class-attendance screen and its presenter talk. Presenter requests cover course
 * detail, share URL, reminders, study certificate, poster creation and PBL work. Each request
 * except updateStarPosterShowStatus has a matching success and failure callback on the view, and
 * failures carry a message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePblWorkBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CreatePosterBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.business.ScholarshipBean;

import java.util.List;

public interface AttendClassContract {
    interface Presenter extends BasePresenter<View> {
        void getCourseDetail(String productId);

        /**
         * The share location given here comes back unchanged in getShareUrlSuccessful, together
         * with the URL template and a scholarship bean.
         */
        void getShareUrl(CourseDetailBean courseDetailBean,String shareLocation);

        /**
         * The success callback carries a flag of the same name alongside the reminder state.
         */
        void getCourseRemindStatus(String productId,boolean isJustGetRemindStatus);

        void updateCourseRemindStatus(String productId,String lessonNum);

        /**
         * Takes the whole course bean rather than a product id, plus a flag named for fetching
         * only the id.
         */
        void getStudyCertificate(CourseDetailBean courseDetailBean,boolean isJustGetId);

        void createPoster(String posterId, int month, String productId);

        /**
         * Has no matching view callback, so its outcome is not reported to the view.
         */
        void updateStarPosterShowStatus(String productId);

        void getPblWorkList(String productId);
    }

    interface View extends BaseView{
        void getCourseDetailSuccessful(CourseDetailBean courseDetailBean);

        void getCourseDetailFail(String message);

        void getShareUrlSuccessful(String urlTemplate, String shareLocation,ScholarshipBean scholarshipBean);

        void getShareUrlFail(String message);

        void getCourseRemindStatusSuccessful(boolean isRemind,boolean isJustGetRemindStatus);

        void getCourseRemindStatusFail(String message);

        void updateCourseRemindStatusSuccessful(String productId);

        void updateCourseRemindStatusFail(String message);

        void getStudyCertificateSuccessful(CertificateInfoBean certificateInfoBean);

        void getStudyCertificateFail(String message);

        void createPosterSuccessful(CreatePosterBean createPosterBean);

        void createPosterFail(String message);

        void getPblWorkListSuccess(List<CoursePblWorkBean> list);

        void getPblWorkListFail(String message);
    }
}
