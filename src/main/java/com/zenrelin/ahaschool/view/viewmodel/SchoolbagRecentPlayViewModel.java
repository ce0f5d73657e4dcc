/*
 * Keeps the recently studied course list for the schoolbag and loads it page by page with a server
 * cursor stored in this object. getRecentStudyCourseList appends each successful page into
 * dataSet, which getDataSet exposes after the returned LiveData fires. Calling clearCursor first,
 * or passing forceClear, makes the next page replace the list instead of extending it.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class SchoolbagRecentPlayViewModel extends BaseViewModel {

    private String cursor;
    private List<CourseBean> dataSet = new ArrayList<>();

    public void clearCursor() {
        cursor = "";
    }

    public List<CourseBean> getDataSet() {
        return dataSet;
    }

    /**
     * pageSize is sent as given. The cursor is null on the first call and afterwards holds the one
     * from the last successful page.
     */
    public MutableLiveData<ViewModelResponse<?>> getRecentStudyCourseList(boolean forceClear, int pageSize) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getSchoolbagRecentStudy(pageSize, cursor).clone()
                .enqueue(new AppBusinessCallback<CourseListResponse>() {
                    @Override
                    public void onBusinessResponse(CourseListResponse businessResponse, boolean success) {
                        super.onBusinessResponse(businessResponse, success);
                        if (success && businessResponse != null) {
                            // The clear happens when the response arrives, so old rows stay until
                            // the new first page is in. A failure keeps both the list and the
                            // cursor.
                            if (TextUtils.isEmpty(cursor) || forceClear) {
                                dataSet.clear();
                            }
                            cursor = businessResponse.cursor;
                            if (businessResponse.data != null) {
                                dataSet.addAll(businessResponse.data);
                            }
                        }
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }
                });
        return result;
    }
}
