/*
 * Abstract base for course-list fragments built on a SwipeRefreshLayout and a SwipeRecyclerView;
 * subclasses supply the adapter, loadData and refreshCourseList. initView registers the fragment
 * on EventBus, and onDestroy unregisters it. A successful login event triggers loadData again. An
 * age-category change event calls refreshCourseList with the ID stored under
 * "commonAgeCategoryId". Both the empty-data view and the list footer lead to the age-category
 * flow, which needs a login and a known child age. Vertical scroll offset switches the back icon
 * through an optional listener.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.listener.OnVideoCourseScrollChangeListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCategoryCourseListFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    public static final String ARG_UTM_TERM = "argUtmTerm";
    public static final String ARG_AGE_ID = "argAgeId";

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected SwipeRecyclerView recyclerView;
    protected RecyclerView.Adapter adapter;
    protected View footerView;
    protected String utmTerm;
    protected String ageId;
    private OnVideoCourseScrollChangeListener onVideoCourseScrollChangeListener;

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            utmTerm = arguments.getString(ARG_UTM_TERM);
            ageId = arguments.getString(ARG_AGE_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle storedInstanceState) {
        if (storedInstanceState != null) {
            storedInstanceState.putString(ARG_UTM_TERM, utmTerm);
            storedInstanceState.putString(ARG_AGE_ID, ageId);
        }
    }

    @Override
    public void initView(View rootView) {
        // Registration here pairs with the unregister call in onDestroy, so events arrive from
        // view setup until the fragment is destroyed.
        EventBusUtil.register(this);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this::onRefreshData);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // getAdapter must return a ready adapter here, since it is set on the list a few lines
        // later.
        adapter = getAdapter();
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large)));
        recyclerView.setHasFixedSize(true);
        // A null item animator turns off change animations when items are updated.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleHomeCampusesHeaderState();
            }
        });
        initFooterView();
    }

    @Override
    protected void initData() {
        // Shows the loading view before the load, and onReloadData repeats both steps.
        showLoadingView();
        loadData();
    }

    @Override
    protected void onReloadData() {
        initData();
    }

    /**
     * Does nothing by default; the swipe-to-refresh listener calls it, so subclasses override it
     * to refresh.
     */
    protected void onRefreshData() {

    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent event) {
        // Ignores null events and failed logins, so only a real login triggers a reload.
        if (event == null || !event.success) {
            return;
        }
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeCategoryChangeEvent(HomeCampusesAgeCategoryChangeEvent event) {
        refreshCourseList(SharedPreferenceManager.getString(App.getInstance(), "commonAgeCategoryId"));
    }

    protected void onCourseClick(CourseBean courseBean) {
        if (courseBean == null) {
            return;
        }
        // Uses id when it is non-empty and falls back to course_id otherwise; for example, an
        // empty id with course_id "42" opens course "42".
        CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), courseBean.group_type, courseBean.hasPermission(), !TextUtils.isEmpty(courseBean.id) ? courseBean.id : courseBean.course_id, utmTerm);
    }

    protected abstract RecyclerView.Adapter getAdapter();

    protected void handleDataEmpty(boolean isEmpty) {
        if (isEmpty) {
            showEmptyDataView(R.layout.view_course_list_empty_data, R.drawable.common_no_course_icon, getString(R.string.course_list_footer_change_age), null, null, v -> onClickAgeCategory());
        } else {
            hideEmptyDataView();
        }
    }

    protected void handleFootView(boolean isShow) {
        // Removes any existing footer before the optional re-add, so the list never holds
        // footerView twice.
        if (recyclerView.getFooterCount() > 0) {
            recyclerView.removeFooterView(footerView);
        }
        if (isShow) {
            recyclerView.addFooterView(footerView);
        }
    }

    public void setHeaderCoverHeight(int focusHeight) {
        // Does nothing when the fragment has no view yet.
        if (getView() != null) {
            getView().findViewById(R.id.view_top_cover).getLayoutParams().height = focusHeight;
        }
    }

    private void initFooterView() {
        // Inflated against recyclerView without attaching; handleFootView decides when it is
        // shown.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.include_course_category_list_footer, recyclerView, false);
        footerView.setOnClickListener(v -> onClickAgeCategory());
    }

    private void onClickAgeCategory() {
        // The analytics event fires on every click, even when the user is not logged in.
        onEventClickAgeCategory();
        // If the user is logged in, it opens the age dialog when the child's age is known and the
        // child-profile page otherwise; if not, it shows a toast.
        if (LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())) {
            if (ChildInfoManager.getInstance().hasChildInfoAge()) {
                showAgeCategorySelectDialog();
            } else {
                CommonPageExchange.goEditChildProfilePage(new AhaschoolHost(this));
            }
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.login_first);
        }
    }

    private void onEventClickAgeCategory() {
        EventAnalyticsUtil.onEventCourseListAgeChangeClick(ConfigInfoManager.getInstance().getCurrentAgeCategoryText());
    }

    private void showAgeCategorySelectDialog() {
        // Preselects the age-category ID saved in shared preferences.
        DialogAgeCategorySelectFragment dialogFragment = DialogAgeCategorySelectFragment.getInstance(SharedPreferenceManager.getString(getContext().getApplicationContext(), "commonAgeCategoryId"));
        dialogFragment.setOnItemClickListener((data, position) -> onAgeCategoryChanged(data));
        FragmentController.showDialogFragment(getChildFragmentManager(), dialogFragment);
    }

    /**
     * Ignores a null selection; otherwise it only reports the chosen category's suffix to
     * analytics.
     */
    private void onAgeCategoryChanged(AgeCategoryBean ageCategory) {
        if (ageCategory == null) {
            return;
        }
        EventAnalyticsUtil.onEventHomeCampusesTotalCourseAgeCategoryChange(ageCategory.getSuffix());
    }

    protected abstract void loadData();

    public abstract void refreshCourseList(String ageCategoryId);

    private void handleHomeCampusesHeaderState() {
        // Needs both the list and a listener. With a vertical offset of 150 px the icon is hidden,
        // and with 40 px it is shown, because the cutoff is 100.
        if (recyclerView != null && onVideoCourseScrollChangeListener != null) {
            int totalScrollHeight = recyclerView.computeVerticalScrollOffset();
            if (totalScrollHeight >= 100) {
                onVideoCourseScrollChangeListener.hideBackIcon();
            } else {
                onVideoCourseScrollChangeListener.showBackIcon();
            }
        }
    }
}
