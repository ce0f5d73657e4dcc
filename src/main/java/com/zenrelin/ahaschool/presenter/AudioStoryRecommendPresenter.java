/*
 * Loads the audio story block for the home screen, filtered by the current age range, and passes
 * its data to the view along with the caller's refresh flag. Failures forward the server message.
 * A null response or a missing view drops the result.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.business.operation.response.AudioStoryResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.AudioStoryRecommendContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

import javax.inject.Inject;

public class AudioStoryRecommendPresenter extends RxPresenter<AudioStoryRecommendContract.View>
        implements AudioStoryRecommendContract.Presenter {

    @Inject
    public AudioStoryRecommendPresenter() {
    }

    @Override
    public void getCampusesAudioStoryData(final boolean isRefresh) {
        // A missing age category leaves both bounds null.
        AgeCategoryBean ageCategoryBean = ConfigInfoManager.getInstance().getCurrentAgeCategoryBean();
        Integer min = ageCategoryBean != null ? ageCategoryBean.min : null;
        Integer max = ageCategoryBean != null ? ageCategoryBean.max : null;
        // This endpoint takes min before max, the reverse of the audio list requests, so a 3 to 6
        // range sends 3 then 6.
        Api.getService().getHomeCampusesAudioStoryData(min, max)
                .clone().enqueue(new AppBusinessCallback<AudioStoryResponse>() {
            @Override
            public void onBusinessOk(final AudioStoryResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null && businessResponse != null) {
                    // isRefresh is returned as given, so the view can tell which load finished;
                    // data is passed even when it is null.
                    view.getCampusesAudioStoryDataSuccessful(businessResponse.data, isRefresh);
                }
            }

            @Override
            public void onBusinessException(AudioStoryResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getCampusesAudioStoryDataFail(businessResponse.message);
                }
            }
        });
    }
}
