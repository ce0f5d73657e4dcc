/*
 * Binds the recycler_item_coupon layout: an OutLineConstraintLayout root containing a plain View,
 * an ExpandableTextView4List, three image views and four text views. inflate builds the tree from
 * the layout and passes it to bind. bind resolves all nine ids in the order the fields are
 * declared and only then calls the private constructor. Nothing is cached statically, so each call
 * to inflate or bind yields a new binding for its own view tree.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.expandabletextview.ExpandableTextView4List;

public final class RecyclerItemCouponBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods such as visibility and background are available
   * on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The ExpandableTextView4List type is fixed by this declaration; a view of a different class at
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableTextView4List etvCouponDescription;

  @NonNull
  public final ImageView ivCouponCheck;

  @NonNull
  public final ImageView ivCouponGonnaExpire;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final TextView tvCouponExpireTime;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceUnit;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Arguments must arrive in the same order bind gathers them, because several share the types
   * ImageView or TextView and a swap would still compile.
   */
  private RecyclerItemCouponBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull View divider, @NonNull ExpandableTextView4List etvCouponDescription,
      @NonNull ImageView ivCouponCheck, @NonNull ImageView ivCouponGonnaExpire,
      @NonNull ImageView ivCouponStatus, @NonNull TextView tvCouponExpireTime,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceUnit,
      @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etvCouponDescription = etvCouponDescription;
    this.ivCouponCheck = ivCouponCheck;
    this.ivCouponGonnaExpire = ivCouponGonnaExpire;
    this.ivCouponStatus = ivCouponStatus;
    this.tvCouponExpireTime = tvCouponExpireTime;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceUnit = tvCouponPriceUnit;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument leaves attaching to the addView below, so the root is added at most
    // once; the parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.recycler_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCouponBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // With nine lookups, a layout missing only tv_coupon_title passes eight checks and then breaks
    // with id set to R.id.tv_coupon_title.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etv_coupon_description;
      ExpandableTextView4List etvCouponDescription = rootView.findViewById(id);
      if (etvCouponDescription == null) {
        break missingId;
      }

      id = R.id.iv_coupon_check;
      ImageView ivCouponCheck = rootView.findViewById(id);
      if (ivCouponCheck == null) {
        break missingId;
      }

      id = R.id.iv_coupon_gonna_expire;
      ImageView ivCouponGonnaExpire = rootView.findViewById(id);
      if (ivCouponGonnaExpire == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      ImageView ivCouponStatus = rootView.findViewById(id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expire_time;
      TextView tvCouponExpireTime = rootView.findViewById(id);
      if (tvCouponExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_unit;
      TextView tvCouponPriceUnit = rootView.findViewById(id);
      if (tvCouponPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      return new RecyclerItemCouponBinding((OutLineConstraintLayout) rootView, divider,
          etvCouponDescription, ivCouponCheck, ivCouponGonnaExpire, ivCouponStatus,
          tvCouponExpireTime, tvCouponPrice, tvCouponPriceUnit, tvCouponTitle);
    }
    // Runs only after a break; the exception thrown is a NullPointerException that carries the
    // resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
