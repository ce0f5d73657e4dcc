/*
 * Supplies a DialogGroupBuyProgressingFragment with its GroupBuyDetailPresenter by holding a
 * Provider and, on injectMembers, handing the fragment and that provider to
 * BaseMvpDialogFragment_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.GroupBuyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogGroupBuyProgressingFragment_MembersInjector
        implements MembersInjector<DialogGroupBuyProgressingFragment> {
    private final Provider<GroupBuyDetailPresenter> presenterProvider;

    public DialogGroupBuyProgressingFragment_MembersInjector(
            Provider<GroupBuyDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<DialogGroupBuyProgressingFragment> create(
            Provider<GroupBuyDetailPresenter> presenterProvider) {
        return new DialogGroupBuyProgressingFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DialogGroupBuyProgressingFragment instance) {
        // A null fragment fails at once with a NullPointerException instead of reaching the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
