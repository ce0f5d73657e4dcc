/*
 * Lists child profiles, each with a nickname, an age and gender summary, an avatar and a select
 * button. Edit and select taps go to an OnChildInfoClickListener. Each row's kid_id is compared
 * with the current child held by ChildInfoManager, and that row is shown as selected.
 * ChildInfoManager must therefore return a non-null current child before any row binds. The list
 * reference is final, but its contents can still change, so the caller must notify the adapter
 * after changing it.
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
import com.zenrelin.ahaschool.databinding.RecyclerItemChildAccountManageBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChildAccountManageRecyclerAdapter extends
    RecyclerView.Adapter<ChildAccountManageRecyclerAdapter.ViewHolder> {

  /**
   * Read directly in binding and counting; a null list counts as zero rows.
   */
  private final List<ChildInfoBean> dataSet;
  private final OnChildInfoClickListener onChildInfoClickListener;

  public ChildAccountManageRecyclerAdapter(final List<ChildInfoBean> dataSet,
      final OnChildInfoClickListener onChildInfoClickListener) {
    this.dataSet = dataSet;
    this.onChildInfoClickListener = onChildInfoClickListener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(RecyclerItemChildAccountManageBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    // A null entry is skipped entirely, so its holder keeps its earlier content and click
    // listeners.
    final ChildInfoBean childInfoBean = dataSet.get(position);
    if (childInfoBean != null) {
      holder.viewBinding.tvChildNickname.setText(childInfoBean.name);
      // The gender icon is shown only when age_format and gender are both non-null and the child
      // is a boy or a girl; every path through this branch hides it.
      if (childInfoBean.age_format == null || childInfoBean.gender == null) {
        //只填写年龄未填写性别
        if (childInfoBean.age_format != null && childInfoBean.isNotSetGender()) {
          holder.viewBinding.ivChildGender.setVisibility(View.GONE);
          holder.viewBinding.tvChildAge
              .setText(childInfoBean.age_format);
        } else if (childInfoBean.age_format == null && (childInfoBean.isBoy() || childInfoBean.isGirl())) {
          //b. 未填写年龄只填写性别
          holder.viewBinding.ivChildGender.setVisibility(View.GONE);
          holder.viewBinding.tvChildAge
              .setText(App.getInstance().getString(R.string.child_info_none_age));
        } else {
          holder.viewBinding.ivChildGender.setVisibility(View.GONE);
          holder.viewBinding.tvChildAge
              .setText(App.getInstance().getString(R.string.child_info_none_age_none_gender));
        }
      } else {
        //a. 填写完整
        holder.viewBinding.ivChildGender.setVisibility(View.VISIBLE);
        holder.viewBinding.tvChildAge
            .setText(childInfoBean.age_format);
        if (childInfoBean.isBoy()) {
          holder.viewBinding.ivChildGender.setVisibility(View.VISIBLE);
          holder.viewBinding.ivChildGender.setImageResource(R.drawable.child_gender_boy_icon);
        } else if (childInfoBean.isGirl()) {
          holder.viewBinding.ivChildGender.setVisibility(View.VISIBLE);
          holder.viewBinding.ivChildGender.setImageResource(R.drawable.child_gender_girl_icon);
        } else {
          holder.viewBinding.ivChildGender.setVisibility(View.GONE);
        }
      }

      // TextUtils.equals counts two null ids as equal. The current child info is dereferenced with
      // no null check.
      final boolean isCurrentChild = TextUtils
          .equals(ChildInfoManager.getInstance().getCurrentChildInfo().kid_id,
              childInfoBean.kid_id);
      // The current child's button is disabled, so Android delivers no clicks to it and the child
      // cannot be chosen again. Every other row's button stays enabled.
      holder.viewBinding.ivSelectChildAccount.setEnabled(!isCurrentChild);
      holder.viewBinding.ivSelectChildAccount.setSelected(isCurrentChild);
      holder.viewBinding.ivSelectChildAccount
          .setText(isCurrentChild ? App.getInstance().getString(R.string.child_account_manage_selected)
              : App.getInstance().getString(R.string.child_account_manage_select));

      // This call passes no placeholder drawable, unlike the other adapters.
      PictureLoadManager.loadPictureInList(childInfoBean.avatar_url, "3", holder.viewBinding.ivChildAvatar);
      // childIndex is the position captured at bind time.
      holder.viewBinding.ivEditChildInfo.setOnClickListener(view -> {
        if (onChildInfoClickListener != null) {
          onChildInfoClickListener.onEditChildInfo(childInfoBean, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
      });
      // Only the chosen child is reported; the adapter changes nothing itself and relies on the
      // caller to refresh the list.
      holder.viewBinding.ivSelectChildAccount.setOnClickListener(view -> {
        if (onChildInfoClickListener != null) {
          onChildInfoClickListener.onChooseChild(childInfoBean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
      });
    }
  }

  @Override
  public int getItemCount() {
    return dataSet != null ? dataSet.size() : 0;
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Gives binding direct access to every view in the row layout.
     */
    RecyclerItemChildAccountManageBinding viewBinding;

    public ViewHolder(RecyclerItemChildAccountManageBinding vb) {
      super(vb.getRoot());
      this.viewBinding = vb;
    }
  }

  /**
   * Implemented by the screen hosting the list; either callback is skipped when the listener is
   * null.
   */
  public interface OnChildInfoClickListener {

    /**
     * 编辑某个孩子的信息
     */
    void onEditChildInfo(ChildInfoBean childInfoBean, int childIndex);

    /**
     * 选择某个孩子
     */
    void onChooseChild(ChildInfoBean childInfoBean);
  }
}
