/*
 * Builds and wires the dependency graph for eleven dialog fragments. A Builder must receive a
 * DialogFragmentModule before build, which hands the module to the constructor. initialize then
 * creates, once, a cached Activity provider from that module. For each fragment it also creates an
 * unscoped presenter factory plus a members injector holding that factory. Each inject call
 * delegates to the matching injector, which puts a freshly constructed presenter into the
 * fragment.
 */
package com.zenrelin.ahaschool.di.component;

import android.app.Activity;

import com.zenrelin.ahaschool.basic.di.module.DialogFragmentModule;
import com.zenrelin.ahaschool.basic.di.module.DialogFragmentModule_ProvideActivityFactory;
import com.zenrelin.ahaschool.presenter.AbilityPlanRemindPresenter;
import com.zenrelin.ahaschool.presenter.AbilityPlanRemindPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ChangeIncreasingPlanPresenter;
import com.zenrelin.ahaschool.presenter.ChangeIncreasingPlanPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ChildImagePresenter;
import com.zenrelin.ahaschool.presenter.ChildImagePresenter_Factory;
import com.zenrelin.ahaschool.presenter.DialogBindWechatPresenter;
import com.zenrelin.ahaschool.presenter.DialogBindWechatPresenter_Factory;
import com.zenrelin.ahaschool.presenter.DialogGiftPresenter;
import com.zenrelin.ahaschool.presenter.DialogGiftPresenter_Factory;
import com.zenrelin.ahaschool.presenter.DialogSleepAudioPlayListPresenter;
import com.zenrelin.ahaschool.presenter.DialogSleepAudioPlayListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.GroupBuyDetailPresenter;
import com.zenrelin.ahaschool.presenter.GroupBuyDetailPresenter_Factory;
import com.zenrelin.ahaschool.presenter.LessonReportMakPresenter;
import com.zenrelin.ahaschool.presenter.LessonReportMakPresenter_Factory;
import com.zenrelin.ahaschool.presenter.UpdateCertificateNicknamePresenter;
import com.zenrelin.ahaschool.presenter.UpdateCertificateNicknamePresenter_Factory;
import com.zenrelin.ahaschool.view.fragment.DialogAbilityPlanRemindFragment;
import com.zenrelin.ahaschool.view.fragment.DialogAbilityPlanRemindFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.DialogBindWechatFragment;
import com.zenrelin.ahaschool.view.fragment.DialogBindWechatFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.DialogCertificateUpdateNicknameFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCertificateUpdateNicknameFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.DialogChangeIncreasingPlanFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChangeIncreasingPlanFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.DialogChildImageFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildImageFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.DialogGroupBuyProgressingFragment;
import com.zenrelin.ahaschool.view.fragment.DialogGroupBuyProgressingFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.DialogGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogGiftFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.DialogLessonPlayCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonPlayCompleteFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogReportPresenter;
import com.zenrelin.ahaschool.presenter.DialogReportPresenter_Factory;
import com.zenrelin.ahaschool.view.fragment.DialogReportFragment;
import com.zenrelin.ahaschool.view.fragment.DialogReportFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogPostAnswerPresenter;
import com.zenrelin.ahaschool.presenter.DialogPostAnswerPresenter_Factory;
import com.zenrelin.ahaschool.view.fragment.DialogPostAnswerFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPostAnswerFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.DialogSleepAudioPlayListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogSleepAudioPlayListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build; every field is assigned
 * in initialize and not reassigned afterwards.
 */
public final class DaggerDialogFragmentComponent implements DialogFragmentComponent {
  /**
   * This provider is wrapped in DoubleCheck, so the module's Activity is produced on the first get
   * and the same object is returned on every later call for this component.
   */
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<DialogCertificateUpdateNicknameFragment>
      dialogCertificateUpdateNicknameFragmentMembersInjector;

  private Provider<UpdateCertificateNicknamePresenter> updateCertificateNicknamePresenterProvider;

  private MembersInjector<DialogAbilityPlanRemindFragment>
      dialogAbilityPlanRemindFragmentMembersInjector;

  private Provider<AbilityPlanRemindPresenter> abilityPlanRemindPresenterProvider;

  private MembersInjector<DialogLessonPlayCompleteFragment>
      dialogLessonPlayCompleteFragmentMembersInjector;

  private MembersInjector<DialogReportFragment> dialogReportFragmentMembersInjector;

  private Provider<DialogReportPresenter> dialogReportPresenterProvider;

  private MembersInjector<DialogPostAnswerFragment> dialogPostAnswerFragmentMembersInjector;

  private Provider<DialogPostAnswerPresenter> dialogPostAnswerPresenterProvider;

  /**
   * This provider feeds the DialogLessonPlayCompleteFragment injector; no fragment with a matching
   * name is injected here.
   */
  private Provider<LessonReportMakPresenter> lessonReportMakPresenterProvider;

  private MembersInjector<DialogChangeIncreasingPlanFragment>
      dialogChangeIncreasingPlanFragmentMembersInjector;

  private Provider<ChangeIncreasingPlanPresenter> changeIncreasingPlanPresenterProvider;

  private MembersInjector<DialogSleepAudioPlayListFragment>
      dialogSleepAudioPlayListFragmentMembersInjector;

  private Provider<DialogSleepAudioPlayListPresenter> dialogSleepAudioPlayListPresenterProvider;

  private MembersInjector<DialogChildImageFragment> dialogChildImageFragmentMembersInjector;

  private Provider<ChildImagePresenter> childImagePresenterProvider;

  private MembersInjector<DialogBindWechatFragment> dialogBindWechatFragmentMembersInjector;

  private Provider<DialogBindWechatPresenter> dialogBindWechatPresenterProvider;

  private MembersInjector<DialogGroupBuyProgressingFragment> dialogGroupBuyProgressingFragmentMembersInjector;

  private Provider<GroupBuyDetailPresenter> groupBuyDetailPresenterProvider;
  private MembersInjector<DialogGiftFragment> dialogGiftFragmentMembersInjector;

  private Provider<DialogGiftPresenter> dialogGiftPresenterProvider;

  /**
   * Reached only from Builder.build after the module check, so builder.dialogFragmentModule is
   * non-null when initialize reads it.
   */
  private DaggerDialogFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every create call takes the provider field's current value, so each presenter
   * provider must be assigned before the injector built from it. Swapping a pair would hand that
   * injector null.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(DialogFragmentModule_ProvideActivityFactory.create(builder.dialogFragmentModule));

    // noOp means the factory injects no fields into a presenter after constructing it, and the
    // factory receives no other provider, so nothing from this component reaches the presenter.
    this.updateCertificateNicknamePresenterProvider =
        UpdateCertificateNicknamePresenter_Factory.create(MembersInjectors.<UpdateCertificateNicknamePresenter>noOp());

    // The injector keeps this provider and calls get on each injectMembers, setting the fragment's
    // injected field to the new presenter instance.
    this.dialogCertificateUpdateNicknameFragmentMembersInjector =
        DialogCertificateUpdateNicknameFragment_MembersInjector.create(
            updateCertificateNicknamePresenterProvider);

    this.abilityPlanRemindPresenterProvider =
        AbilityPlanRemindPresenter_Factory.create(MembersInjectors.<AbilityPlanRemindPresenter>noOp());

    this.dialogAbilityPlanRemindFragmentMembersInjector =
        DialogAbilityPlanRemindFragment_MembersInjector.create(
            abilityPlanRemindPresenterProvider);

    this.lessonReportMakPresenterProvider =
        LessonReportMakPresenter_Factory.create(MembersInjectors.<LessonReportMakPresenter>noOp());

    this.dialogLessonPlayCompleteFragmentMembersInjector =
        DialogLessonPlayCompleteFragment_MembersInjector.create(
            lessonReportMakPresenterProvider);
    // These four lines keep the same required order: each presenter provider is assigned on the
    // line before the injector that takes it.
    this.dialogReportPresenterProvider = DialogReportPresenter_Factory.create(MembersInjectors.<DialogReportPresenter>noOp());
    this.dialogReportFragmentMembersInjector = DialogReportFragment_MembersInjector.create(dialogReportPresenterProvider);
    this.dialogPostAnswerPresenterProvider = DialogPostAnswerPresenter_Factory.create(MembersInjectors.<DialogPostAnswerPresenter>noOp());
    this.dialogPostAnswerFragmentMembersInjector = DialogPostAnswerFragment_MembersInjector.create(dialogPostAnswerPresenterProvider);

    this.changeIncreasingPlanPresenterProvider =
        ChangeIncreasingPlanPresenter_Factory.create(
            MembersInjectors.<ChangeIncreasingPlanPresenter>noOp());

    this.dialogChangeIncreasingPlanFragmentMembersInjector =
        DialogChangeIncreasingPlanFragment_MembersInjector.create(
            changeIncreasingPlanPresenterProvider);

    this.dialogSleepAudioPlayListPresenterProvider =
        DialogSleepAudioPlayListPresenter_Factory.create(
            MembersInjectors.<DialogSleepAudioPlayListPresenter>noOp());

    this.dialogSleepAudioPlayListFragmentMembersInjector =
        DialogSleepAudioPlayListFragment_MembersInjector.create(
            dialogSleepAudioPlayListPresenterProvider);

    this.childImagePresenterProvider =
        ChildImagePresenter_Factory.create(MembersInjectors.<ChildImagePresenter>noOp());

    this.dialogChildImageFragmentMembersInjector =
        DialogChildImageFragment_MembersInjector.create(childImagePresenterProvider);

    this.dialogBindWechatPresenterProvider =
        DialogBindWechatPresenter_Factory.create(MembersInjectors.<DialogBindWechatPresenter>noOp());

    this.dialogBindWechatFragmentMembersInjector =
        DialogBindWechatFragment_MembersInjector.create(dialogBindWechatPresenterProvider);

    // GroupBuyDetailPresenter is the presenter supplied to DialogGroupBuyProgressingFragment; like
    // every presenter here it is unscoped, so each injection constructs a new one.
    this.groupBuyDetailPresenterProvider = GroupBuyDetailPresenter_Factory.create(MembersInjectors.<GroupBuyDetailPresenter>noOp());
    this.dialogGroupBuyProgressingFragmentMembersInjector = DialogGroupBuyProgressingFragment_MembersInjector.create(groupBuyDetailPresenterProvider);

    // Same as above: unscoped, with a new DialogGiftPresenter for each injection.
    this.dialogGiftPresenterProvider =
        DialogGiftPresenter_Factory.create(MembersInjectors.<DialogGiftPresenter>noOp());

    // This is the last assignment in initialize; after it, every injector field is set and the
    // component can serve inject calls.
    this.dialogGiftFragmentMembersInjector =
        DialogGiftFragment_MembersInjector.create(dialogGiftPresenterProvider);
  }

  /**
   * Returns the cached instance from provideActivityProvider, so repeated calls give the same
   * Activity; only the first call invokes the module.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject call constructs a new presenter and assigns it to the fragment, so injecting the
   * same fragment twice replaces the first presenter with a second one.
   */
  @Override
  public void inject(DialogCertificateUpdateNicknameFragment fragment) {
    dialogCertificateUpdateNicknameFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DialogAbilityPlanRemindFragment fragment) {
    dialogAbilityPlanRemindFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DialogLessonPlayCompleteFragment fragment) {
    dialogLessonPlayCompleteFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The injector's type fixes what gets set: only the members that DialogReportFragment and its
   * superclasses declare for injection.
   */
  @Override
  public void inject(DialogReportFragment dialogReportFragment) {
    dialogReportFragmentMembersInjector.injectMembers(dialogReportFragment);
  }

  @Override
  public void inject(DialogPostAnswerFragment dialogPostAnswerFragment) {
    dialogPostAnswerFragmentMembersInjector.injectMembers(dialogPostAnswerFragment);
  }

  @Override
  public void inject(DialogChangeIncreasingPlanFragment fragment) {
    dialogChangeIncreasingPlanFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DialogSleepAudioPlayListFragment fragment) {
    dialogSleepAudioPlayListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DialogChildImageFragment fragment) {
    dialogChildImageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DialogBindWechatFragment fragment) {
    dialogBindWechatFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * This uses the injector built from groupBuyDetailPresenterProvider, so the fragment receives a
   * GroupBuyDetailPresenter.
   */
  @Override
  public void inject(DialogGroupBuyProgressingFragment dialogGroupBuyProgressingFragment) {
    dialogGroupBuyProgressingFragmentMembersInjector.injectMembers(dialogGroupBuyProgressingFragment);
  }

  @Override
  public void inject(DialogGiftFragment fragment) {
    dialogGiftFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the one required module until build; its private constructor makes builder() the only
   * way to obtain a Builder.
   */
  public static final class Builder {
    private DialogFragmentModule dialogFragmentModule;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming the module class when dialogFragmentModule was never
     * called.
     */
    public DialogFragmentComponent build() {
      if (dialogFragmentModule == null) {
        throw new IllegalStateException(DialogFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogFragmentComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so the field is either unset
     * or non-null; returning this allows the call to be chained into build.
     */
    public Builder dialogFragmentModule(DialogFragmentModule dialogFragmentModule) {
      this.dialogFragmentModule = Preconditions.checkNotNull(dialogFragmentModule);
      return this;
    }
  }
}
