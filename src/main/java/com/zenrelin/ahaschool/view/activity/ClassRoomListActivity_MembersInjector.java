/*
 * Dagger members injector for ClassRoomListActivity: create or the constructor stores a presenter
 * provider, and injectMembers rejects a null activity before handing the activity and the provider
 * to BaseMvpActivity_MembersInjector, which sets the presenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ClassRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into a ClassRoomListActivity through the shared BaseMvpActivity injector.
 */
public final class ClassRoomListActivity_MembersInjector implements MembersInjector<ClassRoomListActivity> {
  private final Provider<ClassRoomListPresenter> presenterProvider;

  public ClassRoomListActivity_MembersInjector(Provider<ClassRoomListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassRoomListActivity> create(
      Provider<ClassRoomListPresenter> presenterProvider) {
    return new ClassRoomListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassRoomListActivity instance) {
    // A null target fails here with an explicit message, so the base injector never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
