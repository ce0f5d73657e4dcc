/*
 * Dagger members injector for BaseCourseListExtraActivity. create wraps the presenter provider,
 * and injectMembers rejects a null instance with NullPointerException and then assigns the
 * activity's presenter field.
 */
package com.zenrelin.ahaschool.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCourseListExtraActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseCourseListExtraActivity<T>> {
    private final Provider<T> presenterProvider;

    public BaseCourseListExtraActivity_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseCourseListExtraActivity<T>> create(Provider<T> presenterProvider) {
        return new BaseCourseListExtraActivity_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseCourseListExtraActivity<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider for a presenter on every injection, so each activity instance gets the
        // provider's current result.
        instance.presenter = presenterProvider.get();
    }
}
