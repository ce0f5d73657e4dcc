/*
 * Builds NewCourseVideoPlayPresenter instances for Dagger. Each get() creates a new presenter
 * through its empty constructor, runs the held members injector on it and returns it, so no two
 * calls share an instance. create is the static way to wrap an injector in this factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewCourseVideoPlayPresenter_Factory implements Factory<NewCourseVideoPlayPresenter> {
  /**
   * Fills each new presenter's injectable fields; it is set once in the constructor.
   */
  private final MembersInjector<NewCourseVideoPlayPresenter> newCourseVideoPlayPresenterMembersInjector;

  public NewCourseVideoPlayPresenter_Factory(
      MembersInjector<NewCourseVideoPlayPresenter> newCourseVideoPlayPresenterMembersInjector) {
    this.newCourseVideoPlayPresenterMembersInjector = newCourseVideoPlayPresenterMembersInjector;
  }

  @Override
  public NewCourseVideoPlayPresenter get() {
    return MembersInjectors.injectMembers(
        newCourseVideoPlayPresenterMembersInjector, new NewCourseVideoPlayPresenter());
  }

  public static Factory<NewCourseVideoPlayPresenter> create(
      MembersInjector<NewCourseVideoPlayPresenter> newCourseVideoPlayPresenterMembersInjector) {
    return new NewCourseVideoPlayPresenter_Factory(newCourseVideoPlayPresenterMembersInjector);
  }
}
