/*
 * Fetches one page of the user's collected audio list. getAudioCollectList asks the service for up
 * to 20 items starting at the given cursor. When the asynchronous call completes, it passes either
 * the whole response or its error message to the view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCollectListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.MyCollectAudioListContract;

import javax.inject.Inject;

public class MyCollectAudioListPresenter extends RxPresenter<MyCollectAudioListContract.View>
        implements MyCollectAudioListContract.Presenter {

    @Inject
    public MyCollectAudioListPresenter() {
    }

    @Override
    public void getAudioCollectList(String cursor) {
        // Page size is fixed at 20. The cursor is passed through unchanged, so the caller decides
        // which page comes next.
        Api.getService().getMyCollectAudioList(20, cursor).clone()
                .enqueue(new AppBusinessCallback<AudioCollectListResponse>() {
                    @Override
                    public void onBusinessOk(AudioCollectListResponse businessResponse) {
                        super.onBusinessOk(businessResponse);
                        // Both callbacks skip the view when it is detached or the response is
                        // null, so a null response produces no view callback at all.
                        if (view != null && businessResponse != null) {
                            view.getAudioCollectListSuccessful(businessResponse);
                        }
                    }

                    @Override
                    public void onBusinessException(AudioCollectListResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        if (view != null && businessResponse != null) {
                            view.getAudioCollectListFail(businessResponse.message);
                        }
                    }
                });
    }
}
