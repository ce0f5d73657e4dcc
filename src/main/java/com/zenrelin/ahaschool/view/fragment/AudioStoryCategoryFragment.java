/*
 * Lists the audio courses of one category in a two-column grid with cursor-based paging, fetched
 * through the injected presenter, which calls back the Successful or Fail method. initData starts
 * from the first page, and auto load-more asks for the page after the stored cursor. The success
 * callback replaces or extends dataSet depending on whether the cursor was empty when the response
 * arrived. The fragment registers on the event bus in initView, unregisters in onDestroy, and
 * reloads from the first page after a successful login, a membership update or an age category
 * change. Tapping a course opens its detail page and passes the category name.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.AudioStoryCategoryPresenter;
import com.zenrelin.ahaschool.presenter.contract.AudioStoryCategoryContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.AudioStorySubjectTypeRectAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioStoryCategoryFragment extends BaseMvpFragment<AudioStoryCategoryPresenter> implements AudioStoryCategoryContract.View {

    /**
     * Argument keys for the category id, which is sent with each list request, and the category
     * name, which is passed on as the source when a course is opened.
     */
    private static final String ARG_CATEGORY_ID = "argCategoryId";
    private static final String ARG_CATEGORY_NAME = "argCategoryName";

    private SwipeRecyclerView recyclerView;
    private AudioStorySubjectTypeRectAdapter adapter;
    private List<AudioCourseBean> dataSet;
    private String categoryId;
    private String categoryName;
    /**
     * Paging cursor from the last successful response; null or empty means the next response is
     * treated as the first page.
     */
    private String cursor;

    public static AudioStoryCategoryFragment getInstance(final String categoryId, final String categoryName) {
        AudioStoryCategoryFragment fragment = new AudioStoryCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CATEGORY_ID, categoryId);
        bundle.putString(ARG_CATEGORY_NAME, categoryName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            categoryId = bundle.getString(ARG_CATEGORY_ID);
            categoryName = bundle.getString(ARG_CATEGORY_NAME);
        }
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_audio_course);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_audio_story);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.audio_story_category_list);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audio_story_category;
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        dataSet = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) getResources().getDimension(R.dimen.list_item_divider_space), (int) getResources().getDimension(R.dimen.list_item_divider_space)));
        recyclerView.setAutoLoadMore(true);
        // Each load-more request passes the cursor kept from the previous page.
        recyclerView.setLoadMoreListener(() -> presenter.getAudioStoryCategoryList(categoryId, cursor));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hands the horizontal scroll offset to the base class's onScrollChanged.
                onScrollChanged(recyclerView.computeHorizontalScrollOffset());
            }
        });
        adapter = new AudioStorySubjectTypeRectAdapter(dataSet, (courseBean, position) -> {
            if (courseBean != null) {
                CommonPageExchange.goAudioCourseDetailPage(new AhaschoolHost(AudioStoryCategoryFragment.this), courseBean.id, categoryName);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isShowListToTopButton() {
        return true;
    }

    @Override
    protected void initData() {
        showLoadingView(R.color.common_blue_light_bg_color);
        // Reloading starts from the first page, so the list is replaced rather than appended to
        cursor = null;
        // An empty cursor asks the presenter for the first page.
        presenter.getAudioStoryCategoryList(categoryId, "");
    }

    @Override
    protected void onReloadData() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void getAudioStoryCategoryListSuccessful(AudioCourseListResponse audioCourseListResponse) {
        hideLoadingView();
        if (audioCourseListResponse != null) {
            // Example: initData leaves cursor null, so the first response clears dataSet and
            // stores its cursor, say c1. A load-more then sends c1, and its response is appended
            // because cursor is no longer empty. If that response carries no cursor, paging stops.
            if (TextUtils.isEmpty(cursor)) {
                dataSet.clear();
            }
            cursor = audioCourseListResponse.cursor;
            // Signals that the load has finished, and that a next page exists only when the new
            // cursor is non-empty, which stops auto loading at the last page.
            recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
            if (audioCourseListResponse.data != null && !audioCourseListResponse.data.isEmpty()) {
                dataSet.addAll(audioCourseListResponse.data);
            }
            adapter.notifyDataSetChanged();
            // The empty view depends on the whole list, so a later page with no items keeps the
            // earlier items shown.
            if (dataSet.isEmpty()) {
                showEmptyDataView(R.drawable.common_tips_empty_light, getString(R.string.my_qa_question_list_empty_data_des), null);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getAudioStoryCategoryListFail(String errorMessage) {
        hideLoadingView();
        // When nothing is shown yet, the failure fills the page as an error view, falling back to
        // a generic network message when the error text is null or empty. Otherwise the existing
        // items stay, and load-more is left open so the page can be requested again.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_error_light, TextUtils.isEmpty(errorMessage) ? getString(R.string.common_net_fail_tips) : errorMessage, null);
        } else {
            recyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMessage);
        }
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        // Reads from getView(), so it needs the fragment's view to exist.
        return getView().findViewById(R.id.list_to_top_container);
    }

    @Override
    protected void onListToTopClick(View view) {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent loginFinishEvent) {
        if (loginFinishEvent != null && loginFinishEvent.success) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembershipInfoChanged(final MembersInfoUpdatedEvent membersInfoUpdatedEvent) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeCategoryChangeEvent(final HomeCampusesAgeCategoryChangeEvent ageCategoryChangeEvent) {
        initData();
    }
}
