/*
 * Gives a StudyPlanAddCourseListActivity its presenter from a Provider. The constructor, or
 * create, stores the provider, and injectMembers hands the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.StudyPlanAddCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPlanAddCourseListActivity_MembersInjector implements MembersInjector<StudyPlanAddCourseListActivity> {
    private final Provider<StudyPlanAddCourseListPresenter> presenterProvider;

    public StudyPlanAddCourseListActivity_MembersInjector(Provider<StudyPlanAddCourseListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StudyPlanAddCourseListActivity> create(Provider<StudyPlanAddCourseListPresenter> presenterProvider) {
        return new StudyPlanAddCourseListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StudyPlanAddCourseListActivity instance) {
        // A null activity is rejected with a NullPointerException before anything is handed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
