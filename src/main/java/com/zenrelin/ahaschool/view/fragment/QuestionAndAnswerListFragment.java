/*
 * Shows a room's questions in a RecyclerView and loads them page by page through the presenter
 * using a cursor. Results come back through the contract callbacks. An empty cursor means a first
 * page, so the list is cleared and gets a footer item; later pages are inserted before that
 * footer. Tapping the footer opens the ask-question page, and a successful return from it resets
 * the cursor and reloads. Tapping a question opens its detail view in the host RoomActivity, which
 * passes back updated counts.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.QaQuestionBean;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemTouchListener;
import com.zenrelin.ahaschool.presenter.QuestionAndAnswerListPresenter;
import com.zenrelin.ahaschool.presenter.contract.QuestionAndAnswerListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.adapter.QuestionAndAnswerListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QuestionAndAnswerListFragment extends BaseMvpFragment<QuestionAndAnswerListPresenter> implements QuestionAndAnswerListContract.View {

    private static final String ARG_ROOM_ID = "argRoomId";
    private static final String ARG_VIDEO_POINT_LIST = "argVideoPointList";
    private static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    /**
     * Sent when the ask-question page opens and checked in onActivityResult, so both uses must
     * stay on this one constant.
     */
    private static final int REQUEST_ASK_QUESTION = 3;

    private RecyclerView recyclerView;
    private QuestionAndAnswerListRecyclerAdapter recyclerAdapter;
    private List<QaQuestionBean> dataSet;
    private String roomId;
    private ArrayList<VideoPointBean> videoPointBeans;
    /**
     * A null or empty cursor asks for the first page and makes the success callback rebuild the
     * list. Each response replaces the cursor with the value for the next page.
     */
    private String cursor;
    private String videoGroupId;
    /**
     * Set in onAttach by casting the host, so the fragment must be attached to a RoomActivity or
     * the cast throws. Every use checks for null and for a finishing activity first.
     */
    private RoomActivity roomActivity;

    /**
     * The three values go into the arguments bundle under the same keys that initPageArguments
     * reads and savePageArguments writes.
     */
    public static QuestionAndAnswerListFragment getInstance(String roomId, ArrayList<VideoPointBean> videoPointBeans, String videoGroupId) {
        QuestionAndAnswerListFragment questionAndAnswerListFragment = new QuestionAndAnswerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ROOM_ID, roomId);
        bundle.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        bundle.putSerializable(ARG_VIDEO_POINT_LIST, videoPointBeans);
        questionAndAnswerListFragment.setArguments(bundle);
        return questionAndAnswerListFragment;
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString(ARG_ROOM_ID);
        videoGroupId = savedInstanceState.getString(ARG_VIDEO_GROUP_ID);
        videoPointBeans = (ArrayList<VideoPointBean>) savedInstanceState.getSerializable(ARG_VIDEO_POINT_LIST);
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        bundle.putString(ARG_ROOM_ID, roomId);
        bundle.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        bundle.putSerializable(ARG_VIDEO_POINT_LIST, videoPointBeans);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if any other activity hosts this fragment.
        roomActivity = (RoomActivity) getActivity();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qa_list;
    }

    @Override
    public void initView(View view) {
        // The list is handed to the adapter and is only changed in place afterwards, never
        // reassigned. Each change is followed by notifyDataSetChanged.
        dataSet = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        recyclerAdapter = new QuestionAndAnswerListRecyclerAdapter(getContext(), dataSet);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getResources().getDimension(R.dimen.activity_margin)));
        recyclerView.setAdapter(recyclerAdapter);
        // The click lambda passes the current dataSet and the tapped adapter position to
        // onRecyclerViewItemClick.
        recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new AhaschoolHost(this), recyclerView, (itemView, position) -> onRecyclerViewItemClick(dataSet, position)));
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void onReloadData() {
        loadData();
    }

    @Override
    public void getQAQuestioinListSuccessful(QaQuestionListResponse qaQuestionListResponse) {
        // Both the loading view and the host's pull-to-refresh indicator are cleared, because a
        // request may come from loadData or from onRefresh.
        hideLoadingView();
        if (roomActivity != null && !roomActivity.isFinishing()) {
            roomActivity.setRefreshing(false);
        }
        // First page: the footer becomes the only item, so inserts at size minus one land in front
        // of it.
        if (TextUtils.isEmpty(cursor)) {
            dataSet.clear();
            QaQuestionBean footer = new QaQuestionBean();
            footer.isQakQuestionFooter = true;
            dataSet.add(footer);
        }
        if (qaQuestionListResponse != null) {
            cursor = qaQuestionListResponse.cursor;
            // Example: a first page of 10 questions is inserted at index 0, which leaves the
            // footer at index 10. A next page of 5 is inserted at index 10, which moves the footer
            // to index 15.
            dataSet.addAll(dataSet.size() - 1, qaQuestionListResponse.data);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getQAQuestioinListFail(String message) {
        hideLoadingView();
        if (roomActivity != null && !roomActivity.isFinishing()) {
            roomActivity.setRefreshing(false);
        }
        // A failed request replaces the list with the no-network empty view and its message.
        showEmptyDataView(R.drawable.common_no_net_icon, message);
    }

    /**
     * Unlike loadData, no loading view is shown here. The empty cursor makes the success callback
     * clear the list and re-add the footer.
     */
    public void onRefresh() {
        cursor = "";
        presenter.getQAQuestioinList(roomId, cursor, videoGroupId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_ASK_QUESTION == requestCode) {
            // The keyboard is hidden for both OK and cancelled results of the ask-question
            // request.
            if (roomActivity != null && !roomActivity.isFinishing()) {
                roomActivity.hideKeyBoard();
            }
            if (Activity.RESULT_OK == resultCode) {
                // The list scrolls to the top and the cursor is reset, so onReloadData fetches the
                // first page again and rebuilds the list.
                recyclerView.smoothScrollToPosition(0);
                cursor = "";
                onReloadData();
                // The tip id 2 is passed to both isTipsShowed and showTipsDialog, so the two
                // values must match. The dialog appears only when notifications are off and that
                // tip has not been shown.
                if (!NotificationOnOffUtil.areNotificationsEnabled(getContext())
                        && !NotificationOnOffUtil.isTipsShowed(2)) {
                    NotificationOnOffUtil.showTipsDialog(getActivity(), R.string.notification_tips_dialog_follow_qa_text, 2);
                }
            }
        }
    }

    /**
     * Uses the current cursor, so after a first page this call fetches the next one.
     */
    private void loadData() {
        showLoadingView();
        presenter.getQAQuestioinList(roomId, cursor, videoGroupId);
    }

    private void onRecyclerViewItemClick(List<QaQuestionBean> dataSet, int position) {
        QaQuestionBean qaQuestionBean = dataSet.get(position);
        if (qaQuestionBean != null) {
            if (roomActivity != null && !roomActivity.isFinishing()) {
                // The footer item opens the ask page only when the host grants watch permission;
                // otherwise a toast explains the restriction. Any other item opens the detail
                // view, which reports back through refreshListDataItem.
                if (qaQuestionBean.isQakQuestionFooter) {
                    if (roomActivity.hasWatchPermission()) {
                        goAskQuestionPage();
                    } else {
                        CommonUtil.showToast(getString(R.string.room_qa_question_list_fragment_ask_qa_permission_tips));
                    }
                } else {
                    roomActivity.showQuestionDetailView(qaQuestionBean.id, qaQuestionBean.room_id, videoGroupId, this::refreshListDataItem);
                }
            }
        }
    }

    /**
     * Finds the first item whose id matches, using TextUtils.equals so null ids do not throw. It
     * copies only answer_num and follow_num from that item and leaves the rest unchanged. A null
     * bean or an id with no match leaves the list untouched.
     */
    private void refreshListDataItem(QaQuestionBean qaQuestionBean) {
        if (qaQuestionBean != null) {
            for (int i = 0; i < dataSet.size(); i++) {
                QaQuestionBean listBean = dataSet.get(i);
                if (TextUtils.equals(listBean.id, qaQuestionBean.id)) {
                    listBean.answer_num = qaQuestionBean.answer_num;
                    listBean.follow_num = qaQuestionBean.follow_num;
                    recyclerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Passes REQUEST_ASK_QUESTION so the result can be matched in onActivityResult.
     */
    private void goAskQuestionPage() {
        CommonPageExchange.goAskQuestionPage(new AhaschoolHost(this), roomId, videoPointBeans,
                videoGroupId, REQUEST_ASK_QUESTION);
    }
}
