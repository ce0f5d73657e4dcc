/*
 * Wires presenters into Android activities through Dagger. Construction runs a single initialize
 * pass that builds, for each supported activity type, a presenter provider and a members injector
 * bound to that provider. Each inject overload then hands its activity to the matching injector.
 * The only outside input is the ActivityModule, which the nested Builder must receive before
 * build; the activity provider built from it is wrapped so the module is asked at most once per
 * component, and getActivity keeps returning that instance. Two activity types get a no-op
 * injector, and one presenter provider serves two activity classes.
 */
package com.zenrelin.ahaschool.di.component;

import android.app.Activity;

import com.zenrelin.ahaschool.basic.di.module.ActivityModule;
import com.zenrelin.ahaschool.basic.di.module.ActivityModule_ProvideActivityFactory;
import com.zenrelin.ahaschool.presenter.AccountBindPresenter;
import com.zenrelin.ahaschool.presenter.AccountBindPresenter_Factory;
import com.zenrelin.ahaschool.presenter.AccountBindCourseListPresenter;
import com.zenrelin.ahaschool.presenter.AccountBindCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCourseLessonDetailPresenter;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCourseLessonDetailPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCoursePictureUploadPresenter;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCoursePictureUploadPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCoursePictureUploadSuccessPresenter;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCoursePictureUploadSuccessPresenter_Factory;
import com.zenrelin.ahaschool.presenter.AssignmentListPresenter;
import com.zenrelin.ahaschool.presenter.AssignmentListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.AttendClassPresenter;
import com.zenrelin.ahaschool.presenter.AttendClassPresenter_Factory;
import com.zenrelin.ahaschool.presenter.AudioCourseDetailPresenter;
import com.zenrelin.ahaschool.presenter.AudioCourseDetailPresenter_Factory;
import com.zenrelin.ahaschool.presenter.AudioLessonDetailPlayerPresenter;
import com.zenrelin.ahaschool.presenter.AudioLessonDetailPlayerPresenter_Factory;
import com.zenrelin.ahaschool.presenter.AudioStoryFeaturedListPresenter;
import com.zenrelin.ahaschool.presenter.AudioStoryFeaturedListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.AudioStoryModuleListPresenter;
import com.zenrelin.ahaschool.presenter.AudioStoryModuleListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.BindPhonePresenter;
import com.zenrelin.ahaschool.presenter.BindPhonePresenter_Factory;
import com.zenrelin.ahaschool.presenter.CheckPlanRecordPresenter;
import com.zenrelin.ahaschool.presenter.CheckPlanRecordPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CheckPlanSignInfoPresenter;
import com.zenrelin.ahaschool.presenter.CheckPlanSignInfoPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CourseDetailPresenter;
import com.zenrelin.ahaschool.presenter.CourseDetailPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CourseDownloadPresenter;
import com.zenrelin.ahaschool.presenter.CourseDownloadPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CourseListPopularPresenter;
import com.zenrelin.ahaschool.presenter.CourseListPopularPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CourseListPresenter;
import com.zenrelin.ahaschool.presenter.CourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CourseListRecommendPresenter;
import com.zenrelin.ahaschool.presenter.CourseListRecommendPresenter_Factory;
import com.zenrelin.ahaschool.presenter.CourseSecondCategoryListPresenter;
import com.zenrelin.ahaschool.presenter.CourseSecondCategoryListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.DownloadCourseListPresenter;
import com.zenrelin.ahaschool.presenter.DownloadCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.DownloadLessonListPresenter;
import com.zenrelin.ahaschool.presenter.DownloadLessonListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.DownloadingLessonListPresenter;
import com.zenrelin.ahaschool.presenter.DownloadingLessonListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.EditChildProfilePresenter;
import com.zenrelin.ahaschool.presenter.EditChildProfilePresenter_Factory;
import com.zenrelin.ahaschool.presenter.FeedbackPresenter;
import com.zenrelin.ahaschool.presenter.FeedbackPresenter_Factory;
import com.zenrelin.ahaschool.presenter.GroupBuyDetailPresenter;
import com.zenrelin.ahaschool.presenter.GroupBuyDetailPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ReceiveGiftPresenter;
import com.zenrelin.ahaschool.presenter.ReceiveGiftPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ShortVideoPresenter;
import com.zenrelin.ahaschool.presenter.ShortVideoPresenter_Factory;
import com.zenrelin.ahaschool.presenter.GroupCoursePresenter;
import com.zenrelin.ahaschool.presenter.GroupCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.IncreasingPlanCourseVideoPlayPresenter;
import com.zenrelin.ahaschool.presenter.IncreasingPlanCourseVideoPlayPresenter_Factory;
import com.zenrelin.ahaschool.presenter.IncreasingPlanThemeCourseDetailPresenter;
import com.zenrelin.ahaschool.presenter.IncreasingPlanThemeCourseDetailPresenter_Factory;
import com.zenrelin.ahaschool.presenter.IncreasingPlanThemeCoursePresenter;
import com.zenrelin.ahaschool.presenter.IncreasingPlanThemeCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.LaunchPresenter;
import com.zenrelin.ahaschool.presenter.LaunchPresenter_Factory;
import com.zenrelin.ahaschool.presenter.LoginGuideRecommendCoursePresenter;
import com.zenrelin.ahaschool.presenter.LoginGuideRecommendCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyCollectAudioListPresenter;
import com.zenrelin.ahaschool.presenter.MyCollectAudioListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyCollectCourseListPresenter;
import com.zenrelin.ahaschool.presenter.MyCollectCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyCoursePresenter;
import com.zenrelin.ahaschool.presenter.MyCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.NavigationPresenter;
import com.zenrelin.ahaschool.presenter.NavigationPresenter_Factory;
import com.zenrelin.ahaschool.presenter.MyCourseListPresenter;
import com.zenrelin.ahaschool.presenter.MyCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.NewCourseVideoPlayPresenter;
import com.zenrelin.ahaschool.presenter.NewCourseVideoPlayPresenter_Factory;
import com.zenrelin.ahaschool.presenter.NewLoginPresenter;
import com.zenrelin.ahaschool.presenter.NewLoginPresenter_Factory;
import com.zenrelin.ahaschool.presenter.OrderConfirmationPresenter;
import com.zenrelin.ahaschool.presenter.OrderConfirmationPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ParentCenterPresenter;
import com.zenrelin.ahaschool.presenter.ParentCenterPresenter_Factory;
import com.zenrelin.ahaschool.presenter.ParentsCenterPresenter;
import com.zenrelin.ahaschool.presenter.ParentsCenterPresenter_Factory;
import com.zenrelin.ahaschool.presenter.PblCoursePresenter;
import com.zenrelin.ahaschool.presenter.PblCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.PostFeedPresenter;
import com.zenrelin.ahaschool.presenter.PostFeedPresenter_Factory;
import com.zenrelin.ahaschool.presenter.QdlLessonPlayPresenter;
import com.zenrelin.ahaschool.presenter.QdlLessonPlayPresenter_Factory;
import com.zenrelin.ahaschool.presenter.RecentStudyCourseListPresenter;
import com.zenrelin.ahaschool.presenter.RecentStudyCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.SelectCountryCodePresenter;
import com.zenrelin.ahaschool.presenter.SelectCountryCodePresenter_Factory;
import com.zenrelin.ahaschool.presenter.SleepAudioDetailPresenter;
import com.zenrelin.ahaschool.presenter.SleepAudioDetailPresenter_Factory;
import com.zenrelin.ahaschool.presenter.StudyPlanAddCourseListPresenter;
import com.zenrelin.ahaschool.presenter.StudyPlanAddCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.StudyPlanCompletedPresenter;
import com.zenrelin.ahaschool.presenter.StudyPlanCompletedPresenter_Factory;
import com.zenrelin.ahaschool.presenter.StudyPlanEditInterestLabelPresenter;
import com.zenrelin.ahaschool.presenter.StudyPlanEditInterestLabelPresenter_Factory;
import com.zenrelin.ahaschool.presenter.StudyPlanListPresenter;
import com.zenrelin.ahaschool.presenter.StudyPlanListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.StudyPlanRecommendCoursePresenter;
import com.zenrelin.ahaschool.presenter.StudyPlanRecommendCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.SubjectCourseListPresenter;
import com.zenrelin.ahaschool.presenter.SubjectCourseListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.SystematicCourseChapterListPresenter;
import com.zenrelin.ahaschool.presenter.SystematicCourseChapterListPresenter_Factory;
import com.zenrelin.ahaschool.presenter.TotalCoursePresenter;
import com.zenrelin.ahaschool.presenter.TotalCoursePresenter_Factory;
import com.zenrelin.ahaschool.presenter.TvPlayFeedbackPresenter;
import com.zenrelin.ahaschool.presenter.TvPlayFeedbackPresenter_Factory;
import com.zenrelin.ahaschool.presenter.VerificationCodeInputPresenter;
import com.zenrelin.ahaschool.presenter.VerificationCodeInputPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.AccountBindActivity;
import com.zenrelin.ahaschool.view.activity.AccountBindActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.AccountBindCourseListActivity;
import com.zenrelin.ahaschool.view.activity.AccountBindCourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCourseLessonDetailActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCourseLessonDetailActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadSuccessActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadSuccessActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.AssignmentListActivity;
import com.zenrelin.ahaschool.view.activity.AssignmentListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.AudioCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.AudioCourseDetailActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.AudioLessonDetailPlayerActivity;
import com.zenrelin.ahaschool.view.activity.AudioLessonDetailPlayerActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.AudioStoryFeaturedListActivity;
import com.zenrelin.ahaschool.view.activity.AudioStoryFeaturedListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.AudioStoryModuleListActivity;
import com.zenrelin.ahaschool.view.activity.AudioStoryModuleListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.BindPhoneActivity;
import com.zenrelin.ahaschool.view.activity.BindPhoneActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CheckPlanRecordActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanRecordActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CheckPlanSignActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanSignActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CourseDownloadActivity;
import com.zenrelin.ahaschool.view.activity.CourseDownloadActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CourseListActivity;
import com.zenrelin.ahaschool.view.activity.CourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.TotalCourseActivity;
import com.zenrelin.ahaschool.view.activity.TotalCourseActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CourseListPopularActivity;
import com.zenrelin.ahaschool.view.activity.CourseListPopularActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CourseListRecommendActivity;
import com.zenrelin.ahaschool.view.activity.CourseListRecommendActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.CourseSecondCategoryListActivity;
import com.zenrelin.ahaschool.view.activity.CourseSecondCategoryListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.DownloadCourseListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadCourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.DownloadLessonListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadLessonListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.DownloadingLessonListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadingLessonListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.EditChildProfileActivity;
import com.zenrelin.ahaschool.view.activity.EditChildProfileActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.FeedbackActivity;
import com.zenrelin.ahaschool.view.activity.FeedbackActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.GroupBuyDetailActivity;
import com.zenrelin.ahaschool.view.activity.GroupBuyDetailActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.ReceiveGiftActivity;
import com.zenrelin.ahaschool.view.activity.ReceiveGiftActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.ShortVideoListActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.GroupCourseManageActivity;
import com.zenrelin.ahaschool.view.activity.GroupCourseManageActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseListActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.LoginEditChildInfoActivity;
import com.zenrelin.ahaschool.view.activity.LoginGuideRecommendCourseActivity;
import com.zenrelin.ahaschool.view.activity.LoginGuideRecommendCourseActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.MyCollectAudioListActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectAudioListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.MyCollectCourseListActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectCourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.MyCourseListActivity;
import com.zenrelin.ahaschool.view.activity.NavigationActivity;
import com.zenrelin.ahaschool.view.activity.NavigationActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.MyCourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.MyCourseActivity;
import com.zenrelin.ahaschool.view.activity.MyCourseActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ClassRoomListPresenter;
import com.zenrelin.ahaschool.presenter.ClassRoomListPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.ClassRoomListActivity;
import com.zenrelin.ahaschool.view.activity.ClassRoomListActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.RoomPresenter;
import com.zenrelin.ahaschool.presenter.RoomPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyQuestionAndAnswerListPresenter;
import com.zenrelin.ahaschool.presenter.MyQuestionAndAnswerListPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.MyQuestionAndAnswerListActivity;
import com.zenrelin.ahaschool.view.activity.MyQuestionAndAnswerListActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.LiveQAListPresenter;
import com.zenrelin.ahaschool.presenter.LiveQAListPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AskQuestionPresenter;
import com.zenrelin.ahaschool.presenter.AskQuestionPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.AskQuestionActivity;
import com.zenrelin.ahaschool.view.activity.AskQuestionActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseUpdateProgressPresenter;
import com.zenrelin.ahaschool.presenter.CourseUpdateProgressPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.CourseUpdateProgressActivity;
import com.zenrelin.ahaschool.view.activity.CourseUpdateProgressActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyQaQuestionListPresenter;
import com.zenrelin.ahaschool.presenter.MyQaQuestionListPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseVideoPlayPresenter;
import com.zenrelin.ahaschool.presenter.CourseVideoPlayPresenter_Factory;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.NewLoginActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.OrderConfirmationActivity;
import com.zenrelin.ahaschool.view.activity.OrderConfirmationActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.ParentCenterActivity;
import com.zenrelin.ahaschool.view.activity.ParentCenterActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.ParentsCenterActivity;
import com.zenrelin.ahaschool.view.activity.ParentsCenterActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.PblCourseActivity;
import com.zenrelin.ahaschool.view.activity.PblCourseActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.PostFeedActivity;
import com.zenrelin.ahaschool.view.activity.PostFeedActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity;
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.RecentStudyCourseListActivity;
import com.zenrelin.ahaschool.view.activity.RecentStudyCourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.SchoolbagManageActivity;
import com.zenrelin.ahaschool.view.activity.SelectCountryCodeActivity;
import com.zenrelin.ahaschool.view.activity.SelectCountryCodeActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.SleepAudioDetailPlayerActivity;
import com.zenrelin.ahaschool.view.activity.SleepAudioDetailPlayerActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.StudyPlanCompletedActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanCompletedActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.StudyPlanEditInterestLabelActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanEditInterestLabelActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.StudyPlanListActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.StudyPlanAddCourseListActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanAddCourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.StudyPlanRecommendCourseActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanRecommendCourseActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.SubjectCourseListActivity;
import com.zenrelin.ahaschool.view.activity.SubjectCourseListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.SystematicCourseChapterListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseChapterListActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.TvPlayFeedbackActivity;
import com.zenrelin.ahaschool.view.activity.TvPlayFeedbackActivity_MembersInjector;
import com.zenrelin.ahaschool.view.activity.VerificationCodeInputActivity;
import com.zenrelin.ahaschool.view.activity.VerificationCodeInputActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by pairing each activity type with a provider that yields its
 * presenter and an injector that reads that provider. Only initialize assigns the fields, and it
 * runs once, from the private constructor, so no field is null or reassigned once a component
 * exists. The fields cannot be final because the language allows final fields to be assigned only
 * in a constructor or initializer, and these are set inside initialize.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Read only by inject(AttendClassActivity). It wraps attendClassPresenterProvider, so
     * initialize must assign that provider before building this injector.
     */
    private MembersInjector<AttendClassActivity> attendClassActivityMembersInjector;

    /**
     * Read only by inject(LaunchActivity). It is built from launchPresenterProvider, which
     * initialize assigns on the line just before it.
     */
    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    /**
     * Serves inject(SelectCountryCodeActivity) and depends on selectCountryCodePresenterProvider,
     * which is assigned first for that reason.
     */
    private MembersInjector<SelectCountryCodeActivity> selectCountryCodeActivityMembersInjector;

    /**
     * The only DoubleCheck-wrapped provider in the component. The first get calls into the
     * ActivityModule, and every later get returns the same cached Activity. Only getActivity reads
     * it, and none of the presenter factories here is given it.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Not wrapped in DoubleCheck, unlike provideActivityProvider, so the component holds no
     * presenter instance of its own. Whether repeated gets share an instance is left to the
     * factory.
     */
    private Provider<AttendClassPresenter> attendClassPresenterProvider;

    private Provider<LaunchPresenter> launchPresenterProvider;

    private Provider<SelectCountryCodePresenter> selectCountryCodePresenterProvider;

    /**
     * Injector for OrderConfirmationActivity. The matching presenter provider is declared just
     * below, but initialize assigns it first, so the injector never receives a null provider.
     */
    private MembersInjector<OrderConfirmationActivity> orderConfirmationActivityMembersInjector;

    /**
     * Built with a no-op members injector, so after the factory constructs an
     * OrderConfirmationPresenter nothing further is injected into that presenter's fields.
     */
    private Provider<OrderConfirmationPresenter> orderConfirmationPresenterProvider;

    /**
     * First of two course detail injectors. Both read courseDetailPresenterProvider, so a change
     * to that provider's factory reaches CourseDetailActivity and CourseDetailActivity2 alike.
     */
    private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;
    /**
     * Injector for CourseDetailActivity2. It has no provider of its own and reuses
     * courseDetailPresenterProvider, the one provider in the component shared by two activity
     * types.
     */
    private MembersInjector<CourseDetailActivity2> courseDetailActivity2MembersInjector;

    /**
     * Shared by courseDetailActivityMembersInjector and courseDetailActivity2MembersInjector. Both
     * depend on it, so it must stay assigned before either injector in initialize.
     */
    private Provider<CourseDetailPresenter> courseDetailPresenterProvider;

    /**
     * Read only by inject(VerificationCodeInputActivity). It is bound to
     * verificationCodeInputPresenterProvider.
     */
    private MembersInjector<VerificationCodeInputActivity> verificationCodeInputActivityMembersInjector;

    private Provider<VerificationCodeInputPresenter> verificationCodeInputPresenterProvider;

    /**
     * Serves inject(RecentStudyCourseListActivity). Its provider, declared next, has to exist
     * before this injector is created.
     */
    private MembersInjector<RecentStudyCourseListActivity> recentStudyCourseListActivityMembersInjector;

    private Provider<RecentStudyCourseListPresenter> recentStudyCourseListPresenterProvider;

    /**
     * Serves inject(TvPlayFeedbackActivity). Its injector and provider pair is set up in the same
     * order as every other pair in initialize: provider first, injector second.
     */
    private MembersInjector<TvPlayFeedbackActivity> tvPlayFeedbackActivityMembersInjector;

    private Provider<TvPlayFeedbackPresenter> tvPlayFeedbackPresenterProvider;
    /**
     * Injector for ParentCenterActivity. It is distinct from parentsCenterActivityMembersInjector,
     * which has its own provider of a different presenter type, so the two names must not be
     * swapped.
     */
    private MembersInjector<ParentCenterActivity> parentCenterActivityMembersInjector;

    private Provider<ParentCenterPresenter> parentCenterPresenterProvider;

    /**
     * Bound to myCourseListPresenterProvider. It is separate from myCourseActivityMembersInjector,
     * which uses MyCoursePresenter, so the two similarly named screens never share a presenter
     * source.
     */
    private MembersInjector<MyCourseListActivity> myCourseListActivityMembersInjector;

    /**
     * Bound to myCoursePresenterProvider, not to the course list provider declared nearby.
     */
    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private Provider<MyCoursePresenter> myCoursePresenterProvider;

    private Provider<MyCourseListPresenter> myCourseListPresenterProvider;

    /**
     * Serves inject(AudioLessonDetailPlayerActivity). It draws from
     * audioLessonDetailPlayerPresenterProvider.
     */
    private MembersInjector<AudioLessonDetailPlayerActivity> audioLessonDetailPlayerActivityMembersInjector;

    private Provider<AudioLessonDetailPlayerPresenter> audioLessonDetailPlayerPresenterProvider;

    /**
     * The three download injectors declared from here are each tied to their own provider: course
     * list, lesson list and downloading lesson list. None of them shares a presenter source.
     */
    private MembersInjector<DownloadCourseListActivity> downloadCourseListActivityMembersInjector;

    private Provider<DownloadCourseListPresenter> downloadCourseListPresenterProvider;

    private MembersInjector<DownloadLessonListActivity> downloadLessonListActivityMembersInjector;

    private Provider<DownloadLessonListPresenter> downloadLessonListPresenterProvider;

    private MembersInjector<DownloadingLessonListActivity> downloadingLessonListActivityMembersInjector;

    private Provider<DownloadingLessonListPresenter> downloadingLessonListPresenterProvider;

    /**
     * Serves inject(CourseDownloadActivity) and depends on courseDownloadPresenterProvider.
     */
    private MembersInjector<CourseDownloadActivity> courseDownloadActivityMembersInjector;

    private Provider<CourseDownloadPresenter> courseDownloadPresenterProvider;

    /**
     * Injector for CheckPlanSignActivity. The presenter type it reads is
     * CheckPlanSignInfoPresenter, so a search by activity name alone will not find its provider.
     */
    private MembersInjector<CheckPlanSignActivity> checkPlanSignActivityMembersInjector;

    /**
     * Feeds checkPlanSignActivityMembersInjector. This is the only place the
     * CheckPlanSignInfoPresenter factory is used.
     */
    private Provider<CheckPlanSignInfoPresenter> checkPlanSignInfoPresenterProvider;

    /**
     * Serves inject(CheckPlanRecordActivity). It wraps checkPlanRecordPresenterProvider.
     */
    private MembersInjector<CheckPlanRecordActivity> checkPlanRecordActivityMembersInjector;

    private Provider<CheckPlanRecordPresenter> checkPlanRecordPresenterProvider;

    /**
     * Serves inject(BindPhoneActivity). Its provider is set up just before it in initialize.
     */
    private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

    private Provider<BindPhonePresenter> bindPhonePresenterProvider;

    /**
     * Serves inject(CourseSecondCategoryListActivity) and reads
     * courseSecondCategoryListPresenterProvider.
     */
    private MembersInjector<CourseSecondCategoryListActivity> courseSecondCategoryListActivityMembersInjector;

    private Provider<CourseSecondCategoryListPresenter> courseSecondCategoryListPresenterProvider;

    /**
     * Serves inject(PblCourseActivity). The name is used as it stands, paired with
     * pblCoursePresenterProvider.
     */
    private MembersInjector<PblCourseActivity> pblCourseActivityMembersInjector;

    private Provider<PblCoursePresenter> pblCoursePresenterProvider;

    /**
     * Serves inject(PostFeedActivity) and reads postFeedPresenterProvider.
     */
    private MembersInjector<PostFeedActivity> postFeedActivityMembersInjector;

    private Provider<PostFeedPresenter> postFeedPresenterProvider;

    /**
     * Injector for IncreasingPlanThemeCourseListActivity. Its presenter type is
     * IncreasingPlanThemeCoursePresenter, without the List part of the activity name.
     */
    private MembersInjector<IncreasingPlanThemeCourseListActivity> increasingPlanThemeCourseListActivityMembersInjector;

    /**
     * The source for increasingPlanThemeCourseListActivityMembersInjector, despite the shorter
     * presenter name.
     */
    private Provider<IncreasingPlanThemeCoursePresenter> increasingPlanThemeCoursePresenterProvider;

    /**
     * Serves inject(IncreasingPlanThemeCourseDetailActivity). It has a separate provider from the
     * list screen of the same family.
     */
    private MembersInjector<IncreasingPlanThemeCourseDetailActivity> increasingPlanThemeCourseDetailActivityMembersInjector;

    private Provider<IncreasingPlanThemeCourseDetailPresenter> increasingPlanThemeCourseDetailPresenterProvider;

    /**
     * Serves inject(SystematicCourseChapterListActivity) and reads its matching presenter
     * provider.
     */
    private MembersInjector<SystematicCourseChapterListActivity> systematicCourseChapterListActivityMembersInjector;

    private Provider<SystematicCourseChapterListPresenter> systematicCourseChapterListPresenterProvider;

    /**
     * Injector for SleepAudioDetailPlayerActivity. The presenter it reads is
     * SleepAudioDetailPresenter, without Player in the name.
     */
    private MembersInjector<SleepAudioDetailPlayerActivity> sleepAudioDetailPlayerActivityMembersInjector;

    /**
     * Source for sleepAudioDetailPlayerActivityMembersInjector.
     */
    private Provider<SleepAudioDetailPresenter> sleepAudioDetailPresenterProvider;

    /**
     * Serves inject(IncreasingPlanCourseVideoPlayActivity). It is bound to the provider declared
     * next.
     */
    private MembersInjector<IncreasingPlanCourseVideoPlayActivity> increasingPlanCourseVideoPlayActivityMembersInjector;

    private Provider<IncreasingPlanCourseVideoPlayPresenter> increasingPlanCourseVideoPlayPresenterProvider;

    /**
     * The three art interactive injectors declared from here each have a dedicated provider:
     * lesson detail, picture upload and upload success. No presenter source is shared among them.
     */
    private MembersInjector<ArtInteractiveCourseLessonDetailActivity> artInteractiveCourseLessonDetailActivityMembersInjector;

    private Provider<ArtInteractiveCourseLessonDetailPresenter> artInteractiveCourseLessonDetailPresenterProvider;

    private MembersInjector<ArtInteractiveCoursePictureUploadActivity> artInteractiveCoursePictureUploadActivityMembersInjector;

    private Provider<ArtInteractiveCoursePictureUploadPresenter> artInteractiveCoursePictureUploadPresenterProvider;

    private MembersInjector<ArtInteractiveCoursePictureUploadSuccessActivity> artInteractiveCoursePictureUploadSuccessActivityMembersInjector;

    private Provider<ArtInteractiveCoursePictureUploadSuccessPresenter> artInteractiveCoursePictureUploadSuccessPresenterProvider;

    /**
     * Serves inject(AudioCourseDetailActivity). It reads audioCourseDetailPresenterProvider.
     */
    private MembersInjector<AudioCourseDetailActivity> audioCourseDetailActivityMembersInjector;

    private Provider<AudioCourseDetailPresenter> audioCourseDetailPresenterProvider;

    /**
     * The featured list and module list audio story screens each have their own injector and
     * provider pair.
     */
    private MembersInjector<AudioStoryFeaturedListActivity> audioStoryFeaturedListActivityMembersInjector;

    private Provider<AudioStoryFeaturedListPresenter> audioStoryFeaturedListPresenterProvider;

    private MembersInjector<AudioStoryModuleListActivity> audioStoryModuleListActivityMembersInjector;

    private Provider<AudioStoryModuleListPresenter> audioStoryModuleListPresenterProvider;

    /**
     * Serves inject(NewLoginActivity) and reads newLoginPresenterProvider.
     */
    private MembersInjector<NewLoginActivity> newLoginActivityMembersInjector;

    private Provider<NewLoginPresenter> newLoginPresenterProvider;

    /**
     * Its provider, newCourseVideoPlayPresenterProvider, is declared much further down.
     * Declaration order has no effect, because initialize still assigns that provider before this
     * injector.
     */
    private MembersInjector<NewCourseVideoPlayActivity> newCourseVideoPlayActivityMembersInjector;

    /**
     * The class room, room, question and answer, live QA, ask question, update progress, QA
     * question list and course video play screens that follow are each wired as their own
     * one-to-one provider and injector pair.
     */
    private MembersInjector<ClassRoomListActivity> classRoomListActivityMembersInjector;

    private Provider<ClassRoomListPresenter> classRoomListPresenterProvider;

    private MembersInjector<RoomActivity> roomActivityMembersInjector;

    private Provider<RoomPresenter> roomPresenterProvider;

    private MembersInjector<MyQuestionAndAnswerListActivity> myQuestionAndAnswerListActivityMembersInjector;

    private Provider<MyQuestionAndAnswerListPresenter> myQuestionAndAnswerListPresenterProvider;

    private MembersInjector<LiveQAListActivity> liveQAListActivityMembersInjector;

    private Provider<LiveQAListPresenter> liveQAListPresenterProvider;

    private MembersInjector<AskQuestionActivity> askQuestionActivityMembersInjector;

    private Provider<AskQuestionPresenter> askQuestionPresenterProvider;

    private MembersInjector<CourseUpdateProgressActivity> courseUpdateProgressActivityMembersInjector;

    private Provider<CourseUpdateProgressPresenter> courseUpdateProgressPresenterProvider;

    private MembersInjector<MyQaQuestionListActivity> myQaQuestionListActivityMembersInjector;

    private Provider<MyQaQuestionListPresenter> myQaQuestionListPresenterProvider;

    /**
     * Serves inject(CourseVideoPlayActivity). It is separate from the new course video play
     * injector and its provider.
     */
    private MembersInjector<CourseVideoPlayActivity> courseVideoPlayActivityMembersInjector;

    private Provider<CourseVideoPlayPresenter> courseVideoPlayPresenterProvider;

    /**
     * Declared after the fields that surround it, yet initialize assigns it before
     * newCourseVideoPlayActivityMembersInjector, which depends on it. Only assignment order
     * matters.
     */
    private Provider<NewCourseVideoPlayPresenter> newCourseVideoPlayPresenterProvider;

    /**
     * Serves inject(MyCollectAudioListActivity) and reads myCollectAudioListPresenterProvider.
     */
    private MembersInjector<MyCollectAudioListActivity> myCollectAudioListActivityMembersInjector;

    private Provider<MyCollectAudioListPresenter> myCollectAudioListPresenterProvider;

    /**
     * Serves inject(QdlLessonPlayActivity). The name is used as it stands, paired with
     * qdlLessonPlayPresenterProvider.
     */
    private MembersInjector<QdlLessonPlayActivity> qdlLessonPlayActivityMembersInjector;

    private Provider<QdlLessonPlayPresenter> qdlLessonPlayPresenterProvider;

    /**
     * Serves inject(NavigationActivity) and reads navigationPresenterProvider.
     */
    private MembersInjector<NavigationActivity> navigationActivityMembersInjector;

    private Provider<NavigationPresenter> navigationPresenterProvider;

    /**
     * The account bind, assignment list and edit child profile screens each have one provider and
     * one injector, set up back to back in initialize.
     */
    private MembersInjector<AccountBindActivity> accountBindActivityMembersInjector;

    private Provider<AccountBindPresenter> accountBindPresenterProvider;

    private MembersInjector<AssignmentListActivity> assignmentListActivityMembersInjector;

    private Provider<AssignmentListPresenter> assignmentListPresenterProvider;

    private MembersInjector<EditChildProfileActivity> editChildProfileActivityMembersInjector;

    private Provider<EditChildProfilePresenter> editChildProfilePresenterProvider;

    /**
     * The group buy, receive gift and short video injectors are declared before their providers.
     * In initialize each provider is still assigned immediately before the injector that wraps it.
     */
    private MembersInjector<GroupBuyDetailActivity> groupBuyDetailActivityMembersInjector;

    private MembersInjector<ReceiveGiftActivity> receiveGiftActivityMembersInjector;

    /**
     * Injector for ShortVideoListActivity. Its presenter type is ShortVideoPresenter, without the
     * List part of the activity name.
     */
    private MembersInjector<ShortVideoListActivity> shortVideoListActivityMembersInjector;

    private Provider<ShortVideoPresenter> shortVideoPresenterProvider;

    private Provider<ReceiveGiftPresenter> receiveGiftPresenterProvider;

    private Provider<GroupBuyDetailPresenter> groupBuyDetailPresenterProvider;

    /**
     * From here on the provider field is often declared before its injector. Either order
     * compiles, but initialize must always assign the provider first.
     */
    private Provider<AccountBindCourseListPresenter> accountBindCourseListPresenterProvider;

    private MembersInjector<AccountBindCourseListActivity> accountBindCourseListActivityMembersInjector;

    /**
     * The study plan completed, list, add course list and recommend course screens each have their
     * own presenter type and provider. None of them shares a source.
     */
    private Provider<StudyPlanCompletedPresenter> studyPlanCompletedPresenterProvider;

    private MembersInjector<StudyPlanCompletedActivity> studyPlanCompletedActivityMembersInjector;

    private Provider<StudyPlanListPresenter> studyPlanListPresenterProvider;

    private MembersInjector<StudyPlanListActivity> studyPlanListActivityMembersInjector;

    private MembersInjector<StudyPlanAddCourseListActivity> studyPlanAddCourseListActivityMembersInjector;

    private Provider<StudyPlanAddCourseListPresenter> studyPlanAddCourseListPresenterProvider;

    /**
     * Feeds myCollectCourseListActivityMembersInjector. It is separate from the audio collection
     * provider.
     */
    private Provider<MyCollectCourseListPresenter> myCollectCourseListPresenterProvider;

    private MembersInjector<MyCollectCourseListActivity> myCollectCourseListActivityMembersInjector;

    /**
     * Feeds loginGuideRecommendCourseActivityMembersInjector. It is separate from
     * studyPlanRecommendCoursePresenterProvider despite the similar role in the name.
     */
    private Provider<LoginGuideRecommendCoursePresenter> loginGuideRecommendCoursePresenterProvider;

    private MembersInjector<LoginGuideRecommendCourseActivity> loginGuideRecommendCourseActivityMembersInjector;

    private Provider<StudyPlanRecommendCoursePresenter> studyPlanRecommendCoursePresenterProvider;

    private MembersInjector<StudyPlanRecommendCourseActivity> studyPlanRecommendCourseActivityMembersInjector;

    /**
     * Feeds courseListActivityMembersInjector only. The total, popular, recommend and subject
     * course lists below each have their own provider.
     */
    private Provider<CourseListPresenter> courseListPresenterProvider;

    private MembersInjector<CourseListActivity> courseListActivityMembersInjector;

    /**
     * Injector for TotalCourseActivity. It reads totalCoursePresenterProvider, not the general
     * course list provider.
     */
    private MembersInjector<TotalCourseActivity> totalCourseActivityMembersInjector;

    private Provider<TotalCoursePresenter> totalCoursePresenterProvider;

    private Provider<CourseListPopularPresenter> courseListPopularPresenterProvider;

    private MembersInjector<CourseListPopularActivity> courseListPopularActivityMembersInjector;

    private Provider<CourseListRecommendPresenter> courseListRecommendPresenterProvider;

    private MembersInjector<CourseListRecommendActivity> courseListRecommendActivityMembersInjector;

    private Provider<SubjectCourseListPresenter> subjectCourseListPresenterProvider;

    private MembersInjector<SubjectCourseListActivity> subjectCourseListActivityMembersInjector;

    /**
     * Serves inject(FeedbackActivity). It is distinct from tvPlayFeedbackActivityMembersInjector,
     * which uses a different presenter type.
     */
    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

    private Provider<FeedbackPresenter> feedbackPresenterProvider;
    /**
     * Feeds studyPlanEditInterestLabelActivityMembersInjector. Initialize assigns it right after
     * the feedback pair.
     */
    private Provider<StudyPlanEditInterestLabelPresenter> studyPlanEditInterestLabelPresenterProvider;

    private MembersInjector<StudyPlanEditInterestLabelActivity> studyPlanEditInterestLabelActivityMembersInjector;

    /**
     * Injector for ParentsCenterActivity. It is separate from parentCenterActivityMembersInjector,
     * and each reads a provider of its own presenter type.
     */
    private MembersInjector<ParentsCenterActivity> parentsCenterActivityMembersInjector;

    private Provider<ParentsCenterPresenter> parentsCenterPresenterProvider;

    /**
     * Injector for GroupCourseManageActivity. Its presenter is GroupCoursePresenter, without
     * Manage in the name.
     */
    private MembersInjector<GroupCourseManageActivity> groupCourseManageActivityMembersInjector;

    private Provider<GroupCoursePresenter> groupCoursePresenterProvider;

    /**
     * Private, so a component can only come from Builder.build, which has already rejected a
     * missing ActivityModule. Initialize therefore never reads a null module.
     */
    private DaggerActivityComponent(Builder builder) {
        // All wiring happens here, exactly once. The inject methods and getActivity rely on the
        // fields being set and do no lazy setup of their own.
        initialize(builder);
    }

    /**
     * The only public entry point for creating a component. Each call returns a new, empty Builder
     * that still needs activityModule set before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. Each provider must be assigned before the injector that
     * wraps it, because create receives the field's current value, and a field not yet assigned is
     * still null. The order between different pairs does not matter, since no pair reads another
     * pair's fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The module reference is captured here, from the builder's state at construction time.
        // DoubleCheck makes the first get call the module's provider method and cache the result,
        // so later gets on this component return that same Activity without asking the module
        // again.
        this.provideActivityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

        // The no-op members injector means the factory only constructs the presenter; nothing is
        // injected into the presenter's own fields afterward. Every presenter factory below uses
        // the same pattern.
        this.launchPresenterProvider = LaunchPresenter_Factory.create(MembersInjectors.<LaunchPresenter>noOp());

        // Created after launchPresenterProvider for the reason given on initialize. Moving this
        // line above the provider would pass null into create.
        this.launchActivityMembersInjector = LaunchActivity_MembersInjector.create(launchPresenterProvider);

        // Uses the same no-op pattern as the launch presenter, so a SelectCountryCodePresenter
        // gets no member injection beyond its construction.
        this.selectCountryCodePresenterProvider =
                SelectCountryCodePresenter_Factory.create(MembersInjectors.<SelectCountryCodePresenter>noOp());

        // Depends on the provider assigned just above it. The two statements must stay in this
        // order.
        this.selectCountryCodeActivityMembersInjector =
                SelectCountryCodeActivity_MembersInjector.create(selectCountryCodePresenterProvider);

        // The attend class pair is written as two consecutive statements, provider then injector.
        // That is the same rule applied to every other pair.
        this.attendClassPresenterProvider = AttendClassPresenter_Factory.create(MembersInjectors.<AttendClassPresenter>noOp());
        this.attendClassActivityMembersInjector = AttendClassActivity_MembersInjector.create(attendClassPresenterProvider);

        // The order confirmation pair follows the same provider-then-injector order. A presenter
        // is requested from the provider only when an injector runs, not at this point.
        this.orderConfirmationPresenterProvider = OrderConfirmationPresenter_Factory.create(MembersInjectors.<OrderConfirmationPresenter>noOp());
        this.orderConfirmationActivityMembersInjector = OrderConfirmationActivity_MembersInjector.create(orderConfirmationPresenterProvider);
        // One provider is created here and handed to both course detail injectors on the next two
        // lines. Both activity classes therefore draw from the same provider object.
        this.courseDetailPresenterProvider = CourseDetailPresenter_Factory.create(MembersInjectors.<CourseDetailPresenter>noOp());
        // First consumer of courseDetailPresenterProvider.
        this.courseDetailActivityMembersInjector = CourseDetailActivity_MembersInjector.create(courseDetailPresenterProvider);
        // Second consumer of the same provider. If it needed a different presenter type, it would
        // need its own factory and field.
        this.courseDetailActivity2MembersInjector = CourseDetailActivity2_MembersInjector.create(courseDetailPresenterProvider);

        // Verification code input pair. The provider is assigned first, then the injector built
        // from it.
        this.verificationCodeInputPresenterProvider = VerificationCodeInputPresenter_Factory.create(MembersInjectors.<VerificationCodeInputPresenter>noOp());
        this.verificationCodeInputActivityMembersInjector = VerificationCodeInputActivity_MembersInjector.create(verificationCodeInputPresenterProvider);

        // Recent study course list pair, in the same order: the provider must be non-null when the
        // injector is created.
        this.recentStudyCourseListPresenterProvider = RecentStudyCourseListPresenter_Factory.create(MembersInjectors.<RecentStudyCourseListPresenter>noOp());
        this.recentStudyCourseListActivityMembersInjector = RecentStudyCourseListActivity_MembersInjector.create(recentStudyCourseListPresenterProvider);

        // TV play feedback pair, set up the same way as the general feedback pair further below
        // but with a separate presenter type.
        this.tvPlayFeedbackPresenterProvider = TvPlayFeedbackPresenter_Factory.create(MembersInjectors.<TvPlayFeedbackPresenter>noOp());
        this.tvPlayFeedbackActivityMembersInjector = TvPlayFeedbackActivity_MembersInjector.create(tvPlayFeedbackPresenterProvider);

        // Parent center pair. It is kept apart from the parents center pair near the end of
        // initialize.
        this.parentCenterPresenterProvider = ParentCenterPresenter_Factory.create(MembersInjectors.<ParentCenterPresenter>noOp());
        this.parentCenterActivityMembersInjector = ParentCenterActivity_MembersInjector.create(parentCenterPresenterProvider);

        // The course list provider is built before the MyCourse provider here. Each injector still
        // gets only its own provider, so swapping these two blocks would change nothing.
        this.myCourseListPresenterProvider = MyCourseListPresenter_Factory.create(MembersInjectors.<MyCourseListPresenter>noOp());
        this.myCourseListActivityMembersInjector = MyCourseListActivity_MembersInjector.create(myCourseListPresenterProvider);

        this.myCoursePresenterProvider = MyCoursePresenter_Factory.create(MembersInjectors.<MyCoursePresenter>noOp());
        this.myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(myCoursePresenterProvider);

        // Audio lesson detail player pair, provider then injector.
        this.audioLessonDetailPlayerPresenterProvider = AudioLessonDetailPlayerPresenter_Factory.create(MembersInjectors.<AudioLessonDetailPlayerPresenter>noOp());
        this.audioLessonDetailPlayerActivityMembersInjector = AudioLessonDetailPlayerActivity_MembersInjector.create(audioLessonDetailPlayerPresenterProvider);

        // Download course list pair. It is independent of the lesson list and downloading lesson
        // list pairs that follow.
        this.downloadCourseListPresenterProvider = DownloadCourseListPresenter_Factory.create(MembersInjectors.<DownloadCourseListPresenter>noOp());
        this.downloadCourseListActivityMembersInjector = DownloadCourseListActivity_MembersInjector.create(downloadCourseListPresenterProvider);

        this.downloadLessonListPresenterProvider = DownloadLessonListPresenter_Factory.create(MembersInjectors.<DownloadLessonListPresenter>noOp());
        this.downloadLessonListActivityMembersInjector = DownloadLessonListActivity_MembersInjector.create(downloadLessonListPresenterProvider);

        this.downloadingLessonListPresenterProvider = DownloadingLessonListPresenter_Factory.create(MembersInjectors.<DownloadingLessonListPresenter>noOp());
        this.downloadingLessonListActivityMembersInjector = DownloadingLessonListActivity_MembersInjector.create(downloadingLessonListPresenterProvider);

        // Course download pair, provider then injector.
        this.courseDownloadPresenterProvider = CourseDownloadPresenter_Factory.create(MembersInjectors.<CourseDownloadPresenter>noOp());
        this.courseDownloadActivityMembersInjector = CourseDownloadActivity_MembersInjector.create(courseDownloadPresenterProvider);

        // The CheckPlanSignInfoPresenter factory is consumed by the CheckPlanSign activity
        // injector on the next line.
        this.checkPlanSignInfoPresenterProvider = CheckPlanSignInfoPresenter_Factory.create(MembersInjectors.<CheckPlanSignInfoPresenter>noOp());
        this.checkPlanSignActivityMembersInjector = CheckPlanSignActivity_MembersInjector.create(checkPlanSignInfoPresenterProvider);

        this.checkPlanRecordPresenterProvider = CheckPlanRecordPresenter_Factory.create(MembersInjectors.<CheckPlanRecordPresenter>noOp());
        this.checkPlanRecordActivityMembersInjector = CheckPlanRecordActivity_MembersInjector.create(checkPlanRecordPresenterProvider);

        // Bind phone pair, provider then injector.
        this.bindPhonePresenterProvider = BindPhonePresenter_Factory.create(MembersInjectors.<BindPhonePresenter>noOp());
        this.bindPhoneActivityMembersInjector = BindPhoneActivity_MembersInjector.create(bindPhonePresenterProvider);

        this.courseSecondCategoryListPresenterProvider = CourseSecondCategoryListPresenter_Factory.create(MembersInjectors.<CourseSecondCategoryListPresenter>noOp());
        this.courseSecondCategoryListActivityMembersInjector = CourseSecondCategoryListActivity_MembersInjector.create(courseSecondCategoryListPresenterProvider);

        // PBL course pair, with names used as they stand.
        this.pblCoursePresenterProvider = PblCoursePresenter_Factory.create(MembersInjectors.<PblCoursePresenter>noOp());
        this.pblCourseActivityMembersInjector = PblCourseActivity_MembersInjector.create(pblCoursePresenterProvider);

        this.postFeedPresenterProvider = PostFeedPresenter_Factory.create(MembersInjectors.<PostFeedPresenter>noOp());
        this.postFeedActivityMembersInjector = PostFeedActivity_MembersInjector.create(postFeedPresenterProvider);

        // The provider built from IncreasingPlanThemeCoursePresenter_Factory goes to the list
        // activity injector on the next line.
        this.increasingPlanThemeCoursePresenterProvider = IncreasingPlanThemeCoursePresenter_Factory.create(MembersInjectors.<IncreasingPlanThemeCoursePresenter>noOp());
        this.increasingPlanThemeCourseListActivityMembersInjector = IncreasingPlanThemeCourseListActivity_MembersInjector.create(increasingPlanThemeCoursePresenterProvider);

        this.increasingPlanThemeCourseDetailPresenterProvider = IncreasingPlanThemeCourseDetailPresenter_Factory.create(MembersInjectors.<IncreasingPlanThemeCourseDetailPresenter>noOp());
        this.increasingPlanThemeCourseDetailActivityMembersInjector = IncreasingPlanThemeCourseDetailActivity_MembersInjector.create(increasingPlanThemeCourseDetailPresenterProvider);

        // Systematic course chapter list pair, provider then injector.
        this.systematicCourseChapterListPresenterProvider = SystematicCourseChapterListPresenter_Factory.create(MembersInjectors.<SystematicCourseChapterListPresenter>noOp());
        this.systematicCourseChapterListActivityMembersInjector = SystematicCourseChapterListActivity_MembersInjector.create(systematicCourseChapterListPresenterProvider);

        // The sleep audio presenter provider is handed to the player activity injector below.
        this.sleepAudioDetailPresenterProvider = SleepAudioDetailPresenter_Factory.create(MembersInjectors.<SleepAudioDetailPresenter>noOp());
        this.sleepAudioDetailPlayerActivityMembersInjector = SleepAudioDetailPlayerActivity_MembersInjector.create(sleepAudioDetailPresenterProvider);

        this.increasingPlanCourseVideoPlayPresenterProvider = IncreasingPlanCourseVideoPlayPresenter_Factory.create(MembersInjectors.<IncreasingPlanCourseVideoPlayPresenter>noOp());
        this.increasingPlanCourseVideoPlayActivityMembersInjector = IncreasingPlanCourseVideoPlayActivity_MembersInjector.create(increasingPlanCourseVideoPlayPresenterProvider);

        // The art interactive lesson detail, picture upload and upload success pairs are set up
        // one after another. Each injector receives only the provider assigned just before it.
        this.artInteractiveCourseLessonDetailPresenterProvider = ArtInteractiveCourseLessonDetailPresenter_Factory.create(MembersInjectors.<ArtInteractiveCourseLessonDetailPresenter>noOp());
        this.artInteractiveCourseLessonDetailActivityMembersInjector = ArtInteractiveCourseLessonDetailActivity_MembersInjector.create(artInteractiveCourseLessonDetailPresenterProvider);

        this.artInteractiveCoursePictureUploadPresenterProvider = ArtInteractiveCoursePictureUploadPresenter_Factory.create(MembersInjectors.<ArtInteractiveCoursePictureUploadPresenter>noOp());
        this.artInteractiveCoursePictureUploadActivityMembersInjector = ArtInteractiveCoursePictureUploadActivity_MembersInjector.create(artInteractiveCoursePictureUploadPresenterProvider);

        this.artInteractiveCoursePictureUploadSuccessPresenterProvider = ArtInteractiveCoursePictureUploadSuccessPresenter_Factory.create(MembersInjectors.<ArtInteractiveCoursePictureUploadSuccessPresenter>noOp());
        this.artInteractiveCoursePictureUploadSuccessActivityMembersInjector = ArtInteractiveCoursePictureUploadSuccessActivity_MembersInjector.create(artInteractiveCoursePictureUploadSuccessPresenterProvider);

        // Audio course detail pair, provider then injector.
        this.audioCourseDetailPresenterProvider = AudioCourseDetailPresenter_Factory.create(MembersInjectors.<AudioCourseDetailPresenter>noOp());
        this.audioCourseDetailActivityMembersInjector = AudioCourseDetailActivity_MembersInjector.create(audioCourseDetailPresenterProvider);

        // The audio story featured and module list pairs keep separate providers.
        this.audioStoryFeaturedListPresenterProvider = AudioStoryFeaturedListPresenter_Factory.create(MembersInjectors.<AudioStoryFeaturedListPresenter>noOp());
        this.audioStoryFeaturedListActivityMembersInjector = AudioStoryFeaturedListActivity_MembersInjector.create(audioStoryFeaturedListPresenterProvider);

        this.audioStoryModuleListPresenterProvider = AudioStoryModuleListPresenter_Factory.create(MembersInjectors.<AudioStoryModuleListPresenter>noOp());
        this.audioStoryModuleListActivityMembersInjector = AudioStoryModuleListActivity_MembersInjector.create(audioStoryModuleListPresenterProvider);

        // New login pair, provider then injector.
        this.newLoginPresenterProvider = NewLoginPresenter_Factory.create(MembersInjectors.<NewLoginPresenter>noOp());
        this.newLoginActivityMembersInjector = NewLoginActivity_MembersInjector.create(newLoginPresenterProvider);

        // Assigned here even though its field is declared late in the class. It must precede the
        // injector on the next line, which reads it.
        this.newCourseVideoPlayPresenterProvider = NewCourseVideoPlayPresenter_Factory.create(MembersInjectors.<NewCourseVideoPlayPresenter>noOp());
        this.newCourseVideoPlayActivityMembersInjector = NewCourseVideoPlayActivity_MembersInjector.create(newCourseVideoPlayPresenterProvider);
        // The class room list through course video play pairs are packed without blank lines, but
        // each still follows the provider-first rule.
        this.classRoomListPresenterProvider = ClassRoomListPresenter_Factory.create(MembersInjectors.<ClassRoomListPresenter>noOp());
        this.classRoomListActivityMembersInjector = ClassRoomListActivity_MembersInjector.create(classRoomListPresenterProvider);
        this.roomPresenterProvider = RoomPresenter_Factory.create(MembersInjectors.<RoomPresenter>noOp());
        this.roomActivityMembersInjector = RoomActivity_MembersInjector.create(roomPresenterProvider);
        this.myQuestionAndAnswerListPresenterProvider = MyQuestionAndAnswerListPresenter_Factory.create(MembersInjectors.<MyQuestionAndAnswerListPresenter>noOp());
        this.myQuestionAndAnswerListActivityMembersInjector = MyQuestionAndAnswerListActivity_MembersInjector.create(myQuestionAndAnswerListPresenterProvider);
        this.liveQAListPresenterProvider = LiveQAListPresenter_Factory.create(MembersInjectors.<LiveQAListPresenter>noOp());
        this.liveQAListActivityMembersInjector = LiveQAListActivity_MembersInjector.create(liveQAListPresenterProvider);
        this.askQuestionPresenterProvider = AskQuestionPresenter_Factory.create(MembersInjectors.<AskQuestionPresenter>noOp());
        this.askQuestionActivityMembersInjector = AskQuestionActivity_MembersInjector.create(askQuestionPresenterProvider);
        this.courseUpdateProgressPresenterProvider = CourseUpdateProgressPresenter_Factory.create(MembersInjectors.<CourseUpdateProgressPresenter>noOp());
        this.courseUpdateProgressActivityMembersInjector = CourseUpdateProgressActivity_MembersInjector.create(courseUpdateProgressPresenterProvider);
        this.myQaQuestionListPresenterProvider = MyQaQuestionListPresenter_Factory.create(MembersInjectors.<MyQaQuestionListPresenter>noOp());
        this.myQaQuestionListActivityMembersInjector = MyQaQuestionListActivity_MembersInjector.create(myQaQuestionListPresenterProvider);
        // Course video play pair. It is separate from the new course video play pair above.
        this.courseVideoPlayPresenterProvider = CourseVideoPlayPresenter_Factory.create(MembersInjectors.<CourseVideoPlayPresenter>noOp());
        this.courseVideoPlayActivityMembersInjector = CourseVideoPlayActivity_MembersInjector.create(courseVideoPlayPresenterProvider);

        // Collected audio list pair, provider then injector.
        this.myCollectAudioListPresenterProvider = MyCollectAudioListPresenter_Factory.create(MembersInjectors.<MyCollectAudioListPresenter>noOp());
        this.myCollectAudioListActivityMembersInjector = MyCollectAudioListActivity_MembersInjector.create(myCollectAudioListPresenterProvider);

        // QDL lesson play pair, with names used as they stand.
        this.qdlLessonPlayPresenterProvider = QdlLessonPlayPresenter_Factory.create(MembersInjectors.<QdlLessonPlayPresenter>noOp());
        this.qdlLessonPlayActivityMembersInjector = QdlLessonPlayActivity_MembersInjector.create(qdlLessonPlayPresenterProvider);

        // Navigation pair, provider then injector.
        this.navigationPresenterProvider = NavigationPresenter_Factory.create(MembersInjectors.<NavigationPresenter>noOp());
        this.navigationActivityMembersInjector = NavigationActivity_MembersInjector.create(navigationPresenterProvider);

        // The account bind through account bind course list pairs each assign the provider
        // immediately before its injector.
        this.accountBindPresenterProvider = AccountBindPresenter_Factory.create(MembersInjectors.<AccountBindPresenter>noOp());
        this.accountBindActivityMembersInjector = AccountBindActivity_MembersInjector.create(accountBindPresenterProvider);
        this.assignmentListPresenterProvider = AssignmentListPresenter_Factory.create(MembersInjectors.<AssignmentListPresenter>noOp());
        this.assignmentListActivityMembersInjector = AssignmentListActivity_MembersInjector.create(assignmentListPresenterProvider);
        this.editChildProfilePresenterProvider = EditChildProfilePresenter_Factory.create(MembersInjectors.<EditChildProfilePresenter>noOp());
        this.editChildProfileActivityMembersInjector = EditChildProfileActivity_MembersInjector.create(editChildProfilePresenterProvider);
        this.groupBuyDetailPresenterProvider = GroupBuyDetailPresenter_Factory.create(MembersInjectors.<GroupBuyDetailPresenter>noOp());
        this.groupBuyDetailActivityMembersInjector = GroupBuyDetailActivity_MembersInjector.create(groupBuyDetailPresenterProvider);
        this.receiveGiftPresenterProvider = ReceiveGiftPresenter_Factory.create(MembersInjectors.<ReceiveGiftPresenter>noOp());
        this.receiveGiftActivityMembersInjector = ReceiveGiftActivity_MembersInjector.create(receiveGiftPresenterProvider);
        // The ShortVideoPresenter factory feeds the ShortVideoListActivity injector on the next
        // line.
        this.shortVideoPresenterProvider = ShortVideoPresenter_Factory.create(MembersInjectors.<ShortVideoPresenter>noOp());
        this.shortVideoListActivityMembersInjector = ShortVideoListActivity_MembersInjector.create(shortVideoPresenterProvider);
        this.accountBindCourseListPresenterProvider = AccountBindCourseListPresenter_Factory.create(MembersInjectors.<AccountBindCourseListPresenter>noOp());
        this.accountBindCourseListActivityMembersInjector = AccountBindCourseListActivity_MembersInjector.create(accountBindCourseListPresenterProvider);

        // Study plan completed pair, provider then injector.
        this.studyPlanCompletedPresenterProvider = StudyPlanCompletedPresenter_Factory.create(MembersInjectors.<StudyPlanCompletedPresenter>noOp());
        this.studyPlanCompletedActivityMembersInjector = StudyPlanCompletedActivity_MembersInjector.create(studyPlanCompletedPresenterProvider);

        this.studyPlanListPresenterProvider = StudyPlanListPresenter_Factory.create(MembersInjectors.<StudyPlanListPresenter>noOp());
        this.studyPlanListActivityMembersInjector = StudyPlanListActivity_MembersInjector.create(studyPlanListPresenterProvider);

        // Study plan add course list pair. It is independent of the study plan list pair above.
        this.studyPlanAddCourseListPresenterProvider = StudyPlanAddCourseListPresenter_Factory.create(MembersInjectors.<StudyPlanAddCourseListPresenter>noOp());
        this.studyPlanAddCourseListActivityMembersInjector = StudyPlanAddCourseListActivity_MembersInjector.create(studyPlanAddCourseListPresenterProvider);

        this.myCollectCourseListPresenterProvider = MyCollectCourseListPresenter_Factory.create(MembersInjectors.<MyCollectCourseListPresenter>noOp());
        this.myCollectCourseListActivityMembersInjector = MyCollectCourseListActivity_MembersInjector.create(myCollectCourseListPresenterProvider);

        // Login guide recommend course pair. It is separate from the study plan recommend pair
        // that follows.
        this.loginGuideRecommendCoursePresenterProvider = LoginGuideRecommendCoursePresenter_Factory.create(MembersInjectors.<LoginGuideRecommendCoursePresenter>noOp());
        this.loginGuideRecommendCourseActivityMembersInjector = LoginGuideRecommendCourseActivity_MembersInjector.create(loginGuideRecommendCoursePresenterProvider);

        this.studyPlanRecommendCoursePresenterProvider = StudyPlanRecommendCoursePresenter_Factory.create(MembersInjectors.<StudyPlanRecommendCoursePresenter>noOp());
        this.studyPlanRecommendCourseActivityMembersInjector = StudyPlanRecommendCourseActivity_MembersInjector.create(studyPlanRecommendCoursePresenterProvider);

        // Course list pair. The total, popular, recommend and subject pairs after it each build
        // their own provider from their own factory.
        this.courseListPresenterProvider = CourseListPresenter_Factory.create(MembersInjectors.<CourseListPresenter>noOp());
        this.courseListActivityMembersInjector = CourseListActivity_MembersInjector.create(courseListPresenterProvider);

        // The total course provider goes only to TotalCourseActivity's injector.
        this.totalCoursePresenterProvider = TotalCoursePresenter_Factory.create(MembersInjectors.<TotalCoursePresenter>noOp());
        this.totalCourseActivityMembersInjector = TotalCourseActivity_MembersInjector.create(totalCoursePresenterProvider);

        this.courseListPopularPresenterProvider = CourseListPopularPresenter_Factory.create(MembersInjectors.<CourseListPopularPresenter>noOp());
        this.courseListPopularActivityMembersInjector = CourseListPopularActivity_MembersInjector.create(courseListPopularPresenterProvider);

        this.courseListRecommendPresenterProvider = CourseListRecommendPresenter_Factory.create(MembersInjectors.<CourseListRecommendPresenter>noOp());
        this.courseListRecommendActivityMembersInjector = CourseListRecommendActivity_MembersInjector.create(courseListRecommendPresenterProvider);

        this.subjectCourseListPresenterProvider = SubjectCourseListPresenter_Factory.create(MembersInjectors.<SubjectCourseListPresenter>noOp());
        this.subjectCourseListActivityMembersInjector = SubjectCourseListActivity_MembersInjector.create(subjectCourseListPresenterProvider);

        // Feedback pair, followed directly by the study plan edit interest label pair.
        this.feedbackPresenterProvider = FeedbackPresenter_Factory.create(MembersInjectors.<FeedbackPresenter>noOp());
        this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
        this.studyPlanEditInterestLabelPresenterProvider = StudyPlanEditInterestLabelPresenter_Factory.create(MembersInjectors.<StudyPlanEditInterestLabelPresenter>noOp());
        this.studyPlanEditInterestLabelActivityMembersInjector = StudyPlanEditInterestLabelActivity_MembersInjector.create(studyPlanEditInterestLabelPresenterProvider);

        // Parents center pair. It is distinct from the parent center pair built earlier.
        this.parentsCenterPresenterProvider = ParentsCenterPresenter_Factory.create(MembersInjectors.<ParentsCenterPresenter>noOp());
        this.parentsCenterActivityMembersInjector = ParentsCenterActivity_MembersInjector.create(parentsCenterPresenterProvider);
        // Last pair. The GroupCoursePresenter provider feeds the GroupCourseManageActivity
        // injector.
        this.groupCoursePresenterProvider = GroupCoursePresenter_Factory.create(MembersInjectors.<GroupCoursePresenter>noOp());
        this.groupCourseManageActivityMembersInjector = GroupCourseManageActivity_MembersInjector.create(groupCoursePresenterProvider);
    }

    /**
     * Delegates to the DoubleCheck provider. The first call on a component triggers the module's
     * provider method, and every later call on the same component returns that first Activity.
     * Components built separately each have their own cache.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * The injector asks launchPresenterProvider for a presenter and stores it in the activity's
     * injected member. Until this runs, that member is unset in the activity.
     */
    @Override
    public void inject(LaunchActivity launchActivity) {
        launchActivityMembersInjector.injectMembers(launchActivity);
    }

    /**
     * Routes to the select country code injector. The activity receives a presenter from
     * selectCountryCodePresenterProvider.
     */
    @Override
    public void inject(SelectCountryCodeActivity selectCountryCodeActivity) {
        selectCountryCodeActivityMembersInjector.injectMembers(selectCountryCodeActivity);
    }

    /**
     * Routes to the attend class injector, which draws from attendClassPresenterProvider.
     */
    @Override
    public void inject(AttendClassActivity attendClassActivity) {
        attendClassActivityMembersInjector.injectMembers(attendClassActivity);
    }

    /**
     * Routes to the order confirmation injector. Each call requests a presenter from the provider
     * again.
     */
    @Override
    public void inject(OrderConfirmationActivity orderConfirmationActivity) {
        orderConfirmationActivityMembersInjector.injectMembers(orderConfirmationActivity);
    }

    /**
     * Uses the shared course detail provider, the same one that inject(CourseDetailActivity2)
     * reads.
     */
    @Override
    public void inject(CourseDetailActivity courseDetailActivity) {
        courseDetailActivityMembersInjector.injectMembers(courseDetailActivity);
    }

    /**
     * Shares courseDetailPresenterProvider with inject(CourseDetailActivity), but goes through a
     * separate injector class written for CourseDetailActivity2.
     */
    @Override
    public void inject(CourseDetailActivity2 courseDetailActivity2) {
        courseDetailActivity2MembersInjector.injectMembers(courseDetailActivity2);
    }

    /**
     * Routes to the verification code input injector and its presenter provider.
     */
    @Override
    public void inject(VerificationCodeInputActivity verificationCodeInputActivity) {
        verificationCodeInputActivityMembersInjector.injectMembers(verificationCodeInputActivity);
    }

    /**
     * Routes to the recent study course list injector.
     */
    @Override
    public void inject(RecentStudyCourseListActivity recentStudyCourseListActivity) {
        recentStudyCourseListActivityMembersInjector.injectMembers(recentStudyCourseListActivity);
    }

    /**
     * Uses the TV play feedback injector, not the one for FeedbackActivity.
     */
    @Override
    public void inject(TvPlayFeedbackActivity tvPlayFeedbackActivity) {
        tvPlayFeedbackActivityMembersInjector.injectMembers(tvPlayFeedbackActivity);
    }

    /**
     * Uses the ParentCenter injector. ParentsCenterActivity has its own overload further down.
     */
    @Override
    public void inject(ParentCenterActivity parentCenterActivity) {
        parentCenterActivityMembersInjector.injectMembers(parentCenterActivity);
    }

    /**
     * Draws from myCourseListPresenterProvider, not the MyCourse provider.
     */
    @Override
    public void inject(MyCourseListActivity myCourseListActivity) {
        myCourseListActivityMembersInjector.injectMembers(myCourseListActivity);
    }

    /**
     * Draws from myCoursePresenterProvider, not the course list provider.
     */
    @Override
    public void inject(MyCourseActivity myCourseActivity) {
        myCourseActivityMembersInjector.injectMembers(myCourseActivity);
    }

    /**
     * Routes to the audio lesson detail player injector.
     */
    @Override
    public void inject(AudioLessonDetailPlayerActivity audioLessonDetailPlayerActivity) {
        audioLessonDetailPlayerActivityMembersInjector.injectMembers(audioLessonDetailPlayerActivity);
    }

    /**
     * Routes to the download course list injector.
     */
    @Override
    public void inject(DownloadCourseListActivity downloadCourseListActivity) {
        downloadCourseListActivityMembersInjector.injectMembers(downloadCourseListActivity);
    }

    /**
     * Routes to the download lesson list injector.
     */
    @Override
    public void inject(DownloadLessonListActivity downloadLessonListActivity) {
        downloadLessonListActivityMembersInjector.injectMembers(downloadLessonListActivity);
    }

    /**
     * Routes to the downloading lesson list injector, which is separate from the download lesson
     * list one.
     */
    @Override
    public void inject(DownloadingLessonListActivity downloadingLessonListActivity) {
        downloadingLessonListActivityMembersInjector.injectMembers(downloadingLessonListActivity);
    }

    /**
     * Routes to the course download injector.
     */
    @Override
    public void inject(CourseDownloadActivity courseDownloadActivity) {
        courseDownloadActivityMembersInjector.injectMembers(courseDownloadActivity);
    }

    /**
     * The activity receives a CheckPlanSignInfoPresenter, the presenter type paired with this
     * activity in initialize.
     */
    @Override
    public void inject(CheckPlanSignActivity checkPlanSignActivity) {
        checkPlanSignActivityMembersInjector.injectMembers(checkPlanSignActivity);
    }

    /**
     * Routes to the check plan record injector.
     */
    @Override
    public void inject(CheckPlanRecordActivity checkPlanRecordActivity) {
        checkPlanRecordActivityMembersInjector.injectMembers(checkPlanRecordActivity);
    }

    /**
     * Routes to the bind phone injector.
     */
    @Override
    public void inject(BindPhoneActivity bindPhoneActivity) {
        bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
    }

    /**
     * Routes to the course second category list injector.
     */
    @Override
    public void inject(CourseSecondCategoryListActivity courseSecondCategoryListActivity) {
        courseSecondCategoryListActivityMembersInjector.injectMembers(courseSecondCategoryListActivity);
    }

    /**
     * Routes to the PBL course injector.
     */
    @Override
    public void inject(PblCourseActivity pblCourseActivity) {
        pblCourseActivityMembersInjector.injectMembers(pblCourseActivity);
    }

    /**
     * Routes to the post feed injector.
     */
    @Override
    public void inject(PostFeedActivity postFeedActivity) {
        postFeedActivityMembersInjector.injectMembers(postFeedActivity);
    }

    /**
     * The activity receives an IncreasingPlanThemeCoursePresenter. The parameter name differs from
     * the field name but refers to the same list activity.
     */
    @Override
    public void inject(IncreasingPlanThemeCourseListActivity themeCourseActivity) {
        increasingPlanThemeCourseListActivityMembersInjector.injectMembers(themeCourseActivity);
    }

    /**
     * Routes to the theme course detail injector. It is separate from the theme course list
     * overload above.
     */
    @Override
    public void inject(IncreasingPlanThemeCourseDetailActivity detailActivity) {
        increasingPlanThemeCourseDetailActivityMembersInjector.injectMembers(detailActivity);
    }

    /**
     * Routes to the systematic course chapter list injector.
     */
    @Override
    public void inject(SystematicCourseChapterListActivity systematicCourseChapterListActivity) {
        systematicCourseChapterListActivityMembersInjector.injectMembers(systematicCourseChapterListActivity);
    }

    /**
     * The activity receives a SleepAudioDetailPresenter through the player injector.
     */
    @Override
    public void inject(SleepAudioDetailPlayerActivity sleepAudioDetailPlayerActivity) {
        sleepAudioDetailPlayerActivityMembersInjector.injectMembers(sleepAudioDetailPlayerActivity);
    }

    /**
     * Routes to the increasing plan course video play injector.
     */
    @Override
    public void inject(IncreasingPlanCourseVideoPlayActivity increasingPlanCourseVideoPlayActivity) {
        increasingPlanCourseVideoPlayActivityMembersInjector.injectMembers(increasingPlanCourseVideoPlayActivity);
    }

    /**
     * Routes to the art interactive lesson detail injector.
     */
    @Override
    public void inject(ArtInteractiveCourseLessonDetailActivity artInteractiveCourseLessonDetailActivity) {
        artInteractiveCourseLessonDetailActivityMembersInjector.injectMembers(artInteractiveCourseLessonDetailActivity);
    }

    /**
     * Routes to the art interactive picture upload injector.
     */
    @Override
    public void inject(ArtInteractiveCoursePictureUploadActivity artInteractiveCoursePictureUploadActivity) {
        artInteractiveCoursePictureUploadActivityMembersInjector.injectMembers(artInteractiveCoursePictureUploadActivity);
    }

    /**
     * Routes to the art interactive upload success injector, which has its own provider.
     */
    @Override
    public void inject(ArtInteractiveCoursePictureUploadSuccessActivity artInteractiveCoursePictureUploadSuccessActivity) {
        artInteractiveCoursePictureUploadSuccessActivityMembersInjector.injectMembers(artInteractiveCoursePictureUploadSuccessActivity);
    }

    /**
     * Routes to the audio course detail injector.
     */
    @Override
    public void inject(AudioCourseDetailActivity audioCourseDetailActivity) {
        audioCourseDetailActivityMembersInjector.injectMembers(audioCourseDetailActivity);
    }

    /**
     * Routes to the audio story featured list injector.
     */
    @Override
    public void inject(AudioStoryFeaturedListActivity audioStoryFeaturedListActivity) {
        audioStoryFeaturedListActivityMembersInjector.injectMembers(audioStoryFeaturedListActivity);
    }

    /**
     * Routes to the audio story module list injector.
     */
    @Override
    public void inject(AudioStoryModuleListActivity audioStoryModuleListActivity) {
        audioStoryModuleListActivityMembersInjector.injectMembers(audioStoryModuleListActivity);
    }

    /**
     * No injector field exists for this type. The no-op injector sets nothing, so the activity
     * receives no presenter or other member from this component.
     */
    @Override
    public void inject(SchoolbagManageActivity schoolbagManageActivity) {
        MembersInjectors.<SchoolbagManageActivity>noOp().injectMembers(schoolbagManageActivity);
    }

    /**
     * Same as SchoolbagManageActivity: the no-op injector leaves the activity untouched. Giving it
     * a presenter would need a new provider and injector pair in initialize.
     */
    @Override
    public void inject(LoginEditChildInfoActivity loginEditChildInfoActivity) {
        MembersInjectors.<LoginEditChildInfoActivity>noOp().injectMembers(loginEditChildInfoActivity);
    }

    /**
     * Routes to the new login injector.
     */
    @Override
    public void inject(NewLoginActivity newLoginActivity) {
        newLoginActivityMembersInjector.injectMembers(newLoginActivity);
    }

    /**
     * Routes to the new course video play injector. Its provider was assigned before the injector
     * despite being declared late.
     */
    @Override
    public void inject(NewCourseVideoPlayActivity newCourseVideoPlayActivity) {
        newCourseVideoPlayActivityMembersInjector.injectMembers(newCourseVideoPlayActivity);
    }

    /**
     * Routes to the class room list injector.
     */
    @Override
    public void inject(ClassRoomListActivity classRoomListActivity) {
        classRoomListActivityMembersInjector.injectMembers(classRoomListActivity);
    }

    /**
     * Routes to the room injector.
     */
    @Override
    public void inject(RoomActivity roomActivity) {
        roomActivityMembersInjector.injectMembers(roomActivity);
    }

    /**
     * Routes to the question and answer list injector. It is separate from
     * inject(MyQaQuestionListActivity).
     */
    @Override
    public void inject(MyQuestionAndAnswerListActivity myQuestionAndAnswerListActivity) {
        myQuestionAndAnswerListActivityMembersInjector.injectMembers(myQuestionAndAnswerListActivity);
    }

    /**
     * Routes to the live QA list injector.
     */
    @Override
    public void inject(LiveQAListActivity liveQAListActivity) {
        liveQAListActivityMembersInjector.injectMembers(liveQAListActivity);
    }

    /**
     * Routes to the ask question injector.
     */
    @Override
    public void inject(AskQuestionActivity askQuestionActivity) {
        askQuestionActivityMembersInjector.injectMembers(askQuestionActivity);
    }

    /**
     * Routes to the course update progress injector.
     */
    @Override
    public void inject(CourseUpdateProgressActivity courseUpdateProgressActivity) {
        courseUpdateProgressActivityMembersInjector.injectMembers(courseUpdateProgressActivity);
    }

    /**
     * Routes to the QA question list injector, with its own presenter provider.
     */
    @Override
    public void inject(MyQaQuestionListActivity myQaQuestionListActivity) {
        myQaQuestionListActivityMembersInjector.injectMembers(myQaQuestionListActivity);
    }

    /**
     * Routes to the course video play injector, not the new course video play one.
     */
    @Override
    public void inject(CourseVideoPlayActivity courseVideoPlayActivity) {
        courseVideoPlayActivityMembersInjector.injectMembers(courseVideoPlayActivity);
    }

    /**
     * Routes to the collected audio list injector.
     */
    @Override
    public void inject(MyCollectAudioListActivity myCollectAudioListActivity) {
        myCollectAudioListActivityMembersInjector.injectMembers(myCollectAudioListActivity);
    }

    /**
     * Routes to the QDL lesson play injector.
     */
    @Override
    public void inject(QdlLessonPlayActivity qdlLessonPlayActivity) {
        qdlLessonPlayActivityMembersInjector.injectMembers(qdlLessonPlayActivity);
    }

    /**
     * Routes to the navigation injector.
     */
    @Override
    public void inject(NavigationActivity navigationActivity) {
        navigationActivityMembersInjector.injectMembers(navigationActivity);
    }

    /**
     * Routes to the account bind injector. It is separate from the account bind course list
     * overload.
     */
    @Override
    public void inject(AccountBindActivity accountBindActivity) {
        accountBindActivityMembersInjector.injectMembers(accountBindActivity);
    }

    /**
     * Routes to the assignment list injector.
     */
    @Override
    public void inject(AssignmentListActivity assignmentListActivity) {
        assignmentListActivityMembersInjector.injectMembers(assignmentListActivity);
    }

    /**
     * Routes to the edit child profile injector.
     */
    @Override
    public void inject(EditChildProfileActivity editChildProfileActivity) {
        editChildProfileActivityMembersInjector.injectMembers(editChildProfileActivity);
    }

    /**
     * Routes to the group buy detail injector.
     */
    @Override
    public void inject(GroupBuyDetailActivity groupBuyDetailActivity) {
        groupBuyDetailActivityMembersInjector.injectMembers(groupBuyDetailActivity);
    }

    /**
     * Routes to the receive gift injector.
     */
    @Override
    public void inject(ReceiveGiftActivity receiveGiftActivity) {
        receiveGiftActivityMembersInjector.injectMembers(receiveGiftActivity);
    }

    /**
     * The activity receives a ShortVideoPresenter through its list injector.
     */
    @Override
    public void inject(ShortVideoListActivity shortVideoListActivity) {
        shortVideoListActivityMembersInjector.injectMembers(shortVideoListActivity);
    }

    /**
     * Routes to the account bind course list injector.
     */
    @Override
    public void inject(AccountBindCourseListActivity accountBindCourseListActivity) {
        accountBindCourseListActivityMembersInjector.injectMembers(accountBindCourseListActivity);
    }

    /**
     * Routes to the study plan completed injector.
     */
    @Override
    public void inject(StudyPlanCompletedActivity studyPlanCompletedActivity) {
        studyPlanCompletedActivityMembersInjector.injectMembers(studyPlanCompletedActivity);
    }

    /**
     * Routes to the study plan list injector.
     */
    @Override
    public void inject(StudyPlanListActivity studyPlanListActivity) {
        studyPlanListActivityMembersInjector.injectMembers(studyPlanListActivity);
    }

    /**
     * Routes to the study plan add course list injector.
     */
    @Override
    public void inject(StudyPlanAddCourseListActivity studyPlanAddCourseListActivity) {
        studyPlanAddCourseListActivityMembersInjector.injectMembers(studyPlanAddCourseListActivity);
    }

    /**
     * Routes to the collected course list injector.
     */
    @Override
    public void inject(MyCollectCourseListActivity myCollectCourseListActivity) {
        myCollectCourseListActivityMembersInjector.injectMembers(myCollectCourseListActivity);
    }

    /**
     * Routes to the login guide recommend course injector.
     */
    @Override
    public void inject(LoginGuideRecommendCourseActivity loginGuideRecommendCourseActivity) {
        loginGuideRecommendCourseActivityMembersInjector.injectMembers(loginGuideRecommendCourseActivity);
    }

    /**
     * Routes to the study plan recommend course injector.
     */
    @Override
    public void inject(StudyPlanRecommendCourseActivity studyPlanRecommendCourseActivity) {
        studyPlanRecommendCourseActivityMembersInjector.injectMembers(studyPlanRecommendCourseActivity);
    }

    /**
     * Routes to the general course list injector.
     */
    @Override
    public void inject(CourseListActivity courseListActivity) {
        courseListActivityMembersInjector.injectMembers(courseListActivity);
    }

    /**
     * Draws from totalCoursePresenterProvider, not the course list provider.
     */
    @Override
    public void inject(TotalCourseActivity totalCourseActivity) {
        totalCourseActivityMembersInjector.injectMembers(totalCourseActivity);
    }

    /**
     * Routes to the popular course list injector.
     */
    @Override
    public void inject(CourseListPopularActivity courseListPopularActivity) {
        courseListPopularActivityMembersInjector.injectMembers(courseListPopularActivity);
    }

    /**
     * Routes to the recommend course list injector.
     */
    @Override
    public void inject(CourseListRecommendActivity courseListRecommendActivity) {
        courseListRecommendActivityMembersInjector.injectMembers(courseListRecommendActivity);
    }

    /**
     * Routes to the subject course list injector.
     */
    @Override
    public void inject(SubjectCourseListActivity subjectCourseListActivity) {
        subjectCourseListActivityMembersInjector.injectMembers(subjectCourseListActivity);
    }

    /**
     * Uses the general feedback injector. It is separate from the TV play feedback one.
     */
    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        feedbackActivityMembersInjector.injectMembers(feedbackActivity);
    }

    /**
     * Routes to the study plan edit interest label injector.
     */
    @Override
    public void inject(StudyPlanEditInterestLabelActivity studyPlanEditInterestLabelActivity) {
        studyPlanEditInterestLabelActivityMembersInjector.injectMembers(studyPlanEditInterestLabelActivity);
    }

    /**
     * Uses the ParentsCenter injector. It is distinct from inject(ParentCenterActivity).
     */
    @Override
    public void inject(ParentsCenterActivity parentsCenterActivity) {
        parentsCenterActivityMembersInjector.injectMembers(parentsCenterActivity);
    }

    /**
     * The activity receives a GroupCoursePresenter, the type paired with it in initialize.
     */
    @Override
    public void inject(GroupCourseManageActivity groupCourseManageActivity) {
        groupCourseManageActivityMembersInjector.injectMembers(groupCourseManageActivity);
    }

    /**
     * Collects the one module the component needs: set activityModule, then call build. Each build
     * creates an independent component with its own providers and its own Activity cache, even
     * when the same builder is reused.
     */
    public static final class Builder {
        /**
         * Stays null until activityModule is called. Build checks it explicitly, so the
         * constructor and initialize can assume it is present.
         */
        private ActivityModule activityModule;

        /**
         * Private, so instances come only from DaggerActivityComponent.builder().
         */
        private Builder() {
        }

        /**
         * Returns the ActivityComponent interface type, so callers see only its methods and not
         * the fields here.
         */
        public ActivityComponent build() {
            // For example, builder().build() with no module throws here, while
            // builder().activityModule(m).build() passes and constructs the component.
            if (activityModule == null) {
                // The message is built from the module's canonical class name followed by " must
                // be set", which identifies which setter was skipped.
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself, and initialize reads activityModule from it. Changing the
            // builder after this call does not affect the component just built, because the module
            // reference was already handed to the activity factory.
            return new DaggerActivityComponent(this);
        }

        /**
         * May be called more than once; the last module set before build is the one used. It
         * returns the same builder so calls can be chained.
         */
        public Builder activityModule(ActivityModule activityModule) {
            // Preconditions.checkNotNull throws NullPointerException on a null argument. A null
            // module therefore fails at this call, and the IllegalStateException in build only
            // covers the setter never being called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            // Returning this allows builder().activityModule(m).build() in a single expression.
            return this;
        }
    }
}
