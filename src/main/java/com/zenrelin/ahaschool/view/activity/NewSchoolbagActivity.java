/*
 * Runs a schoolbag screen with four tabs (recent play, my course, download, purchased course),
 * each backed by a fragment shown in one shared container. Above the tabs sits a header that shows
 * either a login prompt or the current child's avatar, name, age and membership badge. initView
 * wires up the tab views, the fragments and the click handlers, then selects tab 0. initData and
 * four event-bus subscribers all call fillChildInfo to redraw the header. onTabChecked keeps the
 * index-aligned tab lists in step through checkedTabIndex, which every click handler also reads to
 * label its analytics event.
 */
package com.zenrelin.ahaschool.view.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.ActivityNewSchoolbagBinding;
import com.zenrelin.ahaschool.databinding.PopupHomeChildInfoAgeGuideBinding;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.DialogPayLockFragment;
import com.zenrelin.ahaschool.view.fragment.SchoolbagDownloadFragment;
import com.zenrelin.ahaschool.view.fragment.SchoolbagMyCourseFragment;
import com.zenrelin.ahaschool.view.fragment.SchoolbagPurchasedCourseFragment;
import com.zenrelin.ahaschool.view.fragment.SchoolbagRecentPlayFragment;
import com.zenrelin.ahaschool.view.viewmodel.MyCheckPlanListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSchoolbagActivity extends NewBaseAppActivity<ActivityNewSchoolbagBinding> {

    /**
     * Index of the selected tab into tabTextViews, tabCheckedBgs, fragments and tabPageNames. It
     * stays null until the first onTabChecked call, which lets that first call skip hiding a
     * previous tab.
     */
    private Integer checkedTabIndex;
    /**
     * Index-aligned with tabTextViews, tabCheckedBgs and tabPageNames: 0 recent play, 1 my course,
     * 2 download, 3 purchased course.
     */
    private List<NewBaseAppFragment<?>> fragments;
    private List<TextView> tabTextViews;
    private List<ImageView> tabCheckedBgs;
    private String[] tabPageNames;
    /**
     * Kept in its own field, besides the list, so the manage-button handlers can ask this fragment
     * whether it has data.
     */
    private SchoolbagMyCourseFragment myCourseFragment;
    private SchoolbagDownloadFragment downloadFragment;
    /**
     * Set once the age-guide popup has been shown, so later fillChildInfo calls in this activity
     * do not show it again.
     */
    private boolean isAgeGuideShowed;

    @Override
    protected ActivityNewSchoolbagBinding createViewBinding() {
        return ActivityNewSchoolbagBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; the @Subscribe methods below only receive
        // events while registered.
        EventBusUtil.register(this);
        // Hidden by default; only the check-plan observer in fillChildInfo can make it visible.
        viewBinding.tvSchoolbagCheckPlan.setVisibility(View.GONE);
        tabTextViews = new ArrayList<>();
        tabTextViews.add(viewBinding.tvSchoolbagTabRecentPlay);
        tabTextViews.add(viewBinding.tvSchoolbagTabMyCourse);
        tabTextViews.add(viewBinding.tvSchoolbagTabDownload);
        tabTextViews.add(viewBinding.tvSchoolbagTabPurchasedCourse);
        for (int i = 0; i < tabTextViews.size(); i++) {
            tabTextViews.get(i).setSelected(false);
            // A per-iteration copy, because the lambda can only capture an effectively final
            // value, not the loop counter.
            int tabIndex = i;
            tabTextViews.get(i).setOnClickListener(view -> {
                onTabChecked(tabIndex);
            });
        }
        tabCheckedBgs = new ArrayList<>();
        tabCheckedBgs.add(viewBinding.ivSchoolbagTabRecentPlayCheckedBg);
        tabCheckedBgs.add(viewBinding.ivSchoolbagTabMyCourseCheckedBg);
        tabCheckedBgs.add(viewBinding.ivSchoolbagTabDownloadCheckedBg);
        tabCheckedBgs.add(viewBinding.ivSchoolbagTabPurchasedCourseCheckedBg);
        for (ImageView view : tabCheckedBgs) {
            view.setVisibility(View.GONE);
        }
        fragments = new ArrayList<>();
        fragments.add(SchoolbagRecentPlayFragment.getInstance());
        myCourseFragment = SchoolbagMyCourseFragment.getInstance();
        fragments.add(myCourseFragment);
        downloadFragment = SchoolbagDownloadFragment.getInstance();
        fragments.add(downloadFragment);
        fragments.add(SchoolbagPurchasedCourseFragment.getInstance());
        // Analytics page labels in tab order; each click handler reads
        // tabPageNames[checkedTabIndex] to tag its event.
        tabPageNames = new String[]{"书包-最近播放", "书包-我的课程", "书包-下载", "书包-已购课程"};
        // Must run after all four lists are filled, since onTabChecked indexes into them. It also
        // gives checkedTabIndex a value before any click handler can read it.
        onTabChecked(0);

        viewBinding.clSchoolbagChildInfoContainer.setOnClickListener(view -> {
            // 埋点
            if (ChildInfoManager.getInstance().getCurrentChildInfo().hasAge()) {
                TaEventUtil.homeChildInfoClick(tabPageNames[checkedTabIndex], "已填写年龄");
            } else {
                TaEventUtil.homeChildInfoClick(tabPageNames[checkedTabIndex], "未填写年龄");
            }
            CommonPageExchange.goLoginEditChildPage(new AhaschoolHost(this), "");
        });
        viewBinding.clSchoolbagLoginGuideContainer.setOnClickListener(view -> {
            // 埋点
            TaEventUtil.homeChildInfoClick(tabPageNames[checkedTabIndex], "未登录");
            CommonPageExchange.goLoginPage(new AhaschoolHost(this));
        });
        viewBinding.tvSchoolbagParentCenter.setOnClickListener(v -> {
            // 埋点
            TaEventUtil.schoolbagViewsClick(tabPageNames[checkedTabIndex], "家长中心");
            // Continues only when this call returns true. The parent center then opens only after
            // the pay-lock dialog reports a successful verification.
            if (LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                DialogPayLockFragment dialogPayLockFragment = DialogPayLockFragment.getInstance(getString(R.string.page_navigation));
                dialogPayLockFragment.setOnVerifySuccessfulListener(v1 -> {
                    CommonPageExchange.goParentCenterPage(new AhaschoolHost(this));
                });
                FragmentController.showDialogFragment(getSupportFragmentManager(), dialogPayLockFragment);
            }
        });
        viewBinding.tvSchoolbagDownloadManage.setOnClickListener(view -> {
            // 埋点
            TaEventUtil.schoolbagViewsClick(tabPageNames[checkedTabIndex], "管理下载");
            if (LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                CommonPageExchange.goDownloadCourseListPage(new AhaschoolHost(this));
            }
        });
        viewBinding.tvSchoolbagManage.setOnClickListener(view -> {
            // 埋点
            TaEventUtil.schoolbagViewsClick(tabPageNames[checkedTabIndex], "管理书包");
            if (LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                CommonPageExchange.goSchoolbagManagePage(new AhaschoolHost(this));
            }
        });
        // No login check here; fillChildInfo shows this button only in the logged-in branch.
        viewBinding.tvSchoolbagCheckPlan.setOnClickListener(view -> {
            // 埋点
            TaEventUtil.schoolbagViewsClick(tabPageNames[checkedTabIndex], "我的打卡");
            CommonPageExchange.goMyCheckPlanPage(new AhaschoolHost(this));

        });
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to the activity while it is
        // being torn down.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        fillChildInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginFinishEvent){
        // A null event or a failed login leaves the header unchanged.
        if (loginFinishEvent != null && loginFinishEvent.success) {
            fillChildInfo();
        }
    }

    /**
     * Member-info updates, logout and child-info updates each redraw the header; fillChildInfo
     * itself picks the logged-in or logged-out layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembersInfoUpdatedEvent(MembersInfoUpdatedEvent membersInfoUpdatedEvent) {
        fillChildInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent logoutEvent){
        fillChildInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(ChildInfoUpdatedEvent childInfoUpdatedEvent){
        fillChildInfo();
    }

    private void onTabChecked(int tabIndex){
        // Tapping the already selected tab returns early. On the first call checkedTabIndex is
        // null, so the method goes on to select the tab.
        if (ObjectUtil.equals(checkedTabIndex, tabIndex)) {
            return;
        }
        // Unselects the previous tab's text, hides its background and hides its fragment; this is
        // skipped on the first call.
        if (checkedTabIndex != null) {
            tabTextViews.get(checkedTabIndex).setSelected(false);
            tabCheckedBgs.get(checkedTabIndex).setVisibility(View.GONE);
            FragmentController.hideFragment(getSupportFragmentManager(), fragments.get(checkedTabIndex));
        }
        checkedTabIndex = tabIndex;
        tabTextViews.get(checkedTabIndex).setSelected(true);
        tabCheckedBgs.get(checkedTabIndex).setVisibility(View.VISIBLE);
        // Shows the chosen fragment in the shared container. Hidden fragments are kept, so
        // switching back reuses the same instance.
        FragmentController.showFragment(getSupportFragmentManager(), fragments.get(checkedTabIndex), R.id.fl_schoolbag_fragment_container, false);
        // Both manage buttons are hidden first, and then only tab 1 or tab 2 may show its own
        // button again. For example, switching from tab 2 to tab 0 leaves both hidden.
        viewBinding.tvSchoolbagDownloadManage.setVisibility(View.GONE);
        viewBinding.tvSchoolbagManage.setVisibility(View.GONE);
        if (tabIndex == 1) {
            handleSchoolbagManageButtonShow();
        } else if (tabIndex == 2) {
            handleDownloadManageButtonShow();
        }
    }

    /**
     * Redraws the header from the login state. When logged in it fills in the child's avatar,
     * name, age or age prompt, and membership badge, and starts watching the check-plan list. When
     * logged out it shows only the login guide.
     */
    private void fillChildInfo() {
        if (LoginManager.getInstance().isLogin()) {
            viewBinding.clSchoolbagLoginGuideContainer.setVisibility(View.GONE);
            viewBinding.clSchoolbagChildInfoContainer.setVisibility(View.VISIBLE);

            ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
            //填充页面
            PictureLoadManager.loadPicture(new AhaschoolHost(this), childInfoBean.avatar_url, "5", R.drawable.child_avatar_default, viewBinding.ivSchoolbagChildInfoAvatar);
            viewBinding.tvSchoolbagChildInfoNickname.setText(childInfoBean.name);
            if (!childInfoBean.hasAge()) {
                viewBinding.tvSchoolbagChildInfoAge.setText("填写年龄");
                // The missing-age prompt gets an orange background; a known age uses the blue
                // colour resource below.
                viewBinding.tvSchoolbagChildInfoAge.setBackgroundColor(Color.parseColor("#FF8722"));
                if (!isAgeGuideShowed) {
                    // Posted to the container's message queue so the popup is anchored after the
                    // container has been laid out.
                    viewBinding.clSchoolbagChildInfoContainer.post(() -> {
                        PopupHomeChildInfoAgeGuideBinding popupViewBinding = PopupHomeChildInfoAgeGuideBinding.inflate(getLayoutInflater());
                        // Zeroes only the top padding of the popup root and keeps its left, right
                        // and bottom padding.
                        popupViewBinding.getRoot().setPadding(popupViewBinding.getRoot().getPaddingLeft(), 0, popupViewBinding.getRoot().getPaddingRight(), popupViewBinding.getRoot().getPaddingBottom());
                        PopupWindow popupWindow = new PopupWindow(popupViewBinding.getRoot());
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setContentView(popupViewBinding.getRoot());
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.showAsDropDown(viewBinding.clSchoolbagChildInfoContainer);
                        isAgeGuideShowed = true;
                        // The popup closes by itself 3000 ms after it is shown.
                        viewBinding.clSchoolbagChildInfoContainer.postDelayed(popupWindow::dismiss, 3000);
                    });
                }
            } else {
                // For example, an age of 5 shows as "5岁".
                viewBinding.tvSchoolbagChildInfoAge.setText(childInfoBean.age + "岁");
                viewBinding.tvSchoolbagChildInfoAge.setBackgroundResource(R.color.blue_not_transparent);
            }
            if (UserInfoManager.getInstance().isMembership()) {
                viewBinding.ivSchoolbagChildInfoMembership.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivSchoolbagChildInfoMembership.setVisibility(View.GONE);
            }

            // The check-plan button appears only when the response succeeded, has data and its
            // is_check_record flag is true; any other response hides it.
            viewModelProcessor.getViewModel(MyCheckPlanListViewModel.class).getMyCheckPlanList().observe(this, viewModelResponse -> {
                if (viewModelResponse.success() && viewModelResponse.getData() != null && viewModelResponse.getData().isIs_check_record()) {
                    viewBinding.tvSchoolbagCheckPlan.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.tvSchoolbagCheckPlan.setVisibility(View.GONE);
                }
            });
        }else {
            // Logged out: the login guide replaces the child info, and the check-plan button is
            // hidden as well.
            viewBinding.clSchoolbagLoginGuideContainer.setVisibility(View.VISIBLE);
            viewBinding.clSchoolbagChildInfoContainer.setVisibility(View.GONE);
            viewBinding.tvSchoolbagCheckPlan.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the download manage button only when the download fragment exists and reports data. It
     * is public, so it can be run again to refresh the button.
     */
    public void handleDownloadManageButtonShow() {
        if (downloadFragment != null && downloadFragment.hasData()) {
            viewBinding.tvSchoolbagDownloadManage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvSchoolbagDownloadManage.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the schoolbag manage button, driven by the my-course fragment's hasData
     * result.
     */
    public void handleSchoolbagManageButtonShow(){
        if (myCourseFragment != null && myCourseFragment.hasData()) {
            viewBinding.tvSchoolbagManage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvSchoolbagManage.setVisibility(View.GONE);
        }
    }
}
