/*
 * Shows a bottom-anchored dialog where the user picks which weekdays and at what time (any hour,
 * minute 00 or 30) a study plan should send a reminder, and saves it. initView builds the pickers
 * and the weekday grid, then initData asks the presenter for the current reminder, whose answer
 * arrives in getAbilityPlanRemindTimeSuccessful or getAbilityPlanRemindTimeFail. The save button
 * hands the picker indices, both option lists and the weekday list to the presenter, which replies
 * through updateAbilityPlanRemindTimeSuccessful or updateAbilityPlanRemindTimeFail. Whether a
 * reminder already existed, kept in remindBean, decides when saving is allowed and which toast
 * follows.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.AbilityPlanRemindBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.AbilityPlanRemindWeekdayBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.AbilityPlanRemindPresenter;
import com.zenrelin.ahaschool.presenter.contract.AbilityPlanRemindContract;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.view.adapter.AbilityPlanRemindWeekdayAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.widget.PickerAgeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 计划提醒设置界面
 */
public class DialogAbilityPlanRemindFragment extends BaseMvpDialogFragment<AbilityPlanRemindPresenter> implements AbilityPlanRemindContract.View {

    /**
     * Plan type values passed to the presenter; only the increasing-plan type changes the tracking
     * module and page names below.
     */
    public static final String PLAN_TYPE_ABILITY_PLAN = "1";
    public static final String PLAN_TYPE_INCREASING_PLAN = "2";
    private static final String ARG_PLAN_ID = "argPlanId";
    private static final String ARG_PLAN_TYPE = "argPlanType";
    private List<AbilityPlanRemindWeekdayBean> weekdayList;
    private AbilityPlanRemindWeekdayAdapter weekdayAdapter;
    private RecyclerView recyclerView;
    private ArrayList<String> hourList;
    private ArrayList<String> minuteList;
    private PickerAgeView hourPickerView;
    private PickerAgeView minutePickerView;
    private TextView tvUpdateTime;
    /**
     * Non-null only after a load returned a reminder; while null, saving needs at least one
     * selected weekday.
     */
    private AbilityPlanRemindBean remindBean;
    private String planId;
    private String planType;

    public static DialogAbilityPlanRemindFragment getInstance(String planId, String planType) {
        DialogAbilityPlanRemindFragment dialogAbilityPlanRemindFragment = new DialogAbilityPlanRemindFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PLAN_ID, planId);
        bundle.putString(ARG_PLAN_TYPE, planType);
        dialogAbilityPlanRemindFragment.setArguments(bundle);
        return dialogAbilityPlanRemindFragment;
    }

    @Override
    public String getModuleVariable() {
        // Only plan type "2" swaps in its own module name; any other type, or a null planType,
        // uses the base value.
        if(TextUtils.equals(planType, PLAN_TYPE_INCREASING_PLAN)){
            return getString(R.string.module_increasing_plan);
        }
        return super.getModuleVariable();
    }

    @Override
    public String getPageVariable() {
        if(TextUtils.equals(planType, PLAN_TYPE_INCREASING_PLAN)){
            return getString(R.string.page_ability_plan_remind);
        }
        return super.getPageVariable();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_ability_plan_remind;
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // Without arguments planId and planType stay null and are sent to the presenter as null.
        if (arguments != null) {
            planId = arguments.getString(ARG_PLAN_ID);
            planType = arguments.getString(ARG_PLAN_TYPE);
        }
    }

    @Override
    public void initView(View view) {
        tvUpdateTime = view.findViewById(R.id.tv_set_remind_time);
        hourPickerView = view.findViewById(R.id.picker_view_hour);
        minutePickerView = view.findViewById(R.id.picker_view_minute);
        // initRecyclerView must run first, because initListData fills the weekdayList and notifies
        // the weekdayAdapter that it creates.
        initRecyclerView(view);
        initListData();
        tvUpdateTime.setOnClickListener(this::updateStudyRemindTime);
        view.findViewById(R.id.iv_hour_add).setOnClickListener(v -> {
            // Moves the hour picker one index back in hourList, for example from index 8 ("08") to
            // 7 ("07"); the "sub" button below moves one index forward.
            hourPickerView.moveTo(hourPickerView.getCurIndex() - 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.iv_hour_sub).setOnClickListener(v -> {
            hourPickerView.moveTo(hourPickerView.getCurIndex() + 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.iv_minute_add).setOnClickListener(v -> {
            minutePickerView.moveTo(minutePickerView.getCurIndex() - 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.iv_minute_sub).setOnClickListener(v -> {
            minutePickerView.moveTo(minutePickerView.getCurIndex() + 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.iv_close_study_remind).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        // The loading view stays up until one of the two load callbacks hides it; onReloadData
        // repeats this same request.
        showLoadingView();
        presenter.getAbilityPlanRemindTime(planId, planType);
    }

    @Override
    protected void onReloadData() {
        initData();
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    @Override
    public void getAbilityPlanRemindTimeSuccessful(AbilityPlanRemindBean remindBean) {
        hideLoadingView();
        if (remindBean != null) {
            this.remindBean = remindBean;
            // A time such as "08:30" splits into ["08", "30"]; the hour picker moves to index 8
            // because hourList holds hour i at index i. A value with no colon leaves both pickers
            // where they are.
            String[] reminderTime = remindBean.reminder_time.split(":");
            if (reminderTime.length > 1) {
                hourPickerView.moveTo(Integer.parseInt(reminderTime[0]));
                // Only an exact "00" selects the first minute entry; any other minute text, such
                // as "30" or "15", selects index 1, which is "30".
                if (ObjectUtil.equals(reminderTime[1], "00")) {
                    minutePickerView.moveTo(0);
                } else {
                    minutePickerView.moveTo(1);
                }
            }
            // The presenter receives the server's reminder_date and the current list, and its
            // return value replaces weekdayList.
            weekdayList = presenter.getWeekDayList(remindBean.reminder_date, weekdayList);
            weekdayAdapter.notifyDataSetChanged();
        } else {
            // With no reminder stored the pickers reset to 00:00 and every weekday keeps its
            // initial select value.
            hourPickerView.moveTo(0);
            minutePickerView.moveTo(0);
        }
        // Saving starts disabled unless the loaded reminder selected at least one weekday.
        tvUpdateTime.setEnabled(isSomeWeekdaySelected());
    }

    @Override
    public void getAbilityPlanRemindTimeFail(String errorMsg) {
        hideLoadingView();
        // A null or empty error message is shown as an empty string next to the no-network icon.
        showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMsg) ? "" : errorMsg);
    }

    @Override
    public void updateAbilityPlanRemindTimeSuccessful() {
        hideProgressDialog();
        // The dialog closes before the toast, so the message comes from the application context
        // rather than from this fragment.
        dismissAllowingStateLoss();
        if (remindBean != null) {
            // For an existing reminder the toast says notifications are on when any weekday is
            // selected and off when none is; for a new reminder with no weekday no toast appears.
            CommonUtil.showToast(App.getInstance().getApplicationContext(), isSomeWeekdaySelected() ? getString(R.string.study_remind_open_notification) : getString(R.string.study_remind_close_notification));
        } else if (isSomeWeekdaySelected()) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), getString(R.string.study_remind_open_notification));
        }
    }

    @Override
    public void updateAbilityPlanRemindTimeFail(String errorMsg) {
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
    }

    /**
     * 初始化星期适配器
     */
    private void initRecyclerView(View view) {
        weekdayList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        // The grid decoration is built with a span count of 4, a large horizontal space and a
        // small vertical space taken from dimension resources.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, (int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large), (int) getContext().getResources().getDimension(R.dimen.text_spacing_small)));
        weekdayAdapter = new AbilityPlanRemindWeekdayAdapter(weekdayList, this::onWeekdayItemClick);
        recyclerView.setAdapter(weekdayAdapter);
    }

    /**
     * 初始化时间列表
     */
    private void initListData() {
        hourList = new ArrayList<>();
        minuteList = new ArrayList<>();
        // The "00" pattern pads single-digit hours, so index 0 is "00" and index 23 is "23".
        DecimalFormat digitalFormat = new DecimalFormat("00");
        for (int i = 0; i < 24; i++) {
            hourList.add(digitalFormat.format(i));
        }
        minuteList.add("00");
        minuteList.add("30");
        hourPickerView.setDataList(hourList);
        minutePickerView.setDataList(minuteList);

        String[] weekdayNameArray = getResources().getStringArray(R.array.study_remind_weekday);
        for (int i = 0; i < weekdayNameArray.length; i++) {
            // Weekday ids are one-based and follow the resource array order: the first name gets
            // "1", the seventh gets "7".
            weekdayList.add(new AbilityPlanRemindWeekdayBean("" + (i + 1), weekdayNameArray[i]));
        }
        weekdayAdapter.notifyDataSetChanged();
    }

    /**
     * 星期列表点击
     */
    private void onWeekdayItemClick(AbilityPlanRemindWeekdayBean weekdayBean, int position) {
        // The layout manager can only find views that are currently laid out; clicks on an item
        // without a view are ignored.
        if (weekdayBean == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        // The new select value is the opposite of the item TextView's current selected state, not
        // of the bean's own field.
        weekdayBean.select = !((TextView) itemView.findViewById(R.id.tv_study_remind_weekday)).isSelected();
        weekdayAdapter.notifyDataSetChanged();
        // Once a reminder exists, saving stays enabled even with every weekday cleared, which the
        // success toast reports as turning notifications off.
        if (remindBean != null) {
            tvUpdateTime.setEnabled(true);
        } else {
            tvUpdateTime.setEnabled(isSomeWeekdaySelected());
        }
    }

    /**
     * 修改计划提醒时间
     */
    private void updateStudyRemindTime(View view) {
        showProgressDialog(R.string.study_remind_update_time_dialog_tips);
        // Picker indices are sent together with their option lists, so the presenter reads the
        // hour and minute text from the lists.
        presenter.updateAbilityPlanRemindTime(planId, planType, weekdayList, hourPickerView.getCurIndex(), hourList, minutePickerView.getCurIndex(), minuteList);
        // The save request goes out first; when system notifications are off for the app, a prompt
        // to enable them is shown over it.
        if (getActivity() != null && !NotificationOnOffUtil.areNotificationsEnabled(App.getInstance().getApplicationContext())) {
            FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), DialogOpenSystemNotificationFragment.getInstance(R.string.study_remind_notification_title, R.string.study_remind_notification_message, true));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean isSomeWeekdaySelected() {
        // Returns true as soon as one weekday has select set; an empty list gives false.
        for (AbilityPlanRemindWeekdayBean weekdayBean : weekdayList) {
            if (weekdayBean.select) {
                return true;
            }
        }
        return false;
    }

}
