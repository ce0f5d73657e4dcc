/*
 * Runs the parents' center screen. It has a set of profile entries that open the account,
 * exchange, coupon, ticket, group-buy, address or lock-course page, and a badge that shows how
 * many group buys are in progress. Every entry shares one click listener, which first requires a
 * login and then dispatches on the clicked view's id. initData asks the presenter for the
 * group-buy count, and the presenter reports back through getGroupBuyCountSuccessful, which
 * updates the badge found in initView.
 */
package com.zenrelin.ahaschool.view.activity;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.ParentsCenterPresenter;
import com.zenrelin.ahaschool.presenter.contract.ParentsCenterContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.component.processor.CourseBuyViewProcessor;

public class ParentsCenterActivity extends BaseMvpActivity<ParentsCenterPresenter> implements ParentsCenterContract.View {
    /**
     * Badge beside the group-buy entry; it is set in initView and shown or hidden by
     * getGroupBuyCountSuccessful.
     */
    private TextView tvGroupBuyProgressingCount;

    @Override
    protected void initInject() {
        // Fills the injected members, including the presenter that initData calls.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        final AhaschoolHost host = new AhaschoolHost(this);
        tvGroupBuyProgressingCount = findViewById(R.id.tv_group_buy_progressing_count);
        View.OnClickListener onClickListener = v -> {
            VdsAgent.lambdaOnClick(v);
            // When the login check fails, the click ends with a toast and none of the pages below
            // opens.
            if (!LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                CommonUtil.showToast(getString(R.string.login_first));
                return;
            }
            // Each case matches one of the seven views wired below; an id outside the switch does
            // nothing.
            switch (v.getId()) {
                case R.id.tv_profile_account:
                    progressMyAccount(host);
                    break;
                case R.id.tv_profile_exchange:
                    progressExchangeCode(host);
                    break;
                case R.id.tv_profile_coupon:
                    CommonPageExchange.showWebView(host, "", ConfigInfoManager.getInstance().getCouponUrl());
                    break;
                case R.id.tv_profile_ticket:
                    CommonPageExchange.goMyTicketPage(host);
                    break;
                case R.id.rl_profile_group_course:
                    CommonPageExchange.goGroupBuyManagePage(host);
                    break;
                case R.id.tv_profile_address:
                    CommonPageExchange.goAddressListPage(host, false, -1);
                    break;
                case R.id.tv_profile_lock_course:
                    CommonPageExchange.showWebView(host, "", ConfigInfoManager.getInstance().getLockCourseUrl());
                    break;
            }
        };
        // All seven entries share the listener, so adding an entry needs both a setOnClickListener
        // call here and a case in the switch.
        findViewById(R.id.tv_profile_account).setOnClickListener(onClickListener);
        findViewById(R.id.tv_profile_exchange).setOnClickListener(onClickListener);
        findViewById(R.id.tv_profile_ticket).setOnClickListener(onClickListener);
        findViewById(R.id.rl_profile_group_course).setOnClickListener(onClickListener);
        findViewById(R.id.tv_profile_coupon).setOnClickListener(onClickListener);
        findViewById(R.id.tv_profile_address).setOnClickListener(onClickListener);
        findViewById(R.id.tv_profile_lock_course).setOnClickListener(onClickListener);
    }

    @Override
    protected void initData() {
        presenter.getGroupBuyCount();
    }

    /**
     * 获取团购次数成功
     */
    @Override
    public void getGroupBuyCountSuccessful(int groupCount) {
        // A positive count shows the badge with the count formatted into the string, so 3 shows
        // the badge with 3 in its text. Zero or a negative count hides it with GONE, which also
        // frees its layout space.
        if (groupCount > 0) {
            tvGroupBuyProgressingCount.setVisibility(View.VISIBLE);
            tvGroupBuyProgressingCount.setText(getString(R.string.home_personal_group_buy_progressing, groupCount));
        } else {
            tvGroupBuyProgressingCount.setVisibility(View.GONE);
        }
    }

    /**
     * 我的账户
     */
    private void progressMyAccount(AhaschoolHost host) {
        // The account page opens only when the buy-permission check passes; otherwise the check
        // opens the login, or asks a user without a phone number to sign in again with one.
        if (CourseBuyViewProcessor.hasBuyPermission(host)) {
            CommonPageExchange.showWebView(host, "", ConfigInfoManager.getInstance().getMyAccountUrl());
        }
    }


    /**
     * 兑换码使用处理
     */
    private void progressExchangeCode(AhaschoolHost host) {
        // Users without a bound mobile number get a toast and go to the bind-phone page instead of
        // the exchange page.
        if (!UserInfoManager.getInstance().hasMobile()) {
            CommonUtil.showToast(getString(R.string.bind_phone_first));
            CommonPageExchange.goBindPhonePage(host);
            return;
        }
        CommonPageExchange.showWebView(host, "", ConfigInfoManager.getInstance().getExchangeUrl());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_parents_center;
    }
}
