/*
 * Injects the presenter into an AddressListActivity as a Dagger MembersInjector. The constructor
 * and create only keep the presenter Provider. injectMembers rejects a null activity with a
 * NullPointerException, then passes the activity and the Provider to the base MVP activity's
 * injectPresenter helper, which is shared by each injector here.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressListPresenter> presenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<AddressListPresenter> presenterProvider) {
    return new AddressListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.<AddressListPresenter>injectPresenter(
        instance, presenterProvider);
  }
}
