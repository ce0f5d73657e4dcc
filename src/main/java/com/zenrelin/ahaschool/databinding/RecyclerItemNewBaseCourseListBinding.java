/*
 * Binds a smaller course list item layout, with a picture container, a corner image, a picture and
 * a name. An inflate overload builds the tree and hands its root to bind. bind checks the four
 * children in order and casts the root to ConstraintLayout. It either returns an instance whose
 * fields are all set or throws for the first absent id. The ids are the same as in the audio
 * course list binding, but the lookups only search the root view passed in, so the two layouts
 * never mix.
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

public final class RecyclerItemNewBaseCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseListPicContainer;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  /**
   * Typed as plain ImageView here, so any ImageView subclass under iv_course_list_pic binds.
   */
  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  /**
   * Reached only from bind, after all four child lookups have succeeded.
   */
  private RecyclerItemNewBaseCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListPic,
      @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.clCourseListPicContainer = clCourseListPicContainer;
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
  public static RecyclerItemNewBaseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_* attributes are not applied against any
    // parent, and the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewBaseCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root rather than parent; attaching, if requested, is a
    // separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_new_base_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewBaseCourseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The order sets which id is reported: with both iv_course_list_pic and tv_course_list_name
    // absent, the break after iv_course_list_pic skips the name lookup, so only the picture is
    // named.
    missingId: {
      id = R.id.cl_course_list_pic_container;
      // The assignment casts the found view, so a view under cl_course_list_pic_container that is
      // not an OutLineConstraintLayout throws ClassCastException rather than being reported as
      // missing.
      OutLineConstraintLayout clCourseListPicContainer = rootView.findViewById(id);
      if (clCourseListPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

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

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new RecyclerItemNewBaseCourseListBinding((ConstraintLayout) rootView,
          clCourseListPicContainer, ivCourseListCourseCorner, ivCourseListPic, tvCourseListName);
    }
    // Every break follows an assignment to id, so id is definitely assigned here and names the
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
