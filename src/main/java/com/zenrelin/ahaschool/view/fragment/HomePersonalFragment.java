/*
 * Builds the personal tab of the home screen. initView registers the fragment on the default
 * EventBus, creates one processor for the membership panel and one for the non-member panel,
 * forwards scroll offsets to the membership processor, wires the row click handlers, and shows the
 * new-download badge. initData gives both processors the current membership info from
 * UserInfoManager. Login, payment, membership and child-info events re-run initData, and
 * download-count events refresh the badge. The EventBus registration lasts until onDestroy.
 */
package com.zenrelin.ahaschool.view.fragment;

import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.eventbus.download.DownloadNumUpdateEvent;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.component.processor.personal.HomePersonalMemberInfoProcessor;
import com.zenrelin.ahaschool.view.component.processor.personal.HomePersonalNonMemberInfoProcessor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePersonalFragment extends BaseFragment {

    /**
     * Renders the membership panel from the membership info passed to process, and also receives
     * scroll offsets from the nested scroll view.
     */
    private HomePersonalMemberInfoProcessor memberInfoProcessor;
    /**
     * Renders the non-member panel from the same membership info that is given to
     * memberInfoProcessor.
     */
    private HomePersonalNonMemberInfoProcessor nonMemberInfoProcessor;

    public static HomePersonalFragment getInstance(){
        return new HomePersonalFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_personal;
    }

    @Override
    public void initView(View contentView) {
        // The isRegistered check keeps a second call to initView from registering twice, which
        // EventBus would reject.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        memberInfoProcessor = new HomePersonalMemberInfoProcessor(new AhaschoolHost(this), contentView.findViewById(R.id.view_membership_info_container));
        nonMemberInfoProcessor = new HomePersonalNonMemberInfoProcessor(new AhaschoolHost(this), contentView.findViewById(R.id.view_non_membership_info_container));
        NestedScrollView nestedScrollView = contentView.findViewById(R.id.nested_scroll_view);
        // Only the vertical offset is passed on, so horizontal scrolling has no effect on the
        // membership panel.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView1, scrollX, scrollY, scrollOldX, scrollOldY) -> {
            memberInfoProcessor.onScrollChanged(scrollY);
        });
        // A single host is captured by every click lambda below, so every page opened from this
        // tab gets the same host object.
        AhaschoolHost host = new AhaschoolHost(this);
        // Shared handler for the rows that need a logged-in user. The login check runs before the
        // switch, so a logged-out tap shows a toast and opens nothing.
        View.OnClickListener onClickListener = view -> {
            VdsAgent.lambdaOnClick(view);
            // When progressIsLoginAndShowPage returns false, the tap is refused here.
            if(!LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())){
                CommonUtil.showToast(getString(R.string.login_first));
                return;
            }
            switch (view.getId()) {
                case R.id.tv_profile_set:
                    CommonPageExchange.goEditProfile(host);
                    EventAnalyticsUtil.onEventHomePersonalAccountManageClick(getContext().getApplicationContext());
                    break;
                case R.id.tv_profile_study_report:
                    progressStudyReport(host);
                    EventAnalyticsUtil.onEventHomePersonalWechatReportClick(getContext().getApplicationContext());
                    break;
                case R.id.rl_profile_download:
                    CommonPageExchange.goDownloadCourseListPage(host);
                    break;
                case R.id.tv_customer_service:
                    CommonPageExchange.showCustomerServiceWebView(host);
                    break;
                // The handler is only attached to the four ids above, but unknown ids are ignored.
                default:
                    break;
            }
        };
        contentView.findViewById(R.id.tv_profile_set).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_profile_study_report).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_customer_service).setOnClickListener(onClickListener);
        // Parent-center and about-us taps skip the login check that the shared handler applies.
        contentView.findViewById(R.id.tv_profile_parent_center).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CommonPageExchange.goParentsCenterPage(host);
            EventAnalyticsUtil.onEventHomePersonalParentsCenterClick(getContext().getApplicationContext());
        });
        contentView.findViewById(R.id.tv_profile_about_us).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CommonPageExchange.showAboutUs(host);
            EventAnalyticsUtil.onEventHomePersonalAboutUsClick(getContext().getApplicationContext());
        });
        contentView.findViewById(R.id.rl_profile_download).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_profile_parent_center).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CommonPageExchange.goParentsCenterPage(host);
        });
        contentView.findViewById(R.id.tv_profile_about_us).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CommonPageExchange.showAboutUs(host);
        });
        // The badge is set once here; afterwards it changes only when a DownloadNumUpdateEvent
        // arrives.
        initNewDownloadCount();
    }

    /**
     * Decides what the study-report row opens. A null host context does nothing. When WeChat is
     * not installed, a toast is shown. A bound WeChat account opens a web view at the URL from
     * ConfigInfoManager, and an unbound one opens the bind dialog.
     */
    private void progressStudyReport(AhaschoolHost host) {
        if (host.context != null) {
            if (!WechatSdkUtil.isInstalled(host.context.getApplicationContext())) {
                CommonUtil.showToast(getString(R.string.wechat_uninstalled_tips));
                return;
            }
            if (UserInfoManager.getInstance().hasBindWechat()) {
                CommonPageExchange.showWebView(host, getString(R.string.wx_study_report_title), ConfigInfoManager.getInstance().getWxStudyReportUrl());
            } else {
                // The dialog goes on the child fragment manager, so its lifetime follows this
                // fragment.
                FragmentController.showDialogFragment(getChildFragmentManager(), DialogBindWechatFragment.getInstance());
            }
        }
    }

    @Override
    protected void initData() {
        // The null checks cover a call that happens before initView has created the processors.
        if(memberInfoProcessor != null){
            memberInfoProcessor.process(UserInfoManager.getInstance().getUserMembershipInfo());
        }
        if(nonMemberInfoProcessor != null){
            nonMemberInfoProcessor.process(UserInfoManager.getInstance().getUserMembershipInfo());
        }
    }

    @Override
    protected void onVisible(boolean isVisibleToUser) {
        super.onVisible(isVisibleToUser);
        // Reloads the panels only when the base class passes false.
        if(!isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus no longer delivers events to a
        // destroyed fragment.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginSuccessfulEvent){
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent){
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdated(MembersInfoUpdatedEvent membersInfoUpdatedEvent){
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(ChildInfoUpdatedEvent childInfoUpdatedEvent){
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadNumUpdateEvent(DownloadNumUpdateEvent downloadNumUpdateEvent){
        initNewDownloadCount();
    }

    /**
     * Shows the number of new downloads from LessonVideoDownloader on the badge. For example, a
     * count of 3 shows "3", while 0 or a negative count hides it. When the fragment has no view
     * yet, it returns without doing anything.
     */
    private void initNewDownloadCount(){
        View rootView = getView();
        if(rootView == null){
            return;
        }
        TextView downloadNewCountTextView = rootView.findViewById(R.id.tv_profile_download_new_count);
        int newDownloadCount = LessonVideoDownloader.getInstance().getNewCourseCounts();
        if(newDownloadCount > 0){
            downloadNewCountTextView.setVisibility(View.VISIBLE);
            // Appending an empty string turns the int into text, which keeps setText from treating
            // the number as a string resource id.
            downloadNewCountTextView.setText(newDownloadCount + "");
        }else{
            downloadNewCountTextView.setVisibility(View.GONE);
        }
    }
}
