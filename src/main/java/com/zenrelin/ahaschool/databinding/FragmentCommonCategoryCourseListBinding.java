/*
 * Holds typed references to the views of the fragment_common_category_course_list layout, whose
 * root is an AhaschoolSwipeRefreshLayout. inflate inflates the layout detached, optionally adds it
 * to a parent, and passes the root to bind. bind looks up the required child IDs and throws a
 * NullPointerException naming the first one missing. The swipe refresh field is not looked up at
 * all: it is the root view itself.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCommonCategoryCourseListBinding implements ViewBinding {
  @NonNull
  private final AhaschoolSwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSubCategory;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewTopCover;

  private FragmentCommonCategoryCourseListBinding(
      @NonNull AhaschoolSwipeRefreshLayout rootView, @NonNull RelativeLayout dataContainer,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RecyclerView recyclerViewSubCategory,
      @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout, @NonNull View viewTopCover) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewSubCategory = recyclerViewSubCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewTopCover = viewTopCover;
  }

  @Override
  @NonNull
  public AhaschoolSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonCategoryCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonCategoryCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent, when given, only supplies layout
    // parameters until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_common_category_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonCategoryCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error code below, with id naming the view that
    // was not found.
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

      id = R.id.recycler_view_sub_category;
      RecyclerView recyclerViewSubCategory = rootView.findViewById(id);
      if (recyclerViewSubCategory == null) {
        break missingId;
      }

      // There is no ID lookup here because the root itself serves as the swipe refresh layout, so
      // this step cannot break out. The cast still throws ClassCastException if bind gets a root
      // of another type.
      AhaschoolSwipeRefreshLayout swipeRefreshLayout = (AhaschoolSwipeRefreshLayout) rootView;

      id = R.id.view_top_cover;
      View viewTopCover = rootView.findViewById(id);
      if (viewTopCover == null) {
        break missingId;
      }

      return new FragmentCommonCategoryCourseListBinding((AhaschoolSwipeRefreshLayout) rootView,
          dataContainer, recyclerView, recyclerViewSubCategory, swipeRefreshLayout, viewTopCover);
    }
    // getResourceName returns the full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
