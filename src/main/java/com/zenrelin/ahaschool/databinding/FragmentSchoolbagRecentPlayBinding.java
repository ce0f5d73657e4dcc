/*
 * Binds the recent-play layout: a RelativeLayout root reused as dataContainer, a LinearLayout at
 * ll_schoolbag_recent_play_increasing_plan_container and a MonitorHorizontalScrollView at
 * scroll_view. inflate loads R.layout.fragment_schoolbag_recent_play and passes the root to bind.
 * bind checks the two ids in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;

public final class FragmentSchoolbagRecentPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout llSchoolbagRecentPlayIncreasingPlanContainer;

  /**
   * bind casts the view at scroll_view to MonitorHorizontalScrollView, so a view of another class
   * there throws ClassCastException.
   */
  @NonNull
  public final MonitorHorizontalScrollView scrollView;

  private FragmentSchoolbagRecentPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull LinearLayout llSchoolbagRecentPlayIncreasingPlanContainer,
      @NonNull MonitorHorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.llSchoolbagRecentPlayIncreasingPlanContainer = llSchoolbagRecentPlayIncreasingPlanContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolbagRecentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolbagRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; adding it to parent
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_schoolbag_recent_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolbagRecentPlayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // If the LinearLayout lookup fails, the scroll view is never searched and id stays at the
    // container's id for the message.
    missingId: {
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.ll_schoolbag_recent_play_increasing_plan_container;
      LinearLayout llSchoolbagRecentPlayIncreasingPlanContainer = rootView.findViewById(id);
      if (llSchoolbagRecentPlayIncreasingPlanContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MonitorHorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentSchoolbagRecentPlayBinding((RelativeLayout) rootView, dataContainer,
          llSchoolbagRecentPlayIncreasingPlanContainer, scrollView);
    }
    // getResourceName resolves the stored id to its full resource name; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
