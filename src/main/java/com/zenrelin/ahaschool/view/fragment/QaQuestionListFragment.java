/*
 * Shows the question list for a room and video group inside a CourseVideoPlayActivity host, which
 * the fragment casts its activity to on attach. Arguments travel in the bundle built by
 * getInstance, and loads go through the presenter. The presenter answers with
 * getQaQuestionListSuccessful or getQaQuestionListFail, which rewrite the shared dataSet that the
 * adapter draws. Row taps open a detail view in the host whose callback patches counts back into
 * dataSet. Follow taps flip the row's views and the bean in place before the presenter is told.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.QaQuestionBean;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.presenter.QaQuestionListPresenter;
import com.zenrelin.ahaschool.presenter.contract.QaQuestionListContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.adapter.QaQuestionListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QaQuestionListFragment extends BaseMvpFragment<QaQuestionListPresenter> implements QaQuestionListContract.View {

    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any other activity
     * type throws ClassCastException there. The null and isFinishing checks below guard every use.
     */
    private CourseVideoPlayActivity courseVideoPlayActivity;
    private RecyclerView recyclerView;
    private QaQuestionListRecyclerAdapter recyclerAdapter;
    /**
     * Created in initView and passed to the adapter; later updates clear, refill or mutate this
     * one instance and then call notifyDataSetChanged.
     */
    private List<QaQuestionBean> dataSet;
    private SwipeRefreshLayout swipeRefreshLayout;

    private String roomId, videoGroupId;
    private ArrayList<VideoPointBean> videoPointBeans;

    private static final String ARG_ROOM_ID = "argRoomId";
    private static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    private static final String ARG_VIDEO_POINT_LIST = "argVideoPointList";

    /**
     * Packs the three values under the ARG_ keys that initPageArguments reads back. The point list
     * goes in as a Serializable, which is why the parameter is an ArrayList rather than a List.
     */
    public static QaQuestionListFragment getInstance(String roomId, ArrayList<VideoPointBean> videoPointBeans, String videoGroupId) {
        QaQuestionListFragment qaQuestionListFragment = new QaQuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ROOM_ID, roomId);
        bundle.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        bundle.putSerializable(ARG_VIDEO_POINT_LIST, videoPointBeans);
        qaQuestionListFragment.setArguments(bundle);
        return qaQuestionListFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        if (arguments != null) {
            roomId = arguments.getString(ARG_ROOM_ID);
            videoGroupId = arguments.getString(ARG_VIDEO_GROUP_ID);
            // Unchecked cast: whatever Serializable was stored under this key is taken as a list
            // of VideoPointBean.
            videoPointBeans = (ArrayList<VideoPointBean>) arguments.getSerializable(ARG_VIDEO_POINT_LIST);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        // Writes the current fields under the same keys that getInstance uses.
        if (outState != null) {
            outState.putString(ARG_ROOM_ID, roomId);
            outState.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
            outState.putSerializable(ARG_VIDEO_POINT_LIST, videoPointBeans);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qa_question_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        courseVideoPlayActivity = (CourseVideoPlayActivity) getActivity();
    }

    @Override
    public void initView(View rootView) {
        dataSet = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // The two lambdas route row taps to onRecyclerViewItemClick, dropping the view type, and
        // follow taps to doFollow with the row's adapter position.
        recyclerAdapter = new QaQuestionListRecyclerAdapter(
                getContext(),
                true,
                dataSet,
                (baseQaQuestionBean, viewType) -> onRecyclerViewItemClick(baseQaQuestionBean),
                (baseQaQuestionBean, position) -> doFollow(baseQaQuestionBean, position)
        );
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_large)));
        recyclerView.setAdapter(recyclerAdapter);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh calls the presenter directly rather than loadData, so the full loading
        // view is not shown over the spinner; both result callbacks stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getQaQuestionList(roomId, videoGroupId));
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
    public void getQaQuestionListSuccessful(QaQuestionListResponse response) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // The list is replaced, not appended to; a null response, null data or empty data all
        // leave it empty, which leads to the empty view below.
        dataSet.clear();
        if (response != null && response.data != null && !response.data.isEmpty()) {
            dataSet.addAll(response.data);
        }
        recyclerAdapter.notifyDataSetChanged();
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.qa_question_empty_icon, R.string.room_qa_question_list_fragment_foot_des2);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getQaQuestionListFail(String errorMessage) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With no rows yet, a failure fills the page with the no-network view and either the given
        // message or the default text. With rows already shown, they stay and only a toast
        // appears.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMessage) ? getString(R.string.common_net_fail_tips) : errorMessage);
        } else {
            CommonUtil.showToast(errorMessage);
        }
    }

    public void reloadData() {
        // Does nothing until initView has set recyclerView; after that it scrolls to the top and
        // shows the loading view while the list is fetched again.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            onReloadData();
        }
    }

    private void loadData() {
        showLoadingView();
        presenter.getQaQuestionList(roomId, videoGroupId);
    }

    /**
     * Detail-view callback: it finds the first row whose id matches (TextUtils.equals also treats
     * two nulls as equal), copies the answer count, follow count and follow status onto it, and
     * redraws. A bean with no matching row changes nothing.
     */
    private void refreshListDataItem(QaQuestionBean qaQuestionBean) {
        if (qaQuestionBean == null) {
            return;
        }
        for (QaQuestionBean bean : dataSet) {
            if (bean == null || !TextUtils.equals(bean.id, qaQuestionBean.id)) {
                continue;
            }
            bean.answer_num = qaQuestionBean.answer_num;
            bean.follow_num = qaQuestionBean.follow_num;
            bean.follow_status = qaQuestionBean.follow_status;
            recyclerAdapter.notifyDataSetChanged();
            break;
        }
    }

    private void onRecyclerViewItemClick(QaQuestionBean qaQuestionBean) {
        if (qaQuestionBean == null) {
            return;
        }
        if (courseVideoPlayActivity != null && !courseVideoPlayActivity.isFinishing()) {
            // The room id is taken from the tapped bean, while the video group id comes from this
            // fragment's arguments.
            courseVideoPlayActivity.showQuestionDetailView(qaQuestionBean.id, qaQuestionBean.room_id, videoGroupId, bean -> refreshListDataItem(bean));
        }
    }

    private void doFollow(QaQuestionBean qaQuestionBean, int position) {
        // Changes the visible row and the bean before the request is sent, so the screen updates
        // at once.
        if (qaQuestionBean == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        if (courseVideoPlayActivity != null && !courseVideoPlayActivity.isFinishing()) {
            // Without watch permission, only a toast is shown; neither the row nor the bean
            // changes.
            if (!courseVideoPlayActivity.hasWatchPermission()) {
                CommonUtil.showToast(getString(R.string.room_qa_question_detail_fragment_ask_qa_permission_tips));
                return;
            }
            // findViewByPosition looks the row up by adapter position and returns null when that
            // row is not currently attached.
            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
            // If the row at that position is not attached, nothing changes and no request is sent.
            if (itemView != null) {
                TextView tvFollow = itemView.findViewById(R.id.tv_qa_question_follow);
                if (tvFollow != null) {
                    tvFollow.setSelected(!tvFollow.isSelected());
                    // Selected maps to status 1 and unselected to 2. For example, follow_num 5 on
                    // an unselected row becomes 6 with status 1 and followQa(id, 1); a second tap
                    // returns it to 5 with status 2.
                    qaQuestionBean.follow_status = tvFollow.isSelected() ? 1 : 2;
                    if (tvFollow.isSelected()) {
                        qaQuestionBean.follow_num++;
                        tvFollow.setText(getString(R.string.followed_text));
                    } else {
                        qaQuestionBean.follow_num--;
                        tvFollow.setText(getString(R.string.follow_question_text));
                    }
                    presenter.followQa(qaQuestionBean.id, tvFollow.isSelected() ? 1 : 2);
                    if (tvFollow.isSelected()) {
                        // The notification prompt appears only on follow, never on unfollow.
                        NotificationOnOffUtil.showNotificationDialog(getActivity());
                    }
                }
                TextView tvFollowCount = itemView.findViewById(R.id.tv_list_qa_question_follow_count);
                if (tvFollowCount != null) {
                    // The count label is redrawn from the bean even when the follow button is
                    // missing, in which case the count has not changed.
                    tvFollowCount.setText(getString(R.string.my_qa_question_list_item_follow, String.valueOf(qaQuestionBean.follow_num)));
                }
            }
        }
    }
}
