/*
 * Binds the fragment_course_filter_result layout: a RelativeLayout root that also serves as the
 * data container, a ConstraintLayout with id list_to_top_container and a SwipeRecyclerView.
 * inflate produces the tree and passes it to bind. bind looks up the two ids and throws if either
 * is absent instead of returning a binding.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCourseFilterResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the same object as the root, so it is never null and needs no lookup.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private FragmentCourseFilterResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull ConstraintLayout listToTopContainer,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.listToTopContainer = listToTopContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFilterResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      // The root is reused as the data container instead of being looked up by id, so this step
      // can never trigger the missing-view break; it also requires the root to be a
      // RelativeLayout.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.list_to_top_container;
      ConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCourseFilterResultBinding((RelativeLayout) rootView, dataContainer,
          listToTopContainer, recyclerView);
    }
    // id is the value assigned just before the failed lookup; if recycler_view is missing but
    // list_to_top_container is present, the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
