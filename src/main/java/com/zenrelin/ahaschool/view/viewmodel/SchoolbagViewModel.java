/*
 * Holds the user's purchased course list for the schoolbag, paged with a cursor that persists
 * between calls. loadCourseListData requests 10 courses from the stored cursor. On success it
 * either replaces or extends purchasedCourseList before setting its LiveData. Calling
 * clearPurchasedCourseListCursor first makes the next load start from the top.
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

public class SchoolbagViewModel extends BaseViewModel {

    /**
     * The reference is final, so callers of getPurchasedCourseList hold a view that later loads
     * clear and refill in place.
     */
    private final List<CourseBean> purchasedCourseList = new ArrayList<>();
    private String purchasedCourseListCursor;

    public MutableLiveData<ViewModelResponse<List<CourseBean>>> loadCourseListData(final boolean forceClear) {
        MutableLiveData<ViewModelResponse<List<CourseBean>>> result = new MutableLiveData<>();
        Api.getService().getPurchasedCourseList(10, purchasedCourseListCursor).clone()
                .enqueue(new AppBusinessCallback<CourseListResponse>() {
                    @Override
                    public void onBusinessResponse(CourseListResponse businessResponse, boolean success) {
                        super.onBusinessResponse(businessResponse, success);
                        if (success && businessResponse != null) {
                            // An empty or null cursor marks this page as the first, so older items
                            // are dropped; forceClear does the same in the middle of paging.
                            if (TextUtils.isEmpty(purchasedCourseListCursor) || forceClear) {
                                purchasedCourseList.clear();
                            }
                            // A null or empty cursor from the server ends paging, and the next
                            // call starts again from page one.
                            purchasedCourseListCursor = businessResponse.cursor;
                            if (businessResponse.data != null) {
                                purchasedCourseList.addAll(businessResponse.data);
                            }
                        }
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }
                });
        return result;
    }

    public void clearPurchasedCourseListCursor() {
        purchasedCourseListCursor = "";
    }

    public List<CourseBean> getPurchasedCourseList() {
        return purchasedCourseList;
    }
}
