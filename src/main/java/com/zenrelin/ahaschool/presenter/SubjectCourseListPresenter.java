/*
 * Loads the course list for one subject id and reports it to a SubjectCourseListContract view. The
 * id is the only request parameter. The callback hands the response data to the view's success
 * method, or the error message to its fail method. It skips the view call when the view or the
 * response is null.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.SubjectCourseListContract;

import java.util.List;

import javax.inject.Inject;

public class SubjectCourseListPresenter extends RxPresenter<SubjectCourseListContract.View> implements SubjectCourseListContract.Presenter {

    @Inject
    public SubjectCourseListPresenter(){}

    @Override
    public void getSubjectCourseList(long subjectId) {
        Api.getService().getSubjectCourseList(subjectId).clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse courseListResponse) {
                super.onBusinessOk(courseListResponse);
                if(view!=null&&courseListResponse!=null){
                    // The data field is cast to a raw List, and its element type is left to the
                    // view.
                    view.getCourseListSuccessful((List) courseListResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse responseBody) {
                super.onBusinessException(responseBody);
                if(view!=null&&responseBody!=null){
                    view.getCourseListFail(responseBody.message);
                }
            }
        });
    }
}
