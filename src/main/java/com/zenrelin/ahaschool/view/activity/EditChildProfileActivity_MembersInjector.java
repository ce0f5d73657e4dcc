/*
 * Injects the presenter into an EditChildProfileActivity. It keeps the presenter Provider it was
 * built with, and create offers a static factory for that constructor.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.EditChildProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditChildProfileActivity_MembersInjector implements MembersInjector<EditChildProfileActivity> {
  private final Provider<EditChildProfilePresenter> presenterProvider;

  public EditChildProfileActivity_MembersInjector(
      Provider<EditChildProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditChildProfileActivity> create(
      Provider<EditChildProfilePresenter> presenterProvider) {
    return new EditChildProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditChildProfileActivity instance) {
    // A null target is rejected before anything is assigned. Presenter injection is handed to the
    // shared BaseMvpActivity injector together with the stored provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
