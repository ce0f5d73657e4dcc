/*
 * Wraps a filter row layout whose root is a single OutLineTextView. The root also serves as
 * tvCourseFilterColumn, so bind does no id lookups. bind only rejects a null view and casts it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Both fields refer to the same OutLineTextView object.
 */
public final class RecyclerItemMyCourseFilterBinding implements ViewBinding {
  @NonNull
  private final OutLineTextView rootView;

  @NonNull
  public final OutLineTextView tvCourseFilterColumn;

  private RecyclerItemMyCourseFilterBinding(@NonNull OutLineTextView rootView,
      @NonNull OutLineTextView tvCourseFilterColumn) {
    this.rootView = rootView;
    this.tvCourseFilterColumn = tvCourseFilterColumn;
  }

  @NonNull
  @Override
  public OutLineTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static RecyclerItemMyCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_my_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyCourseFilterBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView
    // instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; the layout is expected to hold
    // nothing but this view.
    OutLineTextView tvCourseFilterColumn = (OutLineTextView) rootView;

    return new RecyclerItemMyCourseFilterBinding((OutLineTextView) rootView, tvCourseFilterColumn);
  }
}
