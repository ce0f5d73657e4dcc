/*
 * Binds the recycler_item_home_module_4_course layout to a holder for three image views and two
 * text views under a FrameLayout root. inflate creates the view tree and hands its root to bind.
 * bind looks the five children up in order and builds the binding only if every lookup succeeds.
 * If one is missing, bind throws a NullPointerException naming the first absent child.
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

public final class RecyclerItemHomeModule4CourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListInteractive;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  @NonNull
  public final TextView tvEpisodeCount;

  private RecyclerItemHomeModule4CourseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListInteractive,
      @NonNull ImageView ivCourseListPic, @NonNull TextView tvCourseListName,
      @NonNull TextView tvEpisodeCount) {
    this.rootView = rootView;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListInteractive = ivCourseListInteractive;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListName = tvCourseListName;
    this.tvEpisodeCount = tvEpisodeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type narrows ViewBinding's View to FrameLayout, so callers can use FrameLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeModule4CourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeModule4CourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the item root itself; when attachToParent
    // is true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.recycler_item_home_module_4_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeModule4CourseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before the lookup means the break below leaves the missing view's id ready for
      // the error message.
      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(R.id.iv_course_list_course_corner);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_interactive;
      ImageView ivCourseListInteractive = rootView.findViewById(R.id.iv_course_list_interactive);
      if (ivCourseListInteractive == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(R.id.iv_course_list_pic);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(R.id.tv_course_list_name);
      if (tvCourseListName == null) {
        break missingId;
      }

      // tv_episode_count is checked last; if it alone is missing, the four earlier lookups succeed
      // and the error names tv_episode_count.
      id = R.id.tv_episode_count;
      TextView tvEpisodeCount = rootView.findViewById(R.id.tv_episode_count);
      if (tvEpisodeCount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout whose root is another type fails here even
      // when all five children exist.
      return new RecyclerItemHomeModule4CourseBinding((FrameLayout) rootView,
          ivCourseListCourseCorner, ivCourseListInteractive, ivCourseListPic, tvCourseListName,
          tvEpisodeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
