/*
 * Binds the systematic notification layout: a ConstraintLayout root holding a data container, a
 * swipe refresh layout, a SwipeRecyclerView from the yanzhenjie library and a tool bar. inflate
 * creates the layout and passes its root to bind. bind finds each view by id, in field order, and
 * builds the binding, or throws naming the first id it could not find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySystematicNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the chapter list binding, dataContainer here is a separate child looked up by id, not
   * the root itself.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AhaschoolToolBar toolBar;

  private ActivitySystematicNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull SwipeRecyclerView recyclerView,
      @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout, @NonNull AhaschoolToolBar toolBar) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystematicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystematicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_systematic_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystematicNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById's generic result is cast at this assignment, so if the layout declares a
      // different view class under this id, the assignment fails with ClassCastException instead
      // of a missing-view error.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AhaschoolSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivitySystematicNotificationBinding((ConstraintLayout) rootView, dataContainer,
          recyclerView, swipeRefreshLayout, toolBar);
    }
    // id is left at the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
