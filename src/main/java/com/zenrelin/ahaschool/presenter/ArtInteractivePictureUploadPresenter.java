/*
 * A presenter that sends three kinds of art-course network requests and passes each result to the
 * attached view: the show-step detail, the picture upload, and the next-step lookup. Each request
 * takes a call from Api.getService(), enqueues a clone of it, and attaches an AppBusinessCallback.
 * Each handler first calls the super method and then reports to the view only while one is
 * attached. The upload is split in two: uploadPictureToGallery supplies a callback that reports to
 * the view, and uploadPictureToServer builds and sends the request with whatever callback it is
 * given.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.request.ArtInteractiveCourseShowLinkUploadRequest;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseLinkDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCoursePictureUploadResultResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseShowLinkDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.presenter.ArtInteractiveCourseUploadPictureBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.ArtInteractiveCourseUploadPictureBaseView;

import javax.inject.Inject;

/**
 * The view type is generic, so a screen can bind this presenter to any view that extends the base
 * upload-picture view.
 */
public class ArtInteractivePictureUploadPresenter<T extends ArtInteractiveCourseUploadPictureBaseView> extends RxPresenter<T> implements ArtInteractiveCourseUploadPictureBasePresenter<T> {

    /**
     * Has an empty injectable constructor, so instances come from
     * ArtInteractivePictureUploadPresenter_Factory, which runs the members injector after
     * construction.
     */
    @Inject
    public ArtInteractivePictureUploadPresenter() {

    }


    /**
     * 获取展示环节详情
     */
    @Override
    public void getArtInteractiveCourseLinkDetail(String courseId, String chapterId, String videoId, String linkId) {
        // Sends the four IDs as they were passed in; response.data is forwarded even when it is
        // null, as long as the response itself is non-null.
        Api.getService().getArtInteractiveShowLinkDetail(courseId, chapterId, videoId, linkId).clone().enqueue(new AppBusinessCallback<ArtInteractiveCourseShowLinkDetailResponse>() {
            @Override
            public void onBusinessOk(ArtInteractiveCourseShowLinkDetailResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    view.getArtInteractiveCourseLinkDetailSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(ArtInteractiveCourseShowLinkDetailResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getArtInteractiveCourseLinkDetailFail(response.message);
                }
            }
        });
    }

    /**
     * 上传图片到服务器
     *
     * @param courseId      课程ID
     * @param chapterId     任务ID
     * @param videoId       课时ID
     * @param linkId        环节ID
     * @param picUrl        图片链接地址
     * @param isUploadGroup 是否上传其他组
     */
    @Override
    public void uploadPictureToGallery(String courseId, String chapterId, String videoId, String linkId, String picUrl, boolean isUploadGroup) {
        // Reuses uploadPictureToServer for the request itself and only decides where the results
        // go: success goes to uploadPictureToGallerySuccessful and failure goes to
        // uploadPictureToGalleryFail.
        uploadPictureToServer(courseId, chapterId, videoId, linkId, picUrl, isUploadGroup, new AppBusinessCallback<ArtInteractiveCoursePictureUploadResultResponse>() {
            @Override
            public void onBusinessOk(ArtInteractiveCoursePictureUploadResultResponse response) {
                super.onBusinessOk(response);
                if (view != null) {
                    view.uploadPictureToGallerySuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(ArtInteractiveCoursePictureUploadResultResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.uploadPictureToGalleryFail(response.message);
                }
            }
        });
    }

    /**
     * 获取下一个link的信息
     *
     * @param courseId      课程ID
     * @param chapterId     任务ID
     * @param videoId       课时ID
     * @param LinkId        环节ID
     * @param isUploadGroup 是否是上传其他组作品的动作
     */
    @Override
    public void getArtInteractiveNextLinkDetail(String courseId, String chapterId, String videoId, String LinkId, final boolean isUploadGroup) {
        // isUploadGroup is final so the anonymous callback can capture it and hand it back
        // unchanged, which lets the view tell which action started this lookup.
        Api.getService().getArtInteractiveNextLinkDetail(courseId, chapterId, videoId, LinkId).clone().enqueue(new AppBusinessCallback<ArtInteractiveCourseLinkDetailResponse>() {
            @Override
            public void onBusinessOk(ArtInteractiveCourseLinkDetailResponse response) {
                super.onBusinessOk(response);
                // data must be non-null because next_step is read from it; if the response has no
                // data, the view hears nothing at all.
                if (view != null && response != null && response.data != null) {
                    view.getArtInteractiveNextLinkDetailSuccessful(response.data.next_step, isUploadGroup);
                }
            }

            @Override
            public void onBusinessException(ArtInteractiveCourseLinkDetailResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getArtInteractiveNextLinkDetailFail(response.message);
                }
            }
        });
    }

    /**
     * Public and callback-driven, so a caller can send the same upload with its own result
     * handling; chapterId goes out as task_id, videoId as lesson_id, linkId as step_id, and
     * isUploadGroup as share.
     */
    public void uploadPictureToServer(String courseId, String chapterId, String videoId, String linkId, String picUrl, boolean isUploadGroup, AppBusinessCallback<ArtInteractiveCoursePictureUploadResultResponse> businessCallback) {
        ArtInteractiveCourseShowLinkUploadRequest request = new ArtInteractiveCourseShowLinkUploadRequest();
        request.course_id = courseId;
        request.task_id = chapterId;
        request.lesson_id = videoId;
        request.step_id = linkId;
        request.art_url = picUrl;
        request.share = isUploadGroup;
        // Every upload from this presenter sends the string "7" as its type, and no parameter
        // changes it.
        request.type = "7";
        Api.getService().artInteractiveCourseShowLinkUpload(request).clone().enqueue(businessCallback);
    }

}
