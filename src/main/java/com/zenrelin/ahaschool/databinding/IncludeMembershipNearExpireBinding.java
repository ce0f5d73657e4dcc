/*
 * Binds the views of the include_membership_near_expire layout, whose root is an
 * OutLineConstraintLayout holding a status icon, an expire-days LinearLayout, three TextViews and
 * an OutLineTextView. Callers use either inflate method, both of which end in bind, or pass an
 * inflated root straight to bind. bind checks the five children in a fixed order and throws with
 * the resource name of the first missing id. Otherwise it builds an instance whose public fields
 * are all non-null.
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
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeMembershipNearExpireBinding implements ViewBinding {
  /**
   * Typed as OutLineConstraintLayout because bind casts the given view to it, and getRoot narrows
   * its return type to match.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivMembershipStatusIcon;

  @NonNull
  public final LinearLayout llMembershipExpireDays;

  @NonNull
  public final TextView tvMembershipExpireSoonTip;

  @NonNull
  public final OutLineTextView tvMembershipRightText;

  @NonNull
  public final TextView tvMembershipSurplusDate;

  private IncludeMembershipNearExpireBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivMembershipStatusIcon, @NonNull LinearLayout llMembershipExpireDays,
      @NonNull TextView tvMembershipExpireSoonTip, @NonNull OutLineTextView tvMembershipRightText,
      @NonNull TextView tvMembershipSurplusDate) {
    this.rootView = rootView;
    this.ivMembershipStatusIcon = ivMembershipStatusIcon;
    this.llMembershipExpireDays = llMembershipExpireDays;
    this.tvMembershipExpireSoonTip = tvMembershipExpireSoonTip;
    this.tvMembershipRightText = tvMembershipRightText;
    this.tvMembershipSurplusDate = tvMembershipSurplusDate;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMembershipNearExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMembershipNearExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params, and
    // addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_membership_near_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMembershipNearExpireBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each findViewById lets the code after this block know which lookup
    // failed. For example, if tv_membership_right_text is absent, the three views before it are
    // found and the message names that id.
    missingId: {
      id = R.id.iv_membership_status_icon;
      ImageView ivMembershipStatusIcon = rootView.findViewById(id);
      if (ivMembershipStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_membership_expire_days;
      LinearLayout llMembershipExpireDays = rootView.findViewById(id);
      if (llMembershipExpireDays == null) {
        break missingId;
      }

      id = R.id.tv_membership_expire_soon_tip;
      TextView tvMembershipExpireSoonTip = rootView.findViewById(id);
      if (tvMembershipExpireSoonTip == null) {
        break missingId;
      }

      id = R.id.tv_membership_right_text;
      OutLineTextView tvMembershipRightText = rootView.findViewById(id);
      if (tvMembershipRightText == null) {
        break missingId;
      }

      id = R.id.tv_membership_surplus_date;
      TextView tvMembershipSurplusDate = rootView.findViewById(id);
      if (tvMembershipSurplusDate == null) {
        break missingId;
      }

      return new IncludeMembershipNearExpireBinding((OutLineConstraintLayout) rootView,
          ivMembershipStatusIcon, llMembershipExpireDays, tvMembershipExpireSoonTip,
          tvMembershipRightText, tvMembershipSurplusDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
