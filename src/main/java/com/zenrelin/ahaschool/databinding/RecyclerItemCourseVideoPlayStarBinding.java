/*
 * Gives typed access to a list item made of a FrameLayout root and one ImageView. inflate creates
 * the tree and passes it to bind, which finds the image view by ID and either constructs the
 * instance or throws naming the missing ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemCourseVideoPlayStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCourseVideoPlayStarIcon;

  private RecyclerItemCourseVideoPlayStarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCourseVideoPlayStarIcon) {
    this.rootView = rootView;
    this.ivCourseVideoPlayStarIcon = ivCourseVideoPlayStarIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCourseVideoPlayStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCourseVideoPlayStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item, then adds it to parent only
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_course_video_play_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCourseVideoPlayStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_course_video_play_star_icon;
      ImageView ivCourseVideoPlayStarIcon = rootView.findViewById(id);
      if (ivCourseVideoPlayStarIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; any other root type fails with
      // ClassCastException even after the lookup succeeds.
      return new RecyclerItemCourseVideoPlayStarBinding((FrameLayout) rootView,
          ivCourseVideoPlayStarIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
