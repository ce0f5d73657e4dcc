/*
 * Shows the signed-in user's masked mobile number and WeChat binding state, and calls the
 * presenter's doWechatAuth when the unbound row is tapped. The data comes from the user info held
 * by UserInfoManager; if none is held, both fields keep their layout defaults.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.present.AccountPresent;
import com.zenrelin.ahaschool.widget.TitleBar;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AccountActivity extends BaseActivity<AccountPresent>{

    private TextView tvWechatBind;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account;
    }

    @Override
    protected AccountPresent initPresent() {
        return new AccountPresent();
    }

    @Override
    protected void initView() {
        super.initView();

        tvWechatBind = findViewById(R.id.tv_account_wechat_bind);

        findViewById(R.id.ll_account_wechat_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Authorization is only attempted when WeChat is installed; otherwise a toast asks
                // the user to install it.
                if(!UMShareAPI.get(AccountActivity.this).isInstall(AccountActivity.this, SHARE_MEDIA.WEIXIN)){
                    CommonUtil.showToast("请先安装微信");
                }else {
                    getPresent().doWechatAuth();
                }
            }
        });
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftButtonClickListener(getDefaultOnTitleLeftButtonClickListener());
    }

    @Override
    public void initData() {
        super.initData();
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if(userInfoBean != null){
            String mobile = "";
            if(!TextUtils.isEmpty(userInfoBean.mobile)){
                // Keeps the first three digits and everything from the eighth on: "13812345678"
                // becomes "138****5678"; the number needs at least seven characters.
                mobile = userInfoBean.mobile.substring(0,3) + "****" + userInfoBean.mobile.substring(7);
            }
            ((TextView)findViewById(R.id.tv_account_mobile)).setText(mobile);
            // Any value other than "1", null included, counts as unbound.
            if(TextUtils.equals(userInfoBean.weixin_binded, "1")){
                tvWechatBind.setText("已绑定");
                // Drops the row's click listener so a bound account cannot start authorization
                // again.
                findViewById(R.id.ll_account_wechat_bind).setOnClickListener(null);
            }else {
                tvWechatBind.setText("未绑定");
            }
        }
    }
}
