/*
 * Drives a course room screen through a RoomContract view. It joins and leaves the room's Tencent
 * IM group chat and turns chat history and incoming text messages into MessageBean items for the
 * view. Text from the sender id "user100000" is not shown as chat; it is parsed as JSON commands
 * that update the watch count, live status and mute state. The other methods send requests through
 * Api.getService() and pass results or error messages to the view from BusinessCallback handlers,
 * with each view call guarded by a null check so a late callback does nothing. joinChatRoom
 * registers the shared message listener and quitChatRoom removes it, so the two are meant to be
 * called as a pair.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.MessageBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.business.request.AddCourseStarRequest;
import com.zenrelin.ahaschool.business.request.GetShareUrlRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.GetShareUrlResponse;
import com.zenrelin.ahaschool.business.response.PurchaseStatusResponse;
import com.zenrelin.ahaschool.business.response.RoomResponse;
import com.zenrelin.ahaschool.business.response.VideoCouponResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.RoomContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class RoomPresenter extends RxPresenter<RoomContract.View> implements RoomContract.Presenter {

    /**
     * Created lazily on the first join and then reused, so quitChatRoom removes the same instance
     * that joinChatRoom registered with TIMManager.
     */
    private TIMMessageListener timMessageListener;

    /**
     * Dagger builds this through RoomPresenter_Factory, and the constructor does no work; view is
     * inherited from RxPresenter.
     */
    @Inject
    public RoomPresenter() {
    }

    @Override
    public void joinChatRoom(final RoomBean room) {
        // Without a chat room id there is no group to join, so the call silently does nothing, and
        // no listener is registered either.
        if (room == null || room.cloud == null || TextUtils.isEmpty(room.cloud.chat_room_id)) {
            return;
        }
        // An empty login user means the IM session is not signed in; the user gets a toast and
        // neither the join nor the listener registration happens.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            CommonUtil.showToast(App.getInstance().getString(R.string.room_connect_chat_fail));
            return;
        }
        // History is loaded only inside onSuccess, so a failed join logs the error and leaves the
        // chat list untouched.
        TIMGroupManager.getInstance().applyJoinGroup(room.cloud.chat_room_id, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.log("加入聊天室失败:" + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.log("加入聊天室成功");
                TIMConversationExt conversationExt = new TIMConversationExt(TIMManager.getInstance().getConversation(TIMConversationType.Group, room.cloud.chat_room_id));
                // Requests up to 500 stored messages of the group conversation; both errors and
                // empty results end without calling the view.
                conversationExt.getMessage(500, null, new TIMValueCallBack<List<TIMMessage>>() {

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.log("获取聊天记录失败" + code + ":" + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        if (timMessages == null || timMessages.isEmpty()) {
                            return;
                        }
                        LogUtil.log("聊天记录条数：" + timMessages.size());
                        List<MessageBean> messages = new ArrayList<>();
                        // Walks from the last index to the first, so the view receives messages in
                        // the reverse of the SDK's list order.
                        for (int i = timMessages.size() - 1; i >= 0; i--) {
                            TIMMessage msg = timMessages.get(i);
                            if (msg == null) {
                                continue;
                            }
                            for (int j = 0; j < msg.getElementCount(); j++) {
                                TIMElem elem = msg.getElement(j);
                                // Only text elements become beans, and other element types are
                                // skipped; a message with several text elements yields one bean
                                // per element.
                                if (elem.getType() == TIMElemType.Text) {
                                    String content = ((TIMTextElem) elem).getText();
                                    String userId = null;
                                    String nickName = null;
                                    String avatar = null;
                                    // For the user's own messages, identity comes from the local
                                    // UserInfoManager rather than the sender profile.
                                    if (msg.isSelf()) {
                                        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
                                        if (userInfo != null) {
                                            userId = userInfo.user_id;
                                            nickName = userInfo.name;
                                            avatar = userInfo.avatar;
                                        }
                                    } else {
                                        TIMUserProfile profile = msg.getSenderProfile();
                                        if (profile != null) {
                                            LogUtil.log(profile.getNickName());
                                            // History from the command sender is neither shown nor
                                            // replayed as a command, because its userId stays null
                                            // and it is filtered out below.
                                            if (!TextUtils.equals(profile.getIdentifier(), "user100000")) {
                                                userId = profile.getIdentifier();
                                                nickName = profile.getNickName();
                                                avatar = profile.getFaceUrl();
                                            }
                                        }
                                    }
                                    // Drops entries with no user id: own messages without local
                                    // user info, a null profile, or the command sender.
                                    if (!TextUtils.isEmpty(userId)) {
                                        try {
                                            // The nickname is URL-decoded as UTF-8, and if
                                            // decoding throws, that single message is dropped
                                            // without logging.
                                            messages.add(new MessageBean(userId, URLDecoder.decode(nickName, "UTF-8"), avatar, content));
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }
                        }
                        // The whole batch goes to the view in one call; if every message was
                        // filtered out, this is an empty list.
                        insertNewMessage(messages);
                    }
                });
            }
        });
        if (timMessageListener == null) {
            // Handles live pushes. Unlike the history path, it does not skip self messages, and it
            // passes the nickname through without URL decoding.
            timMessageListener = new TIMMessageListener() {
                @Override
                public boolean onNewMessages(List<TIMMessage> list) {
                    for (TIMMessage msg : list) {
                        for (int j = 0; j < msg.getElementCount(); j++) {
                            TIMElem elem = msg.getElement(j);
                            if (elem.getType() == TIMElemType.Text) {
                                String content = ((TIMTextElem) elem).getText();
                                TIMUserProfile profile = msg.getSenderProfile();

                                if (profile != null) {
                                    // Text from this sender goes to progressServerExtra as a
                                    // command and never reaches the chat list.
                                    if (TextUtils.equals(profile.getIdentifier(), "user100000")) {
                                        progressServerExtra(content);
                                    } else {
                                        insertNewMessage(new MessageBean(profile.getIdentifier(), profile.getNickName(), profile.getFaceUrl(), content));
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
            };
        }
        // Registered right away instead of after a successful join, and again on every call.
        TIMManager.getInstance().addMessageListener(timMessageListener);
    }

    private void insertNewMessage(MessageBean messageBean) {
        if (view != null) {
            view.insertLiveMessage(messageBean);
        }
    }

    private void insertNewMessage(List<MessageBean> messageBeens) {
        if (view != null) {
            view.insertLiveMessage(messageBeens);
        }
    }

    /**
     * Leaving the group is asynchronous, but the listener is removed at once whatever the quit
     * result is.
     */
    @Override
    public void quitChatRoom(RoomBean room) {
        if (room == null || room.cloud == null || TextUtils.isEmpty(room.cloud.chat_room_id)) {
            return;
        }
        TIMGroupManager.getInstance().quitGroup(room.cloud.chat_room_id, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.log("退出聊天室失败:" + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.log("退出聊天室成功");
            }
        });
        if (timMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(timMessageListener);
        }
    }

    @Override
    public void getRoomInfo(String roomId, String courseId) {
        // The user_id is read without a null check, so user info must already be loaded before
        // this is called.
        Api.getService().getRoomInfo(roomId, UserInfoManager.getInstance().getUserInfo().user_id, courseId, "1").clone().enqueue(new BusinessCallback<RoomResponse>() {
            @Override
            public void onBusinessOk(RoomResponse businessResponse) {
                if (view != null) {
                    view.getRoomInfoSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse errorResponse) {
                if (view != null) {
                    view.getRoomInfoFail(errorResponse.message);
                }
            }
        });
    }

    /**
     * Parses a command message from the special sender and forwards the recognised fields to the
     * view. If the view is gone, it returns before parsing.
     */
    private void progressServerExtra(String content) {
        try {
            if (view == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject(content);
            LogUtil.log("progressServerExtra:" + content);
            // Dispatch on the command string: "2" updates the watch count from play_count, "1"
            // passes live_status on, and "11" and "12" change the mute state. Other values and
            // missing fields do nothing.
            if (jsonObject.has("command")) {
                String command = jsonObject.getString("command");
                if (TextUtils.equals(command, "2")) {
                    if (jsonObject.has("play_count")) {
                        view.setWatchCountText(jsonObject.getString("play_count"));
                    }
                } else if (TextUtils.equals(command, "1")) {
                    if (jsonObject.has("live_status")) {
                        view.progressVideoLive(jsonObject.getString("live_status"));
                    }
                } else if (TextUtils.equals(command, "10")) {
                    // command 10 is ignored
                } else if (TextUtils.equals(command, "11")) {
                    if (jsonObject.has("block_seconds")) {
                        // The mute flag is true when block_seconds is positive, for example 60
                        // gives true and 0 gives false; the second argument is true for "11" and
                        // false for "12".
                        view.setIsGag(jsonObject.getLong("block_seconds") > 0, true);
                    }
                } else if (TextUtils.equals(command, "12")) {
                    if (jsonObject.has("block_seconds")) {
                        view.setIsGag(jsonObject.getLong("block_seconds") > 0, false);
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON, or a field of the wrong type, is logged and the message is ignored.
            LogUtil.logError("", e);
        }
    }

    @Override
    public void getShareUrl(String roomId, String roomNo, final String liveId) {
        GetShareUrlRequest request = new GetShareUrlRequest();
        request.room_id = roomId;
        request.room_no = roomNo;
        request.video_group_id = liveId;
        Api.getService().getShareUrl(request).clone().enqueue(new BusinessCallback<GetShareUrlResponse>() {
            @Override
            public void onBusinessOk(GetShareUrlResponse businessResponse) {
                if (view != null && businessResponse != null) {
                    // liveId is echoed back so the view can tell which live video the URL belongs
                    // to.
                    view.getShareUrlSuccessful(liveId, businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse errorResponse) {
                if (view != null) {
                    view.hideProgressAndShowToast(errorResponse.message);
                }
            }
        });
    }

    @Override
    public String formatWatchCount(String watchCount) {
        if (TextUtils.isEmpty(watchCount)) {
            return "0";
        }
        int count = Integer.parseInt(watchCount);
        // Values below 9999 are shown as they are, so 9998 stays "9998" while 9999 takes the unit
        // path below.
        if (count < 9999) {
            return String.valueOf(count);
        }
        // Divides by 10000 and rounds up to one decimal: 12345 gives 1.2345, then 1.3; 9999 gives
        // 0.9999, then 1.0.
        double tempCount = new BigDecimal((double) count / 10000).setScale(1, BigDecimal.ROUND_CEILING).doubleValue();
        String temp = String.valueOf(tempCount);
        // A whole result drops its ".0" before formatting, so 20000 becomes "2" with the unit and
        // 12345 becomes "1.3" with the unit.
        if (temp.endsWith(".0")) {
            return App.getInstance().getString(R.string.watch_people_count_unit, temp.substring(0, temp.indexOf(".")));
        } else {
            return App.getInstance().getString(R.string.watch_people_count_unit, temp);
        }
    }

    @Override
    public void getCouponCount(final boolean isShowExchangeDialog) {
        Api.getService().getTicketCount(null, "1").clone().enqueue(new BusinessCallback<VideoCouponResponse>() {
            @Override
            public void onBusinessOk(VideoCouponResponse businessResponse) {
                if (view != null && businessResponse != null && businessResponse.data != null) {
                    // isShowExchangeDialog is passed through unchanged to both outcomes, so the
                    // view decides whether to open the exchange dialog.
                    view.getCouponCountSuccessful(businessResponse.data.coupon_count, isShowExchangeDialog);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse errorResponse) {
                if (view != null) {
                    view.getCouponCountFail(errorResponse.message, isShowExchangeDialog);
                }
            }
        });
    }

    @Override
    public void unlockVideo(String source_id, String video_id) {
        Api.getService().unlockVideo(source_id, source_id, video_id).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                if (view != null && businessResponse != null) {
                    view.unlockVideoSuccessful();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse errorResponse) {
                if (view != null) {
                    view.unlockVideoFail(errorResponse.message);
                }
            }
        });
    }

    @Override
    public String progressPlayNextRoomNo(RoomBean room) {
        if (room == null || TextUtils.isEmpty(room.room_no)) {
            return "";
        }
        if (room.video_group == null || room.video_group.rooms == null || room.video_group.rooms.isEmpty()) {
            // Without a group list, the current room number is returned, so playback stays on the
            // same room.
            return room.room_no;
        }
        // If the current room is not found in the list, roomIndex stays 0 and the next room is
        // index 1 when the list has more than one room.
        int roomIndex = 0;
        int nextRoomIndex = 0;
        for (int i = 0, length = room.video_group.rooms.size(); i < length; i++) {
            if (TextUtils.equals(room.video_group.rooms.get(i).room_no, room.room_no)) {
                roomIndex = i;
                break;
            }
        }
        // With rooms [A, B, C], current B gives index 1 and then C; current C gives index 2, which
        // fails the test, so the result wraps to A. A one-room list returns that room.
        if (roomIndex < room.video_group.rooms.size() - 1) {
            nextRoomIndex = roomIndex + 1;
        }
        return room.video_group.rooms.get(nextRoomIndex).room_no;
    }

    @Override
    public void addCourseStar(String lesson_id, String star_id) {
        AddCourseStarRequest request = new AddCourseStarRequest();
        request.lesson_id = lesson_id;
        request.star_id = star_id;
        // The default callback is used and nothing is reported to the view, whether the request
        // succeeds or fails.
        Api.getService().addCourseStar(request).clone().enqueue(new BusinessCallback<>());
    }

    /**
     * 获取购买状态
     */
    @Override
    public void getPurchaseStatus(String roomId) {
        Api.getService().getPurchaseStatus(roomId).clone().enqueue(new BusinessCallback<PurchaseStatusResponse>() {

            @Override
            public void onBusinessOk(PurchaseStatusResponse businessResponse) {
                if (view != null && businessResponse != null) {
                    view.getPurchaseStatusSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse errorResponse) {
                if (view != null) {
                    // A failure here reaches the view through the same getRoomInfoFail path as a
                    // failed room info request.
                    view.getRoomInfoFail(errorResponse.message);
                }
            }
        });
    }
}
