/*
 * Binds the schoolbag management layout, rooted in a LinearLayout, to typed fields for a data
 * container, a nested scroll view, a refresh layout, a toolbar, a recycler view and an included
 * membership-expiry section. The included section is exposed as its own binding, built by passing
 * the found include root to IncludeMembershipNearExpireBinding.bind. Lookups run in a fixed order,
 * and the first missing view ends bind with a NullPointerException that names its id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.view.widget.SwipeRecyclerView;

public final class ActivitySchoolbagManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This SwipeRecyclerView comes from the app's own view.widget package and is a different class
   * from the SwipeRecyclerView imported by the recent-study binding.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AhaschoolToolBar toolBar;

  /**
   * A nested binding rather than a view; its root is the view with id view_membership_near_expire.
   */
  @NonNull
  public final IncludeMembershipNearExpireBinding viewMembershipNearExpire;

  private ActivitySchoolbagManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwipeRecyclerView recyclerView,
      @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout, @NonNull AhaschoolToolBar toolBar,
      @NonNull IncludeMembershipNearExpireBinding viewMembershipNearExpire) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.viewMembershipNearExpire = viewMembershipNearExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolbagManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolbagManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added with addView
    // after inflating unattached.
    View root = inflater.inflate(R.layout.activity_schoolbag_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolbagManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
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

      id = R.id.view_membership_near_expire;
      // Found as a plain View because only its id is checked here; its typed children are resolved
      // by the nested binding's bind.
      View viewMembershipNearExpire = rootView.findViewById(id);
      if (viewMembershipNearExpire == null) {
        break missingId;
      }
      // Runs only after the include root is known to exist, so the outer error path reports a
      // missing include by its own id.
      IncludeMembershipNearExpireBinding binding_viewMembershipNearExpire = IncludeMembershipNearExpireBinding.bind(viewMembershipNearExpire);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySchoolbagManageBinding((LinearLayout) rootView, dataContainer,
          nestedScrollView, recyclerView, swipeRefreshLayout, toolBar,
          binding_viewMembershipNearExpire);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
