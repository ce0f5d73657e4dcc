/*
 * Shows two accounts side by side, a third-party one (light_user) and a phone one (mobile_user),
 * and lets the user bind them. The keys from the launch Bundle drive the screen: initData shows a
 * loading view and asks the presenter for details with checkKey. The presenter answers through
 * getAccountInfoSuccessful or getAccountInfoFail, and fillData fills each table cell. The bind
 * button opens a confirmation dialog whose positive button calls accountBind with both keys,
 * ending in bindSuccessful or bindFail. Back navigation asks for confirmation while the signed-in
 * user has no mobile number.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.business.bean.AccountBindDetailBean;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.AccountBindPresenter;
import com.zenrelin.ahaschool.presenter.contract.AccountBindContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.adapter.AccountBindAddressRecyclerAdapter;
import com.zenrelin.ahaschool.view.component.CircleTransformation;

public class AccountBindActivity extends BaseLoginActivity<AccountBindPresenter> implements AccountBindContract.View {

    /**
     * Bundle keys for the launch arguments; checkKey is sent with every presenter call and to the
     * course list page, while userCheckKey is only sent with accountBind.
     */
    public static final String ARG_CHECK_KEY = "argCheckKey";
    public static final String ARG_USER_CHECK_KEY = "argUserCheckKey";

    private RecyclerView recyclerView;
    private String checkKey;
    private String userCheckKey;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle argumentsBundle) {
        super.initPageArguments(argumentsBundle);
        if (argumentsBundle != null) {
            checkKey = argumentsBundle.getString(ARG_CHECK_KEY);
            userCheckKey = argumentsBundle.getString(ARG_USER_CHECK_KEY);
        }
    }

    @Override
    protected void savePageArguments(Bundle savedArgumentsBundle) {
        super.savePageArguments(savedArgumentsBundle);
        if (savedArgumentsBundle != null) {
            savedArgumentsBundle.putString(ARG_CHECK_KEY, checkKey);
            savedArgumentsBundle.putString(ARG_USER_CHECK_KEY, userCheckKey);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The toolbar arrow goes through onBackPressed rather than finish, so the no-mobile exit
        // confirmation also applies to it.
        getToolBar().setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBackPressed();
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        findViewById(R.id.tv_account_bind_third_course_detail).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // userType 1 asks for the third-party account's course list and 2 for the phone
            // account's, each paired with the same checkKey.
            goCourseList(1);
        });
        findViewById(R.id.tv_account_bind_phone_course_detail).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            goCourseList(2);
        });
        findViewById(R.id.iv_account_bind_ticket_question).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The help icon opens a web page whose title is a string resource and whose address
            // comes from ConfigInfoManager's coupon introduction URL.
            CommonPageExchange.showWebView(new AhaschoolHost(this), getString(R.string.course_video_play_ticket_introduction), ConfigInfoManager.getInstance().getCouponIntroduceUrl());
        });
        findViewById(R.id.tv_account_bind).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBind();
        });
        // In the Huawei channel build (the current name of the Huawei combined build) only
        // third-party accounts are compared, so the wechat and phone icons are hidden and the
        // column header relabelled.
        if (Build.isHuaweiChannel()) {
            ((TextView)findViewById(R.id.tv_account_bind_des)).setText(R.string.account_bind_huawei_channel_des);
            findViewById(R.id.iv_account_bind_wechat).setVisibility(View.GONE);
            findViewById(R.id.iv_account_bind_phone).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.tv_account_bind_account_type)).setText(R.string.account_bind_table_account_third);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view shown here is hidden by both getAccountInfo callbacks, whatever the
        // outcome.
        showLoadingView();
        presenter.getAccountInfo(checkKey);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_bind;
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Reload repeats the whole first load, loading view included.
        initData();
    }

    @Override
    public void onBackPressed() {
        // Without a mobile number, leaving needs explicit confirmation in showExitDialog; with
        // one, back behaves normally.
        if (!UserInfoManager.getInstance().hasMobile()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getAccountInfoSuccessful(AccountBindDetailBean accountBindDetail) {
        hideLoadingView();
        fillData(accountBindDetail);
    }

    @Override
    public void getAccountInfoFail(String failTips) {
        hideLoadingView();
        // A failed load replaces the table with the no-network empty view and the server's
        // message.
        showEmptyDataView(R.drawable.common_no_net_icon, failTips);
    }

    @Override
    public void bindSuccessful() {
        hideProgressDialog();
        CommonUtil.showToast(getString(R.string.bind_success_tips));
        // RESULT_OK tells the caller that the accounts are now bound.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void bindFail(String failTips) {
        hideProgressDialog();
        // An empty message only dismisses the progress dialog, so the user stays on the screen and
        // can press bind again.
        if (!TextUtils.isEmpty(failTips)) {
            CommonUtil.showToast(failTips);
        }
    }

    private void onBind() {
        // No request is sent here; binding starts only from the dialog's positive button.
        showBindDialog();
    }

    private void goCourseList(int userType) {
        CommonPageExchange.goAccountBindCourseListPage(new AhaschoolHost(this), checkKey, userType);
    }

    private void fillData(AccountBindDetailBean accountBindDetail) {
        // If the detail or either side is missing, nothing is written and the cells keep their
        // layout defaults.
        if (accountBindDetail == null || accountBindDetail.light_user == null || accountBindDetail.mobile_user == null) {
            return;
        }
        // Both avatars load with a circle transform and fall back to the default child avatar.
        PictureUtil.loadNetPictureToImageView(((ImageView)findViewById(R.id.iv_account_bind_third_avatar)), accountBindDetail.light_user.avatar, "5", R.drawable.child_default_avatar, new CircleTransformation());
        PictureUtil.loadNetPictureToImageView(((ImageView)findViewById(R.id.iv_account_bind_phone_avatar)), accountBindDetail.mobile_user.avatar, "5", R.drawable.child_default_avatar, new CircleTransformation());
        ((TextView)findViewById(R.id.tv_account_bind_third_name)).setText(accountBindDetail.light_user.nick_name);
        ((TextView)findViewById(R.id.tv_account_bind_phone_name)).setText(accountBindDetail.mobile_user.nick_name);
        ((TextView)findViewById(R.id.tv_account_bind_third_members_expire_time)).setText(TextUtils.isEmpty(accountBindDetail.light_user.member_expire_time) ? getString(R.string.account_bind_no_content) : getString(R.string.account_bind_table_members_time, DateUtil.format2YMD(accountBindDetail.light_user.member_expire_time)));
        // With no phone-account expiry the cell shows the no-content text and the course-type
        // header is relabelled; otherwise the date is shown as year-month-day.
        if (TextUtils.isEmpty(accountBindDetail.mobile_user.member_expire_time)) {
            ((TextView)findViewById(R.id.tv_account_bind_course_type)).setText(getString(R.string.account_bind_table_course));
            ((TextView)findViewById(R.id.tv_account_bind_phone_members_expire_time)).setText(getString(R.string.account_bind_no_content));
        } else {
            ((TextView)findViewById(R.id.tv_account_bind_phone_members_expire_time)).setText(getString(R.string.account_bind_table_members_time, DateUtil.format2YMD(accountBindDetail.mobile_user.member_expire_time)));
        }
        // A zero count shows the no-content text and leaves the detail link alone; for example a
        // count of 3 shows the link and formats 3 into the course-unit string.
        if (accountBindDetail.light_user.course_count == 0) {
            ((TextView)findViewById(R.id.tv_account_bind_third_course_num)).setText(getString(R.string.account_bind_no_content));
        } else {
            findViewById(R.id.tv_account_bind_third_course_detail).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_account_bind_third_course_num)).setText(getString(R.string.account_bind_table_course_unit, accountBindDetail.light_user.course_count));
        }
        // The phone column mirrors the third-party logic. In the rows below, ticket and coupon
        // counts are empty only at exactly zero, while a balance of zero or less shows no-content
        // and a positive balance is printed as a plain number.
        if (accountBindDetail.mobile_user.course_count == 0) {
            ((TextView)findViewById(R.id.tv_account_bind_phone_course_num)).setText(getString(R.string.account_bind_no_content));
        } else {
            findViewById(R.id.tv_account_bind_phone_course_detail).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_account_bind_phone_course_num)).setText(getString(R.string.account_bind_table_course_unit, accountBindDetail.mobile_user.course_count));
        }
        ((TextView)findViewById(R.id.tv_account_bind_third_ticket_num)).setText(accountBindDetail.light_user.experience_coupon == 0 ? getString(R.string.account_bind_no_content) : getString(R.string.account_bind_table_ticket_unit, accountBindDetail.light_user.experience_coupon));
        ((TextView)findViewById(R.id.tv_account_bind_phone_ticket_num)).setText(accountBindDetail.mobile_user.experience_coupon == 0 ? getString(R.string.account_bind_no_content) : getString(R.string.account_bind_table_ticket_unit, accountBindDetail.mobile_user.experience_coupon));
        ((TextView)findViewById(R.id.tv_account_bind_third_coupon_num)).setText(accountBindDetail.light_user.discount_coupon == 0 ? getString(R.string.account_bind_no_content) : getString(R.string.account_bind_table_ticket_unit, accountBindDetail.light_user.discount_coupon));
        ((TextView)findViewById(R.id.tv_account_bind_phone_coupon_num)).setText(accountBindDetail.mobile_user.discount_coupon == 0 ? getString(R.string.account_bind_no_content) : getString(R.string.account_bind_table_ticket_unit, accountBindDetail.mobile_user.discount_coupon));
        ((TextView)findViewById(R.id.tv_account_bind_third_balance)).setText(accountBindDetail.light_user.aha_coin_count <= 0 ? getString(R.string.account_bind_no_content) : (accountBindDetail.light_user.aha_coin_count + ""));
        ((TextView)findViewById(R.id.tv_account_bind_phone_balance)).setText(accountBindDetail.mobile_user.aha_coin_count <= 0 ? getString(R.string.account_bind_no_content) : (accountBindDetail.mobile_user.aha_coin_count + ""));
        // The adapter gets both accounts' address lists and shows them in the nested recycler
        // view.
        AccountBindAddressRecyclerAdapter adapter = new AccountBindAddressRecyclerAdapter(accountBindDetail.light_user.address, accountBindDetail.mobile_user.address);
        recyclerView.setAdapter(adapter);
    }

    private void showBindDialog() {
        // The confirm event is logged when the dialog opens, before the user chooses, so cancelled
        // attempts are counted too.
        EventAnalyticsUtil.onEventAccountBindConfirm(getApplicationContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (Build.isHuaweiChannel()) {
            builder.setMessage(getString(R.string.account_bind_huawei_channel_tip_des));
        } else {
            builder.setMessage(getString(R.string.account_bind_tip_des));
        }
        builder.setTitle(getString(R.string.tips));
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> VdsAgent.lambdaOnDialogClick(dialog, which));
        builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            // The progress dialog opened here is closed in bindSuccessful or bindFail once the
            // presenter answers.
            showProgressDialog(R.string.account_bind_progress_des);
            presenter.accountBind(checkKey, userCheckKey);
        });
        builder.show();
    }

    private void showExitDialog() {
        // Logged on every back attempt made without a mobile number, whatever the user then
        // chooses.
        EventAnalyticsUtil.onEventAccountBindBack(getApplicationContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.account_bind_exit_tip_des));
        builder.setTitle(getString(R.string.tips));
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> VdsAgent.lambdaOnDialogClick(dialog, which));
        builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            // Only the positive choice logs the give-up event; cancelling just closes the dialog
            // and keeps the screen.
            EventAnalyticsUtil.onEventAccountBindGiveUp(getApplicationContext());
            dialog.dismiss();
            // result code for giving up the binding
            setResult(-10);
            // The -10 result differs from RESULT_OK, so the caller can tell an abandoned bind from
            // a finished one.
            finish();
        });
        builder.show();
    }
}
