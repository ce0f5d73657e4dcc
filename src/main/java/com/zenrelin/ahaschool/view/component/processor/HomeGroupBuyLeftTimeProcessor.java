/*
 * Shows a group-buy countdown on the home screen from a count of seconds. setData stores the
 * seconds, and bindData first renders the text and then starts a one-second CountDownTimer that
 * lowers the count and re-renders it. When the count is not positive, or the timer finishes, the
 * container is hidden. On finish, a HomeActivity host is also asked for fresh group-buy info.
 * release cancels any running timer and hides the container, and isCountdownShowing reports the
 * container's visibility.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.AhaschoolHost;
import com.zenrelin.ahaschool.db.SharedPreferenceManager;
import com.zenrelin.ahaschool.util.DateUtil;
import com.zenrelin.ahaschool.view.activity.HomeActivity;

public class HomeGroupBuyLeftTimeProcessor extends BaseViewProcessor<Long> {

    private LinearLayout llGroupBuyLeftTimeContainer;
    private TextView tvGroupBuyLeftTimeText;
    private long groupBuyLeftTimeSecond;
    /**
     * Created only when a positive countdown starts, and cleared by release.
     */
    private CountDownTimer groupBuyLeftCountdownTimer;

    public HomeGroupBuyLeftTimeProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        llGroupBuyLeftTimeContainer = (LinearLayout) contentView.findViewById(R.id.ll_home_group_buy_left_time_container);
        tvGroupBuyLeftTimeText = (TextView) contentView.findViewById(R.id.tv_home_group_buy_left_time_text);
    }

    @Override
    protected boolean isDataEmpty() {
        // Zero or negative seconds count as empty as well as null.
        return data == null || data <= 0;
    }

    @Override
    protected void setData(Long data) {
        this.data = data;
        // A null value becomes 0, so formatLeftTime hides the container instead of showing a zero
        // countdown.
        this.groupBuyLeftTimeSecond = this.data == null ? 0 : this.data;
    }

    @Override
    protected void bindData() {
        // The text is rendered before the timer starts, so the first value appears without waiting
        // for a tick.
        formatLeftTime();
        startLeftCountdownTimer();
    }

    public void release() {
        if (groupBuyLeftCountdownTimer != null) {
            groupBuyLeftCountdownTimer.cancel();
            groupBuyLeftCountdownTimer = null;
        }
        if (llGroupBuyLeftTimeContainer != null) {
            llGroupBuyLeftTimeContainer.setVisibility(View.GONE);
        }
    }

    public boolean isCountdownShowing() {
        return llGroupBuyLeftTimeContainer != null && llGroupBuyLeftTimeContainer.getVisibility() == View.VISIBLE;
    }

    private void startLeftCountdownTimer() {
        if (groupBuyLeftTimeSecond > 0) {
            // Records in shared preferences that a positive countdown was started.
            SharedPreferenceManager.putBoolean(ahaschoolHost.context, "homeGroupBuyLeftTimeFlag", true);
            // Seconds are turned into milliseconds for the timer, for example 90 seconds becomes
            // 90000 ms, ticking every 1000 ms.
            groupBuyLeftCountdownTimer = new CountDownTimer(groupBuyLeftTimeSecond * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The displayed value comes from this field's own decrement, not from
                    // millisUntilFinished.
                    groupBuyLeftTimeSecond = groupBuyLeftTimeSecond - 1;
                    formatLeftTime();
                }

                @Override
                public void onFinish() {
                    llGroupBuyLeftTimeContainer.setVisibility(View.GONE);
                    // The refresh is requested only when the host activity is a HomeActivity; any
                    // other host just ends up with the hidden container.
                    if (ahaschoolHost.activity instanceof HomeActivity) {
                        ((HomeActivity) ahaschoolHost.activity).getLatestGroupBuyInfo();
                    }
                }
            };
            groupBuyLeftCountdownTimer.start();
        }
    }

    private void formatLeftTime() {
        if (groupBuyLeftTimeSecond <= 0) {
            llGroupBuyLeftTimeContainer.setVisibility(View.GONE);
        } else {
            llGroupBuyLeftTimeContainer.setVisibility(View.VISIBLE);
            tvGroupBuyLeftTimeText.setText(ahaschoolHost.context.getString(R.string.home_group_buy_left_time_tips, DateUtil.formatGroupBuyLeftTime(groupBuyLeftTimeSecond)));
        }
    }
}
