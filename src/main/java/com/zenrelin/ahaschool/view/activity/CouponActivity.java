/*
 * Shows coupons under three tabs, each backed by its own CouponListFragment created with the type
 * "1", "2" or "3". initView makes the toolbar's right-hand text open the coupon introduction page
 * and registers the activity as the click listener for the three tab views. initData, which relies
 * on those views already being found, builds the fragments and fires a click on the first tab.
 * Every tab switch goes through onClick, which hides all fragments, resets every tab's style,
 * highlights the clicked tab and adds its fragment into one shared container.
 */
package com.zenrelin.ahaschool.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.fragment.CouponListFragment;

public class CouponActivity extends BaseAppActivity implements View.OnClickListener{

    private LinearLayout llTabUnused, llTabUsed, llTabExpired;
    private CouponListFragment couponUnusedListFragment, couponUsedListFragment, couponExpiredListFragment;
    /**
     * Id of the tab view last selected; it starts at 0, which matches no tab, so the first click
     * is never skipped.
     */
    private int currentTabViewId;

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setOnRightTextClickListener(view -> CommonPageExchange.showWebView(new AhaschoolHost(CouponActivity.this),
                "", ConfigInfoManager.getCouponIntroduceUrl()));
        llTabUnused = findViewById(R.id.ll_coupon_tab_unused);
        llTabUsed = findViewById(R.id.ll_coupon_tab_used);
        llTabExpired = findViewById(R.id.ll_coupon_tab_expired);

        llTabUnused.setOnClickListener(this);
        llTabUsed.setOnClickListener(this);
        llTabExpired.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The unused, used and expired tabs get the types "1", "2" and "3" in that order; each
        // fragment is created once and reused on every switch.
        couponUnusedListFragment = CouponListFragment.getInstance("1");
        couponUsedListFragment = CouponListFragment.getInstance("2");
        couponExpiredListFragment = CouponListFragment.getInstance("3");

        // Runs onClick for the unused tab so the screen opens on it; the fragments must exist
        // before this, because onClick hides and adds them.
        llTabUnused.callOnClick();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A click on the already selected tab returns early, so its visible fragment is not hidden
        // and added again.
        if(currentTabViewId == v.getId()){
            return;
        }
        // Hiding all three fragments and resetting all tabs to grey text with an invisible
        // indicator means only the clicked tab, passed in as v, ends up highlighted and shown.
        FragmentController.hideFragment(getSupportFragmentManager(), couponUnusedListFragment);
        FragmentController.hideFragment(getSupportFragmentManager(), couponUsedListFragment);
        FragmentController.hideFragment(getSupportFragmentManager(), couponExpiredListFragment);
        ((TextView)llTabUnused.findViewById(R.id.tv_coupon_tab_text)).setTextColor(getResources().getColor(R.color.color_666666));
        llTabUnused.findViewById(R.id.iv_coupon_tab_indicator).setVisibility(View.INVISIBLE);
        ((TextView)llTabUsed.findViewById(R.id.tv_coupon_tab_text)).setTextColor(getResources().getColor(R.color.color_666666));
        llTabUsed.findViewById(R.id.iv_coupon_tab_indicator).setVisibility(View.INVISIBLE);
        ((TextView)llTabExpired.findViewById(R.id.tv_coupon_tab_text)).setTextColor(getResources().getColor(R.color.color_666666));
        llTabExpired.findViewById(R.id.iv_coupon_tab_indicator).setVisibility(View.INVISIBLE);
        ((TextView)v.findViewById(R.id.tv_coupon_tab_text)).setTextColor(getResources().getColor(R.color.color_main_blue));
        v.findViewById(R.id.iv_coupon_tab_indicator).setVisibility(View.VISIBLE);

        // The clicked view's id picks which fragment goes into the container and becomes the
        // current tab for the early-return check above.
        switch (v.getId()){
            case R.id.ll_coupon_tab_unused:
                currentTabViewId = R.id.ll_coupon_tab_unused;
                FragmentController.addFragment(getSupportFragmentManager(), couponUnusedListFragment, R.id.fl_coupon_fragment_container);
                break;
            case R.id.ll_coupon_tab_used:
                currentTabViewId = R.id.ll_coupon_tab_used;
                FragmentController.addFragment(getSupportFragmentManager(), couponUsedListFragment, R.id.fl_coupon_fragment_container);
                break;
            case R.id.ll_coupon_tab_expired:
                currentTabViewId = R.id.ll_coupon_tab_expired;
                FragmentController.addFragment(getSupportFragmentManager(), couponExpiredListFragment, R.id.fl_coupon_fragment_container);
                break;
            default:break;
        }
    }
}
