package com.zenrelin.ahaschool.di.component;

import android.app.Activity;

import com.zenrelin.ahaschool.basic.di.module.FragmentModule;
import com.zenrelin.ahaschool.basic.di.scope.FragmentScope;
import com.zenrelin.ahaschool.view.fragment.AudioStoryCategoryFragment;
import com.zenrelin.ahaschool.view.fragment.AudioStoryRecommendFragment;
import com.zenrelin.ahaschool.view.fragment.CertificateListFragment;
import com.zenrelin.ahaschool.view.fragment.CommonCategoryCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.CourseCategoryListFragment;
import com.zenrelin.ahaschool.view.fragment.CourseListFragment;
import com.zenrelin.ahaschool.view.fragment.CourseVideoSettingFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesCuriousStarFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFeaturedCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFragment;
import com.zenrelin.ahaschool.view.fragment.HomeClassRoomFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomeStudyFragment;
import com.zenrelin.ahaschool.view.fragment.LandscapePaymentFragment;
import com.zenrelin.ahaschool.view.fragment.LaunchAdFragment;
import com.zenrelin.ahaschool.view.fragment.LoginBindFragment;
import com.zenrelin.ahaschool.view.fragment.LoginWaysVerifyFragment;
import com.zenrelin.ahaschool.view.fragment.MyTicketListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCollectAudioListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCollectCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseSearchResultFragment;
import com.zenrelin.ahaschool.view.fragment.QuestionAndAnswerListFragment;
import com.zenrelin.ahaschool.view.fragment.NewHomeFragment;
import com.zenrelin.ahaschool.view.fragment.NewLaunchAdFragment;
import com.zenrelin.ahaschool.view.fragment.PaymentFragment;
import com.zenrelin.ahaschool.view.fragment.PblCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.PblGameCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.QdlLessonListFragment;
import com.zenrelin.ahaschool.view.fragment.SchoolbagFragment;
import com.zenrelin.ahaschool.view.fragment.SearchResultListFragment;
import com.zenrelin.ahaschool.view.fragment.SearchWordHistoryFragment;
import com.zenrelin.ahaschool.view.fragment.SearchWordSuggestFragment;
import com.zenrelin.ahaschool.view.fragment.TotalCategoryCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.VideoCourseFeaturedFragment;
import com.zenrelin.ahaschool.view.web.WebFragment;

import dagger.Component;

/**
 * 单独创建各个 fragment 的注入器
 */
@Deprecated
@FragmentScope
@Component(modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Scoped to FragmentScope, so within one component this returns the same Activity that
     * FragmentModule supplied.
     */
    Activity getActivity();

    /**
     * Each inject overload sets the fragment's annotated fields. A fresh presenter is created per
     * call because the presenter bindings are unscoped.
     */
    void inject(final PaymentFragment paymentFragment);
    /**
     * Takes its own overload because Dagger matches inject methods on the exact static type; a
     * subclass passed to a supertype overload would not get its own fields injected.
     */
    void inject(final LandscapePaymentFragment paymentFragment);

    void inject(final WebFragment webFragment);

    /**
     * These fragments have no injectable members, so the generated implementation does nothing for
     * them.
     */
    void inject(final SearchResultListFragment searchResultListFragment);
    void inject(final SearchWordHistoryFragment searchWordHistoryFragment);
    void inject(final SearchWordSuggestFragment searchWordSuggestFragment);

    void inject(final CourseVideoSettingFragment courseVideoSettingFragment);

    void inject(final NewLaunchAdFragment launchAdFragment);
    void inject(final LaunchAdFragment launchAdFragment);

    void inject(final PblCourseListFragment pblCourseListFragment);
    /**
     * Uses the same presenter type as PblCourseListFragment, each fragment with its own instance.
     */
    void inject(final PblGameCourseListFragment pblGameCourseListFragment);

    void inject(final CertificateListFragment certificateListFragment);

    void inject(final AudioStoryRecommendFragment audioStoryRecommendFragment);
    void inject(final AudioStoryCategoryFragment audioStoryCategoryFragment);

    void inject(final LoginWaysVerifyFragment loginWaysVerifyFragment);
    void inject(final LoginBindFragment loginBindFragment);
    void inject(final QdlLessonListFragment qdlLessonListFragment);

    void inject(final NewHomeFragment newHomeFragment);
    void inject(final HomeCampusesCuriousStarFragment homeCampusesCuriousStarFragment);
    void inject(final HomeCampusesFeaturedCourseFragment homeCampusesFeaturedCourseFragment);
    void inject(final HomeCampusesFragment homeCampusesFragment);
    void inject(final HomeClassRoomFragment homeClassRoomFragment);
    void inject(final HomeCourseFragment homeCourseFragment);
    void inject(final HomeStudyFragment homeStudyFragment);
    void inject(final SchoolbagFragment schoolbagFragment);
    void inject(final CourseCategoryListFragment courseCategoryListFragment);
    void inject(final CommonCategoryCourseListFragment commonCategoryCourseListFragment);
    void inject(final TotalCategoryCourseListFragment totalCategoryCourseListFragment);
    void inject(final VideoCourseFeaturedFragment videoCourseFeaturedFragment);

    void inject(final MyTicketListFragment myTicketListFragment);

    void inject(MyCollectAudioListFragment myCollectAudioListFragment);

    void inject(MyCourseListFragment myCourseListFragment);

    void inject(CourseListFragment courseListFragment);

    void inject(MyCollectCourseListFragment myCollectCourseListFragment);

    void inject(MyCourseSearchResultFragment myCourseSearchResultFragment);

    void inject(QaQuestionListFragment qaQuestionListFragment);

    void inject(QaQuestionDetailFragment qaQuestionDetailFragment);

    void inject(QuestionAndAnswerListFragment questionAndAnswerListFragment);
}
