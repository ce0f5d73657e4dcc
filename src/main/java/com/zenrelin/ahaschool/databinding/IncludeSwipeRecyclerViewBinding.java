/*
 * Wraps the include_swipe_recycler_view layout, whose root is itself an
 * AhaschoolSwipeRefreshLayout holding a SwipeRecyclerView. bind looks up only recycler_view. It
 * does not look up the refresh layout but takes it from the root, so rootView and
 * swipeRefreshLayout always hold the same object. inflate builds, optionally attaches, and binds
 * in the usual order.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class IncludeSwipeRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final AhaschoolSwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * The same instance as rootView; it is exposed under its own name so callers can reach the
   * refresh layout without going through getRoot.
   */
  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  private IncludeSwipeRecyclerViewBinding(@NonNull AhaschoolSwipeRefreshLayout rootView,
      @NonNull SwipeRecyclerView recyclerView,
      @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public AhaschoolSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent makes addView
    // below throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_swipe_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSwipeRecyclerViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the recycler_view check, so a missing recycler is reported by id
      // before the root's class is tested; a root of another class throws ClassCastException here.
      AhaschoolSwipeRefreshLayout swipeRefreshLayout = (AhaschoolSwipeRefreshLayout) rootView;

      // The root is cast again for the first constructor argument, so both fields receive the same
      // object.
      return new IncludeSwipeRecyclerViewBinding((AhaschoolSwipeRefreshLayout) rootView,
          recyclerView, swipeRefreshLayout);
    }
    // Only recycler_view can reach this message, because the refresh layout is never looked up by
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
