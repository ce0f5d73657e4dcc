/*
 * Fragment form of the injected-presenter base. After the parent onCreate, initInject fills
 * presenter and it is attached to this fragment; onDestroy detaches it before the parent's own
 * teardown.
 */
package com.zenrelin.ahaschool.base;

import android.os.Bundle;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.di.module.FragmentModule;
import com.zenrelin.ahaschool.di.component.DaggerFragmentComponent;
import com.zenrelin.ahaschool.di.component.FragmentComponent;

import javax.inject.Inject;

@Deprecated
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseAppFragment implements BaseView {
    @Inject
    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the view is created, so initView and initData find the presenter.
        initInject();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    protected abstract void initInject();

    /**
     * A new component on every call, built around a new FragmentModule for this fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder().fragmentModule(getFragmentModule()).build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onDestroy() {
        // presenter is null when initInject injected nothing, in which case nothing was attached.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
