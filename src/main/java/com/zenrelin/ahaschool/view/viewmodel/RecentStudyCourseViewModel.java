/*
 * Pages through the schoolbag's recently studied courses using a server cursor and collects the
 * pages into one list that the view reads through getDataSet. Each request sends the stored cursor
 * and replaces it with the cursor from the reply. Calling clearCursor before a request makes the
 * next successful reply replace the list instead of appending to it.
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

/**
 * 背包最近上课
 */
public class RecentStudyCourseViewModel extends BaseViewModel {

    /**
     * Starts as null; TextUtils.isEmpty treats null and "" alike, so the first load also counts as
     * a refresh.
     */
    private String cursor;
    private List<CourseBean> dataSet = new ArrayList<>();

    public void clearCursor() {
        this.cursor = "";
    }

    public List<CourseBean> getDataSet() {
        return dataSet;
    }

    public MutableLiveData<ViewModelResponse<?>> getRecentStudyCourseList(boolean forceClearDataOnRefresh, int pageSize) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getSchoolbagRecentStudy(pageSize, cursor).clone().enqueue(new AppBusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessResponse(CourseListResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                if (isSuccess && response != null) {
                    // After clearCursor, a first page of 20 clears the list and then adds 20; the
                    // next call sends the returned cursor and appends.
                    if (TextUtils.isEmpty(cursor) || forceClearDataOnRefresh) {
                        dataSet.clear();
                    }
                    // Updated even when data is null, so the next request moves on from this page.
                    cursor = response.cursor;
                    if (response.data != null) {
                        dataSet.addAll(response.data);
                    }
                }
                // A failure leaves both the list and the cursor unchanged, but the response is
                // still posted.
                result.setValue(new ViewModelResponse(response));
            }
        });
        return result;
    }
}
