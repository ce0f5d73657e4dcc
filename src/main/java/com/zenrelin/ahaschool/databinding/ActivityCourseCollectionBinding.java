/*
 * Binds the views of the activity_course_collection layout, whose root is a RelativeLayout, to
 * five typed final fields. Callers inflate the layout through either inflate overload, or pass an
 * existing root to bind. bind finds the title bar, an inner ConstraintLayout, a header image and a
 * list by id, and reuses the root itself as dataContainer. Lookups run in a fixed order, and the
 * first missing id ends the method with a NullPointerException naming it.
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
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

/**
 * Final fields set once in the private constructor, so the binding is fixed to the view tree given
 * to bind.
 */
public final class ActivityCourseCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  /**
   * clRoot is an inner ConstraintLayout found by id, not the binding's root; getRoot returns the
   * outer RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after all four id lookups succeeded.
   */
  private ActivityCourseCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull ConstraintLayout clRoot,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clRoot = clRoot;
    this.dataContainer = dataContainer;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_course_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      // Looked up after the title bar, so when both are missing the error names ahakid_title_bar.
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so a root of another type throws ClassCastException at
      // this line, after the first two lookups have passed.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only if every lookup found its view; rootView and dataContainer are the same
      // object.
      return new ActivityCourseCollectionBinding((RelativeLayout) rootView, ahakidTitleBar, clRoot,
          dataContainer, ivHeader, recyclerView);
    }
    // getResourceName gives the id's "package:type/entry" name, so a missing iv_header produces a
    // message ending in "id/iv_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
