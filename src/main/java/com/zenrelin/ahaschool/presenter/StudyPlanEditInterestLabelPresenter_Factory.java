/*
 * Supplies StudyPlanEditInterestLabelPresenter instances for dependency injection. Each get builds
 * a new presenter with its no-argument constructor and passes it through the stored members
 * injector, which fills any injected fields before the presenter is returned. create is the static
 * way to build this factory around that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudyPlanEditInterestLabelPresenter_Factory
        implements Factory<StudyPlanEditInterestLabelPresenter> {
    private final MembersInjector<StudyPlanEditInterestLabelPresenter>
            studyPlanEditInterestLabelPresenterMembersInjector;

    public StudyPlanEditInterestLabelPresenter_Factory(
            MembersInjector<StudyPlanEditInterestLabelPresenter>
                    studyPlanEditInterestLabelPresenterMembersInjector) {
        this.studyPlanEditInterestLabelPresenterMembersInjector =
                studyPlanEditInterestLabelPresenterMembersInjector;
    }

    @Override
    public StudyPlanEditInterestLabelPresenter get() {
        // A fresh presenter is built on every call, and nothing here caches or shares an instance.
        return MembersInjectors.injectMembers(
                studyPlanEditInterestLabelPresenterMembersInjector,
                new StudyPlanEditInterestLabelPresenter());
    }

    public static Factory<StudyPlanEditInterestLabelPresenter> create(
            MembersInjector<StudyPlanEditInterestLabelPresenter>
                    studyPlanEditInterestLabelPresenterMembersInjector) {
        return new StudyPlanEditInterestLabelPresenter_Factory(
                studyPlanEditInterestLabelPresenterMembersInjector);
    }
}
