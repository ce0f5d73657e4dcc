/*
 * Dagger factory for CheckPlanChapterListPresenter. Every get call creates a new presenter and
 * passes it through the stored members injector before returning it. No instance is cached here;
 * create wraps a given members injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckPlanChapterListPresenter_Factory implements Factory<CheckPlanChapterListPresenter> {
  private final MembersInjector<CheckPlanChapterListPresenter> checkPlanChapterListPresenterMembersInjector;

  public CheckPlanChapterListPresenter_Factory(MembersInjector<CheckPlanChapterListPresenter> checkPlanChapterListPresenterMembersInjector) {
    this.checkPlanChapterListPresenterMembersInjector = checkPlanChapterListPresenterMembersInjector;
  }

  @Override
  public CheckPlanChapterListPresenter get() {
    return MembersInjectors.injectMembers(checkPlanChapterListPresenterMembersInjector, new CheckPlanChapterListPresenter());
  }

  public static Factory<CheckPlanChapterListPresenter> create(MembersInjector<CheckPlanChapterListPresenter> checkPlanChapterListPresenterMembersInjector) {
    return new CheckPlanChapterListPresenter_Factory(checkPlanChapterListPresenterMembersInjector);
  }
}
