/*
 * Dagger factory for MessageCenterPresenter. get creates a new presenter and runs the members
 * injector over it, and create builds the factory from that injector. Nothing is cached, so each
 * request gets its own presenter.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector;

  public MessageCenterPresenter_Factory(MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector) {
    this.messageCenterPresenterMembersInjector = messageCenterPresenterMembersInjector;
  }

  @Override
  public MessageCenterPresenter get() {
    return MembersInjectors.injectMembers(messageCenterPresenterMembersInjector, new MessageCenterPresenter());
  }

  public static Factory<MessageCenterPresenter> create(MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector) {
    return new MessageCenterPresenter_Factory(messageCenterPresenterMembersInjector);
  }
}
