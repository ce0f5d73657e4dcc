/*
 * Injects a VideoCourseFeaturedFragment by setting its presenter from the held provider, using the
 * shared base-fragment helper.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.VideoCourseFeaturedPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoCourseFeaturedFragment_MembersInjector implements MembersInjector<VideoCourseFeaturedFragment> {
  private final Provider<VideoCourseFeaturedPresenter> presenterProvider;

  public VideoCourseFeaturedFragment_MembersInjector(
      Provider<VideoCourseFeaturedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoCourseFeaturedFragment> create(
      Provider<VideoCourseFeaturedPresenter> presenterProvider) {
    return new VideoCourseFeaturedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoCourseFeaturedFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field lives in BaseMvpFragment, so assignment is delegated to that class's
    // injector together with this provider.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
