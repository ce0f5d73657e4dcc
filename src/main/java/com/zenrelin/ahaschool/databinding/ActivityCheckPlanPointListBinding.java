/*
 * Gives typed access to the views of the check-plan point list layout. Callers obtain an instance
 * from inflate, which inflates the layout and hands the root to bind, or from bind on a root
 * inflated elsewhere. bind checks each of the six looked-up views for null and throws on the first
 * gap, so a returned binding never has a null field. The root doubles as dataContainer.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityCheckPlanPointListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivCheckPlanPointListBg;

  @NonNull
  public final OutLineLinearLayout llCheckPlanPointListBottomPop;

  @NonNull
  public final LinearLayout llCheckPlanPointListContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OutLineTextView tvCheckPlanPointListJoinChat;

  @NonNull
  public final OutLineTextView tvCheckPlanPointListSign;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityCheckPlanPointListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivCheckPlanPointListBg,
      @NonNull OutLineLinearLayout llCheckPlanPointListBottomPop,
      @NonNull LinearLayout llCheckPlanPointListContainer, @NonNull RecyclerView recyclerView,
      @NonNull OutLineTextView tvCheckPlanPointListJoinChat,
      @NonNull OutLineTextView tvCheckPlanPointListSign) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ivCheckPlanPointListBg = ivCheckPlanPointListBg;
    this.llCheckPlanPointListBottomPop = llCheckPlanPointListBottomPop;
    this.llCheckPlanPointListContainer = llCheckPlanPointListContainer;
    this.recyclerView = recyclerView;
    this.tvCheckPlanPointListJoinChat = tvCheckPlanPointListJoinChat;
    this.tvCheckPlanPointListSign = tvCheckPlanPointListSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPlanPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPlanPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params, since attachToRoot is always
    // false. Attaching is left to addView so that bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_check_plan_point_list, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPlanPointListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that comes up null jumps past the return to the throw below, with id naming that
    // lookup.
    missingId: {
      // This comes before any id is stored, which is fine because the cast cannot break out. A
      // root of another type throws ClassCastException here instead.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.iv_check_plan_point_list_bg;
      ImageView ivCheckPlanPointListBg = rootView.findViewById(R.id.iv_check_plan_point_list_bg);
      if (ivCheckPlanPointListBg == null) {
        break missingId;
      }

      id = R.id.ll_check_plan_point_list_bottom_pop;
      OutLineLinearLayout llCheckPlanPointListBottomPop = rootView.findViewById(R.id.ll_check_plan_point_list_bottom_pop);
      if (llCheckPlanPointListBottomPop == null) {
        break missingId;
      }

      id = R.id.ll_check_plan_point_list_container;
      LinearLayout llCheckPlanPointListContainer = rootView.findViewById(R.id.ll_check_plan_point_list_container);
      if (llCheckPlanPointListContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_point_list_join_chat;
      OutLineTextView tvCheckPlanPointListJoinChat = rootView.findViewById(R.id.tv_check_plan_point_list_join_chat);
      if (tvCheckPlanPointListJoinChat == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_point_list_sign;
      OutLineTextView tvCheckPlanPointListSign = rootView.findViewById(R.id.tv_check_plan_point_list_sign);
      if (tvCheckPlanPointListSign == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView and dataContainer are passed the
      // same object.
      return new ActivityCheckPlanPointListBinding((RelativeLayout) rootView, dataContainer,
          ivCheckPlanPointListBg, llCheckPlanPointListBottomPop, llCheckPlanPointListContainer,
          recyclerView, tvCheckPlanPointListJoinChat, tvCheckPlanPointListSign);
    }
    // With several views missing, the first in lookup order is named. For instance, a layout
    // lacking recycler_view but having the three views before it produces a message ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
