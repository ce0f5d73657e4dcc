/*
 * Shows a gift bag of courses chosen for the user's child and lets the user claim it. On start,
 * initData either asks the presenter for the gift bag, when opened from the login guide, or
 * renders the ChildGiftBean held in the activity. The presenter answers through the
 * ReceiveGiftContract.View callbacks, which render the data, show an error view or close the page
 * with a result code. Claiming first checks for a stored mobile number and otherwise sends the
 * user to the phone binding page. The gift data and the login-guide flag are kept in the
 * saved-state bundle and restored when the page is recreated.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.business.bean.ChildCourseGiftBean;
import com.zenrelin.ahaschool.business.bean.ChildGiftBean;
import com.zenrelin.ahaschool.eventbus.ReceiveGiftSuccessEvent;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.ReceiveGiftPresenter;
import com.zenrelin.ahaschool.presenter.contract.ReceiveGiftContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.ReceiveGiftAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEquivalentSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ReceiveGiftActivity extends BaseLoginActivity<ReceiveGiftPresenter> implements ReceiveGiftContract.View {

    /**
     * Bundle keys under which the gift response and the login-guide flag are saved and restored;
     * savePageArguments and initPageArguments must use the same keys.
     */
    public static final String RESPONSE_CHILD_GIFT = "responseChildGift";
    public static final String ARG_IS_FROM_LOGIN_GUIDE = "argIsFromLoginGuide";

    private RecyclerView recyclerView;
    private List<ChildCourseGiftBean> dataList;
    private boolean isFromLoginGuide;
    private ChildGiftBean giftResponse;

    @Override
    public void onBackPressed() {
        //从登录引导页进入时设置返回结果
        if (isFromLoginGuide) {
            // The result -10 is set only when opened from the login guide; finish runs in both
            // cases, and the toolbar arrow also comes through here.
            setResult(-10);
        }
        finish();
    }

    @Override
    public void getGiftBagSuccessful(ChildGiftBean giftResponse) {
        // Leaves the loading state before rendering; on failure the loading view is replaced by
        // the empty-data view instead.
        hideLoadingView();
        initCourseDetail(giftResponse);
    }

    @Override
    public void getGiftBagFail(String msg) {
        // A null or empty server message falls back to the generic network-failure text.
        showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(msg) ? getString(R.string.common_net_fail_tips) : msg);
    }

    @Override
    public void receiveGiftSuccessful() {
        hideProgressDialog();
        // loginEntry decides how success is reported: 2 also posts ReceiveGiftSuccessEvent on the
        // default EventBus, 1 sets result code 10, and any other value sets RESULT_OK.
        if (loginEntry == 2) {
            EventBus.getDefault().post(new ReceiveGiftSuccessEvent());
        }
        setResult(loginEntry == 1 ?
                10 :
                RESULT_OK);
        finish();
    }

    @Override
    public void receiveGiftFail(String msg) {
        // The page stays open on failure, so the user can press the claim button again.
        hideProgressDialog();
        CommonUtil.showToast(msg);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A retry always fetches from the network, even when the page first rendered passed-in
        // data.
        getGiftInfo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receive_gift;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        super.initPageArguments(savedInstanceState);
        // With no saved state the fields keep their defaults here, giftResponse null and
        // isFromLoginGuide false, so initData renders nothing.
        if (savedInstanceState != null) {
            this.giftResponse = (ChildGiftBean) savedInstanceState.getSerializable(RESPONSE_CHILD_GIFT);
            this.isFromLoginGuide = savedInstanceState.getBoolean(ARG_IS_FROM_LOGIN_GUIDE);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        // Saves the values that initPageArguments restored; a response fetched through getGiftBag
        // goes straight to initCourseDetail and is not put in the giftResponse field.
        if (outState != null) {
            outState.putSerializable(RESPONSE_CHILD_GIFT, giftResponse);
            outState.putBoolean(ARG_IS_FROM_LOGIN_GUIDE, isFromLoginGuide);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setNavigationOnClickListener(v -> onBackPressed());

        recyclerView = findViewById(R.id.recycler_view);
        // getDimension returns pixels as a float, and the cast truncates it toward zero.
        int itemDecorationSpace = ((int) getResources().getDimension(R.dimen.list_item_divider_space_large));
        // The list is created here, before initData runs, because initCourseDetail appends to it.
        dataList = new ArrayList<>();
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(3, itemDecorationSpace, false));

        //开始领取课程列表 点击
        findViewById(R.id.btn_receive_gift_draw).setOnClickListener(v -> progressGetGift());
    }

    @Override
    protected void initData() {
        super.initData();
        judgeIsRequestGiftInfo();
    }

    /**
     * 判断当前是直接初始化页面，还是发起网络请求
     */
    private void judgeIsRequestGiftInfo() {
        if (isFromLoginGuide) {
            //从登录引导页面进入，请求礼包信息
            getGiftInfo();
        } else {
            //直接展示传入的礼包信息
            initCourseDetail(giftResponse);
        }
    }

    /**
     * 获取礼包相关信息
     */
    private void getGiftInfo() {
        showLoadingView();
        // Age and gender come from the stored child info, so getUserChildInfo must not return null
        // here.
        presenter.getGiftBag(UserInfoManager.getInstance().getUserChildInfo().age, UserInfoManager.getInstance().getUserChildInfo().gender);
    }

    /**
     * 根据礼包数据更新页面的显示
     */
    private void initCourseDetail(ChildGiftBean giftResponse) {
        // A null response leaves the page as laid out, with no adapter set on the list.
        if (giftResponse != null) {
            // Gender is compared as strings, so any value other than the boy constant is shown as
            // girl.
            String sexName = getString(TextUtils.equals(String.valueOf(UserInfoManager.getInstance().getUserChildInfo().gender),
                    String.valueOf(Constants.UserSex.USER_SEX_BOY)) ? R.string.choose_sex_boy : R.string.choose_sex_girl);
            TextView tvChildAbility = findViewById(R.id.tv_child_ability);
            tvChildAbility.setText(getString(R.string.receive_gift_free_child_info, String.valueOf(UserInfoManager.getInstance().getUserChildInfo().age), sexName));

            if (giftResponse.ability_labels != null && giftResponse.ability_labels.length > 0) {
                //拼接成 AAA、BBB、CCC
                StringBuilder learnAbility = new StringBuilder();
                for (String learnAbilityValue : giftResponse.ability_labels) {
                    learnAbility.append(learnAbilityValue).append("、");
                }
                // Drops the trailing separator: labels ["A","B"] build "A、B、" and become "A、B";
                // the length check above keeps the builder from being empty.
                String learnAbilityTips = learnAbility.deleteCharAt(learnAbility.length() - 1).toString();
                TextView tvWelcomeAbility = findViewById(R.id.tv_welcome_ability);
                tvWelcomeAbility.setText(learnAbilityTips);
            }

            if (giftResponse.gift_vo_list != null && !giftResponse.gift_vo_list.isEmpty()) {
                // Items are appended, so entries already in dataList from an earlier call stay in
                // front of the new ones.
                dataList.addAll(giftResponse.gift_vo_list);
            }
            // A new adapter is set on each call, even when the gift list is empty.
            ReceiveGiftAdapter adapter = new ReceiveGiftAdapter(this, dataList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 存在用户手机号时直接领取礼包，否则先输入手机号
     */
    private void progressGetGift() {
        // The "receive" event is reported on every press, before the phone check.
        onSimpleEvent("receive");
        if (UserInfoManager.getInstance().hasMobile()) {
            receiveGift();
        } else {
            //没有手机号，跳转到手机号输入页面
            CommonPageExchange.goBindPhonePage(new AhaschoolHost(this), null, null, null, null, 47);
        }
    }

    /**
     * 用户领取礼包
     */
    private void receiveGift() {
        // The dialog is closed again by receiveGiftSuccessful or receiveGiftFail.
        showProgressDialog(R.string.receive_gift_progressing);
        presenter.receiveGift();
    }
}
