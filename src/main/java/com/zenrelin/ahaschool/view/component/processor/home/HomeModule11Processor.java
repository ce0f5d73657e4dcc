/*
 * Shows a grid of small squares. bindData copies the display's small_squares list into dataSet,
 * and the inner adapter renders it in a RecyclerView; tapping a picture opens that item's forward
 * URL and logs a click of type "8". On a visibility change, every laid-out position whose view is
 * newly at least 80% visible is reported one by one. The same items are then sent together as one
 * list event.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule11InfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule11Binding;
import com.zenrelin.ahaschool.databinding.RecyclerItemHomeModule11Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeModule11Processor extends BaseHomeModuleProcessor<IncludeHomeModule11Binding> {
    /**
     * Adapter-backed copy; bindData replaces its contents rather than the list itself, so the
     * adapter always reads the same instance.
     */
    private List<NewerHomeModule11InfoBean> dataSet;
    private RecyclerViewAdapter adapter;

    public HomeModule11Processor(AhaschoolHost ahaschoolHost, ViewGroup viewGroup) {
        super(ahaschoolHost, viewGroup);
    }

    @Override
    protected IncludeHomeModule11Binding createViewBinding(ViewGroup viewGroup) {
        return IncludeHomeModule11Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    @Override
    protected void initView() {
        super.initView();
        dataSet = new ArrayList<>();
        // 14dp converted to pixels; the decoration gets that value and half of it, e.g. 28 and 14
        // at density 2.
        int space = CommonUtil.dip2px(ahaschoolHost.context, 14);
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(
                space,
                space / 2,
                false,
                false
        ));
        adapter = new RecyclerViewAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // A null or empty list makes the module empty, which lets bindData call addAll on the list
        // without a null check.
        return null == getListData() || getListData().isEmpty();
    }

    @Override
    protected void bindData() {
        dataSet.clear();
        dataSet.addAll(getListData());
        // The adapter is created only in initView; the check skips notification if there is no
        // adapter yet.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onContentVisibleChange(boolean visible) {
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        // Without a layout manager nothing is laid out, so nothing is reported.
        if (null != layoutManager) {
            int firstItemPosition = 0;
            int lastItemPosition = getListData().size();
            List<List<Object>> contentEventData = new ArrayList<>();
            for (int i = firstItemPosition; i < lastItemPosition; i++) {
                // findViewHolderForAdapterPosition returns null for positions not currently laid
                // out; those are skipped and keep their previous tag.
                SimpleViewHolder<RecyclerItemHomeModule11Binding> holder = (SimpleViewHolder<RecyclerItemHomeModule11Binding>) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (null != holder && handleItemViewShow(visible, holder.itemView)) {
                    //item可视区域超过80%，才开始打点
                    NewerHomeModule11InfoBean moduleItemInfo = getListData().get(i);
                    onContentShowEvent("8", moduleItemInfo.getId(), moduleItemInfo.getTitle());
                    contentEventData.add(generateContentShowEventObjOfList("8", moduleItemInfo.getId(), moduleItemInfo.getTitle()));
                }
            }
            // The batch is sent only if some item was newly shown; e.g. 4 squares with 2 newly
            // visible give 2 single events plus one list of 2.
            if (!contentEventData.isEmpty()) {
                onContentShowEventAsList(contentEventData);
            }
        }
    }

    /**
     * Reads straight from the bean each time, not from dataSet.
     */
    private List<NewerHomeModule11InfoBean> getListData() {
        return data.getDisplay().getSmall_squares();
    }

    class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<RecyclerItemHomeModule11Binding> {
        @Override
        public RecyclerItemHomeModule11Binding createItemViewBinding(ViewGroup viewGroup, int viewType) {
            return RecyclerItemHomeModule11Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemHomeModule11Binding> holder, final int position) {
            NewerHomeModule11InfoBean moduleItemInfo = dataSet.get(position);
            if (null != moduleItemInfo) {
                PictureLoadManager.loadPicture(ahaschoolHost, moduleItemInfo.getImage(), "4", holder.viewBinding.ivPic);
                // Only the picture is clickable, not the whole item; the lambda captures this
                // position's bean.
                holder.viewBinding.ivPic.setOnClickListener(v -> {
                            CommonPageExchange.showWebView(ahaschoolHost, "", moduleItemInfo.getForward_url());
                            onContentClickEvent("8", moduleItemInfo.getId(), moduleItemInfo.getTitle());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                        }
                );
            }
        }

        @Override
        public int getItemCount() {
            // dataSet is null until initView runs, so the count is 0 until then.
            return dataSet != null ? dataSet.size() : 0;
        }

    }


}
