/*
 * Gives typed access to the children of the dialog_coupon_list layout, so callers never look them
 * up by ID themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks for four required children in a fixed order and, when all four exist, stores them with the
 * root through the private constructor. If one is missing, the search stops at that point and a
 * NullPointerException names its resource.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogCouponListBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckedTextView tvCouponListNoUseSelect;

  @NonNull
  public final TextView tvDialogCouponListTitle;

  private DialogCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogCouponListBack, @NonNull RecyclerView recyclerView,
      @NonNull CheckedTextView tvCouponListNoUseSelect,
      @NonNull TextView tvDialogCouponListTitle) {
    this.rootView = rootView;
    this.ivDialogCouponListBack = ivDialogCouponListBack;
    this.recyclerView = recyclerView;
    this.tvCouponListNoUseSelect = tvCouponListNoUseSelect;
    this.tvDialogCouponListTitle = tvDialogCouponListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs. The view is attached afterwards. Passing true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call. At that
    // point id still holds the ID that failed, so the error names the first missing view in this
    // order.
    missingId: {
      id = R.id.iv_dialog_coupon_list_back;
      ImageView ivDialogCouponListBack = rootView.findViewById(id);
      if (ivDialogCouponListBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_list_no_use_select;
      CheckedTextView tvCouponListNoUseSelect = rootView.findViewById(id);
      if (tvCouponListNoUseSelect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_coupon_list_title;
      TextView tvDialogCouponListTitle = rootView.findViewById(id);
      if (tvDialogCouponListTitle == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast requires the given root to be a ConstraintLayout, or
      // it throws a ClassCastException.
      return new DialogCouponListBinding((ConstraintLayout) rootView, ivDialogCouponListBack,
          recyclerView, tvCouponListNoUseSelect, tvDialogCouponListTitle);
    }
    // Turns the numeric ID back into its package:type/name resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
