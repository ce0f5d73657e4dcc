/*
 * Wraps the inflated check-plan chapter list layout so callers get typed references to its
 * fourteen public views instead of repeated lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an existing root to bind
 * directly. bind resolves every view by id, stops at the first one it cannot find and throws.
 * Because of that, an instance exists only when all fields are filled, and it holds nothing but
 * these view references, which never change after construction.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityCheckPlanChapterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ConstraintLayout flCheckPlanChapterBottomContainer;

  @NonNull
  public final FrameLayout flTitleBarContainer;

  @NonNull
  public final ImageView ivCheckPlanChapterLogo;

  @NonNull
  public final LinearLayout llCheckPlanChapterBottomContainer;

  @NonNull
  public final ProgressBar pbProgressCheckPlan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OutLineTextView tvChapterListJoinChat;

  @NonNull
  public final TextView tvCheckPlanDays;

  @NonNull
  public final TextView tvCheckPlanNumber;

  @NonNull
  public final TextView tvCheckPlanPassDays;

  @NonNull
  public final TextView tvCheckPlanTodayStatus;

  @NonNull
  public final TextView tvCheckPlanUnit;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all of its
   * null checks have passed.
   */
  private ActivityCheckPlanChapterListBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull RelativeLayout dataContainer,
      @NonNull ConstraintLayout flCheckPlanChapterBottomContainer,
      @NonNull FrameLayout flTitleBarContainer, @NonNull ImageView ivCheckPlanChapterLogo,
      @NonNull LinearLayout llCheckPlanChapterBottomContainer,
      @NonNull ProgressBar pbProgressCheckPlan, @NonNull RecyclerView recyclerView,
      @NonNull OutLineTextView tvChapterListJoinChat, @NonNull TextView tvCheckPlanDays,
      @NonNull TextView tvCheckPlanNumber, @NonNull TextView tvCheckPlanPassDays,
      @NonNull TextView tvCheckPlanTodayStatus, @NonNull TextView tvCheckPlanUnit) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.dataContainer = dataContainer;
    this.flCheckPlanChapterBottomContainer = flCheckPlanChapterBottomContainer;
    this.flTitleBarContainer = flTitleBarContainer;
    this.ivCheckPlanChapterLogo = ivCheckPlanChapterLogo;
    this.llCheckPlanChapterBottomContainer = llCheckPlanChapterBottomContainer;
    this.pbProgressCheckPlan = pbProgressCheckPlan;
    this.recyclerView = recyclerView;
    this.tvChapterListJoinChat = tvChapterListJoinChat;
    this.tvCheckPlanDays = tvCheckPlanDays;
    this.tvCheckPlanNumber = tvCheckPlanNumber;
    this.tvCheckPlanPassDays = tvCheckPlanPassDays;
    this.tvCheckPlanTodayStatus = tvCheckPlanTodayStatus;
    this.tvCheckPlanUnit = tvCheckPlanUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityCheckPlanChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPlanChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching happens below through addView, because inflating with true would return the
    // parent rather than the layout's own root that bind needs.
    View root = inflater.inflate(R.layout.activity_check_plan_chapter_list, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPlanChapterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block, so reaching it means the view whose
    // id was stored last is missing. A new lookup must set id before its break, or the error would
    // name the previous view.
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(R.id.ahakid_title_bar);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_check_plan_chapter_bottom_container;
      ConstraintLayout flCheckPlanChapterBottomContainer = rootView.findViewById(R.id.fl_check_plan_chapter_bottom_container);
      if (flCheckPlanChapterBottomContainer == null) {
        break missingId;
      }

      id = R.id.fl_title_bar_container;
      FrameLayout flTitleBarContainer = rootView.findViewById(R.id.fl_title_bar_container);
      if (flTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.iv_check_plan_chapter_logo;
      ImageView ivCheckPlanChapterLogo = rootView.findViewById(R.id.iv_check_plan_chapter_logo);
      if (ivCheckPlanChapterLogo == null) {
        break missingId;
      }

      id = R.id.ll_check_plan_chapter_bottom_container;
      LinearLayout llCheckPlanChapterBottomContainer = rootView.findViewById(R.id.ll_check_plan_chapter_bottom_container);
      if (llCheckPlanChapterBottomContainer == null) {
        break missingId;
      }

      id = R.id.pb_progress_check_plan;
      ProgressBar pbProgressCheckPlan = rootView.findViewById(R.id.pb_progress_check_plan);
      if (pbProgressCheckPlan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_list_join_chat;
      OutLineTextView tvChapterListJoinChat = rootView.findViewById(R.id.tv_chapter_list_join_chat);
      if (tvChapterListJoinChat == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_days;
      TextView tvCheckPlanDays = rootView.findViewById(R.id.tv_check_plan_days);
      if (tvCheckPlanDays == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_number;
      TextView tvCheckPlanNumber = rootView.findViewById(R.id.tv_check_plan_number);
      if (tvCheckPlanNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_pass_days;
      TextView tvCheckPlanPassDays = rootView.findViewById(R.id.tv_check_plan_pass_days);
      if (tvCheckPlanPassDays == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_today_status;
      TextView tvCheckPlanTodayStatus = rootView.findViewById(R.id.tv_check_plan_today_status);
      if (tvCheckPlanTodayStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_unit;
      TextView tvCheckPlanUnit = rootView.findViewById(R.id.tv_check_plan_unit);
      if (tvCheckPlanUnit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ActivityCheckPlanChapterListBinding((RelativeLayout) rootView, ahakidTitleBar,
          dataContainer, flCheckPlanChapterBottomContainer, flTitleBarContainer,
          ivCheckPlanChapterLogo, llCheckPlanChapterBottomContainer, pbProgressCheckPlan,
          recyclerView, tvChapterListJoinChat, tvCheckPlanDays, tvCheckPlanNumber,
          tvCheckPlanPassDays, tvCheckPlanTodayStatus, tvCheckPlanUnit);
    }
    // getResourceName gives the package:type/entry form of the id. If, for example, the first
    // eight lookups succeed and tv_check_plan_days is absent, the message ends in
    // id/tv_check_plan_days. When several views are missing, only the first in this lookup order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
