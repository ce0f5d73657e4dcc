/*
 * Shows a module's vertical courses and course collections in a grid, opens a collection page or a
 * course detail page on tap, and reports show and click events for each item. bindData copies the
 * module's vertical_courses list into courseData, which the inner adapter draws from. Visibility
 * reporting and isModuleDataEmpty read the module list directly through getListData. isEpisode
 * marks an item as a collection, and it picks the cell layout, the tap target and the event type:
 * "2" for a collection and "1" otherwise.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule4InfoBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule4Binding;
import com.zenrelin.ahaschool.databinding.RecyclerItemHomeModule4CourseBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐 课程与合集
 */
public class HomeModule4Processor extends BaseHomeModuleProcessor<IncludeHomeModule4Binding> {
    /**
     * Created in initView; bindData checks it for null before refreshing.
     */
    private RecyclerViewAdapter adapter;
    /**
     * Copy of the module's list that the adapter reads by position. It is refilled in place, so
     * the adapter keeps reading the same instance.
     */
    private List<NewerHomeModule4InfoBean> courseData;

    public HomeModule4Processor(AhaschoolHost ahaschoolHost, ViewGroup contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void initView() {
        // Turns off nested scrolling, so the enclosing scroller handles scrolling instead of this
        // grid.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        // getDimension returns pixels as a float, which is truncated to int for the decoration's
        // spacing.
        int itemSpaceSmall = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_small);
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(itemSpaceSmall, 0, false, false));
        courseData = new ArrayList<>();
        adapter = new RecyclerViewAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected IncludeHomeModule4Binding createViewBinding(ViewGroup contentView) {
        return IncludeHomeModule4Binding.inflate(LayoutInflater.from(contentView.getContext()), contentView, false);
    }

    @Override
    protected void bindData() {
        courseData.clear();
        // Dereferences the module list without a check, so this can only run once
        // isModuleDataEmpty has returned false.
        courseData.addAll(data.getDisplay().getVertical_courses());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // A null or empty vertical_courses list counts as empty. data and its display are
        // dereferenced without checks.
        return getListData() == null || getListData().isEmpty();
    }

    @Override
    protected void onContentVisibleChange(boolean isVisibleToUser) {
        // The cast throws if the layout sets another kind of layout manager. If no manager is set,
        // nothing is reported.
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            List<List<Object>> eventDataList = new ArrayList<>();
            // The loop bound and the items come from the module list rather than courseData. After
            // bindData both hold the same elements in the same order, so positions match.
            for (int i = 0; i < getListData().size(); i++) {
                SimpleViewHolder viewHolder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    if (handleItemViewShow(isVisibleToUser, viewHolder.itemView)) {
                        NewerHomeModule4InfoBean newerHomeModuleInfoBean = getListData().get(i);
                        // For example, a collection with business id 7 reports ("2", 7, title) and
                        // a plain course reports ("1", id, title), each once singly and once in
                        // the batch.
                        onContentShowEvent(newerHomeModuleInfoBean.isEpisode() ? "2" : "1", newerHomeModuleInfoBean.getBusiness_id(), newerHomeModuleInfoBean.getTitle());
                        eventDataList.add(generateContentShowEventObjOfList(newerHomeModuleInfoBean.isEpisode() ? "2" : "1", newerHomeModuleInfoBean.getBusiness_id(), newerHomeModuleInfoBean.getTitle()));
                    }
                }
            }
            if (!eventDataList.isEmpty()) {
                onContentShowEventAsList(eventDataList);
            }
        }
    }

    /**
     * Reads the module's list fresh on every call instead of caching it, so it reflects the
     * current data.
     */
    private List<NewerHomeModule4InfoBean> getListData() {
        return data.getDisplay().getVertical_courses();
    }

    /**
     * Collections open the collection page with their background color. Other items go to course
     * detail using business type, category, permission flag and business id. The click event is
     * recorded after navigation, and a null bean does nothing.
     */
    private void onClickCourse(NewerHomeModule4InfoBean newerHomeModuleInfoBean, int position) {
        if (newerHomeModuleInfoBean != null) {
            if (newerHomeModuleInfoBean.isEpisode()) {
                CommonPageExchange.goCourseCollectionActivity(ahaschoolHost, newerHomeModuleInfoBean.getBusiness_id(), newerHomeModuleInfoBean.getBackground_color());
            } else {
                CommonPageExchange.handleGoCourseDetail(ahaschoolHost, newerHomeModuleInfoBean.getBusiness_type(), newerHomeModuleInfoBean.getCategory(), newerHomeModuleInfoBean.hasPermission(), newerHomeModuleInfoBean.getBusiness_id(), null);
            }
            onContentClickEvent(newerHomeModuleInfoBean.isEpisode() ? "2" : "1", newerHomeModuleInfoBean.getBusiness_id(), newerHomeModuleInfoBean.getTitle());

        }
    }

    class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<RecyclerItemHomeModule4CourseBinding> {

        @Override
        public RecyclerItemHomeModule4CourseBinding createItemViewBinding(ViewGroup viewGroup, int viewType) {
            return RecyclerItemHomeModule4CourseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemHomeModule4CourseBinding> viewHolder, int position) {
            NewerHomeModule4InfoBean newerHomeModuleInfoBean = courseData.get(position);
            if (newerHomeModuleInfoBean != null) {
                viewHolder.viewBinding.tvCourseListName.setText(newerHomeModuleInfoBean.getTitle());
                // A non-empty GIF URL takes priority over the still image URL.
                PictureLoadManager.loadPicture(ahaschoolHost, TextUtils.isEmpty(newerHomeModuleInfoBean.getGif_pic_url()) ? newerHomeModuleInfoBean.getImage_url() : newerHomeModuleInfoBean.getGif_pic_url(), "4", viewHolder.viewBinding.ivCourseListPic);
                // The badge is shown first and then either given an image or hidden, so every
                // branch leaves it in a definite state for recycled cells.
                viewHolder.viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
                // For plain courses, the badge takes the first match of popular, new or member,
                // the episode count is hidden, and the interactive icon shows only when
                // isPblWorkValid holds.
                if (!newerHomeModuleInfoBean.isEpisode()) {
                    if (newerHomeModuleInfoBean.isPopular()) {
                        viewHolder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_popular);
                    } else if (newerHomeModuleInfoBean.isNewCourse()) {
                        viewHolder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_new);
                    } else if (newerHomeModuleInfoBean.isMemberCourse()) {
                        viewHolder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_vip);
                    } else {
                        viewHolder.viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
                    }
                    viewHolder.viewBinding.tvEpisodeCount.setVisibility(View.GONE);
                    if (newerHomeModuleInfoBean.isPblWorkValid()) {
                        viewHolder.viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.viewBinding.ivCourseListInteractive.setVisibility(View.GONE);
                    }
                } else {
                    // For collections, the badge and interactive icon are hidden and the episode
                    // count is formatted from album_episode. A leading "new" drawable is set only
                    // when isNewCourse holds, and it is cleared otherwise so a recycled cell does
                    // not keep it.
                    viewHolder.viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
                    viewHolder.viewBinding.tvEpisodeCount.setVisibility(View.VISIBLE);
                    viewHolder.viewBinding.tvEpisodeCount.setText(ahaschoolHost.context.getString(R.string.home_module_episode_count, newerHomeModuleInfoBean.getAlbum_episode()));
                    viewHolder.viewBinding.ivCourseListInteractive.setVisibility(View.GONE);
                    if (newerHomeModuleInfoBean.isNewCourse()) {
                        viewHolder.viewBinding.tvEpisodeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.newer_episode_corner_new, 0, 0, 0);
                    } else {
                        viewHolder.viewBinding.tvEpisodeCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                // The listener hands the bean to onClickCourse and then notifies both analytics
                // helpers.
                viewHolder.itemView.setOnClickListener(v -> {
                    onClickCourse(newerHomeModuleInfoBean, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 while courseData is null.
            return courseData == null ? 0 : courseData.size();
        }
    }
}
