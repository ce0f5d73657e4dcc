/*
 * View callbacks for fetching a certificate picture: success delivers a CertificateInfoBean, and
 * failure delivers a message string.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;

public interface GetCertificatePictureBaseView extends BaseView {

    void getCertificatePictureSuccessful(final CertificateInfoBean data);

    void getCertificatePictureFail(final String message);
}
