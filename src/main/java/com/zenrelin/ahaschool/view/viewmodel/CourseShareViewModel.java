/*
 * Fetches a course's share details and submits share-unlock requests. Each request returns a new
 * LiveData that receives one value when the reply arrives. loadCourseShareInfo also caches the
 * reply's data in courseShareInfo, and isUnlockLessonShare and getCourseShareInfo read that cache.
 * Until a load has finished, they give false and null.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseShareInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.UnlockLessonShareBean;
import com.zenrelin.ahaschool.basic.business.course.request.UnlockLessonShareRequest;
import com.zenrelin.ahaschool.basic.business.course.response.CourseShareInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.UnlockLessonShareResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

public class CourseShareViewModel extends BaseViewModel {

    /**
     * Holds the data from the latest non-null reply to loadCourseShareInfo. Each later reply
     * replaces it, even a failed one whose data is null.
     */
    private CourseShareInfoBean courseShareInfo;

    public MutableLiveData<ViewModelResponse<CourseShareInfoBean>> loadCourseShareInfo(String targetId) {
        MutableLiveData<ViewModelResponse<CourseShareInfoBean>> result = new MutableLiveData<>();
        Api.getService().getCourseShareInfo(targetId).clone().enqueue(new AppBusinessCallback<CourseShareInfoResponse>() {
            @Override
            public void onBusinessResponse(CourseShareInfoResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                // A null reply keeps the previous cache. A non-null reply always replaces it,
                // whether it succeeded or not.
                if (businessResponse != null) {
                    courseShareInfo = businessResponse.data;
                }
                // Posted on every outcome, so the observer always hears back and reads success or
                // failure from the wrapped response.
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<UnlockLessonShareBean>> unlockLessonShare(String shareUserId, String courseId) {
        MutableLiveData<ViewModelResponse<UnlockLessonShareBean>> result = new MutableLiveData<>();
        UnlockLessonShareRequest unlockLessonShareRequest = new UnlockLessonShareRequest();
        // The sharing user's id goes in user_id, next to the course being unlocked.
        unlockLessonShareRequest.course_id =courseId;
        unlockLessonShareRequest.user_id =shareUserId;
        Api.getService().unlockLessonShare(unlockLessonShareRequest).clone().enqueue(new AppBusinessCallback<UnlockLessonShareResponse>() {
            @Override
            public void onBusinessResponse(UnlockLessonShareResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    /**
     * 是否解锁共享课
     */
    public boolean isUnlockLessonShare() {
        // True only when info has been loaded, user_upper_limit is false and entry_conf is
        // present. For example, loaded info with user_upper_limit true gives false whatever
        // entry_conf holds.
        return courseShareInfo != null && !courseShareInfo.user_upper_limit && courseShareInfo.entry_conf != null;
    }

    public CourseShareInfoBean getCourseShareInfo() {
        return courseShareInfo;
    }
}
