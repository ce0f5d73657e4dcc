/*
 * Creates StudyPlanRecommendCoursePresenter objects for dependency injection. get constructs a new
 * presenter and lets the held members injector fill its injected fields, and create builds this
 * factory from that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudyPlanRecommendCoursePresenter_Factory
        implements Factory<StudyPlanRecommendCoursePresenter> {
    private final MembersInjector<StudyPlanRecommendCoursePresenter>
            studyPlanRecommendCoursePresenterMembersInjector;

    public StudyPlanRecommendCoursePresenter_Factory(
            MembersInjector<StudyPlanRecommendCoursePresenter>
                    studyPlanRecommendCoursePresenterMembersInjector) {
        this.studyPlanRecommendCoursePresenterMembersInjector =
                studyPlanRecommendCoursePresenterMembersInjector;
    }

    @Override
    public StudyPlanRecommendCoursePresenter get() {
        // Each call returns a distinct presenter, and this factory applies no scoping.
        return MembersInjectors.injectMembers(
                studyPlanRecommendCoursePresenterMembersInjector,
                new StudyPlanRecommendCoursePresenter());
    }

    public static Factory<StudyPlanRecommendCoursePresenter> create(
            MembersInjector<StudyPlanRecommendCoursePresenter>
                    studyPlanRecommendCoursePresenterMembersInjector) {
        return new StudyPlanRecommendCoursePresenter_Factory(
                studyPlanRecommendCoursePresenterMembersInjector);
    }
}
