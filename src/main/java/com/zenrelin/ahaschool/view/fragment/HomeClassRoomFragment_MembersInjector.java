/*
 * Dagger members injector for HomeClassRoomFragment. It holds a presenter provider and, in
 * injectMembers, passes the fragment and that provider to
 * BaseMvpFragment_MembersInjector.injectPresenter. A null fragment is rejected with a
 * NullPointerException before anything is injected.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.HomeClassRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeClassRoomFragment_MembersInjector implements MembersInjector<HomeClassRoomFragment> {
    private final Provider<HomeClassRoomPresenter> presenterProvider;

    public HomeClassRoomFragment_MembersInjector(Provider<HomeClassRoomPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor; each call returns a new injector
     * around the given provider.
     */
    public static MembersInjector<HomeClassRoomFragment> create(Provider<HomeClassRoomPresenter> presenterProvider) {
        return new HomeClassRoomFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeClassRoomFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
