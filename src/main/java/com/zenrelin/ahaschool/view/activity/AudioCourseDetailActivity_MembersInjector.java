/*
 * Dagger MembersInjector for AudioCourseDetailActivity: it holds a provider of
 * AudioCourseDetailPresenter and, in injectMembers, passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, which performs the presenter injection defined
 * for the MVP base class.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AudioCourseDetailPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AudioCourseDetailActivity_MembersInjector implements MembersInjector<AudioCourseDetailActivity> {
    private final Provider<AudioCourseDetailPresenter> presenterProvider;

    public AudioCourseDetailActivity_MembersInjector(Provider<AudioCourseDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<AudioCourseDetailActivity> create(Provider<AudioCourseDetailPresenter> presenterProvider) {
        return new AudioCourseDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AudioCourseDetailActivity instance) {
        // A null activity fails fast with a NullPointerException carrying this message, before the
        // provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
