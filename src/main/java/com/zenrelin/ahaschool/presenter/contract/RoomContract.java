/*
 * Contract for a room screen whose presenter loads room info, coupon counts, purchase status and
 * share data, joins or leaves the chat room, unlocks videos and stars courses, while the view
 * receives each result. Most presenter calls return nothing and answer through a matching view
 * callback. formatWatchCount and progressPlayNextRoomNo instead return strings directly.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.GiftBean;
import com.zenrelin.ahaschool.business.bean.MessageBean;
import com.zenrelin.ahaschool.business.bean.PurchaseStatusBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;

import java.util.List;

public interface RoomContract {
    interface Presenter extends BasePresenter<View> {
        void getRoomInfo(String roomId, String roomNo);

        String formatWatchCount(String watchCount);

        /**
         * The isShowDialog flag is handed back unchanged in getCouponCountSuccessful or
         * getCouponCountFail, so the view knows whether this request should open a dialog.
         */
        void getCouponCount(boolean isShowDialog);

        void getPurchaseStatus(String purchaseId);

        /**
         * roomType is echoed back in getShareUrlSuccessful along with the GiftBean, so the view
         * can tell which room type the share data belongs to.
         */
        void getShareUrl(String roomType, String shareChannel, String roomId);

        String progressPlayNextRoomNo(RoomBean roomMeta);

        void quitChatRoom(RoomBean roomBean);

        void joinChatRoom(RoomBean roomBean);

        void unlockVideo(String id, String type);

        void addCourseStar(String id, String source);
    }

    interface View extends BaseView {
        void getRoomInfoSuccessful(RoomBean roomInfo);

        void getRoomInfoFail(String message);

        void hideProgressAndShowToast(String message);

        void setWatchCountText(String watchCountText);

        void setIsGag(boolean isOwner, boolean isGag);

        /**
         * Overloaded to insert one live message or a batch; the list form lets several messages be
         * added in a single call.
         */
        void insertLiveMessage(MessageBean messageBean);

        void insertLiveMessage(List<MessageBean> messageBeanList);

        void progressVideoLive(String roomNo);

        void getCouponCountSuccessful(int count, boolean isShowDialog);

        void getCouponCountFail(String message, boolean isShowDialog);

        void getPurchaseStatusSuccessful(PurchaseStatusBean purchaseStatusBean);

        /**
         * Only a success callback exists for share data, so a failed share lookup has no dedicated
         * view method.
         */
        void getShareUrlSuccessful(String roomType, GiftBean giftBean);

        void unlockVideoSuccessful();

        void unlockVideoFail(String message);

    }
}
