/*
 * Presenter and view pair for an honor certificate list filtered by area and subject; the request
 * ends in a success or fail callback, and the view also inherits the certificate-picture callbacks
 * of its base view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.business.course.response.HonorCertificateResponse;
import com.zenrelin.ahaschool.presenter.contract.view.GetCertificatePictureBaseView;

public interface HonorCertificateListContract {

    interface Presenter extends BasePresenter<View> {
        void getCertificateList(final String areaId, final String subjectId);
    }

    interface View extends GetCertificatePictureBaseView {
        void getCertificateListSuccessful(final HonorCertificateResponse data);

        void getCertificateListFail(String msg);
    }
}
