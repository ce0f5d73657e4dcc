/*
 * Lists the user's Q&A questions, lets the user switch between two sort orders from the toolbar,
 * refreshes on swipe and enters a question's room when a row is tapped. Every request goes through
 * loadData, which resets cursor to empty and sends it with currentSort, so each success callback
 * replaces dataSet instead of appending. dataSet is the list shared by the adapter and the touch
 * listener, so row positions index straight into it. The callbacks rely on the swipe layout,
 * adapter and list that initRecyclerView creates during initView.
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
import com.zenrelin.ahaschool.presenter.MyQuestionAndAnswerListPresenter;
import com.zenrelin.ahaschool.presenter.contract.MyQuestionAndAnswerListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.view.adapter.QuestionAndAnswerListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionAndAnswerListActivity extends BaseMvpActivity<MyQuestionAndAnswerListPresenter> implements MyQuestionAndAnswerListContract.View {

    private SwipeRefreshLayout swipeRefreshLayout;
    private QuestionAndAnswerListRecyclerAdapter recyclerAdapter;
    /**
     * Sort ids sent to the presenter; indexes 0 and 1 line up with the entries of the
     * dialog_qa_sort_items array, and the first id is the default.
     */
    private String[] sortItemIds = {"1", "3"};

    private List<QaQuestionBean> dataSet;
    private String cursor = "";

    private String currentSort = sortItemIds[0];

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setOnRightTextClickListener(view -> showSortItemDialog());
        initRecyclerView();
    }

    @Override
    protected void initData() {
        showLoadingView();
        loadData();
        // The notification tip dialog, with tip id 1, appears only when system notifications are
        // off and that tip has not been shown yet.
        if (!NotificationOnOffUtil.areNotificationsEnabled(getApplicationContext())
                && !NotificationOnOffUtil.isTipsShowed(1)) {
            NotificationOnOffUtil.showTipsDialog(this, R.string.notification_tips_dialog_my_qa_list_text, 1);
        }
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // The analytics agent is told about the intent before the base class handles it; the list
        // is then reloaded with the current sort.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        initData();
    }

    @Override
    public void getMyQAQuestionListSuccessful(QaQuestionListResponse response) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (response != null) {
            // cursor is empty here whenever the request came from loadData, so the old rows are
            // dropped first.
            if (TextUtils.isEmpty(cursor)) {
                dataSet.clear();
            }
            cursor = response.cursor;
            if (response.data != null && !response.data.isEmpty()) {
                dataSet.addAll(response.data);
            }
            recyclerAdapter.notifyDataSetChanged();
            if (dataSet.isEmpty()) {
                showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_qa_question_list_empty_data_des);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getMyQAQuestionListFail(String errorMessage) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, errorMessage);
        } else {
            CommonUtil.showToast(errorMessage);
        }
    }

    private void initRecyclerView() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.primary_blue);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        dataSet = new ArrayList<>();
        recyclerAdapter = new QuestionAndAnswerListRecyclerAdapter(this, dataSet);
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getResources().getDimension(R.dimen.activity_margin)));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new AhaschoolHost(this), recyclerView, (itemView, itemPosition) -> {
            // Positions map straight into dataSet because the adapter was built on the same list;
            // a null entry is ignored.
            QaQuestionBean bean = dataSet.get(itemPosition);
            if(bean != null) {
                CommonPageExchange.enterRoom(new AhaschoolHost(this), bean.room_no, bean.video_group_id, bean.id);
            }
        }));
    }

    private void loadData() {
        cursor = "";
        presenter.getMyQAQuestionList(cursor, currentSort);
    }
    
    private void showSortItemDialog() {
        AlertDialog.Builder sortChangeDialog = new AlertDialog.Builder(this);
        String[] items = getResources().getStringArray(R.array.dialog_qa_sort_items);
        // Only two choices exist: any sort other than the first id marks item 1 as checked.
        final int checkItem = TextUtils.equals(currentSort, sortItemIds[0]) ? 0 : 1;
        sortChangeDialog.setSingleChoiceItems(items, checkItem, (dialog, which) -> {
            // The picked index selects both the toolbar label and the sort id, so the string array
            // must have no more entries than sortItemIds, in the same order; for example, picking
            // index 1 sets currentSort to "3" and reloads from the first page.
            getToolBar().setRightText(items[which]);
            currentSort = sortItemIds[which];
            dialog.dismiss();
            showLoadingView();
            loadData();
        });
        sortChangeDialog.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_question_and_answer_list;
    }
}
