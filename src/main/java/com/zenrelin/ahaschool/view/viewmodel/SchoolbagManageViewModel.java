/*
 * Backs the schoolbag management screen. It lists the user's courses page by page, removes a
 * course, and shows and dismisses a tips banner. loadCourseListData pages with a server cursor
 * kept in this object and appends into one shared courseList; getCourseList, isDataEmpty and
 * isLastData read that list once the returned LiveData fires. To restart from the first page, call
 * clearCursor before loading. Each request method returns a fresh MutableLiveData that is set in
 * its callback, while closeSchoolbagTips reports nothing back.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.SchoolbagCourseTipsBean;
import com.zenrelin.ahaschool.basic.business.account.request.CloseSchoolbagTipsRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateSchoolbagRequest;
import com.zenrelin.ahaschool.basic.business.account.response.SchoolbagCourseTipsResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class SchoolbagManageViewModel extends BaseViewModel {

    /**
     * Set only from a successful tips response and stays null until then.
     */
    private  String courseTipsMsg;
    private List<CourseBean> courseList = new ArrayList<>();;
    /**
     * Paging cursor: null before the first load, then whatever the last successful page returned.
     * An empty or null value means the next load starts from the top and clears the list.
     */
    private String cursor;

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    /**
     * 空数据页状态 显示即为空
    */

    public boolean isDataEmpty() {
        return courseList == null || courseList.isEmpty();
    }

    /**
     * 是否是最后数据
     * @return boolean
    */
    public boolean isLastData() {
        // True when exactly one course is loaded; a null list gives false.
        return courseList != null && courseList.size()==1;
    }

    public String getCourseTipsMsg() {
        return courseTipsMsg;
    }

    public boolean hasMoreData() {
        // Reads the cursor from the latest successful page, so this is false before any load and
        // after a page whose cursor came back empty.
        return !TextUtils.isEmpty(cursor);
    }

    public void clearCursor() {
        // Empty and null both count as empty to TextUtils.isEmpty, so the next load restarts from
        // the top and replaces the list.
        cursor = "";
    }

    public MutableLiveData<ViewModelResponse<?>> deleteCourse(String courseId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        UpdateSchoolbagRequest request = new UpdateSchoolbagRequest();
        request.course_id = courseId;
        // The user id is read from UserInfoManager when the call is made, and getUserInfo() is
        // dereferenced directly, so user info must be present.
        request.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        // courseList is not touched here; after a delete the caller has to reload the list or edit
        // it.
        Api.getService().deleteSchoolbagCourse(request).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean success) {
                super.onBusinessResponse(businessResponse, success);
                // The raw response is wrapped whether it succeeded or not, so observers check the
                // outcome themselves.
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }


    public MutableLiveData<ViewModelResponse<?>> getSchoolbagCourseTips() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getSchoolbagCourseTips(2).clone()
                .enqueue(new AppBusinessCallback<SchoolbagCourseTipsResponse>() {
                    @Override
                    public void onBusinessResponse(SchoolbagCourseTipsResponse businessResponse, boolean success) {
                        super.onBusinessResponse(businessResponse, success);
                        // The title is stored before the LiveData is set, so an observer can read
                        // getCourseTipsMsg when notified. A failed response keeps the previous
                        // message.
                        if (success && businessResponse!=null && businessResponse.data!=null) {
                            courseTipsMsg = ((SchoolbagCourseTipsBean) businessResponse.data).title;
                        }
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }
                });
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> loadCourseListData() {
        return loadCourseListData(false);
    }

    /**
     * forceClear empties the list on the next successful page even when a cursor is set, which
     * refreshes without calling clearCursor.
     */
    public MutableLiveData<ViewModelResponse<?>> loadCourseListData(boolean forceClear) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // Requests pages of 10 and sends the current cursor, which is null on the very first call.
        Api.getService().getSchoolbagCourseList(10, cursor).clone()
                .enqueue(new AppBusinessCallback<CourseListResponse>() {
                    @Override
                    public void onBusinessResponse(CourseListResponse businessResponse, boolean success) {
                        super.onBusinessResponse(businessResponse, success);
                        if (success && businessResponse != null) {
                            // Trace: with cursor null the list is cleared, the server's cursor
                            // "c1" is stored and up to 10 items are appended. The next call sends
                            // "c1" and appends. A page that returns an empty cursor turns
                            // hasMoreData false and makes the following load start over.
                            if (TextUtils.isEmpty(cursor) || forceClear) {
                                courseList.clear();
                            }
                            // The cursor changes only on success, so a failed page can be retried
                            // with the same cursor.
                            cursor = businessResponse.cursor;
                            if (businessResponse.data != null) {
                                courseList.addAll(businessResponse.data);
                            }
                        }
                        // Set after the list is updated, so observers see the new contents.
                        result.setValue(new ViewModelResponse<>(businessResponse));
                    }
                });
        return result;
    }

    public void closeSchoolbagTips() {
        CloseSchoolbagTipsRequest request = new CloseSchoolbagTipsRequest();
        request.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        request.type = 2;
        // Fire-and-forget: the response goes to a plain callback, nothing reaches the screen, and
        // courseTipsMsg is left as it was.
        Api.getService().closeSchoolbagCourseTips(request).clone().enqueue(new AppBusinessCallback<>());
    }
}
