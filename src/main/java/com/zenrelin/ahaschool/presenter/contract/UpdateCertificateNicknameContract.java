/*
 * Pairs a presenter that changes the nickname on a certificate with a view. On success the view
 * gets the updated CertificateInfoBean, and on failure an error message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;

/**
 * For: 更新证书所属人称呼
 */
public interface UpdateCertificateNicknameContract {

    interface View extends BaseView {
        void updateCertificateNickNameSuccessful(CertificateInfoBean certificateInfoBean);
        void updateCertificateNickNameFail(String errorMessage);
    }

    interface Presenter extends BasePresenter<UpdateCertificateNicknameContract.View> {
        /**
         * A child id travels with the certificate id and the new nickname.
         */
        void updateCertificateNickName(String certificateId, String nickname, String childId);
    }

}
