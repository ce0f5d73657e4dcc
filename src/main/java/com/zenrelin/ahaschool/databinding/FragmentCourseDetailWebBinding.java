/*
 * Holds the root of the fragment_course_detail_web layout, a NestedScrollView with no bound
 * children; inflate creates that tree and bind wraps it.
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

public final class FragmentCourseDetailWebBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentCourseDetailWebBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if there is one, only shapes the root's layout params; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.fragment_course_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailWebBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged and yield a binding whose getRoot returns null, so
    // it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCourseDetailWebBinding((NestedScrollView) rootView);
  }
}
