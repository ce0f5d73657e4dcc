/*
 * Shows chat messages in a live room, each with a user name, message text and avatar, while the
 * time view is always hidden. Tapping an avatar asks the hosting room activity to show a report
 * dialog for that sender. Taps on the current IM user's own messages do nothing.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.MessageBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.activity.RoomActivity;

import java.util.List;

public class LiveMessageRecyclerAdapter extends RecyclerView.Adapter<LiveMessageRecyclerAdapter.ViewHolder> {

    private RoomActivity roomActivity;
    private List<MessageBean> datas;

    public LiveMessageRecyclerAdapter(RoomActivity roomActivity, List<MessageBean> datas) {
        this.roomActivity = roomActivity;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the room activity as context, which is also the target of report requests.
        return new ViewHolder(LayoutInflater.from(roomActivity).inflate(R.layout.list_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Unlike the other adapters, the list is read without a null check, so it must be
        // non-null.
        final MessageBean messageBean = datas.get(position);
        if (messageBean != null) {
            holder.tvUserName.setText(messageBean.userName);
            holder.tvContent.setText(messageBean.message);
            // A default circular avatar is passed for use when the message has no avatar.
            PictureUtil.loadNetPictureToImageView(holder.ivAvatar, messageBean.avatar, "5", R.drawable.common_default_user_avatar_circle_icon);
            holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    // Passes the click to the GrowingIO agent before the app's own handling.
                    VdsAgent.onClick(this, view);
                    // Compares the sender id with the current IM user, so a user's own avatar
                    // opens no dialog.
                    if (!TextUtils.equals(messageBean.userId, UserInfoManager.getInstance().getImUser())) {
                        // The avatar is passed as text, and a missing avatar stays null.
                        roomActivity.showReportDialog("3", messageBean.userId, messageBean.userName,
                                messageBean.avatar != null ? messageBean.avatar.toString() : null);
                    }
                }
            });
        }
        // Runs for every row, including null messages, so the time view is never shown.
        holder.tvTime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null, since the size is read directly.
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;
        TextView tvUserName;
        TextView tvContent;
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_message_avatar);
            tvUserName = view.findViewById(R.id.tv_message_username);
            tvContent = view.findViewById(R.id.tv_message_content);
            tvTime = view.findViewById(R.id.tv_message_time);
        }
    }
}
