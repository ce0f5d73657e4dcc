/*
 * Shows rooms in a RecyclerView, rendering each row as either a live entry or a recorded video
 * entry depending on the room's type. onBindViewHolder maps the adapter position to the datas
 * list, makes one of two containers visible inside the same inflated list_video_group layout and
 * fills it. Counts pass through formatCount, which abbreviates values of ten thousand and more
 * with 万. A click on the row root hands the bean and its data index to the optional listener.
 * Header and footer views are wrapped in plain UltimateRecyclerviewViewHolder instances.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.activity.VideoGroupListActivity;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

public class VideoGroupRecyclerAdapter extends UltimateViewAdapter {

	private List<RoomBean> datas;
	private VideoGroupListActivity videoGroupListActivity;
	private OnRecyclerViewItemClickListener onItemClickListener;

	public VideoGroupRecyclerAdapter(VideoGroupListActivity videoGroupListActivity, List<RoomBean> datas) {
		super();
		this.videoGroupListActivity = videoGroupListActivity;
		this.datas = datas;
	}

	@Override
	public RecyclerView.ViewHolder newFooterHolder(View view) {
		return new UltimateRecyclerviewViewHolder<>(view);
	}

	@Override
	public RecyclerView.ViewHolder newHeaderHolder(View view) {
		return new UltimateRecyclerviewViewHolder<>(view);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		// Every row uses the same layout; the live and video variants are switched by visibility
		// rather than by view types.
		return new VideoGroupRecyclerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_video_group, parent, false));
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
		// Guards the same range as the header-aware mapping below: positions past the list, or
		// past datas.size() when a header occupies position 0, are left unbound.
		if (position >= getItemCount() || (customHeaderView != null ? position > datas.size() : position >= datas.size())) {
			return;
		}
		if (customHeaderView != null && position <= 0) {// 需要处理position为header的情况
			return;
		}
		// Example: with a header, position 1 reads datas.get(0); without one, position 1 reads
		// datas.get(1).
		final int dataPosition = position - (customHeaderView == null ? 0 : 1);
		final VideoGroupRecyclerAdapter.ViewHolder viewHolder = (VideoGroupRecyclerAdapter.ViewHolder) holder;
		final RoomBean roomBean = datas.get(dataPosition);
		if (roomBean == null) {
			return;
		}
		// Type "1" is the only value that selects the live layout; any other value, including
		// null, falls through to the video layout.
		if (TextUtils.equals(roomBean.type, "1")) {
			viewHolder.llVideoContainer.setVisibility(View.GONE);
			viewHolder.llLiveLivingContainer.setVisibility(View.VISIBLE);
			viewHolder.tvLiveLivingTitle.setText(roomBean.title);
			//开始时间
			if (!TextUtils.isEmpty(roomBean.start_time)) {
				//获取到日期和时间
				viewHolder.tvLiveLivingTime.setVisibility(View.VISIBLE);
				// The start time is formatted by DateUtil.format2YMDHM. An empty start_time hides
				// the field, so a recycled row shows no earlier time.
				viewHolder.tvLiveLivingTime.setText(DateUtil.format2YMDHM(roomBean.start_time));
			} else {
				viewHolder.tvLiveLivingTime.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(roomBean.pic_url)) {
				Picasso.get().load(PictureUtil.formatQiniuPath(roomBean.pic_url, 200))
						.error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon).into(viewHolder.ivLiveLivingPicture);
			} else {
				viewHolder.ivLiveLivingPicture.setImageResource(R.drawable.common_default_picture_icon);
			}
		} else {
			viewHolder.llLiveLivingContainer.setVisibility(View.GONE);
			viewHolder.llVideoContainer.setVisibility(View.VISIBLE);
			viewHolder.tvVideoTitle.setText(roomBean.title);
			// Watch count, comment count and the replay icon are set only when record exists;
			// play_back "1" shows the replay icon and any other value hides it.
			if (roomBean.record != null) {
				viewHolder.tvVideoWatchCount.setText(formatCount(roomBean.record.show_play_count));
				viewHolder.tvVideoCommentCount.setText(formatCount(roomBean.record.comment_count));
				if (TextUtils.equals(roomBean.record.play_back, "1")) {
					viewHolder.ivReplayIcon.setVisibility(View.VISIBLE);
				} else {
					viewHolder.ivReplayIcon.setVisibility(View.GONE);
				}
			}
			if (!TextUtils.isEmpty(roomBean.pic_url)) {
				Picasso.get().load(PictureUtil.formatQiniuPath(roomBean.pic_url, 200))
						.error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon).into(viewHolder.ivVideoPicture);
			} else {
				viewHolder.ivVideoPicture.setImageResource(R.drawable.common_default_picture_icon);
			}
		}
		// Set on the root container rather than on itemView; roomBean and dataPosition are those
		// of the current bind.
		viewHolder.llRootContainer.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				if (onItemClickListener != null) {
					onItemClickListener.onRecyclerViewClick(roomBean, dataPosition);
				}
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		return null;
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.onItemClickListener = listener;
	}

	/**
	 * Holds the views of both variants, since one inflated layout contains both the live and the
	 * video containers.
	 */
	class ViewHolder extends UltimateRecyclerviewViewHolder {

		LinearLayout llRootContainer;
		LinearLayout llVideoContainer;
		TextView tvVideoTitle;
		TextView tvVideoWatchCount;
		TextView tvVideoCommentCount;
		ImageView ivVideoPicture;

		LinearLayout llLiveLivingContainer;
		ImageView ivLiveLivingPicture;
		TextView tvLiveLivingTitle;
		TextView tvLiveLivingTime;

		ImageView ivReplayIcon;

		public ViewHolder(View itemView) {
			super(itemView);
			llRootContainer = (LinearLayout) itemView.findViewById(R.id.ll_video_group_root_container);
			llVideoContainer = (LinearLayout) itemView.findViewById(R.id.ll_video_group_video_container);
			tvVideoTitle = (TextView) itemView.findViewById(R.id.tv_video_group_video_title);
			tvVideoWatchCount = (TextView) itemView.findViewById(R.id.tv_video_group_video_watch_count);
			tvVideoCommentCount = (TextView) itemView.findViewById(R.id.tv_video_group_video_comment_count);
			ivVideoPicture = (ImageView) itemView.findViewById(R.id.iv_video_group_video_picture);

			llLiveLivingContainer = (LinearLayout) itemView.findViewById(R.id.ll_video_group_live_container);
			ivLiveLivingPicture = (ImageView) itemView.findViewById(R.id.iv_video_group_live_picture);
			tvLiveLivingTitle = (TextView) itemView.findViewById(R.id.tv_video_group_live_title);
			tvLiveLivingTime = (TextView) itemView.findViewById(R.id.tv_video_group_live_time);

			ivReplayIcon = (ImageView) itemView.findViewById(R.id.iv_video_group_video_replay_icon);
		}
	}

	/**
	 * 计算距结束时间的倒计时数值和单位
	 */
	private String[] progressCountDownTime(RoomBean roomBean) {
		// Two entries: result[0] is the rounded-up amount as an integer string and result[1] is
		// its unit. Both stay null when roomBean is null or an exception occurs.
		String[] result = new String[2];
		try {
			double dateResult1 = 0;
			String dateResult2 = "天";
			if (roomBean != null) {
				// Compares now against plan.end_time in days, then narrows to hours and minutes.
				// Example: 0.5 days gives 12 hours, and 720 minutes is not below 59, so the result
				// is 12 小时; 30.2 minutes gives 31 分钟; 23.5 hours falls back to ceil(day), 1 天.
				String currentDate = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
				double day = DateUtil.daysBetween(currentDate, roomBean.plan.end_time);
				if (day < 1) {
					double hour = DateUtil.hoursBetween(currentDate, roomBean.plan.end_time);
					if (hour < 23) {
						// 小时数
						double minute = DateUtil.minutesBetween(currentDate, roomBean.plan.end_time);
						// 分钟
						if (minute < 59) {
							// 不足1分钟的倒计时都显示1
							if (minute < 1) {
								// Anything under a minute, including an end time already past, is
								// shown as 1 分钟.
								dateResult1 = 1;
								dateResult2 = "分钟";
							} else {
								dateResult1 = Math.ceil(minute);
								dateResult2 = "分钟";
							}
						} else {
							dateResult1 = Math.ceil(hour);
							dateResult2 = "小时";
						}
					} else {
						dateResult1 = Math.ceil(day);
						dateResult2 = "天";
					}
				} else {
					dateResult1 = Math.ceil(day);
					dateResult2 = "天";
				}
				result[0] = String.valueOf((int) dateResult1);
				result[1] = String.valueOf(dateResult2);
			}
		} catch (Exception e) {
			// Any failure, such as an unparsable date or a missing plan, is logged and leaves
			// result unfilled.
			LogUtil.logError("", e);
		}
		return result;
	}

	/**
	 * 增加数量显示
	 *
	 * @param originCount
	 * @return
	 */
	private String formatCount(String originCount) {
		// Empty or null input yields "0"; below 10000 the number is shown as it is.
		String finalCount = "0";
		if (!TextUtils.isEmpty(originCount)) {
			// originCount must be a decimal integer within int range, or parseInt throws.
			int count = Integer.parseInt(originCount);
			if (count < 10000) {
				finalCount = String.valueOf(count);
			} else {
				// Example: 123456 / 10000.0 = 12.3456, floored to one decimal as 12.3 and shown as
				// 12.3万. 20000 gives 2.0, whose ".0" is trimmed to 2万. Flooring means 19999 shows
				// 1.9万 and never rounds up.
				double colseCount = count / 10000.0;
				BigDecimal bigDecimal = new BigDecimal(colseCount);
				String bigString = String.valueOf(bigDecimal.setScale(1, BigDecimal.ROUND_FLOOR).doubleValue());
				if (bigString.endsWith(".0")) {
					finalCount = bigString.substring(0, bigString.indexOf(".")) + "万";
				} else {
					finalCount = bigString + "万";
				}
			}
		}

		return finalCount;
	}
}
