/*
 * Injects a CourseUpdateProgressActivity by passing it with the CourseUpdateProgressPresenter
 * provider to BaseMvpActivity_MembersInjector.injectPresenter, which has to happen before initData
 * calls the presenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseUpdateProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseUpdateProgressActivity_MembersInjector implements MembersInjector<CourseUpdateProgressActivity> {
  private final Provider<CourseUpdateProgressPresenter> presenterProvider;

  public CourseUpdateProgressActivity_MembersInjector(
      Provider<CourseUpdateProgressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CourseUpdateProgressActivity> create(
      Provider<CourseUpdateProgressPresenter> presenterProvider) {
    return new CourseUpdateProgressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseUpdateProgressActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
