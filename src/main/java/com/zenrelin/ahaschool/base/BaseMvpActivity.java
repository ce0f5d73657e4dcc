/*
 * Base for older screens that get their presenter by Dagger injection. The subclass's initInject
 * fills presenter, which is attached to this screen before the parent onCreate and detached in
 * onDestroy before the parent tears down.
 */
package com.zenrelin.ahaschool.base;

import android.os.Bundle;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.di.module.ActivityModule;
import com.zenrelin.ahaschool.di.component.ActivityComponent;
import com.zenrelin.ahaschool.di.component.DaggerActivityComponent;

import javax.inject.Inject;

@Deprecated
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseAppActivity implements BaseView {
    @Inject
    protected T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, which runs initView and initData that use the presenter.
        initInject();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract void initInject();

    /**
     * Builds a fresh component on every call, each with a new ActivityModule for this activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().activityModule(getActivityModule()).build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onDestroy() {
        // presenter is null when initInject injected nothing, and then attach and detach are both
        // skipped.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
