/*
 * Binds the recycler_item_coupon_list layout, a LinearLayout row holding one ImageView and five
 * TextViews, to typed final fields. Both inflate overloads build the tree and pass it to bind.
 * bind finds each child by id and builds the instance through the private constructor. A missing
 * child stops construction with a NullPointerException naming its resource.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSelectIcon;

  @NonNull
  public final TextView tvItemCouponListDes;

  @NonNull
  public final TextView tvItemCouponListMoney;

  @NonNull
  public final TextView tvItemCouponListMoneyUnit;

  @NonNull
  public final TextView tvItemCouponListName;

  @NonNull
  public final TextView tvItemCouponListTime;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private RecyclerItemCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSelectIcon, @NonNull TextView tvItemCouponListDes,
      @NonNull TextView tvItemCouponListMoney, @NonNull TextView tvItemCouponListMoneyUnit,
      @NonNull TextView tvItemCouponListName, @NonNull TextView tvItemCouponListTime) {
    this.rootView = rootView;
    this.ivItemSelectIcon = ivItemSelectIcon;
    this.tvItemCouponListDes = tvItemCouponListDes;
    this.tvItemCouponListMoney = tvItemCouponListMoney;
    this.tvItemCouponListMoneyUnit = tvItemCouponListMoneyUnit;
    this.tvItemCouponListName = tvItemCouponListName;
    this.tvItemCouponListTime = tvItemCouponListTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_select_icon;
      ImageView ivItemSelectIcon = rootView.findViewById(id);
      if (ivItemSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_des;
      TextView tvItemCouponListDes = rootView.findViewById(id);
      if (tvItemCouponListDes == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_money;
      TextView tvItemCouponListMoney = rootView.findViewById(id);
      if (tvItemCouponListMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_money_unit;
      TextView tvItemCouponListMoneyUnit = rootView.findViewById(id);
      if (tvItemCouponListMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_name;
      TextView tvItemCouponListName = rootView.findViewById(id);
      if (tvItemCouponListName == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_time;
      TextView tvItemCouponListTime = rootView.findViewById(id);
      if (tvItemCouponListTime == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new RecyclerItemCouponListBinding((LinearLayout) rootView, ivItemSelectIcon,
          tvItemCouponListDes, tvItemCouponListMoney, tvItemCouponListMoneyUnit, tvItemCouponListName,
          tvItemCouponListTime);
    }
    // id still holds the resource from the failed lookup, because the labelled block can end early
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
