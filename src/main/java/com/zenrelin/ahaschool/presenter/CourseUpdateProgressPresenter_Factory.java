/*
 * A Dagger factory for CourseUpdateProgressPresenter. Each get() call builds a new presenter with
 * its no-argument constructor. It then passes that presenter through the stored members injector,
 * so any injected members are filled before it is returned. The static create method only wraps an
 * injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseUpdateProgressPresenter_Factory implements Factory<CourseUpdateProgressPresenter> {
  private final MembersInjector<CourseUpdateProgressPresenter> courseUpdateProgressPresenterMembersInjector;

  public CourseUpdateProgressPresenter_Factory(
      MembersInjector<CourseUpdateProgressPresenter> courseUpdateProgressPresenterMembersInjector) {
    this.courseUpdateProgressPresenterMembersInjector = courseUpdateProgressPresenterMembersInjector;
  }

  @Override
  public CourseUpdateProgressPresenter get() {
    // Injection runs on the new presenter before it is returned, so callers never get an instance
    // whose injected members are unset.
    return MembersInjectors.injectMembers(
        courseUpdateProgressPresenterMembersInjector, new CourseUpdateProgressPresenter());
  }

  public static Factory<CourseUpdateProgressPresenter> create(
      MembersInjector<CourseUpdateProgressPresenter> courseUpdateProgressPresenterMembersInjector) {
    return new CourseUpdateProgressPresenter_Factory(courseUpdateProgressPresenterMembersInjector);
  }
}
