/*
 * Injects the presenter into an AttendClassActivity by passing the held Provider to
 * BaseMvpActivity_MembersInjector.injectPresenter. create is a static factory equivalent to the
 * constructor. injectMembers throws a NullPointerException for a null instance before it
 * delegates.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AttendClassPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AttendClassActivity_MembersInjector implements MembersInjector<AttendClassActivity> {
  private final Provider<AttendClassPresenter> presenterProvider;

  /**
   * Stores the Provider so injectMembers can pass it on.
   */
  public AttendClassActivity_MembersInjector(Provider<AttendClassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendClassActivity> create(
      Provider<AttendClassPresenter> presenterProvider) {
    return new AttendClassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendClassActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
