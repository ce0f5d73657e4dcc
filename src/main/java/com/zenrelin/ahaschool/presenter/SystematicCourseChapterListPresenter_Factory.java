/*
 * Dagger provider for SystematicCourseChapterListPresenter. Each get() call returns a distinct
 * presenter: it is built with the no-argument constructor and then passed through the stored
 * members injector. The static create() method returns a factory holding the given injector, ready
 * for the component to call get().
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystematicCourseChapterListPresenter_Factory implements Factory<SystematicCourseChapterListPresenter> {
  private final MembersInjector<SystematicCourseChapterListPresenter> systematicCourseChapterListPresenterMembersInjector;

  public SystematicCourseChapterListPresenter_Factory(
      MembersInjector<SystematicCourseChapterListPresenter> systematicCourseChapterListPresenterMembersInjector) {
    this.systematicCourseChapterListPresenterMembersInjector = systematicCourseChapterListPresenterMembersInjector;
  }

  @Override
  public SystematicCourseChapterListPresenter get() {
    return MembersInjectors.injectMembers(systematicCourseChapterListPresenterMembersInjector, new SystematicCourseChapterListPresenter());
  }

  public static Factory<SystematicCourseChapterListPresenter> create(
      MembersInjector<SystematicCourseChapterListPresenter> systematicCourseChapterListPresenterMembersInjector) {
    return new SystematicCourseChapterListPresenter_Factory(systematicCourseChapterListPresenterMembersInjector);
  }
}
