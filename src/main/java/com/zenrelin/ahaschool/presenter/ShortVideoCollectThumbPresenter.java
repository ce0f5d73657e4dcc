/*
 * Base presenter for short-video screens that sends collect and thumb requests for one video, with
 * any view type. Both methods build a request from the id and the type string, which is passed
 * through unchanged, and enqueue it with a default callback, so the view hears nothing of the
 * outcome.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.shortvideo.request.ShortVideoCollectionRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.request.ShortVideoThumbRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.presenter.ShortVideoCollectThumbBasePresenter;

public class ShortVideoCollectThumbPresenter<T extends BaseView> extends RxPresenter<T> implements ShortVideoCollectThumbBasePresenter<T> {

    @Override
    public void shortVideoCollection(String id, String type) {
        // A null or empty id sends nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ShortVideoCollectionRequest request = new ShortVideoCollectionRequest();
        request.small_video_id = id;
        request.collect_status = type;
        Api.getService().shortVideoCollection(request).clone().enqueue(new AppBusinessCallback<>());
    }

    @Override
    public void shortVideoThumb(String id, String type) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ShortVideoThumbRequest request = new ShortVideoThumbRequest();
        request.small_video_id = id;
        // Here type goes into operation_type, whereas the collect request stores it as
        // collect_status.
        request.operation_type = type;
        Api.getService().shortVideoThumb(request).clone().enqueue(new AppBusinessCallback<>());
    }
}
