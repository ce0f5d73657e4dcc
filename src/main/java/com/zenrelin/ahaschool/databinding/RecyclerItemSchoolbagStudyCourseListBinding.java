/*
 * Inflates or wraps the recycler_item_schoolbag_study_course_list layout and holds typed
 * references to its FrameLayout root and four image views and one text view. Both inflate
 * overloads end in bind, which looks each child up by ID in a fixed order and builds the holder
 * only when all five are found. getRoot hands back the root for the caller to place. Every
 * reference is final, so a holder stays tied to one inflated view tree.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemSchoolbagStudyCourseListBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as FrameLayout
   * rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListInteractive;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final ImageView ivHomeSchoolbagItemRecentlyWatchIcon;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemSchoolbagStudyCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListInteractive,
      @NonNull ImageView ivCourseListPic, @NonNull ImageView ivHomeSchoolbagItemRecentlyWatchIcon,
      @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListInteractive = ivCourseListInteractive;
    this.ivCourseListPic = ivCourseListPic;
    this.ivHomeSchoolbagItemRecentlyWatchIcon = ivHomeSchoolbagItemRecentlyWatchIcon;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSchoolbagStudyCourseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSchoolbagStudyCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent is given only so its layout
    // params can be applied, and the view is added by hand below.
    View root = inflater.inflate(R.layout.recycler_item_schoolbag_study_course_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSchoolbagStudyCourseListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_interactive;
      ImageView ivCourseListInteractive = rootView.findViewById(id);
      if (ivCourseListInteractive == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.iv_home_schoolbag_item_recently_watch_icon;
      ImageView ivHomeSchoolbagItemRecentlyWatchIcon = rootView.findViewById(id);
      if (ivHomeSchoolbagItemRecentlyWatchIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerItemSchoolbagStudyCourseListBinding((FrameLayout) rootView,
          ivCourseListCourseCorner, ivCourseListInteractive, ivCourseListPic,
          ivHomeSchoolbagItemRecentlyWatchIcon, tvCourseListName);
    }
    // id still holds the last ID tried: if only iv_course_list_interactive is absent, the first
    // lookup succeeds, the second breaks out, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
