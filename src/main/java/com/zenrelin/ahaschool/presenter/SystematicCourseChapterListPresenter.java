/*
 * Requests the detail of one course for the chapter list screen and reports the result to the
 * view. A null or empty id is rejected up front with a fixed failure message, and no request is
 * made. Otherwise the response data or the server's message is forwarded, as long as the view is
 * still attached.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.CourseDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.SystematicCourseChapterListContract;

import javax.inject.Inject;

public class SystematicCourseChapterListPresenter extends RxPresenter<SystematicCourseChapterListContract.View> implements
        SystematicCourseChapterListContract.Presenter {

    @Inject
    public SystematicCourseChapterListPresenter() {
    }

    @Override
    public void getCourseDetail(String courseId) {
        // This early failure reaches the view synchronously, on the caller's thread. The network
        // results below arrive later, through the callback.
        if(TextUtils.isEmpty(courseId)){
            view.getCourseDetailFail("课程id为空");
            return;
        }
        Api.getService().getCourseDetail(courseId).clone().enqueue(new AppBusinessCallback<CourseDetailResponse>() {
            @Override
            public void onBusinessOk(CourseDetailResponse courseDetailResponse) {
                super.onBusinessOk(courseDetailResponse);
                if(view != null && courseDetailResponse != null){
                    view.getCourseDetailSuccessful(courseDetailResponse.data);
                }
            }

            @Override
            public void onBusinessException(CourseDetailResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(view != null && businessResponse != null){
                    view.getCourseDetailFail(businessResponse.message);
                }
            }
        });
    }
}
