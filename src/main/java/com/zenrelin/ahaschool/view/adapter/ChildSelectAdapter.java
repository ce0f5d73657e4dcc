/*
 * Lists children with avatar, name, birthday and gender, and marks the one whose kid_id equals
 * selectChildId through the row's selected state. Tapping an unselected child stores its id,
 * reports it to the listener, then rebinds all rows so the mark moves. Tapping the child that is
 * already selected only records analytics. The selection is held in this adapter and starts from
 * the constructor value.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.databinding.RecyclerItemChildSelectBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChildSelectAdapter extends RecyclerView.Adapter<ChildSelectAdapter.ViewHolder> {

    private List<ChildInfoBean> dataSet;
    /**
     * Changed by taps; TextUtils.equals means a null value matches a child whose kid_id is null.
     */
    private String selectChildId;
    private OnRecyclerViewItemClickListener<ChildInfoBean> onRecyclerViewItemClickListener;

    public ChildSelectAdapter(List<ChildInfoBean> dataSet, final String selectChildId, OnRecyclerViewItemClickListener<ChildInfoBean> itemClickListener) {
        this.dataSet = dataSet;
        this.selectChildId = selectChildId;
        this.onRecyclerViewItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerItemChildSelectBinding viewBinding = RecyclerItemChildSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final ChildInfoBean childInfoBean = dataSet.get(position);
        if (childInfoBean != null) {
            final boolean isSelected = TextUtils.equals(childInfoBean.kid_id, selectChildId);
            // The selected state is the only selection cue here; the layout's state-based
            // drawables must render it.
            viewHolder.itemView.setSelected(isSelected);
            PictureLoadManager.loadPictureInList(childInfoBean.avatar_url, "5", R.drawable.child_avatar_default, viewHolder.itemBinding.ivChildSelectAvatar);
            viewHolder.itemBinding.tvChildName.setText(childInfoBean.name);
            // A null or empty birth value shows a fixed placeholder text instead of a blank field.
            viewHolder.itemBinding.tvChildBirthday.setText(TextUtils.isEmpty(childInfoBean.birth) ? "未填写" : childInfoBean.birth);
            viewHolder.itemBinding.tvChildSex.setText(childInfoBean.getGenderDes());
            viewHolder.itemView.setOnClickListener(view -> {
                // isSelected is fixed at bind time and refreshed by the rebind; without a listener
                // the selection never changes.
                if (!isSelected && onRecyclerViewItemClickListener != null) {
                    selectChildId = childInfoBean.kid_id;
                    // The listener is called after the id is stored but before rows are rebound,
                    // so the old mark is still on screen while it runs.
                    onRecyclerViewItemClickListener.onRecyclerViewClick(childInfoBean, position);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reads from it.
        return dataSet == null ? 0 : dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives binding direct access to the avatar, name, birthday and gender views.
         */
        RecyclerItemChildSelectBinding itemBinding;

        ViewHolder(@NonNull RecyclerItemChildSelectBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
