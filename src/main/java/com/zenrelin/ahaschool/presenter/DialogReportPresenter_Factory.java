/*
 * Dagger Factory for DialogReportPresenter. get() constructs a new presenter and runs the stored
 * MembersInjector on it before returning it, and create() is the static way to build the factory
 * from an injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DialogReportPresenter_Factory implements Factory<DialogReportPresenter> {
    private final MembersInjector<DialogReportPresenter> dialogReportPresenterMembersInjector;

    public DialogReportPresenter_Factory(
            MembersInjector<DialogReportPresenter> dialogReportPresenterMembersInjector) {
        this.dialogReportPresenterMembersInjector = dialogReportPresenterMembersInjector;
    }

    @Override
    public DialogReportPresenter get() {
        // Each call gives a fresh instance, and the factory keeps no presenter of its own.
        return MembersInjectors.injectMembers(
                dialogReportPresenterMembersInjector, new DialogReportPresenter());
    }

    public static Factory<DialogReportPresenter> create(
            MembersInjector<DialogReportPresenter> dialogReportPresenterMembersInjector) {
        return new DialogReportPresenter_Factory(dialogReportPresenterMembersInjector);
    }
}
