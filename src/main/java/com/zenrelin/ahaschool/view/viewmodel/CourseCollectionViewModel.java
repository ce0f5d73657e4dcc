/*
 * Loads one course collection by id, keeping the returned bean for getCourseCollectionBean and
 * adding its album details to dataSet for display. Each call returns a new LiveData that receives
 * the wrapped reply on success and failure alike.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseCollectionBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseCollectionResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectionViewModel extends BaseViewModel {

    private CourseCollectionBean courseCollectionBean;
    /**
     * This list is only appended to and never cleared here, so two calls for collections of 3
     * albums each leave 6 entries.
     */
    private List<CourseCollectionBean.SimpleAlbumDetailsBean> dataSet = new ArrayList<>();

    public List<CourseCollectionBean.SimpleAlbumDetailsBean> getDataSet() {
        return dataSet;
    }

    public CourseCollectionBean getCourseCollectionBean() {
        return courseCollectionBean;
    }

    public MutableLiveData<ViewModelResponse<?>> getCourseCollection(String collectionId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getCourseCollection(collectionId).clone().enqueue(new AppBusinessCallback<CourseCollectionResponse>() {
            @Override
            public void onBusinessResponse(CourseCollectionResponse businessResponse, boolean isBusinessOk) {
                super.onBusinessResponse(businessResponse, isBusinessOk);
                // On a failed reply or missing data, the stored bean and dataSet keep whatever
                // they held before.
                if (isBusinessOk && businessResponse != null && businessResponse.data != null) {
                    courseCollectionBean = businessResponse.data;
                    // A collection without album details still replaces the bean but adds nothing
                    // to dataSet.
                    if (businessResponse.data.getSimple_album_details() != null) {
                        dataSet.addAll(businessResponse.data.getSimple_album_details());
                    }
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }
}
