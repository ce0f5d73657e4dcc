/*
 * A presenter for a course's class screen. It loads course details, manages posters and share
 * links, and handles reminder, star-poster and project-work requests, reporting each outcome to
 * the view. getCourseDetail marks videos that are already downloaded, then either reports the
 * detail directly or, when the star animation should show, first fetches the study certificate and
 * attaches it. The public createPoster and getShareUrl each obtain a poster id from the superclass
 * first: createPoster then calls its private overload to create the poster, and getShareUrl builds
 * a share URL from the id. The only state is the view held by the superclass.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.base.RxPosterPresenter;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateCourseNotificationRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateStarPosterShowStatusRequest;
import com.zenrelin.ahaschool.basic.business.course.response.CourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CoursePblWorkListResponse;
import com.zenrelin.ahaschool.basic.business.order.request.CreatePosterRequest;
import com.zenrelin.ahaschool.basic.business.order.response.CreatePosterResponse;
import com.zenrelin.ahaschool.basic.business.order.response.GetPosterIdResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CertificateInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.business.ScholarshipBean;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.AttendClassContract;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.util.UtmManager;

import java.util.List;

import javax.inject.Inject;

public class AttendClassPresenter extends RxPosterPresenter<AttendClassContract.View> implements AttendClassContract.Presenter {

    @Inject
    public AttendClassPresenter() {
    }

    /**
     * 获取课程详情
     */
    @Override
    public void getCourseDetail(String courseId) {
        // A null or empty id fails at once with an empty message and sends no request; the view is
        // called without a null check here, so this path expects a view to be attached.
        if (TextUtils.isEmpty(courseId)) {
            view.getCourseDetailFail("");
            return;
        }
        Api.getService().getNewCourseDetail(courseId, Build.getDeviceTypeForMemberSku()).clone().enqueue(new AppBusinessCallback<CourseDetailResponse>() {
            @Override
            public void onBusinessOk(CourseDetailResponse response) {
                super.onBusinessOk(response);
                if (view == null || response == null) {
                    return;
                }
                // The download flags are set before the branch, so both the direct path and the
                // certificate path deliver a bean that carries them; a null data or chapter list
                // is skipped inside the method.
                formatDownloadedChapter(response.data);
                // The detail is reported only after getStudyCertificate runs with false, which
                // then reports through getCourseDetailSuccessful or getCourseDetailFail; in every
                // other case it is reported at once.
                if (response.data != null && response.data.course_star != null && response.data.course_star.isShowStarAnim()) {
                    getStudyCertificate(response.data, false);
                } else {
                    view.getCourseDetailSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(CourseDetailResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getCourseDetailFail(response.message);
                }
            }
        });
    }

    /**
     * 创建海报
     *
     * @param productId 商品id
     * @param category  海报种类
     */
    @Override
    public void createPoster(final String productId, final int category, final String courseId) {
        // Requests a poster id with type "1" (getShareUrl uses "2"); on success, the four-argument
        // private createPoster does the real creation and owns all view reporting for that step.
        super.getPosterId("1", productId, new AppBusinessCallback<GetPosterIdResponse>() {
            @Override
            public void onBusinessOk(GetPosterIdResponse response) {
                super.onBusinessOk(response);
                if (response != null) {
                    // Calls the private overload with the poster id added; this is not recursion,
                    // because the argument count selects the other method.
                    createPoster(productId, response.data, category, courseId);
                }
            }

            @Override
            public void onBusinessException(GetPosterIdResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.createPosterFail(response.message);
                }
            }
        });
    }

    /**
     * 获取要分享的url
     *
     * @param courseDetailBean 课程详情
     * @param shareScene       分享场景
     */
    @Override
    public void getShareUrl(final CourseDetailBean courseDetailBean, final String shareScene) {
        // Both the bean and product_introduce are needed, because the product id is read from
        // product_introduce; if either is missing, the view gets an empty failure message.
        if (courseDetailBean == null || courseDetailBean.product_introduce == null) {
            if (view != null) {
                view.getShareUrlFail("");
            }
            return;
        }
        super.getPosterId("2", courseDetailBean.product_introduce.getProduct_id(), new AppBusinessCallback<GetPosterIdResponse>() {
            @Override
            public void onBusinessOk(GetPosterIdResponse response) {
                super.onBusinessOk(response);
                if (response == null || view == null) {
                    return;
                }
                // pp is built from the product id, the current user's id, "2", two "0" values and
                // the poster id that was returned.
                String pp = XApi.generatePP(
                        courseDetailBean.product_introduce.getProduct_id(),
                        UserInfoManager.getInstance().getUserInfo().user_id,
                        "2",
                        "0",
                        "0",
                        response.data
                );

                // Only shareScene "0" selects "wxappmessage"; any other value, such as "1" or
                // null, selects "wxtimeline".
                String bc = TextUtils.equals(shareScene, "0") ? "wxappmessage" : "wxtimeline";
                ScholarshipBean scholarshipBean = new ScholarshipBean(
                        pp,
                        bc
                );
                // The scholarship bean is passed back along with the URL, so the view also has the
                // pp and bc values used to build it.
                view.getShareUrlSuccessful(UtmManager.formatScholarshipUrl(courseDetailBean.product_url, scholarshipBean), shareScene, scholarshipBean);
            }

            @Override
            public void onBusinessException(GetPosterIdResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getShareUrlFail(response.message);
                }
            }
        });
    }

    /**
     * 更新课程表情分享海报的显示状态
     *
     * @param courseId 课程id
     */
    @Override
    public void updateStarPosterShowStatus(String courseId) {
        UpdateStarPosterShowStatusRequest updateStarPosterShowStatusRequest = new UpdateStarPosterShowStatusRequest();
        updateStarPosterShowStatusRequest.course_id = courseId;
        // Sends the update with a plain callback that has no overrides, so the view is never told
        // the outcome.
        Api.getService().updateStarPosterShowStatus(updateStarPosterShowStatusRequest).clone().enqueue(new AppBusinessCallback<>());
    }

    /**
     * 获取学习证书
     *
     * @param courseDetailBean       课程详情的课程bean
     * @param isGetPostImageUrlOnley 是否只获取海报图片，否则需要更新视图显示
     */
    @Override
    public void getStudyCertificate(CourseDetailBean courseDetailBean, boolean isGetPostImageUrlOnley) {
        // With no bean there is no id to request, so the method fails without a network call; as
        // in getCourseDetail, the view is called here without a null check.
        if (courseDetailBean == null) {
            //课程错误
            view.getStudyCertificateFail("获取学习证书失败");
            return;
        }
        // Requests the certificate by the course's id, with the fixed argument "1".
        Api.getService().getCertificate(courseDetailBean.id, "1").clone().enqueue(new AppBusinessCallback<CertificateInfoResponse>() {
            @Override
            public void onBusinessOk(CertificateInfoResponse response) {
                super.onBusinessOk(response);
                if (view == null || response == null) {
                    return;
                }
                // The flag picks which view methods get the result: true uses the certificate
                // methods; false uses the course-detail methods, so a certificate failure on the
                // detail path shows up as a detail failure.
                if (isGetPostImageUrlOnley) {
                    view.getStudyCertificateSuccessful(response.data);
                } else {
                    // Writes into course_star without a check; getCourseDetail calls with false
                    // only after confirming course_star is non-null.
                    courseDetailBean.course_star.study_certificate = response.data;
                    view.getCourseDetailSuccessful(courseDetailBean);
                }
            }

            @Override
            public void onBusinessException(CertificateInfoResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null) {
                    return;
                }
                if (isGetPostImageUrlOnley) {
                    view.getStudyCertificateFail(response.message);
                } else {
                    view.getCourseDetailFail(response.message);
                }
            }
        });
    }

    /**
     * 获取课程提醒状态
     *
     * @param courseId         课程id
     * @param showUpdateDialog 是否显示更新提醒成功的引导弹窗
     */
    @Override
    public void getCourseRemindStatus(String courseId, final boolean showUpdateDialog) {
        Api.getService().getCourseNotificationStatus(courseId).clone().enqueue(new AppBusinessCallback<BusinessResponse<Boolean>>() {
            @Override
            public void onBusinessOk(BusinessResponse<Boolean> response) {
                super.onBusinessOk(response);
                // A null Boolean in data produces no callback, so the view hears nothing in that
                // case; showUpdateDialog is passed back unchanged.
                if (view != null && response != null && response.data != null) {
                    view.getCourseRemindStatusSuccessful(response.data, showUpdateDialog);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getCourseRemindStatusFail(response.message);
                }
            }
        });
    }

    /**
     * 更新课程提醒状态
     */
    @Override
    public void updateCourseRemindStatus(String courseId, final String operateType) {
        UpdateCourseNotificationRequest updateCourseNotificationRequest = new UpdateCourseNotificationRequest();
        updateCourseNotificationRequest.course_id = courseId;
        updateCourseNotificationRequest.operate_type = operateType;
        // operateType is final and is sent back on success, so the view learns which operation was
        // applied.
        Api.getService().updateCourseNotificationStatus(updateCourseNotificationRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessOk(SimpleResponse response) {
                super.onBusinessOk(response);
                if (view != null) {
                    view.updateCourseRemindStatusSuccessful(operateType);
                }
            }

            @Override
            public void onBusinessException(SimpleResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.updateCourseRemindStatusFail(response.message);
                }
            }
        });
    }

    /**
     * Loads the project work list for the course, passing the same device type that
     * getCourseDetail uses; results are reported only when data is non-null.
     */
    @Override
    public void getPblWorkList(String courseId) {
        Api.getService().getAttendClassPblWorkList(courseId, Build.getDeviceTypeForMemberSku()).clone().enqueue(new AppBusinessCallback<CoursePblWorkListResponse>() {
            @Override
            public void onBusinessOk(CoursePblWorkListResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null && response.data != null) {
                    view.getPblWorkListSuccess(response.data);
                }
            }

            @Override
            public void onBusinessException(CoursePblWorkListResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getPblWorkListFail(response.message);
                }
            }
        });
    }

    /**
     * 创建海报
     */
    private void createPoster(final String productId, final String posterId, final int category, String courseId) {
        // The request is final, so the success callback can read the pd value generated below
        // after the call completes.
        final CreatePosterRequest createPosterRequest = new CreatePosterRequest();
        createPosterRequest.productId = productId;
        // The remaining fields are fixed values or come from UtmManager and XApi; only the product
        // id, poster id, category and course id come from the caller.
        createPosterRequest.groupbuyId = "0";
        createPosterRequest.openGroup = "0";
        createPosterRequest.isPoster = "1";
        createPosterRequest.utmSource = UtmManager.getUtmSource();
        createPosterRequest.utmCampaign = UtmManager.getUtmCampaign();
        createPosterRequest.scene = 1;
        createPosterRequest.posterId = posterId;
        createPosterRequest.pd = XApi.generatePD();
        createPosterRequest.category = category;
        createPosterRequest.courseId = courseId;
        super.createPoster(createPosterRequest, new AppBusinessCallback<CreatePosterResponse>() {
            @Override
            public void onBusinessOk(CreatePosterResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null && response.data != null) {
                    // Copies the pd sent in the request onto the returned data, so the view
                    // receives the same value the server was given.
                    response.data.pd = createPosterRequest.pd;
                    view.createPosterSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(CreatePosterResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.createPosterFail(response.message);
                }
            }
        });
    }

    //格式化下载完成的视频
    private void formatDownloadedChapter(CourseDetailBean courseDetailBean) {
        // Sets isDownloaded on each video whose room_no equals the lessonId of a completed
        // download for this course. For example, a download with lessonId "A12" marks a video
        // whose room_no is "A12". Flags are only ever set to true, never cleared. With no
        // downloads, the method returns before it loops.
        if (courseDetailBean == null || courseDetailBean.chapters == null) {
            return;
        }
        List<LessonDownloadBean> downloadedLessonBeanList = LessonVideoDownloader.getInstance().getCompletedLessonsByCourseId(courseDetailBean.id);
        if (downloadedLessonBeanList == null || downloadedLessonBeanList.isEmpty()) {
            return;
        }
        for (CourseChapterBean courseChapterBean : courseDetailBean.chapters) {
            if (courseChapterBean == null || courseChapterBean.videos == null) {
                continue;
            }
            for (CourseChapterVideoBean courseChapterVideoBean : courseChapterBean.videos) {
                // Every download is compared with every video, and matching does not stop at the
                // first hit; a duplicate lessonId just sets the same flag again.
                for (LessonDownloadBean lessonBean : downloadedLessonBeanList) {
                    if (TextUtils.equals(lessonBean.lessonId, courseChapterVideoBean.room_no)) {
                        courseChapterVideoBean.isDownloaded = true;
                    }
                }
            }
        }
    }

}
