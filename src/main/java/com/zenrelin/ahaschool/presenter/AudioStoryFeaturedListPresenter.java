/*
 * Loads either the featured or the hot audio story list and routes both through one shared
 * callback. As a result, the view gets the same success and failure methods whichever list was
 * requested, and cannot tell them apart from the callback alone.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.AudioStoryFeaturedListContract;

import javax.inject.Inject;

import retrofit2.Call;

public class AudioStoryFeaturedListPresenter extends RxPresenter<AudioStoryFeaturedListContract.View>
        implements AudioStoryFeaturedListContract.Presenter {

    @Inject
    public AudioStoryFeaturedListPresenter() {
    }

    @Override
    public void getAudioStoryFeaturedList() {
        // Each request clones the service call, giving a fresh Call that can be enqueued even if
        // the original was already used.
        requestAudioStoryList(Api.getService().getAudioStoryFeaturedList().clone());
    }

    @Override
    public void getAudioStoryHotList() {
        requestAudioStoryList(Api.getService().getAudioStoryHotList().clone());
    }

    /**
     * Success is forwarded only when a view is attached and the response is not null; failures
     * send the response message under the same checks.
     */
    private void requestAudioStoryList(Call<AudioCourseListResponse> call) {
        call.enqueue(new AppBusinessCallback<AudioCourseListResponse>() {
            @Override
            public void onBusinessOk(AudioCourseListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getAudioStoryListSuccessful(businessResponse);
                }
            }

            @Override
            public void onBusinessException(AudioCourseListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getAudioStoryListFail(businessResponse.message);
                }
            }
        });
    }
}
