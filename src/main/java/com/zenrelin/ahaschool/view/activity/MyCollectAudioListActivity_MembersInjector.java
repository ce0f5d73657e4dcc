/*
 * Dagger members injector that sets MyCollectAudioListActivity's presenter from a Provider by
 * delegating to BaseMvpActivity_MembersInjector. create is a plain factory around the constructor.
 * injectMembers rejects a null instance with a NullPointerException before it delegates.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyCollectAudioListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class MyCollectAudioListActivity_MembersInjector implements MembersInjector<MyCollectAudioListActivity> {
  /**
   * The injector holds the Provider rather than a presenter, so each injection asks the provider
   * for its value.
   */
  private final Provider<MyCollectAudioListPresenter> presenterProvider;

  public MyCollectAudioListActivity_MembersInjector(
      Provider<MyCollectAudioListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectAudioListActivity> create(
      Provider<MyCollectAudioListPresenter> presenterProvider) {
    return new MyCollectAudioListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectAudioListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegation means the presenter field is set in the base activity's injector, not in this
    // class.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
