/*
 * Drives a lesson video screen. It loads a room's details, picks the next lesson in the room's
 * group, and sends study-plan, membership and analytics requests. getCourseVideoDetail first
 * reports any locally downloaded copy of the room, then asks the server and reports again. When it
 * reports again, it carries the local video cache over so the view can keep using the file. Server
 * data also updates the download database and the stored membership info. Each reply goes through
 * an AppBusinessCallback and checks view for null when it arrives, not when the call starts.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.bean.VideoCacheBean;
import com.zenrelin.ahaschool.basic.business.course.response.RoomInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.RoomMemberButtonInfoResponse;
import com.zenrelin.ahaschool.basic.business.order.response.MembershipSkuResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.request.IncreasingPlanSignRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UnlockIncreasingPlanTaskRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanSignResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.LessonDownloadDataManager;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.NewCourseVideoPlayContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;

import javax.inject.Inject;

public class NewCourseVideoPlayPresenter extends RxPresenter<NewCourseVideoPlayContract.View> implements NewCourseVideoPlayContract.Presenter {

    @Inject
    public NewCourseVideoPlayPresenter() {
    }

    @Override
    public void getCourseVideoDetail(final String roomNo, String videoGroupId) {
        // Both ids are needed for the room request. An empty one is reported as a failure with an
        // empty message, and no request is sent.
        if (TextUtils.isEmpty(roomNo) || TextUtils.isEmpty(videoGroupId)) {
            view.getCourseVideoDetailFail("");
            return;
        }

        // Looks up a finished download by the room number; null means this room has not been
        // downloaded.
        final LessonDownloadBean lessonDownloadBean = LessonVideoDownloader.getInstance().getCompletedLessonByLessonId(roomNo);
        if (lessonDownloadBean != null && view != null) {
            // Packs the download's directory, file name, clarity id and key into a VideoCacheBean
            // on the stored room bean, so the view can use the local file before the server
            // answers.
            lessonDownloadBean.courseRoomBean.videoCacheBean = new VideoCacheBean(lessonDownloadBean.fileDirectory, lessonDownloadBean.fileName, lessonDownloadBean.clarityId, lessonDownloadBean.secretKey);
            // Membership info is taken from UserInfoManager rather than from the stored bean.
            lessonDownloadBean.courseRoomBean.member_info = UserInfoManager.getInstance().getUserMembershipInfo();
            // This is the first success report; the server reply below can report a second time
            // with fresh data.
            view.getCourseVideoDetailSuccessful(lessonDownloadBean.courseRoomBean);
        }
        // Runs even after a local hit, so a downloaded lesson is still refreshed from the server.
        Api.getService().getCourseRoomInfo(roomNo, videoGroupId).clone().enqueue(new AppBusinessCallback<RoomInfoResponse>() {
            @Override
            public void onBusinessOk(RoomInfoResponse roomInfoResponse) {
                super.onBusinessOk(roomInfoResponse);
                if (roomInfoResponse != null) {
                    if (roomInfoResponse.data != null) {
                        // Writes the fresh room data back to the download database so the stored
                        // copy follows the server.
                        LessonDownloadDataManager.updateLessonValueJson(roomInfoResponse.data);
                        if (lessonDownloadBean != null) {
                            // Keeps the local video cache on the fresh bean; without this, the
                            // second report would lose the reference to the downloaded file.
                            roomInfoResponse.data.videoCacheBean = lessonDownloadBean.courseRoomBean.videoCacheBean;
                        }
                        // Membership info is saved only when the reply has both purchase data and
                        // member info; otherwise the stored info stays as it was.
                        if (roomInfoResponse.data.purchase != null && roomInfoResponse.data.member_info != null) {
                            UserInfoManager.getInstance().saveUserMembershipInfo(roomInfoResponse.data.member_info);
                        }
                    }
                    if (NewCourseVideoPlayPresenter.this.view != null) {
                        NewCourseVideoPlayPresenter.this.view.getCourseVideoDetailSuccessful(roomInfoResponse.data);
                    }
                }
            }

            @Override
            public void onBusinessException(RoomInfoResponse roomInfoResponse) {
                super.onBusinessException(roomInfoResponse);
                if (NewCourseVideoPlayPresenter.this.view != null) {
                    // Passes the server's message to the view, which may already be showing the
                    // downloaded copy from the first report.
                    NewCourseVideoPlayPresenter.this.view.getCourseVideoDetailFail(roomInfoResponse.message);
                }
            }
        });
    }

    /**
     * Returns the room after the current one in its video group. It returns null for a null bean,
     * an empty room number, or the last room in the group.
     */
    @Override
    public CourseRoomBean findNextLessonBean(CourseRoomBean currentCourseRoomBean) {
        if (currentCourseRoomBean == null || TextUtils.isEmpty(currentCourseRoomBean.room_no)) {
            return null;
        }
        if (currentCourseRoomBean.video_group != null && currentCourseRoomBean.video_group.rooms != null) {
            int currentIndex = 0;
            int size = currentCourseRoomBean.video_group.rooms.size();
            // Linear search by room number. For rooms A, B, C with current B, the index becomes 1
            // and the method returns C.
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(currentCourseRoomBean.video_group.rooms.get(i).room_no, currentCourseRoomBean.room_no)) {
                    currentIndex = i;
                    break;
                }
            }
            // With current C, index 2 is not below size minus one (2), so null means there is no
            // next lesson.
            if (currentIndex >= currentCourseRoomBean.video_group.rooms.size() - 1) {
                return null;
            }
            currentCourseRoomBean = currentCourseRoomBean.video_group.rooms.get(currentIndex + 1);
        }
        // When the bean has no group or no room list, the bean passed in comes back unchanged.
        return currentCourseRoomBean;
    }

    /**
     * Only logs an analytics event; there is no server call and no view update.
     */
    @Override
    public void addCourseStar(String roomId, String courseId, String starId) {
        EventAnalyticsUtil.onEventCourseVideoStarActivation(roomId, courseId, starId);
    }

    /**
     * Fire-and-forget: the plain AppBusinessCallback handles the reply and the view is never told.
     * learn_status is always sent as 1.
     */
    @Override
    public void unlockIncreasingPlanTask(String courseId, String lessonId) {
        UnlockIncreasingPlanTaskRequest unlockIncreasingPlanTaskRequest = new UnlockIncreasingPlanTaskRequest();
        unlockIncreasingPlanTaskRequest.course_id = courseId;
        unlockIncreasingPlanTaskRequest.lesson_id = lessonId;
        unlockIncreasingPlanTaskRequest.learn_status = 1;
        Api.getService().unlockIncreasingPlanTask(unlockIncreasingPlanTaskRequest).clone().enqueue(new AppBusinessCallback<>());
    }

    @Override
    public void increasingPlanSign(String courseId, String lessonId) {
        IncreasingPlanSignRequest increasingPlanSignRequest = new IncreasingPlanSignRequest();
        increasingPlanSignRequest.course_id = courseId;
        increasingPlanSignRequest.lesson_id = lessonId;
        // check_type is always 2 for this sign request.
        increasingPlanSignRequest.check_type = 2;
        Api.getService().increasingPlanSign(increasingPlanSignRequest).clone().enqueue(new AppBusinessCallback<IncreasingPlanSignResponse>() {
            @Override
            public void onBusinessOk(IncreasingPlanSignResponse increasingPlanSignResponse) {
                super.onBusinessOk(increasingPlanSignResponse);
                // The view hears of success only when the returned status equals 1. Any other
                // status, or a missing body, is dropped without a callback.
                if (view != null && increasingPlanSignResponse != null && increasingPlanSignResponse.data != null && ObjectUtil.equals(increasingPlanSignResponse.data.status, Integer.valueOf(1))) {
                    view.abilityPlanSignSuccessful();
                }
            }
        });
    }

    /**
     * Fetches the member button with third argument 1 and passes only its free icon to the view.
     * Failures stop at the base callback.
     */
    @Override
    public void getMemberButtonInfo() {
        // user_id must parse as an int, or parseInt throws NumberFormatException before any
        // request is sent.
        Api.getService().getCourseRoomMemberBtn(Integer.parseInt(UserInfoManager.getInstance().getUserInfo().user_id)
                , Build.getDeviceTypeForMemberSku()
                , 1)
                .clone().enqueue(new AppBusinessCallback<RoomMemberButtonInfoResponse>(){
                    @Override
                    public void onBusinessOk(RoomMemberButtonInfoResponse roomMemberButtonInfoResponse) {
                        super.onBusinessOk(roomMemberButtonInfoResponse);
                        if (view != null && roomMemberButtonInfoResponse != null && roomMemberButtonInfoResponse.data != null) {
                            view.getMemberButtonInfoSuccessful(roomMemberButtonInfoResponse.data.getFree_icon());
                        }
                    }

                    @Override
                    public void onBusinessException(RoomMemberButtonInfoResponse roomMemberButtonInfoResponse) {
                        super.onBusinessException(roomMemberButtonInfoResponse);
                    }
                });
    }

    /**
     * Requests membership SKUs for this device type with the flag true. On failure the view gets
     * no callback.
     */
    @Override
    public void getMembershipSku() {
        Api.getService().getMembershipSku(Build.getDeviceTypeForMemberSku(), true).clone().enqueue(new AppBusinessCallback<MembershipSkuResponse>() {
            @Override
            public void onBusinessOk(MembershipSkuResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null && response.data != null) {
                    view.getMembershipSkuSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(MembershipSkuResponse response) {
                super.onBusinessException(response);
            }
        });
    }
}
