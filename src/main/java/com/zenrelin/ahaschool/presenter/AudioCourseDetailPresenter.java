/*
 * Loads an audio course's detail by id and reports the result to the attached view. Behaviour
 * inherited from the superclass is not used here. An empty id fails before any request is sent.
 * Otherwise the request includes the device type, and each outcome reaches the view only when both
 * the view and the response are non-null.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.response.AudioCourseDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.presenter.contract.AudioCourseDetailContract;

import javax.inject.Inject;

public class AudioCourseDetailPresenter extends UpdateAudioCourseCollectStatusPresenter<AudioCourseDetailContract.View> implements AudioCourseDetailContract.Presenter {

    @Inject
    public AudioCourseDetailPresenter() {
    }

    /**
     * 获取声音课详情
     *
     * @param courseId 课程id
     */
    @Override
    public void getCourseDetail(String courseId) {
        // A null or empty id reports the fixed message "id为空!" and sends no request; the view is
        // called here without a null check.
        if (TextUtils.isEmpty(courseId)) {
            view.getCourseDetailFail("id为空!");
            return;
        }
        Api.getService().getAudioCourseDetailInfo(courseId, Build.getDeviceTypeForMemberSku()).clone().enqueue(new AppBusinessCallback<AudioCourseDetailResponse>() {
            @Override
            public void onBusinessOk(AudioCourseDetailResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    // response.data is forwarded even when it is null, as long as the response is
                    // non-null.
                    view.getCourseDetailSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(AudioCourseDetailResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getCourseDetailFail(response.message);
                }
            }
        });
    }

}
