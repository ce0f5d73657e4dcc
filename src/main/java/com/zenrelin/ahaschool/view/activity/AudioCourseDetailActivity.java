/*
 * Shows one audio course's detail page: the course id and play source come from the launching
 * intent, an introduction fragment and an outline fragment are hosted, and the presenter is asked
 * for the course detail. The presenter answers through getCourseDetailSuccessful or
 * getCourseDetailFail, and a successful answer is stored in audioCourseBean and pushed into both
 * fragments and the last-played bar by fillData. Login and payment events from the event bus
 * trigger a fresh request through initData. The share button either processes a configured scheme
 * URL or opens a share panel built from the loaded course.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.presenter.AudioCourseDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.AudioCourseDetailContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.AudioCourseDetailIntroduceFragment;
import com.zenrelin.ahaschool.view.fragment.AudioCourseDetailTabFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareRightPanelFragment;
import com.zenrelin.ahaschool.view.viewmodel.UserViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 声音课程详情页
 */
public class AudioCourseDetailActivity extends BaseMvpActivity<AudioCourseDetailPresenter> implements AudioCourseDetailContract.View {

    /**
     * Intent extra keys read in initPageArguments; callers launching this page put the course id
     * and play source under these names.
     */
    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_PLAY_SOURCE = "argPlaySource";

    private String courseId;
    private String playSource;
    /**
     * Latest successfully loaded course; it stays null until the first successful response, and
     * the share, last-play click, fail handling and fillData paths all check it.
     */
    private AudioCourseBean audioCourseBean;

    /**
     * Both fragments are created once in initView and receive every loaded course through
     * fillData.
     */
    private AudioCourseDetailIntroduceFragment introduceFragment;
    private AudioCourseDetailTabFragment outlineFragment;
    private UserViewModel userViewModel;

    private ConstraintLayout clLastPlayContainer;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_audio_story_detail);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_audio_course);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.audio_course_detail);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // A null intent leaves courseId and playSource null, and the detail request is then sent
        // with a null id.
        if (intent != null) {
            courseId = intent.getStringExtra(ARG_COURSE_ID);
            playSource = intent.getStringExtra(ARG_PLAY_SOURCE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so the login and pay subscribers only
        // receive events while this activity is alive.
        EventBusUtil.register(this);
        getTitleBar().setMenuOnClickListener(v -> {
            if (audioCourseBean != null) {
                TaEventUtil.clickOnAudioCourseDetail("分享按钮", audioCourseBean.id, audioCourseBean.title);
            }
            // A non-empty course_sharding_url from config takes priority, so showShareDialog runs
            // only when that URL is empty.
            if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_url)) {
                SchemeManager.process(this, ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_url);
            } else {
                showShareDialog();
            }
        });
        introduceFragment = AudioCourseDetailIntroduceFragment.getInstance();
        // The button's selected state is read to choose both toast and status: a selected button
        // shows the cancel-collect toast and sends 0, an unselected one shows the collect toast
        // and sends 1.
        introduceFragment.setOnCollectClickListener(v -> {
            CommonUtil.showToast(getApplicationContext(), getString(v.isSelected() ? R.string.audio_course_cancel_collect_success : R.string.audio_course_collect_success));
            presenter.updateCollectStatus(courseId, v.isSelected() ? 0 : 1);
        });
        FragmentController.initFragment(getSupportFragmentManager(), introduceFragment, R.id.fl_audio_course_detail_introduce_container);
        // playSource from the intent goes to the outline fragment and is also forwarded when the
        // last-played lesson is opened.
        outlineFragment = AudioCourseDetailTabFragment.getInstance(playSource);
        FragmentController.initFragment(getSupportFragmentManager(), outlineFragment, R.id.cl_audio_course_detail_outline_container);
        clLastPlayContainer = findViewById(R.id.cl_course_detail_last_play);
        clLastPlayContainer.setOnClickListener(v -> {
            // Clicks do nothing until a course with a last_work entry has loaded; the lesson page
            // is then opened with that entry's work and audio ids.
            if (audioCourseBean != null && audioCourseBean.last_work != null) {
                TaEventUtil.clickOnAudioCourseDetail("上次播放", audioCourseBean.id, audioCourseBean.title);
                CommonPageExchange.toAudioLessonDetailPlayerPage(new AhaschoolHost(this), audioCourseBean.last_work.work_id, audioCourseBean.last_work.audio_id, playSource);
            }
        });
        userViewModel = new ViewModelProcessor(this).getViewModel(UserViewModel.class);
        // The share guide icon is loaded only when config supplies an icon URL.
        if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon)) {
            PictureLoadManager.loadPicture(new AhaschoolHost(this),ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon,"5",null,(ImageView)findViewById(R.id.iv_audio_course_detail_share_guide_icon));
        }
        // On the auto system channel both the share menu icon and the share guide icon are hidden,
        // whatever the config says.
        if (Build.isAutoSystemChannel()) {
            getTitleBar().setMenuIconVisibility(View.GONE);
            findViewById(R.id.iv_audio_course_detail_share_guide_icon).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Every detail request shows the loading view first; both presenter callbacks hide it.
        showLoadingView();
        presenter.getCourseDetail(courseId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Retrying from the error view reruns the same request as the first load.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent loginFinishEvent) {
        // A null event or a failed login is ignored; only a successful login requests the detail
        // again.
        if (loginFinishEvent != null && loginFinishEvent.success) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(final PaySuccessEvent paySuccessEvent) {
        // The loading view goes up at once, personal info is refreshed, and the detail request
        // follows one second later on the main thread, so the loading view stays up across that
        // delay.
        showLoadingView();
        userViewModel.getPersonalInfo();
        new Handler(Looper.getMainLooper()).postDelayed(this::initData, 1000);
    }

    @Override
    public void getCourseDetailSuccessful(AudioCourseBean courseBean) {
        hideLoadingView();
        // Overwrites any earlier course, so a reload after login or payment replaces what the
        // fragments and the last-play bar show.
        audioCourseBean = courseBean;
        fillData();
    }

    @Override
    public void getCourseDetailFail(String msg) {
        hideLoadingView();
        // With nothing loaded yet the page switches to the empty view, using msg or the default
        // network-failure text when msg is empty; with content already shown, that content stays
        // and msg is only toasted.
        if (null == audioCourseBean) {
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(msg) ? getString(R.string.common_net_fail_tips) : msg);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Each call refreshes both fragments and recomputes the last-play bar from the current course;
     * the bar is shown only when last_work is present.
     */
    private void fillData() {
        if (introduceFragment != null) {
            introduceFragment.fillData(audioCourseBean);
        }
        if (outlineFragment != null) {
            outlineFragment.fillData(audioCourseBean);
        }
        if (audioCourseBean != null && audioCourseBean.last_work != null) {
            clLastPlayContainer.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_course_detail_last_play_name)).setText(audioCourseBean.last_work.audio_title);
            TaEventUtil.showOnAudioCourseDetail("上次播放", audioCourseBean.id, audioCourseBean.title);
        } else {
            clLastPlayContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without showing anything until a course has loaded; otherwise it logs the panel
     * display and builds the share from the course title, intro and picture.
     */
    private void showShareDialog() {
        if (null == audioCourseBean) {
            return;
        }
        EventAnalyticsUtil.audioShare(audioCourseBean.id, audioCourseBean.title);
        TaEventUtil.sharePanelShow(audioCourseBean.id, audioCourseBean.title, "故事课次列表页");
        // The share URL comes from config for courseId, then its utm_term query value is set to
        // app_content_share.
        String shareUrl = ConfigInfoManager.getInstance().getAudioStoryCourseWithUtmSourceUrl(courseId);
        shareUrl = StringUtil.replaceUrlQuery(shareUrl, "utm_term", "app_content_share");
        DialogShareRightPanelFragment shareDialogFragment = DialogShareRightPanelFragment.getInstance(new ShareRequest(getString(R.string.dialog_audio_share_title, audioCourseBean.title),
                audioCourseBean.intro,
                shareUrl,
                audioCourseBean.picture_url));
        FragmentController.showDialogFragment(getSupportFragmentManager(), shareDialogFragment);
        shareDialogFragment.setOnProgressShareListener((shareType, shareRequest) -> {
            // Share type "0" is logged as "1" and "friend"; any other type is logged as "2" and
            // "moments".
            EventAnalyticsUtil.onEventAudioShare(audioCourseBean.title, TextUtils.equals(shareType, "0")?"1":"2");
            TaEventUtil.sharePanelChannelClick(audioCourseBean.id, audioCourseBean.title, "故事课次列表页", TextUtils.equals(shareType, "0")?"friend":"moments");
            return false;
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_course_detail;
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }
}
