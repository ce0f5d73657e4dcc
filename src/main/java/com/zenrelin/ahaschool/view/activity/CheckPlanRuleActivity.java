/*
 * Shows a rule page from two intent extras. The title goes to the title bar. The picture URL, when
 * it is not empty, is loaded into the image view with Picasso, which uses the placeholder color
 * both while loading and when loading fails. With no URL, the image view keeps its layout default.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.squareup.picasso.Picasso;

/**
 * 签到规则
 */
public class CheckPlanRuleActivity extends BaseAppActivity {

    /**
     * Keys callers must use when starting this page; missing extras leave the title null and skip
     * the image load.
     */
    public static final String ARG_TITLE = "argTitle";
    public static final String ARG_PICTURE_URL = "argPictureUrl";

    private String title;
    private String pictureUrl;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            title = intent.getStringExtra(ARG_TITLE);
            pictureUrl = intent.getStringExtra(ARG_PICTURE_URL);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_plan_rule;
    }

    @Override
    protected void initView() {
        super.initView();
        getTitleBar().setTitleText(title);
        if (!TextUtils.isEmpty(pictureUrl)) {
            Picasso.get().load(pictureUrl).error(R.color.placeholder).placeholder(R.color.placeholder).into((ImageView) findViewById(R.id.iv_image));
        }
    }
}
