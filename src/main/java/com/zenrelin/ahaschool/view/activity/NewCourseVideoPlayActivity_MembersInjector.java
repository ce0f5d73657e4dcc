/*
 * Injects the presenter into NewCourseVideoPlayActivity. It keeps the presenter provider it was
 * built with and, on each injectMembers call, passes the instance and that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.NewCourseVideoPlayPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewCourseVideoPlayActivity_MembersInjector implements MembersInjector<NewCourseVideoPlayActivity> {
    private final Provider<NewCourseVideoPlayPresenter> presenterProvider;

    public NewCourseVideoPlayActivity_MembersInjector(Provider<NewCourseVideoPlayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<NewCourseVideoPlayActivity> create(
            Provider<NewCourseVideoPlayPresenter> presenterProvider) {
        return new NewCourseVideoPlayActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewCourseVideoPlayActivity instance) {
        // A null activity fails at once with a NullPointerException carrying this message, before
        // anything is injected.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
