/*
 * Check-in page for one plan. It loads sign info by plan id, then shows the completed day count, a
 * circular progress, a status-driven sign button and a prize row with a progress bar. A normal
 * sign goes through the presenter, but the success callback only toasts. Displayed counts change
 * in checkPlanSignSuccessEvent, which arrives over the event bus and also reports repairs made
 * elsewhere. The page registers with the bus in initView and unregisters in onDestroy.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanSignInfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.eventbus.CheckPlanSignSuccessEvent;
import com.zenrelin.ahaschool.presenter.CheckPlanSignInfoPresenter;
import com.zenrelin.ahaschool.presenter.contract.CheckPlanSignContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.CheckPlanSignPrizesAdapter;
import com.zenrelin.ahaschool.view.widget.CircularProgressView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckPlanSignActivity extends BaseMvpActivity<CheckPlanSignInfoPresenter> implements CheckPlanSignContract.View {

    public static final String ARG_PLAN_ID = "argPlanId";
    public static final String ARG_ROUND_ID = "argRoundId";
    public static final String ARG_CHAPTER_ID = "argChapterId";

    private String planId, roundId, chapterId;
    /**
     * Null until the first successful load; checkPlanSignSuccessEvent then mutates it in place,
     * and the click listeners read it at tap time.
     */
    private CheckPlanSignInfoBean signInfoBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_check_plan);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_check_plan_sign);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            planId = intent.getStringExtra(ARG_PLAN_ID);
            roundId = intent.getStringExtra(ARG_ROUND_ID);
            chapterId = intent.getStringExtra(ARG_CHAPTER_ID);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_plan_sign;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so events are handled only while the page
        // exists.
        EventBusUtil.register(this);
        findViewById(R.id.iv_check_plan_sign_record).setOnClickListener((View view) -> {
            CommonPageExchange.goCheckPlanRecordPage(new AhaschoolHost(this), planId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        // The loading view stays until one of the two info callbacks hides it.
        presenter.getCheckPlanSignInfo(planId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void getCheckPlanSignInfoSuccessful(CheckPlanSignInfoBean infoBean) {
        hideLoadingView();
        signInfoBean = infoBean;
        fillData();
    }

    @Override
    public void getCheckPlanSignInfoFail(String errorMessage) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_tips_net_error_light, errorMessage);
    }

    @Override
    public void checkPlanSignSuccessful() {
        // Counts on screen are not changed here, only in checkPlanSignSuccessEvent.
        CommonUtil.showToast(getApplicationContext(), R.string.check_plan_sign_success_toast);
        hideProgressDialog();
    }

    @Override
    public void checkPlanSignFail(String errorMessage) {
        hideProgressDialog();
        CommonUtil.showToast(getApplicationContext(), errorMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkPlanSignSuccessEvent(final CheckPlanSignSuccessEvent event) {
        // Ignores events for other plans, and events that arrive before the info has loaded.
        if (event == null || !TextUtils.equals(planId, event.planId) || signInfoBean == null) {
            return;
        }
        // Every matching event adds one completed round. Only a non-repair event sets status 2
        // (signed); a repair leaves today's status as it was.
        ++signInfoBean.complete_round;
        if (!event.isRepair) {
            signInfoBean.status = 2;
        }
        // Both refreshes reread the mutated bean, so the count, button and prize bar follow the
        // event.
        setSignInfo();
        setPrizesProgress();
    }

    private void fillData() {
        if (signInfoBean == null) {
            return;
        }
        setSignInfo();
        setPrizesProgress();
        if (signInfoBean.prizes != null) {
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            //列数与奖品数量一致
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // One grid column per prize. An empty list keeps the layout's span count, because
            // GridLayoutManager rejects a span count below 1.
            if (layoutManager instanceof GridLayoutManager && !signInfoBean.prizes.isEmpty()) {
                ((GridLayoutManager) layoutManager).setSpanCount(signInfoBean.prizes.size());
            }
            recyclerView.setAdapter(new CheckPlanSignPrizesAdapter(signInfoBean.prizes, (data, position) -> {
                if (data == null) {
                    return;
                }
                // A prize is open once completed rounds reach its threshold. With threshold 7,
                // reaching 7 opens the prize web page, while at 5 the toast names 7.
                if (data.complete_round <= signInfoBean.complete_round) {   //领取奖品
                    CommonPageExchange.showWebView(new AhaschoolHost(this), "", ConfigInfoManager.getInstance().getCheckPlanPrizeUrl(planId));
                } else {
                    CommonUtil.showToast(getApplicationContext(), getString(R.string.check_plan_sign_receive_toast, data.complete_round));
                }
            }));
        }
        // An empty rule URL makes the tap only tracked; otherwise the rule page opens with that
        // URL.
        findViewById(R.id.tv_check_plan_sign_rule).setOnClickListener((View view) -> {
            if (!TextUtils.isEmpty(signInfoBean.na_rule_url)) {
                CommonPageExchange.goCheckPlanRulePage(new AhaschoolHost(this), getString(R.string.check_plan_sign_rule), signInfoBean.na_rule_url);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Runs on load and on every sign event, reassigning listeners each time. Progress is
     * complete_round over period as a truncated percent: 3 of 21 gives 14.
     */
    private void setSignInfo() {
        ((TextView) findViewById(R.id.tv_check_plan_sign_days)).setText("" + signInfoBean.complete_round);
        ((CircularProgressView) findViewById(R.id.pv_check_plan_sign_days_progress)).setProgress((int) ((float) signInfoBean.complete_round / (float) signInfoBean.period * 100));
        // Without a status, the count and progress still update, but the bubble and button are
        // left as they were.
        if (signInfoBean.status == null) {
            return;
        }
        LinearLayout llCheckPlanSignBubbleContainer = findViewById(R.id.ll_check_plan_sign_study_popup_tips_container);
        findViewById(R.id.tv_check_plan_sign_un_study_popup_btn).setOnClickListener((View view) -> {
            CommonPageExchange.goCheckPlanChapterListPage(new AhaschoolHost(this), planId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        ImageView ivBtn = findViewById(R.id.iv_check_plan_sign_btn);
        //计划已完成时显示完成图标并隐藏提示
        if (signInfoBean.isCheckPlanComplete()) {
            ivBtn.setImageResource(R.drawable.check_plan_complete);
            llCheckPlanSignBubbleContainer.setVisibility(View.GONE);
            return;
        }
        // Status 1 sends a normal sign with the chapter and round ids from the intent and no date.
        // Status 2 only toasts. Any other value, such as 0, just records the click.
        ivBtn.setOnClickListener((View view) -> {
            if (signInfoBean.status == 1) {
                showProgressDialog(R.string.check_plan_sign_progressing);
                presenter.checkPlanSign(planId, chapterId, roundId, null, false);
            } else if (signInfoBean.status == 2) {
                CommonUtil.showToast(getApplicationContext(), R.string.check_plan_sign_signed_toast);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Status 0 shows the study bubble, whose button opens the chapter list, and a gray button.
        // Statuses 1 and 2 hide the bubble. Other values change neither.
        switch (signInfoBean.status) {
            case 2:
                llCheckPlanSignBubbleContainer.setVisibility(View.GONE);
                ivBtn.setImageResource(R.drawable.check_plan_sign_btn_complete);
                break;
            case 1:
                llCheckPlanSignBubbleContainer.setVisibility(View.GONE);
                ivBtn.setImageResource(R.drawable.check_plan_sign_btn_normal);
                break;
            case 0:
                llCheckPlanSignBubbleContainer.setVisibility(View.VISIBLE);
                ivBtn.setImageResource(R.drawable.check_plan_sign_btn_gray);
                break;
        }
    }

    private void setPrizesProgress() {
        // Nothing happens before the first completed round or without prizes, so the bar keeps its
        // current value.
        if (signInfoBean == null || signInfoBean.complete_round <= 0 || signInfoBean.prizes == null || signInfoBean.prizes.isEmpty()) {
            return;
        }
        ProgressBar progressBar = findViewById(R.id.pb_check_plan_sign_prizes_progress);
        // A 332dp track is split into equal segments, one per prize. averageExtraProgressWidth is
        // half of a segment minus 60dp, the partial amount added when progress stops short of a
        // threshold.
        int totalProgressWidth = CommonUtil.dip2px(this, 332);
        int averageProgressWidth = totalProgressWidth / signInfoBean.prizes.size();
        int averageExtraProgressWidth = (averageProgressWidth - CommonUtil.dip2px(this, 60)) / 2;
        int progressWidth = 0;
        // Walks prizes in list order, so it assumes thresholds grow along the list. Each passed
        // threshold adds a full segment, an exact hit adds its segment and stops, and falling
        // short adds the partial amount and stops. Example at density 1 with prizes at 7, 14 and
        // 21 and 10 rounds done: segment 110, partial (110-60)/2 = 25, total 110 + 25 = 135.
        for (int i = 0; i < signInfoBean.prizes.size(); i++) {
            if (signInfoBean.complete_round < signInfoBean.prizes.get(i).complete_round) {
                progressWidth += averageExtraProgressWidth;
                break;
            } else if (signInfoBean.complete_round == signInfoBean.prizes.get(i).complete_round) {
                progressWidth += averageProgressWidth;
                break;
            }
            progressWidth += averageProgressWidth;
        }
        // Converted to a truncated percent of the track, so the example's 135 of 332 gives 40.
        progressBar.setProgress((int) ((float) progressWidth / (float) totalProgressWidth * 100));
    }
}
