/*
 * Dagger MembersInjector for AudioLessonDetailPlayerActivity: it keeps a provider of
 * AudioLessonDetailPlayerPresenter and, in injectMembers, passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, which performs the presenter injection defined
 * for the MVP base class.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AudioLessonDetailPlayerPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AudioLessonDetailPlayerActivity_MembersInjector implements MembersInjector<AudioLessonDetailPlayerActivity> {
    private final Provider<AudioLessonDetailPlayerPresenter> presenterProvider;

    public AudioLessonDetailPlayerActivity_MembersInjector(Provider<AudioLessonDetailPlayerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<AudioLessonDetailPlayerActivity> create(Provider<AudioLessonDetailPlayerPresenter> presenterProvider) {
        return new AudioLessonDetailPlayerActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AudioLessonDetailPlayerActivity instance) {
        // A null activity fails fast with a NullPointerException carrying this message, before the
        // provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
