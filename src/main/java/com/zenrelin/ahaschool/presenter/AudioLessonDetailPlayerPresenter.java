/*
 * Fetches one audio course and hands it to the attached view after turning its picture into a
 * bitmap thumbnail. On a business success, an Rx pipeline downloads the image on an IO thread and
 * then switches to the main thread to call the view. Business failures pass the response message
 * to the view instead. The view field comes from the parent presenter and is null-checked before
 * each use.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.presenter.contract.AudioLessonDetailPlayerContract;
import com.zenrelin.ahaschool.util.BitmapUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioLessonDetailPlayerPresenter extends UpdateAudioCourseCollectStatusPresenter<AudioLessonDetailPlayerContract.View>
        implements AudioLessonDetailPlayerContract.Presenter {

    @Inject
    public AudioLessonDetailPlayerPresenter() {
    }

    @Override
    public void getAudioCourseInfo(String audioCourseId) {
        // clone() gives a fresh copy of the Retrofit call, because a single Call object can be
        // enqueued only once.
        Api.getService().getAudioCourse(audioCourseId, Build.getDeviceTypeForMemberSku())
                .clone().enqueue(new AppBusinessCallback<AudioCourseResponse>() {
            @Override
            public void onBusinessOk(AudioCourseResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // A successful reply without data ends here, so the view receives neither a
                // success call nor a failure call.
                if (businessResponse == null || businessResponse.data == null) {
                    return;
                }
                // Load the thumbnail off the main thread, then deliver the course on the main thread
                Observable.create(subscriber -> {
                    // With no picture URL the thumbnail field is left as it was, and the course is
                    // still delivered.
                    if (!TextUtils.isEmpty(businessResponse.data.picture_url)) {
                        businessResponse.data.thumbnail = BitmapUtil.imageUrl2Bitmap(PictureLoadManager.formatPictureScalePath(businessResponse.data.picture_url
                                , PictureLoadManager.progressResizeValue(App.getInstance().getApplicationContext(), "2")));
                    }
                    subscriber.onNext(businessResponse.data);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // The view is checked again on the main thread because it may have
                            // been detached while the image was loading.
                            if (view != null) {
                                view.getAudioCourseInfoSuccessful((AudioCourseBean) result);
                            }
                        });
            }

            @Override
            public void onBusinessException(AudioCourseResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getAudioCourseInfoFail(businessResponse.message);
                }
            }
        });
    }
}
