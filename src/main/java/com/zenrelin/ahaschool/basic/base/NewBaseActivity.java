/*
 * Base activity that takes its content from a ViewBinding built by the subclass, not from a layout
 * resource id. onCreate attaches a blue-filter overlay processor to the window's decor view.
 * onResume shows that overlay and onStop hides it, and both keep the inherited isStopped flag in
 * step. initView sets the binding root as content. If the layout has a data_container, initView
 * also wires a loading view whose retry click calls onReloadData and reports the click to the
 * Sensors Data and ThinkingData trackers. It then creates the progress-dialog and view-model
 * processors.
 */
package com.zenrelin.ahaschool.basic.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.view.common.processor.BlueFilterViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ProgressDialogProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class NewBaseActivity<VB extends ViewBinding> extends BaseActivity {

    public VB viewBinding;
    public LoadingViewProcessor loadingViewProcessor;
    public ProgressDialogProcessor progressDialogProcessor;
    public ViewModelProcessor viewModelProcessor;
    public BlueFilterViewProcessor blueFilterProcessor;

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overlay covers the whole window, so it needs the decor view, and it is only created
        // when that view is a ViewGroup.
        View view = getWindow().getDecorView();
        if (view instanceof ViewGroup) {
            blueFilterProcessor = new BlueFilterViewProcessor(new AhaschoolHost(this), (ViewGroup) view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStopped = false;
        blueFilterProcessor.showBlueFilterView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
        blueFilterProcessor.hideBlueFilterView();
    }

    @Override
    protected void useImmersionStatusBarTheme() {
        super.useImmersionStatusBarTheme();
    }

    @Override
    protected Boolean isUseWhiteStatusBarTheme() {
        return true;
    }

    @Override
    public void setStatusBarColor(int color) {
        // Window.setStatusBarColor exists only from API 21, so on older devices the color is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    @Override
    public void setStatusBarIconThemeMode(String statusBarIconThemeMode) {
        setStatusBarIconThemeMode(statusBarIconThemeMode, false);
    }
    @Override
    public void setStatusBarIconThemeMode(String statusBarIconThemeMode, boolean isImmersion) {
        //状态栏主题模式
        if (TextUtils.equals(statusBarIconThemeMode, "1")) {//白色
            getWindow().getDecorView().setSystemUiVisibility(isImmersion ?
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE :
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {//黑色
            // LIGHT_STATUS_BAR needs API 23, so below M the dark-icon mode changes nothing. The
            // immersive dark case sets LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN without
            // LAYOUT_STABLE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置一个亮色模式bit，此bit会一直到下次活动被去掉为止
                getWindow().getDecorView().setSystemUiVisibility(isImmersion ?
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN :
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected void initView() {
        // A null binding skips setContentView here, so the findViewById below searches whatever
        // content view is already set.
        viewBinding = createViewBinding();
        if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        }
        // The container is optional, and loadingViewProcessor stays null when the layout has no
        // RelativeLayout with this id.
        RelativeLayout dataContainerLayout = findViewById(R.id.data_container);
        if (dataContainerLayout != null) {
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainerLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReloadData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        progressDialogProcessor = new ProgressDialogProcessor(this);
        // The owner comes from an overridable method, so a subclass can scope its view models to
        // another ViewModelStoreOwner.
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
    }

    protected abstract VB createViewBinding();

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
    }

    @Override
    public void onReloadData() {

    }

    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
