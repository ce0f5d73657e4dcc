/*
 * Provides StudyPlanListPresenter instances for injection. Each get creates a new presenter and
 * runs the stored members injector on it before returning it. The static create method wraps the
 * injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudyPlanListPresenter_Factory
        implements Factory<StudyPlanListPresenter> {
    private final MembersInjector<StudyPlanListPresenter> studyPlanListPresenterMembersInjector;

    public StudyPlanListPresenter_Factory(
            MembersInjector<StudyPlanListPresenter> studyPlanListPresenterMembersInjector) {
        this.studyPlanListPresenterMembersInjector = studyPlanListPresenterMembersInjector;
    }

    @Override
    public StudyPlanListPresenter get() {
        // Members are injected only after construction, so the constructor cannot rely on injected
        // fields.
        return MembersInjectors.injectMembers(
                studyPlanListPresenterMembersInjector, new StudyPlanListPresenter());
    }

    public static Factory<StudyPlanListPresenter> create(
            MembersInjector<StudyPlanListPresenter> studyPlanListPresenterMembersInjector) {
        return new StudyPlanListPresenter_Factory(studyPlanListPresenterMembersInjector);
    }
}
