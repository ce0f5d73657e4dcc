/*
 * Fetches the label course collection for one grade and keeps the courses it receives in a list
 * held by the view model. The request runs asynchronously. When the callback fires, data from an
 * OK response is appended to the list, and the wrapped response is posted to a new LiveData
 * created for that call. The screen observes that LiveData and then reads the list through
 * getDataSet.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.LabelCourseCollectionBean;
import com.zenrelin.ahaschool.basic.business.course.request.LabelCourseCollectionResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class LabelCollectionViewModel extends BaseViewModel {
    /**
     * Nothing here clears this list, so each OK response is appended after whatever earlier calls
     * added.
     */
    private List<LabelCourseCollectionBean> dataSet = new ArrayList<>();

    public List<LabelCourseCollectionBean> getDataSet() {
        return dataSet;
    }

    public MutableLiveData<ViewModelResponse<?>> getLabelCourseCollection(String grade_id) {
        final MutableLiveData result = new MutableLiveData();
        // The grade id is passed through unchanged, and the second argument is fixed at 100 for
        // every call.
        Api.getService().getLabelsCourseCollection(grade_id, 100).clone()
                .enqueue(new AppBusinessCallback<LabelCourseCollectionResponse>() {
                    @Override
                    public void onBusinessResponse(LabelCourseCollectionResponse labelCourseCollection, boolean isOkResponse) {
                        super.onBusinessResponse(labelCourseCollection, isOkResponse);
                        if (isOkResponse && labelCourseCollection != null && labelCourseCollection.data != null) {
                            if (labelCourseCollection.data != null) {
                                dataSet.addAll(labelCourseCollection.data);
                            }
                        }
                        // This is posted in every outcome, including failure or a null response,
                        // so observers must check the wrapped response rather than rely on the
                        // list having changed.
                        result.setValue(new ViewModelResponse<>(labelCourseCollection));
                    }
                });
        return result;
    }
}
