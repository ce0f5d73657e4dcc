/*
 * Binds the home course list, where each row shows one of three cards chosen by the data item. A
 * room of type "1" shows a not-started card with a countdown while the fragment says it is within
 * its estimated time, and a live card otherwise. A video group shows its own card. Countdown text
 * views are registered in a sparse array keyed by room id. A CountDownTimer refreshes them every 5
 * seconds for up to 24 hours, marks rooms whose time has passed, and triggers a full rebind.
 * clearCountdown stops the timer and drops the registry, after which binding no longer registers
 * countdowns.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.os.CountDownTimer;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.BusinessBean;
import com.zenrelin.ahaschool.business.bean.HomeVideoGroupBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.util.ViewSizeUtil;
import com.zenrelin.ahaschool.view.fragment.HomeCourseFragment;

import java.math.BigDecimal;
import java.util.List;

public class HomeCourseRecyclerAdapter extends UltimateViewAdapter {
    private HomeCourseFragment homeCourseFragment;
    private List<BusinessBean> datas;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    /**
     * Started in the constructor and stopped only by clearCountdown.
     */
    private CountDownTimer countDownTimer;
    private int pictureSize;
    /**
     * Maps room id to {RoomBean, countdown TextView, unit TextView}; null after clearCountdown.
     */
    private SparseArray<Object[]> countDownSparseArray;

    public HomeCourseRecyclerAdapter(HomeCourseFragment homeCourseFragment, List<BusinessBean> datas) {
        this.homeCourseFragment = homeCourseFragment;
        this.datas = datas;
        pictureSize = App.getInstance().screenWidth;
        if (pictureSize > 1080) {
            pictureSize = 1080;
        }
        countDownSparseArray = new SparseArray<>();
        // Runs for 24 hours with a tick every 5 seconds, so the displayed countdown can lag the
        // real time by up to 5 seconds.
        countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 5000) {
            // Set during a tick when any registered room leaves its estimated time, so the list is
            // rebound at most once per tick.
            boolean needRefresh;

            public void onFinish() {

            }

            @Override
            public void onTick(long millisUntilFinished) {
                needRefresh = false;
                if (countDownSparseArray != null && homeCourseFragment != null) {
                    int countDownCount = countDownSparseArray.size();
                    for (int i = 0; i < countDownCount; i++) {
                        Object[] countDownData = countDownSparseArray.valueAt(i);
                        RoomBean roomBean = (RoomBean) countDownData[0];
                        TextView tvCountdown = (TextView) countDownData[1];
                        TextView tvCountdownUnit = (TextView) countDownData[2];
                        if (roomBean != null) {
                            // While the room is still in its estimated time only the two
                            // registered text views are updated, with no rebind. Otherwise
                            // live_status is set to "2" and a rebind is requested so the card can
                            // switch.
                            if (homeCourseFragment.isInEstimatedTime(roomBean)) {
                                String[] countDownStr = progressCountDownTime(roomBean);
                                tvCountdown.setText(countDownStr[0]);
                                tvCountdownUnit.setText(countDownStr[1]);
                            } else {
                                roomBean.live_status = "2";
                                needRefresh = true;
                            }
                        }
                    }
                }
                if (needRefresh) {
                    notifyDataSetChanged();//当倒计时结束的时候自动隐藏掉
                }
            }
        }.start();
    }

    /**
     * Call when the list is torn down. It cancels the timer and nulls both fields, which stops
     * onTick, removeCountdownFor and the registration in onBindViewHolder.
     */
    public void clearCountdown() {
        if (countDownSparseArray != null) {
            countDownSparseArray.clear();
            countDownSparseArray = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getAdapterItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int p) {
        // Out-of-range and header positions return without binding. With a custom header, data
        // rows start at position 1.
        if (p >= getItemCount()) {
            return;
        }
        if (customHeaderView != null) {
            if (p > datas.size()) {
                return;
            }
        } else {
            if (p >= datas.size()) {
                return;
            }
        }
        if (p <= 0 && customHeaderView != null) {
            return;
        }
        // With a header present, adapter position 3 maps to datas index 2. The value is final so
        // the click listener can capture it.
        final Integer realPosition = p - (customHeaderView == null ? 0 : 1);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder may be recycled from another room, so any countdown still registered for its
        // text view is removed first. Without this, the timer would keep writing the old room's
        // countdown into this row.
        removeCountdownFor(viewHolder.tvLiveNotStartCountdown);
        BusinessBean businessBean = datas.get(realPosition);
        if (businessBean instanceof RoomBean) {
            RoomBean roomBean = (RoomBean) businessBean;
            if (TextUtils.equals(roomBean.type, "1")) {
                if (homeCourseFragment.isInEstimatedTime(roomBean)) {//预约课程
                    viewHolder.cvLiveNotStartContainer.setVisibility(View.VISIBLE);
                    viewHolder.cvVideoGroupContainer.setVisibility(View.GONE);
                    viewHolder.cvLiveLivingContainer.setVisibility(View.GONE);
                    viewHolder.tvLiveNotStartTitle.setText(roomBean.title);
                    if (roomBean.plan != null) {
                        // The text is built from plan.end_time, the same time the countdown is
                        // measured to.
                        viewHolder.tvLiveNotStartStartDate.setText(DateUtil.format2YMDHM(roomBean.plan.end_time));
                        String[] countDownStr = progressCountDownTime(roomBean);
                        viewHolder.tvLiveNotStartCountdown.setText(countDownStr[0]);
                        viewHolder.tvLiveNotStartCountdownUnit.setText(countDownStr[1]);
                        if (countDownSparseArray != null) {
                            // Registration replaces any earlier entry for the same room id.
                            // roomBean.id must parse as an int, or parseInt throws.
                            countDownSparseArray.put(Integer.parseInt(roomBean.id), new Object[]{roomBean, viewHolder.tvLiveNotStartCountdown, viewHolder.tvLiveNotStartCountdownUnit});
                        }
                    }
                    ViewSizeUtil.geometricSize(viewHolder.ivLiveNotStartPicture, 1);
                    if (!TextUtils.isEmpty(roomBean.pic_url)) {
                        PictureUtil.loadNetPictureToImageView(viewHolder.ivLiveNotStartPicture, roomBean.pic_url, pictureSize);
                    } else {
                        viewHolder.ivLiveNotStartPicture.setImageResource(R.drawable.common_default_picture_icon);
                    }
                } else {//直播间
                    viewHolder.cvLiveNotStartContainer.setVisibility(View.GONE);
                    viewHolder.cvVideoGroupContainer.setVisibility(View.GONE);
                    viewHolder.cvLiveLivingContainer.setVisibility(View.VISIBLE);
                    viewHolder.tvLiveLivingTitle.setText(roomBean.title);
                    if (roomBean.stream != null) {
                        // The watch count is hidden when it is empty or not above zero. Otherwise
                        // formatCount shortens large numbers.
                        if (TextUtils.isEmpty(roomBean.stream.show_play_count) || Integer.parseInt(roomBean.stream.show_play_count) <= 0) {
                            viewHolder.tvLiveLivingWatchCount.setVisibility(View.GONE);
                        } else {
                            viewHolder.tvLiveLivingWatchCount.setText(formatCount(roomBean.stream.show_play_count));
                            viewHolder.tvLiveLivingWatchCount.setVisibility(View.VISIBLE);
                        }
                    }
                    ViewSizeUtil.geometricSize(viewHolder.ivLiveLivingPicture, 1);
                    if (!TextUtils.isEmpty(roomBean.pic_url)) {
                        PictureUtil.loadNetPictureToImageView(viewHolder.ivLiveLivingPicture, roomBean.pic_url, pictureSize);
                    } else {
                        viewHolder.ivLiveLivingPicture.setImageResource(R.drawable.common_default_picture_icon);
                    }
                }
            } else {
                // Rooms of any type other than "1" hide all three cards, leaving the row empty.
                viewHolder.cvLiveNotStartContainer.setVisibility(View.GONE);
                viewHolder.cvLiveLivingContainer.setVisibility(View.GONE);
                viewHolder.cvVideoGroupContainer.setVisibility(View.GONE);
            }
        } else if (businessBean instanceof HomeVideoGroupBean) {
            viewHolder.cvLiveNotStartContainer.setVisibility(View.GONE);
            viewHolder.cvLiveLivingContainer.setVisibility(View.GONE);
            viewHolder.cvVideoGroupContainer.setVisibility(View.VISIBLE);
            HomeVideoGroupBean homeVideoGroupBean = (HomeVideoGroupBean) businessBean;
            ViewSizeUtil.geometricSize(viewHolder.ivVideoGroupPicture, 1);
            if (!TextUtils.isEmpty(homeVideoGroupBean.pic_url)) {
                PictureUtil.loadNetPictureToImageView(viewHolder.ivVideoGroupPicture, homeVideoGroupBean.pic_url, pictureSize);
            } else {
                viewHolder.ivVideoGroupPicture.setImageResource(R.drawable.common_default_picture_icon);
            }
            viewHolder.tvVideoGroupTitle.setText(homeVideoGroupBean.group_title);
            viewHolder.tvVideoGroupCount.setText(App.getInstance().getString(R.string.course_unit, homeVideoGroupBean.course_num));
            if (!TextUtils.isEmpty(homeVideoGroupBean.first_time)) {
                viewHolder.llFirstTimeContainer.setVisibility(View.VISIBLE);
                String displayStartTime = DateUtil.format2YMDHM(homeVideoGroupBean.first_time);
                // A formatted time containing "00:00" is shown as its date part only, the text
                // before the first space.
                if (displayStartTime.contains("00:00")) {
                    viewHolder.tvVideoGroupFirstTime.setText(displayStartTime.split(" ")[0]);
                } else {
                    viewHolder.tvVideoGroupFirstTime.setText(displayStartTime);
                }
            } else {
                viewHolder.llFirstTimeContainer.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(homeVideoGroupBean.age_label)) {
                viewHolder.tvVideoGroupAgeLabel.setVisibility(View.GONE);
            } else {
                viewHolder.tvVideoGroupAgeLabel.setVisibility(View.VISIBLE);
                viewHolder.tvVideoGroupAgeLabel.setText(homeVideoGroupBean.age_label);
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClickListener != null) {
                    // The click reports the data index, not the adapter position, and passes null
                    // for the view.
                    onRecyclerViewItemClickListener.onRecyclerViewClick(null, realPosition);
                }
            }
        });
    }

    /**
     * Returns {number, unit} for the time left until plan.end_time, rounded up. Under one day and
     * under 23 hours it uses minutes, unless there are 59 or more, in which case it uses hours:
     * 30.2 minutes gives "31" minutes and 5.5 hours gives "6" hours. With 23 hours or more it uses
     * ceil(days), so 0.98 days gives "1" day. Anything under a minute shows "1" minute. On a null
     * room or any exception both entries stay null.
     */
    private String[] progressCountDownTime(RoomBean roomBean) {
        String[] countDownTime = new String[2];
        try {
            if (roomBean != null) {
                String currentTime = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
                String countDown;
                String countDownUnit;
                double days = DateUtil.daysBetween(currentTime, roomBean.plan.end_time);
                if (days < 1) {
                    double hours = DateUtil.hoursBetween(currentTime, roomBean.plan.end_time);
                    if (hours < 23) {
                        double minutes = DateUtil.minutesBetween(currentTime, roomBean.plan.end_time);
                        if (minutes < 59) {
                            if (minutes < 1) {
                                countDown = "1";
                                countDownUnit = App.getInstance().getString(R.string.minute_unit);
                            } else {
                                countDown = String.valueOf((int) Math.ceil(minutes));
                                countDownUnit = App.getInstance().getString(R.string.minute_unit);
                            }
                        } else {
                            countDown = String.valueOf((int) Math.ceil(hours));
                            countDownUnit = App.getInstance().getString(R.string.hour_unit);
                        }
                    } else {
                        countDown = String.valueOf((int) Math.ceil(days));
                        countDownUnit = App.getInstance().getString(R.string.day_unit);
                    }
                } else {
                    countDown = String.valueOf((int) Math.ceil(days));
                    countDownUnit = App.getInstance().getString(R.string.day_unit);
                }
                countDownTime[0] = String.valueOf(countDown);
                countDownTime[1] = String.valueOf(countDownUnit);
            }
        } catch (Exception e) {
            LogUtil.logError("", e);
        }
        return countDownTime;
    }

    /**
     * Counts below 9999 are returned as plain digits. From 9999 up, the count is divided by 10000
     * and rounded up to one decimal, then placed into the count-unit string. For example, 12345
     * becomes 1.2345, then "1.3". 20000 becomes "2.0", and the ".0" is then cut to "2". 9999
     * itself becomes 1.0, shown as "1".
     */
    private String formatCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return "0";
        } else {
            int countInt = Integer.parseInt(count);
            if (countInt < (9999)) {
                return String.valueOf(countInt);
            } else {
                String displayCount = String.valueOf(new BigDecimal((countInt) / 10000d).setScale(1, BigDecimal.ROUND_CEILING).doubleValue());
                if (displayCount.endsWith(".0")) {
                    return App.getInstance().getString(R.string.watch_people_count_unit, displayCount.substring(0, displayCount.indexOf(".")));
                }
                return App.getInstance().getString(R.string.watch_people_count_unit, displayCount);
            }
        }
    }

    private void removeCountdownFor(TextView tvCountdown) {
        if (countDownSparseArray == null) {
            return;
        }
        // Iterates from the end so removeAt does not shift entries that are still to be checked.
        // Every entry pointing at this text view is removed, not only the first.
        for (int i = countDownSparseArray.size() - 1; i >= 0; i--) {
            if (countDownSparseArray.valueAt(i)[1] == tvCountdown) {
                countDownSparseArray.removeAt(i);
            }
        }
    }

    @Override
    public long generateHeaderId(int position) {
        // A constant -1 id is returned for every position.
        return -1;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder arg0, int arg1) {

    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {

        CardView cvLiveNotStartContainer;
        TextView tvLiveNotStartCountdown;
        TextView tvLiveNotStartTitle;
        TextView tvLiveNotStartStartDate;
        ImageView ivLiveNotStartPicture;

        CardView cvLiveLivingContainer;
        TextView tvLiveLivingTitle;
        TextView tvLiveLivingWatchCount;
        ImageView ivLiveLivingPicture;

        TextView tvLiveNotStartCountdownUnit;

        CardView cvVideoGroupContainer;
        TextView tvVideoGroupTitle;
        TextView tvVideoGroupCount;
        ImageView ivVideoGroupPicture;
        TextView tvVideoGroupFirstTime;
        TextView tvVideoGroupAgeLabel;
        LinearLayout llFirstTimeContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            cvLiveNotStartContainer = itemView.findViewById(R.id.cv_home_live_not_start_container);
            tvLiveNotStartTitle = itemView.findViewById(R.id.tv_home_live_not_start_title);
            tvLiveNotStartStartDate = itemView.findViewById(R.id.tv_home_live_not_start_start_date);
            ivLiveNotStartPicture = itemView.findViewById(R.id.iv_home_live_not_start_picture);
            tvLiveNotStartCountdown = itemView.findViewById(R.id.tv_home_live_not_start_countdown);
            cvLiveLivingContainer = itemView.findViewById(R.id.cv_home_live_living_container);
            ivLiveLivingPicture = itemView.findViewById(R.id.iv_home_live_living_picture);
            tvLiveLivingTitle = itemView.findViewById(R.id.tv_home_live_living_title);
            tvLiveLivingWatchCount = itemView.findViewById(R.id.tv_home_live_living_watch_count);
            tvLiveNotStartCountdownUnit = itemView.findViewById(R.id.tv_home_live_not_start_countdown_unit);
            cvVideoGroupContainer = itemView.findViewById(R.id.cv_home_video_group_container);
            tvVideoGroupTitle = itemView.findViewById(R.id.tv_home_video_group_title);
            tvVideoGroupCount = itemView.findViewById(R.id.tv_home_video_group_count);
            ivVideoGroupPicture = itemView.findViewById(R.id.iv_home_video_group_picture);
            tvVideoGroupFirstTime = itemView.findViewById(R.id.tv_home_video_group_first_time);
            tvVideoGroupAgeLabel = itemView.findViewById(R.id.tv_home_video_group_age_label);
            llFirstTimeContainer = itemView.findViewById(R.id.ll_home_video_group_first_time_container);
        }
    }

}
