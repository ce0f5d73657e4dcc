/*
 * Dagger members injector for BaseCourseSearchFragment. create wraps the presenter provider, and
 * injectMembers throws NullPointerException for a null fragment and otherwise sets its presenter
 * field from provider.get().
 */
package com.zenrelin.ahaschool.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCourseSearchFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseCourseSearchFragment<T>> {
    private final Provider<T> presenterProvider;

    public BaseCourseSearchFragment_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseCourseSearchFragment<T>> create(Provider<T> presenterProvider) {
        return new BaseCourseSearchFragment_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseCourseSearchFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on each injection, so every fragment instance receives its own
        // call result.
        instance.presenter = presenterProvider.get();
    }
}
