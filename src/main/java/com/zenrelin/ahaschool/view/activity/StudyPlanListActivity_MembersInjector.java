/*
 * Dagger MembersInjector for StudyPlanListActivity. injectMembers rejects a null activity with a
 * NullPointerException; otherwise it passes the activity and presenterProvider to
 * BaseMvpActivity_MembersInjector.injectPresenter so the activity gets its presenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.StudyPlanListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPlanListActivity_MembersInjector implements MembersInjector<StudyPlanListActivity> {
    private final Provider<StudyPlanListPresenter> presenterProvider;

    public StudyPlanListActivity_MembersInjector(Provider<StudyPlanListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory that matches the constructor and returns the instance as a MembersInjector.
     */
    public static MembersInjector<StudyPlanListActivity> create(Provider<StudyPlanListPresenter> presenterProvider) {
        return new StudyPlanListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StudyPlanListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
