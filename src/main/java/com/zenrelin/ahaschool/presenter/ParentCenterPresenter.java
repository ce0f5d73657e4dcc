/*
 * Serves the logged-in parent center page. It loads advertisements, checks the user's coupon
 * record and fetches the member button pop-up text, passing each result to the view when the view
 * is still present. Each method sends one request and answers through an AppBusinessCallback.
 * Failures stop at the base callback, so the view hears nothing. Profile loading comes from the
 * parent GetPersonalInfoPresenter.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.course.response.RoomMemberButtonInfoResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckCouponRecordResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CommonAdvertisementResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.ParentCenterContract;

import javax.inject.Inject;

/**
 *    desc   : 家长中心登录后页面 Presenter
 */
public class ParentCenterPresenter extends GetPersonalInfoPresenter<ParentCenterContract.View> implements ParentCenterContract.Presenter {

    @Inject
    public ParentCenterPresenter() {
    }

    /**
     * Works with or without login: a logged-in user's id is sent, and otherwise null is sent.
     */
    @Override
    public void getAdvertisements() {
        Integer userId = null;
        if (LoginManager.getInstance().isLogin()) {
            userId = Integer.parseInt(UserInfoManager.getInstance().getUserInfo().user_id);
        }
        // Asks for the fixed position ids 20 and 22 in one request. The view gets the data as
        // returned, which may be null.
        Api.getService().getCommonAdvertisements(userId, new int[]{20, 22}).clone().enqueue(new AppBusinessCallback<CommonAdvertisementResponse>() {
            @Override
            public void onBusinessOk(CommonAdvertisementResponse advertisementResponse) {
                super.onBusinessOk(advertisementResponse);
                if (view != null && advertisementResponse != null) {
                    view.getAdvertisementsSuccessful(advertisementResponse.data);
                }
            }
        });
    }

    @Override
    public void checkCouponRecord() {
        // Needs stored user info, because it reads the mobile number from it directly.
        Api.getService().checkCouponRecord(UserInfoManager.getInstance().getUserInfo().mobile).clone().enqueue(new AppBusinessCallback<CheckCouponRecordResponse>() {
            @Override
            public void onBusinessOk(CheckCouponRecordResponse checkCouponRecordResponse) {
                super.onBusinessOk(checkCouponRecordResponse);
                if (view != null && checkCouponRecordResponse != null) {
                    view.checkCouponRecordSuccessful(checkCouponRecordResponse.data);
                }
            }
        });
    }

    @Override
    public void getMemberButtonPop() {
        // Same request as the video screen's member button, but with third argument 3, and only
        // the angle text is passed on. user_id must parse as an int.
        Api.getService().getCourseRoomMemberBtn(Integer.parseInt(UserInfoManager.getInstance().getUserInfo().user_id)
                , Build.getDeviceTypeForMemberSku()
                , 3)
                .clone().enqueue(new AppBusinessCallback<RoomMemberButtonInfoResponse>(){
            @Override
            public void onBusinessOk(RoomMemberButtonInfoResponse roomMemberButtonInfoResponse) {
                super.onBusinessOk(roomMemberButtonInfoResponse);
                if (view != null && roomMemberButtonInfoResponse != null && roomMemberButtonInfoResponse.data != null) {
                    view.getMemberButtonPopSuccessful(roomMemberButtonInfoResponse.data.getAngle_text());
                }
            }

            @Override
            public void onBusinessException(RoomMemberButtonInfoResponse roomMemberButtonInfoResponse) {
                super.onBusinessException(roomMemberButtonInfoResponse);
            }
        });
    }
}
