/*
 * Dagger MembersInjector for DownloadCourseListActivity. It takes the presenter from its Provider
 * and hands both to BaseMvpActivity_MembersInjector.injectPresenter. The create factory and the
 * constructor both just store the provider.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.DownloadCourseListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DownloadCourseListActivity_MembersInjector implements MembersInjector<DownloadCourseListActivity> {
    private final Provider<DownloadCourseListPresenter> presenterProvider;

    public DownloadCourseListActivity_MembersInjector(Provider<DownloadCourseListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DownloadCourseListActivity> create(Provider<DownloadCourseListPresenter> presenterProvider) {
        return new DownloadCourseListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DownloadCourseListActivity instance) {
        // A null activity fails here with a NullPointerException carrying this message, before the
        // provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
