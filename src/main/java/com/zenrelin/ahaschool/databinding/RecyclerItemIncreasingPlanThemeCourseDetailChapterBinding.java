/*
 * Binds a chapter item layout to final fields: a background image, an info container, two text
 * views and a nested RecyclerView, under a ConstraintLayout root. inflate creates the view tree,
 * and bind looks up the five children in turn. It either builds the holder or throws, naming the
 * first child it could not find. The nested RecyclerView is only located here; no adapter or
 * layout manager is set on it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemIncreasingPlanThemeCourseDetailChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChapterListBg;

  @NonNull
  public final LinearLayout llIncreasingPlanThemeDetailChapterInfoContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIncreasingPlanThemeDetailChapterTitle;

  @NonNull
  public final TextView tvIncreasingPlanThemeDetailLockTips;

  /**
   * Only bind calls this, after every argument has been checked for null, so each field is
   * non-null for the life of the instance.
   */
  private RecyclerItemIncreasingPlanThemeCourseDetailChapterBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivChapterListBg,
      @NonNull LinearLayout llIncreasingPlanThemeDetailChapterInfoContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvIncreasingPlanThemeDetailChapterTitle,
      @NonNull TextView tvIncreasingPlanThemeDetailLockTips) {
    this.rootView = rootView;
    this.ivChapterListBg = ivChapterListBg;
    this.llIncreasingPlanThemeDetailChapterInfoContainer = llIncreasingPlanThemeDetailChapterInfoContainer;
    this.recyclerView = recyclerView;
    this.tvIncreasingPlanThemeDetailChapterTitle = tvIncreasingPlanThemeDetailChapterTitle;
    this.tvIncreasingPlanThemeDetailLockTips = tvIncreasingPlanThemeDetailLockTips;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseDetailChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into LayoutParams, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseDetailChapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView below, after inflation.
    // A null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.recycler_item_increasing_plan_theme_course_detail_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseDetailChapterBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The block is left either by the return at its end or by a break. The code after it therefore
    // runs only when some lookup failed, and id then holds that lookup's id.
    missingId: {
      id = R.id.iv_chapter_list_bg;
      ImageView ivChapterListBg = rootView.findViewById(id);
      if (ivChapterListBg == null) {
        break missingId;
      }

      id = R.id.ll_increasing_plan_theme_detail_chapter_info_container;
      LinearLayout llIncreasingPlanThemeDetailChapterInfoContainer = rootView.findViewById(id);
      if (llIncreasingPlanThemeDetailChapterInfoContainer == null) {
        break missingId;
      }

      // The lookups run in field order. If recycler_view and
      // tv_increasing_plan_theme_detail_lock_tips are both absent, the break at this check ends
      // the search, and only recycler_view is reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_theme_detail_chapter_title;
      TextView tvIncreasingPlanThemeDetailChapterTitle = rootView.findViewById(id);
      if (tvIncreasingPlanThemeDetailChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_theme_detail_lock_tips;
      TextView tvIncreasingPlanThemeDetailLockTips = rootView.findViewById(id);
      if (tvIncreasingPlanThemeDetailLockTips == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new RecyclerItemIncreasingPlanThemeCourseDetailChapterBinding((ConstraintLayout) rootView,
          ivChapterListBg, llIncreasingPlanThemeDetailChapterInfoContainer, recyclerView,
          tvIncreasingPlanThemeDetailChapterTitle, tvIncreasingPlanThemeDetailLockTips);
    }
    // The numeric id is turned back into its resource name so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
