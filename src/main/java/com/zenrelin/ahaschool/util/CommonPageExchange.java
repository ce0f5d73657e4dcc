/*
 * Static helpers that move the user between screens. Most methods build an Intent for one screen,
 * put their arguments in it and start it through the AhaschoolHost, which supplies the context,
 * the current activity and the start calls. Overloads fill in defaults such as null, false, 0 or 1
 * and hand off to a fuller form, so to change a default or an extra key you must follow the chain
 * to its last form. Newer screens read flat extras under "arg…" keys, while older screens read one
 * Bundle stored under "argumentBundleExtra". Where a request code is an Integer, null means a
 * plain start and any value means a start for result. Some course and room entries also store UTM
 * values in UtmManager just before starting, outside the intent.
 */
package com.zenrelin.ahaschool.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.business.PostFeedPageParamsBean;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.dora.view.ChattingDetailActivity;
import com.zenrelin.ahaschool.dora.view.ChattingListActivity;
import com.zenrelin.ahaschool.dora.view.DoraLoginActivity;
import com.zenrelin.ahaschool.dora.view.DoraLoginPortraitStep1Activity;
import com.zenrelin.ahaschool.dora.view.DoraLoginPortraitStep2Activity;
import com.zenrelin.ahaschool.dora.view.DoraLoginPortraitStep3Activity;
import com.zenrelin.ahaschool.dora.view.DoraSettingActivity;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.view.activity.AboutUsActivity;
import com.zenrelin.ahaschool.view.activity.AccountActivity;
import com.zenrelin.ahaschool.view.activity.AccountBindActivity;
import com.zenrelin.ahaschool.view.activity.AccountBindCourseListActivity;
import com.zenrelin.ahaschool.view.activity.AccountManageActivity;
import com.zenrelin.ahaschool.view.activity.AddressListActivity;
import com.zenrelin.ahaschool.view.activity.AskQuestionActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCourseLessonDetailActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureCropActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadSuccessActivity;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.AudioCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.AudioLessonDetailPlayerActivity;
import com.zenrelin.ahaschool.view.activity.AudioStoryActivity;
import com.zenrelin.ahaschool.view.activity.AudioStoryCategoryActivity;
import com.zenrelin.ahaschool.view.activity.AudioStoryFeaturedListActivity;
import com.zenrelin.ahaschool.view.activity.AudioStoryModuleListActivity;
import com.zenrelin.ahaschool.view.activity.BindPhoneActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanChapterListActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanPointListActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanRecordActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanRuleActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanSignActivity;
import com.zenrelin.ahaschool.view.activity.ChildAccountManageActivity;
import com.zenrelin.ahaschool.view.activity.ChildAvatarSelectActivity;
import com.zenrelin.ahaschool.view.activity.ClassRoomListActivity;
import com.zenrelin.ahaschool.view.activity.CouponListActivity;
import com.zenrelin.ahaschool.view.activity.CourseCollectionActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.CourseDownloadActivity;
import com.zenrelin.ahaschool.view.activity.CourseFilterActivity;
import com.zenrelin.ahaschool.view.activity.CourseListActivity;
import com.zenrelin.ahaschool.view.activity.CourseListPopularActivity;
import com.zenrelin.ahaschool.view.activity.CourseSearchActivity;
import com.zenrelin.ahaschool.view.activity.CourseSecondCategoryListActivity;
import com.zenrelin.ahaschool.view.activity.CourseUpdateProgressActivity;
import com.zenrelin.ahaschool.view.activity.DeleteAccountActivity;
import com.zenrelin.ahaschool.view.activity.DownloadCourseListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadLessonListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadSelectPathActivity;
import com.zenrelin.ahaschool.view.activity.DownloadingLessonListActivity;
import com.zenrelin.ahaschool.view.activity.EditAddressActivity;
import com.zenrelin.ahaschool.view.activity.EditChildProfileActivity;
import com.zenrelin.ahaschool.view.activity.EditProfileActivity;
import com.zenrelin.ahaschool.view.activity.EncyclopediaActivity;
import com.zenrelin.ahaschool.view.activity.FeedbackActivity;
import com.zenrelin.ahaschool.view.activity.GroupBuyDetailActivity;
import com.zenrelin.ahaschool.view.activity.GroupCourseManageActivity;
import com.zenrelin.ahaschool.view.activity.HonorCertificateActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseListActivity;
import com.zenrelin.ahaschool.view.activity.LabelCourseCollectionActivity;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity;
import com.zenrelin.ahaschool.view.activity.LoginEditChildInfoActivity;
import com.zenrelin.ahaschool.view.activity.LoginGuideEditInterestLabelActivity;
import com.zenrelin.ahaschool.view.activity.MessageCenterActivity;
import com.zenrelin.ahaschool.view.activity.MyCheckPlanListActivity;
import com.zenrelin.ahaschool.view.activity.MyCheckPlanViewMoreListActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectAudioListActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectCourseListActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectListActivity;
import com.zenrelin.ahaschool.view.activity.MyCourseListActivity;
import com.zenrelin.ahaschool.view.activity.MyItemListActivity;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity;
import com.zenrelin.ahaschool.view.activity.MyTicketActivity;
import com.zenrelin.ahaschool.view.activity.NetDiagnosisActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.NewEditChildProfileActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;
import com.zenrelin.ahaschool.view.activity.NewSchoolbagActivity;
import com.zenrelin.ahaschool.view.activity.OrderConfirmationActivity;
import com.zenrelin.ahaschool.view.activity.ParentCenterActivity;
import com.zenrelin.ahaschool.view.activity.ParentsCenterActivity;
import com.zenrelin.ahaschool.view.activity.ParentCenterLandscapeActivity;
import com.zenrelin.ahaschool.view.activity.ParentCourseActivity;
import com.zenrelin.ahaschool.view.activity.ParentsClassroomActivity;
import com.zenrelin.ahaschool.view.activity.PblCourseActivity;
import com.zenrelin.ahaschool.view.activity.PersonalInfoDownloadActivity;
import com.zenrelin.ahaschool.view.activity.PersonalInfoEmailActivity;
import com.zenrelin.ahaschool.view.activity.PostFeedActivity;
import com.zenrelin.ahaschool.view.activity.ProtectEyeSetupActivity;
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity;
import com.zenrelin.ahaschool.view.activity.RecentStudyCourseListActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.activity.SchoolbagDownloadedLessonActivity;
import com.zenrelin.ahaschool.view.activity.SchoolbagManageActivity;
import com.zenrelin.ahaschool.view.activity.SelectCountryCodeActivity;
import com.zenrelin.ahaschool.view.activity.SettingActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoCollectActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoCollectListActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoListActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.SleepAudioDetailPlayerActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanAddCourseActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanCompletedActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanListActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanEditChildInfoActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanEditInterestLabelActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanRecommendCourseActivity;
import com.zenrelin.ahaschool.view.activity.SystemPermissionActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseChapterListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseLessonListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicNotificationActivity;
import com.zenrelin.ahaschool.view.activity.TotalCourseActivity;
import com.zenrelin.ahaschool.view.activity.TvPlayDeviceListActivity;
import com.zenrelin.ahaschool.view.activity.TvPlayFeedbackActivity;
import com.zenrelin.ahaschool.view.activity.VerificationCodeInputActivity;
import com.zenrelin.ahaschool.view.activity.VideoGroupListActivity;
import com.zenrelin.ahaschool.view.web.ArtInteractiveCourseWebActivity;
import com.zenrelin.ahaschool.view.web.CourseBookingWebActivity;
import com.zenrelin.ahaschool.view.web.CustomerServiceWebActivity;
import com.zenrelin.ahaschool.view.web.EvaluationWebActivity;
import com.zenrelin.ahaschool.view.web.InteractiveWebActivity;
import com.zenrelin.ahaschool.view.web.LandscapeWebActivity;
import com.zenrelin.ahaschool.view.web.PrivacyWebActivity;
import com.zenrelin.ahaschool.view.web.QdlLessonReviewWebActivity;
import com.zenrelin.ahaschool.view.web.RecordingWebActivity;
import com.zenrelin.ahaschool.view.web.SystemUpgradingActivity;
import com.zenrelin.ahaschool.view.web.WebActivity;
import com.zenrelin.ahaschool.view.widget.fileselector.VideoSelectorActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields and keeps no state of its own. Every member is static, so callers never
 * need an instance. All knowledge about a screen, meaning its target class, its extra keys and how
 * it is started, lives in the method bodies, and each screen must read the same keys written here.
 */
public class CommonPageExchange {

    /**
     * Opens home with neither a navigation menu id nor a data Uri. The three-argument form that
     * this chain ends in still writes the menu id extra, as null.
     */
    public static void goHome(final AhaschoolHost ahaschoolHost) {
        goHome(ahaschoolHost, null);
    }

    public static void goHome(AhaschoolHost ahaschoolHost, String navigationMenuId) {
        goHome(ahaschoolHost, navigationMenuId, null);
    }

    /**
     * The data Uri goes on as the intent's data, not as an extra, so the home screen reads it
     * through getData; passing null leaves the intent without data. The menu id is written under
     * argNavigationMenuId even when it is null.
     */
    public static void goHome(AhaschoolHost ahaschoolHost, final String navigationMenuId, Uri data) {
        Intent intent = new Intent(ahaschoolHost.context, NewHomeActivity.class);
        intent.putExtra("argNavigationMenuId", navigationMenuId);
        intent.setData(data);
        ahaschoolHost.startActivity(intent);
    }

    /**
     * The home page at the tab of that position (0 the first); a position past its tabs opens the
     * first tab.
     */
    public static void goHome(AhaschoolHost ahaschoolHost, final int tabPosition) {
        Intent intent = new Intent(ahaschoolHost.context, NewHomeActivity.class);
        // The tab position goes under the activity's own key constant. This form sets neither a
        // menu id nor data, so a tab cannot be combined with a deep link in one call.
        intent.putExtra(NewHomeActivity.ARG_TAB_POSITION, tabPosition);
        ahaschoolHost.startActivity(intent);
    }

    /**
     * The older form: the home, told the page it is opened from, at the menu and with the data
     * given.
     */
    public static void goHome(AhaschoolHost ahaschoolHost, final int pageSource, final String navigationMenuId, Uri data) {
        Intent intent = new Intent(ahaschoolHost.context, NewHomeActivity.class);
        // The page source is written beside the same menu id key and data Uri that the
        // three-argument form uses. No other form here writes argPageSource.
        intent.putExtra("argPageSource", pageSource);
        intent.putExtra("argNavigationMenuId", navigationMenuId);
        intent.setData(data);
        ahaschoolHost.startActivity(intent);
    }

    public static void reLogin(final AhaschoolHost ahaschoolHost) {
        // The stack manager is told to finish its activities before the start, so the home screen
        // started afterwards is not among those finished. No menu id, tab or data is passed, only
        // the new-task flag.
        ActivityStackManager.getInstance().finishAllActivity();
        Intent intent = new Intent(ahaschoolHost.context, NewHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ahaschoolHost.startActivity(intent);
    }

    /**
     * 跳转到系统升级页
     */
    public static void goSystemUpgradingActivity(String url) {
        // There is no host here, so the application context starts the page. Android requires
        // FLAG_ACTIVITY_NEW_TASK for a start from a non-activity context, which is why the flag is
        // set below. As in reLogin, the stack manager finishes its activities before this start.
        ActivityStackManager.getInstance().finishAllActivity();
        Intent intent = new Intent(App.getInstance().getApplicationContext(),
                SystemUpgradingActivity.class);
        intent.putExtra("argumentUrl", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().getApplicationContext().startActivity(intent);
    }

    public static void goLoginPage(final AhaschoolHost ahaschoolHost) {
        // Chain of defaults: first no scheme url, then no source variable, then jumpToHome false
        // with orientation handling on. Every short form lands in the five-argument form.
        goLoginPage(ahaschoolHost, null);
    }

    public static void goLoginPage(final AhaschoolHost ahaschoolHost, final String loginSchemeUrl) {
        goLoginPage(ahaschoolHost, loginSchemeUrl, null);
    }

    public static void goLoginPage(final AhaschoolHost ahaschoolHost, final String loginSchemeUrl
            , final String sourcePageVariable) {
        goLoginPage(ahaschoolHost, loginSchemeUrl, sourcePageVariable, false, true);
    }

    public static void goLoginPage(final AhaschoolHost ahaschoolHost, final String loginSchemeUrl
            , final String sourcePageVariable, final boolean isOrientaionEnable) {
        // Same as the three-argument form, but the caller can turn off the landscape check;
        // jumpToHome stays false.
        goLoginPage(ahaschoolHost, loginSchemeUrl, sourcePageVariable, false,isOrientaionEnable);
    }

    public static void goLoginPage(final AhaschoolHost ahaschoolHost, final String loginSchemeUrl
            , final String sourcePageVariable, final boolean isJumpToHome, final boolean isOrientaionEnable) {
        Intent intent;
        // The landscape login screen is chosen only when orientation handling is on and the screen
        // is landscape at this moment. Every other case opens NewLoginFullScreenActivity,
        // including isOrientaionEnable false on a landscape screen.
        if(isOrientaionEnable && ScreenUtil.isLandscapeOrientation(ahaschoolHost.context)){
            intent = new Intent(ahaschoolHost.context, NewLoginActivity.class);
        }else{
            intent = new Intent(ahaschoolHost.context, NewLoginFullScreenActivity.class);
        }
        // CLEAR_TOP together with SINGLE_TOP: if a login screen of the chosen class is already in
        // the task, the activities above it are removed and that instance receives the new intent
        // through onNewIntent. No second copy is created, so repeated login prompts do not pile up
        // on the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // All three extras are always written. A null scheme url, a null source and a false
        // jumpToHome are the defaults that the shorter overloads pass in.
        intent.putExtra("argLoginSchemeUrl", loginSchemeUrl);
        intent.putExtra("argSourceVariable", sourcePageVariable);
        intent.putExtra("argJumpToHome", isJumpToHome);
        ahaschoolHost.startActivity(intent);
    }

    /**
     * The older form: the login page, told where the login flow was entered
     * (BaseLoginActivity.ARG_LOGIN_ENTRY); with a request code the caller goes on once the login
     * answers, so the page does not go home itself.
     */
    public static void goLoginPage(final AhaschoolHost ahaschoolHost, final int loginEntry, final Integer requestCode) {
        // Unlike the five-argument form, this one always applies the landscape check; there is no
        // flag to turn it off.
        Intent intent = new Intent(ahaschoolHost.context, ScreenUtil.isLandscapeOrientation(ahaschoolHost.context) ? NewLoginActivity.class : NewLoginFullScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(BaseLoginActivity.ARG_LOGIN_ENTRY, loginEntry);
        // jumpToHome is fixed to false here, and neither a scheme url nor a source variable is
        // written, only the entry point.
        intent.putExtra("argJumpToHome", false);
        // A null request code gives a plain start. Any value, 0 included, starts the page for a
        // result under that code.
        if (requestCode == null) {
            ahaschoolHost.startActivity(intent);
        } else {
            ahaschoolHost.startActivityForResult(intent, requestCode);
        }
    }


    public static void goChangeBindPhonePage(final AhaschoolHost ahaschoolHost, final String verifyType, final String changedToken, final String loginChannel, final Integer requestCode) {
        // The change-phone flow is the bind-phone page with no third-party auth bean. The verify
        // type, the changed token and the login channel carry the context of the change.
        goBindPhonePage(ahaschoolHost, verifyType, changedToken, loginChannel, null, requestCode);
    }

    public static void goAccountBindPage(final AhaschoolHost ahaschoolHost, final String checkKey, final String userCheckKey, final int requestCode) {
        // The two check keys travel in a Bundle under argumentBundleExtra, the older convention.
        // The page is always started for a result under requestCode.
        Bundle bundle = new Bundle();
        bundle.putString(AccountBindActivity.ARG_CHECK_KEY, checkKey);
        bundle.putString(AccountBindActivity.ARG_USER_CHECK_KEY, userCheckKey);
        ahaschoolHost.startActivityForResult(new Intent(ahaschoolHost.context, AccountBindActivity.class).putExtra("argumentBundleExtra", bundle), requestCode);
    }

    public static void goBindPhonePage(final AhaschoolHost ahaschoolHost) {
        // All five arguments are null: no verify type, token, channel or auth bean. Because
        // requestCode is null, this is a plain start.
        goBindPhonePage(ahaschoolHost, null, null, null, null, null);
    }

    public static void goBindPhonePage(final AhaschoolHost ahaschoolHost, final String verifyType, final String changedToken, final String loginChannel, final ThirdAuthBean thirdAuth, final Integer requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, BindPhoneActivity.class);
        // Every extra is written even when its value is null, so the page cannot tell an omitted
        // argument from one passed as null.
        intent.putExtra("argThirdAuth", thirdAuth);
        intent.putExtra("argVerifyType", verifyType);
        intent.putExtra("argChangedToken", changedToken);
        intent.putExtra("argLoginChannel", loginChannel);
		// A non-null request code means the caller waits for the page's answer in its result
		// callback; null means nobody listens for one.
		if(requestCode != null){
            ahaschoolHost.startActivityForResult(intent, requestCode);
        }else{
            ahaschoolHost.startActivity(intent);
        }
    }

    public static void goVerificationCodeInput(final AhaschoolHost ahaschoolHost, final String phoneNum, final String countryCode, final String verifyType, final String changedToken, boolean isSecret, final String loginChannel, ThirdAuthBean thirdAuthBean) {
        // Carries the phone number with its country code, the verify context from the bind-phone
        // flow (type, token, channel, auth bean) and isSecret. The auth bean goes under
        // argThirdAuthBean here, but under argThirdAuth on the bind-phone page.
        Intent intent = new Intent(ahaschoolHost.context, VerificationCodeInputActivity.class);
        intent.putExtra("argPhoneNum", phoneNum);
        intent.putExtra("argCountryCode", countryCode);
        intent.putExtra("argVerifyType", verifyType);
        intent.putExtra("argChangedToken", changedToken);
        intent.putExtra("argIsSecret", isSecret);
        intent.putExtra("argLoginChannel", loginChannel);
        intent.putExtra("argThirdAuthBean", thirdAuthBean);
        ahaschoolHost.startActivity(intent);
    }

    public static void goAccountBindCourseListPage(final AhaschoolHost ahaschoolHost, final String checkKey, final int userType) {
        // checkKey and userType go into a Bundle under argumentBundleExtra, with userType stored
        // as an int under the activity's key constant. This page is a plain start, never for
        // result.
        Bundle bundle = new Bundle();
        bundle.putString(AccountBindCourseListActivity.ARG_CHECK_KEY, checkKey);
        bundle.putInt(AccountBindCourseListActivity.ARG_USER_TYPE, userType);
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, AccountBindCourseListActivity.class).putExtra("argumentBundleExtra", bundle));
    }

    public static void showAboutUs(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, AboutUsActivity.class));
    }

    public static void showAccount(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, AccountActivity.class));
    }

    public static void showMyItemList(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MyItemListActivity.class));
    }

    public static void goFeedback(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, FeedbackActivity.class));
    }

    public static void goEditProfile(final AhaschoolHost ahaschoolHost) {
        // With a null view and a null name the shared-element check below fails, so this overload
        // is always a plain start through the host.
        goEditProfile(ahaschoolHost, null, null);
    }

    public static void goEditProfile(final AhaschoolHost ahaschoolHost, final View shareView, final String transitionName) {
        Intent intent = new Intent(ahaschoolHost.context, EditProfileActivity.class);
        // The scene transition needs both a view and a transition name; if either is missing, the
        // method falls back to a plain start through the host. The transition path calls
        // ActivityCompat on host.activity rather than the host's own start, so it needs a host
        // that carries an activity.
        if (shareView != null && transitionName != null) {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(ahaschoolHost.activity, shareView, transitionName);
            ActivityCompat.startActivity(ahaschoolHost.activity, intent, optionsCompat.toBundle());
        } else {
            ahaschoolHost.startActivity(intent);
        }
    }

    /**
     * The achievement page's address, as the meta table keeps it (stored encoded).
     */
    public static String getMyAchievementURL() {
        // The column constant is turned into its string form and used as the key in the meta
        // table. Uri.decode then undoes percent-encoding; for example, a stored value containing
        // %2F comes back with a slash.
        return Uri.decode(DBMetaUtil.getValueByKey(String.valueOf(Constants.Table.META_CLOUMN.META_MY_ACHIEVEMENT_URL)));
    }

    public static void showWebView(final AhaschoolHost ahaschoolHost, final String title, final String url) {
        // Two-argument form: there is no request code, so the page, if one opens, opens with a
        // plain start.
        showWebView(ahaschoolHost, title, url, null);
    }

    public static void showWebView(final AhaschoolHost ahaschoolHost, final String title, String url, Integer requestCode) {
        // A null or empty url starts nothing at all. A caller that passed a request code then gets
        // no result.
        if (!TextUtils.isEmpty(url)) {
            // App scheme urls are offered to SchemeManager first, on host.activity. When it
            // reports the url as handled, no web page opens. This check runs before the channel
            // rewrite below, so it sees the url exactly as given.
            if (SchemeManager.handleIsSchemeAndProcess(ahaschoolHost.activity, url)) {
                return;
            }
            Class c;
            Uri uri = Uri.parse(url);
            //系统渠道 处理横屏/全屏
            if(Build.isAutoSystemChannel() && url.contains("vip/index")){
                url = StringUtil.replaceUrlQuery(url, "orientation", "1");
                url = StringUtil.replaceUrlQuery(url, "fullscreen", "1");
                // The url is parsed again so that the orientation test reads the rewritten query,
                // not the one parsed before the rewrite.
                uri = Uri.parse(url);
            }
            // Landscape is chosen only when the orientation query value equals the string 1; a
            // missing value, 0 or anything else opens WebActivity. Example: page?orientation=1
            // gives LandscapeWebActivity, and page?orientation=2 gives WebActivity.
            if (uri != null && TextUtils.equals(StringUtil.getUrlQueryParameter(uri,"orientation"), "1")){
                c = LandscapeWebActivity.class;
            }else{
                c = WebActivity.class;
            }
            Intent intent = new Intent(ahaschoolHost.context, c);
            intent.putExtra("argumentTitle", title);
            // The url passed on may be the rewritten one, so in the channel case the page itself
            // also sees orientation=1 and fullscreen=1.
            intent.putExtra("argumentUrl", url);
            if(requestCode != null){
                ahaschoolHost.startActivityForResult(intent, requestCode);
            }else{
                ahaschoolHost.startActivity(intent);
            }
        }
    }

    public static void showPrivacyWebPage(AhaschoolHost ahaschoolHost, String title, String url) {
        // Skips the scheme and orientation handling of showWebView. It uses the keys argTitle and
        // argUrl rather than argumentTitle and argumentUrl, and it passes the url even when it is
        // empty.
        Intent intent = new Intent(ahaschoolHost.context, PrivacyWebActivity.class);
        intent.putExtra("argTitle", title);
        intent.putExtra("argUrl", url);
        ahaschoolHost.startActivity(intent);
    }

    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId) {
        // The cast selects the Integer request-code overload. A bare null would also fit the
        // four-argument form that takes a question id, and the call would not compile.
        enterRoom(ahaschoolHost, roomNo, videoGroupId, (Integer) null);
    }

    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId, final Integer requestId) {
        // No UTM term; the call continues to the five-argument form.
        enterRoom(ahaschoolHost, roomNo, videoGroupId, null, requestId);
    }

    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId, final String utmTerm, final Integer requestId) {
        // Fills questionId, circulateMode, source and sourceId with null. The call ends in the
        // nine-argument form, which opens NewCourseVideoPlayActivity.
        enterRoom(ahaschoolHost,roomNo,videoGroupId,null, utmTerm, requestId, null,null,null);
    }


    public static void enterRoom(final AhaschoolHost ahaschoolHost,final String roomNo, final String videoGroupId,final String utmTerm,final Integer requestId,final int courseNum) {
        enterRoom(ahaschoolHost,roomNo,videoGroupId,null, utmTerm, requestId, null,null,null);
    }

    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId, final String circulateMode, final String source, final String sourceId) {
        // No question id; the call continues through the seven-argument form to the nine-argument
        // one.
        enterRoom(ahaschoolHost, roomNo, videoGroupId, circulateMode, null, source, sourceId);
    }

    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId,final String circulateMode,final String questionId,final String source, final String sourceId) {
        // Reorders the arguments into the nine-argument form with no UTM term and no request code.
        // This path is therefore always a plain start, and it still writes a null UTM term.
        enterRoom(ahaschoolHost,roomNo,videoGroupId,questionId,null,null,circulateMode,source,sourceId);
    }

    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId, final String questionId, final String utmTerm, final Integer requestId, final String circulateMode, final String source, final String sourceId) {
        // The term is stored in UtmManager on every call, null included, before the player is
        // started. It is kept in shared state and never put into the intent.
        UtmManager.setUtmTerm(utmTerm);
        Intent intent = new Intent(ahaschoolHost.context, NewCourseVideoPlayActivity.class);
        intent.putExtra("argRoomNo", roomNo);
        intent.putExtra("argVideoGroupId", videoGroupId);
        // Loop mode, page source and source id go in as flat extras next to the room number and
        // the group id. Any of them may be null.
        intent.putExtra("argVideoCirculateMode", circulateMode);
        intent.putExtra("argPagerSource", source);
        intent.putExtra("argPagerSourceID", sourceId);
		// A null request id gives a plain start; any value starts the page for a result under that
		// code.
		if(requestId == null) {
            ahaschoolHost.startActivity(intent);
        }else{
            ahaschoolHost.startActivityForResult(intent, requestId);
        }
    }

    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final int requestId) {
        // Boxing the code as Integer makes this call match the older RoomActivity form that takes
        // a question id and a UTM term, not the six-String form or the courseNum form. So this
        // opens the older room with no group, question or term, always for a result.
        enterRoom(ahaschoolHost, roomNo, null, null, null, (Integer) requestId);
    }

    /**
     * The older form: the older room (RoomActivity) at the room of its group, showing that question
     * over the room.
     */
    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId, final String questionId) {
        // No UTM term and no request code, so the older room opens with a plain start. The cast
        // keeps the call on the older form rather than the six-String one.
        enterRoom(ahaschoolHost, roomNo, videoGroupId, questionId, null, (Integer) null);
    }

    /**
     * The older form: the older room (RoomActivity) at the room of its group; with a question id it
     * shows that question over the room.
     */
    public static void enterRoom(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId, final String questionId, final String utmTerm, final Integer requestId) {
        // As in the newer form, the term goes to UtmManager and not into the intent.
        UtmManager.setUtmTerm(utmTerm);
        Bundle bundle = new Bundle();
        bundle.putString(RoomActivity.ARGUMENT_ROOM_NO, roomNo);
        bundle.putString(RoomActivity.ARGUMENT_VIDEO_GROUP_ID, videoGroupId);
        bundle.putString(RoomActivity.ARGUMENT_QUESTION_ID, questionId);
        // All three values travel in a Bundle under argumentBundleExtra, the older convention. A
        // null question id is written as a null entry.
        Intent intent = new Intent(ahaschoolHost.context, RoomActivity.class).putExtra("argumentBundleExtra", bundle);
        if (requestId == null) {
            ahaschoolHost.startActivity(intent);
        } else {
            ahaschoolHost.startActivityForResult(intent, requestId);
        }
    }

    public static void goCourseDetailPage(final AhaschoolHost ahaschoolHost, final String courseId) {
        // No UTM term. The null picks the String overload, because an int request code cannot be
        // null.
        goCourseDetailPage(ahaschoolHost, courseId, null);
    }

    public static void goCourseDetailPage(final AhaschoolHost ahaschoolHost, final String courseId, final String utmTerm) {
        // The four other UTM values and the request code are null. This is a plain start that
        // still sets all five UTM values, four of them to null.
        goCourseDetailPage(ahaschoolHost, courseId, utmTerm, null, null, null, null, null);
    }

    public static void goCourseDetailPage(final AhaschoolHost ahaschoolHost, final String courseId, final String utmTerm, final String utmContent, final String utmSource, final String utmMedium, final String utmCampaign, final Integer requestCode) {
        // All five UTM values are passed to UtmManager's setters before the start, nulls included.
        // A course opened through the short forms therefore passes null content, source, medium
        // and campaign.
        UtmManager.setUtmTerm(utmTerm);
        UtmManager.setUtmContent(utmContent);
        UtmManager.setUtmSource(utmSource);
        UtmManager.setUtmMedium(utmMedium);
        UtmManager.setUtmCampaign(utmCampaign);
        Intent intent = new Intent(ahaschoolHost.context, CourseDetailActivity.class);
        intent.putExtra("argCourseId", courseId);
        // A non-null request code starts the page for a result; null gives a plain start.
        if(requestCode != null){
            ahaschoolHost.startActivityForResult(intent, requestCode);
        }else{
            ahaschoolHost.startActivity(intent);
        }
    }

    /**
     * The older form: the older product page (CourseDetailActivity2), which shows a course by its
     * video group id or, without one, by its product id.
     */
    public static void goCourseDetailPage(final AhaschoolHost ahaschoolHost, final String videoGroupId, final String productId, final String utmTerm) {
        // Only the UTM term is set on this older path. The other four UTM values in UtmManager are
        // not touched.
        UtmManager.setUtmTerm(utmTerm);
        Bundle bundle = new Bundle();
        // Both ids are written even if one of them is null.
        bundle.putString(CourseDetailActivity2.ARG_VIDEO_GROUP_ID, videoGroupId);
        bundle.putString(CourseDetailActivity2.ARG_PRODUCT_ID, productId);
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, CourseDetailActivity2.class).putExtra("argumentBundleExtra", bundle));
    }

    /**
     * The older form: the older product page (CourseDetailActivity2) at the course's video group
     * (the older course's id is its video group's), for a result when the request code is 0 or more.
     */
    public static void goCourseDetailPage(final AhaschoolHost ahaschoolHost, final String videoGroupId, final int requestCode) {
        Bundle bundle = new Bundle();
        // Always a start for result. Only the video group id is given, with no product id and no
        // UTM term.
        bundle.putString(CourseDetailActivity2.ARG_VIDEO_GROUP_ID, videoGroupId);
        ahaschoolHost.startActivityForResult(new Intent(ahaschoolHost.context, CourseDetailActivity2.class).putExtra("argumentBundleExtra", bundle), requestCode);
    }

    public static void goActionUrlView(final AhaschoolHost ahaschoolHost, final String url) {
        // Uri.parse keeps whatever scheme the url has, so a web, market or tel url goes to
        // whichever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Because of the resolve check, a url that no installed app can view starts nothing. The
        // method shows no error and throws no ActivityNotFoundException.
        if (ahaschoolHost.context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            ahaschoolHost.startActivity(intent);
        }
    }

    public static void goNetDiagnosisPage(final AhaschoolHost ahaschoolHost, final CourseRoomBean courseRoomBean, final String videoUrl) {
        Intent intent = new Intent(ahaschoolHost.context, NetDiagnosisActivity.class);
        // The course room bean and the video url are both passed to the diagnosis page as flat
        // extras.
        intent.putExtra("argRoomBean", courseRoomBean);
        intent.putExtra("argVideoUrl", videoUrl);
        ahaschoolHost.startActivity(intent);
    }

    /**
     * The older room's form: the page tests the room's video address (its event names no course
     * room).
     */
    public static void goNetDiagnosisPage(final AhaschoolHost ahaschoolHost, final RoomBean roomBean, final String videoUrl) {
        Intent intent = new Intent(ahaschoolHost.context, NetDiagnosisActivity.class);
        intent.putExtra("argVideoUrl", videoUrl);
        ahaschoolHost.startActivity(intent);
    }

    public static void goSelectCountryCodePage(final AhaschoolHost ahaschoolHost, final int requestCode) {
        // Always a start for result. The page's answer comes back through the host's result
        // callback under requestCode.
        ahaschoolHost.startActivityForResult(new Intent(ahaschoolHost.context, SelectCountryCodeActivity.class), requestCode);
        // overridePendingTransition has to follow the start call to take effect. A host without an
        // activity still starts the page but skips the slide-up animation.
        if (ahaschoolHost.activity != null) {
            ahaschoolHost.activity.overridePendingTransition(R.anim.anim_translate_bottom_in_short, R.anim.anim_activity_stay);
        }
    }

    public static void toSystemAppSettingPage(final AhaschoolHost ahaschoolHost) {
        // Opens the system App info screen for this package. A Uri of package: followed by the
        // package name is the form that this settings action expects.
        ahaschoolHost.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ahaschoolHost.context.getPackageName())));
    }

    public static void toSystemAppNotificationSettingPage(final AhaschoolHost ahaschoolHost) {
        try {
            Intent intent = new Intent();
            // The action is the notification-settings action string. Which extras are added below
            // depends on the OS version the app runs on.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // From Android O onward, the package name goes under Settings.EXTRA_APP_PACKAGE.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, ahaschoolHost.context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, ahaschoolHost.context.getApplicationInfo().uid);
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop up to before O, the package and uid go under the plain keys
                // app_package and app_uid.
                intent.putExtra("app_package",ahaschoolHost.context.getPackageName());
                intent.putExtra("app_uid",ahaschoolHost.context.getApplicationInfo().uid);
            } else {
                // Before Lollipop there is no per-app notification screen, so the intent switches
                // to the App info screen for the package instead.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + ahaschoolHost.context.getPackageName()));
            }
            ahaschoolHost.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            toSystemAppSettingPage(ahaschoolHost);
        }
    }

    public static void toWechatMiniProgram(final AhaschoolHost ahaschoolHost, final String username, final String path) {
        // A new API handle is made on each call from the app id string resource. The request names
        // the mini program by its user name and gives the page path inside it.
        IWXAPI api = WXAPIFactory.createWXAPI(ahaschoolHost.context, ahaschoolHost.context.getString(R.string.wechat_app_id));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id
        // 正式环境打开正式版，否则打开体验版
        req.miniprogramType = Environment.isProduct() ? 0 : 2;
        req.path = path;
        api.sendReq(req);
    }

    public static void goAttendClassPage(final AhaschoolHost ahaschoolHost, final String videoGroupId) {
        // Opens the attend-class page with only the video group id. handleGoCourseDetail also
        // routes here, with a course id in that role.
        Intent intent = new Intent(ahaschoolHost.context, AttendClassActivity.class);
        intent.putExtra("argVideoGroupId", videoGroupId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goVideoGroupList(final AhaschoolHost ahaschoolHost, final String videoGroupId, final String videoGroupTitle) {
        // Group id and title go under the activity's own key constants, not under literal keys.
        Intent intent = new Intent(ahaschoolHost.context, VideoGroupListActivity.class);
        intent.putExtra(VideoGroupListActivity.ARGUMENT_VIDEO_GROUP_ID, videoGroupId);
        intent.putExtra(VideoGroupListActivity.ARGUMENT_VIDEO_GROUP_TITLE, videoGroupTitle);
        ahaschoolHost.startActivity(intent);
    }

    public static void goMyCoursePage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MyCourseListActivity.class));
    }

    public static void goStudyCompletedPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, StudyPlanCompletedActivity.class));
    }

    /**
     * The study plan's course picker, at the category of categoryId (empty: the first category).
     */
    public static void goStudyPlanAddCoursePage(final AhaschoolHost ahaschoolHost, final String categoryId, final String utmTerm) {
        // The category id goes under the activity's constant, while the UTM term uses the literal
        // key argUtmTerm inside the same Bundle. The term is not sent to UtmManager here.
        Bundle bundle = new Bundle();
        bundle.putString(StudyPlanAddCourseActivity.ARG_CATEGORY_ID, categoryId);
        bundle.putString("argUtmTerm", utmTerm);
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, StudyPlanAddCourseActivity.class).putExtra("argumentBundleExtra", bundle));
    }

    public static void goStudyPlanEditChildInfoPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, StudyPlanEditChildInfoActivity.class));
    }

    /**
     * The older short-video area, opened at selectedVideoId (null: at no particular video).
     */
    public static void goShortVideoListPage(final AhaschoolHost ahaschoolHost, final long serverTimestamp, final String selectedVideoId) {
        Bundle bundle = new Bundle();
        // The server timestamp is stored as a long under the activity's key. Both values travel in
        // the Bundle under argumentBundleExtra.
        bundle.putLong(ShortVideoListActivity.ARG_SERVER_TIMESTAMP, serverTimestamp);
        bundle.putString(ShortVideoListActivity.ARG_SELECTED_VIDEO_ID, selectedVideoId);
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ShortVideoListActivity.class).putExtra("argumentBundleExtra", bundle));
    }

    /**
     * The older all-courses screen, at the category of categoryId (empty: the first category).
     */
    public static void goTotalCoursePage(final AhaschoolHost ahaschoolHost, final String categoryId, final String utmTerm) {
        Bundle bundle = new Bundle();
        // Same Bundle layout as the study plan course picker: the category goes under the
        // activity's constant and the term under argUtmTerm.
        bundle.putString(TotalCourseActivity.ARG_CATEGORY_ID, categoryId);
        bundle.putString("argUtmTerm", utmTerm);
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, TotalCourseActivity.class).putExtra("argumentBundleExtra", bundle));
    }

    public static void goStudyPlanEditInterestLabelPage(final AhaschoolHost ahaschoolHost, final int gender, final int age, final String birth, final View shareView, final String transitionName, final int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(StudyPlanEditInterestLabelActivity.ARG_CHILD_GENDER, gender);
        bundle.putInt(StudyPlanEditInterestLabelActivity.ARG_CHILD_AGE, age);
        bundle.putString(StudyPlanEditInterestLabelActivity.ARG_CHILD_BIRTH, birth);
        // The int request code is boxed, so startWithSharedElement always starts this page for a
        // result. Gender and age go in as ints and birth as a string.
        startWithSharedElement(ahaschoolHost, new Intent(ahaschoolHost.context, StudyPlanEditInterestLabelActivity.class).putExtra("argumentBundleExtra", bundle), shareView, transitionName, requestCode);
    }

    public static void goStudyPlanRecommendListPage(final AhaschoolHost ahaschoolHost, final Integer gender, final View shareView, final String transitionName) {
        Bundle bundle = new Bundle();
        // A null gender becomes 0 before it goes in, because Bundle.putInt needs a primitive. The
        // null request code passed below makes this a plain start.
        bundle.putInt(StudyPlanRecommendCourseActivity.ARG_CHILD_GENDER, gender != null ? gender : 0);
        startWithSharedElement(ahaschoolHost, new Intent(ahaschoolHost.context, StudyPlanRecommendCourseActivity.class).putExtra("argumentBundleExtra", bundle), shareView, transitionName, null);
    }

    public static void goLoginGuideEditInterestLabelPage(final AhaschoolHost ahaschoolHost, final List<InterestLabelBean> labelList, final View shareView, final String transitionName, final int requestCode) {
        Bundle bundle = new Bundle();
        // The cast only lets the call compile: the list object itself must be Serializable, as an
        // ArrayList is, or the cast throws ClassCastException at run time. A null list passes
        // through as a null entry.
        bundle.putSerializable(LoginGuideEditInterestLabelActivity.ARG_INTEREST_LABEL_LIST, (Serializable) labelList);
        startWithSharedElement(ahaschoolHost, new Intent(ahaschoolHost.context, LoginGuideEditInterestLabelActivity.class).putExtra("argumentBundleExtra", bundle), shareView, transitionName, requestCode);
    }

    /**
     * The older screens read their arguments from one Bundle under "argumentBundleExtra"; with a
     * view and a transition name the screen opens with that view as its shared element.
     */
    private static void startWithSharedElement(final AhaschoolHost ahaschoolHost, final Intent intent, final View shareView, final String transitionName, final Integer requestCode) {
        // Options exist only when both a view and a transition name are given; with null options
        // the ActivityCompat calls are plain starts. Both paths go through host.activity rather
        // than the host's start methods, so the host must carry an activity.
        Bundle options = shareView != null && transitionName != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(ahaschoolHost.activity, shareView, transitionName).toBundle() : null;
        // A request code, 0 included, means a start for result; null means a plain start.
        if (requestCode != null) {
            ActivityCompat.startActivityForResult(ahaschoolHost.activity, intent, requestCode, options);
        } else {
            ActivityCompat.startActivity(ahaschoolHost.activity, intent, options);
        }
    }

    public static void goEditChildProfilePage(final AhaschoolHost ahaschoolHost) {
        // By default this edits the existing account rather than creating one.
        goEditChildProfilePage(ahaschoolHost, false);
    }

    public static void goEditChildProfilePage(final AhaschoolHost ahaschoolHost, final boolean isCreateAccount) {
        // The child to edit is whichever child ChildInfoManager reports as current at the moment
        // of the call.
        goEditChildProfilePage(ahaschoolHost, isCreateAccount, ChildInfoManager.getInstance().getCurrentChildInfo());
    }

    public static void goEditChildProfilePage(final AhaschoolHost ahaschoolHost, final boolean isCreateAccount, final ChildInfoBean childInfoBean) {
        Intent intent = new Intent(ahaschoolHost.context, NewEditChildProfileActivity.class);
        // The create flag and the child bean go in as flat extras.
        intent.putExtra("argCreateChildAccount", isCreateAccount);
        intent.putExtra("argChildInfoBean", childInfoBean);
        SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "settingProtectEyeBlueFilterFlag");
        ahaschoolHost.startActivity(intent);
    }

    /**
     * The older form: the older child profile editor, with the view as its shared element under
     * the transition name (no view or name: a plain start).
     */
    public static void goEditChildProfilePage(final AhaschoolHost ahaschoolHost, final View shareView, final String transitionName) {
        // No request code, so this is a plain start or a shared-element start, never a start for
        // result.
        startWithSharedElement(ahaschoolHost, new Intent(ahaschoolHost.context, EditChildProfileActivity.class), shareView, transitionName, null);
    }

    public static void goAddressListPage(final AhaschoolHost ahaschoolHost,final boolean itemClickEnable, final int requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, AddressListActivity.class);
        // itemClickEnable is passed as a flat boolean. The list is always started for a result
        // under requestCode.
        intent.putExtra("argItemClickEnable", itemClickEnable);
        ahaschoolHost.startActivityForResult(intent, requestCode);
    }

    public static void goGroupBuyDetailPage(final AhaschoolHost ahaschoolHost, final String groupBuyId) {
        Bundle bundle = new Bundle();
        // The group-buy id travels in the Bundle under argumentBundleExtra, the older convention.
        bundle.putString(GroupBuyDetailActivity.ARG_GROUP_BUY_ID, groupBuyId);
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, GroupBuyDetailActivity.class).putExtra("argumentBundleExtra", bundle));
    }

    public static void goMyTicketPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MyTicketActivity.class));
    }

    public static void goGroupBuyManagePage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, GroupCourseManageActivity.class));
    }

    public static void goEditAddressPage(final AhaschoolHost ahaschoolHost, final UserAddressBean bean,final int requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, EditAddressActivity.class);
        // The address bean goes in as an extra. The page is always started for a result, so the
        // caller hears back under requestCode.
        intent.putExtra("argAddressBean", bean);
        ahaschoolHost.startActivityForResult(intent, requestCode);
    }

    public static void goOrderConfirmationPage(AhaschoolHost ahaschoolHost, PurchaseButtonBean purchaseButtonBean, String videoGroupTitle, String videoGroupCoverPic) {
        Intent intent = new Intent(ahaschoolHost.context, OrderConfirmationActivity.class);
        // The purchase button bean plus the group's title and cover picture go in as flat extras.
        // This is a plain start only.
        intent.putExtra("argPurchaseButton", purchaseButtonBean);
        intent.putExtra("argVideoGroupTitle", videoGroupTitle);
        intent.putExtra("argVideoGroupCoverPic", videoGroupCoverPic);
        ahaschoolHost.startActivity(intent);
    }

    public static void goWechatApp(final AhaschoolHost ahaschoolHost) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // An explicit component that names the WeChat app's launcher activity. With ACTION_MAIN
        // and the launcher category, this opens the app as if from the home screen. NEW_TASK gives
        // it its own task instead of stacking it on this app's task.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        // When the app is not installed nothing resolves, and nothing starts; no error is shown.
        if (ahaschoolHost.context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            ahaschoolHost.startActivity(intent);
        }
    }

    public static void goCourseSearchPage(final AhaschoolHost ahaschoolHost) {
        // The default tab id is 1.
        goCourseSearchPage(ahaschoolHost, 1);
    }

    public static void goCourseSearchPage(final AhaschoolHost ahaschoolHost, final int selectTabId) {
        Intent intent = new Intent(ahaschoolHost.context, CourseSearchActivity.class);
        intent.putExtra("argSelectTabId", selectTabId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goCourseSearchPage(final AhaschoolHost ahaschoolHost, final View shareView, final String transitionName) {
        // Default tab id 1; the call goes through the shared-element form.
        goCourseSearchPage(ahaschoolHost, 1, shareView, transitionName);
    }

    public static void goCourseSearchPage(final AhaschoolHost ahaschoolHost, final View shareView, final String transitionName, final int selectTabId) {
        // Only reorders the arguments into the int-first form.
        goCourseSearchPage(ahaschoolHost, selectTabId, shareView, transitionName);
    }

    /**
     * The search page opens with the view as its shared element under the transition name (no
     * view or name: a plain start), at the tab of selectTabId.
     */
    public static void goCourseSearchPage(final AhaschoolHost ahaschoolHost, final int selectTabId, final View shareView, final String transitionName) {
        Intent intent = new Intent(ahaschoolHost.context, CourseSearchActivity.class);
        intent.putExtra("argSelectTabId", selectTabId);
        // No request code, so the page is never started for a result. With both a view and a name
        // present, it opens with the shared-element transition.
        startWithSharedElement(ahaschoolHost, intent, shareView, transitionName, null);
    }

    public static void goMyCollectAudioListPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MyCollectAudioListActivity.class));
    }

    public static void goRecentStudyCourseListPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, RecentStudyCourseListActivity.class));
    }

    public static void goMyCollectListPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MyCollectListActivity.class));
    }

    public static void goMyCollectCourseListPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MyCollectCourseListActivity.class));
    }

    public static void goCourseListPopularPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, CourseListPopularActivity.class));
    }

    /**
     * The older screens read their arguments from the Bundle under "argumentBundleExtra".
     */
    public static void goCourseListPage(final AhaschoolHost ahaschoolHost, final List<CourseBean> dataSet, final String title, final int listType) {
        Bundle bundle = new Bundle();
        // The list is copied into a new ArrayList because putSerializable needs a Serializable and
        // the List type is not one. A null dataSet throws NullPointerException in that
        // constructor; an empty one gives an empty list.
        bundle.putSerializable(CourseListActivity.ARG_COURSE_LIST_DATA, new ArrayList<>(dataSet));
        bundle.putString(CourseListActivity.ARG_COURSE_LIST_TITLE, title);
        bundle.putInt(CourseListActivity.ARG_LIST_TYPE, listType);
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, CourseListActivity.class).putExtra("argumentBundleExtra", bundle));
    }

    public static void goStudyPlanPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, StudyPlanListActivity.class));
    }

    public static void goClassRoomListPage(final AhaschoolHost ahaschoolHost, final String videoGroupId, final int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(ClassRoomListActivity.ARGUMENT_VIDEO_GROUP_ID, videoGroupId);
        // Always a start for result, with the group id in the Bundle under argumentBundleExtra.
        ahaschoolHost.startActivityForResult(new Intent(ahaschoolHost.context, ClassRoomListActivity.class).putExtra("argumentBundleExtra", bundle), requestCode);
    }

    public static void goCourseUpdateProgressPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, CourseUpdateProgressActivity.class));
    }

    public static void goCourseUpdateProgressPage(final AhaschoolHost ahaschoolHost, final int requestCode) {
        // Same page as the plain form, but started for a result under requestCode.
        ahaschoolHost.startActivityForResult(new Intent(ahaschoolHost.context, CourseUpdateProgressActivity.class), requestCode);
    }

    public static void goMyQAQuestionListPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MyQaQuestionListActivity.class));
    }

    public static void goMyQAQuestionListPage(final AhaschoolHost ahaschoolHost, final int requestCode) {
        // Same page as the plain form, but started for a result under requestCode.
        ahaschoolHost.startActivityForResult(new Intent(ahaschoolHost.context, MyQaQuestionListActivity.class), requestCode);
    }

    public static void goLiveQAListPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, LiveQAListActivity.class));
    }

    public static void showCustomerServiceWebView(final AhaschoolHost ahaschoolHost) {
        Intent intent = new Intent(ahaschoolHost.context, CustomerServiceWebActivity.class);
        // The url comes from ConfigInfoManager at call time and the title from a string resource,
        // so callers pass nothing but the host.
        intent.putExtra("argumentUrl", ConfigInfoManager.getInstance().getCustomerServiceUrl());
        intent.putExtra("argumentTitle", ahaschoolHost.context.getString(R.string.home_personal_customer_service));
        ahaschoolHost.startActivity(intent);
    }

    public static void showCourseBookingWebView(final AhaschoolHost ahaschoolHost, final String title, final String url) {
        Intent intent = new Intent(ahaschoolHost.context, CourseBookingWebActivity.class);
        // Uses the same keys as WebActivity, but without the scheme or orientation handling of
        // showWebView.
        intent.putExtra("argumentTitle", title);
        intent.putExtra("argumentUrl", url);
        ahaschoolHost.startActivity(intent);
    }

    /**
     * The older ask-question page: its arguments in a Bundle under "argumentBundleExtra"; the
     * caller gets the page's result under requestCode.
     */
    public static void goAskQuestionPage(final AhaschoolHost ahaschoolHost, final String roomId, final ArrayList<VideoPointBean> videoPoints, final String videoGroupId, final int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(AskQuestionActivity.ARG_ROOM_ID, roomId);
        bundle.putString(AskQuestionActivity.ARG_VIDEO_GROUP_ID, videoGroupId);
        // ArrayList is Serializable, so the video points go in without a copy. All three values
        // sit in the Bundle under argumentBundleExtra.
        bundle.putSerializable(AskQuestionActivity.ARG_VIDEO_POINTS, videoPoints);
        Intent intent = new Intent(ahaschoolHost.context, AskQuestionActivity.class);
        intent.putExtra("argumentBundleExtra", bundle);
        ahaschoolHost.startActivityForResult(intent, requestCode);
    }

    public static void goTvPlayDeviceListPage(final AhaschoolHost ahaschoolHost, final String videoUrl, final String roomNo) {
        Intent intent = new Intent(ahaschoolHost.context, TvPlayDeviceListActivity.class);
        // Room number and video url go in as flat extras. The feedback page below takes the same
        // two keys.
        intent.putExtra("argRoomNo", roomNo);
        intent.putExtra("argVideoUrl", videoUrl);
        ahaschoolHost.startActivity(intent);
    }

    public static void goTvPlayFeedbackPage(final AhaschoolHost ahaschoolHost, final String videoUrl, final String roomNo) {
        Intent intent = new Intent(ahaschoolHost.context, TvPlayFeedbackActivity.class);
        intent.putExtra("argRoomNo", roomNo);
        intent.putExtra("argVideoUrl", videoUrl);
        ahaschoolHost.startActivity(intent);
    }

    public static void handleGoCourseDetail(final AhaschoolHost ahaschoolHost, final CourseBean courseBean) {
        // Course id fallback: an empty or null id takes course_id instead. Example: an empty id
        // with course_id 42 gives 42, and an id of 17 gives 17 whatever course_id holds.
        String s = TextUtils.isEmpty(courseBean.id) ? courseBean.course_id : courseBean.id;
        // group_type is passed as the course type, together with the category and the permission
        // from the bean, and no UTM term. courseBean must not be null, since its fields are read
        // directly.
        CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean.group_type, courseBean.category, courseBean.hasPermission(), s , null);
    }

    public static void handleGoCourseDetail(AhaschoolHost ahaschoolHost, boolean hasPermission, String courseId) {
        // With no type and no category, only the permission decides. With permission this ends on
        // the attend-class page; without it, on the course detail page, because a null type
        // matches no special case.
        handleGoCourseDetail(ahaschoolHost, null, null, hasPermission, courseId, null);
    }

    /**
     * A course of that type with no category: the routing below with category null.
     */
    public static void handleGoCourseDetail(AhaschoolHost ahaschoolHost, Integer courseType, boolean hasPermission, String courseId, String utmTerm) {
        handleGoCourseDetail(ahaschoolHost, courseType, null, hasPermission, courseId, utmTerm);
    }

    public static void handleGoCourseDetail(AhaschoolHost ahaschoolHost, Integer courseType, Integer category, boolean hasPermission, String courseId, String utmTerm) {
        // Type 6 goes to the chapter list before permission is checked, so it opens there with or
        // without permission. Types are compared as boxed values through ObjectUtil.equals, not
        // with ==.
        if (ObjectUtil.equals(courseType, Integer.valueOf(6))) {
            CommonPageExchange.goSystematicCourseChapterListPage(ahaschoolHost, courseId);
            return;
        }

        // With permission, types 3 and 4 open evaluation web pages whose urls ConfigInfoManager
        // builds from the course id. Type 7 goes to goWizAiCoursePage. Any other type, null
        // included, opens the attend-class page with the course id.
        if (hasPermission) {
            if (ObjectUtil.equals(courseType, Integer.valueOf(3))) {
                goEvaluationWebPage(ahaschoolHost, ConfigInfoManager.getInstance().getPblCourseUrl(courseId));
            } else if (ObjectUtil.equals(courseType, Integer.valueOf(4))) {
                goEvaluationWebPage(ahaschoolHost, ConfigInfoManager.getInstance().getPblGameCourseUrl(courseId));
            } else if (ObjectUtil.equals(courseType, Integer.valueOf(7))) {
                // The user id is read from UserInfoManager here, so this branch needs a loaded
                // user info object.
                goWizAiCoursePage(ahaschoolHost, UserInfoManager.getInstance().getUserInfo().user_id, courseId);
            } else {
                goAttendClassPage(ahaschoolHost, courseId);
            }
        } else {
            // Without permission, only type 2 with category 1 or 2 skips the detail page and opens
            // the attend-class page. For example, type 2 with category 3, or type 5 with category
            // 1, opens the course detail page.
            if (ObjectUtil.equals(courseType, Integer.valueOf(2))
                    && (ObjectUtil.equals(category, Integer.valueOf(1))
                    || ObjectUtil.equals(category, Integer.valueOf(2)))) {
                goAttendClassPage(ahaschoolHost, courseId);
            } else {
                // The three-argument detail form sets the given UTM term and sets the other four
                // UTM values to null.
                CommonPageExchange.goCourseDetailPage(ahaschoolHost, courseId, utmTerm);
            }
        }
    }

    public static void goPblWorkPage(AhaschoolHost ahaschoolHost, final String courseId, final String lessonId, final String examId) {
        Intent intent = new Intent(ahaschoolHost.context, EvaluationWebActivity.class);
        // ConfigInfoManager builds the work url from the course, lesson and exam ids. Unlike
        // goEvaluationWebPage, no transition override follows the start.
        intent.putExtra("argumentUrl", ConfigInfoManager.getInstance().getPblWorkUrl(courseId, lessonId, examId));
        ahaschoolHost.startActivity(intent);
    }

    public static void goDownloadCourseListPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, DownloadCourseListActivity.class));
    }

    public static void goDownloadLessonListPage(final AhaschoolHost ahaschoolHost, final String courseId, final String title) {
        Intent intent = new Intent(ahaschoolHost.context, DownloadLessonListActivity.class);
        // The title goes under argumentTitle, the key the web pages use for their title, while the
        // course id uses argCourseId.
        intent.putExtra("argCourseId", courseId);
        intent.putExtra("argumentTitle", title);
        ahaschoolHost.startActivity(intent);
    }

    public static void goSchoolbagDownloadedLessonActivity(AhaschoolHost ahaschoolHost, String courseId, String courseName) {
        Intent intent = new Intent(ahaschoolHost.context, SchoolbagDownloadedLessonActivity.class);
        intent.putExtra("argCourseId", courseId);
        intent.putExtra("argCourseName", courseName);
        ahaschoolHost.startActivity(intent);
    }

    public static void goDownloadingLessonListPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, DownloadingLessonListActivity.class));
    }

    public static void goDownloadSelectPathPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, DownloadSelectPathActivity.class));
    }

    public static void goCourseDownloadPage(final AhaschoolHost ahaschoolHost, final String courseId) {
        Intent intent = new Intent(ahaschoolHost.context, CourseDownloadActivity.class);
        intent.putExtra("argCourseId", courseId);
        ahaschoolHost.startActivity(intent);
    }

    public static void toAudioLessonDetailPlayerPage(final AhaschoolHost ahaschoolHost) {
        // All three extras are null, so the player opens without a course, lesson or play source
        // in the intent.
        toAudioLessonDetailPlayerPage(ahaschoolHost, null, null, null);
    }

    public static void toAudioLessonDetailPlayerPage(final AhaschoolHost ahaschoolHost, final String audioCourseId, final String audioLessonId, final String playSource) {
        Intent intent = new Intent(ahaschoolHost.context, AudioLessonDetailPlayerActivity.class);
        intent.putExtra("argAudioCourseId", audioCourseId);
        intent.putExtra("argAudioLessonId", audioLessonId);
        intent.putExtra("argPlaySource", playSource);
        ahaschoolHost.startActivity(intent);
    }

    public static void goCheckPlanChapterListPage(final AhaschoolHost ahaschoolHost, final String checkPlanId) {
        Intent intent = new Intent(ahaschoolHost.context, CheckPlanChapterListActivity.class);
        intent.putExtra("argCheckPlanId", checkPlanId);
        ahaschoolHost.startActivity(intent);
    }

    public static void toCheckPlanPointListPage(final AhaschoolHost ahaschoolHost, final String checkPlanChapterId) {
        Intent intent = new Intent(ahaschoolHost.context, CheckPlanPointListActivity.class);
        intent.putExtra("argChapterId", checkPlanChapterId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goCheckPlanSignPage(final AhaschoolHost ahaschoolHost, final String planId, final String chapterId) {
        // No round id; the four-argument form writes it as null.
        goCheckPlanSignPage(ahaschoolHost,planId,null,chapterId);
    }

    public static void goCheckPlanSignPage(final AhaschoolHost ahaschoolHost, final String planId, final String roundId, final String chapterId) {
        Intent intent = new Intent(ahaschoolHost.context, CheckPlanSignActivity.class);
        intent.putExtra("argPlanId", planId);
        // The round id may be null, and it is still written alongside the plan and chapter ids.
        intent.putExtra("argRoundId", roundId);
        intent.putExtra("argChapterId", chapterId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goCheckPlanRecordPage(final AhaschoolHost ahaschoolHost, final String planId) {
        Intent intent = new Intent(ahaschoolHost.context, CheckPlanRecordActivity.class);
        intent.putExtra("argPlanId", planId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goEvaluationWebPage(final AhaschoolHost ahaschoolHost, final String url) {
        // No request code, so this is a plain start, still followed by the transition override.
        goEvaluationWebPage(ahaschoolHost, url, null);
    }

    public static void goEvaluationWebPage(final AhaschoolHost ahaschoolHost, final String url, Integer requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, EvaluationWebActivity.class);
        intent.putExtra("argumentUrl", url);
        // A non-null request code starts the page for a result; null gives a plain start.
        if (requestCode != null) {
            ahaschoolHost.startActivityForResult(intent, requestCode);
        } else {
            ahaschoolHost.startActivity(intent);
        }
        // Passing 0 and 0 right after the start drops the default open animation, for both kinds
        // of start. host.activity is read without a null check, so the host must carry an
        // activity.
        ahaschoolHost.activity.overridePendingTransition(0, 0);
    }

    public static void goRecordingWebPage(final AhaschoolHost ahaschoolHost, final String url) {
        Intent intent = new Intent(ahaschoolHost.context, RecordingWebActivity.class);
        intent.putExtra("argumentUrl", url);
        ahaschoolHost.startActivity(intent);
    }

    public static void goQdlLessonReviewWebPage(final AhaschoolHost ahaschoolHost, final String url, final QdlLessonDetailBean lessonDetailBean) {
        Intent intent = new Intent(ahaschoolHost.context, QdlLessonReviewWebActivity.class);
        intent.putExtra("argumentUrl", url);
        // The lesson detail bean goes in as an extra beside the url.
        intent.putExtra("argDataBean", lessonDetailBean);
        ahaschoolHost.startActivity(intent);
        // Same zero-animation override as goEvaluationWebPage, so the host must carry an activity.
        ahaschoolHost.activity.overridePendingTransition(0, 0);
    }

    public static void goArtInteractiveCourseWebPage(final AhaschoolHost ahaschoolHost, final String url, final String videoUrl) {
        Intent intent = new Intent(ahaschoolHost.context, ArtInteractiveCourseWebActivity.class);
        // The web page gets both its own url and a separate video url.
        intent.putExtra("argumentUrl", url);
        intent.putExtra("argVideoUrl", videoUrl);
        ahaschoolHost.startActivity(intent);
    }

    public static void goInteractiveCourseWebPage(final AhaschoolHost ahaschoolHost, final String url) {
        Intent intent = new Intent(ahaschoolHost.context, InteractiveWebActivity.class);
        intent.putExtra("argumentUrl", url);
        ahaschoolHost.startActivity(intent);
        // Zero-animation override again, so the host must carry an activity.
        ahaschoolHost.activity.overridePendingTransition(0, 0);
    }

    public static void goCourseSecondCategoryListPage(final AhaschoolHost ahaschoolHost, final String categoryId, final String title) {
        Intent intent = new Intent(ahaschoolHost.context, CourseSecondCategoryListActivity.class);
        // Category id and title go in as flat extras.
        intent.putExtra("argCategoryId", categoryId);
        intent.putExtra("argCategoryTitle", title);
        ahaschoolHost.startActivity(intent);
    }

    public static void goParentsClassroomPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ParentsClassroomActivity.class));
    }

    public static void goPblCoursePage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, PblCourseActivity.class));
    }

    public static void goHonorCertificatePage(final AhaschoolHost ahaschoolHost) {
        // No tab id, so the certificate page gets a null argCheckedTabId.
        goHonorCertificatePage(ahaschoolHost, null);
    }

    public static void goHonorCertificatePage(final AhaschoolHost ahaschoolHost, final String checkedTabId) {
        Intent intent = new Intent(ahaschoolHost.context, HonorCertificateActivity.class);
        intent.putExtra("argCheckedTabId", checkedTabId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goMyCheckPlanPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MyCheckPlanListActivity.class));
    }

    public static void goMyCheckPlanModuleListPage(final AhaschoolHost ahaschoolHost, final String type) {
        Intent intent = new Intent(ahaschoolHost.context, MyCheckPlanViewMoreListActivity.class);
        // The module type is passed as a string, not an int.
        intent.putExtra("argCheckPlanModuleType", type);
        ahaschoolHost.startActivity(intent);
    }

    public static void goPostFeedPage(AhaschoolHost ahaschoolHost, final PostFeedPageParamsBean paramsBean) {
        Intent intent = new Intent(ahaschoolHost.context, PostFeedActivity.class);
        intent.putExtra("argPostFeedPageParamsBean", paramsBean);
        ahaschoolHost.startActivity(intent);
    }

    public static void goVideoSelectorPage(final AhaschoolHost ahaschoolHost, final int duration, final int requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, VideoSelectorActivity.class);
        // The duration limit goes in as an int under argDurationLimit. The selector is always
        // started for a result.
        intent.putExtra("argDurationLimit", duration);
        ahaschoolHost.startActivityForResult(intent, requestCode);
    }

    public static void goSystemVideoCapture(final AhaschoolHost ahaschoolHost, final int requestCode) {
        try {
            // The action is the platform's video capture action string,
            // MediaStore.ACTION_VIDEO_CAPTURE. Quality 1 asks for high quality; 0 would ask for
            // low.
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            ahaschoolHost.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Logger.error(StringUtil.getExceptionInfo(e));
        }
    }

    public static void goSystemVideoPlay(final AhaschoolHost ahaschoolHost, final String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File file = new File(path);
                // The authority is the package name plus .provider. It must match a FileProvider
                // declared in the manifest with a path that covers the file; otherwise
                // getUriForFile throws IllegalArgumentException, which the catch below logs.
                uri = FileProvider.getUriForFile(ahaschoolHost.context, ahaschoolHost.context.getPackageName() + ".provider", file);
            }else{
                uri = Uri.parse("file://" + path);
            }
            // The type is fixed to video/mp4 whatever the file holds. setDataAndType keeps both
            // values, whereas setData followed by setType would clear the one set first.
            intent.setDataAndType(uri, "video/mp4");
            ahaschoolHost.startActivity(intent);
        } catch (Exception e) {
            Logger.error(StringUtil.getExceptionInfo(e));
        }
    }

    public static void goIncreasingPlanCourseListPage(final AhaschoolHost ahaschoolHost, final String themeId) {
        Intent intent = new Intent(ahaschoolHost.context, IncreasingPlanThemeCourseListActivity.class);
        intent.putExtra("argIncreasingPlanThemeId", themeId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goIncreasingPlanCourseDetailPage(final AhaschoolHost ahaschoolHost, final String themeId, final String courseId, final Integer requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, IncreasingPlanThemeCourseDetailActivity.class);
        // Theme and course ids go in as flat extras. A null request code gives a plain start.
        intent.putExtra("argThemeId", themeId);
        intent.putExtra("argCourseId", courseId);
        if (requestCode != null) {
            ahaschoolHost.startActivityForResult(intent, requestCode);
        } else {
            ahaschoolHost.startActivity(intent);
        }
    }

    public static void goSystematicCourseChapterListPage(final AhaschoolHost ahaschoolHost, final String courseId) {
        Intent intent = new Intent(ahaschoolHost.context, SystematicCourseChapterListActivity.class);
        // The course id goes under argCourseId. handleGoCourseDetail sends type 6 courses here.
        intent.putExtra("argCourseId", courseId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goSystematicCourseLessonListPage(final AhaschoolHost ahaschoolHost, final CourseChapterBean chapterBean) {
        Intent intent = new Intent(ahaschoolHost.context, SystematicCourseLessonListActivity.class);
        // The whole chapter bean goes in as a single extra, not as separate ids.
        intent.putExtra("argChapterBean", chapterBean);
        ahaschoolHost.startActivity(intent);
    }

    public static void goAudioStoryPage(final AhaschoolHost ahaschoolHost, final String categoryId) {
        Intent intent = new Intent(ahaschoolHost.context, AudioStoryActivity.class);
        intent.putExtra("argCategoryId", categoryId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goSleepAudioPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, SleepAudioDetailPlayerActivity.class));
    }

    public static void goIncreasingPlanVideoPlayPage(final AhaschoolHost ahaschoolHost, final String roomNo, final String videoGroupId, final Integer requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, IncreasingPlanCourseVideoPlayActivity.class);
        // Uses the same keys as the course player, argRoomNo and argVideoGroupId, but opens a
        // different activity. A null request code gives a plain start.
        intent.putExtra("argRoomNo", roomNo);
        intent.putExtra("argVideoGroupId", videoGroupId);
        if (requestCode != null) {
            ahaschoolHost.startActivityForResult(intent, requestCode);
        } else {
            ahaschoolHost.startActivity(intent);
        }
    }

    public static void goMessageCenterPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, MessageCenterActivity.class));
    }

    public static void goSystematicNotificationPage(final AhaschoolHost ahaschoolHost, final String categoryId) {
        Intent intent = new Intent(ahaschoolHost.context, SystematicNotificationActivity.class);
        intent.putExtra("argCategoryId", categoryId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goProtectEycSetupPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ProtectEyeSetupActivity.class));
    }

    public static void goLoginEditChildPage(final AhaschoolHost ahaschoolHost, String sourceVariable, Integer requestCode) {
        // This form writes no argJumpToHome extra, unlike the boolean form below.
        Intent intent = new Intent(ahaschoolHost.context, LoginEditChildInfoActivity.class);
        intent.putExtra("argSourceVariable", sourceVariable);
        if (requestCode == null) {
            ahaschoolHost.startActivity(intent);
        } else {
            ahaschoolHost.startActivityForResult(intent, requestCode);
        }
    }

    public static void goLoginEditChildPage(final AhaschoolHost ahaschoolHost, String sourceVariable) {
        // false is a boolean, so this call picks the jumpToHome form, not the Integer request-code
        // form.
        goLoginEditChildPage(ahaschoolHost, sourceVariable,false);
    }

    public static void goLoginEditChildPage(final AhaschoolHost ahaschoolHost, String sourceVariable,boolean jumpToHome) {
        Intent intent = new Intent(ahaschoolHost.context, LoginEditChildInfoActivity.class);
        intent.putExtra("argSourceVariable", sourceVariable);
        intent.putExtra("argJumpToHome", jumpToHome);
        ahaschoolHost.startActivity(intent);
    }

    public static void goWizAiCoursePage(final AhaschoolHost ahaschoolHost, final String userId, final String courseId) {
        // Only shows a fixed toast message; no page is started.
        CommonUtil.showToast(ahaschoolHost.context, "该类型课程已下架");
    }

    public static void goArtInteractiveCourseDetailPage(final AhaschoolHost ahaschoolHost, final String courseId) {
        Intent intent = new Intent(ahaschoolHost.context, ArtInteractiveCourseDetailActivity.class);
        intent.putExtra("argCourseId", courseId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goArtInteractiveCourseLessonDetailPage(final AhaschoolHost ahaschoolHost, final String courseId, final String taskId, final String lessonId, int category, final Integer requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, ArtInteractiveCourseLessonDetailActivity.class);
        // Category is passed as an int, while the three ids are strings.
        intent.putExtra("argCourseId", courseId);
        intent.putExtra("argTaskId", taskId);
        intent.putExtra("argLessonId", lessonId);
        intent.putExtra("argCategory", category);
        if (requestCode != null) {
            ahaschoolHost.startActivityForResult(intent, requestCode);
        } else {
            ahaschoolHost.startActivity(intent);
        }
    }

    public static void goArtInteractiveCoursePictureCropPage(final AhaschoolHost ahaschoolHost, final String courseId, final String taskId, final String lessonId, final String stepId, final Uri pictureUri, final int requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, ArtInteractiveCoursePictureCropActivity.class);
        intent.putExtra("argCourseId", courseId);
        intent.putExtra("argTaskId", taskId);
        intent.putExtra("argLessonId", lessonId);
        intent.putExtra("argStepId", stepId);
        // The picture to crop travels as the intent's data Uri, not as an extra. The crop page is
        // always started for a result.
        intent.setData(pictureUri);
        ahaschoolHost.startActivityForResult(intent, requestCode);
    }

    public static void goArtInteractiveCoursePictureUploadPage(final AhaschoolHost ahaschoolHost, final String courseId, final String taskId, final String lessonId, final String stepId, final String picturePath, final int requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, ArtInteractiveCoursePictureUploadActivity.class);
        // Here the picture goes as a file path string, unlike the crop page, which takes a Uri.
        intent.putExtra("argPicturePath", picturePath);
        intent.putExtra("argCourseId", courseId);
        intent.putExtra("argTaskId", taskId);
        intent.putExtra("argLessonId", lessonId);
        intent.putExtra("argStepId", stepId);
        ahaschoolHost.startActivityForResult(intent, requestCode);
    }

    public static void goArtInteractiveCoursePictureUploadSuccessPage(final AhaschoolHost ahaschoolHost, final String courseId, final String taskId, final String lessonId, final String stepId, final int requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, ArtInteractiveCoursePictureUploadSuccessActivity.class);
        // Same four ids as the upload page but no picture. This page is also always started for a
        // result.
        intent.putExtra("argCourseId", courseId);
        intent.putExtra("argTaskId", taskId);
        intent.putExtra("argLessonId", lessonId);
        intent.putExtra("argStepId", stepId);
        ahaschoolHost.startActivityForResult(intent, requestCode);
    }

    public static void goSystemCameraPage(final AhaschoolHost ahaschoolHost, final Uri uri, final int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT tells the camera app where to write the full-size photo. With it set, the
        // returned intent may carry no thumbnail, so the caller reads the photo from this uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // When no camera app resolves, nothing starts and no result comes back under requestCode.
        if (intent.resolveActivity(ahaschoolHost.context.getPackageManager()) != null) {
            ahaschoolHost.startActivityForResult(intent, requestCode);
        }
    }

    public static void goSchoolbagManagePage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, SchoolbagManageActivity.class));
    }

    public static void goDeleteAccountActivity(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, DeleteAccountActivity.class));
    }

    public static void goShortVideoCollectListActivity(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ShortVideoCollectListActivity.class));
    }

    /**
     * The older collected short videos, listed at the server timestamp the short-video area was
     * opened with.
     */
    public static void goShortVideoCollectListPage(final AhaschoolHost ahaschoolHost, final long serverTimestamp) {
        Bundle bundle = new Bundle();
        // The timestamp is stored as a long in the Bundle under argumentBundleExtra.
        bundle.putLong(ShortVideoCollectActivity.ARG_SERVER_TIMESTAMP, serverTimestamp);
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ShortVideoCollectActivity.class).putExtra("argumentBundleExtra", bundle));
    }


    public static void goAudioCourseDetailPage(final AhaschoolHost ahaschoolHost, final String id, final String pageSource) {
        Intent intent = new Intent(ahaschoolHost.context, AudioCourseDetailActivity.class);
        // The page source goes under argPlaySource, the key the audio player also uses for its
        // play source.
        intent.putExtra("argCourseId", id);
        intent.putExtra("argPlaySource", pageSource);
        ahaschoolHost.startActivity(intent);
    }

    public static void goAudioStoryFeaturedPage(final AhaschoolHost ahaschoolHost, final String listType, final String moduleName) {
        Intent intent = new Intent(ahaschoolHost.context, AudioStoryFeaturedListActivity.class);
        // List type and module name go in as flat strings.
        intent.putExtra("argAudioStoryListType", listType);
        intent.putExtra("argModuleName", moduleName);
        ahaschoolHost.startActivity(intent);
    }

    public static void goAudioStoryModuleListPage(final AhaschoolHost ahaschoolHost, final String moduleId, final String moduleTitle) {
        Intent intent = new Intent(ahaschoolHost.context, AudioStoryModuleListActivity.class);
        // Module id and title go in as flat extras.
        intent.putExtra("argModuleId", moduleId);
        intent.putExtra("argModuleTitle", moduleTitle);
        ahaschoolHost.startActivity(intent);
    }


    public static void goShortVideoPlayPage(final AhaschoolHost ahaschoolHost, final String selectVideoId, final String playSource) {
        // Starts at time 0 with no type, not from the collection, at position 0.
        goShortVideoPlayPage(ahaschoolHost,selectVideoId,0,null,playSource);
    }

    public static void goShortVideoPlayPage(final AhaschoolHost ahaschoolHost, final String selectVideoId, final int lastPlayTime, final String type, final String playSource) {
        // isCollect is false and position is 0 on this path.
        goShortVideoPlayPage(ahaschoolHost,selectVideoId,false, 0,lastPlayTime,type,playSource);
    }

    public static void goCollectShortVideoPlayPage(final AhaschoolHost ahaschoolHost, final int position,final String selectVideoId, final boolean isCollect) {
        // Collection path: no last play time, type or play source. In this signature the position
        // comes before the video id.
        goShortVideoPlayPage(ahaschoolHost,selectVideoId,isCollect,position,0,null,null);
    }

    public static void goShortVideoPlayPage(final AhaschoolHost ahaschoolHost, final String selectVideoId, final boolean isCollect, final int position, final int lastPlayTime, final String type, final String playSource) {
        Intent intent = new Intent(ahaschoolHost.context, ShortVideoPlayActivity.class);
        // All six values are written as flat extras, even when they are null or zero.
        intent.putExtra("argSelectVideoId", selectVideoId);
        intent.putExtra("argIsCollect", isCollect);
        intent.putExtra("argPosition", position);
        intent.putExtra("argLastPlayTime", lastPlayTime);
        intent.putExtra("argPlaySource", playSource);
        intent.putExtra("argVideoType", type);
        ahaschoolHost.startActivity(intent);
    }

    public static void goParentCenterPage(final AhaschoolHost ahaschoolHost) {
        // Large-screen channel builds open the landscape parent centre; every other build opens
        // the portrait one.
        if(Build.isLargeScreenChannel()){
            ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ParentCenterLandscapeActivity.class));
        }else {
            ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ParentCenterActivity.class));
        }
    }

    /**
     * The older parents centre (ParentsCenterActivity).
     */
    public static void goParentsCenterPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ParentsCenterActivity.class));
    }

    public static void goSettingPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, SettingActivity.class));
    }

    public static void goAccountManagePage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, AccountManageActivity.class));
    }

    public static void goAudioStoryCategoryPage(final AhaschoolHost ahaschoolHost, final String id, final String title) {
        Intent intent = new Intent(ahaschoolHost.context, AudioStoryCategoryActivity.class);
        // Category id and name go in as flat extras; the audio story page above uses the same id
        // key.
        intent.putExtra("argCategoryId", id);
        intent.putExtra("argCategoryName", title);
        ahaschoolHost.startActivity(intent);
    }

    public static void goQdlVideoPlayPage(final AhaschoolHost ahaschoolHost, final String courseId, final String taskId, final String lessonId, final String source, final String playSourceId, final boolean playAgain) {
        Intent intent = new Intent(ahaschoolHost.context, QdlLessonPlayActivity.class);
        intent.putExtra("argCourseId", courseId);
        intent.putExtra("argTaskId", taskId);
        intent.putExtra("argLessonId", lessonId);
        intent.putExtra("argPlaySource", source);
        intent.putExtra("argPlaySourceID", playSourceId);
        // playAgain goes under argPlayByAgain.
        intent.putExtra("argPlayByAgain", playAgain);
        ahaschoolHost.startActivity(intent);
        // Zero-animation override, so the host must carry an activity.
        ahaschoolHost.activity.overridePendingTransition(0, 0);
    }

    public static void goCheckPlanRulePage(final AhaschoolHost ahaschoolHost, final String title, final String picUrl) {
        Intent intent = new Intent(ahaschoolHost.context, CheckPlanRuleActivity.class);
        // Title and picture url go in as flat strings.
        intent.putExtra("argTitle", title);
        intent.putExtra("argPictureUrl", picUrl);
        ahaschoolHost.startActivity(intent);
    }

    public static void goChildAccountManagePage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ChildAccountManageActivity.class));
    }

    public static void goChooseChildAvatarPage(final AhaschoolHost ahaschoolHost, final String avatarId,int requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, ChildAvatarSelectActivity.class);
        // The current avatar id is passed in, and the page is always started for a result.
        intent.putExtra("argChildAvatarId", avatarId);
        ahaschoolHost.startActivityForResult(intent, requestCode);
    }

    public static void goParentCourseActivity(AhaschoolHost ahaschoolHost, ArrayList<CourseBean> dataSet) {
        Intent intent = new Intent(ahaschoolHost.context, ParentCourseActivity.class);
        // ArrayList is Serializable, so the list goes in whole as one extra.
        intent.putExtra("argParentCourses", dataSet);
        ahaschoolHost.startActivity(intent);
    }

    public static void goCourseFilterPage(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, CourseFilterActivity.class));
    }

    public static void goCourseCollectionActivity(AhaschoolHost ahaschoolHost, String id, String bgColor) {
        Intent intent = new Intent(ahaschoolHost.context, CourseCollectionActivity.class);
        // Collection id and background colour string go in as flat extras.
        intent.putExtra("argCollectionId", id);
        intent.putExtra("argBackgroundColor", bgColor);
        ahaschoolHost.startActivity(intent);
    }

    public static void goLabelCourseCollectionActivity(AhaschoolHost ahaschoolHost, String id, String bgColor,String title) {
        Intent intent = new Intent(ahaschoolHost.context, LabelCourseCollectionActivity.class);
        // Same keys as the collection page, plus a title under argTitle.
        intent.putExtra("argCollectionId", id);
        intent.putExtra("argBackgroundColor", bgColor);
        intent.putExtra("argTitle", title);
        ahaschoolHost.startActivity(intent);
    }

    public static void goSchoolBagActivity(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, NewSchoolbagActivity.class));
    }

    public static void goEncyclopediaActivity(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, EncyclopediaActivity.class));
    }

    public static void goCouponListActivity(AhaschoolHost ahaschoolHost, ArrayList<CouponBean> dataSet, String checkedCouponId, Integer requestCode) {
        Intent intent = new Intent(ahaschoolHost.context, CouponListActivity.class);
        // The selected coupon id and the full coupon list go in as extras. A null request code
        // gives a plain start.
        intent.putExtra("argSelectedCouponId", checkedCouponId);
        intent.putExtra("argCouponListData", dataSet);
        if(requestCode != null){
            ahaschoolHost.startActivityForResult(intent, requestCode);
        }else{
            ahaschoolHost.startActivity(intent);
        }
    }


    public static void goSystemPermissionActivity(AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, SystemPermissionActivity.class));
    }

    public static void goPersonalInfoDownloadActivity(AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, PersonalInfoDownloadActivity.class));
    }

    public static void goPersonalInfoEmailActivity(AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, PersonalInfoEmailActivity.class));
    }

    @Deprecated
    public static void goDoraLoginActivity(AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, DoraLoginActivity.class));
    }

    public static void goDoraSettingActivity(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, DoraSettingActivity.class));
    }

    public static void goChattingListActivity(final AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, ChattingListActivity.class));
    }

    public static void goChattingDetailActivity(final AhaschoolHost ahaschoolHost,int courseId,int lessonId) {
        Intent intent = new Intent(ahaschoolHost.context, ChattingDetailActivity.class);
        // Course and lesson ids go in as ints here, while other pages read argCourseId as a
        // String, so the same key holds a different type depending on the page.
        intent.putExtra("argCourseId",courseId);
        intent.putExtra("argLessonId",lessonId);
        ahaschoolHost.startActivity(intent);
    }

    public static void goDoraLoginPortraitStep1Activity(AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, DoraLoginPortraitStep1Activity.class));
    }

    @Deprecated
    public static void goDoraLoginPortraitStep2Activity(AhaschoolHost ahaschoolHost, Integer requestCode) {
        ahaschoolHost.startActivityForResult(new Intent(ahaschoolHost.context, DoraLoginPortraitStep2Activity.class),requestCode);
    }

    public static void goDoraLoginPortraitStep3Activity(AhaschoolHost ahaschoolHost) {
        ahaschoolHost.startActivity(new Intent(ahaschoolHost.context, DoraLoginPortraitStep3Activity.class));
    }
}
