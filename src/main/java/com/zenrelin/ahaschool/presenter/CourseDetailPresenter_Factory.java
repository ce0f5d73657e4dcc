package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A Dagger factory for CourseDetailPresenter. Each get() creates a new presenter, applies the
 * given members injector to it and returns it, and create wraps that injector in a new factory.
 */
public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector;

  public CourseDetailPresenter_Factory(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector) {
    this.courseDetailPresenterMembersInjector = courseDetailPresenterMembersInjector;
  }

  @Override
  public CourseDetailPresenter get() {
    // A fresh presenter is injected on every call; the factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        courseDetailPresenterMembersInjector, new CourseDetailPresenter());
  }

  public static Factory<CourseDetailPresenter> create(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector) {
    return new CourseDetailPresenter_Factory(courseDetailPresenterMembersInjector);
  }
}
