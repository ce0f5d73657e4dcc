/*
 * Shows at most four avatars and marks the one whose id matches selectAvatarId with a check view
 * and the selected state. Tapping an unselected avatar stores its id and rebinds every row, so the
 * old mark clears. Only then is the avatar reported to the listener. Tapping the avatar that is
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
import com.zenrelin.ahaschool.basic.business.account.bean.ChildAvatarBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.databinding.RecyclerItemChildAvatarSelectBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChildAvatarSelectAdapter extends RecyclerView.Adapter<ChildAvatarSelectAdapter.ViewHolder> {

    private List<ChildAvatarBean> dataSet;
    /**
     * Changed by taps; TextUtils.equals means a null value matches an avatar whose id is also
     * null.
     */
    private String selectAvatarId;
    private OnRecyclerViewItemClickListener<ChildAvatarBean> onRecyclerViewItemClickListener;

    public ChildAvatarSelectAdapter(List<ChildAvatarBean> dataSet, String selectAvatarId, OnRecyclerViewItemClickListener<ChildAvatarBean> itemClickListener) {
        this.dataSet = dataSet;
        this.selectAvatarId = selectAvatarId;
        this.onRecyclerViewItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerItemChildAvatarSelectBinding viewBinding = RecyclerItemChildAvatarSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Only positions 0 to 3 are ever bound because of the cap in getItemCount.
        final ChildAvatarBean avatarBean = dataSet.get(position);
        if (avatarBean != null) {
            final boolean isSelected = TextUtils.equals(avatarBean.getId(), selectAvatarId);
            // With no avatar object nothing is loaded, and the image view keeps whatever it last
            // showed.
            if (avatarBean.getAvatar() != null) {
                PictureLoadManager.loadPictureInList(avatarBean.getAvatar().getPicUrl(), "5", R.drawable.child_avatar_default, viewHolder.itemBinding.ivChildAvatar);
            }
            viewHolder.itemBinding.ivChildAvatarSelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // Setting the selected state on the row lets state-based backgrounds in the layout
            // reflect the choice.
            viewHolder.itemView.setSelected(isSelected);
            viewHolder.itemView.setOnClickListener(view -> {
                // isSelected is fixed at bind time and refreshed by the rebind below. Without a
                // listener, a tap never changes the selection.
                if (!isSelected && onRecyclerViewItemClickListener != null) {
                    selectAvatarId = avatarBean.getId();
                    // The id is updated and the rows are rebound before the callback, so the
                    // adapter already shows the new choice when the listener runs.
                    notifyDataSetChanged();
                    onRecyclerViewItemClickListener.onRecyclerViewClick(avatarBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at four, for example six avatars show only the first four; entries after
        // the fourth can never be displayed or picked.
        return dataSet == null ? 0 : Math.min(dataSet.size(), 4);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerItemChildAvatarSelectBinding itemBinding;

        ViewHolder(@NonNull RecyclerItemChildAvatarSelectBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
