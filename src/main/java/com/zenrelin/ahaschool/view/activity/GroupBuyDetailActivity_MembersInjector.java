/*
 * Gives a GroupBuyDetailActivity its presenter. The Provider passed to the constructor, or to the
 * static create factory, is kept and handed over on each injection.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.GroupBuyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyDetailActivity_MembersInjector implements MembersInjector<GroupBuyDetailActivity> {
  private final Provider<GroupBuyDetailPresenter> presenterProvider;

  public GroupBuyDetailActivity_MembersInjector(
      Provider<GroupBuyDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupBuyDetailActivity> create(
      Provider<GroupBuyDetailPresenter> presenterProvider) {
    return new GroupBuyDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupBuyDetailActivity instance) {
    // Throws on a null activity before injecting; otherwise the BaseMvpActivity injector assigns
    // the presenter from the stored provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
