/*
 * Presenter for a course video screen. It fetches room info for a course and video group, fetches
 * the next lesson, reports an unlock and a sign-in for a lesson, loads member button info, and
 * records a star event. Each network method builds its arguments, enqueues the call on
 * Api.getService() and overrides AppBusinessCallback hooks to pass data or a message to the view
 * inherited from RxPresenter. The presenter keeps no state between calls, so the methods can be
 * called in any order. Results arrive later in the callbacks, and each callback checks view for
 * null before using it.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.RoomInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.RoomMemberButtonInfoResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.request.IncreasingPlanSignRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UnlockIncreasingPlanTaskRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanNextLessonResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanSignResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.IncreasingPlanCourseVideoPlayContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

import javax.inject.Inject;

public class IncreasingPlanCourseVideoPlayPresenter extends RxPresenter<IncreasingPlanCourseVideoPlayContract.View> implements IncreasingPlanCourseVideoPlayContract.Presenter{

    /**
     * The constructor is empty and marked for injection so the generated factory can build the
     * presenter; no view is set here.
     */
    @Inject
    public IncreasingPlanCourseVideoPlayPresenter() {

    }

    @Override
    public void getCourseVideoDetail(String course_id, String video_group_id) {
        // Both ids must be non-empty, and TextUtils.isEmpty counts null and "" alike. If either is
        // empty, no request is sent and the view gets a failure with an empty message right away.
        if(!TextUtils.isEmpty(course_id) && !TextUtils.isEmpty(video_group_id)){
            Api.getService().getCourseRoomInfo(course_id, video_group_id).clone().enqueue(new AppBusinessCallback<RoomInfoResponse>(){
                @Override
                public void onBusinessOk(RoomInfoResponse businessResponse) {
                    // The base callback handling runs first, before the view is touched.
                    super.onBusinessOk(businessResponse);
                    // businessResponse.data is passed on as it is, even if it is null; only view
                    // and the response itself are checked.
                    if(view != null && businessResponse != null){
                        view.getCourseVideoDetailSuccessful(businessResponse.data);
                    }
                }

                @Override
                public void onBusinessException(RoomInfoResponse businessResponse) {
                    // On a business exception the view receives the message from the response, not
                    // a fixed text.
                    super.onBusinessException(businessResponse);
                    if(view != null && businessResponse != null){
                        view.getCourseVideoDetailFail(businessResponse.message);
                    }
                }
            });
        }else {
            view.getCourseVideoDetailFail("");
        }
    }

    @Override
    public void addCourseStar(String roomId, String courseId, String lessonId) {
        // This only records an analytics event with the three ids. No request is sent and the view
        // is not notified.
        EventAnalyticsUtil.onEventCourseVideoStarActivation(roomId, courseId, lessonId);
    }

    @Override
    public void getNextLessonInfo(String course_id, String lesson_id) {
        // Unlike getCourseVideoDetail, the ids are not checked for emptiness and go out as given.
        // Only the success path is overridden, so a failure never reaches the view.
        Api.getService().getNextLessonInfo(course_id, lesson_id).clone().enqueue(new AppBusinessCallback<IncreasingPlanNextLessonResponse>(){
            @Override
            public void onBusinessOk(IncreasingPlanNextLessonResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if(view != null && businessResponse != null){
                    view.getNextLessonInfoSuccessful(businessResponse.data);
                }
            }
        });
    }

    @Override
    public void unlockIncreasingPlanTask(String course_id, String lesson_id) {
        UnlockIncreasingPlanTaskRequest unlockIncreasingPlanTaskRequest = new UnlockIncreasingPlanTaskRequest();
        unlockIncreasingPlanTaskRequest.course_id = course_id;
        unlockIncreasingPlanTaskRequest.lesson_id = lesson_id;
        // learn_status is always 1 for this request.
        unlockIncreasingPlanTaskRequest.learn_status = 1;
        // The default AppBusinessCallback is used, so the outcome of the unlock is never reported
        // to the view.
        Api.getService().unlockIncreasingPlanTask(unlockIncreasingPlanTaskRequest).clone().enqueue(new AppBusinessCallback<>());
    }

    @Override
    public void increasingPlanSign(String course_id, String lesson_id) {
        IncreasingPlanSignRequest signRequest = new IncreasingPlanSignRequest();
        signRequest.course_id = course_id;
        signRequest.lesson_id = lesson_id;
        // check_type is always 2 for this request.
        signRequest.check_type = 2;
        Api.getService().increasingPlanSign(signRequest).clone().enqueue(new AppBusinessCallback<IncreasingPlanSignResponse>(){
            @Override
            public void onBusinessOk(IncreasingPlanSignResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // All three checks must pass, because status is read from data on the next line.
                if(view != null && businessResponse != null && businessResponse.data != null){
                    // Only a status equal to 1 triggers increasingPlanSignSuccessful; any other
                    // status value produces no callback.
                    if(ObjectUtil.equals(businessResponse.data.status, 1)){
                        view.increasingPlanSignSuccessful();
                    }
                }
            }
        });
    }

    @Override
    public void getMemberButtonInfo() {
        // user_id must be a decimal integer string, or Integer.parseInt throws before any request
        // is sent. The device type comes from Build, and the last argument is always 1.
        Api.getService().getCourseRoomMemberBtn(Integer.parseInt(UserInfoManager.getInstance().getUserInfo().user_id), Build.getDeviceTypeForMemberSku(), 1)
                .clone().enqueue(new AppBusinessCallback<RoomMemberButtonInfoResponse>(){
            @Override
            public void onBusinessOk(RoomMemberButtonInfoResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // Unlike getCourseVideoDetail, this also requires non-null data before the view is
                // called.
                if(view != null &&  businessResponse != null && businessResponse.data != null){
                    view.getMemberButtonInfoSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(RoomMemberButtonInfoResponse businessResponse) {
                // A business exception gets only the base handling, and the view is not told.
                super.onBusinessException(businessResponse);
            }
        });
    }
}
