/*
 * Binds the outlined picture and the description and title texts of the
 * recycler_item_parent_course layout to final fields. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up the three ids in order and either constructs the
 * binding or throws for the first id not found.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemParentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivParentCoursePic;

  @NonNull
  public final TextView tvParentCourseDes;

  @NonNull
  public final TextView tvParentCourseTitle;

  private RecyclerItemParentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivParentCoursePic, @NonNull TextView tvParentCourseDes,
      @NonNull TextView tvParentCourseTitle) {
    this.rootView = rootView;
    this.ivParentCoursePic = ivParentCoursePic;
    this.tvParentCourseDes = tvParentCourseDes;
    this.tvParentCourseTitle = tvParentCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemParentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemParentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root but does not receive it yet; the
    // explicit addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_parent_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemParentCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so this view may sit at any depth
      // under the root.
      id = R.id.iv_parent_course_pic;
      OutLineImageView ivParentCoursePic = rootView.findViewById(id);
      if (ivParentCoursePic == null) {
        break missingId;
      }

      id = R.id.tv_parent_course_des;
      TextView tvParentCourseDes = rootView.findViewById(id);
      if (tvParentCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_parent_course_title;
      TextView tvParentCourseTitle = rootView.findViewById(id);
      if (tvParentCourseTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; a root of any other type throws a ClassCastException on
      // this cast.
      return new RecyclerItemParentCourseBinding((ConstraintLayout) rootView, ivParentCoursePic,
          tvParentCourseDes, tvParentCourseTitle);
    }
    // Converts the failed numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
