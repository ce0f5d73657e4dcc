/*
 * Dagger members injector for PostFeedActivity: holds a presenter provider and, in injectMembers,
 * delegates to BaseMvpActivity_MembersInjector to fill the activity's presenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.PostFeedPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PostFeedActivity_MembersInjector implements MembersInjector<PostFeedActivity> {
  private final Provider<PostFeedPresenter> presenterProvider;

  public PostFeedActivity_MembersInjector(Provider<PostFeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostFeedActivity> create(
      Provider<PostFeedPresenter> presenterProvider) {
    return new PostFeedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostFeedActivity instance) {
    // A null instance fails at once with a NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
