/*
 * Binds the purchased-course layout: a RelativeLayout root reused as dataContainer, a LinearLayout
 * at empty_view, a SwipeRecyclerView and a MonitorHorizontalScrollView. inflate loads
 * R.layout.fragment_schoolbag_purchased_course and passes the root to bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first id not found.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSchoolbagPurchasedCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Must be a SwipeRecyclerView at recycler_view; a plain RecyclerView there makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Typed as the app's MonitorHorizontalScrollView, so the view at scroll_view must be that class.
   */
  @NonNull
  public final MonitorHorizontalScrollView scrollView;

  private FragmentSchoolbagPurchasedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull LinearLayout emptyView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull MonitorHorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolbagPurchasedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolbagPurchasedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; parent, if any, only shapes
    // its layout params here.
    View root = inflater.inflate(R.layout.fragment_schoolbag_purchased_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolbagPurchasedCourseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Order is empty_view, recycler_view, scroll_view. For example, if only scroll_view is
    // missing, the first two pass and the exception names scroll_view.
    missingId: {
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MonitorHorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only with all three views non-null.
      return new FragmentSchoolbagPurchasedCourseBinding((RelativeLayout) rootView, dataContainer,
          emptyView, recyclerView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
