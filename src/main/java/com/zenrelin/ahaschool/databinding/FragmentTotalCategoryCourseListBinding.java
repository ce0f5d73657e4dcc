/*
 * Binds the views of the fragment_total_category_course_list layout to typed fields, so callers
 * avoid repeated findViewById lookups. Callers reach it through either inflate overload or through
 * bind on a view they already inflated, and both inflate paths end in bind. bind resolves each
 * required child once and throws if any is absent. The root is itself the swipe refresh layout, so
 * getRoot and swipeRefreshLayout return the same object.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentTotalCategoryCourseListBinding implements ViewBinding {
  /**
   * Same instance as swipeRefreshLayout, kept separately so getRoot can return it.
   */
  @NonNull
  private final AhaschoolSwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewTopCover;

  private FragmentTotalCategoryCourseListBinding(
      @NonNull AhaschoolSwipeRefreshLayout rootView, @NonNull RelativeLayout dataContainer,
      @NonNull SwipeRecyclerView recyclerView, @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout,
      @NonNull View viewTopCover) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewTopCover = viewTopCover;
  }

  @Override
  @NonNull
  public AhaschoolSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalCategoryCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalCategoryCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout root rather than parent, which
    // bind needs to cast, while parent still supplies layout params. Attaching happens afterwards
    // by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_total_category_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalCategoryCourseListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so only the first missing id
    // is reported. For example, if recycler_view is absent, view_top_cover is never looked up.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here, because the root is the refresh layout. A root of another type fails with
      // ClassCastException, not with the NullPointerException below.
      AhaschoolSwipeRefreshLayout swipeRefreshLayout = (AhaschoolSwipeRefreshLayout) rootView;

      id = R.id.view_top_cover;
      View viewTopCover = rootView.findViewById(id);
      if (viewTopCover == null) {
        break missingId;
      }

      return new FragmentTotalCategoryCourseListBinding((AhaschoolSwipeRefreshLayout) rootView,
          dataContainer, recyclerView, swipeRefreshLayout, viewTopCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
