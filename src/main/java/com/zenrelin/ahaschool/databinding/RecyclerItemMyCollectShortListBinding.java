/*
 * Connects the collect short list row layout to typed fields. Its outer OutLineConstraintLayout
 * root serves both as the root and as clCourseListPicContainer. bind casts the root first and then
 * looks up the picture and name views by id. If either is absent, bind throws a
 * NullPointerException naming it. Otherwise bind builds the binding through the private
 * constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

/**
 * Fields are final and set once; rootView and clCourseListPicContainer hold the same view object.
 */
public final class RecyclerItemMyCollectShortListBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseListPicContainer;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  /**
   * Private, so bind is the only caller and supplies the root twice, once for each of the two root
   * fields.
   */
  private RecyclerItemMyCollectShortListBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull ImageView ivCourseListPic, @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.clCourseListPicContainer = clCourseListPicContainer;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListName = tvCourseListName;
  }

  @NonNull
  @Override
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored and the view comes back unattached.
   */
  @NonNull
  public static RecyclerItemMyCollectShortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyCollectShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the row root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_my_collect_short_list, parent, false);
    // Attaching is done by hand; true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyCollectShortListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so no lookup or null check is made, and a root of
      // another class throws ClassCastException before any id is searched.
      OutLineConstraintLayout clCourseListPicContainer = (OutLineConstraintLayout) rootView;

      // Only two ids are searched; a failure breaks to the throw below with id set to the view
      // that was not found.
      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      return new RecyclerItemMyCollectShortListBinding((OutLineConstraintLayout) rootView,
          clCourseListPicContainer, ivCourseListPic, tvCourseListName);
    }
    // Resolves the failed numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
