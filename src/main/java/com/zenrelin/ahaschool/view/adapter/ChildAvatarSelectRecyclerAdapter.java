/*
 * Shows every avatar in the list and marks the one whose id equals avatarId with a background and
 * a tag. Both are hidden with INVISIBLE rather than GONE, so unselected cells keep the same size.
 * A tap reports the avatar to the listener, then records its id and rebinds all rows. There is no
 * check against the current selection, so tapping the selected avatar reports it again.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.account.bean.ChildAvatarBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.databinding.RecyclerItemChooseChildAvatarBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChildAvatarSelectRecyclerAdapter extends
    RecyclerView.Adapter<ChildAvatarSelectRecyclerAdapter.ViewHolder> {

  /**
   * The selected avatar id; it starts from the constructor value and is replaced on each tap when
   * a listener exists.
   */
  private String avatarId;
  private final List<ChildAvatarBean> dataSet;
  private final OnRecyclerViewItemClickListener<ChildAvatarBean> onItemClickListener;

  public ChildAvatarSelectRecyclerAdapter(String avatarId, final List<ChildAvatarBean> dataSet,
      final OnRecyclerViewItemClickListener<ChildAvatarBean> onItemClickListener) {
    this.avatarId = avatarId;
    this.dataSet = dataSet;
    this.onItemClickListener = onItemClickListener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(RecyclerItemChooseChildAvatarBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    final ChildAvatarBean avatarBean = dataSet.get(position);
    if (avatarBean != null) {
      // The match uses ObjectUtil.equals on the two ids.
      final boolean selected = ObjectUtil.equals(avatarBean.getId(), this.avatarId);
      // INVISIBLE keeps the views' space, so selecting an avatar does not shift the grid.
      holder.viewBinding.ivChildAvatarSelectedBg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
      holder.viewBinding.ivChildAvatarSelectTag.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
      if (avatarBean.getAvatar() != null) {
        // With no avatar object nothing is loaded, and a recycled image view keeps its old
        // picture.
        PictureLoadManager.loadPictureInList(avatarBean.getAvatar().getPicUrl(), "3", holder.viewBinding.ivChildAvatar);
      }
      holder.itemView.setOnClickListener(view -> {
        if (onItemClickListener != null) {
          // The listener runs before avatarId changes. With a null listener the selection never
          // moves.
          onItemClickListener.onRecyclerViewClick(avatarBean, position);
          avatarId = avatarBean.getId();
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
    return dataSet != null ? dataSet.size() : 0;
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    RecyclerItemChooseChildAvatarBinding viewBinding;

    public ViewHolder(RecyclerItemChooseChildAvatarBinding vb) {
      super(vb.getRoot());
      this.viewBinding = vb;
    }
  }
}
