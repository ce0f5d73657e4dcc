package com.zenrelin.ahaschool.di.component;

import android.app.Activity;

import com.zenrelin.ahaschool.basic.di.module.FragmentModule;
import com.zenrelin.ahaschool.basic.di.module.FragmentModule_ProvideActivityFactory;
import com.zenrelin.ahaschool.presenter.AudioStoryCategoryPresenter;
import com.zenrelin.ahaschool.presenter.AudioStoryCategoryPresenter_Factory;
import com.zenrelin.ahaschool.presenter.AudioStoryRecommendPresenter;
import com.zenrelin.ahaschool.presenter.AudioStoryRecommendPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CommonCategoryCourseListPresenter;
import com.zenrelin.ahaschool.presenter.CommonCategoryCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CourseVideoSettingPresenter;
import com.zenrelin.ahaschool.presenter.CourseVideoSettingPresenter_Factory;
import com.zenrelin.ahaschool.presenter.HomeCampusesCuriousStarPresenter;
import com.zenrelin.ahaschool.presenter.HomeCampusesCuriousStarPresenter_Factory;
import com.zenrelin.ahaschool.presenter.HomeCampusesFeaturedCoursePresenter;
import com.zenrelin.ahaschool.presenter.HomeCampusesFeaturedCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.HomeCampusesPresenter;
import com.zenrelin.ahaschool.presenter.HomeCampusesPresenter_Factory;
import com.zenrelin.ahaschool.presenter.HomeClassRoomPresenter;
import com.zenrelin.ahaschool.presenter.HomeClassRoomPresenter_Factory;
import com.zenrelin.ahaschool.presenter.HomeCoursePresenter;
import com.zenrelin.ahaschool.presenter.HomeCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.HomeStudyPresenter;
import com.zenrelin.ahaschool.presenter.HomeStudyPresenter_Factory;
import com.zenrelin.ahaschool.presenter.HonorCertificateListPresenter;
import com.zenrelin.ahaschool.presenter.HonorCertificateListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.LaunchAdPresenter;
import com.zenrelin.ahaschool.presenter.LaunchAdPresenter_Factory;
import com.zenrelin.ahaschool.presenter.LoginBindPresenter;
import com.zenrelin.ahaschool.presenter.LoginBindPresenter_Factory;
import com.zenrelin.ahaschool.presenter.LoginWaysVerifyPresenter;
import com.zenrelin.ahaschool.presenter.LoginWaysVerifyPresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyTicketListPresenter;
import com.zenrelin.ahaschool.presenter.MyTicketListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyCollectAudioListPresenter;
import com.zenrelin.ahaschool.presenter.MyCollectAudioListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyCollectCourseListPresenter;
import com.zenrelin.ahaschool.presenter.MyCollectCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyCourseListPresenter;
import com.zenrelin.ahaschool.presenter.MyCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyCourseSearchResultPresenter;
import com.zenrelin.ahaschool.presenter.MyCourseSearchResultPresenter_Factory;
import com.zenrelin.ahaschool.presenter.QuestionAndAnswerListPresenter;
import com.zenrelin.ahaschool.presenter.QuestionAndAnswerListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.NewHomePresenter;
import com.zenrelin.ahaschool.presenter.NewHomePresenter_Factory;
import com.zenrelin.ahaschool.presenter.PaymentPresenter;
import com.zenrelin.ahaschool.presenter.PaymentPresenter_Factory;
import com.zenrelin.ahaschool.presenter.PblCourseListPresenter;
import com.zenrelin.ahaschool.presenter.PblCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.QdlLessonListPresenter;
import com.zenrelin.ahaschool.presenter.QdlLessonListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.SchoolbagPresenter;
import com.zenrelin.ahaschool.presenter.SchoolbagPresenter_Factory;
import com.zenrelin.ahaschool.presenter.StudyPlanAddCourseListPresenter;
import com.zenrelin.ahaschool.presenter.StudyPlanAddCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.TotalCategoryCourseListPresenter;
import com.zenrelin.ahaschool.presenter.TotalCategoryCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.VideoCourseFeaturedPresenter;
import com.zenrelin.ahaschool.presenter.VideoCourseFeaturedPresenter_Factory;
import com.zenrelin.ahaschool.presenter.WebPresenter;
import com.zenrelin.ahaschool.presenter.WebPresenter_Factory;
import com.zenrelin.ahaschool.view.fragment.AudioStoryCategoryFragment;
import com.zenrelin.ahaschool.view.fragment.AudioStoryCategoryFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.AudioStoryRecommendFragment;
import com.zenrelin.ahaschool.view.fragment.AudioStoryRecommendFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.CertificateListFragment;
import com.zenrelin.ahaschool.view.fragment.CertificateListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.CommonCategoryCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.CommonCategoryCourseListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.CourseCategoryListFragment;
import com.zenrelin.ahaschool.view.fragment.CourseCategoryListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.CourseListFragment;
import com.zenrelin.ahaschool.view.fragment.CourseListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.CourseVideoSettingFragment;
import com.zenrelin.ahaschool.view.fragment.CourseVideoSettingFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesCuriousStarFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesCuriousStarFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFeaturedCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFeaturedCourseFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.HomeClassRoomFragment;
import com.zenrelin.ahaschool.view.fragment.HomeClassRoomFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.HomeCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCourseFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.HomeStudyFragment;
import com.zenrelin.ahaschool.view.fragment.HomeStudyFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.LandscapePaymentFragment;
import com.zenrelin.ahaschool.view.fragment.LandscapePaymentFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.LaunchAdFragment;
import com.zenrelin.ahaschool.view.fragment.LaunchAdFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.LoginBindFragment;
import com.zenrelin.ahaschool.view.fragment.LoginBindFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.LoginWaysVerifyFragment;
import com.zenrelin.ahaschool.view.fragment.LoginWaysVerifyFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.MyTicketListFragment;
import com.zenrelin.ahaschool.view.fragment.MyTicketListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.MyCollectAudioListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCollectAudioListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.MyCollectCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCollectCourseListFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.QaQuestionDetailPresenter;
import com.zenrelin.ahaschool.presenter.QaQuestionDetailPresenter_Factory;
import com.zenrelin.ahaschool.presenter.QaQuestionListPresenter;
import com.zenrelin.ahaschool.presenter.QaQuestionListPresenter_Factory;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.QaQuestionListFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.MyCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.MyCourseSearchResultFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseSearchResultFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.QuestionAndAnswerListFragment;
import com.zenrelin.ahaschool.view.fragment.QuestionAndAnswerListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.NewHomeFragment;
import com.zenrelin.ahaschool.view.fragment.NewHomeFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.NewLaunchAdFragment;
import com.zenrelin.ahaschool.view.fragment.NewLaunchAdFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.PaymentFragment;
import com.zenrelin.ahaschool.view.fragment.PaymentFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.PblCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.PblCourseListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.PblGameCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.PblGameCourseListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.QdlLessonListFragment;
import com.zenrelin.ahaschool.view.fragment.QdlLessonListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.SchoolbagFragment;
import com.zenrelin.ahaschool.view.fragment.SchoolbagFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.SearchResultListFragment;
import com.zenrelin.ahaschool.view.fragment.SearchWordHistoryFragment;
import com.zenrelin.ahaschool.view.fragment.SearchWordSuggestFragment;
import com.zenrelin.ahaschool.view.fragment.TotalCategoryCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.TotalCategoryCourseListFragment_MembersInjector;
import com.zenrelin.ahaschool.view.fragment.VideoCourseFeaturedFragment;
import com.zenrelin.ahaschool.view.fragment.VideoCourseFeaturedFragment_MembersInjector;
import com.zenrelin.ahaschool.view.web.WebFragment;
import com.zenrelin.ahaschool.view.web.WebFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the fragment graph. Every provider and injector is wired once in
 * initialize, so each instance owns its own graph and shares nothing with other instances.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<PaymentFragment> paymentFragmentMembersInjector;

  private Provider<PaymentPresenter> paymentPresenterProvider;

  private MembersInjector<LandscapePaymentFragment> landscapePaymentFragmentMembersInjector;

  private MembersInjector<WebFragment> webFragmentMembersInjector;

  private Provider<WebPresenter> webPresenterProvider;

  private MembersInjector<CourseVideoSettingFragment> courseVideoSettingFragmentMembersInjector;

  private Provider<CourseVideoSettingPresenter> courseVideoSettingPresenterProvider;

  private MembersInjector<NewLaunchAdFragment> newLaunchAdFragmentMembersInjector;

  private Provider<LaunchAdPresenter> launchAdPresenterProvider;

  private MembersInjector<LaunchAdFragment> launchAdFragmentMembersInjector;

  private MembersInjector<PblCourseListFragment> pblCourseListFragmentMembersInjector;

  private Provider<PblCourseListPresenter> pblCourseListPresenterProvider;

  private MembersInjector<PblGameCourseListFragment> pblGameCourseListFragmentMembersInjector;

  private MembersInjector<CertificateListFragment> certificateListFragmentMembersInjector;

  private Provider<HonorCertificateListPresenter> honorCertificateListPresenterProvider;

  private MembersInjector<AudioStoryRecommendFragment> audioStoryRecommendFragmentMembersInjector;

  private Provider<AudioStoryRecommendPresenter> audioStoryRecommendPresenterProvider;

  private MembersInjector<AudioStoryCategoryFragment> audioStoryCategoryFragmentMembersInjector;

  private Provider<AudioStoryCategoryPresenter> audioStoryCategoryPresenterProvider;

  private MembersInjector<LoginWaysVerifyFragment> loginWaysVerifyFragmentMembersInjector;

  private Provider<LoginWaysVerifyPresenter> loginWaysVerifyPresenterProvider;

  private MembersInjector<LoginBindFragment> loginBindFragmentMembersInjector;

  private Provider<LoginBindPresenter> loginBindPresenterProvider;

  private MembersInjector<QdlLessonListFragment> qdlLessonListFragmentMembersInjector;

  private Provider<QdlLessonListPresenter> qdlLessonListPresenterProvider;

  private MembersInjector<NewHomeFragment> newHomeFragmentMembersInjector;

  private Provider<NewHomePresenter> newHomePresenterProvider;

  private MembersInjector<HomeCampusesCuriousStarFragment> homeCampusesCuriousStarFragmentMembersInjector;

  private Provider<HomeCampusesCuriousStarPresenter> homeCampusesCuriousStarPresenterProvider;

  private MembersInjector<HomeCampusesFeaturedCourseFragment> homeCampusesFeaturedCourseFragmentMembersInjector;

  private Provider<HomeCampusesFeaturedCoursePresenter> homeCampusesFeaturedCoursePresenterProvider;

  private MembersInjector<HomeCampusesFragment> homeCampusesFragmentMembersInjector;

  private Provider<HomeCampusesPresenter> homeCampusesPresenterProvider;

  private MembersInjector<HomeClassRoomFragment> homeClassRoomFragmentMembersInjector;

  private Provider<HomeClassRoomPresenter> homeClassRoomPresenterProvider;

  private MembersInjector<HomeCourseFragment> homeCourseFragmentMembersInjector;

  private Provider<HomeCoursePresenter> homeCoursePresenterProvider;

  private MembersInjector<HomeStudyFragment> homeStudyFragmentMembersInjector;

  private Provider<HomeStudyPresenter> homeStudyPresenterProvider;

  private MembersInjector<SchoolbagFragment> schoolbagFragmentMembersInjector;

  private Provider<SchoolbagPresenter> schoolbagPresenterProvider;

  private MembersInjector<CourseCategoryListFragment> courseCategoryListFragmentMembersInjector;

  private Provider<CommonCategoryCourseListPresenter> commonCategoryCourseListPresenterProvider;

  private MembersInjector<CommonCategoryCourseListFragment> commonCategoryCourseListFragmentMembersInjector;

  private MembersInjector<TotalCategoryCourseListFragment> totalCategoryCourseListFragmentMembersInjector;

  private Provider<TotalCategoryCourseListPresenter> totalCategoryCourseListPresenterProvider;

  private MembersInjector<VideoCourseFeaturedFragment> videoCourseFeaturedFragmentMembersInjector;

  private Provider<VideoCourseFeaturedPresenter> videoCourseFeaturedPresenterProvider;

  private MembersInjector<MyTicketListFragment> myTicketListFragmentMembersInjector;

  private Provider<MyTicketListPresenter> myTicketListPresenterProvider;

  private Provider<MyCollectAudioListPresenter> myCollectAudioListPresenterProvider;

  private MembersInjector<MyCollectAudioListFragment> myCollectAudioListFragmentMembersInjector;

  private Provider<MyCourseListPresenter> myCourseListPresenterProvider;

  private MembersInjector<MyCourseListFragment> myCourseListFragmentMembersInjector;

  private Provider<StudyPlanAddCourseListPresenter> studyPlanAddCourseListPresenterProvider;

  private MembersInjector<CourseListFragment> courseListFragmentMembersInjector;

  private Provider<MyCollectCourseListPresenter> myCollectCourseListPresenterProvider;

  private MembersInjector<MyCollectCourseListFragment> myCollectCourseListFragmentMembersInjector;

  private Provider<MyCourseSearchResultPresenter> myCourseSearchResultPresenterProvider;

  private Provider<QaQuestionListPresenter> qaQuestionListPresenterProvider;

  private MembersInjector<QaQuestionListFragment> qaQuestionListFragmentMembersInjector;

  private Provider<QaQuestionDetailPresenter> qaQuestionDetailPresenterProvider;

  private MembersInjector<QaQuestionDetailFragment> qaQuestionDetailFragmentMembersInjector;

  private MembersInjector<MyCourseSearchResultFragment> myCourseSearchResultFragmentMembersInjector;

  private Provider<QuestionAndAnswerListPresenter> questionAndAnswerListPresenterProvider;

  private MembersInjector<QuestionAndAnswerListFragment> questionAndAnswerListFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing FragmentModule.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each presenter provider is assigned before the injector that captures it.
   * Swapping a pair would pass null into the injector's create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only the Activity binding is wrapped in DoubleCheck, so getActivity returns the same
    // instance for the life of this component. All presenter providers below are unscoped.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // The presenter factories receive a no-op members injector, so a presenter gets only its
    // constructor dependencies and no field injection.
    this.paymentPresenterProvider = PaymentPresenter_Factory.create(MembersInjectors.<PaymentPresenter>noOp());

    this.paymentFragmentMembersInjector =
        PaymentFragment_MembersInjector.create(paymentPresenterProvider);

    // Both payment fragments share one presenter provider. Because that provider is unscoped, each
    // injection still gets its own PaymentPresenter.
    this.landscapePaymentFragmentMembersInjector =
        LandscapePaymentFragment_MembersInjector.create(paymentPresenterProvider);

    this.webPresenterProvider = WebPresenter_Factory.create(MembersInjectors.<WebPresenter>noOp());

    this.webFragmentMembersInjector = WebFragment_MembersInjector.create(webPresenterProvider);

    this.courseVideoSettingPresenterProvider =
        CourseVideoSettingPresenter_Factory.create(MembersInjectors.<CourseVideoSettingPresenter>noOp());

    this.courseVideoSettingFragmentMembersInjector =
        CourseVideoSettingFragment_MembersInjector.create(courseVideoSettingPresenterProvider);

    this.launchAdPresenterProvider = LaunchAdPresenter_Factory.create(MembersInjectors.<LaunchAdPresenter>noOp());

    this.newLaunchAdFragmentMembersInjector =
        NewLaunchAdFragment_MembersInjector.create(launchAdPresenterProvider);

    this.launchAdFragmentMembersInjector =
        LaunchAdFragment_MembersInjector.create(launchAdPresenterProvider);

    this.pblCourseListPresenterProvider =
        PblCourseListPresenter_Factory.create(MembersInjectors.<PblCourseListPresenter>noOp());

    this.pblCourseListFragmentMembersInjector =
        PblCourseListFragment_MembersInjector.create(pblCourseListPresenterProvider);

    // PblGameCourseListFragment reuses the PblCourseListPresenter provider. The two fragments get
    // separate presenter instances, not a shared one.
    this.pblGameCourseListFragmentMembersInjector =
        PblGameCourseListFragment_MembersInjector.create(pblCourseListPresenterProvider);

    this.honorCertificateListPresenterProvider =
        HonorCertificateListPresenter_Factory.create(MembersInjectors.<HonorCertificateListPresenter>noOp());

    this.certificateListFragmentMembersInjector =
        CertificateListFragment_MembersInjector.create(honorCertificateListPresenterProvider);

    this.audioStoryRecommendPresenterProvider =
        AudioStoryRecommendPresenter_Factory.create(MembersInjectors.<AudioStoryRecommendPresenter>noOp());

    this.audioStoryRecommendFragmentMembersInjector =
        AudioStoryRecommendFragment_MembersInjector.create(audioStoryRecommendPresenterProvider);

    this.audioStoryCategoryPresenterProvider =
        AudioStoryCategoryPresenter_Factory.create(MembersInjectors.<AudioStoryCategoryPresenter>noOp());

    this.audioStoryCategoryFragmentMembersInjector =
        AudioStoryCategoryFragment_MembersInjector.create(audioStoryCategoryPresenterProvider);

    this.loginWaysVerifyPresenterProvider =
        LoginWaysVerifyPresenter_Factory.create(MembersInjectors.<LoginWaysVerifyPresenter>noOp());

    this.loginWaysVerifyFragmentMembersInjector =
        LoginWaysVerifyFragment_MembersInjector.create(loginWaysVerifyPresenterProvider);

    this.loginBindPresenterProvider =
        LoginBindPresenter_Factory.create(MembersInjectors.<LoginBindPresenter>noOp());

    this.loginBindFragmentMembersInjector =
        LoginBindFragment_MembersInjector.create(loginBindPresenterProvider);

    this.qdlLessonListPresenterProvider =
        QdlLessonListPresenter_Factory.create(MembersInjectors.<QdlLessonListPresenter>noOp());

    this.qdlLessonListFragmentMembersInjector =
        QdlLessonListFragment_MembersInjector.create(qdlLessonListPresenterProvider);

    this.newHomePresenterProvider =
        NewHomePresenter_Factory.create(MembersInjectors.<NewHomePresenter>noOp());

    this.newHomeFragmentMembersInjector =
        NewHomeFragment_MembersInjector.create(newHomePresenterProvider);

    this.homeCampusesCuriousStarPresenterProvider =
        HomeCampusesCuriousStarPresenter_Factory.create(MembersInjectors.<HomeCampusesCuriousStarPresenter>noOp());

    this.homeCampusesCuriousStarFragmentMembersInjector =
        HomeCampusesCuriousStarFragment_MembersInjector.create(homeCampusesCuriousStarPresenterProvider);

    this.homeCampusesFeaturedCoursePresenterProvider =
        HomeCampusesFeaturedCoursePresenter_Factory.create(MembersInjectors.<HomeCampusesFeaturedCoursePresenter>noOp());

    this.homeCampusesFeaturedCourseFragmentMembersInjector =
        HomeCampusesFeaturedCourseFragment_MembersInjector.create(homeCampusesFeaturedCoursePresenterProvider);

    this.homeCampusesPresenterProvider =
        HomeCampusesPresenter_Factory.create(MembersInjectors.<HomeCampusesPresenter>noOp());

    this.homeCampusesFragmentMembersInjector =
        HomeCampusesFragment_MembersInjector.create(homeCampusesPresenterProvider);

    this.homeClassRoomPresenterProvider =
        HomeClassRoomPresenter_Factory.create(MembersInjectors.<HomeClassRoomPresenter>noOp());

    this.homeClassRoomFragmentMembersInjector =
        HomeClassRoomFragment_MembersInjector.create(homeClassRoomPresenterProvider);

    this.homeCoursePresenterProvider =
        HomeCoursePresenter_Factory.create(MembersInjectors.<HomeCoursePresenter>noOp());

    this.homeCourseFragmentMembersInjector =
        HomeCourseFragment_MembersInjector.create(homeCoursePresenterProvider);

    this.homeStudyPresenterProvider =
        HomeStudyPresenter_Factory.create(MembersInjectors.<HomeStudyPresenter>noOp());

    this.homeStudyFragmentMembersInjector =
        HomeStudyFragment_MembersInjector.create(homeStudyPresenterProvider);

    this.schoolbagPresenterProvider =
        SchoolbagPresenter_Factory.create(MembersInjectors.<SchoolbagPresenter>noOp());

    this.schoolbagFragmentMembersInjector =
        SchoolbagFragment_MembersInjector.create(schoolbagPresenterProvider);

    this.commonCategoryCourseListPresenterProvider =
        CommonCategoryCourseListPresenter_Factory.create(MembersInjectors.<CommonCategoryCourseListPresenter>noOp());

    this.courseCategoryListFragmentMembersInjector =
        CourseCategoryListFragment_MembersInjector.create(commonCategoryCourseListPresenterProvider);

    this.commonCategoryCourseListFragmentMembersInjector =
        CommonCategoryCourseListFragment_MembersInjector.create(commonCategoryCourseListPresenterProvider);

    this.totalCategoryCourseListPresenterProvider =
        TotalCategoryCourseListPresenter_Factory.create(MembersInjectors.<TotalCategoryCourseListPresenter>noOp());

    this.totalCategoryCourseListFragmentMembersInjector =
        TotalCategoryCourseListFragment_MembersInjector.create(totalCategoryCourseListPresenterProvider);

    this.videoCourseFeaturedPresenterProvider =
        VideoCourseFeaturedPresenter_Factory.create(MembersInjectors.<VideoCourseFeaturedPresenter>noOp());

    this.videoCourseFeaturedFragmentMembersInjector =
        VideoCourseFeaturedFragment_MembersInjector.create(videoCourseFeaturedPresenterProvider);

    this.myTicketListPresenterProvider = MyTicketListPresenter_Factory.create(MembersInjectors.<MyTicketListPresenter>noOp());
    this.myTicketListFragmentMembersInjector = MyTicketListFragment_MembersInjector.create(myTicketListPresenterProvider);
    this.myCollectAudioListPresenterProvider = MyCollectAudioListPresenter_Factory.create(MembersInjectors.<MyCollectAudioListPresenter>noOp());
    this.myCollectAudioListFragmentMembersInjector = MyCollectAudioListFragment_MembersInjector.create(myCollectAudioListPresenterProvider);

    this.myCourseListPresenterProvider = MyCourseListPresenter_Factory.create(MembersInjectors.<MyCourseListPresenter>noOp());
    this.myCourseListFragmentMembersInjector = MyCourseListFragment_MembersInjector.create(myCourseListPresenterProvider);

    this.studyPlanAddCourseListPresenterProvider = StudyPlanAddCourseListPresenter_Factory.create(MembersInjectors.<StudyPlanAddCourseListPresenter>noOp());
    this.courseListFragmentMembersInjector = CourseListFragment_MembersInjector.create(studyPlanAddCourseListPresenterProvider);

    this.myCollectCourseListPresenterProvider = MyCollectCourseListPresenter_Factory.create(MembersInjectors.<MyCollectCourseListPresenter>noOp());
    this.myCollectCourseListFragmentMembersInjector = MyCollectCourseListFragment_MembersInjector.create(myCollectCourseListPresenterProvider);

    this.myCourseSearchResultPresenterProvider = MyCourseSearchResultPresenter_Factory.create(MembersInjectors.<MyCourseSearchResultPresenter>noOp());
    this.myCourseSearchResultFragmentMembersInjector = MyCourseSearchResultFragment_MembersInjector.create(myCourseSearchResultPresenterProvider);

    this.qaQuestionListPresenterProvider = QaQuestionListPresenter_Factory.create(MembersInjectors.<QaQuestionListPresenter>noOp());
    this.qaQuestionListFragmentMembersInjector = QaQuestionListFragment_MembersInjector.create(qaQuestionListPresenterProvider);

    this.qaQuestionDetailPresenterProvider = QaQuestionDetailPresenter_Factory.create(MembersInjectors.<QaQuestionDetailPresenter>noOp());
    this.qaQuestionDetailFragmentMembersInjector = QaQuestionDetailFragment_MembersInjector.create(qaQuestionDetailPresenterProvider);
    this.questionAndAnswerListPresenterProvider = QuestionAndAnswerListPresenter_Factory.create(MembersInjectors.<QuestionAndAnswerListPresenter>noOp());
    this.questionAndAnswerListFragmentMembersInjector = QuestionAndAnswerListFragment_MembersInjector.create(questionAndAnswerListPresenterProvider);
  }

  /**
   * Lazily builds the Activity from the module on first call and caches it in this component.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(PaymentFragment paymentFragment) {
    paymentFragmentMembersInjector.injectMembers(paymentFragment);
  }

  @Override
  public void inject(LandscapePaymentFragment paymentFragment) {
    landscapePaymentFragmentMembersInjector.injectMembers(paymentFragment);
  }

  @Override
  public void inject(WebFragment webFragment) {
    webFragmentMembersInjector.injectMembers(webFragment);
  }

  /**
   * The three search fragments get a no-op injector, so inject leaves them untouched. They are
   * listed in the interface only so that the calls compile.
   */
  @Override
  public void inject(SearchResultListFragment searchResultListFragment) {
    MembersInjectors.<SearchResultListFragment>noOp().injectMembers(searchResultListFragment);
  }

  @Override
  public void inject(SearchWordHistoryFragment searchWordHistoryFragment) {
    MembersInjectors.<SearchWordHistoryFragment>noOp().injectMembers(searchWordHistoryFragment);
  }

  @Override
  public void inject(SearchWordSuggestFragment searchWordSuggestFragment) {
    MembersInjectors.<SearchWordSuggestFragment>noOp().injectMembers(searchWordSuggestFragment);
  }

  @Override
  public void inject(CourseVideoSettingFragment courseVideoSettingFragment) {
    courseVideoSettingFragmentMembersInjector.injectMembers(courseVideoSettingFragment);
  }

  @Override
  public void inject(NewLaunchAdFragment launchAdFragment) {
    newLaunchAdFragmentMembersInjector.injectMembers(launchAdFragment);
  }

  @Override
  public void inject(LaunchAdFragment launchAdFragment) {
    launchAdFragmentMembersInjector.injectMembers(launchAdFragment);
  }

  @Override
  public void inject(PblCourseListFragment pblCourseListFragment) {
    pblCourseListFragmentMembersInjector.injectMembers(pblCourseListFragment);
  }

  @Override
  public void inject(PblGameCourseListFragment pblGameCourseListFragment) {
    pblGameCourseListFragmentMembersInjector.injectMembers(pblGameCourseListFragment);
  }

  @Override
  public void inject(CertificateListFragment certificateListFragment) {
    certificateListFragmentMembersInjector.injectMembers(certificateListFragment);
  }

  @Override
  public void inject(AudioStoryRecommendFragment audioStoryRecommendFragment) {
    audioStoryRecommendFragmentMembersInjector.injectMembers(audioStoryRecommendFragment);
  }

  @Override
  public void inject(AudioStoryCategoryFragment audioStoryCategoryFragment) {
    audioStoryCategoryFragmentMembersInjector.injectMembers(audioStoryCategoryFragment);
  }

  @Override
  public void inject(LoginWaysVerifyFragment loginWaysVerifyFragment) {
    loginWaysVerifyFragmentMembersInjector.injectMembers(loginWaysVerifyFragment);
  }

  @Override
  public void inject(LoginBindFragment loginBindFragment) {
    loginBindFragmentMembersInjector.injectMembers(loginBindFragment);
  }

  @Override
  public void inject(QdlLessonListFragment qdlLessonListFragment) {
    qdlLessonListFragmentMembersInjector.injectMembers(qdlLessonListFragment);
  }

  @Override
  public void inject(NewHomeFragment newHomeFragment) {
    newHomeFragmentMembersInjector.injectMembers(newHomeFragment);
  }

  @Override
  public void inject(HomeCampusesCuriousStarFragment homeCampusesCuriousStarFragment) {
    homeCampusesCuriousStarFragmentMembersInjector.injectMembers(homeCampusesCuriousStarFragment);
  }

  @Override
  public void inject(HomeCampusesFeaturedCourseFragment homeCampusesFeaturedCourseFragment) {
    homeCampusesFeaturedCourseFragmentMembersInjector.injectMembers(homeCampusesFeaturedCourseFragment);
  }

  @Override
  public void inject(HomeCampusesFragment homeCampusesFragment) {
    homeCampusesFragmentMembersInjector.injectMembers(homeCampusesFragment);
  }

  @Override
  public void inject(HomeClassRoomFragment homeClassRoomFragment) {
    homeClassRoomFragmentMembersInjector.injectMembers(homeClassRoomFragment);
  }

  @Override
  public void inject(HomeCourseFragment homeCourseFragment) {
    homeCourseFragmentMembersInjector.injectMembers(homeCourseFragment);
  }

  @Override
  public void inject(HomeStudyFragment homeStudyFragment) {
    homeStudyFragmentMembersInjector.injectMembers(homeStudyFragment);
  }

  @Override
  public void inject(SchoolbagFragment schoolbagFragment) {
    schoolbagFragmentMembersInjector.injectMembers(schoolbagFragment);
  }

  @Override
  public void inject(CourseCategoryListFragment courseCategoryListFragment) {
    courseCategoryListFragmentMembersInjector.injectMembers(courseCategoryListFragment);
  }

  @Override
  public void inject(CommonCategoryCourseListFragment commonCategoryCourseListFragment) {
    commonCategoryCourseListFragmentMembersInjector.injectMembers(commonCategoryCourseListFragment);
  }

  @Override
  public void inject(TotalCategoryCourseListFragment totalCategoryCourseListFragment) {
    totalCategoryCourseListFragmentMembersInjector.injectMembers(totalCategoryCourseListFragment);
  }

  @Override
  public void inject(VideoCourseFeaturedFragment videoCourseFeaturedFragment) {
    videoCourseFeaturedFragmentMembersInjector.injectMembers(videoCourseFeaturedFragment);
  }

  @Override
  public void inject(MyTicketListFragment myTicketListFragment) {
    myTicketListFragmentMembersInjector.injectMembers(myTicketListFragment);
  }

  @Override
  public void inject(MyCollectAudioListFragment myCollectAudioListFragment) {
    myCollectAudioListFragmentMembersInjector.injectMembers(myCollectAudioListFragment);
  }

  @Override
  public void inject(MyCourseListFragment myCourseListFragment) {
    myCourseListFragmentMembersInjector.injectMembers(myCourseListFragment);
  }

  @Override
  public void inject(CourseListFragment courseListFragment) {
    courseListFragmentMembersInjector.injectMembers(courseListFragment);
  }

  @Override
  public void inject(MyCollectCourseListFragment myCollectCourseListFragment) {
    myCollectCourseListFragmentMembersInjector.injectMembers(myCollectCourseListFragment);
  }

  @Override
  public void inject(MyCourseSearchResultFragment myCourseSearchResultFragment) {
    myCourseSearchResultFragmentMembersInjector.injectMembers(myCourseSearchResultFragment);
  }

  @Override
  public void inject(QaQuestionListFragment qaQuestionListFragment) {
    qaQuestionListFragmentMembersInjector.injectMembers(qaQuestionListFragment);
  }

  @Override
  public void inject(QaQuestionDetailFragment qaQuestionDetailFragment) {
    qaQuestionDetailFragmentMembersInjector.injectMembers(qaQuestionDetailFragment);
  }

  @Override
  public void inject(QuestionAndAnswerListFragment questionAndAnswerListFragment) {
    questionAndAnswerListFragmentMembersInjector.injectMembers(questionAndAnswerListFragment);
  }

  /**
   * Collects the single required module before the component is built.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * The module is required even though only getActivity uses it. Building without it throws
     * IllegalStateException with the module's canonical name in the message.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null here, so a null module fails at the setter rather than later in build.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
