/*
 * Binds the recycler_item_home_module_23 layout to a holder for three image views and a name text
 * view under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * checks the four children in declaration order and either constructs the binding or throws a
 * NullPointerException carrying the resource name of the first missing child.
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

public final class RecyclerItemHomeModule23Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListInteractive;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemHomeModule23Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListInteractive,
      @NonNull ImageView ivCourseListPic, @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListInteractive = ivCourseListInteractive;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeModule23Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no container layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeModule23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, which bind expects; attaching happens
    // afterwards, and only when requested.
    View root = inflater.inflate(R.layout.recycler_item_home_module_23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeModule23Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the break path reports the right view. For
      // example, if every child but iv_course_list_pic is present, id holds iv_course_list_pic
      // when the third check breaks.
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

      // The root cast requires a ConstraintLayout root; other root types throw ClassCastException
      // even when all four children exist.
      return new RecyclerItemHomeModule23Binding((ConstraintLayout) rootView,
          ivCourseListCourseCorner, ivCourseListInteractive, ivCourseListPic, tvCourseListName);
    }
    // This point is reachable only through a break, and each break follows an assignment to id,
    // which is why Java accepts id as definitely assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
