/*
 * Shows a swipe-to-refresh list of courses for one category, optionally narrowed to one of several
 * versions of that category. The category id and version list arrive in the arguments bundle.
 * initData reads the last chosen version from MetaTableManager under a key built from the category
 * id, and fillVersionData checks it against the version list before the presenter is asked for
 * courses. The presenter answers through getCourseListSuccessful or getCourseListFail. The version
 * dialog changes versionId, fetches again and stores the new choice. Subclasses supply their own
 * adapter through getAdapter, working on the shared courseList.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PblCourseCategoryDetailBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.PblCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.PblCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.PblCourseListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PblCourseListFragment extends BaseMvpFragment<PblCourseListPresenter> implements PblCourseListContract.View {

    /**
     * These keys are protected so that subclasses can build the same arguments bundle that
     * initPageArguments reads back.
     */
    protected static final String ARG_CATEGORY_ID = "argCategoryId";
    protected static final String ARG_VERSION_LIST = "argVersionList";


    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, so it is only ever cleared and refilled in
     * place, never reassigned after initView.
     */
    protected List<CourseBean> courseList;
    private RecyclerView.Adapter adapter;

    /**
     * An empty list or null hides the version bar and leaves versionId as it was read from
     * storage.
     */
    private List<PblCourseCategoryDetailBean> versions;

    private String categoryId;
    /**
     * Stays null until initData reads the stored value; after fillVersionData it holds an id taken
     * from versions, if any versions exist.
     */
    private String versionId;

    private LinearLayout llVersionContainer;
    private TextView tvVersionName;
    private TextView tvChangeVersion;

    public static PblCourseListFragment getInstance(final String categoryId, final List<PblCourseCategoryDetailBean> versions) {
        PblCourseListFragment fragment = new PblCourseListFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_CATEGORY_ID, categoryId);
        // The cast requires the caller's list to really be Serializable (for example an
        // ArrayList), or a ClassCastException is thrown here.
        arguments.putSerializable(ARG_VERSION_LIST, (Serializable) versions);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pbl_course_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments, final Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            categoryId = arguments.getString(ARG_CATEGORY_ID);
            versions = (List<PblCourseCategoryDetailBean>) arguments.getSerializable(ARG_VERSION_LIST);
        }
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // A pull-to-refresh reuses whatever versionId is current, including one picked in the
        // dialog.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getCourseList(categoryId, versionId));
        recyclerView = view.findViewById(R.id.recycler_view);
        // courseList must exist before getAdapter runs, because both adapters take the list in
        // their constructor.
        courseList = new ArrayList<>();
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        tvVersionName = view.findViewById(R.id.tv_plb_course_version_name);
        llVersionContainer = view.findViewById(R.id.ll_pbl_course_version_control_container);
        tvChangeVersion = view.findViewById(R.id.tv_pbl_course_version_change);
        tvChangeVersion.setOnClickListener(v -> {
            showVersionSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        // The stored version is kept per category, so each category remembers its own choice.
        versionId = MetaTableManager.getValueByKey("meta_pbl_course_category_version" + categoryId);
        // This must run before the request because it may replace versionId with a valid id from
        // the list; it also uses the views set up in initView.
        fillVersionData();
        presenter.getCourseList(categoryId, versionId);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Going through initData again re-reads the stored version as well as reloading the list.
        initData();
    }

    @Override
    public void getCourseListSuccessful(List<CourseBean> data) {
        hideLoadingView();
        hideProgressDialog();
        swipeRefreshLayout.setRefreshing(false);
        // The list is replaced rather than appended, so each response is the full list for the
        // current version.
        courseList.clear();
        courseList.addAll(data);
        adapter.notifyDataSetChanged();
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_coruse_empty_light, getString(R.string.pbl_course_empty_tips));
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String msg) {
        hideLoadingView();
        hideProgressDialog();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing to show, the whole page becomes an error view, falling back to a default
        // text when msg is empty; if older items are on screen they stay and only a toast appears.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(msg) ? getString(R.string.common_net_fail_tips) : msg);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), msg);
        }
    }

    protected RecyclerView.Adapter getAdapter() {
        return new PblCourseListAdapter(courseList, (data, position) -> onCourseClick(data));
    }

    private void fillVersionData() {
        // The bar is shown only when there is a real choice, meaning two or more versions.
        llVersionContainer.setVisibility(versions != null && versions.size() >= 2 ? View.VISIBLE : View.GONE);
        if (versions == null || versions.isEmpty()) {
            return;
        }
        PblCourseCategoryDetailBean defaultVersion = null;
        for (PblCourseCategoryDetailBean version : versions) {
            // An empty versionId matches the first entry; otherwise the entry whose id equals
            // versionId is taken.
            boolean checkVersion = TextUtils.isEmpty(versionId) || TextUtils.equals(versionId, version.id);
            if (checkVersion) {
                defaultVersion = version;
                break;
            }
        }
        // A stored id missing from the list falls back to the first entry: with versions A(id 1)
        // and B(id 2), a stored "2" picks B, while "7" or an empty value picks A.
        if (defaultVersion == null) {
            defaultVersion = versions.get(0);
        }
        // Overwriting versionId here means the first request always uses an id that exists in the
        // current list.
        versionId = defaultVersion.id;
        tvVersionName.setText(defaultVersion.name);
    }

    protected void onCourseClick(CourseBean data) {
        if (data == null) {
            return;
        }
        EventAnalyticsUtil.onEventPblCourseListCourseClick(data.id, data.name);
        // Courses that are not online are still logged by the analytics call above, but only
        // produce a toast.
        if (data.isOnline()) {
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), data);
        } else {
            CommonUtil.showToast(getContext().getApplicationContext(), R.string.pbl_course_not_online_tips);
        }
    }

    private void showVersionSelectDialog() {
        // This matches the visibility rule in fillVersionData, so the dialog only opens when the
        // bar can be seen.
        if (versions == null || versions.size() < 2) {
            return;
        }
        String[] versionTitles = new String[versions.size()];
        // Stays 0, so the first entry is checked, when versionId matches no version.
        int index = 0;
        for (int i = 0; i < versions.size(); i++) {
            PblCourseCategoryDetailBean version = versions.get(i);
            versionTitles[i] = version.name;
            if (TextUtils.equals(version.id, versionId)) {
                index = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.pbl_course_change_version_dialog_title);
        builder.setSingleChoiceItems(versionTitles, index, (dialog, which) -> {
            PblCourseCategoryDetailBean version = versions.get(which);
            // Picking the version already shown only closes the dialog, with no reload and no
            // write to storage.
            if (!TextUtils.equals(versionId, version.id)) {
                versionId = version.id;
                tvVersionName.setText(version.name);
                showProgressDialog(R.string.pbl_course_change_version_progress);
                presenter.getCourseList(categoryId, versionId);
                // Saved under the same key initData reads, so a reload or a later visit opens on
                // this version.
                MetaTableManager.update("meta_pbl_course_category_version" + categoryId, versionId);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }
}
