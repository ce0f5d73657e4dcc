/*
 * Binds course collection entries into rows with a title, a picture, a corner badge and an
 * interactive marker. A row tap goes to an optional listener, then to both analytics helpers.
 * createItemViewBinding always inflates RecyclerItemCourseCollectionCourseBinding, which is what
 * lets onBindViewHolder cast the holder's generic ViewBinding back to that type. The list and
 * listener sit in protected fields so subclasses can read them, and a null list counts as empty.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.LabelCourseCollectionBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemCourseCollectionCourseBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class LabelCourseCollectionRecyclerAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {

    protected List<LabelCourseCollectionBean> dataSet;
    protected OnRecyclerViewItemClickListener<LabelCourseCollectionBean> clickListener;

    public LabelCourseCollectionRecyclerAdapter(final List<LabelCourseCollectionBean> dataSet, final OnRecyclerViewItemClickListener<LabelCourseCollectionBean> clickListener) {
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @Override
    public ViewBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemCourseCollectionCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<ViewBinding> holder, final int position) {
        final LabelCourseCollectionBean labelCourseBean = dataSet.get(position);
        if (labelCourseBean != null) {
            // The cast holds because createItemViewBinding produces only this binding type. A
            // subclass inflating another binding would have to override this method as well.
            RecyclerItemCourseCollectionCourseBinding viewBinding = (RecyclerItemCourseCollectionCourseBinding) holder.viewBinding;
            viewBinding.tvCourseListName.setText(labelCourseBean.getTitle());
            PictureLoadManager.loadPictureInList(labelCourseBean.getImage_url(), "4", viewBinding.ivCourseListPic);
            // The badge is made visible first, so a reused row that had it hidden shows it again.
            // The chain then picks one badge by priority, popular before new before member: a
            // course that is both new and member-only gets the new badge. A course with none of
            // the three hides the badge.
            viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
            if (labelCourseBean.isPopular()) {
                viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_popular);
            } else if (labelCourseBean.isNewCourse()) {
                viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_new);
            } else if (labelCourseBean.isMemberCourse()) {
                viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_vip);
            } else {
                viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
            }
            // The container is always shown, and the advisement image is set INVISIBLE, which
            // hides it while keeping its layout space.
            viewBinding.clCourseCollectionCourseContainer.setVisibility(View.VISIBLE);
            viewBinding.ivCourseCollectionAdvisement.setVisibility(View.INVISIBLE);
            // The interactive marker shows only when the bean reports a valid PBL work.
            if (labelCourseBean.isPblWorkValid()) {
                viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivCourseListInteractive.setVisibility(View.GONE);
            }
            // The listener receives the bound bean and position. The analytics calls run whether
            // or not a listener exists.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onRecyclerViewClick(labelCourseBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }
}
