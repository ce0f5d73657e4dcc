/*
 * Binds the views of the activity_coupon_list layout, whose root is a ConstraintLayout, to six
 * typed final fields. The fields cover a "not use" row with its check image, a list, a toolbar and
 * a confirm text view. Callers inflate the layout through either inflate overload, or pass an
 * already inflated root to bind. bind looks up each child by id in declaration order, building the
 * binding only if all are present and otherwise throwing with the first missing id's resource
 * name.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Holds references only; it sets no listeners or state, so the screen using it must wire up the
 * "not use" row, the list and the confirm action itself.
 */
public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by its custom OutLineConstraintLayout type; a plain ConstraintLayout under
   * cl_coupon_list_not_use would throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final OutLineConstraintLayout clCouponListNotUse;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivCouponListNotUseCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final OutLineTextView tvCouponListConfirm;

  /**
   * Private, so instances come only from bind, after all six views were found.
   */
  private ActivityCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCouponListNotUse, @NonNull RelativeLayout dataContainer,
      @NonNull ImageView ivCouponListNotUseCheck, @NonNull RecyclerView recyclerView,
      @NonNull AhaschoolToolBar toolBar, @NonNull OutLineTextView tvCouponListConfirm) {
    this.rootView = rootView;
    this.clCouponListNotUse = clCouponListNotUse;
    this.dataContainer = dataContainer;
    this.ivCouponListNotUseCheck = ivCouponListNotUseCheck;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvCouponListConfirm = tvCouponListConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view a caller hands to setContentView or
    // adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is always the layout root and bind can
    // cast it; attaching happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checked first, so a layout missing both this row and later views reports
      // cl_coupon_list_not_use.
      id = R.id.cl_coupon_list_not_use;
      OutLineConstraintLayout clCouponListNotUse = rootView.findViewById(id);
      if (clCouponListNotUse == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_coupon_list_not_use_check;
      ImageView ivCouponListNotUseCheck = rootView.findViewById(id);
      if (ivCouponListNotUseCheck == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar is found by id like the other children; it is not the root and is not tied to
      // any ActionBar here.
      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_coupon_list_confirm;
      OutLineTextView tvCouponListConfirm = rootView.findViewById(id);
      if (tvCouponListConfirm == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type throws
      // ClassCastException only after every id was found.
      return new ActivityCouponListBinding((ConstraintLayout) rootView, clCouponListNotUse,
          dataContainer, ivCouponListNotUseCheck, recyclerView, toolBar, tvCouponListConfirm);
    }
    // id still holds the value set just before the failed lookup, which is the id the message
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
