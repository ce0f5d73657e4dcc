/*
 * Supplies a TotalCourseActivity's presenter. The constructor, or create, holds the Provider, and
 * injectMembers forwards the activity and provider to
 * BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.TotalCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalCourseActivity_MembersInjector implements MembersInjector<TotalCourseActivity> {
    private final Provider<TotalCoursePresenter> presenterProvider;

    public TotalCourseActivity_MembersInjector(Provider<TotalCoursePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TotalCourseActivity> create(
            Provider<TotalCoursePresenter> presenterProvider) {
        return new TotalCourseActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TotalCourseActivity instance) {
        // A null activity ends in a NullPointerException, and nothing is forwarded.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
