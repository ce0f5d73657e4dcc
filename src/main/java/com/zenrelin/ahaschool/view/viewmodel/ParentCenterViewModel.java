/*
 * Loads the parent's course list and keeps the last successful result in a list owned by the view
 * model. The asynchronous callback posts the wrapped response to a new LiveData created for each
 * call. The screen then reads the cached courses through getParentCourses.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.response.ParentCourseResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class ParentCenterViewModel extends BaseViewModel {
    /**
     * Final and owned here; its contents are replaced only by a successful load.
     */
    private final ArrayList<CourseBean> parentCourses = new ArrayList<>();

    public MutableLiveData<ViewModelResponse<List<CourseBean>>> loadParentCourses() {
        final MutableLiveData result = new MutableLiveData();

        Api.getService().getParentCourses().clone()
                .enqueue(new AppBusinessCallback<ParentCourseResponse>() {
                    @Override
                    public void onBusinessResponse(ParentCourseResponse parentCourseResponse, boolean isOkResponse) {
                        super.onBusinessResponse(parentCourseResponse, isOkResponse);
                        // The list is replaced only on an OK response with data. A failure or null
                        // data keeps the courses loaded earlier.
                        if (isOkResponse && parentCourseResponse.data != null) {
                            parentCourses.clear();
                            parentCourses.addAll(parentCourseResponse.data);
                        }
                        // Posted in every case, so observers must check the response to tell
                        // success from failure.
                        result.setValue(new ViewModelResponse<>(parentCourseResponse));
                    }
                });
        return result;
    }

    public ArrayList<CourseBean> getParentCourses() {
        return parentCourses;
    }
}
