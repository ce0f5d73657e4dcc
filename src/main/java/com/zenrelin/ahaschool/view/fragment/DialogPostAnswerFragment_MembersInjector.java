/*
 * Injects the answer dialog's presenter: it keeps the presenter provider it was built with and, in
 * injectMembers, hands the fragment and that provider to the base dialog injector, which does the
 * actual injection. create is only a factory that builds the injector from the provider.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogPostAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogPostAnswerFragment_MembersInjector implements MembersInjector<DialogPostAnswerFragment> {
    private final Provider<DialogPostAnswerPresenter> presenterProvider;

    public DialogPostAnswerFragment_MembersInjector(Provider<DialogPostAnswerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DialogPostAnswerFragment> create(Provider<DialogPostAnswerPresenter> presenterProvider) {
        return new DialogPostAnswerFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DialogPostAnswerFragment instance) {
        // A null fragment is refused with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
