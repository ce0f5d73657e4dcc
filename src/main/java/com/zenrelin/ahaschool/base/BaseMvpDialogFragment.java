/*
 * Dialog-fragment base that keeps an injected presenter whose view is this fragment. After the
 * superclass's onCreate, the subclass's initInject must fill the presenter, which is then
 * attached; onDestroy detaches it before calling the superclass. Each getDialogFragmentComponent
 * call builds a fresh component around a module holding this fragment.
 */
package com.zenrelin.ahaschool.base;

import android.os.Bundle;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.di.module.DialogFragmentModule;
import com.zenrelin.ahaschool.di.component.DaggerDialogFragmentComponent;
import com.zenrelin.ahaschool.di.component.DialogFragmentComponent;

import javax.inject.Inject;

@Deprecated
public abstract class BaseMvpDialogFragment<T extends BasePresenter> extends BaseAppDialogFragment implements BaseView {
    @Inject
    protected T presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInject();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    protected abstract void initInject();

    protected DialogFragmentComponent getDialogFragmentComponent() {
        return DaggerDialogFragmentComponent.builder().dialogFragmentModule(getDialogFragmentModule()).build();
    }

    protected DialogFragmentModule getDialogFragmentModule() {
        return new DialogFragmentModule(this);
    }

    @Override
    public void onDestroy() {
        // A presenter that was never injected is skipped here, just as in onCreate.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
