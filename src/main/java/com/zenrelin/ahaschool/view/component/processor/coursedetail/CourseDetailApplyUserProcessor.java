/*
 * Fills the course detail block for recent sign-ups. It shows at most four users from
 * ProductDetailBean.users in a RecyclerView, a sales count, and a link that opens a service
 * explanation dialog. setData only keeps the bean. bindData copies the first users into the
 * adapter's list and refreshes it, reading data.users directly, so it relies on the non-empty
 * state that isDataEmpty reports.
 */
package com.zenrelin.ahaschool.view.component.processor.coursedetail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.CourseApplyUserBean;
import com.zenrelin.ahaschool.business.bean.ProductDetailBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.view.adapter.CourseDetailApplyUserRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogCourseDetailServerExplainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情：最近报名的人
 */
public class CourseDetailApplyUserProcessor extends BaseViewProcessor<ProductDetailBean> {
    /**
     * Owned here and shared with the adapter, so bindData mutates it rather than replacing it.
     */
    private List<CourseApplyUserBean> dataSet;
    private CourseDetailApplyUserRecyclerAdapter adapter;

    public CourseDetailApplyUserProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        dataSet = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        int spaceItem = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.text_spacing_small);
        // The small text spacing dimension is cast to whole pixels and passed negated to the item
        // decoration.
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration(-spaceItem));
        adapter = new CourseDetailApplyUserRecyclerAdapter(dataSet);
        recyclerView.setAdapter(adapter);
        contentView.findViewById(R.id.tv_course_detail_server).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            FragmentController.showDialogFragment(ahaschoolHost.activity.getSupportFragmentManager(), DialogCourseDetailServerExplainFragment.getInstance());
        });
    }

    @Override
    protected void setData(ProductDetailBean data) {
        this.data = data;
    }

    @Override
    protected boolean isDataEmpty() {
        // An empty users list still counts as data, so the block binds with no avatars but with
        // the sales count.
        return data == null || data.users == null;
    }

    @Override
    protected void bindData() {
        // Clearing first stops repeated binds from piling up entries.
        dataSet.clear();
        for (int i = 0; i < data.users.size(); i++) {
            // The loop breaks at index 4, so six users show four avatars and two users show two.
            if (i > 3) {
                break;
            }
            dataSet.add(data.users.get(i));
        }
        TextView tvApplyNum = contentView.findViewById(R.id.tv_course_detail_person);
        // Without product info the count label is hidden; otherwise sale_count is formatted into
        // the string resource.
        if (data.product != null) {
            tvApplyNum.setVisibility(View.VISIBLE);
            tvApplyNum.setText(ahaschoolHost.activity.getString(R.string.course_detail_person_num, data.product.sale_count));
        } else {
            tvApplyNum.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
