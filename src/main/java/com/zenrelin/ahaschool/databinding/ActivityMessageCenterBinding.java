/*
 * Gives typed access to the message-center screen's views: the toolbar, the swipe-to-refresh
 * wrapper, the scroll container, both lists and the loading container. inflate builds the layout
 * and hands its root to bind, and bind can also be used on an inflated tree. bind resolves the
 * eight required IDs one after another and stops at the first that is missing. It throws instead
 * of returning, so a caller never receives a binding with an unresolved view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.view.widget.NestedScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivMessageCenterCleanUnread;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlMessageCenterLatestNewsLoadingContainer;

  @NonNull
  public final RecyclerView rvMessageCenterCategoryList;

  @NonNull
  public final SwipeRecyclerView rvMessageCenterLatestNews;

  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AhaschoolToolBar toolBar;

  /**
   * Private; only bind calls it, after every lookup below has returned a non-null view.
   */
  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivMessageCenterCleanUnread,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlMessageCenterLatestNewsLoadingContainer,
      @NonNull RecyclerView rvMessageCenterCategoryList,
      @NonNull SwipeRecyclerView rvMessageCenterLatestNews,
      @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout, @NonNull AhaschoolToolBar toolBar) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ivMessageCenterCleanUnread = ivMessageCenterCleanUnread;
    this.nestedScrollView = nestedScrollView;
    this.rlMessageCenterLatestNewsLoadingContainer = rlMessageCenterLatestNewsLoadingContainer;
    this.rvMessageCenterCategoryList = rvMessageCenterCategoryList;
    this.rvMessageCenterLatestNews = rvMessageCenterLatestNews;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is built without parent layout params
    // and can be attached later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when asked, the root is added to parent by hand, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block, leaving id set to the ID that failed, so
    // the lines after the block know which view to name.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_message_center_clean_unread;
      ImageView ivMessageCenterCleanUnread = rootView.findViewById(id);
      if (ivMessageCenterCleanUnread == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_message_center_latest_news_loading_container;
      RelativeLayout rlMessageCenterLatestNewsLoadingContainer = rootView.findViewById(id);
      if (rlMessageCenterLatestNewsLoadingContainer == null) {
        break missingId;
      }

      id = R.id.rv_message_center_category_list;
      RecyclerView rvMessageCenterCategoryList = rootView.findViewById(id);
      if (rvMessageCenterCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_message_center_latest_news;
      SwipeRecyclerView rvMessageCenterLatestNews = rootView.findViewById(id);
      if (rvMessageCenterLatestNews == null) {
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

      // Only reached after all eight lookups succeed.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, dataContainer,
          ivMessageCenterCleanUnread, nestedScrollView, rlMessageCenterLatestNewsLoadingContainer,
          rvMessageCenterCategoryList, rvMessageCenterLatestNews, swipeRefreshLayout, toolBar);
    }
    // Turns the integer ID into its resource name so the NullPointerException message says which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
