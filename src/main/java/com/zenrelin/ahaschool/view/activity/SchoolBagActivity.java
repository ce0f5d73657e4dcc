/*
 * Activity that hosts the school bag list by placing HomeSchoolbagFragment into the binding's
 * container. initView runs the base setup first, then wires the title bar menu button to open the
 * school bag manage page, then attaches the fragment. The module and page getters return string
 * resources used as analytics labels.
 */
package com.zenrelin.ahaschool.view.activity;

import android.view.View;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.databinding.ActivitySchoolBagBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.fragment.HomeSchoolbagFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 书包入口页
 */
@Deprecated
public class SchoolBagActivity extends NewBaseAppActivity<ActivitySchoolBagBinding> {


    @Override
    protected ActivitySchoolBagBinding createViewBinding() {
        // The base class uses this binding as the activity's content, so the container id used
        // below exists.
        return ActivitySchoolBagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // On a menu click it first opens the manage page and then records the click with each
        // analytics helper, passing the clicked view to the auto-track calls.
        getTitleBar().setMenuOnClickListener((View v) -> {
            VdsAgent.lambdaOnClick(v);
            CommonPageExchange.goSchoolbagManagePage(new AhaschoolHost(this));
            EventAnalyticsUtil.onEventSchoolbagPageSchoolbagManageClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A fresh fragment is placed in cl_school_bag_container each time initView runs.
        HomeSchoolbagFragment schoolBagFragment = HomeSchoolbagFragment.getInstance();
        FragmentController.initFragment(getSupportFragmentManager(), schoolBagFragment, R.id.cl_school_bag_container);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_schoolbag);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_schoolbag_list);
    }

    @Override
    public String getTaPageName() {
        // An empty name is given for this page.
        return "";
    }

}
