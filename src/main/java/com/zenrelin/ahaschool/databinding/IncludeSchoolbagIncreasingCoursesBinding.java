/*
 * Binds the two required children of a LinearLayout that holds a swipeable course list and its
 * guide label; inflate creates that layout, and bind looks up both views and throws if either ID
 * is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class IncludeSchoolbagIncreasingCoursesBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so this layout must keep that class at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the swipe-enabled RecyclerView subclass; the recycler_view ID in this layout must
   * belong to that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvIncreasingPlanGuideModule;

  private IncludeSchoolbagIncreasingCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvIncreasingPlanGuideModule) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvIncreasingPlanGuideModule = tvIncreasingPlanGuideModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSchoolbagIncreasingCoursesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is used instead of attaching during inflation so that the new root, not the parent,
   * reaches bind.
   */
  @NonNull
  public static IncludeSchoolbagIncreasingCoursesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_schoolbag_increasing_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSchoolbagIncreasingCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_guide_module;
      TextView tvIncreasingPlanGuideModule = rootView.findViewById(id);
      if (tvIncreasingPlanGuideModule == null) {
        break missingId;
      }

      return new IncludeSchoolbagIncreasingCoursesBinding((LinearLayout) rootView, recyclerView,
          tvIncreasingPlanGuideModule);
    }
    // The lookups run in order, so if the list is absent the message names recycler_view even when
    // the label is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
