/*
 * Shows the audio-story recommendation page: a horizontal scroll view holding a play-entrance
 * section and a subject section, each filled by its own processor. The presenter loads the data
 * and reports back through a success or failure callback; on success the bean is stored and
 * fillData hands it to both processors. The page reloads after a successful login, a membership
 * update or an age-category change arriving over EventBus, so it registers in initView and
 * unregisters in onDestroy. The scroll view reports which monitored children are on screen, and
 * only the play entrance reacts to that.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStorySubjectBean;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModuleBean;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModuleInfoBean;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.AudioStoryRecommendPresenter;
import com.zenrelin.ahaschool.presenter.contract.AudioStoryRecommendContract;
import com.zenrelin.ahaschool.view.component.processor.story.AudioPlayEntranceProcessor;
import com.zenrelin.ahaschool.view.component.processor.story.AudioSubjectProcessor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class AudioStoryRecommendFragment extends BaseMvpFragment<AudioStoryRecommendPresenter>
        implements AudioStoryRecommendContract.View, OnScrollChangedListener, MonitorHorizontalScrollView.OnChildVisibleChangedListener {

    /**
     * Holds both sections; it is set in initView and then used by scroll-to-top, the visibility
     * checks and fillData.
     */
    private MonitorHorizontalScrollView horizontalScrollView;

    /**
     * Last bean given to the success callback, null until then; the failure callback uses it to
     * choose between the full error view and a toast that keeps the existing content.
     */
    private AudioStoryBean audioStoryBean;

    /**
     * Both processors are created in initView, and the data callbacks use them without null
     * checks, so those callbacks rely on initView having run first.
     */
    private AudioPlayEntranceProcessor audioPlayEntranceProcessor;
    private AudioSubjectProcessor audioSubjectProcessor;

    public static AudioStoryRecommendFragment getInstance() {
        AudioStoryRecommendFragment audioStoryRecommendFragment = new AudioStoryRecommendFragment();
        return audioStoryRecommendFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audio_story_recommend;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View view) {
        // This registration pairs with the unregister call in onDestroy; the three @Subscribe
        // handlers below only receive events while registered.
        EventBusUtil.register(this);
        horizontalScrollView = view.findViewById(R.id.horizontal_scrollview);
        horizontalScrollView.setOnScrollListener(this);
        // The processors are created before the visibility listener is attached, because
        // onChildViewVisibilityChanged reads audioPlayEntranceProcessor.
        initViewProcessors(view);
        horizontalScrollView.setOnChildVisibleChangedListener(this);
    }

    @Override
    protected void initData() {
        // Shows the loading view on the light blue background, then starts a load flagged as not a
        // refresh, so the success callback shows no refresh toast for it.
        showLoadingView(R.color.common_blue_light_bg_color);
        presenter.getCampusesAudioStoryData(false);
    }

    @Override
    protected void onReloadData() {
        // Retrying after an error repeats the full load, loading view included.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // The null check covers a fragment destroyed before initView created the processor.
        if (audioPlayEntranceProcessor != null) {
            audioPlayEntranceProcessor.release();
        }
    }

    @Override
    protected boolean isShowListToTopButton() {
        return true;
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return getView().findViewById(R.id.list_to_top_container);
    }

    @Override
    protected void onListToTopClick(View view) {
        if (horizontalScrollView != null) {
            // Scroll-to-top here means back to the left edge, x = 0, because the content scrolls
            // horizontally.
            horizontalScrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void getCampusesAudioStoryDataSuccessful(AudioStoryBean audioStoryBean, boolean isRefresh) {
        hideLoadingView();
        // The refresh toast needs all three conditions: the load flagged as a refresh, a logged-in
        // user and a known child age.
        if (isRefresh && LoginManager.getInstance().isLogin() && ChildInfoManager.getInstance().hasChildInfoAge()) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.home_campuses_refresh_success_tips);
        }
        this.audioStoryBean = audioStoryBean;
        fillData();
    }

    @Override
    public void getCampusesAudioStoryDataFail(String failTips) {
        hideLoadingView();
        // With no data shown yet, the error view covers the page and both processors get null;
        // once data has loaded, the old content stays and only the failure text is toasted.
        if (audioStoryBean == null) {
            showEmptyDataView(R.drawable.common_tips_net_error_light, failTips, null);
            audioPlayEntranceProcessor.process((NewerHomeModuleBean) null);
            audioSubjectProcessor.process((List<AudioStorySubjectBean>) null);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), failTips);
        }
    }

    @Override
    public void onScrollState(int scrollState) {
        // Passes the scroll view's scroll state on to the subject section; the null check covers
        // callbacks arriving before initView creates the processor.
        if (audioSubjectProcessor != null) {
            audioSubjectProcessor.handleSubjectScroll(scrollState);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the horizontal offset l is forwarded, to the single-argument onScrollChanged
        // overload; the vertical offsets are dropped.
        onScrollChanged(l);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent loginFinishEvent) {
        // A missing or unsuccessful login event is ignored; only a successful login triggers a
        // reload.
        if (loginFinishEvent == null || !loginFinishEvent.success) {
            return;
        }
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembershipInfoChanged(final MembersInfoUpdatedEvent membersInfoUpdatedEvent) {
        // Any membership update reloads the whole page through initData, loading view included.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeCategoryChangeEvent(final HomeCampusesAgeCategoryChangeEvent ageCategoryChangeEvent) {
        initData();
    }

    /**
     * The module, page and page-name strings come from resources; getModuleVariable also supplies
     * the column name of the play-entrance module built in formatAudioPlayEntranceData.
     */
    @Override
    public String getModuleVariable() {
        return getString(R.string.module_audio_course);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_audio_category_list);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.audio_story_category_list);
    }

    @Override
    protected void onVisible(boolean isFromResume) {
        super.onVisible(isFromResume);
        // Checks again which monitored children are on screen each time the fragment becomes
        // visible.
        horizontalScrollView.progressChildViewVisibility();
    }

    @Override
    public void onChildViewVisibilityChanged(View view, boolean isVisible) {
        // Only the play-entrance content view is forwarded; any other monitored child is ignored.
        if (view == audioPlayEntranceProcessor.getContentView()) {
            audioPlayEntranceProcessor.onChildViewVisibilityChanged(view, isVisible);
        }
    }

    private void initViewProcessors(View view) {
        // Both processors share one host that wraps this fragment.
        AhaschoolHost host = new AhaschoolHost(this);
        audioPlayEntranceProcessor = new AudioPlayEntranceProcessor(host, view.findViewById(R.id.fl_audio_story_play_entrance_container));
        audioSubjectProcessor = new AudioSubjectProcessor(host, view.findViewById(R.id.view_audio_story_subject_container));
    }

    private void fillData() {
        // A null bean clears both sections by giving null to each processor, the same as the
        // first-load failure path.
        if (audioStoryBean == null) {
            audioPlayEntranceProcessor.process((NewerHomeModuleBean) null);
            audioSubjectProcessor.process((List<AudioStorySubjectBean>) null);
            return;
        }
        audioPlayEntranceProcessor.process(formatAudioPlayEntranceData());
        // The entrance content view is registered for visibility monitoring only after process has
        // filled it.
        horizontalScrollView.addNeedMonitoringChildViews(audioPlayEntranceProcessor.getContentView());
        audioSubjectProcessor.process(audioStoryBean.show_modules);
        // Visibility is evaluated again 200 ms later, after the newly bound views have had time to
        // lay out.
        horizontalScrollView.postDelayed(()->horizontalScrollView.progressChildViewVisibility(), 200);
    }

    /**
     * Wraps the bean's last_work and king_kongs in a home-module bean, because the entrance
     * processor takes its data in that module shape. Example: last_work W and king_kongs K give a
     * module named by getModuleVariable() whose display holds story_last_work W and
     * story_king_kongs K.
     */
    private NewerHomeModuleBean formatAudioPlayEntranceData() {
        NewerHomeModuleBean homeModuleBean = new NewerHomeModuleBean();
        homeModuleBean.setColumnName(getModuleVariable());
        homeModuleBean.setDisplay(new NewerHomeModuleInfoBean());
        homeModuleBean.getDisplay().setStory_last_work(audioStoryBean.last_work);
        homeModuleBean.getDisplay().setStory_king_kongs(audioStoryBean.king_kongs);
        return homeModuleBean;
    }
}
