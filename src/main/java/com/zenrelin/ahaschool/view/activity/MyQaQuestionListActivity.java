/*
 * Lists the questions the user has asked, in one of two sort orders chosen from a toolbar dialog.
 * Each load goes through loadData, which resets the paging cursor and asks the presenter for the
 * first page; the presenter answers through the two callbacks. Success stores the returned cursor,
 * fills dataSet (shared with the adapter) and toggles the empty view. Failure shows either a
 * full-page error or a toast, depending on whether anything is listed. A tap on a row opens the
 * room of that question.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.QaQuestionBean;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemTouchListener;
import com.zenrelin.ahaschool.presenter.MyQaQuestionListPresenter;
import com.zenrelin.ahaschool.presenter.contract.MyQaQuestionListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.QaQuestionListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Q&A 我的提问列表
 */
public class MyQaQuestionListActivity extends BaseMvpActivity<MyQaQuestionListPresenter> implements MyQaQuestionListContract.View {

    private SwipeRefreshLayout swipeRefreshLayout;
    private QaQuestionListRecyclerAdapter recyclerAdapter;

    /**
     * Sort ids line up by index with the dialog_qa_sort_items entries; the first is the default.
     */
    private String[] sortItemIds = new String[]{"1", "3"};
    private List<QaQuestionBean> dataSet;
    /**
     * An empty cursor means the first page; after a success it holds the cursor the server
     * returned.
     */
    private String cursor = "";
    private String currentSort = sortItemIds[0];

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_qa_question_list;
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setOnRightTextClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showSortDialog();
        });
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // The loading view is shown only here and on a sort change; pull-to-refresh uses its own
        // spinner instead.
        showLoadingView();
        loadData();
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // A new intent to the existing activity reloads the list from the first page.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        initData();
    }

    @Override
    public void getMyQaQuestionListSuccessful(QaQuestionListResponse qaQuestionListResponse) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (qaQuestionListResponse != null) {
            // loadData clears cursor before every request, so a response normally replaces the
            // list rather than adding to it.
            if (TextUtils.isEmpty(cursor)) {
                dataSet.clear();
            }
            cursor = qaQuestionListResponse.cursor;
            if (qaQuestionListResponse.data != null && !qaQuestionListResponse.data.isEmpty()) {
                dataSet.addAll(qaQuestionListResponse.data);
            }
            recyclerAdapter.notifyDataSetChanged();
            // The empty view is shown when no questions remain after the update.
            if (dataSet.isEmpty()) {
                showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_qa_question_list_empty_data_des);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getMyQaQuestionListFail(String errorMessage) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing listed the error fills the page; otherwise a toast keeps the existing rows
        // visible.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, errorMessage);
        } else {
            CommonUtil.showToast(errorMessage);
        }
    }

    private void initRecyclerView() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh calls loadData directly, skipping the loading view.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        // dataSet is created before the adapter, which keeps a reference to it; replacing the list
        // later would detach it from the adapter.
        dataSet = new ArrayList<>();
        recyclerAdapter = new QaQuestionListRecyclerAdapter(this, false, dataSet, null, null);
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getResources().getDimension(R.dimen.activity_margin)));
        recyclerView.setAdapter(recyclerAdapter);
        // The tapped position is used directly as an index into dataSet.
        recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new AhaschoolHost(this), recyclerView, (itemView, position) -> onRecyclerItemClick(position)));
    }

    private void loadData() {
        cursor = "";
        presenter.getMyQaQuestionList(cursor, currentSort);
    }

    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] items = getResources().getStringArray(R.array.dialog_qa_sort_items);
        // The checked item is 0 when currentSort is the first id and 1 otherwise. For example,
        // after the second item is picked, currentSort is "3" and the dialog reopens with index 1
        // checked.
        builder.setSingleChoiceItems(items, TextUtils.equals(currentSort, sortItemIds[0]) ? 0 : 1, (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            // The toolbar shows the chosen label, and the sort id at the same index is used for
            // the reload.
            getToolBar().setRightText(items[which]);
            currentSort = sortItemIds[which];
            dialog.dismiss();
            showLoadingView();
            loadData();
        });
        builder.show();
    }

    private void onRecyclerItemClick(int position) {
        QaQuestionBean qaQuestion = dataSet.get(position);
        if (qaQuestion != null) {
            // Only the room number, video group id and question id are given; the remaining
            // arguments are null.
            CommonPageExchange.enterRoom(new AhaschoolHost(this), qaQuestion.room_no, qaQuestion.video_group_id, qaQuestion.id, null, (Integer) null);
        }
    }
}
