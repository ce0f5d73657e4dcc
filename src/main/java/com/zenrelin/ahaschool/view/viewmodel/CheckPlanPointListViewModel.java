/*
 * Loads one check plan chapter with its points and, on demand, a point's lesson detail. It keeps
 * the chapter, the point list and the last loaded lesson as state for the screen. Each request
 * method returns a new LiveData at once and sets a ViewModelResponse in it from the callback.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanChapterBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanPointBean;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanLessonResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanPointListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class CheckPlanPointListViewModel extends BaseViewModel {

    /**
     * Lazily created by getPointList and refilled in place from the chapter's rounds.
     */
    private List<CheckPlanPointBean> dataSet;

    private CheckPlanChapterBean chapterBean;

    /**
     * Holds the lesson from the last successful getCheckPlanLessonDetail, and stays null until one
     * succeeds.
     */
    private CheckPlanPointBean playingPointBean;

    public List<CheckPlanPointBean> getPointList() {
        if (dataSet == null) {
            dataSet = new ArrayList<>();
        }
        return dataSet;
    }

    public CheckPlanChapterBean getChapterBean() {
        return chapterBean;
    }

    public CheckPlanPointBean getPlayingPointBean() {
        return playingPointBean;
    }

    public MutableLiveData<ViewModelResponse<?>> getCheckPlanPointList(String roundId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getCheckPlanPointList(roundId).clone().enqueue(new AppBusinessCallback<CheckPlanPointListResponse>() {
            @Override
            public void onBusinessOk(CheckPlanPointListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // A missing body or data leaves chapterBean and the point list unchanged.
                if (businessResponse == null || businessResponse.data == null) {
                    return;
                }
                chapterBean = businessResponse.data;
                // Cleared before refilling so a chapter with no rounds shows an empty list.
                getPointList().clear();
                if (businessResponse.data.getRounds() != null && !businessResponse.data.getRounds().isEmpty()) {
                    getPointList().addAll(businessResponse.data.getRounds());
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }

            @Override
            public void onBusinessException(CheckPlanPointListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (businessResponse != null) {
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            }
        });
        return result;
    }

    /**
     * pointId and type go straight into the lesson request.
     */
    public MutableLiveData<ViewModelResponse<?>> getCheckPlanLessonDetail(String pointId, String type) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getCheckPlanLesson(pointId, type).clone().enqueue(new AppBusinessCallback<CheckPlanLessonResponse>() {
            @Override
            public void onBusinessResponse(CheckPlanLessonResponse businessResponse, boolean showInvalidServerResponse) {
                super.onBusinessResponse(businessResponse, showInvalidServerResponse);
                if (businessResponse != null) {
                    // playingPointBean changes only when success() holds, so a failed load keeps
                    // the previous lesson. Any non-null response is still forwarded, so the
                    // observer can show the error.
                    if (businessResponse.success()) {
                        playingPointBean = businessResponse.data;
                    }
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            }
        });
        return result;
    }
}
