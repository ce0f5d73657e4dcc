/*
 * Supplies PostFeedPresenter instances. Each get() constructs a new presenter, so upload state
 * fields are never shared between provided instances. The stored members injector is applied
 * before the presenter is returned. create wraps the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PostFeedPresenter_Factory implements Factory<PostFeedPresenter> {
  private final MembersInjector<PostFeedPresenter> postFeedPresenterMembersInjector;

  public PostFeedPresenter_Factory(
      MembersInjector<PostFeedPresenter> postFeedPresenterMembersInjector) {
    this.postFeedPresenterMembersInjector = postFeedPresenterMembersInjector;
  }

  @Override
  public PostFeedPresenter get() {
    return MembersInjectors.injectMembers(
        postFeedPresenterMembersInjector, new PostFeedPresenter());
  }

  public static Factory<PostFeedPresenter> create(
      MembersInjector<PostFeedPresenter> postFeedPresenterMembersInjector) {
    return new PostFeedPresenter_Factory(postFeedPresenterMembersInjector);
  }
}
