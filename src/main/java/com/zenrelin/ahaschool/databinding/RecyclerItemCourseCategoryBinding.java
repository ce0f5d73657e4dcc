/*
 * Binds the recycler_item_course_category layout, a ConstraintLayout root holding two outlined
 * widgets, two ImageViews and a TextView, to typed fields. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind looks up the five
 * children in order, throws at the first one that is missing, and otherwise builds the binding
 * with every field set.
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
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryPicContainer;

  @NonNull
  public final ImageView ivAudioStoryCover;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final OutLineImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemCourseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clAudioStoryPicContainer,
      @NonNull ImageView ivAudioStoryCover, @NonNull ImageView ivCourseListCourseCorner,
      @NonNull OutLineImageView ivCourseListPic, @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.clAudioStoryPicContainer = clAudioStoryPicContainer;
    this.ivAudioStoryCover = ivAudioStoryCover;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The item root is returned and added by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCourseCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that view. For example, if
    // iv_course_list_pic is absent, the first three lookups succeed, id becomes
    // R.id.iv_course_list_pic, the break happens, and tv_course_list_name is never searched.
    missingId: {
      id = R.id.cl_audio_story_pic_container;
      // findViewById searches the root and its descendants. Its result is cast to the declared
      // type on assignment, so a view of another class that carries this ID fails here with
      // ClassCastException rather than with the message below.
      OutLineConstraintLayout clAudioStoryPicContainer = rootView.findViewById(id);
      if (clAudioStoryPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_cover;
      ImageView ivAudioStoryCover = rootView.findViewById(id);
      if (ivAudioStoryCover == null) {
        break missingId;
      }

      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      OutLineImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException at this cast.
      return new RecyclerItemCourseCategoryBinding((ConstraintLayout) rootView,
          clAudioStoryPicContainer, ivAudioStoryCover, ivCourseListCourseCorner, ivCourseListPic,
          tvCourseListName);
    }
    // The NullPointerException carries the resource name of the first view not found, which points
    // straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
