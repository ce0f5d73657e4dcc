/*
 * Gives a SubjectCourseListActivity its presenter. The constructor, or create, keeps the Provider,
 * and injectMembers passes the activity and provider to
 * BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.SubjectCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectCourseListActivity_MembersInjector implements MembersInjector<SubjectCourseListActivity> {
    private final Provider<SubjectCourseListPresenter> presenterProvider;

    public SubjectCourseListActivity_MembersInjector(Provider<SubjectCourseListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SubjectCourseListActivity> create(
            Provider<SubjectCourseListPresenter> presenterProvider) {
        return new SubjectCourseListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SubjectCourseListActivity instance) {
        // A null activity is refused with a NullPointerException, and nothing is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
