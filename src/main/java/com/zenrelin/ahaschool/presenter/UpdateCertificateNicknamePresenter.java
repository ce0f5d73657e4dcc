/*
 * Changes the nickname printed on a study-plan certificate. updateCertificateNickName packs the
 * name, plan id and requested return type into one request and posts it. It then forwards either
 * the certificate data from the reply or the error message to the view. No input is checked
 * locally, so null or empty values go to the server as given.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateCertificateNickNameRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CertificateInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.UpdateCertificateNicknameContract;

import javax.inject.Inject;

public class UpdateCertificateNicknamePresenter extends RxPresenter<UpdateCertificateNicknameContract.View> implements UpdateCertificateNicknameContract.Presenter {

    @Inject
    public UpdateCertificateNicknamePresenter(){}

    @Override
    public void updateCertificateNickName(String nickName, String planId, String returnType) {
        UpdateCertificateNickNameRequest nickNameRequest = new UpdateCertificateNickNameRequest();
        nickNameRequest.nick_name = nickName;
        nickNameRequest.plan_id = planId;
        // returnType goes into the request's type field unchanged; this presenter gives it no
        // meaning of its own.
        nickNameRequest.type = returnType;
        Api.getService().updateCertificateNickname(nickNameRequest).clone().enqueue(new AppBusinessCallback<CertificateInfoResponse>() {
            @Override
            public void onBusinessOk(CertificateInfoResponse abilityCertificateResponse) {
                super.onBusinessOk(abilityCertificateResponse);
                // Only the view and the reply are checked. abilityCertificateResponse.data is
                // passed on as is, so the view may receive null.
                if (view == null || abilityCertificateResponse == null) {
                    return;
                }
                view.updateCertificateNickNameSuccessful(abilityCertificateResponse.data);

            }

            @Override
            public void onBusinessException(CertificateInfoResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view == null) {
                    return;
                }
                view.updateCertificateNickNameFail(businessResponse.message);
            }
        });
    }
}
