/*
 * Binds a chatting list row holding a course image, an expand icon, a course name and a nested
 * RecyclerView inside a ConstraintLayout root. The nested list uses the same recycler_view id as
 * the chatting detail item, but each bind searches only under its own root, so the two never mix.
 * Instances come only from bind, which checks the four children in order and throws on the first
 * absent one.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemChattingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's OutLineImageView, so bind casts the found view to that class; a layout that
   * declares a plain ImageView under this id fails with ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivChattingListCourseImage;

  @NonNull
  public final ImageView ivChattingListExpand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChattingListCourseName;

  private RecyclerItemChattingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivChattingListCourseImage,
      @NonNull ImageView ivChattingListExpand, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvChattingListCourseName) {
    this.rootView = rootView;
    this.ivChattingListCourseImage = ivChattingListCourseImage;
    this.ivChattingListExpand = ivChattingListExpand;
    this.recyclerView = recyclerView;
    this.tvChattingListCourseName = tvChattingListCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChattingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is added separately below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_chatting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChattingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_chatting_list_course_image;
      OutLineImageView ivChattingListCourseImage = (OutLineImageView) rootView.findViewById(id);
      if (ivChattingListCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_chatting_list_expand;
      ImageView ivChattingListExpand = (ImageView) rootView.findViewById(id);
      if (ivChattingListExpand == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants only, so a view with this id in another
      // item's tree is never returned here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chatting_list_course_name;
      TextView tvChattingListCourseName = (TextView) rootView.findViewById(id);
      if (tvChattingListCourseName == null) {
        break missingId;
      }

      return new RecyclerItemChattingListBinding((ConstraintLayout) rootView,
          ivChattingListCourseImage, ivChattingListExpand, recyclerView, tvChattingListCourseName);
    }
    // Reports the resource name of the last id tried, which is the first of the four that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
