/*
 * Supplies the presenter to an IncreasingPlanCourseVideoPlayActivity through the dagger
 * MembersInjector interface. The constructor and create only store the provider. Each
 * injectMembers call rejects a null activity and then hands the activity and the provider to
 * BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.IncreasingPlanCourseVideoPlayPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IncreasingPlanCourseVideoPlayActivity_MembersInjector implements MembersInjector<IncreasingPlanCourseVideoPlayActivity> {

    private final Provider<IncreasingPlanCourseVideoPlayPresenter> presenterProvider;

    public IncreasingPlanCourseVideoPlayActivity_MembersInjector(Provider<IncreasingPlanCourseVideoPlayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IncreasingPlanCourseVideoPlayActivity> create(Provider<IncreasingPlanCourseVideoPlayPresenter> presenterProvider) {
        return new IncreasingPlanCourseVideoPlayActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IncreasingPlanCourseVideoPlayActivity instance) {
        // Fails with a NullPointerException carrying this message before the provider is used.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
