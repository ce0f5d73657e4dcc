/*
 * Supplies the presenter of ArtInteractiveCourseDetailActivity under Dagger's MembersInjector: one
 * provider is stored at construction, and injectMembers passes it to the shared base activity
 * helper.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCourseDetailPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ArtInteractiveCourseDetailActivity_MembersInjector
    implements MembersInjector<ArtInteractiveCourseDetailActivity> {
  /**
   * Set once and reused on every injectMembers call.
   */
  private final Provider<ArtInteractiveCourseDetailPresenter> presenterProvider;

  public ArtInteractiveCourseDetailActivity_MembersInjector(
      Provider<ArtInteractiveCourseDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtInteractiveCourseDetailActivity> create(
      Provider<ArtInteractiveCourseDetailPresenter> presenterProvider) {
    return new ArtInteractiveCourseDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtInteractiveCourseDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider itself is passed, so whether and when a presenter is taken from it rests with
    // the base helper.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
