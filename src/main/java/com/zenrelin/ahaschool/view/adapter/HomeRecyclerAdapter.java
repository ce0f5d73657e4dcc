/*
 * Binds a list of BusinessBean items to home-screen rows that all use one layout, showing one of
 * four containers for a RoomBean or HomeVideoGroupBean: a not-yet-started preview with a
 * countdown, a live room with a viewer count, a recorded video, or a video group. Each row bound
 * in the countdown state registers its room and two TextViews in countDownSparseArray. A
 * CountDownTimer started in the constructor walks that map every 5 seconds and rewrites the
 * countdown text. Once HomeActivity reports that a room is past its estimated time, the timer
 * marks the room and triggers a full rebind so it redraws as live. clearCountdown empties the map
 * and stops the timer, and nothing restarts them. Clicks on any data row go to the listener set
 * with setOnItemClickListener.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.BusinessBean;
import com.zenrelin.ahaschool.business.bean.HomeVideoGroupBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.listener.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.DateUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.activity.HomeActivity;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首页视频列表数据适配器
 */
public class HomeRecyclerAdapter extends UltimateViewAdapter{

    /**
     * Used to choose between countdown and live state through isInEstimatedTime, as Picasso's
     * context, and by the timer to skip updates once the activity is finishing.
     */
    private HomeActivity homeActivity;
    /**
     * Held by reference, not copied; the item count and binding read it directly, so a caller that
     * changes it must notify the adapter.
     */
    private List<BusinessBean> datas;
    /**
     * Maps a room id to {RoomBean, countdown TextView, unit TextView}. onTick casts the slots by
     * position, so the order used at put must stay the same. It becomes null after clearCountdown,
     * after which binding stops registering rows.
     */
    private SparseArray<Object[]> countDownSparseArray;
    private CountDownTimer countDownTimer;
    private OnRecyclerViewItemClickListener onItemClickListener;

    public HomeRecyclerAdapter(HomeActivity homeActivity, List<BusinessBean> datas){
        this.homeActivity = homeActivity;
        this.datas = datas;
        countDownSparseArray = new SparseArray<>();
        // Runs for 24 hours with a tick every 5 seconds. onFinish does nothing, so countdowns stop
        // updating after a day. CountDownTimer posts its callbacks through a Handler created along
        // with it, so building the adapter on the main thread keeps the setText calls on that
        // thread.
        countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 5 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Collects whether any room has left its countdown window, so notifyDataSetChanged
                // runs at most once per tick rather than once per room.
                boolean isNeedRefresh = false;
                // A null map (after clearCountdown), a null activity or a finishing activity each
                // skip the whole pass.
                if(countDownSparseArray != null && homeActivity != null && !homeActivity.isFinishing()){
                    int count = countDownSparseArray.size();
                    for(int i = 0; i < count; i ++){
                        Object[] objects = countDownSparseArray.valueAt(i);
                        RoomBean roomBean = (RoomBean) objects[0];
                        TextView textView1 = (TextView) objects[1];
                        TextView textView2 = (TextView) objects[2];
                        if(roomBean != null){
                            if(homeActivity.isInEstimatedTime(roomBean)) {
                                // The text is recomputed from the current time and plan.end_time.
                                // progressCountDownTime catches its own exceptions, so a room with
                                // a null plan gets null text in both views, which shows as empty.
                                String[] countdownResult = progressCountDownTime(roomBean);
                                textView1.setText(countdownResult[0]);
                                textView2.setText(countdownResult[1]);
                            } else {
                                // The room's window has ended: live_status becomes "2" and a
                                // rebind follows, where onBindViewHolder picks the live layout
                                // because isInEstimatedTime is now false. The entry stays in the
                                // map, so later ticks visit it again.
                                roomBean.live_status = "2";
                                isNeedRefresh = true;
                            }
                        }
                    }
                }
                if(isNeedRefresh) {
                    // Rebinds every row, not just the changed ones; one call covers every room
                    // flipped in the loop above.
                    notifyDataSetChanged();
                }
            }
            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * 清除倒计时
     */
    public void clearCountdown(){
        if(countDownSparseArray != null){
            // Clearing before nulling drops the held view and bean references. Both null checks
            // make a second call do nothing.
            countDownSparseArray.clear();
            countDownSparseArray = null;
        }
        if(countDownTimer != null){
            // Stops further onTick calls. The timer is created only in the constructor, so
            // countdowns stay frozen for the rest of this adapter's life.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        // Header and footer views get the library's plain holder and no bound data.
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Every row inflates list_home; binding picks which container inside it is visible instead
        // of using separate view types.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home, parent, false));
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data items only.
        return datas.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps binding inside the data range. Example with a custom header and three items:
        // position 0 is the header and fails position > 0. Positions 1 to 3 pass position <= 3 and
        // map to indexes 0 to 2, and position 4 fails. Without a header, positions 0 to 2 pass and
        // map directly.
        if (position < getItemCount() && (customHeaderView != null ? position <= datas.size() : position < datas.size()) && (customHeaderView == null || position > 0)) {
            int index = customHeaderView == null ? position : position - 1;
            ViewHolder viewHolder = (ViewHolder) holder;
            final BusinessBean businessBean = datas.get(index);
            if(businessBean instanceof RoomBean) {
                RoomBean roomBean = (RoomBean) businessBean;
                // Only type "1" takes the preview/live path. TextUtils.equals returns false for a
                // null type, so null and every other value get the recorded-video layout.
                if(TextUtils.equals(roomBean.type, "1")) {// 预告
                    if(homeActivity.isInEstimatedTime(roomBean)) {// 预告中
                        // Each branch sets all four containers because holders are reused; a
                        // container left unset could keep showing an earlier row's content.
                        viewHolder.llLiveNotStartContainer.setVisibility(View.VISIBLE);
                        viewHolder.llVideoContainer.setVisibility(View.GONE);
                        viewHolder.llVideoGroupCountainer.setVisibility(View.GONE);
                        viewHolder.llLiveLivingContainer.setVisibility(View.GONE);
                        viewHolder.tvLiveNotStartTitle.setText(roomBean.title);
                        viewHolder.tvLiveNotStartTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        if(roomBean.plan != null) {
                            // The start-date label is formatted from plan.end_time, the same
                            // instant the countdown measures to. With a null plan, neither the
                            // date nor the countdown is set, and the views keep whatever an
                            // earlier bind wrote.
                            viewHolder.tvLiveNotStartStartDate.setText(DateUtil.formatLiveStartDate(roomBean.plan.end_time));
                            String[] countDownArray = progressCountDownTime(roomBean);
                            viewHolder.tvLiveNotStartCountdown.setText(countDownArray[0]);
                            viewHolder.tvLiveNotStartCountdownUnit.setText(countDownArray[1]);
                            if(countDownSparseArray != null) {
                                // Keyed by room id, so rebinding the same room replaces its entry
                                // instead of adding a second one. The stored TextViews belong to
                                // whichever holder bound last. Entries of other rooms that used
                                // this holder are dropped first. If the holder is recycled for a
                                // row of another type, the timer keeps writing into its hidden views.
                                for(int i = countDownSparseArray.size() - 1; i >= 0; i--) {
                                    if(countDownSparseArray.valueAt(i)[1] == viewHolder.tvLiveNotStartCountdown) {
                                        countDownSparseArray.removeAt(i);
                                    }
                                }
                                countDownSparseArray.put(roomBean.id, new Object[]{roomBean, viewHolder.tvLiveNotStartCountdown, viewHolder.tvLiveNotStartCountdownUnit});
                            }
                        }
                        if (!TextUtils.isEmpty(roomBean.pic_url)) {
                            // Width 1080 is passed here and for the live and group cards, and 350
                            // for the recorded-video thumbnail. Picasso shows the placeholder
                            // while loading and the default icon on failure. An empty URL skips
                            // Picasso and sets the icon directly.
                            Picasso.with(homeActivity).load(PictureUtil.formatQiniuPath(roomBean.pic_url, 1080)).error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon).into(viewHolder.ivLiveNotStartPicture);
                        } else {
                            viewHolder.ivLiveNotStartPicture.setImageResource(R.drawable.common_default_picture_icon);
                        }
                    } else {// 直播中
                        viewHolder.llLiveNotStartContainer.setVisibility(View.GONE);
                        viewHolder.llVideoContainer.setVisibility(View.GONE);
                        viewHolder.llVideoGroupCountainer.setVisibility(View.GONE);
                        viewHolder.llLiveLivingContainer.setVisibility(View.VISIBLE);
                        viewHolder.tvLiveLivingTitle.setText(roomBean.title);
                        viewHolder.tvLiveLivingTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        if(roomBean.stream != null) {
                            // An empty count hides the view. parseInt throws on a non-numeric
                            // count, and nothing here catches it. When stream is null the
                            // watch-count view keeps its previous state.
                            if(TextUtils.isEmpty(roomBean.stream.show_play_count) || Integer.parseInt(roomBean.stream.show_play_count) <= 0) {
                                viewHolder.tvLiveLivingWatchCount.setVisibility(View.GONE);
                            } else {
                                // formatCount shows large counts in 万 units, for example "23456"
                                // becomes "2.4万".
                                viewHolder.tvLiveLivingWatchCount.setText(formatCount(roomBean.stream.show_play_count));
                                viewHolder.tvLiveLivingWatchCount.setVisibility(View.VISIBLE);
                            }
                        }
                        if (!TextUtils.isEmpty(roomBean.pic_url)) {
                            Picasso.with(homeActivity).load(PictureUtil.formatQiniuPath(roomBean.pic_url, 1080)).error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon).into(viewHolder.ivLiveLivingPicture);
                        } else {
                            viewHolder.ivLiveLivingPicture.setImageResource(R.drawable.common_default_picture_icon);
                        }
                    }
                } else {// 回播
                    viewHolder.llLiveNotStartContainer.setVisibility(View.GONE);
                    viewHolder.llLiveLivingContainer.setVisibility(View.GONE);
                    viewHolder.llVideoGroupCountainer.setVisibility(View.GONE);
                    viewHolder.llVideoContainer.setVisibility(View.VISIBLE);
                    viewHolder.tvVideoTitle.setText(roomBean.title);
                    // With a null record, the counts and the replay icon keep their previous
                    // state.
                    if(roomBean.record != null) {
                        viewHolder.tvVideoWatchCount.setText(formatCount(roomBean.record.show_play_count));
                        viewHolder.tvVideoCommentCount.setText(formatCount(roomBean.record.comment_count));
                        // The replay icon shows only when play_back is exactly "1".
                        if(TextUtils.equals(roomBean.record.play_back, "1")){
                            viewHolder.ivReplayIcon.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.ivReplayIcon.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(roomBean.pic_url)) {
                        Picasso.with(homeActivity).load(PictureUtil.formatQiniuPath(roomBean.pic_url, 350)).error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon).into(viewHolder.ivVideoPicture);
                    } else {
                        viewHolder.ivVideoPicture.setImageResource(R.drawable.common_default_picture_icon);
                    }
                }
            } else if (businessBean instanceof HomeVideoGroupBean) {
                viewHolder.llLiveNotStartContainer.setVisibility(View.GONE);
                viewHolder.llLiveLivingContainer.setVisibility(View.GONE);
                viewHolder.llVideoGroupCountainer.setVisibility(View.VISIBLE);
                viewHolder.llVideoContainer.setVisibility(View.GONE);
                HomeVideoGroupBean homeVideoGroupBean = (HomeVideoGroupBean) businessBean;
                if (!TextUtils.isEmpty(homeVideoGroupBean.pic_url)) {
                    Picasso.with(homeActivity).load(PictureUtil.formatQiniuPath(homeVideoGroupBean.pic_url, 1080)).error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon).into(viewHolder.ivVideoGroupPicture);
                } else {
                    viewHolder.ivVideoGroupPicture.setImageResource(R.drawable.common_default_picture_icon);
                }
                viewHolder.tvVideoGroupTitle.setText(homeVideoGroupBean.group_title);
                viewHolder.tvVideoGroupTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // For example, a video_count of 12 shows "12集".
                viewHolder.tvVideoGroupCount.setText(homeVideoGroupBean.video_count + "集");
            }
            //给item设置点击事件
            viewHolder.llRootContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(businessBean);
                    }
                }
            });
        }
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

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置倒计时时间和单位
     */
    private String[] progressCountDownTime(RoomBean roomBean) {
        // Both slots stay null if roomBean is null or an exception is caught, and callers pass
        // them straight to setText.
        String[] result = new String[2];
        String dateResult1,dateResult2;
        try {
            if (roomBean != null) {
                String currentDate = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
                // Picks the unit by thresholds on DateUtil's fractional differences between now
                // and end_time. Under 1 minute shows "1" 分钟, and under 59 minutes shows the
                // minutes rounded up. Otherwise under 23 hours shows the hours rounded up, and
                // anything else shows the days rounded up.
                double day = DateUtil.daysBetween(currentDate, roomBean.plan.end_time);
                // Example: if the helpers return 0.4 days, 9.6 hours and 576 minutes, the minutes
                // fail < 59 and the hours pass < 23, so the result is "10" and "小时".
                if(day < 1) {
                    double hour = DateUtil.hoursBetween(currentDate, roomBean.plan.end_time);
                    // Between 23 and 24 hours the day value is still under 1. For example, 0.98
                    // days rounds up to "1" 天.
                    if(hour < 23){
                        double minute = DateUtil.minutesBetween(currentDate, roomBean.plan.end_time);
                        // Values from 59 up to 60 minutes fall through to hours. For example, 59.5
                        // minutes is about 0.99 hours, which is shown as "1" 小时.
                        if(minute < 59){
                            if(minute < 1){
                                dateResult1 = "1";
                                dateResult2 = "分钟";
                            } else {
                                dateResult1 = String.valueOf((int)Math.ceil(minute));
                                dateResult2 = "分钟";
                            }
                        } else {
                            dateResult1 = String.valueOf((int)Math.ceil(hour));
                            dateResult2 = "小时";
                        }
                    } else {
                        dateResult1 = String.valueOf((int)Math.ceil(day));
                        dateResult2 = "天";
                    }
                } else {
                    dateResult1 = String.valueOf((int)Math.ceil(day));
                    dateResult2 = "天";
                }
                result[0] = String.valueOf(dateResult1);
                result[1] = String.valueOf(dateResult2);
            }
        } catch (Exception e) {
            LogUtil.logError("", e);
        }
        return result;
    }

    /**
     * 格式化播放次数
     */
    private String formatCount(String count){
        // A null or empty count shows "0". A non-numeric string makes parseInt throw
        // NumberFormatException, which is not caught here.
        if(TextUtils.isEmpty(count)) {
            return "0";
        } else {
            int intCount = Integer.parseInt(count);
            // Counts up to 9998 are shown as they are. From 9999 up, the count is shown in 万
            // rounded up to one decimal: 9999 gives 0.9999, which becomes 1.0 and shows "1万", and
            // 12345 gives "1.3万".
            if(intCount < 9999){
                return String.valueOf(intCount);
            } else {
                // ROUND_CEILING always rounds up, so 15001 becomes 1.5001 and shows 1.6万 rather
                // than 1.5万.
                BigDecimal bigDecimal = new BigDecimal(intCount/10000.0);
                String result = String.valueOf(bigDecimal.setScale(1, BigDecimal.ROUND_CEILING).doubleValue());
                // Drops a trailing ".0", so 20000 shows "2万" instead of "2.0万".
                if(result.endsWith(".0")){
                    return result.substring(0,result.indexOf(".")) + "万";
                } else {
                    return result + "万";
                }
            }
        }
    }

    /**
     * Looks up every row view once, when the holder is created, so binding reuses the references.
     * Each cast must match the view's type in list_home, or creating the holder throws
     * ClassCastException.
     */
    class ViewHolder extends UltimateRecyclerviewViewHolder {

        LinearLayout llRootContainer;
        RelativeLayout llLiveNotStartContainer;//预告容器
        LinearLayout llVideoContainer;//视频容器
        LinearLayout llVideoGroupCountainer;//视频合集容器
        TextView tvLiveNotStartTitle;//预告标题:
        TextView tvLiveNotStartStartDate;//预告开始时间
        ImageView ivLiveNotStartPicture;//预告图片
        TextView tvVideoTitle;//视频标题
        TextView tvVideoWatchCount;//视频观看次数
        TextView tvVideoCommentCount;//视频评论次数
        ImageView ivVideoPicture;//视频图片
        TextView tvLiveNotStartCountdown;//预告倒计时
        TextView tvLiveNotStartCountdownUnit;//预告倒计时单位
        RelativeLayout llLiveLivingContainer;//直播容器
        ImageView ivLiveLivingPicture;//直播图片
        TextView tvLiveLivingTitle;//直播标题
        TextView tvLiveLivingWatchCount;//直播播放的数量
        ImageView ivReplayIcon;//回播标识
        TextView tvVideoGroupTitle;//视频合集标题
        TextView tvVideoGroupCount;//视频合集的视频数量
        ImageView ivVideoGroupPicture;//视频合集图片

        public ViewHolder(View itemView) {
            super(itemView);
            llRootContainer = (LinearLayout) itemView.findViewById(R.id.ll_home_root_container);
            llLiveNotStartContainer = (RelativeLayout) itemView.findViewById(R.id.rl_home_live_not_start_container);
            llVideoContainer = (LinearLayout) itemView.findViewById(R.id.ll_home_video_container);
            tvLiveNotStartTitle = (TextView) itemView.findViewById(R.id.tv_home_live_not_start_title);
            tvLiveNotStartStartDate = (TextView) itemView.findViewById(R.id.tv_home_live_not_start_start_date);
            tvVideoTitle = (TextView) itemView.findViewById(R.id.tv_home_video_title);
            tvVideoWatchCount = (TextView) itemView.findViewById(R.id.tv_home_video_watch_count);
            tvVideoCommentCount = (TextView) itemView.findViewById(R.id.tv_home_video_comment_count);
            ivLiveNotStartPicture = (ImageView) itemView.findViewById(R.id.iv_home_live_not_start_picture);
            ivVideoPicture = (ImageView) itemView.findViewById(R.id.iv_home_video_picture);
            tvLiveNotStartCountdown = (TextView) itemView.findViewById(R.id.tv_home_live_not_start_countdown);
            llLiveLivingContainer = (RelativeLayout) itemView.findViewById(R.id.rl_home_live_living_container);
            ivLiveLivingPicture = (ImageView) itemView.findViewById(R.id.iv_home_live_living_picture);
            tvLiveLivingTitle = (TextView) itemView.findViewById(R.id.tv_home_live_living_title);
            tvLiveLivingWatchCount = (TextView) itemView.findViewById(R.id.tv_home_live_living_watch_count);
            tvLiveNotStartCountdownUnit = (TextView) itemView.findViewById(R.id.tv_home_live_not_start_countdown_unit);
            ivReplayIcon = (ImageView) itemView.findViewById(R.id.iv_home_video_replay_icon);
            llVideoGroupCountainer = (LinearLayout) itemView.findViewById(R.id.ll_home_video_group_container);
            tvVideoGroupTitle = (TextView) itemView.findViewById(R.id.tv_home_video_group_title);
            tvVideoGroupCount = (TextView) itemView.findViewById(R.id.tv_home_video_group_count);
            ivVideoGroupPicture = (ImageView) itemView.findViewById(R.id.iv_home_video_group_picture);
        }
    }
}
