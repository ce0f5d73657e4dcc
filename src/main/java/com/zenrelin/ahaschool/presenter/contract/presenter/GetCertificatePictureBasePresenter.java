/*
 * Declares one call that loads a certificate picture by certificate id, with an extra from
 * argument.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface GetCertificatePictureBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void getCertificatePicture(String certificateId, String from);
}
