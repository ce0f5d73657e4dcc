/*
 * Shows the module's square graph items (image, title, end time) in a grid, opens each item's
 * forward URL in a web view on tap, and reports show and click events with content type "7".
 * bindData copies the module list into dataSet for the adapter. isModuleDataEmpty and visibility
 * reporting read the module list through getListData.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule6InfoBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule6Binding;
import com.zenrelin.ahaschool.databinding.RecyclerItemHomeModule6Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐 图文
 */
public class HomeModule6Processor extends BaseHomeModuleProcessor<IncludeHomeModule6Binding> {

    /**
     * Created in initView; bindData checks it for null before refreshing.
     */
    private RecyclerViewAdapter adapter;
    /**
     * Refilled in place by bindData, and the adapter reads it by position.
     */
    private List<NewerHomeModule6InfoBean> dataSet;

    public HomeModule6Processor(AhaschoolHost ahaschoolHost, ViewGroup contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected IncludeHomeModule6Binding createViewBinding(ViewGroup contentView) {
        return IncludeHomeModule6Binding.inflate(LayoutInflater.from(contentView.getContext()), contentView, false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Turns off nested scrolling and change animations, so the enclosing scroller drives
        // scrolling and a full refresh redraws without animation.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemAnimator(null);
        dataSet = new ArrayList<>();
        // getDimension returns pixels as a float, which is truncated to int for the grid spacing.
        int itemSpaceLarge = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_large);
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(itemSpaceLarge,false));
        adapter = new RecyclerViewAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // A null or empty list counts as empty. data and its display are dereferenced without
        // checks.
        return getListData() == null || getListData().isEmpty();
    }

    @Override
    protected void bindData() {
        dataSet.clear();
        // addAll dereferences the module list, so this can only run once isModuleDataEmpty has
        // returned false.
        dataSet.addAll(getListData());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private List<NewerHomeModule6InfoBean> getListData(){
        // Reads the module's list fresh on each call, and returns null when the module has no such
        // list.
        return data.getDisplay().getSquare_graph_horizontal_slidings();
    }

    @Override
    protected void onContentVisibleChange(boolean isVisibleToUser) {
        // The cast throws if the layout sets another kind of layout manager. A null manager skips
        // reporting.
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            List<List<Object>> eventDataList = new ArrayList<>();
            // Iterates the module list but checks only positions that have an attached view
            // holder.
            for (int i = 0; i < getListData().size(); i++) {
                SimpleViewHolder viewHolder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    if (handleItemViewShow(isVisibleToUser, viewHolder.itemView)) {
                        NewerHomeModule6InfoBean newerHomeModuleInfoBean = getListData().get(i);
                        // Every accepted item reports type "7" with its business id and title,
                        // singly and again in the batch.
                        onContentShowEvent("7", newerHomeModuleInfoBean.getBusiness_id(), newerHomeModuleInfoBean.getTitle());
                        eventDataList.add(generateContentShowEventObjOfList("7", newerHomeModuleInfoBean.getBusiness_id(), newerHomeModuleInfoBean.getTitle()));
                    }
                }
            }
            if (!eventDataList.isEmpty()) {
                onContentShowEventAsList(eventDataList);
            }
        }
    }

    class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<RecyclerItemHomeModule6Binding> {

        @Override
        public RecyclerItemHomeModule6Binding createItemViewBinding(ViewGroup viewGroup, int viewType) {
            return RecyclerItemHomeModule6Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemHomeModule6Binding> viewHolder, int position) {
            NewerHomeModule6InfoBean newerHomeModuleInfoBean = dataSet.get(position);
            if (newerHomeModuleInfoBean != null) {
                viewHolder.viewBinding.tvTitle.setText(newerHomeModuleInfoBean.getTitle());
                PictureLoadManager.loadPicture(ahaschoolHost, newerHomeModuleInfoBean.getImage(), "3", viewHolder.viewBinding.ivPic);
                // The end time is shown as the raw string from the bean, with no formatting.
                viewHolder.viewBinding.tvTime.setText(newerHomeModuleInfoBean.getEnd_time());
                viewHolder.itemView.setOnClickListener(v -> {
                    // The click event is reported before the web view is opened with the item's
                    // forward URL.
                    onContentClickEvent("7", newerHomeModuleInfoBean.getBusiness_id(), newerHomeModuleInfoBean.getTitle());
                    CommonPageExchange.showWebView(ahaschoolHost,"",newerHomeModuleInfoBean.getForward_url());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 while dataSet is null.
            return dataSet == null ? 0 : dataSet.size();
        }
    }
}
