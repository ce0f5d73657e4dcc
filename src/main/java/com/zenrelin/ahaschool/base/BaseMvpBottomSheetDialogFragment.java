/*
 * Bottom-sheet base that holds an injected presenter with this fragment as its view. onCreate runs
 * the superclass setup, then the subclass's initInject, then attaches the presenter; onDestroy
 * detaches it before the superclass tears down. getDialogFragmentComponent builds a new component
 * on every call from a module wrapping this fragment.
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
public abstract class BaseMvpBottomSheetDialogFragment<T extends BasePresenter> extends BaseBottomSheetDialogFragment implements BaseView {
    @Inject
    protected T presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInject();
        // When initInject leaves the field null, both attach and detach are skipped.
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
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
