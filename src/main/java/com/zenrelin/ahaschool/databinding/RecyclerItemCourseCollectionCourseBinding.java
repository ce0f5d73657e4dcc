/*
 * Gives typed access to the recycler_item_course_collection_course layout: a FrameLayout root
 * under which bind finds an OutLineConstraintLayout, an OutLineImageView, four image views and a
 * text view. The two inflate overloads share one path that ends in bind. bind is the only place a
 * binding is constructed, and only after all seven ids have been found. Each binding is tied to
 * one view tree, and its final fields point at the views found when it was built.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemCourseCollectionCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container is found by id like the other views; bind does not verify that it is a direct
   * child of the root.
   */
  @NonNull
  public final OutLineConstraintLayout clCourseCollectionCourseContainer;

  @NonNull
  public final OutLineImageView ivCourseCollectionAdvisement;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListInteractive;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final ImageView ivCourseListRank;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemCourseCollectionCourseBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineConstraintLayout clCourseCollectionCourseContainer,
      @NonNull OutLineImageView ivCourseCollectionAdvisement,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListInteractive,
      @NonNull ImageView ivCourseListPic, @NonNull ImageView ivCourseListRank,
      @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.clCourseCollectionCourseContainer = clCourseCollectionCourseContainer;
    this.ivCourseCollectionAdvisement = ivCourseCollectionAdvisement;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListInteractive = ivCourseListInteractive;
    this.ivCourseListPic = ivCourseListPic;
    this.ivCourseListRank = ivCourseListRank;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCourseCollectionCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCourseCollectionCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_course_collection_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCourseCollectionCourseBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The seven lookups run in declaration order, so if the container id is absent the error names
    // cl_course_collection_course_container before any image id is tried.
    missingId: {
      id = R.id.cl_course_collection_course_container;
      OutLineConstraintLayout clCourseCollectionCourseContainer = rootView.findViewById(id);
      if (clCourseCollectionCourseContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_collection_advisement;
      OutLineImageView ivCourseCollectionAdvisement = rootView.findViewById(id);
      if (ivCourseCollectionAdvisement == null) {
        break missingId;
      }

      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_interactive;
      ImageView ivCourseListInteractive = rootView.findViewById(id);
      if (ivCourseListInteractive == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.iv_course_list_rank;
      ImageView ivCourseListRank = rootView.findViewById(id);
      if (ivCourseListRank == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below requires this view and the six
      // earlier ones to be non-null.
      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a wrong root type shows
      // up as ClassCastException only when every child was found.
      return new RecyclerItemCourseCollectionCourseBinding((FrameLayout) rootView,
          clCourseCollectionCourseContainer, ivCourseCollectionAdvisement, ivCourseListCourseCorner,
          ivCourseListInteractive, ivCourseListPic, ivCourseListRank, tvCourseListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
