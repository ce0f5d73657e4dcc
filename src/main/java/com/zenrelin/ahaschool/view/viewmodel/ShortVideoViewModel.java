/*
 * Feeds a short-video player. It pages either the user's collected videos or a recommended stream
 * into one shared dataSet, finds where a given video sits in that list, and sends collect and like
 * actions. Both list loaders read and advance the same cursor field, and a page replaces the list
 * only when that cursor is empty. getShortVideoRecommendList stands apart: it leaves dataSet and
 * the cursor alone and hands its list only to the caller. The collection and thumb calls are
 * fire-and-forget.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.request.ShortVideoCollectionRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.request.ShortVideoThumbRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoViewModel extends BaseViewModel {

    private List<ShortMediaBean> dataSet = new ArrayList<>();
    private String cursor;

    public List<ShortMediaBean> getDataSet() {
        return dataSet;
    }

    /**
     * Falls back to 30 when the configured value is zero or negative; positive values are returned
     * unchanged, with no upper bound.
     */
    public int getRecommendPercent() {
        int per = ConfigInfoManager.getInstance().getShortVideoRecommendPercent();
        if (per > 0) {
            return per;
        } else {
            return 30;
        }
    }

    /**
     * Scans the list and returns the index of the first item whose id matches. An empty id, or one
     * not in the list, also yields 0, so a miss looks the same as a match on the first item.
     */
    public int getPlayPositionById(String smallVideoId) {
        if (!TextUtils.isEmpty(smallVideoId) && dataSet != null) {
            for (int i = 0; i < dataSet.size(); i++) {
                if (TextUtils.equals(dataSet.get(i).id, smallVideoId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public boolean hasMore() {
        // True while the last successful page carried a non-empty cursor; false before any load.
        return !TextUtils.isEmpty(cursor);
    }

    public MutableLiveData<ViewModelResponse<?>> getShortVideoCollectList(int pageSize) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // pageSize is sent as given. The cursor starts null, so the first call fetches from the
        // beginning.
        Api.getService().getShortVideoCollectionList(cursor, pageSize).clone()
                .enqueue(new AppBusinessCallback<ShortVideoListResponse>() {
                    @Override
                    public void onBusinessResponse(ShortVideoListResponse businessResponse, boolean success) {
                        super.onBusinessResponse(businessResponse, success);
                        if (success && businessResponse != null) {
                            // There is no forceClear here. The list is replaced only when the
                            // cursor is empty at response time, which means the first page or a
                            // load after paging ended.
                            if (TextUtils.isEmpty(cursor)) {
                                dataSet.clear();
                            }
                            cursor = businessResponse.cursor;
                            if (businessResponse.data != null) {
                                // Every incoming item has high_video_url and fluent_video_url set
                                // to null before it is stored, so code reading dataSet sees
                                // neither.
                                for (MediaBean video : businessResponse.data) {
                                    video.high_video_url = null;
                                    video.fluent_video_url = null;
                                }
                                dataSet.addAll(businessResponse.data);
                            }
                        }
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }
                });
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> getShortVideoList(String smallVideoId, String type) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // A null or empty type is sent as "0". The page size is fixed at 10, and smallVideoId is
        // passed unchanged.
        Api.getService().getShortRecommendVideoList(cursor, 10, TextUtils.isEmpty(type) ? "0" : type, smallVideoId).clone()
                .enqueue(new AppBusinessCallback<ShortVideoListResponse>() {
                    @Override
                    public void onBusinessResponse(ShortVideoListResponse businessResponse, boolean success) {
                        super.onBusinessResponse(businessResponse, success);
                        if (success && businessResponse != null) {
                            // Uses the same clear-then-append rule as the collection loader. For
                            // example, if a collection page left a non-empty cursor, this call
                            // sends that cursor and appends the recommended items after the
                            // collected ones.
                            if (TextUtils.isEmpty(cursor)) {
                                dataSet.clear();
                            }
                            cursor = businessResponse.cursor;
                            if (businessResponse.data != null) {
                                for (MediaBean video : businessResponse.data) {
                                    video.high_video_url = null;
                                    video.fluent_video_url = null;
                                }
                                dataSet.addAll(businessResponse.data);
                            }
                        }
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }
                });
        return result;
    }

    /**
     * The list reaches the caller only through the returned LiveData; dataSet and cursor are
     * untouched.
     */
    public MutableLiveData<ViewModelResponse<List<ShortMediaBean>>> getShortVideoRecommendList(String smallVideoId) {
        MutableLiveData<ViewModelResponse<List<ShortMediaBean>>> result = new MutableLiveData<>();
        // An empty id returns a LiveData that never receives a value.
        if (TextUtils.isEmpty(smallVideoId)) {
            return result;
        }
        Api.getService().getShortVideoRecommendList(smallVideoId).clone()
                .enqueue(new AppBusinessCallback<ShortVideoListResponse>() {
                    @Override
                    public void onBusinessOk(ShortVideoListResponse businessResponse) {
                        super.onBusinessOk(businessResponse);
                        if (businessResponse != null && businessResponse.data != null) {
                            result.setValue(new ViewModelResponse<List<ShortMediaBean>>(0, businessResponse.data));
                        }
                    }
                });
        return result;
    }

    public void shortVideoCollection(String smallVideoId, String collectStatus) {
        // An empty id is dropped silently and no request is sent.
        if (TextUtils.isEmpty(smallVideoId)) {
            return;
        }
        ShortVideoCollectionRequest shortVideoCollectionRequest = new ShortVideoCollectionRequest();
        shortVideoCollectionRequest.small_video_id = smallVideoId;
        // collectStatus is sent as given. The response is ignored and dataSet is not updated.
        shortVideoCollectionRequest.collect_status = collectStatus;
        Api.getService().shortVideoCollection(shortVideoCollectionRequest).clone()
                .enqueue(new AppBusinessCallback<>());
    }

    public void shortVideoThumb(String smallVideoId, String thumbStatus) {
        if (TextUtils.isEmpty(smallVideoId)) {
            return;
        }
        ShortVideoThumbRequest shortVideoThumbRequest = new ShortVideoThumbRequest();
        shortVideoThumbRequest.small_video_id = smallVideoId;
        // thumbStatus goes into operation_type; as with the collection call, nothing is reported
        // back.
        shortVideoThumbRequest.operation_type = thumbStatus;
        Api.getService().shortVideoThumb(shortVideoThumbRequest).clone()
                .enqueue(new AppBusinessCallback<>());
    }
}
