/*
 * Declares the Dagger component that injects dependencies into the app's activities, built from
 * ActivityModule. One provision method, getActivity, exposes the module's Activity. Each inject
 * overload fills the @Inject members of exactly one activity class. An activity's injected fields
 * stay null until its own overload has run on it.
 */
package com.zenrelin.ahaschool.di.component;

import android.app.Activity;

import com.zenrelin.ahaschool.basic.di.module.ActivityModule;
import com.zenrelin.ahaschool.basic.di.scope.ActivityScope;
import com.zenrelin.ahaschool.view.activity.AccountBindActivity;
import com.zenrelin.ahaschool.view.activity.AccountBindCourseListActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCourseLessonDetailActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadSuccessActivity;
import com.zenrelin.ahaschool.view.activity.AssignmentListActivity;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.AudioCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.AudioLessonDetailPlayerActivity;
import com.zenrelin.ahaschool.view.activity.AudioStoryFeaturedListActivity;
import com.zenrelin.ahaschool.view.activity.AudioStoryModuleListActivity;
import com.zenrelin.ahaschool.view.activity.BindPhoneActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanRecordActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanSignActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.CourseDownloadActivity;
import com.zenrelin.ahaschool.view.activity.CourseListActivity;
import com.zenrelin.ahaschool.view.activity.TotalCourseActivity;
import com.zenrelin.ahaschool.view.activity.CourseListPopularActivity;
import com.zenrelin.ahaschool.view.activity.CourseListRecommendActivity;
import com.zenrelin.ahaschool.view.activity.CourseSecondCategoryListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadCourseListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadLessonListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadingLessonListActivity;
import com.zenrelin.ahaschool.view.activity.EditChildProfileActivity;
import com.zenrelin.ahaschool.view.activity.FeedbackActivity;
import com.zenrelin.ahaschool.view.activity.GroupBuyDetailActivity;
import com.zenrelin.ahaschool.view.activity.ReceiveGiftActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoListActivity;
import com.zenrelin.ahaschool.view.activity.GroupCourseManageActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseListActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.LoginEditChildInfoActivity;
import com.zenrelin.ahaschool.view.activity.LoginGuideRecommendCourseActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectAudioListActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectCourseListActivity;
import com.zenrelin.ahaschool.view.activity.MyCourseListActivity;
import com.zenrelin.ahaschool.view.activity.MyCourseActivity;
import com.zenrelin.ahaschool.view.activity.NavigationActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.ClassRoomListActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.activity.MyQuestionAndAnswerListActivity;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity;
import com.zenrelin.ahaschool.view.activity.AskQuestionActivity;
import com.zenrelin.ahaschool.view.activity.CourseUpdateProgressActivity;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginActivity;
import com.zenrelin.ahaschool.view.activity.OrderConfirmationActivity;
import com.zenrelin.ahaschool.view.activity.ParentCenterActivity;
import com.zenrelin.ahaschool.view.activity.ParentsCenterActivity;
import com.zenrelin.ahaschool.view.activity.PblCourseActivity;
import com.zenrelin.ahaschool.view.activity.PostFeedActivity;
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity;
import com.zenrelin.ahaschool.view.activity.RecentStudyCourseListActivity;
import com.zenrelin.ahaschool.view.activity.SchoolbagManageActivity;
import com.zenrelin.ahaschool.view.activity.SelectCountryCodeActivity;
import com.zenrelin.ahaschool.view.activity.SleepAudioDetailPlayerActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanCompletedActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanEditInterestLabelActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanListActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanAddCourseListActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanRecommendCourseActivity;
import com.zenrelin.ahaschool.view.activity.SubjectCourseListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseChapterListActivity;
import com.zenrelin.ahaschool.view.activity.TvPlayFeedbackActivity;
import com.zenrelin.ahaschool.view.activity.VerificationCodeInputActivity;

import dagger.Component;

@Deprecated
@ActivityScope
@Component(modules = ActivityModule.class)
public interface ActivityComponent {

	/**
	 * Returns whatever ActivityModule binds for Activity; if that binding is scoped, every call on
	 * the same component returns the same object.
	 */
	Activity getActivity();

	void inject(LaunchActivity launchActivity);

	/**
	 * Overloads are picked at compile time by the argument's static type, so a reference typed as
	 * a plain Activity matches none of these overloads and does not compile.
	 */
	void inject(SelectCountryCodeActivity selectCountryCodeActivity);

	void inject(VerificationCodeInputActivity verificationCodeInputActivity);

	void inject(CheckPlanSignActivity checkPlanSignActivity);

	void inject(CheckPlanRecordActivity checkPlanRecordActivity);

	/**
	 * Calling inject again on the same activity assigns its fields again; unscoped dependencies
	 * are then new instances, while scoped ones are the component's cached ones.
	 */
	void inject(NewLoginActivity newLoginActivity);

	void inject(IncreasingPlanThemeCourseListActivity increasingPlanThemeCourseListActivity);

	void inject(IncreasingPlanThemeCourseDetailActivity increasingPlanThemeCourseDetailActivity);

	void inject(AttendClassActivity attendClassActivity);

	void inject(PblCourseActivity pblCourseActivity);

	void inject(PostFeedActivity postFeedActivity);

	void inject(ArtInteractiveCoursePictureUploadSuccessActivity artInteractiveCoursePictureUploadSuccessActivity);

	void inject(ArtInteractiveCoursePictureUploadActivity artInteractiveCoursePictureUploadActivity);

	void inject(ArtInteractiveCourseLessonDetailActivity artInteractiveCourseLessonDetailActivity);

	void inject(NewCourseVideoPlayActivity newCourseVideoPlayActivity);

	void inject(ClassRoomListActivity classRoomListActivity);

	/**
	 * Injection does not create the activity: Android creates the instance, and this method only
	 * fills its members afterwards.
	 */
	void inject(RoomActivity roomActivity);

	void inject(MyQuestionAndAnswerListActivity myQuestionAndAnswerListActivity);

	void inject(LiveQAListActivity liveQAListActivity);

	void inject(AskQuestionActivity askQuestionActivity);

	void inject(CourseUpdateProgressActivity courseUpdateProgressActivity);

	void inject(MyQaQuestionListActivity myQaQuestionListActivity);

	void inject(CourseVideoPlayActivity courseVideoPlayActivity);

	void inject(TvPlayFeedbackActivity tvPlayFeedbackActivity);

	void inject(ParentCenterActivity parentCenterActivity);

	void inject(AudioStoryFeaturedListActivity audioStoryFeaturedListActivity);

	void inject(AudioStoryModuleListActivity audioStoryModuleListActivity);

	void inject(SleepAudioDetailPlayerActivity sleepAudioDetailPlayerActivity);

	void inject(AudioLessonDetailPlayerActivity audioLessonDetailPlayerActivity);

	void inject(QdlLessonPlayActivity qdlLessonPlayActivity);

	void inject(AudioCourseDetailActivity audioCourseDetailActivity);

	void inject(MyCollectAudioListActivity myCollectAudioListActivity);

	void inject(BindPhoneActivity bindPhoneActivity);

	void inject(LoginEditChildInfoActivity loginEditChildInfoActivity);

	void inject(SchoolbagManageActivity schoolbagManageActivity);

	void inject(MyCourseListActivity myCourseListActivity);

	/**
	 * Members declared only in a subclass of the parameter type are not set when a subclass
	 * instance is passed here; such a subclass needs its own overload.
	 */
	void inject(MyCourseActivity myCourseActivity);

	void inject(RecentStudyCourseListActivity recentStudyCourseListActivity);

	void inject(CourseSecondCategoryListActivity courseSecondCategoryListActivity);

	void inject(CourseDetailActivity courseDetailActivity);

	/**
	 * CourseDetailActivity2 gets its own overload because injection follows only the declared
	 * parameter type, so no overload here covers a second class.
	 */
	void inject(CourseDetailActivity2 courseDetailActivity2);

	void inject(OrderConfirmationActivity orderConfirmationActivity);

	void inject(IncreasingPlanCourseVideoPlayActivity increasingPlanCourseVideoPlayActivity);

	void inject(DownloadingLessonListActivity downloadingLessonListActivity);

	void inject(CourseDownloadActivity courseDownloadActivity);

    void inject(DownloadLessonListActivity downloadLessonListActivity);

    void inject(DownloadCourseListActivity downloadCourseListActivity);

	void inject(SystematicCourseChapterListActivity systematicCourseChapterListActivity);

	void inject(NavigationActivity navigationActivity);

	void inject(AccountBindActivity accountBindActivity);

	void inject(AssignmentListActivity assignmentListActivity);

	void inject(EditChildProfileActivity editChildProfileActivity);

	void inject(GroupBuyDetailActivity groupBuyDetailActivity);

	void inject(ReceiveGiftActivity receiveGiftActivity);

	void inject(ShortVideoListActivity shortVideoListActivity);

	void inject(AccountBindCourseListActivity accountBindCourseListActivity);

	void inject(StudyPlanCompletedActivity studyPlanCompletedActivity);

	void inject(StudyPlanListActivity studyPlanListActivity);

	void inject(StudyPlanAddCourseListActivity studyPlanAddCourseListActivity);

	void inject(MyCollectCourseListActivity myCollectCourseListActivity);

	void inject(LoginGuideRecommendCourseActivity loginGuideRecommendCourseActivity);

	void inject(StudyPlanRecommendCourseActivity studyPlanRecommendCourseActivity);

	/**
	 * The four course-list overloads that follow are independent; Dagger checks and wires each one
	 * separately, even when the classes ask for the same dependencies.
	 */
	void inject(CourseListActivity courseListActivity);

	void inject(TotalCourseActivity totalCourseActivity);

	void inject(CourseListPopularActivity courseListPopularActivity);

	void inject(CourseListRecommendActivity courseListRecommendActivity);

	void inject(SubjectCourseListActivity subjectCourseListActivity);

	void inject(FeedbackActivity feedbackActivity);
	void inject(StudyPlanEditInterestLabelActivity studyPlanEditInterestLabelActivity);

	void inject(ParentsCenterActivity parentsCenterActivity);

	void inject(GroupCourseManageActivity groupCourseManageActivity);
}
