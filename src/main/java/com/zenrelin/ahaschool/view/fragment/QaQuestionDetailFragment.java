/*
 * Shows one question in full with a paged list of its answers, and lets the user follow the
 * question, thumb answers, change the answer order and post an answer. initData asks the presenter
 * for the question. Its success callback keeps the bean, builds the list and header from it, then
 * requests the first answer page, which arrives in getAnswerListSuccessful. The cursor field
 * drives paging: an empty cursor means the next result replaces the list, any other value means it
 * is appended, and loadData resets it for refresh, sort change and a posted answer. Follow, thumb
 * and answer counts are changed on the bean and views at once, before or without a presenter call,
 * and the bean goes to the destroy callback when the page goes away.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.PictureBean;
import com.zenrelin.ahaschool.business.bean.QaAnswerBean;
import com.zenrelin.ahaschool.business.bean.QaQuestionBean;
import com.zenrelin.ahaschool.business.response.QaAnswerListResponse;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.presenter.QaQuestionDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.QaQuestionDetailContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.adapter.QaQuestionDetailRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.CircleTransformation;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.zenrelin.ahaschool.view.widget.CenterImageSpan;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is injected in initInject, and the View contract callbacks below are what the
 * presenter calls back into with detail and answer results.
 */
public class QaQuestionDetailFragment extends BaseMvpFragment<QaQuestionDetailPresenter> implements QaQuestionDetailContract.View {

    /**
     * Bundle keys shared by getInstance, initPageArguments and savePageArguments, so the three ids
     * survive the fragment being recreated.
     */
    private static final String ARG_QUESTION_ID = "argQuestionId";
    private static final String ARG_ROOM_ID = "argRoomId";
    private static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";

    /**
     * Sort ids sent to the presenter. Entry i must line up with entry i of the sortItems string
     * array, and the ids must run "1", "2", "3" in order, because showSortItemDialog turns an id
     * back into an index by subtracting one.
     */
    private final String[] SORT_ITEMS_IDS = new String[]{"1", "2", "3"};

    private String questionId;
    private String roomId;
    private String videoGroupId;
    /**
     * Set on the first successful detail load. Header building, following and answer posting read
     * it directly, so they run only after it has been set.
     */
    private QaQuestionBean qaQuestionBean;
    private TextView tvAnswerCount;
    private TextView tvFollow;
    /**
     * The adapter is given this same list instance, so the list on screen refreshes by changing
     * this list and then calling notifyDataSetChanged.
     */
    private List<QaAnswerBean> answerDataSet;
    private QaQuestionDetailRecyclerAdapter recyclerAdapter;
    private SwipeRecyclerView recyclerView;
    private AhaschoolSwipeRefreshLayout swipeRefreshLayout;
    private TextView tvSort;
    /**
     * cursor starts null, which TextUtils.isEmpty treats like empty, so the first answer page
     * replaces the list. currentSort always holds one of SORT_ITEMS_IDS.
     */
    private String cursor, currentSort = SORT_ITEMS_IDS[0];
    private String[] sortItems;

    private OnDestroyCallBack onDestroyCallBack;

    /**
     * Packs the three ids into the arguments bundle, which initPageArguments later reads back.
     */
    public static QaQuestionDetailFragment getInstance(String questionId, String roomId, String videoGroupId) {
        QaQuestionDetailFragment qaQuestionDetailFragment = new QaQuestionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_QUESTION_ID, questionId);
        bundle.putString(ARG_ROOM_ID, roomId);
        bundle.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        qaQuestionDetailFragment.setArguments(bundle);
        return qaQuestionDetailFragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        if (arguments != null) {
            questionId = arguments.getString(ARG_QUESTION_ID);
            roomId = arguments.getString(ARG_ROOM_ID);
            videoGroupId = arguments.getString(ARG_VIDEO_GROUP_ID);
        }
    }

    /**
     * Writes the current ids back so that a recreated fragment gets them again through
     * initPageArguments.
     */
    @Override
    protected void savePageArguments(Bundle arguments) {
        if (arguments != null) {
            arguments.putString(ARG_QUESTION_ID, questionId);
            arguments.putString(ARG_ROOM_ID, roomId);
            arguments.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qa_question_detail;
    }

    /**
     * Only the close button and the answer entry are wired here. The list and header wait for
     * question data in initAnswerList.
     */
    @Override
    public void initView(View rootView) {
        answerDataSet = new ArrayList<>();
        sortItems = getResources().getStringArray(R.array.dialog_qa_answer_sort_items);
        rootView.findViewById(R.id.iv_qa_question_detail_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            closeCurrentPage();
        });
        rootView.findViewById(R.id.ll_qa_detail_answer_container).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showPostAnswerFragment();
        });
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.anim_translate_bottom_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.anim_translate_top_out_short;
    }

    /**
     * Starts the chain: the question detail comes first, and answers are requested only after it
     * succeeds. The loading view stays up until the answer result or a detail failure hides it.
     */
    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        presenter.getQuestionDetail(questionId, roomId);
    }

    /**
     * Retrying from the empty or error view repeats the same detail request as initData.
     */
    @Override
    protected void onReloadData() {
        showLoadingView();
        presenter.getQuestionDetail(questionId, roomId);
    }

    /**
     * Lets the opener receive the question bean, including any follow and count changes made here,
     * when this page is destroyed.
     */
    public interface OnDestroyCallBack {
        void callBack(QaQuestionBean qaQuestionBean);
    }

    @Override
    public void onDestroy() {
        // The callback is skipped if the detail never loaded.
        if (onDestroyCallBack != null && qaQuestionBean != null)
            onDestroyCallBack.callBack(qaQuestionBean);
        super.onDestroy();
    }

    @Override
    public void getQuestionDetailSuccessful(QaQuestionBean qaQuestionBean) {
        if (qaQuestionBean == null) {
            return;
        }
        this.qaQuestionBean = qaQuestionBean;
        // The list and header are built from the bean, so this must come before the first answer
        // request. Because cursor is still null at this point, that request fetches the first
        // page.
        initAnswerList();
        presenter.getAnswerList(roomId, questionId, currentSort, cursor, videoGroupId);
    }

    @Override
    public void getQuestionDetailFail(String errorMsg) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_no_net_icon, errorMsg);
    }

    @Override
    public void getAnswerListSuccessful(QaAnswerListResponse qaAnswerListResponse) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (qaAnswerListResponse == null) {
            return;
        }
        // An empty cursor marks a first-page request (initial load, refresh or new sort), so the
        // old answers are dropped before the new page is added.
        if (TextUtils.isEmpty(cursor))
            answerDataSet.clear();
        cursor = qaAnswerListResponse.cursor;
        // Load-more stays offered only while the server returns a non-empty cursor. A null or
        // empty cursor ends paging.
        recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(qaAnswerListResponse.cursor));
        if (qaAnswerListResponse.data != null && !qaAnswerListResponse.data.isEmpty()) {
            answerDataSet.addAll(qaAnswerListResponse.data);
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAnswerListFail() {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // When answers are already shown, a failed page is reported as having more to load, so the
        // user can try loading more again. With no answers, nothing changes.
        if (!answerDataSet.isEmpty()) {
            recyclerView.loadMoreFinish(false, true);
        }
    }

    public void onPostAnswerSuccessful() {
        // Pre-increments the stored count, so 5 becomes 6 and 6 is shown, keeping the bean and the
        // header in step.
        tvAnswerCount.setText(getString(R.string.room_qa_question_detail_fragment_ask_num, ("" + (++qaQuestionBean.answer_num))));
        // Resets to the first sort so that loadData reloads the answers, including the new one,
        // from the start.
        tvSort.setText(sortItems[0]);
        currentSort = SORT_ITEMS_IDS[0];
        loadData();
        if (getActivity() != null)
            ((BaseActivity) getActivity()).hideKeyBoard();
        // Posting marks the question as followed only in local state. Unlike doFollow, no follow
        // request is sent from here.
        if (!tvFollow.isSelected()) {
            tvFollow.setSelected(true);
            tvFollow.setText(getString(R.string.followed_text));
            qaQuestionBean.follow_status = 1;
            ++qaQuestionBean.follow_num;
        }
    }

    public void setOnDestroyCallBack(OnDestroyCallBack onDestroyCallBack) {
        this.onDestroyCallBack = onDestroyCallBack;
    }

    private void loadData() {
        // Clearing the cursor makes getAnswerListSuccessful replace the list instead of appending
        // to it.
        cursor = "";
        presenter.getAnswerList(roomId, questionId, currentSort, cursor, videoGroupId);
    }

    private void initAnswerList() {
        // Returns early when the view is gone, since the list, the header and the refresh layout
        // all live in it.
        if (getView() == null) {
            return;
        }
        recyclerView = getView().findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.text_spacing_small)));
        // The header is inflated with the list as parent but not attached. addHeaderView then
        // places it at position 0, which is why doThumb adds one to an answer's position.
        View headerView = getLayoutInflater().inflate(R.layout.view_qa_question_detail_answer_header, recyclerView, false);
        initQuestionHeaderView(headerView);
        recyclerView.addHeaderView(headerView);
        recyclerAdapter = new QaQuestionDetailRecyclerAdapter(getContext(), answerDataSet, this::doThumb, (answerBean, position) -> onAnswerPicClick(answerBean));
        recyclerView.setAdapter(recyclerAdapter);
        // Load-more reuses the stored cursor and sort, so its result is appended to the list.
        recyclerView.setLoadMoreListener(() -> presenter.getAnswerList(roomId, questionId, currentSort, cursor, videoGroupId));

        swipeRefreshLayout = getView().findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
    }



    private void initQuestionHeaderView(View headerView) {
        TextView tvTitle = headerView.findViewById(R.id.tv_qa_question_detail_answer_header_title);
        tvFollow = headerView.findViewById(R.id.tv_qa_question_detail_follow);
        tvFollow.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onFollowClick();
        });
        tvFollow.setSelected(qaQuestionBean.isFollow());
        tvFollow.setText(getString(tvFollow.isSelected() ? R.string.followed_text : R.string.follow_question_text));

        if (getContext() != null) {
            Drawable drawableQ = ContextCompat.getDrawable(getContext(), R.drawable.list_qa_question_q_icon);
            if (drawableQ != null) {
                drawableQ.setBounds(0, 0, drawableQ.getIntrinsicWidth(), drawableQ.getIntrinsicHeight());
                CenterImageSpan imageSpan = new CenterImageSpan(drawableQ);
                // For example, point_title "Math" and content "Why?" give "  #Math#Why?". An empty
                // point_title adds nothing.
                String pointTitle = TextUtils.isEmpty(qaQuestionBean.point_title) ? "" : ("#" + qaQuestionBean.point_title + "#");
                SpannableString content = new SpannableString("  " + pointTitle + qaQuestionBean.content);
                // The span covers index 0 to 1, so the first of the two leading spaces becomes the
                // Q icon and the second leaves a gap before the text.
                content.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(content);
            }
            final ImageView ivPicture = headerView.findViewById(R.id.iv_qa_question_detail_question_header_picture);
            if (qaQuestionBean.question_pics != null && !qaQuestionBean.question_pics.isEmpty()) {
                ivPicture.setVisibility(View.VISIBLE);
                // Only the first picture is shown and opened in the picture dialog, even when the
                // question has several.
                final PictureBean pictureBean = qaQuestionBean.question_pics.get(0);
                if (pictureBean != null) {
                    if (!TextUtils.isEmpty(pictureBean.pic_url))
                        PictureUtil.loadNetPictureToImageView(ivPicture, pictureBean.pic_url, "4");
                    ivPicture.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        FragmentController.showDialogFragment(getChildFragmentManager(), DialogPictureFragment.getInstance(pictureBean.pic_url));
                    });
                }
            } else {
                ivPicture.setVisibility(View.GONE);
            }
        }

        TextView tvName = headerView.findViewById(R.id.tv_qa_question_detail_name);
        if (qaQuestionBean.user != null) {
            // The name falls back to the default name built from user_id, and to blank when
            // user_id is "0".
            if (!TextUtils.isEmpty(qaQuestionBean.user.name))
                tvName.setText(qaQuestionBean.user.name);
            else if (!TextUtils.equals(qaQuestionBean.user.user_id, "0")) {
                tvName.setText(getString(R.string.default_user_name, qaQuestionBean.user.user_id));
            } else
                tvName.setText("");
            PictureUtil.loadNetPictureToImageView((ImageView) headerView.findViewById(R.id.iv_qa_question_detail_avatar), qaQuestionBean.user.avatar, "5", R.drawable.common_default_user_avatar_circle_icon, new CircleTransformation());
        } else {
            tvName.setText("");
            ((ImageView) headerView.findViewById(R.id.iv_qa_question_detail_avatar)).setImageResource(R.drawable.common_default_user_avatar_circle_icon);
        }
        TextView tvRole = headerView.findViewById(R.id.tv_qa_question_detail_question_user_role);
        // A role badge appears only when role is set: a teacher gets the blue badge, and any other
        // role gets the yellow assistant badge.
        if (qaQuestionBean.role != null) {
            if (qaQuestionBean.role.isTeacher()) {
                tvRole.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_blue_new));
                tvRole.setText(getString(R.string.room_qa_question_detail_fragment_role_teacher));
            } else {
                tvRole.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_yellow));
                tvRole.setText(getString(R.string.room_qa_question_detail_fragment_role_assistant));
            }
            tvRole.setVisibility(View.VISIBLE);
        } else {
            tvRole.setVisibility(View.GONE);
        }
        ((TextView) headerView.findViewById(R.id.tv_qa_question_detail_date)).setText(DateUtil.getQaTimeString(qaQuestionBean.created_at));
        tvAnswerCount = headerView.findViewById(R.id.tv_qa_question_detail_header_answer_count);
        tvAnswerCount.setText(getString(R.string.room_qa_question_detail_fragment_ask_num, String.valueOf(qaQuestionBean.answer_num)));

        tvSort = headerView.findViewById(R.id.tv_qa_question_detail_header_sort);
        tvSort.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showSortItemDialog();
        });
    }

    private void showSortItemDialog() {
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Maps the id back to a dialog index, so "2" gives 1. This relies on SORT_ITEMS_IDS
        // counting up from "1".
        int selectItem = Integer.parseInt(currentSort) - 1;
        builder.setSingleChoiceItems(sortItems, selectItem, (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            // The chosen index selects both the id and its label, then loadData restarts paging
            // under the new order.
            currentSort = SORT_ITEMS_IDS[which];
            tvSort.setText(sortItems[which]);
            dialog.dismiss();
            loadData();
        });
        builder.show();
    }

    private void showPostAnswerFragment() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Posting depends on the host activity's watch permission. Without it, only a toast is
        // shown.
        if (hasWatchPermission())
            FragmentController.showDialogFragment(getChildFragmentManager(), DialogPostAnswerFragment.getInstance(questionId, roomId));
        else
            CommonUtil.showToast(getString(R.string.room_qa_question_detail_fragment_ask_qa_permission_tips));
    }

    private void onFollowClick() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (hasWatchPermission())
            doFollow(!tvFollow.isSelected());
        else
            CommonUtil.showToast(getString(R.string.room_qa_question_detail_fragment_ask_qa_permission_tips));
    }

    /**
     * The host's watch permission: the video room's or the older room's, which both show the detail.
     */
    private boolean hasWatchPermission() {
        return getActivity() instanceof RoomActivity ? ((RoomActivity) getActivity()).hasWatchPermission() : ((CourseVideoPlayActivity) getActivity()).hasWatchPermission();
    }

    private void closeCurrentPage() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Closing goes through the activity's back handling rather than removing the fragment
        // directly.
        getActivity().onBackPressed();
    }

    /**
     * Updates the view and the bean first, then asks the presenter, sending 1 to follow and 2 to
     * unfollow. For example, follow_num 7 becomes 8 on follow and 6 on unfollow.
     */
    private void doFollow(boolean newFollowStatus) {
        tvFollow.setSelected(newFollowStatus);
        int followNum = 0;
        if (qaQuestionBean != null) {
            followNum = qaQuestionBean.follow_num;
            qaQuestionBean.follow_status = tvFollow.isSelected() ? 1 : 2;
        }
        if (newFollowStatus) {
            followNum += 1;
            tvFollow.setText(getString(R.string.followed_text));
            // 关注时通知设置
            NotificationOnOffUtil.showNotificationDialog(getActivity());
        } else {
            followNum -= 1;
            tvFollow.setText(getString(R.string.follow_question_text));
        }
        qaQuestionBean.follow_num = followNum;
        presenter.followQa(qaQuestionBean.id, newFollowStatus ? 1 : 2);
    }

    private void onAnswerPicClick(QaAnswerBean answerBean) {
        if (answerBean == null || answerBean.answer_pics == null || answerBean.answer_pics.isEmpty()) {
            return;
        }
        PictureBean pictureBean = answerBean.answer_pics.get(0);
        if (pictureBean == null) {
            return;
        }
        FragmentController.showDialogFragment(getChildFragmentManager(), DialogPictureFragment.getInstance(pictureBean.pic_url));
    }

    private void doThumb(QaAnswerBean answerBean, int position) {
        final Activity activity = getActivity();
        if (answerBean == null || recyclerView.getLayoutManager() == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (!hasWatchPermission()) {
            CommonUtil.showToast(getString(R.string.room_qa_question_detail_fragment_ask_qa_permission_tips));
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Positions count the header as 0, so answer index 0 sits at position 1. A row that is off
        // screen returns null, and then nothing changes.
        View itemView = layoutManager.findViewByPosition(position + 1);
        if (itemView != null) {
            ImageView ivThumb = itemView.findViewById(R.id.iv_qa_question_detail_answer_item_thumb);
            if (ivThumb != null) {
                // Toggles the thumb and adjusts the count. For example, an unselected answer with
                // 3 becomes selected with 4 and sends 1, and toggling again gives 3 and sends 2.
                ivThumb.setSelected(!ivThumb.isSelected());
                if (ivThumb.isSelected()) answerBean.thumbup_count++;
                else answerBean.thumbup_count --;
                presenter.doThumb(answerBean.id, !ivThumb.isSelected() ? 2 : 1);
            }
            TextView tvThumb = itemView.findViewById(R.id.tv_qa_question_detail_answer_item_thumb);
            if (tvThumb != null && ivThumb != null) {
                tvThumb.setSelected(ivThumb.isSelected());
                tvThumb.setText(String.valueOf(answerBean.thumbup_count));
                // The count text is hidden when it reaches zero.
                tvThumb.setVisibility(answerBean.thumbup_count > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
