/*
 * Backs an art interactive course screen. It loads the course detail and caches it with its task
 * packages, reads or changes whether the course is in the schoolbag, and reports a recent play.
 * Every request method creates its own LiveData, starts the call and returns right away; the
 * callback fills the LiveData later with a ViewModelResponse wrapping the server reply. Only
 * getArtInteractiveCourseDetail writes shared state: the detail bean and the task package list,
 * which the two getters expose for binding.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseTaskPackageBean;
import com.zenrelin.ahaschool.basic.business.course.bean.StateInSchoolbagBean;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateStateInSchoolbagRequest;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.StateInSchoolbagResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class ArtInteractiveCourseViewModel extends BaseViewModel {

    /**
     * Lazily created by getDataSet and refilled in place from the detail's ai_task_package on each
     * successful detail load.
     */
    private List<ArtInteractiveCourseTaskPackageBean> dataSet;

    /**
     * Stays null until a detail load succeeds with data, so callers of getCourseDetailBean must
     * handle null.
     */
    private ArtInteractiveCourseDetailBean courseDetailBean;

    public List<ArtInteractiveCourseTaskPackageBean> getDataSet() {
        if (dataSet == null) {
            dataSet = new ArrayList<>();
        }
        return dataSet;
    }

    public ArtInteractiveCourseDetailBean getCourseDetailBean() {
        return courseDetailBean;
    }

    public MutableLiveData<ViewModelResponse<?>> getArtInteractiveCourseDetail(String artCourseId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // A null or empty id is answered at once with code -999 and a fixed message, and no
        // request is sent.
        if (TextUtils.isEmpty(artCourseId)) {
            result.setValue(new ViewModelResponse<>(-999, "课程id不能为空"));
            return result;
        }
        Api.getService().getArtInteractiveCourseDetail(artCourseId).clone().enqueue(new AppBusinessCallback<ArtInteractiveCourseDetailResponse>() {
            @Override
            public void onBusinessOk(ArtInteractiveCourseDetailResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (businessResponse == null || businessResponse.data == null) {
                    return;
                }
                // The bean is replaced before the list is cleared and refilled, so both describe
                // the same course once this callback ends. A course with no task packages ends
                // with an empty list.
                courseDetailBean = businessResponse.data;
                getDataSet().clear();
                if (businessResponse.data.ai_task_package != null && !businessResponse.data.ai_task_package.isEmpty()) {
                    getDataSet().addAll(businessResponse.data.ai_task_package);
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }

            @Override
            public void onBusinessException(ArtInteractiveCourseDetailResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (businessResponse != null) {
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            }
        });
        return result;
    }

    /**
     * The typed result lets the observer read a StateInSchoolbagBean. The response is wrapped
     * without a success check, so the observer checks it.
     */
    public MutableLiveData<ViewModelResponse<StateInSchoolbagBean>> loadStateInSchoolbag(int courseId) {
        MutableLiveData<ViewModelResponse<StateInSchoolbagBean>> result = new MutableLiveData<>();
        Api.getService().getArtCourseStateInSchoolbag(courseId).clone().enqueue(new AppBusinessCallback<StateInSchoolbagResponse>() {
            @Override
            public void onBusinessResponse(StateInSchoolbagResponse businessResponse, boolean showInvalidServerResponse) {
                super.onBusinessResponse(businessResponse, showInvalidServerResponse);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    /**
     * isJoinSchoolbag picks the add or the remove endpoint. Both take the same request carrying
     * only the course id and report through the one callback built above, so the observer sees the
     * same response shape either way.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> updateStateInSchoolbag(int courseId, boolean isJoinSchoolbag) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        AppBusinessCallback<SimpleResponse> callback = new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean showInvalidServerResponse) {
                super.onBusinessResponse(businessResponse, showInvalidServerResponse);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        };
        UpdateStateInSchoolbagRequest request = new UpdateStateInSchoolbagRequest();
        request.id = courseId;
        if (isJoinSchoolbag) {
            Api.getService().addArtCourseToSchoolbag(request).clone().enqueue(callback);
        } else {
            Api.getService().removeArtCourseFromSchoolbag(request).clone().enqueue(callback);
        }
        return result;
    }

    /**
     * Reports a play of the course and reuses the schoolbag request type, since only the id is
     * sent. The reply is passed to the observer without a success check.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> artCourseRecentlyPlay(int courseId) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        UpdateStateInSchoolbagRequest request = new UpdateStateInSchoolbagRequest();
        request.id = courseId;
        Api.getService().artCourseRecentlyPlay(request).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean showInvalidServerResponse) {
                super.onBusinessResponse(businessResponse, showInvalidServerResponse);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }
}
