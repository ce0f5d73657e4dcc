/*
 * Loads the sleep audio course data and looks up a single course by id. getAudioCourseInfo
 * delivers either the response data or the error message to the attached view. getAudioCourseById
 * then searches a list held by the caller and attaches a fixed cover bitmap to the course it
 * returns.
 */
package com.zenrelin.ahaschool.presenter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.SleepAudioCourseResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.SleepAudioDetailContract;

import java.util.List;

import javax.inject.Inject;

public class SleepAudioDetailPresenter extends RxPresenter<SleepAudioDetailContract.View> implements SleepAudioDetailContract.Presenter {

    @Inject
    public SleepAudioDetailPresenter() {
    }

    @Override
    public void getAudioCourseInfo() {
        Api.getService().getSleepAudioCourse().clone().enqueue(new AppBusinessCallback<SleepAudioCourseResponse>() {
            @Override
            public void onBusinessOk(SleepAudioCourseResponse sleepAudioCourseResponse) {
                super.onBusinessOk(sleepAudioCourseResponse);
                // Results are forwarded only while the view is attached and the response is
                // non-null.
                if(view != null && sleepAudioCourseResponse != null){
                    view.getAudioCourseInfoSuccessful(sleepAudioCourseResponse.data);
                }
            }

            @Override
            public void onBusinessException(SleepAudioCourseResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(view != null && businessResponse != null){
                    view.getAudioCourseInfoFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public AudioCourseBean getAudioCourseById(List<AudioCourseBean> audioCourseBeanList, String audioCourseId) {
        // Returns null for a null list, an empty id, or no match. Only the first bean whose id
        // equals the given id is used.
        if(audioCourseBeanList != null && !TextUtils.isEmpty(audioCourseId)){
            for (int i = 0; i < audioCourseBeanList.size(); i++) {
                // On a match, the bean's thumbnail is overwritten with a bitmap decoded from a
                // bundled drawable. Decoding happens again on every lookup, on the calling thread,
                // and the caller's list element is modified in place.
                if(TextUtils.equals(audioCourseBeanList.get(i).id, audioCourseId)){
                    //设置封面图
                    audioCourseBeanList.get(i).thumbnail = BitmapFactory.decodeResource(App.getInstance().getResources(), R.drawable.sleep_audio_player_bg);
                    return audioCourseBeanList.get(i);
                }
            }
        }
        return null;
    }
}
