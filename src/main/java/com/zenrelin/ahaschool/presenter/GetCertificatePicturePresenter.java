/*
 * Generic base presenter that fetches one certificate picture by id and type and forwards the
 * result to any view implementing GetCertificatePictureBaseView; HonorCertificateListPresenter
 * extends it to add list loading. Results arrive through an asynchronous callback, which is why
 * the view is checked for null there: it may have been detached by then.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CertificateInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.presenter.GetCertificatePictureBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetCertificatePictureBaseView;

public class GetCertificatePicturePresenter<T extends GetCertificatePictureBaseView> extends RxPresenter<T> implements GetCertificatePictureBasePresenter<T> {

    @Override
    public void getCertificatePicture(String id, String type) {
        Api.getService().getCertificate(id, type).clone().enqueue(new AppBusinessCallback<CertificateInfoResponse>() {
            @Override
            public void onBusinessOk(CertificateInfoResponse certificateInfoResponse) {
                super.onBusinessOk(certificateInfoResponse);
                // Only the response's data field is forwarded, and a null data value is passed
                // through unchanged.
                if (view != null && certificateInfoResponse != null) {
                    view.getCertificatePictureSuccessful(certificateInfoResponse.data);
                }
            }

            @Override
            public void onBusinessException(CertificateInfoResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // A failure with no response object produces no view callback.
                if(businessResponse != null && view != null) {
                    view.getCertificatePictureFail(businessResponse.message);
                }
            }
        });
    }
}
