/*
 * Sends an interactive art lesson picture report through uploadPictureToServer, inherited from
 * ArtInteractivePictureUploadPresenter, and turns the outcome into view callbacks. All ids, the
 * picture URL and the gallery flag pass through unchanged, and only the callback is added here.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCoursePictureUploadResultResponse;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.ArtInteractiveCourseUploadPictureContract;

import javax.inject.Inject;

public class ArtInteractiveCoursePictureUploadPresenter extends ArtInteractivePictureUploadPresenter<ArtInteractiveCourseUploadPictureContract.View> implements ArtInteractiveCourseUploadPictureContract.Presenter {

    @Inject
    public ArtInteractiveCoursePictureUploadPresenter() {

    }

    /**
     * This method adds no checks of its own on the ids, the URL or uploadToGallery before
     * forwarding them.
     */
    @Override
    public void uploadPictureToReport(String courseId, String taskId, String lessonId, String stepId, String picUrl, boolean uploadToGallery) {
        // Success gives the view the response's data field and failure gives it the message. Both
        // are skipped when the view is null, and failure is also skipped for a null response.
        uploadPictureToServer(courseId, taskId, lessonId, stepId, picUrl, uploadToGallery, new AppBusinessCallback<ArtInteractiveCoursePictureUploadResultResponse>() {
            @Override
            public void onBusinessOk(ArtInteractiveCoursePictureUploadResultResponse artInteractiveCoursePictureUploadResultResponse) {
                super.onBusinessOk(artInteractiveCoursePictureUploadResultResponse);
                if (view != null) {
                    view.uploadPictureToReportSuccessful(artInteractiveCoursePictureUploadResultResponse.data);
                }
            }

            @Override
            public void onBusinessException(ArtInteractiveCoursePictureUploadResultResponse artInteractiveCoursePictureUploadResultResponse) {
                super.onBusinessException(artInteractiveCoursePictureUploadResultResponse);
                if (view != null && artInteractiveCoursePictureUploadResultResponse != null) {
                    view.uploadPictureToReportFail(artInteractiveCoursePictureUploadResultResponse.message);
                }
            }
        });
    }
}
