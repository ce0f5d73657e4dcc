/*
 * Supplies VideoCourseFeaturedPresenter instances for injection. get() creates a new presenter on
 * each call, runs the stored members injector on it and returns that same instance.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoCourseFeaturedPresenter_Factory implements Factory<VideoCourseFeaturedPresenter> {
  private final MembersInjector<VideoCourseFeaturedPresenter> videoCourseFeaturedPresenterMembersInjector;

  public VideoCourseFeaturedPresenter_Factory(MembersInjector<VideoCourseFeaturedPresenter> videoCourseFeaturedPresenterMembersInjector) {
    this.videoCourseFeaturedPresenterMembersInjector = videoCourseFeaturedPresenterMembersInjector;
  }

  @Override
  public VideoCourseFeaturedPresenter get() {
    return MembersInjectors.injectMembers(videoCourseFeaturedPresenterMembersInjector, new VideoCourseFeaturedPresenter());
  }

  /**
   * Builds the factory around the given members injector, which is reused for every presenter this
   * factory creates.
   */
  public static Factory<VideoCourseFeaturedPresenter> create(MembersInjector<VideoCourseFeaturedPresenter> videoCourseFeaturedPresenterMembersInjector) {
    return new VideoCourseFeaturedPresenter_Factory(videoCourseFeaturedPresenterMembersInjector);
  }
}
