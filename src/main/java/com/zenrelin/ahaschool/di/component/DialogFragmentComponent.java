/*
 * Declares the Dagger component contract for dialog fragments. A component built from
 * DialogFragmentModule under DialogFragmentScope exposes the Activity and offers one inject
 * overload per dialog fragment type, so each dialog can have its injected fields filled from the
 * component.
 */
package com.zenrelin.ahaschool.di.component;

import android.app.Activity;

import com.zenrelin.ahaschool.basic.di.module.DialogFragmentModule;
import com.zenrelin.ahaschool.basic.di.scope.DialogFragmentScope;
import com.zenrelin.ahaschool.view.fragment.DialogAbilityPlanRemindFragment;
import com.zenrelin.ahaschool.view.fragment.DialogBindWechatFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCertificateUpdateNicknameFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChangeIncreasingPlanFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildImageFragment;
import com.zenrelin.ahaschool.view.fragment.DialogGroupBuyProgressingFragment;
import com.zenrelin.ahaschool.view.fragment.DialogGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonPlayCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.DialogReportFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPostAnswerFragment;
import com.zenrelin.ahaschool.view.fragment.DialogSleepAudioPlayListFragment;

import dagger.Component;

@DialogFragmentScope
@Component(modules = DialogFragmentModule.class)
public interface DialogFragmentComponent {
    /**
     * Exposes the Activity binding from DialogFragmentModule to callers that hold only the
     * component.
     */
    Activity getActivity();

    /**
     * There are eleven overloads, one per dialog type. Java picks one from the argument's
     * compile-time type, so a new dialog fragment needs its own overload here.
     */
    void inject(final DialogLessonPlayCompleteFragment lessonPlayCompleteFragment);

    void inject(final DialogReportFragment dialogReportFragment);

    void inject(final DialogPostAnswerFragment dialogPostAnswerFragment);

    void inject(final DialogChangeIncreasingPlanFragment changeIncreasingPlanFragment);

    void inject(final DialogChildImageFragment dialogChildImageFragment);

    void inject(final DialogBindWechatFragment dialogBindWechatFragment);

    void inject(final DialogAbilityPlanRemindFragment abilityPlanRemindFragment);

    void inject(final DialogSleepAudioPlayListFragment sleepAudioPlayListFragment);

    void inject(final DialogCertificateUpdateNicknameFragment dialogCertificateUpdateNicknameFragment);

    void inject(final DialogGroupBuyProgressingFragment dialogGroupBuyProgressingFragment);

    void inject(final DialogGiftFragment dialogGiftFragment);
}
