/*
 * Dagger MembersInjector for StudyPlanEditInterestLabelActivity. It holds a Provider for the
 * presenter, and injectMembers passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.StudyPlanEditInterestLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPlanEditInterestLabelActivity_MembersInjector implements MembersInjector<StudyPlanEditInterestLabelActivity> {
    private final Provider<StudyPlanEditInterestLabelPresenter> presenterProvider;

    public StudyPlanEditInterestLabelActivity_MembersInjector(Provider<StudyPlanEditInterestLabelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory that does the same as the constructor and is typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<StudyPlanEditInterestLabelActivity> create(Provider<StudyPlanEditInterestLabelPresenter> presenterProvider) {
        return new StudyPlanEditInterestLabelActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StudyPlanEditInterestLabelActivity instance) {
        if (instance == null) {
            // A null target fails at once with a NullPointerException, before the provider is
            // touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
