/*
 * Pairs a request to attach an uploaded picture to a report with view callbacks for the result
 * bean or a failure message. The view also inherits the shared picture-upload base view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCoursePictureUploadResultBean;
import com.zenrelin.ahaschool.presenter.contract.view.ArtInteractiveCourseUploadPictureBaseView;

public interface ArtInteractiveCourseUploadPictureContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The trailing boolean turns picture processing off when true. The other arguments are
         * passed as strings.
         */
        void uploadPictureToReport(final String artId, final String stage, final String reportId, final String pictureSource, final String uploadSource, boolean disablePictureProcess);

    }

    interface View extends ArtInteractiveCourseUploadPictureBaseView {
        void uploadPictureToReportSuccessful(final ArtInteractiveCoursePictureUploadResultBean result);

        void uploadPictureToReportFail(final String message);
    }
}
