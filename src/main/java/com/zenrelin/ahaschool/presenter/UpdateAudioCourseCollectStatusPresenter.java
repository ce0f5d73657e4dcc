/*
 * Records that an audio course was collected or uncollected. updateCollectStatus sends the change
 * to the server and, in the same call, broadcasts it on the default EventBus.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.audiostory.request.AudioCourseCollectRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.eventbus.AudioCourseCollectStateChangedEvent;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateAudioCourseCollectStatusBasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UpdateAudioCourseCollectStatusPresenter<T extends BaseView>  extends RxPresenter<T> implements UpdateAudioCourseCollectStatusBasePresenter<T> {

    @Override
    public void updateCollectStatus(String workId, Integer operation) {
        // An empty work id or a null operation makes the whole call a no-op: no request is sent
        // and no event is posted.
        if (TextUtils.isEmpty(workId) || operation == null) {
            return;
        }
        AudioCourseCollectRequest audioCourseCollectRequest = new AudioCourseCollectRequest();
        audioCourseCollectRequest.work_id = workId;
        audioCourseCollectRequest.operation = operation;
        // The request uses a bare AppBusinessCallback, so its result is not reported back here.
        Api.getService().updateAudioCourseCollectStatus(audioCourseCollectRequest).clone().enqueue(new AppBusinessCallback<>());
        // The event is posted right after enqueueing, before the server replies. Its payload is a
        // JSON string such as {"state":"1","audio_course_id":"abc"}, with operation turned into
        // text. JSONObject.put declares JSONException, which is why the block sits in a try.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", operation + "");
            jsonObject.put("audio_course_id", workId);
            EventBus.getDefault().post(new AudioCourseCollectStateChangedEvent(jsonObject.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
