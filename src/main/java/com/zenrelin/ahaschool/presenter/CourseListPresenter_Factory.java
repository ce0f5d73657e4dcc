/*
 * Dagger Factory for CourseListPresenter: each get() builds a new presenter with its no-argument
 * constructor and returns it after the held MembersInjector has filled its members.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @Description CourseListPresenter的工厂类。
 */
public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
    /**
     * Set once in the constructor and applied to every presenter that get() returns.
     */
    private final MembersInjector<CourseListPresenter> courseListPresenterMembersInjector;

    public CourseListPresenter_Factory(MembersInjector<CourseListPresenter> courseListPresenterMembersInjector) {
        this.courseListPresenterMembersInjector = courseListPresenterMembersInjector;
    }

    @Override
    public CourseListPresenter get() {
        // 创建一个CourseListPresenter实例, 并把实例变量注册给它
        return MembersInjectors.injectMembers(courseListPresenterMembersInjector, new CourseListPresenter());
    }

    /**
     * Static entry point that wraps the given injector in a new factory.
     */
    public static Factory<CourseListPresenter> create(MembersInjector<CourseListPresenter> courseListPresenterMembersInjector) {
        return new CourseListPresenter_Factory(courseListPresenterMembersInjector);
    }
}
