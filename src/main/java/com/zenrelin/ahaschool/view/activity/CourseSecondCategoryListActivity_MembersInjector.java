/*
 * Dagger members injector for CourseSecondCategoryListActivity. It holds a provider of the
 * presenter. On injectMembers it rejects a null activity with a NullPointerException, then hands
 * the provider to the base activity's injector to set the presenter field.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseSecondCategoryListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseSecondCategoryListActivity_MembersInjector implements MembersInjector<CourseSecondCategoryListActivity> {
    private final Provider<CourseSecondCategoryListPresenter> presenterProvider;

    public CourseSecondCategoryListActivity_MembersInjector(Provider<CourseSecondCategoryListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CourseSecondCategoryListActivity> create(Provider<CourseSecondCategoryListPresenter> presenterProvider) {
        return new CourseSecondCategoryListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CourseSecondCategoryListActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
