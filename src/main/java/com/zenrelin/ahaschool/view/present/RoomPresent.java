/*
 * Presenter for the room screen that ties a Tencent IM group chat and a set of REST calls to
 * RoomActivity. joinChatRoom joins the group, loads its history and registers the shared
 * timMessageListener, which feeds new chat lines and server commands (JSON sent by the
 * "user100000" account) into progressServerExtra or the activity. sendMessage needs a logged-in IM
 * user and posts filtered text that is echoed back through the self profile, and quitChatRoom
 * leaves the group and unregisters the same listener instance. The remaining methods enqueue
 * requests for comments, thumbs, reports, play counts, room info, share links and watch time, and
 * their callbacks check activity for null before touching it.
 */
package com.zenrelin.ahaschool.view.present;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.MessageBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.business.bean.UserInfoBean;
import com.zenrelin.ahaschool.business.bean.VideoCommentBean;
import com.zenrelin.ahaschool.business.request.GetShareUrlRequest;
import com.zenrelin.ahaschool.business.request.PublishVideoCommentRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRequest;
import com.zenrelin.ahaschool.business.request.SaveLivePlayCountRequest;
import com.zenrelin.ahaschool.business.request.SaveVideoPlayCountRequest;
import com.zenrelin.ahaschool.business.request.ThumbRequest;
import com.zenrelin.ahaschool.business.request.UploadValidPlayedDurationRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.GetShareUrlResponse;
import com.zenrelin.ahaschool.business.response.LatestCountResponse;
import com.zenrelin.ahaschool.business.response.PublishVideoCommentResponse;
import com.zenrelin.ahaschool.business.response.RoomInfoResponse;
import com.zenrelin.ahaschool.business.response.ThumbResponse;
import com.zenrelin.ahaschool.business.response.VideoCommentResponse;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.wordfilter.WordFilter;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.fragment.DialogReportFragment;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Bound to RoomActivity through BasePresent, whose activity field may be null by the time any
 * asynchronous IM or HTTP callback runs, hence the repeated null checks.
 */
public class RoomPresent extends BasePresent<RoomActivity> {

    /**
     * Built lazily on the first join and then kept, so quitChatRoom can remove the very object
     * that joinChatRoom added; a later join adds this same instance again rather than a new one.
     */
    private TIMMessageListener timMessageListener;

    /**
     * Joins the room's chat group, loads its history and starts listening. Returns silently
     * without a chat_room_id. Without an IM login it only shows a toast, and neither the join nor
     * the listener registration happens.
     */
    public void joinChatRoom(RoomBean roomBean) {
        if (roomBean == null || roomBean.cloud == null || TextUtils.isEmpty(roomBean.cloud.chat_room_id)) {
            return;
        }
        if(TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            CommonUtil.showToast("连接聊天室失败");
        }else {
            // The join is asynchronous and history is requested only inside its success callback,
            // while the listener registration further down runs immediately without waiting for
            // the join result.
            TIMGroupManager.getInstance().applyJoinGroup(roomBean.cloud.chat_room_id, "", new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    //接口返回了错误码 code和错误描述 s
                    LogUtil.log("加入聊天室失败:" + s);
                }

                @Override
                public void onSuccess() {

                    //加入聊天室成功，获取消息
                    LogUtil.log("加入聊天室成功");

                    TIMConversationExt conversationExt = new TIMConversationExt(TIMManager.getInstance().getConversation(TIMConversationType.Group, roomBean.cloud.chat_room_id));
                    // Asks for at most 500 messages with no anchor message; both failure callbacks
                    // here only log, so the room simply starts without history.
                    conversationExt.getMessage(500, null, new TIMValueCallBack<List<TIMMessage>>() {
                        @Override
                        public void onError(int i, String s) {
                            //错误码i，错误描述s
                            LogUtil.log("获取聊天记录失败" + i + ":" + s);
                        }

                        @Override
                        public void onSuccess(List<TIMMessage> messages) {
                            //获取消息成功
                            if (messages != null && !messages.isEmpty()) {
                                LogUtil.log("聊天记录条数：" + messages.size());
                                List<MessageBean> messageBeanList = new ArrayList<>();
                                // Walks the returned list from its last entry to its first, so
                                // messageBeanList holds the messages in the reverse of the order
                                // the SDK returned them.
                                for (int i = messages.size() - 1; i >= 0; i--) {
                                    TIMMessage timMessage = messages.get(i);
                                    if (timMessage != null) {
                                        // Each text element becomes its own MessageBean, so a
                                        // message with two text elements yields two rows; non-text
                                        // elements are skipped.
                                        for (int n = 0; n < timMessage.getElementCount(); n++) {
                                            TIMElem elem = timMessage.getElement(n);
                                            TIMElemType elemType = elem.getType();
                                            if (elemType == TIMElemType.Text) {
                                                String content = ((TIMTextElem) elem).getText();
                                                String userId = null;
                                                String name = null;
                                                String avatar = null;
                                                // Own messages take their identity from
                                                // UserInfoManager instead of the sender profile; if
                                                // no local user info exists, userId stays null and
                                                // the element is dropped by the check below.
                                                if (timMessage.isSelf()) {
                                                    UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                                                    if (userInfoBean != null) {
                                                        userId = userInfoBean.user_id;
                                                        name = userInfoBean.name;
                                                        avatar = userInfoBean.avatar;
                                                    }
                                                } else {
                                                    //发送人头像昵称信息
                                                    TIMUserProfile userProfile = timMessage.getSenderProfile();
                                                    if (userProfile != null) {
                                                        LogUtil.log(userProfile.getNickName());
                                                        // Messages from the server account leave userId
                                                        // null, so they are left out of the history list,
                                                        // and unlike the live listener their commands are
                                                        // not replayed through progressServerExtra.
                                                        if (!TextUtils.equals(userProfile.getIdentifier(), "user100000")) {
                                                            userId = userProfile.getIdentifier();
                                                            name = userProfile.getNickName();
                                                            avatar = userProfile.getFaceUrl();
                                                        }
                                                    }
                                                }
                                                // Only elements whose sender identity was resolved
                                                // reach the list.
                                                if (!TextUtils.isEmpty(userId)) {
                                                    try {
                                                        // History nicknames are URL-decoded as UTF-8; any
                                                        // exception during decoding drops just this element
                                                        // and the loop goes on.
                                                        messageBeanList.add(new MessageBean(userId, URLDecoder.decode(name, "UTF-8"), avatar, content));
                                                    }catch (Exception e){}
                                                }
                                            }
                                        }
                                    }
                                }
                                // The whole batch goes to the activity in one call, even when
                                // every element was filtered out and the list is empty.
                                insertNewMessage(messageBeanList);
                            }
                        }
                    });
                }
            });

            // Creating the listener only once keeps add and remove paired on one object across
            // repeated joins.
            if (timMessageListener == null) {
                timMessageListener = new TIMMessageListener() {
                    @Override
                    public boolean onNewMessages(List<TIMMessage> list) {
                        // Live messages are handled in the order the SDK delivers them, with no
                        // reversal, and no check is made of which conversation they belong to.
                        for (TIMMessage timMessage : list) {
                            for (int i = 0; i < timMessage.getElementCount(); i++) {
                                TIMElem elem = timMessage.getElement(i);
                                //获取当前元素的类型
                                TIMElemType elemType = elem.getType();
                                if (elemType == TIMElemType.Text) {
                                    //处理文本消息
                                    String content = ((TIMTextElem) elem).getText();
                                    //发送人头像昵称信息
                                    TIMUserProfile userProfile = timMessage.getSenderProfile();
                                    if (userProfile != null) {
                                        // Server-account text is parsed as a command and never
                                        // shown as a chat line; any other sender becomes a visible
                                        // message.
                                        if (TextUtils.equals(userProfile.getIdentifier(), "user100000")) {
                                            //"user100000" 为服务端会在聊天室中发送的消息的用户ID，故不显示在聊天室界面中，通过命令处理修改界面效果
                                            progressServerExtra(content);
                                        } else {
                                            // Unlike the history path, the nickname is passed on
                                            // without URL decoding.
                                            insertNewMessage(new MessageBean(userProfile.getIdentifier(), userProfile.getNickName(), userProfile.getFaceUrl(), content));
                                        }
                                    }
                                }
                            }
                        }
                        // Returning false lets the SDK keep passing these messages to any other
                        // registered message listeners.
                        return false;
                    }
                };
            }
            // Registered on each successful pass through this branch; the lazily created field
            // means the same instance is added each time.
            TIMManager.getInstance().addMessageListener(timMessageListener);
        }
    }

    /**
     * Leaves the chat group and stops listening. No IM login check is made, and the listener is
     * removed right away, whatever the asynchronous quit later reports.
     */
    public void quitChatRoom(RoomBean roomBean) {
        if (roomBean == null || roomBean.cloud == null || TextUtils.isEmpty(roomBean.cloud.chat_room_id)) {
            return;
        }
        TIMGroupManager.getInstance().quitGroup(roomBean.cloud.chat_room_id, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                //接口返回了错误码 code和错误描述 s
                LogUtil.log("退出聊天室失败:" + s);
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

    /**
     * Sends one text message to the room group. Every exit path that can be reached after the id
     * check re-enables the send button through setTvSendMessageEnable(true), so the activity can
     * disable it while a send is pending.
     */
    public void sendMessage(RoomBean roomBean, String message) {
        if (roomBean == null || roomBean.cloud == null || TextUtils.isEmpty(roomBean.cloud.chat_room_id)) {
            return;
        }
        // An empty IM login user here means the session was lost, so the send is abandoned with an
        // explanatory toast.
        if(TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            CommonUtil.showToast("该帐户已被其他设备登录，评论需退出重新登录");
            if(activity != null){
                activity.setTvSendMessageEnable(true);
            }
        }else {
            TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomBean.cloud.chat_room_id);
            final TIMMessage timMessage = new TIMMessage();
            TIMTextElem element = new TIMTextElem();
            // The text is passed through WordFilter first, and the echo shown later is read from
            // the returned message, so users see the filtered text.
            element.setText(WordFilter.doFilter(message));
            //将elem添加到消息
            if (timMessage.addElement(element) != 0) {
                LogUtil.log("发送消息addElement失败");
                if(activity != null){
                    activity.setTvSendMessageEnable(true);
                }
            } else {
                conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                    @Override
                    public void onError(int code, String desc) {
                        //发送消息失败
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        //错误码 10017 - 被禁言
                        LogUtil.log("消息发送失败：" + desc);
                        if(activity != null){
                            activity.setTvSendMessageEnable(true);
                        }
                        // Code 10017 puts the activity into the muted state via setIsGag(true,
                        // false); other codes only log and restore the button.
                        switch (code){
                            case 10017:
                                if (activity != null) {
                                    activity.setIsGag(true, false);
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage dataMessage) {
                        // The button is restored before the echo is built, so a slow profile
                        // lookup does not keep it disabled.
                        if(activity != null) {
                            activity.setTvSendMessageEnable(true);
                        }
                        //发送消息成功
                        for(int i = 0; i< dataMessage.getElementCount(); i++) {
                            TIMElem elem = dataMessage.getElement(i);
                            //获取当前元素的类型
                            TIMElemType elemType = elem.getType();
                            if (elemType == TIMElemType.Text) {
                                //处理文本消息
                                final String content = ((TIMTextElem) elem).getText();

                                // The local echo needs the sender's nickname and avatar, fetched
                                // asynchronously per text element; if the profile lookup fails,
                                // the message is sent but never shown locally.
                                TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
                                    @Override
                                    public void onError(int i, String s) {
                                    }

                                    @Override
                                    public void onSuccess(TIMUserProfile timUserProfile) {
                                        //发送人头像昵称信息
                                        if (timUserProfile != null) {
                                            insertNewMessage(new MessageBean(timUserProfile.getIdentifier(), timUserProfile.getNickName(), timUserProfile.getFaceUrl(), content));
                                        }
                                    }
                                });
                                // The input is cleared as soon as the profile request is issued,
                                // not when it returns.
                                if(activity != null){
                                    activity.clearInputEditText();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Forwards a single live message to the activity, doing nothing once the activity is gone.
     */
    private void insertNewMessage(MessageBean messageBean) {
        if (activity != null) {
            activity.insertLiveMessage(messageBean);
        }
    }

    /**
     * Batch form used for history, guarded the same way.
     */
    private void insertNewMessage(List<MessageBean> messageBeanList) {
        if (activity != null) {
            activity.insertLiveMessage(messageBeanList);
        }
    }

    /**
     * Does nothing when the room has no record part.
     */
    public void getVideoCommentList(RoomBean roomBean, String lastItemId) {
        if(roomBean == null || roomBean.record == null){
            return;
        }
        // Fetches the next page of 10 comments after lastItemId for the recorded video; needs
        // roomBean.record.
        // Each call enqueues a clone, leaving the built call itself unexecuted.
        Api.getService().getVideoCommentList(roomBean.record.id, lastItemId, Constants.DEFAULT_LIMIT).clone().enqueue(new BusinessCallback<VideoCommentResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse response) {
                if (response != null && activity != null) {
                    activity.appendVideoCommentData((VideoCommentResponse) response);
                }
            }

            // On failure the comment list's refresh indicator is stopped so it does not spin
            // forever.
            @Override
            public void onBusinessException(BusinessResponse response) {
                if (activity != null) {
                    activity.getVideoRecyclerView().setRefreshing(false);
                }
            }
        });
    }

    /**
     * Posts a comment on the recorded video and, on success, adds it to the list without
     * refetching. Needs roomBean.record.
     */
    public void publishVideoComment(RoomBean roomBean, final String content) {
        if(roomBean == null || roomBean.record == null){
            return;
        }
        // Captured once and reused in the callback, so the locally built comment carries the same
        // user id, name and avatar that were sent.
        final UserInfoBean currentUserInfo = UserInfoManager.getInstance().getUserInfo();
        PublishVideoCommentRequest publishVideoCommentRequest = new PublishVideoCommentRequest();
        publishVideoCommentRequest.object_id = roomBean.record.id;
        publishVideoCommentRequest.object_type = "1";
        publishVideoCommentRequest.content = content;
        publishVideoCommentRequest.user_id = currentUserInfo.user_id;
        publishVideoCommentRequest.user_avatar = currentUserInfo.avatar;
        publishVideoCommentRequest.user_name = currentUserInfo.name;
        Api.getService().publishVideoComment(publishVideoCommentRequest).clone().enqueue(new BusinessCallback<PublishVideoCommentResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse response) {
                if (response != null && activity != null) {
                    VideoCommentBean videoCommentBean = new VideoCommentBean();
                    videoCommentBean.user_avatar = currentUserInfo.avatar;
                    videoCommentBean.user_name = currentUserInfo.name;
                    videoCommentBean.user_id = currentUserInfo.user_id;
                    videoCommentBean.content = content;
                    // The response's data field is stored as the comment count of the new entry.
                    videoCommentBean.comment_count = ((PublishVideoCommentResponse) response).data;
                    activity.publishVideoCommentSuccessful(videoCommentBean);
                    // Send button and input are reset only after the comment is added; on failure
                    // only the button is restored and the typed text stays.
                    activity.setTvSendMessageEnable(true);
                    activity.clearInputEditText();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                if (activity != null) {
                    activity.setTvSendMessageEnable(true);
                }
            }
        });
    }

    /**
     * Sends a thumb action for the room's current content. Type "1" takes the id from stream, any
     * other type from record; if that part is missing, object_id is sent as null.
     */
    public void doThumb(RoomBean roomBean, String thumbType) {
        ThumbRequest thumbRequest = new ThumbRequest();
        String objectId = null;
        if(TextUtils.equals(roomBean.type, "1")){
            if (roomBean.stream != null) {
                objectId = roomBean.stream.id;
            }
        }else{
            if (roomBean.record != null) {
                objectId = roomBean.record.id;
            }
        }
        thumbRequest.object_id = objectId;
        thumbRequest.object_type = roomBean.type;
        thumbRequest.thumbup_type = thumbType;
        thumbRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        Api.getService().doThumb(thumbRequest).clone().enqueue(new BusinessCallback<ThumbResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse response) {
                if (response != null && activity != null) {
                    // The response's data is passed straight to the activity; failures are ignored
                    // and nothing is updated.
                    activity.doThumbSuccessful(((ThumbResponse) response).data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {

            }
        });
    }

    /**
     * Files a report for any object id and type, with the progress dialog shown for the duration
     * of the request.
     */
    public void doReport(String objectId, String objectType) {
        if(activity != null) {
            activity.showProgressDialog();
        }
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.object_id = objectId;
        reportRequest.object_type = objectType;
        // Reports carry no free text; only the object and the reporting user identify them.
        reportRequest.content = "";
        reportRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        Api.getService().doReport(reportRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse response) {
                if(activity != null) {
                    activity.hideProgressDialog();
                    CommonUtil.showToast("提交成功，正在核实举报内容");
                    // On success the report dialog is dismissed by the tag DialogReportFragment's
                    // simple class name, so it must have been shown under that tag.
                    FragmentController.hideDialogFragment(activity.getSupportFragmentManager(), DialogReportFragment.class.getSimpleName());
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                if(activity != null) {
                    activity.hideProgressDialog();
                }
                // The server's message is toasted even when the activity is already gone.
                CommonUtil.showToast(response.message);
            }
        });
    }

    /**
     * Registers a play and shows the latest watch count returned by the server. Type "1" goes to
     * the live endpoint using stream.id; any other type goes to the video endpoint using
     * record.id.
     */
    public void savePlayCount(final RoomBean roomBean) {
        if(roomBean == null){
            return;
        }
        Call<LatestCountResponse> call;
        if(TextUtils.equals(roomBean.type,"1")){
            SaveLivePlayCountRequest saveLivePlayCountRequest = new SaveLivePlayCountRequest();
            saveLivePlayCountRequest.room_no = roomBean.room_no;
            saveLivePlayCountRequest.stream_id = roomBean.stream.id;
            // room_no and the content id are sent both as call arguments and inside the request
            // body.
            call = Api.getService().saveLivePlayCount(roomBean.room_no, roomBean.stream.id, saveLivePlayCountRequest);
        }else{
            SaveVideoPlayCountRequest saveVideoPlayCountRequest = new SaveVideoPlayCountRequest();
            saveVideoPlayCountRequest.record_id = roomBean.record.id;
            saveVideoPlayCountRequest.room_no = roomBean.room_no;
            call = Api.getService().saveVideoPlayCount(roomBean.room_no, roomBean.record.id, saveVideoPlayCountRequest);
        }
        call.clone().enqueue(new BusinessCallback<LatestCountResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse response) {
                if (activity != null) {
                    // The returned data is shown as the watch count text; failures leave the count
                    // unchanged.
                    activity.setWatchCountText(((LatestCountResponse) response).data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {

            }
        });
    }

    /**
     * Loads room details for a room code. With isInitAction true the activity runs init() on
     * success; otherwise the room bean is replaced and playback restarts from progressVideoPath,
     * with isNeedSeek deciding the seek flag.
     */
    public void getRoomInfo(String code, final Boolean isNeedSeek, final Boolean isInitAction) {
        // The same code is passed as the first two arguments, followed by the current user's id
        // and "1".
        Api.getService().getRoomInfo(code, code, UserInfoManager.getInstance().getUserInfo().user_id, "1").clone().enqueue(new BusinessCallback<RoomInfoResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse response) {
                if (activity != null) {
                    activity.hideLoadingView();
                    // The room bean is replaced before init or setVideoPath runs, so both read the
                    // fresh data.
                    activity.setRoomBean(((RoomInfoResponse) response).data);
                    if(isInitAction){
                        activity.init();
                    }else{
                        activity.setVideoPath(activity.progressVideoPath(), true, false, isNeedSeek);
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                if (activity != null) {
                    activity.hideLoadingView();
                    // Only the initial load shows the empty view and the server message; a failed
                    // refresh just hides the loading view and keeps the old room.
                    if(isInitAction) {
                        activity.showEmptyDataView(R.string.common_empty_data_text_exception);
                        CommonUtil.showToast(response.message);
                    }
                }
            }
        });
    }

    /**
     * Applies a JSON command sent by the server account to the activity. Content that is not valid
     * JSON, or a key holding an unexpected type, throws and is only logged by the catch below.
     */
    private void progressServerExtra(String content) {
        try {
            if (activity != null) {
                JSONObject jsonObject = new JSONObject(content);
                LogUtil.log("progressServerExtra:" + content);
                // Text without a "command" key is ignored, as is any command value other than 1,
                // 2, 10, 11 or 12.
                if (jsonObject.has("command")) {
                    String command = jsonObject.getString("command");
                    if (TextUtils.equals(command, "1")) {
                        //切换直播流或者录播了
                        if(jsonObject.has("live_status") && jsonObject.has("stream_status")){
                            String liveStatus = jsonObject.getString("live_status");
                            String streamStatus = jsonObject.getString("stream_status");
                            // The activity decides from live_status and stream_status whether the
                            // video source must change; only then is the path reloaded, here with
                            // the seek flag false.
                            boolean isSwitchVideoSource = activity.progressVideoStatus(liveStatus, streamStatus, true);
                            if(isSwitchVideoSource) {
                                activity.setVideoPath(activity.progressVideoPath(), true, true, false);
                            }
                        }
                    } else if (TextUtils.equals(command, "2")) {
                        //刷新观看人数和点赞数
                        if(jsonObject.has("play_count")) {
                            // play_count and thumbup_count are checked separately, so a command
                            // may update either one or both.
                            activity.setWatchCountText(jsonObject.getString("play_count"));
                        }
                        if(jsonObject.has("thumbup_count")) {
                            activity.setThumbText(jsonObject.getString("thumbup_count"));
                        }
                    } else if (TextUtils.equals(command, "10")) {
                        //通知 (10)
                        if(jsonObject.has("content") && jsonObject.has("left_seconds")){
                            // left_seconds is converted to milliseconds for resetNotice, for
                            // example 30 becomes 30000.
                            activity.resetNotice(jsonObject.getString("content"), jsonObject.getLong("left_seconds") * 1000);
                        }
                    } else if (TextUtils.equals(command, "11")) {
                        //禁言状态通知 (11)
                        if(jsonObject.has("block_seconds")){
                            // Any positive block_seconds mutes the user and zero or a negative
                            // value lifts it; commands 11 and 12 differ only in the second
                            // argument given to setIsGag.
                            activity.setIsGag(jsonObject.getLong("block_seconds") > 0, true);
                        }
                    } else if (TextUtils.equals(command, "12")) {
                        //禁言状态通知 (12)
                        if(jsonObject.has("block_seconds")){
                            activity.setIsGag(jsonObject.getLong("block_seconds") > 0, false);
                        }
                    }
                }
            }
        }catch (Exception e){
            // All parse and lookup errors end here, so one malformed command cannot break the
            // message listener.
            LogUtil.logError("",e);
        }
    }

    /**
     * Requests share data for a room and opens the share dialog. Returns at once when no activity
     * is attached; the progress dialog shown here is hidden in both callbacks.
     */
    public void getShareUrl(String roomId, String roomNo,final String videoGroupId){
        if(activity == null) {
            return;
        }
        activity.showProgressDialog();
        GetShareUrlRequest getShareUrlRequest = new GetShareUrlRequest();
        getShareUrlRequest.room_id = roomId;
        getShareUrlRequest.room_no = roomNo;
        getShareUrlRequest.video_group_id = videoGroupId;
        Api.getService().getShareUrl(getShareUrlRequest).clone().enqueue(new BusinessCallback<GetShareUrlResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse response) {
                if (activity != null) {
                    activity.hideProgressDialog();
                    if(response != null){
                        // The share dialog gets the server's title, content, url and image, plus
                        // videoGroupId and the constant "2".
                        activity.showShareDialog(((GetShareUrlResponse)response).data.title, ((GetShareUrlResponse)response).data.content, ((GetShareUrlResponse)response).data.url, ((GetShareUrlResponse)response).data.image, videoGroupId, "2");
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                // The error toast is shown before the activity check, so it appears even if the
                // screen has closed.
                CommonUtil.showToast(response.message);
                if (activity != null) {
                    activity.hideProgressDialog();
                }
            }
        });
    }


    /**
     * validPlayedDuration is in milliseconds. Anything under 120000 is dropped without a request,
     * and no result is reported back to the caller.
     */
    public void postValidPlayedDuration(String roomNo, long validPlayedDuration) {
        // 只上报不少于两分钟的有效播放时长
        if (validPlayedDuration >= 120000L) {
            UploadValidPlayedDurationRequest uploadValidPlayedDurationRequest = new UploadValidPlayedDurationRequest();
            // Integer division turns milliseconds into whole seconds, discarding the remainder, so
            // 125400 ms is reported as 125 seconds.
            uploadValidPlayedDurationRequest.play_seconds = validPlayedDuration / DateUtils.SECOND_IN_MILLIS;
            // Both callbacks are empty, so neither success nor failure of the upload is visible to
            // the user.
            Api.getService().postValidPlayedDuration(roomNo, uploadValidPlayedDurationRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {
                @Override
                public void onBusinessOk(BusinessResponse response) {
                }

                @Override
                public void onBusinessException(BusinessResponse response) {
                }
            });
        }
    }
}
