/*
 * Supplies WebPresenter instances to Dagger. Each get call constructs a new presenter and runs it
 * through the stored members injector, which fills its injected fields before it is returned.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final MembersInjector<WebPresenter> webPresenterMembersInjector;

  public WebPresenter_Factory(MembersInjector<WebPresenter> webPresenterMembersInjector) {
    this.webPresenterMembersInjector = webPresenterMembersInjector;
  }

  @Override
  public WebPresenter get() {
    return MembersInjectors.injectMembers(webPresenterMembersInjector, new WebPresenter());
  }

  public static Factory<WebPresenter> create(MembersInjector<WebPresenter> webPresenterMembersInjector) {
    return new WebPresenter_Factory(webPresenterMembersInjector);
  }
}
