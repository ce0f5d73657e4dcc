/*
 * Fetches a sleep audio course by id for a play list dialog and passes its data or the error
 * message to the view. The request runs asynchronously, and both callbacks ignore the result once
 * the view is detached.
 */
package com.zenrelin.ahaschool.presenter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.DialogSleepAudioPlayListContract;

import javax.inject.Inject;

public class DialogSleepAudioPlayListPresenter extends RxPresenter<DialogSleepAudioPlayListContract.View> implements DialogSleepAudioPlayListContract.Presenter {

    @Inject
    public DialogSleepAudioPlayListPresenter() {

    }

    @Override
    public void getAudioCourseInfo(String id) {
        // A null or empty id is reported as a failure straight away without a request.
        if(TextUtils.isEmpty(id)){
            view.getAudioCourseInfoFail("id为空");
            return;
        }
        Api.getService().getSleepAudioCourse(id).clone().enqueue(new AppBusinessCallback<AudioCourseResponse>(){

            @Override
            public void onBusinessOk(AudioCourseResponse audioCourseResponse) {
                super.onBusinessOk(audioCourseResponse);
                if(view == null || audioCourseResponse == null) return;
                // Any thumbnail already on the data is replaced by a bitmap decoded from the
                // bundled sleep_audio_player_bg drawable, so every course shows the same local
                // image; null data is passed on unchanged.
                if(audioCourseResponse.data != null){
                    audioCourseResponse.data.thumbnail = BitmapFactory.decodeResource(App.getInstance().getResources(), R.drawable.sleep_audio_player_bg);
                }
                view.getAudioCourseInfoSuccessful(audioCourseResponse.data);
            }

            @Override
            public void onBusinessException(AudioCourseResponse audioCourseResponse) {
                super.onBusinessException(audioCourseResponse);
                if(view == null || audioCourseResponse == null) return;
                view.getAudioCourseInfoFail(audioCourseResponse.message);
            }
        });
    }
}
