/*
 * Binds the dialog_open_member_tips layout to its FrameLayout root and two children,
 * ivAbilityPlanMemberClose and tvAbilityPlanMemberBtn. The inflate overloads inflate the layout
 * and pass its root to bind; bind can also wrap a view inflated elsewhere. bind finds the two
 * children in that order. It builds the holder only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogOpenMemberTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAbilityPlanMemberClose;

  @NonNull
  public final OutLineTextView tvAbilityPlanMemberBtn;

  private DialogOpenMemberTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAbilityPlanMemberClose,
      @NonNull OutLineTextView tvAbilityPlanMemberBtn) {
    this.rootView = rootView;
    this.ivAbilityPlanMemberClose = ivAbilityPlanMemberClose;
    this.tvAbilityPlanMemberBtn = tvAbilityPlanMemberBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenMemberTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMemberTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is used for layout params, and addView attaches
    // it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_open_member_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMemberTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checked first, so if both views are absent the exception names
      // iv_ability_plan_member_close.
      id = R.id.iv_ability_plan_member_close;
      ImageView ivAbilityPlanMemberClose = rootView.findViewById(id);
      if (ivAbilityPlanMemberClose == null) {
        break missingId;
      }

      id = R.id.tv_ability_plan_member_btn;
      OutLineTextView tvAbilityPlanMemberBtn = rootView.findViewById(id);
      if (tvAbilityPlanMemberBtn == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException here.
      return new DialogOpenMemberTipsBinding((FrameLayout) rootView, ivAbilityPlanMemberClose,
          tvAbilityPlanMemberBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
