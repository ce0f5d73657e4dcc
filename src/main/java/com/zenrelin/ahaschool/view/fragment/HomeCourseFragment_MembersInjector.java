/*
 * Dagger members injector for HomeCourseFragment; its only injection step hands the presenter
 * provider to the base fragment's injector, which fills the presenter field.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.HomeCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourseFragment_MembersInjector
        implements MembersInjector<HomeCourseFragment> {
    private final Provider<HomeCoursePresenter> presenterProvider;

    public HomeCourseFragment_MembersInjector(Provider<HomeCoursePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeCourseFragment> create(
            Provider<HomeCoursePresenter> presenterProvider) {
        return new HomeCourseFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeCourseFragment instance) {
        // Rejects null instances with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
