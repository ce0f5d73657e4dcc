/*
 * A presenter for the course video play screen that loads room details, share links, coupon counts
 * and video unlocks, and reports each result to the attached view. Each request clones a call from
 * the shared Api service and sends it asynchronously through a BusinessCallback. Each callback
 * checks the view for null, because the screen may have detached by the time the response arrives.
 * getCourseRoomInfo can answer twice when the lesson has already been downloaded: first from local
 * download data, then from the network. progressPlayNextRoomNo is pure and picks the next room in
 * the group, wrapping around at the end.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PurchaseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.VideoCacheBean;
import com.zenrelin.ahaschool.business.bean.VideoCouponBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.business.request.GetShareUrlRequest;
import com.zenrelin.ahaschool.business.request.UnlockVideoRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseGiftShareUrlResponse;
import com.zenrelin.ahaschool.business.response.RoomInfoResponse;
import com.zenrelin.ahaschool.business.response.VideoCouponResponse;
import com.zenrelin.ahaschool.db.LessonDownloadDataManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CourseVideoPlayContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;

import javax.inject.Inject;

/**
 * The view field comes from RxPresenter, and every callback below reads it again rather than
 * capturing it, so a view detached mid-request is skipped.
 */
public class CourseVideoPlayPresenter extends RxPresenter<CourseVideoPlayContract.View> implements CourseVideoPlayContract.Presenter {

    @Inject
    public CourseVideoPlayPresenter() {
    }

    @Override
    public void getCourseRoomInfo(String roomId, final String roomNo) {
        // Both identifiers are required; when either is empty, the view gets a failure with an
        // empty message and no request is sent.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(roomNo)) {
            view.getCourseVideoDetailFail("");
            return;
        }
        // A completed local download for this room, if any, lets the screen show details at once,
        // before the network replies.
        final LessonDownloadBean lessonDownloadBean = LessonVideoDownloader.getInstance().getCompletedLessonByLessonId(roomId);
        if (lessonDownloadBean != null && view != null) {
            // The cached-file location, clarity and key are wrapped into the room bean so the
            // player can use the local file.
            lessonDownloadBean.courseRoomBean.videoCacheBean = new VideoCacheBean(lessonDownloadBean.fileDirectory, lessonDownloadBean.fileName, lessonDownloadBean.clarityId, lessonDownloadBean.secretKey);
            // A downloaded bean may have no purchase section, so one is created to hold the
            // membership info saved for the current user.
            if (lessonDownloadBean.courseRoomBean.purchase == null) {
                lessonDownloadBean.courseRoomBean.purchase = new PurchaseBean();
            }
            lessonDownloadBean.courseRoomBean.purchase.member_info = UserInfoManager.getInstance().getUserMembershipInfo();
            view.getCourseVideoDetailSuccessful(lessonDownloadBean.courseRoomBean);
        }
        // clone() gives a fresh call each time, because a Retrofit Call can be run only once.
        Api.getService().getCourseRoomInfo(roomId, roomNo).clone().enqueue(new BusinessCallback<RoomInfoResponse>() {

            @Override
            public void onBusinessOk(RoomInfoResponse response) {
                super.onBusinessOk(response);
                if (response != null) {
                    CourseRoomBean courseRoomBean = response.data;
                    if (courseRoomBean != null) {
                        // The stored download record is updated with the fresh server data before
                        // the view sees it.
                        LessonDownloadDataManager.updateLessonValueJson(courseRoomBean);
                        // The server bean replaces the local one on the view, so the cache info
                        // must be carried over or local playback would be lost.
                        if (lessonDownloadBean != null) {
                            //如果本地已经下载视频的话，设置视频信息到详情页中去
                            courseRoomBean.videoCacheBean = lessonDownloadBean.courseRoomBean.videoCacheBean;
                        }
                        // Membership info from the server overwrites the saved copy, which the
                        // offline path above reads on its next use.
                        if (courseRoomBean.purchase != null && courseRoomBean.purchase.member_info != null) {
                            UserInfoManager.getInstance().saveUserMembershipInfo(response.data.purchase.member_info);
                        }
                    }
                    // The view is notified even when data is null, because the null check above
                    // guards only the cache and membership steps.
                    if (CourseVideoPlayPresenter.this.view != null) {
                        CourseVideoPlayPresenter.this.view.getCourseVideoDetailSuccessful(courseRoomBean);
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (CourseVideoPlayPresenter.this.view != null) {
                    CourseVideoPlayPresenter.this.view.getCourseVideoDetailFail(response.message);
                }
            }
        });
    }

    @Override
    public void getCourseGiftShareUrl(String room_id, String room_no, final String videoGroupId) {
        GetShareUrlRequest getShareUrlRequest = new GetShareUrlRequest();
        getShareUrlRequest.room_id = room_id;
        getShareUrlRequest.room_no = room_no;
        getShareUrlRequest.video_group_id = videoGroupId;
        Api.getService().getCourseGiftShareUrl(getShareUrlRequest).clone().enqueue(new BusinessCallback<CourseGiftShareUrlResponse>() {

            @Override
            public void onBusinessOk(CourseGiftShareUrlResponse response) {
                super.onBusinessOk(response);
                if (CourseVideoPlayPresenter.this.view != null && response != null) {
                    CourseVideoPlayPresenter.this.view.getCourseGiftShareUrlSuccessful(videoGroupId, response.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (CourseVideoPlayPresenter.this.view != null) {
                    CourseVideoPlayPresenter.this.view.getCourseGiftShareUrlFail(response.message);
                }
            }
        });
    }

    @Override
    public void getTicketCount(final boolean isShowExchangeDialog) {
        // The request sends a null first argument and the fixed value "1". The flag is only
        // carried through, so the view can decide whether to open the exchange dialog.
        Api.getService().getTicketCount(null, "1").clone().enqueue(new BusinessCallback<VideoCouponResponse>() {

            @Override
            public void onBusinessOk(VideoCouponResponse response) {
                super.onBusinessOk(response);
                if (CourseVideoPlayPresenter.this.view != null && response != null && response.data != null) {
                    CourseVideoPlayPresenter.this.view.getTicketCountSuccessful(response.data.coupon_count, isShowExchangeDialog);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (CourseVideoPlayPresenter.this.view != null) {
                    CourseVideoPlayPresenter.this.view.getTicketCountFail(response.message, isShowExchangeDialog);
                }
            }
        });
    }

    @Override
    public void exchangeCourseVideo(String room_id, String video_group_id) {
        UnlockVideoRequest unlockVideoRequest = new UnlockVideoRequest();
        unlockVideoRequest.room_id = room_id;
        unlockVideoRequest.video_group_id = video_group_id;
        // A success response only signals the unlock; no data from it reaches the view.
        Api.getService().exchangeCourseVideo(unlockVideoRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {

            @Override
            public void onBusinessOk(BusinessResponse response) {
                super.onBusinessOk(response);
                if (CourseVideoPlayPresenter.this.view != null && response != null) {
                    CourseVideoPlayPresenter.this.view.exchangeCourseVideoSuccessful();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (CourseVideoPlayPresenter.this.view != null) {
                    CourseVideoPlayPresenter.this.view.exchangeCourseVideoFail(response.message);
                }
            }
        });
    }

    @Override
    public String progressPlayNextRoomNo(CourseRoomBean courseRoomBean) {
        // With no bean or no current room number, the method returns an empty string, meaning
        // there is no room to play next.
        if (courseRoomBean == null || TextUtils.isEmpty(courseRoomBean.room_no)) {
            return "";
        }
        // Without a room list, the current room is returned, so playback stays on the same room.
        if (courseRoomBean.video_group == null || courseRoomBean.video_group.rooms == null || courseRoomBean.video_group.rooms.isEmpty()) {
            return courseRoomBean.room_no;
        }
        int currentPosition = 0, videoListSize = courseRoomBean.video_group.rooms.size();
        // The search stops at the first match. If nothing matches, the position stays 0, so the
        // room after the first one is chosen.
        for (int index = 0; index < videoListSize; index++) {
            if (TextUtils.equals(courseRoomBean.video_group.rooms.get(index).room_no, courseRoomBean.room_no)) {
                currentPosition = index;
                break;
            }
        }
        // The position moves one step forward and wraps to 0 after the last room. For rooms
        // [A,B,C]: current B (index 1) gives C, and current C (index 2, which is size-1) gives A.
        // A list of one room always returns that room.
        currentPosition = currentPosition < courseRoomBean.video_group.rooms.size() - 1 ? currentPosition + 1 : 0;
        return courseRoomBean.video_group.rooms.get(currentPosition).room_no;
    }

    @Override
    public void addCourseStar(String course_id, String room_id) {
        // Starring is only sent as an analytics event with the app context; nothing is sent to the
        // API here.
        EventAnalyticsUtil.onEventCourseVideoStarActivation(App.getInstance().getApplicationContext(), course_id, room_id);
    }
}
