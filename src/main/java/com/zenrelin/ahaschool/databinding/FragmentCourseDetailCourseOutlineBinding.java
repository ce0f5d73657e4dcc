/*
 * Wraps the fragment_course_detail_course_outline layout, which binds no child views, so the
 * binding holds only its NestedScrollView root, produced by inflate or handed to bind.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class FragmentCourseDetailCourseOutlineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentCourseDetailCourseOutlineBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailCourseOutlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailCourseOutlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_course_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailCourseOutlineBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this null check is the only validation; it fails at once with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a NestedScrollView; a different root type throws ClassCastException
    // here.
    return new FragmentCourseDetailCourseOutlineBinding((NestedScrollView) rootView);
  }
}
