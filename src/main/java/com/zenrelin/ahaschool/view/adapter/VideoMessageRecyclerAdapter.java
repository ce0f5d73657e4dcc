/*
 * Lists comments on a video in a RecyclerView, binding the author name, content, avatar and a
 * DateUtil time string to each row. Tapping another user's avatar asks the owning RoomActivity to
 * show its report dialog for that user; the current user's own avatar does nothing. Positions map
 * to the datas list with position 0 skipped when a header exists.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.VideoCommentBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoMessageRecyclerAdapter extends UltimateViewAdapter {

	/**
	 * The caller's list, read directly by data index during binding.
	 */
	private List<VideoCommentBean> datas;
	private RoomActivity roomActivity;
	private OnRecyclerViewItemClickListener onItemClickListener;

	public VideoMessageRecyclerAdapter(RoomActivity roomActivity, List<VideoCommentBean> datas) {
		super();
		this.roomActivity = roomActivity;
		this.datas = datas;
	}

	@Override
	public RecyclerView.ViewHolder newFooterHolder(View view) {
		return null;
	}

	@Override
	public RecyclerView.ViewHolder newHeaderHolder(View view) {
		return null;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		// Inflates list_message against the parent without attaching it, leaving the attach step
		// to RecyclerView.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_message, parent, false));
	}

	@Override
	public int getAdapterItemCount() {
		return datas.size();
	}

	@Override
	public long generateHeaderId(int position) {
		return -1;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// Leaves positions unbound when they fall past the list, or past datas.size() when a
		// header occupies position 0.
		if (position >= getItemCount() || (customHeaderView != null ? position > datas.size() : position >= datas.size())) {
			return;
		}
		if (customHeaderView != null && position <= 0) {// 需要处理position为header的情况
			return;
		}
		// With a header, position n reads datas.get(n - 1); without one, it reads datas.get(n).
		final int dataPosition = position - (customHeaderView == null ? 0 : 1);
		final ViewHolder viewHolder = (ViewHolder) holder;
		final VideoCommentBean videoCommentBean = datas.get(dataPosition);
		if (videoCommentBean == null) {
			return;
		}
		viewHolder.tvUserName.setText(videoCommentBean.user_name);
		viewHolder.tvContent.setText(videoCommentBean.content);
		// Loads the avatar at size 100, with the circular default avatar as placeholder and error
		// image. An empty URL sets the default, so a recycled row drops the previous avatar.
		if (!TextUtils.isEmpty(videoCommentBean.user_avatar)) {
			Picasso.get().load(PictureUtil.formatQiniuPath(videoCommentBean.user_avatar, 100))
					.error(R.drawable.common_default_user_avatar_circle_icon).placeholder(R.drawable.common_default_user_avatar_circle_icon)
					.into(viewHolder.ivAvatar);
		} else {
			viewHolder.ivAvatar.setImageResource(R.drawable.common_default_user_avatar_circle_icon);
		}
		// The current user is read when the avatar is tapped, not at bind time. TextUtils.equals
		// treats two null ids as equal, so the dialog is skipped in that case too.
		viewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				if (!TextUtils.equals(videoCommentBean.user_id, UserInfoManager.getInstance().getUserInfo().user_id)) {
					// Passes "3" together with the commenter's id, name and avatar; RoomActivity
					// builds the dialog itself.
					roomActivity.showReportDialog("3", videoCommentBean.user_id, videoCommentBean.user_name, videoCommentBean.user_avatar);
				}
			}
		});
		//显示时间
		viewHolder.tvTime.setVisibility(View.VISIBLE);
		// created_at is converted by DateUtil.getTimeString. Visibility is set on every bind
		// because rows are recycled.
		viewHolder.tvTime.setText(DateUtil.getTimeString(videoCommentBean.created_at));
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		return null;
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	/**
	 * Caches the four child views, found once at inflation.
	 */
	class ViewHolder extends UltimateRecyclerviewViewHolder {

		ImageView ivAvatar;
		TextView tvUserName;
		TextView tvContent;
		TextView tvTime;

		public ViewHolder(View itemView) {
			super(itemView);
			ivAvatar = (ImageView) itemView.findViewById(R.id.iv_message_avatar);
			tvUserName = (TextView) itemView.findViewById(R.id.tv_message_username);
			tvContent = (TextView) itemView.findViewById(R.id.tv_message_content);
			tvTime = (TextView) itemView.findViewById(R.id.tv_message_time);
		}
	}
}
