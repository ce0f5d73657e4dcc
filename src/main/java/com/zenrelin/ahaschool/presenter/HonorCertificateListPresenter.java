/*
 * Loads pages of honor certificates of a given type for a view and, through
 * GetCertificatePicturePresenter, can also fetch a single certificate picture. Paging is
 * cursor-based: the caller passes in the cursor for the page it wants, and the whole response
 * object, not only its list, is handed to the view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.course.response.HonorCertificateResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.HonorCertificateListContract;

import javax.inject.Inject;

public class HonorCertificateListPresenter extends GetCertificatePicturePresenter<HonorCertificateListContract.View> implements HonorCertificateListContract.Presenter {

    @Inject
    public HonorCertificateListPresenter() {
    }

    @Override
    public void getCertificateList(String type, String nextPageCursor) {
        // The page size is fixed at 10, and the cursor and type are passed through unchanged.
        Api.getService().getCertificateList(10, nextPageCursor, type).clone().enqueue(new AppBusinessCallback<HonorCertificateResponse>() {
            @Override
            public void onBusinessOk(HonorCertificateResponse honorCertificateResponse) {
                super.onBusinessOk(honorCertificateResponse);
                // A success without a response object is dropped silently, so the view gets
                // neither callback.
                if (honorCertificateResponse != null) {
                    if (view != null) {
                        view.getCertificateListSuccessful(honorCertificateResponse);
                    }
                }
            }

            @Override
            public void onBusinessException(HonorCertificateResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (businessResponse != null && view != null) {
                    view.getCertificateListFail(businessResponse.message);
                }
            }
        });
    }
}
