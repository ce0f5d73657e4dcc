/*
 * Binds the dialog_new_membership_purchase layout, rooted in a RelativeLayout, to six view
 * references. Five come from id lookups. dataContainer is the root itself, so dataContainer and
 * getRoot() return one object. inflate builds the tree and defers to bind, which either fills
 * every final field or throws, naming the id that was not found.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class DialogNewMembershipPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type placed under R.id.baseline satisfies bind; no narrower
   * cast is applied.
   */
  @NonNull
  public final View baseline;

  /**
   * The same object as rootView. bind assigns it without a lookup, so it can never be the cause of
   * a missing-view error.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCoursePurchaseCloseBtn;

  @NonNull
  public final OutLineLinearLayout llNewMembershipPurchaseBtn;

  @NonNull
  public final TextView tvNewMembershipPurchasePrice;

  private DialogNewMembershipPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull View baseline, @NonNull RelativeLayout dataContainer, @NonNull ImageView imageView,
      @NonNull ImageView ivCoursePurchaseCloseBtn,
      @NonNull OutLineLinearLayout llNewMembershipPurchaseBtn,
      @NonNull TextView tvNewMembershipPurchasePrice) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.dataContainer = dataContainer;
    this.imageView = imageView;
    this.ivCoursePurchaseCloseBtn = ivCoursePurchaseCloseBtn;
    this.llNewMembershipPurchaseBtn = llNewMembershipPurchaseBtn;
    this.tvNewMembershipPurchasePrice = tvNewMembershipPurchasePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMembershipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root is returned without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMembershipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params; the view is attached by the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_membership_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMembershipPurchaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; the last looked-up id is reported.
    int id;
    missingId: {
      id = R.id.baseline;
      View baseline = rootView.findViewById(id);
      if (baseline == null) {
        break missingId;
      }

      // The root view itself serves as the data container.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      // No lookup ran for dataContainer, so id moves straight from baseline to image_view. The
      // RelativeLayout cast just above has already thrown ClassCastException if the root had
      // another type, before image_view was searched.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_course_purchase_close_btn;
      ImageView ivCoursePurchaseCloseBtn = rootView.findViewById(id);
      if (ivCoursePurchaseCloseBtn == null) {
        break missingId;
      }

      id = R.id.ll_new_membership_purchase_btn;
      OutLineLinearLayout llNewMembershipPurchaseBtn = rootView.findViewById(id);
      if (llNewMembershipPurchaseBtn == null) {
        break missingId;
      }

      id = R.id.tv_new_membership_purchase_price;
      TextView tvNewMembershipPurchasePrice = rootView.findViewById(id);
      if (tvNewMembershipPurchasePrice == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference already held in dataContainer, so both
      // constructor arguments are one view.
      return new DialogNewMembershipPurchaseBinding((RelativeLayout) rootView, baseline,
          dataContainer, imageView, ivCoursePurchaseCloseBtn, llNewMembershipPurchaseBtn,
          tvNewMembershipPurchasePrice);
    }
    // If baseline and image_view are found but the close button is absent, id still holds
    // iv_course_purchase_close_btn, and the message shows that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
