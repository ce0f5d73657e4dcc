/*
 * Shows the record of one check-in plan and lets the user repair missed days. The plan id comes
 * from the intent, and the presenter loads the record for it. A successful load fills the header
 * counts and builds the calendar adapter. Tapping a missed past day with tickets left opens a
 * dialog, and its button sends a repair sign for that day. On success the loaded record is patched
 * in place rather than reloaded. repairDay carries the tapped position from the calendar click to
 * the request and to the success callback.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanRecordBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanRecordDateBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.presenter.CheckPlanRecordPresenter;
import com.zenrelin.ahaschool.presenter.contract.CheckPlanRecordContract;
import com.zenrelin.ahaschool.view.adapter.CheckPlanRecordCalendarAdapter;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanNoTicketFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanTicketExplainFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanUseTicketFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CheckPlanRecordActivity extends BaseMvpActivity<CheckPlanRecordPresenter> implements CheckPlanRecordContract.View {

    /**
     * Intent extra key read in initPageArguments. If the caller omits it, planId stays null and is
     * passed as-is to the presenter.
     */
    public static final String ARG_PLAN_ID = "argPlanId";

    private String planId;

    /**
     * Null until getCheckPlanRecordSuccessful runs. After a successful repair it is mutated in
     * place so the header and calendar agree without another load.
     */
    private CheckPlanRecordBean recordBean;

    private TextView tvDay, tvTicketNum;
    /**
     * Assigned in fillData, so it exists only after a successful load.
     */
    private CheckPlanRecordCalendarAdapter adapter;

    /**
     * Zero-based calendar position of the day being repaired. It is set in the calendar click
     * before the dialog opens and read both when building the request and on success. The toast
     * adds one, so position 0 is reported as day 1.
     */
    private int repairDay;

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
        return getString(R.string.page_check_plan_record);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            planId = intent.getStringExtra(ARG_PLAN_ID);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_plan_record;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_check_plan_ticket_question).setOnClickListener((View view) -> {
            showTicketExplainDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvDay = findViewById(R.id.tv_check_plan_record_day);
        tvTicketNum = findViewById(R.id.tv_check_plan_record_remains_ticket);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        // The loading view stays up until one of the two record callbacks hides it.
        presenter.getCheckPlanRecord(planId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A retry repeats the whole load, including the loading view.
        initData();
    }

    @Override
    public void getCheckPlanRecordSuccessful(CheckPlanRecordBean bean) {
        hideLoadingView();
        recordBean = bean;
        fillData();
    }

    @Override
    public void getCheckPlanRecordFail(String errorMessage) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_tips_net_error_light, errorMessage);
    }

    @Override
    public void checkPlanSignSuccessful() {
        hideProgressDialog();
        // The toast is shown before the null check, so it appears even if no record is held.
        CommonUtil.showToast(getApplicationContext(), getString(R.string.check_plan_record_repair_success_toast, repairDay + 1));
        if (recordBean == null || recordBean.checking_map == null) {
            return;
        }
        // Marks the repaired position as signed with the current local time, then rebinds only
        // that calendar cell.
        recordBean.checking_map.put(repairDay, new CheckPlanRecordDateBean(DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")));
        adapter.notifyItemChanged(repairDay);
        // Pre-increment and pre-decrement change the bean first and display the new values. For
        // example, 5 rounds and 2 tickets become 6 and 1.
        tvDay.setText("" + ++recordBean.complete_round);
        tvTicketNum.setText(getString(R.string.check_plan_record_ticket_num, --recordBean.repair_num));
    }

    @Override
    public void checkPlanSignFail(String errorMessage) {
        hideProgressDialog();
        CommonUtil.showToast(getApplicationContext(), errorMessage);
    }

    private void fillData() {
        if (recordBean == null) {
            return;
        }
        // Concatenation turns the int into text; an int passed straight to setText would be taken
        // as a string resource id.
        tvDay.setText("" + recordBean.complete_round);
        ((TextView) findViewById(R.id.tv_check_plan_record_date)).setText(getString(R.string.check_plan_record_activation_date, recordBean.start_date));
        TextView tvRemainsDay = findViewById(R.id.tv_check_plan_record_remains_day);
        // A negative remain_day means the plan has finished; zero and above show the count.
        if (recordBean.remain_day < 0) {
            tvRemainsDay.setText(R.string.check_plan_record_finish);
        } else {
            tvRemainsDay.setText(getString(R.string.check_plan_record_remain_day, recordBean.remain_day));
        }
        tvTicketNum.setText(getString(R.string.check_plan_record_ticket_num, recordBean.repair_num));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Click rules, with past_day as today's position. Later cells toast "not time". Cells that
        // already have data do nothing. Today's empty cell toasts that it is unsigned. Earlier
        // empty cells open the use-ticket dialog when repair_num > 0, else the no-ticket dialog.
        // Example with past_day 3 and 2 tickets: tapping 5 gives "not time", 3 gives the today
        // toast, and an empty 1 opens the repair dialog.
        recyclerView.setAdapter(adapter = new CheckPlanRecordCalendarAdapter(recordBean, (data, position) -> {
            if (position <= recordBean.past_day) {
                if (data == null) {
                    if (position == recordBean.past_day) {
                        CommonUtil.showToast(getApplicationContext(), R.string.check_plan_record_today_no_sign_toast);
                    } else if (recordBean.repair_num > 0) {    //有补签卡可以补签
                        // Stored before the dialog opens because the dialog button and
                        // checkPlanSignSuccessful read repairDay, not the clicked position.
                        repairDay = position;
                        showUseTicketDialog();
                    } else {    //没有补签卡
                        showNoTicketDialog();
                    }
                }
            } else {
                CommonUtil.showToast(getApplicationContext(), R.string.check_plan_record_not_time);
            }
        }));
    }

    private void showNoTicketDialog() {
        FragmentController.showDialogFragment(getSupportFragmentManager(), DialogCheckPlanNoTicketFragment.getInstance());
    }

    private void showTicketExplainDialog() {
        FragmentController.showDialogFragment(getSupportFragmentManager(), DialogCheckPlanTicketExplainFragment.getInstance());
    }

    /**
     * Does nothing until a record has loaded, since the dialog needs the ticket count.
     */
    private void showUseTicketDialog() {
        if (recordBean != null) {
            DialogCheckPlanUseTicketFragment fragment = DialogCheckPlanUseTicketFragment.getInstance(recordBean.repair_num);
            fragment.setOnButtonClickListener(view -> {
                showProgressDialog(R.string.check_plan_repair_progressing);
                // DateUtil.getEndTime gets the start date, the zero-based day offset and 86400000
                // ms (one day). Chapter and round ids are null, and the final flag is true, unlike
                // the false passed by the sign page's normal check-in.
                presenter.checkPlanSign(planId, null, null, DateUtil.getEndTime(recordBean.start_date, repairDay, "yyyy-MM-dd", 86400000), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
        }
    }
}
