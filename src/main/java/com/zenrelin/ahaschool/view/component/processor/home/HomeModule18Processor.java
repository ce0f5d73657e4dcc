/*
 * Shows the module's labels as colored tags in a RecyclerView driven by a
 * FlowFlexboxLayoutManager. initView sets up the list and reads the spacing, bindData copies the
 * labels into the adapter's list, and each bind gives a tag a random background from four colors.
 * Tapping a tag sends a click event and opens that label's course collection, passing along the
 * tag's color. One show event covers the whole list whenever handleItemViewShow accepts the
 * RecyclerView.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule18InfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.basic.widget.FlowFlexboxLayoutManager;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule18Binding;
import com.zenrelin.ahaschool.databinding.RecyclerItemHomeModule18Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页标签模块，每个标签随机取一种背景色。
 */
public class HomeModule18Processor extends BaseHomeModuleProcessor<IncludeHomeModule18Binding> {

    private List<NewerHomeModule18InfoBean> recyclerViewDataSet;
    protected RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Pixel gap read in initView and applied as padding on each tag.
     */
    private int space;
    /**
     * Candidate tag backgrounds; the chosen string is both parsed for the background and passed to
     * the next page.
     */
    private String[] colors = new String[]{
            "#53D9A2","#57C6F9","#FFA3A3","#89ABFF"
    };
    public HomeModule18Processor(AhaschoolHost ahaschoolHost, ViewGroup parent) {
        super(ahaschoolHost, parent);

    }

    @Override
    protected IncludeHomeModule18Binding createViewBinding(ViewGroup parent) {
        return IncludeHomeModule18Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        recyclerViewDataSet = new ArrayList<>();
        recyclerViewAdapter = new RecyclerViewAdapter();
        ((FlowFlexboxLayoutManager)viewBinding.recyclerView.getLayoutManager()).setCanScrollVertically(true);
        viewBinding.recyclerView.setAdapter(recyclerViewAdapter);
        space = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space);
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // Every step of the chain that bindData dereferences is checked, so a null display or null
        // labels counts as empty.
        return data == null || data.getDisplay() == null
                || data.getDisplay().getLabels() == null || data.getDisplay().getLabels().isEmpty();
    }

    @Override
    protected void bindData() {
        recyclerViewDataSet.clear();
        recyclerViewDataSet.addAll(data.getDisplay().getLabels());
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onContentVisibleChange(boolean isVisible) {
        // The whole RecyclerView is tested as one unit, so the show event carries empty id and
        // title instead of per-tag values.
        if (handleItemViewShow(isVisible,viewBinding.recyclerView)) {
            List<List<Object>> showDataList = new ArrayList<>();
            onContentShowEvent("11","","");
            showDataList.add(generateContentShowEventObjOfList("11","",""));
            onContentShowEventAsList(showDataList);
        }
    }

    class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<RecyclerItemHomeModule18Binding> {

        @Override
        public int getItemCount() {
            return recyclerViewDataSet != null ? recyclerViewDataSet.size() : 0;
        }

        @Override
        public RecyclerItemHomeModule18Binding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemHomeModule18Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemHomeModule18Binding> holder, int position) {
            NewerHomeModule18InfoBean newerHomeModule18InfoBean = recyclerViewDataSet.get(position);
            if (newerHomeModule18InfoBean != null) {
                holder.viewBinding.clContainer.setTag(position);
                holder.viewBinding.tvLabel.setText(newerHomeModule18InfoBean.getLabel_name());
                GradientDrawable gradientDrawable = (GradientDrawable) holder.viewBinding.tvLabel.getBackground();
                // Math.random is in [0, 1), so the index is 0 to 3; for example 0.73 × 4 = 2.92
                // truncates to 2. The color is picked anew on every bind, so a tag can change
                // color when the list refreshes.
                String color = colors[(int)(Math.random() * colors.length)];
                gradientDrawable.setColor(CommonUtil.parseColor(color));
                holder.viewBinding.tvLabel.setOnClickListener(view -> {
                    onContentClickEvent("11",""+newerHomeModule18InfoBean.getId(),newerHomeModule18InfoBean.getLabel_name());
                    // The same color string is passed on, so the opened page can match the tag.
                    CommonPageExchange.goLabelCourseCollectionActivity(ahaschoolHost, ""+newerHomeModule18InfoBean.getId(), color, newerHomeModule18InfoBean.getLabel_name());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                });
                // Positions 0 and 1 get no top padding and even positions get no left padding.
                // Example: position 3 gets space on both top and left, while position 0 gets none.
                int top = position < 2 ? 0 : space;
                int left = position % 2 == 0 ? 0 : space;
                holder.viewBinding.clContainer.setPadding(left,top,0,0);
            }
        }
    }

}
