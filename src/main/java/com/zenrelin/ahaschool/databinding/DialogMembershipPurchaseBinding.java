/*
 * Binds the dialog_membership_purchase layout, rooted in a ConstraintLayout, to three image views
 * held as final public fields. Inflation always goes through bind. bind checks the back button,
 * close button and picture in that order and throws on the first one absent, so a returned binding
 * never holds a null view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class DialogMembershipPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoursePurchaseBackBtn;

  @NonNull
  public final ImageView ivCoursePurchaseCloseBtn;

  @NonNull
  public final OutLineImageView ivCoursePurchasePic;

  private DialogMembershipPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoursePurchaseBackBtn, @NonNull ImageView ivCoursePurchaseCloseBtn,
      @NonNull OutLineImageView ivCoursePurchasePic) {
    this.rootView = rootView;
    this.ivCoursePurchaseBackBtn = ivCoursePurchaseBackBtn;
    this.ivCoursePurchaseCloseBtn = ivCoursePurchaseCloseBtn;
    this.ivCoursePurchasePic = ivCoursePurchasePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root's own layout_ attributes
    // from the XML get no container to become layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_membership_purchase, parent, false);
    if (attachToParent) {
      // The view is attached here rather than by the inflater, and only on request. A non-null
      // parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipPurchaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; the last looked-up id is reported.
    int id;
    missingId: {
      id = R.id.iv_course_purchase_back_btn;
      ImageView ivCoursePurchaseBackBtn = rootView.findViewById(id);
      if (ivCoursePurchaseBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_course_purchase_close_btn;
      ImageView ivCoursePurchaseCloseBtn = rootView.findViewById(id);
      if (ivCoursePurchaseCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_course_purchase_pic;
      OutLineImageView ivCoursePurchasePic = rootView.findViewById(id);
      if (ivCoursePurchasePic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only
      // after all three lookups succeed.
      return new DialogMembershipPurchaseBinding((ConstraintLayout) rootView, ivCoursePurchaseBackBtn, ivCoursePurchaseCloseBtn, ivCoursePurchasePic);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, if
    // both buttons are found but the picture is not, the message names iv_course_purchase_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
