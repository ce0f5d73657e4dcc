/*
 * Shows one group-buy detail: a countdown to the group's end time, a status text and icon, one
 * action button chosen by the status, and a row of member avatar slots. The detail bean and a
 * button listener arrive through the arguments Bundle and are read in initPageArguments. initView
 * binds the views and creates the avatar list and adapter, and initData then fills everything from
 * the bean. The countdown state is leftTimeSecond plus one CountDownTimer, which is cancelled
 * before a new one starts and again when the view is destroyed. Button taps are forwarded to the
 * listener.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.business.bean.GroupBuyDetailBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.view.adapter.GroupBuyApplyUserAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupBuyProgressingFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Bundle keys shared by getInstance, which writes them, and initPageArguments, which reads
     * them back.
     */
    private static final String ARG_GROUP_BUY_DETAIL = "argGroupBuyDetail";
    private static final String ARG_ON_BUTTON_CLICK_LISTENER = "argOnButtonClickListener";
    private GroupBuyDetailBean groupBuyDetailBean;
    private OnButtonClickListener onButtonClickListener;
    private TextView tvLeftTimeHour, tvLeftTimeMinute, tvLeftTimeSecond;
    private View btnInvite, btnGoWatch, btnBuyAgain;
    private CountDownTimer leftCountdownTimer;
    /**
     * Seconds until group_end_time, taken once in initData and decremented by each timer tick.
     */
    private long leftTimeSecond;
    private List<GroupBuyApplyUserAdapter.ItemData> applyUserList;
    private GroupBuyApplyUserAdapter applyUserAdapter;

    /**
     * Both values go into the Bundle with putSerializable, so the listener object itself must be
     * serializable; the Serializable supertype of OnButtonClickListener lets it compile.
     */
    public static GroupBuyProgressingFragment getInstance(GroupBuyDetailBean groupBuyDetailBean, OnButtonClickListener onButtonClickListener) {
        GroupBuyProgressingFragment fragment = new GroupBuyProgressingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_GROUP_BUY_DETAIL, groupBuyDetailBean);
        bundle.putSerializable(ARG_ON_BUTTON_CLICK_LISTENER, onButtonClickListener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        // Null arguments leave both fields null: initData then skips all status handling and shows
        // an empty avatar list, and every button tap does nothing.
        if (arguments != null) {
            groupBuyDetailBean = (GroupBuyDetailBean) arguments.getSerializable(ARG_GROUP_BUY_DETAIL);
            onButtonClickListener = (OnButtonClickListener) arguments.getSerializable(ARG_ON_BUTTON_CLICK_LISTENER);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops onTick from writing into TextViews that belong to the view being
        // torn down.
        releaseLeftCountdownTimer();
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_group_buy_progressing;
    }

    @Override
    protected boolean isSaveInstanceState() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        tvLeftTimeHour = rootView.findViewById(R.id.tv_group_buy_left_time_hour);
        tvLeftTimeMinute = rootView.findViewById(R.id.tv_group_buy_left_time_minute);
        tvLeftTimeSecond = rootView.findViewById(R.id.tv_group_buy_left_time_second);
        btnInvite = rootView.findViewById(R.id.tv_group_buy_detail_button_invite);
        btnGoWatch = rootView.findViewById(R.id.ll_group_buy_detail_button_go_watch);
        btnBuyAgain = rootView.findViewById(R.id.tv_group_buy_detail_button_buy_again);
        btnInvite.setOnClickListener(this);
        btnGoWatch.setOnClickListener(this);
        btnBuyAgain.setOnClickListener(this);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // With no item animator, the full refresh through notifyDataSetChanged in initData redraws
        // the slots without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.text_spacing_more_small)));
        // The adapter keeps this exact list instance, so initData must refill it in place rather
        // than assign a new list, or the adapter would not see the new items.
        applyUserList = new ArrayList<>();
        applyUserAdapter = new GroupBuyApplyUserAdapter(applyUserList);
        recyclerView.setAdapter(applyUserAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // getView is null before the view exists or after it is destroyed, and in that case
        // nothing is filled.
        if (getView() != null) {
            TextView tvGroupBuyProgressingText = getView().findViewById(R.id.tv_group_buy_detail_status_text);
            ImageView ivStatus = getView().findViewById(R.id.iv_group_buy_detail_status);
            //fill data
            if (groupBuyDetailBean != null) {
                // Whole seconds left, truncated by the integer division: an end time 90500 ms
                // ahead gives 90. A past end time gives a negative value, which
                // startLeftCountdownTimer and formatLeftTime treat as finished.
                leftTimeSecond = (DateUtil.date2millis(groupBuyDetailBean.group_end_time) - System.currentTimeMillis()) / 1000;
                // Every button is hidden first so that each case below turns exactly one back on.
                // A status other than "1" to "4" leaves all three hidden and the status text
                // unchanged.
                hideAllStatusButton();
                //status handle
                switch (groupBuyDetailBean.accomplish_status) {
                    case "1":
                    case "2":
                        // From Android N the two-argument fromHtml is called with flags 0, the
                        // legacy mode; older releases only have the one-argument form. left_num is
                        // put into the string resource before the HTML is parsed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvGroupBuyProgressingText.setText(Html.fromHtml(getString(R.string.group_buy_detail_progressing_text, groupBuyDetailBean.left_num), 0));
                        } else {
                            tvGroupBuyProgressingText.setText(Html.fromHtml(getString(R.string.group_buy_detail_progressing_text, groupBuyDetailBean.left_num)));
                        }
                        startLeftCountdownTimer();
                        ivStatus.setVisibility(View.GONE);
                        btnInvite.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        tvGroupBuyProgressingText.setText(R.string.group_buy_detail_success_text);
                        // When isGroupBuy is true the timer shows the default text instead of
                        // counting; otherwise the countdown keeps running.
                        if (groupBuyDetailBean.isGroupBuy()) {
                            resetLeftTime();
                        } else {
                            startLeftCountdownTimer();
                        }
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.drawable.group_buy_detail_success_icon);
                        btnGoWatch.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        tvGroupBuyProgressingText.setText(R.string.group_buy_detail_fail_text);
                        // Any earlier countdown is stopped so that its ticks cannot overwrite the
                        // reset text.
                        releaseLeftCountdownTimer();
                        resetLeftTime();
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.drawable.group_buy_detail_fail_icon);
                        btnBuyAgain.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // This runs even when the bean is null, and in that case the avatar list ends up
            // empty.
            applyUserList.clear();
            applyUserList.addAll(progressApplyUsers(groupBuyDetailBean));
            applyUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The click is reported to VdsAgent before the listener is called.
        VdsAgent.onClick(this, view);
        // Each button maps to one listener method, and a null listener turns the taps into no-ops.
        switch (view.getId()) {
            case R.id.tv_group_buy_detail_button_invite:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onInvite();
                }
                break;
            case R.id.ll_group_buy_detail_button_go_watch:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onGoWatch();
                }
                break;
            case R.id.tv_group_buy_detail_button_buy_again:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onBuyAgain();
                }
                break;
        }
    }

    /**
     * Expects formatGroupBuyLeftTime to return three colon-separated parts in hour, minute, second
     * order; fewer parts would throw ArrayIndexOutOfBoundsException.
     */
    private void formatLeftTime(){
        if (leftTimeSecond <= 0 ) {
            resetLeftTime();
        } else {
            String leftTime = DateUtil.formatGroupBuyLeftTime(leftTimeSecond);
            String[] timeArray = leftTime.split(":");
            tvLeftTimeHour.setText(timeArray[0]);
            tvLeftTimeMinute.setText(timeArray[1]);
            tvLeftTimeSecond.setText(timeArray[2]);
        }
    }

    /**
     * The null checks cover calls made before initView has bound the views.
     */
    private void resetLeftTime() {
        //reset the left time text
        if (tvLeftTimeHour != null) {
            tvLeftTimeHour.setText(getString(R.string.group_buy_apply_default_time));
        }
        if (tvLeftTimeMinute != null) {
            tvLeftTimeMinute.setText(getString(R.string.group_buy_apply_default_time));
        }
        if (tvLeftTimeSecond != null) {
            tvLeftTimeSecond.setText(getString(R.string.group_buy_apply_default_time));
        }
    }

    /**
     * The previous timer is always cancelled first, so at most one timer counts down. The timer
     * runs for leftTimeSecond seconds in one-second steps, and each tick decrements the field and
     * redraws the time. When it finishes, the text is reset and onReloadData reloads the fragment.
     * A zero or negative time starts no timer.
     */
    private void startLeftCountdownTimer() {
        releaseLeftCountdownTimer();
        if (leftTimeSecond > 0) {
            leftCountdownTimer = new CountDownTimer(leftTimeSecond * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    leftTimeSecond--;
                    formatLeftTime();
                }

                @Override
                public void onFinish() {
                    resetLeftTime();
                    GroupBuyProgressingFragment.this.onReloadData();
                }
            };
            leftCountdownTimer.start();
        } else {
            resetLeftTime();
        }
    }

    private void releaseLeftCountdownTimer() {
        if (leftCountdownTimer != null) {
            leftCountdownTimer.cancel();
            leftCountdownTimer = null;
        }
    }

    private void hideAllStatusButton() {
        btnInvite.setVisibility(View.GONE);
        btnGoWatch.setVisibility(View.GONE);
        btnBuyAgain.setVisibility(View.GONE);
    }

    /**
     * Builds at most eight slots. The slot count is group_min_num, raised to the member count when
     * more members have joined; group_min_num must parse as an int, or parseInt throws
     * NumberFormatException. The first slot shows post_user's avatar, or null when no one has
     * joined. The result is an empty list when the bean, its applyusers or its post_user is null.
     */
    private List<GroupBuyApplyUserAdapter.ItemData> progressApplyUsers(GroupBuyDetailBean groupBuyDetailBean) {
        List<GroupBuyApplyUserAdapter.ItemData> itemList = new ArrayList<>();
        if (groupBuyDetailBean != null && groupBuyDetailBean.applyusers != null && groupBuyDetailBean.post_user != null) {
            List<UserInfoBean> dataList = groupBuyDetailBean.applyusers;
            int maxApplyNumber = Integer.parseInt(groupBuyDetailBean.group_min_num);
            int dataSize = dataList.size();
            if (maxApplyNumber < dataSize) {
                maxApplyNumber = dataSize;
            }
            boolean isFourColumn = false;
            boolean isOverFlow = false;
            if (maxApplyNumber > 8) {
                isOverFlow = true;
                maxApplyNumber = 8;
            }
            // isFourColumn is true only for five or fewer slots, and it is passed as the second
            // flag of the non-overflow slots.
            if(maxApplyNumber <= 5) {
                isFourColumn = true;
            }
            itemList.add(new GroupBuyApplyUserAdapter.ItemData(dataList.isEmpty() ? null : groupBuyDetailBean.post_user.avatar, true, !dataList.isEmpty(), false, false));
            // Example: group_min_num 3 with 2 members gives 3 slots: the first slot, the avatar at
            // index 1, and an empty slot with the last flag set. The loop starts at 1 because the
            // first slot was already added above.
            if (!isOverFlow) {
                for (int i = 1; i < maxApplyNumber; i++) {
                    if (dataSize > i) {
                        itemList.add(new GroupBuyApplyUserAdapter.ItemData(dataList.get(i).avatar, isFourColumn, false, false, false));
                    } else {
                        itemList.add(new GroupBuyApplyUserAdapter.ItemData("", isFourColumn, false, false, true));
                    }
                }
            } else {
                // The overflow layout always has 8 slots. They are the first slot, indices 1 to 5
                // (an avatar or an empty slot), a slot with the fourth flag set, and then the last
                // member's avatar when there are at least 8 members, else an empty slot. Example:
                // 12 members give avatars 1 to 5, the flagged slot and the avatar at index 11.
                // group_min_num 10 with 4 members gives avatars 1 to 3, two empty slots, the
                // flagged slot and an empty last slot.
                for (int i = 1; i < maxApplyNumber - 2; i++) {
                    if (dataSize > i) {
                        itemList.add(new GroupBuyApplyUserAdapter.ItemData(dataList.get(i).avatar, false, false, false, false));
                    } else {
                        itemList.add(new GroupBuyApplyUserAdapter.ItemData(null, false, false, false, true));
                    }
                }
                itemList.add(new GroupBuyApplyUserAdapter.ItemData(null, false, false, true, false));
                if (dataSize >= maxApplyNumber) {
                    itemList.add(new GroupBuyApplyUserAdapter.ItemData(dataList.get(dataSize - 1).avatar, false, false, false, false));
                } else {
                    itemList.add(new GroupBuyApplyUserAdapter.ItemData(null, false, false, false, true));
                }
            }
        }
        return itemList;
    }

    /**
     * Extends Serializable so that an instance can be stored in the arguments Bundle alongside the
     * detail bean.
     */
    public interface OnButtonClickListener extends Serializable {
        void onInvite();

        void onGoWatch();

        void onBuyAgain();
    }
}
