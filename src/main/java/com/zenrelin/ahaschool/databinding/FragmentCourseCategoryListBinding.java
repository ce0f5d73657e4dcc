/*
 * Holds typed references to the views of the fragment_course_category_list layout. inflate
 * inflates the layout detached, optionally adds it to a parent, and hands the root to bind. bind
 * looks up the two required child IDs and throws a NullPointerException naming the first missing
 * one. The data container field is the RelativeLayout root itself.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class FragmentCourseCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is taken by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCourseCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull ConstraintLayout listToTopContainer, @NonNull RecyclerView recyclerView) {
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
  public static FragmentCourseCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_course_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is set, so it never breaks out of the block; a root of
      // another type throws ClassCastException instead.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.list_to_top_container;
      ConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById searches only below this root, so the recycler_view ID also used by the
      // common category list layout does not mix the two up.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCourseCategoryListBinding((RelativeLayout) rootView, dataContainer,
          listToTopContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
