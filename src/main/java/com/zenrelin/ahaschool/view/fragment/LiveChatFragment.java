/*
 * Runs the chat panel of a live room. onAttach takes the hosting RoomActivity and its RoomBean.
 * initView builds the input box, the send button and, for room type "1" only, the message list,
 * then applies the current mute state. Outgoing text is word-filtered and sent to the room's
 * Tencent IM group. On success the sender's own profile is fetched and the message is echoed
 * locally. Every insert into the list passes through MyHandler, which queues it on the handler's
 * thread before buildLiveMessage appends it. Mute state combines a room-wide flag and a personal
 * flag, and the room flag wins when choosing the banner text.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.business.bean.MessageBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.wordfilter.WordFilter;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.adapter.LiveMessageRecyclerAdapter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveChatFragment extends BaseFragment {
    private RoomActivity roomActivity;
    private RoomBean roomBean;
    /**
     * what codes for MyHandler: one appends a batch of messages, the other scrolls the list to its
     * last item.
     */
    private static final int MESSAGE_INSERT_MESSAGE = 0x33;
    private static final int MESSAGE_CHAT_SCROLL_TO_BOTTOM = 0x35;

    /**
     * Backing list given to the adapter and appended to only in buildLiveMessage, so positions
     * reported to the adapter match this list.
     */
    private List<MessageBean> liveAdapterDatas = new ArrayList<>();
    private TextView tvSendMessage;
    private EditText etInputMessage;
    private String gagText;//禁言状态的文字显示
    private boolean isUserGag = false;
    private boolean isRoomGag = false;
    /**
     * Always the OR of isRoomGag and isUserGag, recomputed in setIsGag.
     */
    private boolean isGag = false;

    private LiveMessageRecyclerAdapter liveRecyclerAdapter;
    private RecyclerView liveRecyclerView;
    /**
     * Created with the fragment, before any view exists; inserts handled before the list is set up
     * are dropped by buildLiveMessage's null checks.
     */
    private MyHandler handler = new MyHandler(this);


    /**
     * Static and holding only a weak reference, so delayed messages left in the queue do not keep
     * the fragment alive.
     */
    static class MyHandler extends Handler {
        WeakReference<LiveChatFragment> fragmentWeakReference;

        MyHandler(LiveChatFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // The fragment has been collected, so the message is ignored.
            if (fragmentWeakReference == null || fragmentWeakReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_CHAT_SCROLL_TO_BOTTOM:
                    // Scrolls to index itemCount - 1 and only when there is at least one item, so
                    // it never targets -1.
                    if (fragmentWeakReference.get().liveRecyclerView != null && fragmentWeakReference.get().liveRecyclerAdapter != null && fragmentWeakReference.get().liveRecyclerAdapter.getItemCount() > 0) {
                        fragmentWeakReference.get().liveRecyclerView.smoothScrollToPosition(fragmentWeakReference.get().liveRecyclerAdapter.getItemCount() - 1);
                    }
                    break;

                case MESSAGE_INSERT_MESSAGE:
                    // The cast holds because insertLiveMessage is the only sender of this code and
                    // it always puts a List of MessageBean in obj.
                    fragmentWeakReference.get().buildLiveMessage((List) msg.obj);
                    break;
            }
        }
    }

    private LinearLayout llChatSendMessageContainer, llChatContainer;

    public static LiveChatFragment getInstance() {
        LiveChatFragment fragment = new LiveChatFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_chat;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host activity is a RoomActivity; any other host throws ClassCastException
        // here.
        roomActivity = (RoomActivity) getActivity();
        roomBean = roomActivity.getRoomBean();
    }

    @Override
    public void initView(View rootView) {
        gagText = getString(R.string.live_chat_personal_gag_tips);
        initMessageView(rootView);
        // Users without watch permission get no input row at all.
        if (roomActivity.hasWatchPermission()) {
            llChatSendMessageContainer.setVisibility(View.VISIBLE);
        } else {
            llChatSendMessageContainer.setVisibility(View.GONE);
        }
        llChatContainer.setVisibility(View.VISIBLE);
        // isGag may already have been set by setIsGag inside initMessageView, so this reapplies
        // the final state.
        progressGag(isGag);

        rootView.findViewById(R.id.iv_live_chat_close).setOnClickListener((v) -> {
            getActivity().onBackPressed();
        });
    }

    private void initMessageView(View rootView) {

        etInputMessage = (EditText) rootView.findViewById(R.id.et_room_input_message);
        tvSendMessage = (TextView) rootView.findViewById(R.id.tv_room_send_message);
        llChatSendMessageContainer = (LinearLayout) rootView.findViewById(R.id.ll_room_chat_send_message_container);
        llChatContainer = (LinearLayout) rootView.findViewById(R.id.ll_room_chat_container);

        if (etInputMessage != null) {
            etInputMessage.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The send button is enabled only when the trimmed text is non-blank.
                    setTvSendMessageEnable(!TextUtils.isEmpty(s.toString().trim()));
                    // Caps input at 140 characters. setText fires this listener again with exactly
                    // 140 characters, so it does not loop, and the cursor is then moved to the
                    // end.
                    if (s.length() > 140) {
                        etInputMessage.setText(s.subSequence(0, 140));
                        etInputMessage.setSelection(etInputMessage.length());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        if (tvSendMessage != null) {
            tvSendMessage.setOnClickListener((v -> {
                if (etInputMessage != null) {
                    String message = etInputMessage.getText().toString().trim();
                    // Disabled before sending so repeated taps cannot resend; the IM callbacks and
                    // error branches re-enable it.
                    setTvSendMessageEnable(false);
                    if (!TextUtils.isEmpty(message)) {
                        sendMessage(roomBean, message);
                    }
                    roomActivity.hideKeyBoard();
                }
            }));
        }
        // Only type "1" creates the message list; for other types liveRecyclerView stays null and
        // every insert is dropped.
        if (TextUtils.equals(roomBean.type, "1")) {
            initLiveRecyclerView(rootView);
        } else if (TextUtils.equals(roomBean.type, "2")) {
        }
        if (roomBean.block_left_seconds > 0) { // 课堂禁言 优先级大于个人禁言
            // The room mute is checked first, and the personal mute is applied only when there is
            // no room mute.
            setIsGag(true, true);
        } else if (roomBean.user != null && roomBean.user.block_user_left_seconds > 0) {
            setIsGag(true, false);
        }
    }

    /**
     * 初始化消息RecyclerView
     */
    private void initLiveRecyclerView(View rootView) {

        liveRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        if (liveRecyclerView != null) {
            liveRecyclerView.setVisibility(View.VISIBLE);
            // No item animator, so appended messages appear without insert animations.
            liveRecyclerView.setItemAnimator(null);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            liveRecyclerView.setLayoutManager(linearLayoutManager);
            liveRecyclerAdapter = new LiveMessageRecyclerAdapter(roomActivity, liveAdapterDatas);
            liveRecyclerView.setAdapter(liveRecyclerAdapter);

            // While the user touches the list, auto-scroll is paused. ACTION_DOWN cancels any
            // pending scroll, and ACTION_UP or ACTION_CANCEL schedules one 3 s later. Returning
            // false leaves normal RecyclerView touch handling intact.
            liveRecyclerView.setOnTouchListener((view, mobtionEvent) -> {
                switch (mobtionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeMessages(MESSAGE_CHAT_SCROLL_TO_BOTTOM);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.sendEmptyMessageDelayed(MESSAGE_CHAT_SCROLL_TO_BOTTOM, 3000);
                        break;
                }
                return false;
            });
        }
    }

    /**
     * 插入信息
     */
    private void buildLiveMessage(List<MessageBean> infos) {

        if (infos == null || infos.isEmpty()) return;
        if (liveAdapterDatas == null || liveRecyclerView == null || liveRecyclerAdapter == null)
            return;
        // Taken before addAll so the range notification is correct; for example, 10 existing and 2
        // new messages notify insertion at 10 with count 2.
        int startPosition = liveAdapterDatas.size();
        liveAdapterDatas.addAll(infos);
        // Measured before the insert is notified. True means content below is hidden because the
        // user has scrolled up, so the position is kept. False means the list was at the bottom,
        // so it jumps to the newest message.
        boolean isEnd = liveRecyclerView.canScrollVertically(1);
        // Notifies every new position that was added.
        liveRecyclerAdapter.notifyItemRangeInserted(startPosition, infos.size());
        if (!isEnd) {
            liveRecyclerView.scrollToPosition(liveAdapterDatas.size() - 1);
        }

    }

    /**
     * 清空输入框文本
     */
    public void clearInputEditText() {
        if (etInputMessage != null) {
            etInputMessage.setText("");
        }
    }

    /**
     * 设置发送按钮生效与失效
     */
    public void setTvSendMessageEnable(boolean enable) {
        if (tvSendMessage != null) {
            tvSendMessage.setEnabled(enable);
        }
    }

    /**
     * 设置是否禁言
     *
     * @param isRoomGag 是否是课堂禁言
     */
    public void setIsGag(boolean isGag, boolean isRoomGag) {
        // Only the flag chosen by isRoomGag is changed; the other keeps its earlier value.
        if (isRoomGag) {
            this.isRoomGag = isGag;
        } else {
            isUserGag = isGag;
        }

        // The room text takes priority; when neither flag is set, gagText keeps its old value, but
        // the banner is hidden in that case.
        if (this.isRoomGag) {
            gagText = getString(R.string.live_chat_room_gag_tips);
        } else if (isUserGag) {
            gagText = getString(R.string.live_chat_personal_gag_tips);
        }
        this.isGag = this.isRoomGag || isUserGag;
        progressGag(this.isGag);
    }

    /**
     * 处理禁言的消息逻辑
     */
    private void progressGag(boolean isGag) {
        // Without watch permission nothing changes, since the input row is hidden anyway.
        if (roomActivity.hasWatchPermission()) {
            TextView tvGagToast = (TextView) getView().findViewById(R.id.tv_room_chat_gag_toast);
            if (isGag) {
                // The banner copies the chat container's visibility instead of always being shown.
                tvGagToast.setVisibility(llChatContainer.getVisibility());
                getView().findViewById(R.id.iv_room_chat_gag_icon).setVisibility(View.VISIBLE);
                tvGagToast.setText(gagText);

                setTvSendMessageEnable(false);
                etInputMessage.setEnabled(false);
                etInputMessage.setHint("");
                // Clearing the text triggers the TextWatcher, which keeps the send button
                // disabled.
                etInputMessage.setText("");
            } else {
                tvGagToast.setVisibility(View.GONE);
                getView().findViewById(R.id.iv_room_chat_gag_icon).setVisibility(View.GONE);
                etInputMessage.setEnabled(true);
                etInputMessage.setHint(R.string.live_chat_input_tips);
            }
        }
    }


    /**
     * 插入单条聊天记录
     */
    public void insertLiveMessage(MessageBean bean) {
        if (bean != null) {
            // Wraps the single message so both overloads share the same handler path.
            List<MessageBean> beans = new ArrayList<>();
            beans.add(bean);
            insertLiveMessage(beans);
        }
    }

    /**
     * 实现插入信息列表
     */
    public void insertLiveMessage(List<MessageBean> data) {
        // Queues the batch on the handler instead of touching the adapter directly, so calls from
        // IM callbacks still reach the list through the handler's thread.
        if (handler != null && data != null) {
            Message msg = handler.obtainMessage();
            msg.what = MESSAGE_INSERT_MESSAGE;
            msg.obj = data;
            handler.sendMessage(msg);
        }
    }

    /**
     * 发送文本消息
     *
     * @param roomBean 当前房间信息
     * @param content  文本内容
     */
    public void sendMessage(RoomBean roomBean, String content) {
        // Sending requires a chat room id; without one the method returns without sending.
        if (roomBean == null || roomBean.cloud == null || TextUtils.isEmpty(roomBean.cloud.chat_room_id)) {
            return;
        }
        final String currentId = TIMManager.getInstance().getLoginUser();
        // An empty IM login user means the IM session is not logged in, so the user is told to log
        // in again and the send button is re-enabled.
        if (TextUtils.isEmpty(currentId)) {
            CommonUtil.showToast(getString(R.string.live_chat_relogin));
            setTvSendMessageEnable(true);
            return;
        }
        //用TIMConversation来发送消息
        TIMConversation conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.Group,    //会话类型：群聊
                roomBean.cloud.chat_room_id);  //聊天室的群组ID

        //构造一条消息
        TIMMessage msg = new TIMMessage();
        //添加文本内容
        TIMTextElem textElement = new TIMTextElem();
        // The filtered text is what gets sent, and the local echo reads it back from the sent
        // message, so both show the same words.
        textElement.setText(WordFilter.doFilter(content));
        //将elem添加到消息
        if (msg.addElement(textElement) != 0) {
            LogUtil.log("发送消息addElement失败");
            setTvSendMessageEnable(true);
            return;
        }
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {//发送消息失败
                LogUtil.log("消息发送失败：" + desc);
                setTvSendMessageEnable(true);
                // Error code 10017 is handled as a personal mute, which switches the panel into
                // the muted state.
                if (code == 10017) {
                    setIsGag(true, false);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                setTvSendMessageEnable(true);
                // Only text elements are echoed locally.
                for (int i = 0; i < msg.getElementCount(); ++i) {
                    TIMElem elem = msg.getElement(i);
                    //获取当前元素的类型
                    TIMElemType elemType = elem.getType();
                    if (elemType == TIMElemType.Text) {
                        final String content = ((TIMTextElem) elem).getText();
                        // The echo is built from the user's own IM profile (identifier, nickname,
                        // face URL). If that lookup fails, nothing is echoed.
                        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
                            @Override
                            public void onSuccess(TIMUserProfile result) {
                                if (result != null) {
                                    insertNewMessage(new MessageBean(result.getIdentifier(), result.getNickName(), result.getFaceUrl(), content));
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                        //发送成功后清空输入框
                        clearInputEditText();
                    }
                }
            }
        });
    }

    /**
     * 在列表中插入新消息
     */
    private void insertNewMessage(MessageBean bean) {
        insertLiveMessage(bean);

    }

    /**
     * 在列表中插入新消息
     */
    private void insertNewMessage(List<MessageBean> bean) {
        insertLiveMessage(bean);

    }

}
