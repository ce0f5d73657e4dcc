/*
 * Holds typed references to the FrameLayout root, two ImageViews and one TextView of a list-item
 * layout. Both inflate overloads build the view tree and hand it to bind, which looks up each
 * child by ID and calls the private constructor only once all three are found, so every field is
 * non-null on any instance.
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

public final class RecyclerItemCourseCollecttionShortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final ImageView ivCourseListRank;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemCourseCollecttionShortBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCourseListPic, @NonNull ImageView ivCourseListRank,
      @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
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
  public static RecyclerItemCourseCollecttionShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCourseCollecttionShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item view, not the parent, while parent
    // still supplies layout params; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_course_collecttion_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCourseCollecttionShortBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the constructor; id still holds the ID just
    // tried, so the error names the first missing child.
    missingId: {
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

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      return new RecyclerItemCourseCollecttionShortBinding((FrameLayout) rootView, ivCourseListPic,
          ivCourseListRank, tvCourseListName);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
