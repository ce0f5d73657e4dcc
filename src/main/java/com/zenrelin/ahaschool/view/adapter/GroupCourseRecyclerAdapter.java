/*
 * Lists a user's group buys in an UltimateRecyclerView and keeps their countdowns live. The
 * constructor starts a single-thread scheduled executor whose task fires every second and switches
 * to the UI thread. It decrements left_seconds for each ongoing entry (status 2), sets the entry
 * to status 4 when it reaches zero and asks for that row to be rebound. onBindViewHolder turns
 * status, counts and remaining seconds into text and visibility. The countdown changes the beans
 * in the shared list directly, and the owner stops it with cancelTimer.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.UserGroupBuysBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GroupCourseRecyclerAdapter extends UltimateViewAdapter<GroupCourseRecyclerAdapter.GroupViewHolder> {

    /**
     * Used for item rows and also wraps header and footer views; its id lookups run against
     * whatever view it is given.
     */
    class GroupViewHolder extends UltimateRecyclerviewViewHolder {
        ImageView imageCourse;
        TextView tvCourseName, tvCourseNum, tvGroupPrice, tvCourseLack, tvCourseState, tvCourseSurplus;

        GroupViewHolder(View itemView) {
            super(itemView);
            imageCourse = itemView.findViewById(R.id.iv_course);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvGroupPrice = itemView.findViewById(R.id.tv_group_price);
            tvCourseNum = itemView.findViewById(R.id.tv_group_num);
            tvCourseLack = itemView.findViewById(R.id.tv_group_lack_num);
            tvCourseState = itemView.findViewById(R.id.tv_group_state);
            tvCourseSurplus = itemView.findViewById(R.id.tv_group_going_surplus);
        }
    }

    private List<UserGroupBuysBean> dataSet;
    private Activity activity;
    private OnRecyclerViewItemClickListener<UserGroupBuysBean> listener;


    /**
     * Created by startTime from the constructor, so ticking begins as soon as the adapter exists.
     * cancelTimer sets it to null after a normal shutdown.
     */
    private ScheduledExecutorService service;
    /**
     * Serves as both the tick period and the longest wait for the executor to terminate.
     */
    private long delayTime = 1000;

    public GroupCourseRecyclerAdapter(Activity activity, List<UserGroupBuysBean> dataSet, OnRecyclerViewItemClickListener<UserGroupBuysBean> listener) {
        this.activity = activity;
        this.dataSet = dataSet;
        this.listener = listener;
        startTime();
    }

    @Override
    public GroupViewHolder newFooterHolder(View view) {
        return new GroupViewHolder(view);
    }

    @Override
    public GroupViewHolder newHeaderHolder(View view) {
        return new GroupViewHolder(view);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so this call does not apply the layout params declared on the
        // item layout's root.
        View v = View.inflate(activity, R.layout.recycler_item_group_buy_manage, null);
        GroupViewHolder vh = new GroupViewHolder(v);
        return vh;
    }

    // Counts down the remaining seconds of ongoing group buys once per second
    private void startTime() {
        service = new ScheduledThreadPoolExecutor(1);
        service.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The tick fires on the executor thread. The list changes and notifyItemChanged
                // run inside runOnUiThread, the same thread that binds rows.
                activity.runOnUiThread(() -> {
                    for (int i = 0; i < dataSet.size(); i++) {
                        // Only status 2 entries with a non-null left_seconds tick. For example,
                        // left_seconds 1 drops to 0, the entry becomes status 4, and the rebind
                        // shows the fail text with the countdown hidden. Entries already at 0 are
                        // neither changed nor rebound.
                        if (dataSet.get(i).accomplish_status != null && dataSet.get(i).accomplish_status == 2
                                && dataSet.get(i).left_seconds != null) {
                            long left_seconds = dataSet.get(i).left_seconds;
                            if (left_seconds > 0) {
                                dataSet.get(i).left_seconds--;
                                if (dataSet.get(i).left_seconds < 1) {
                                    dataSet.get(i).accomplish_status = 4;
                                }
                                notifyItemChanged(i);
                            }
                        }
                    }
                });
            }
        }, 0, delayTime, TimeUnit.MILLISECONDS);
    }

    public void cancelTimer() {
        try {
            if (service != null) {
                service.shutdown();
                // Gives a running tick up to one period to finish, then forces shutdownNow. After
                // either path no further ticks are scheduled.
                if (!service.awaitTermination(delayTime, TimeUnit.MILLISECONDS)) {
                    service.shutdownNow();
                }
                service = null;
            }
        } catch (InterruptedException e) {
            // On interruption the executor is forced down, and the field is left set rather than
            // cleared.
            service.shutdownNow();
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Reads the size directly, so the list must be non-null.
        return dataSet.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        UserGroupBuysBean data = dataSet.get(position);
        if (data == null) {
            return;
        }

        holder.tvCourseName.setText(data.title == null ? "" : data.title);

        if (data.price != null) {
            String s = StringUtil.formatBalance(data.price);
            holder.tvGroupPrice.setText(activity.getString(R.string.group_money, s));
        } else {
            holder.tvGroupPrice.setText("");
        }

        // Shows "0" when group_min_num is null and otherwise formats it through the group_num
        // string.
        holder.tvCourseNum.setText(data.group_min_num == null ? "0" : activity.getString(R.string.group_num, data.group_min_num));

        if (data.accomplish_status != null && data.left_num != null) {
            // The lack count is visible only for ongoing groups still short of members. A status
            // other than 2, 3 or 4 matches no case below and leaves the state text as this holder
            // last showed it.
            holder.tvCourseLack.setVisibility(data.accomplish_status == 2 && data.left_num > 0 ? View.VISIBLE : View.INVISIBLE);
            switch (data.accomplish_status) {
                case 2:
                    holder.tvCourseState.setText(activity.getString(R.string.group_course_going));
                    break;
                case 3:
                    holder.tvCourseState.setText(activity.getString(R.string.group_course_success));
                    break;
                case 4:
                    holder.tvCourseState.setText(activity.getString(R.string.group_course_fail));
                    break;
            }
            // Checks left_seconds for null before unboxing it, so a null value hides the countdown.
            if (data.accomplish_status == 2 && data.left_seconds != null && data.left_seconds > 0) {
                holder.tvCourseSurplus.setVisibility(View.VISIBLE);
                holder.tvCourseSurplus.setText(data.left_seconds == null ? "" : String.valueOf(DateUtil.formatGroupBuyLeftTime(data.left_seconds)));
                // The lack text is set only in this branch. In other states the visibility rule
                // above already hides it.
                holder.tvCourseLack.setText(data.left_num != null ? activity.getString(R.string.group_num_lack, data.left_num) : "");
            } else {
                holder.tvCourseSurplus.setVisibility(View.INVISIBLE);
            }
        }

        PictureUtil.loadNetPictureToImageView(holder.imageCourse, data.pic_url, "3");

        holder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The listener is called without a null check, so the constructor needs a non-null
            // listener. The position is the one captured at this bind, and ongoing rows are
            // rebound every second.
            listener.onRecyclerViewClick(data, position);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is built here; the base adapter gets null.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }
}
