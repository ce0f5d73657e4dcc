package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.NonScrollExpandableListView;

public final class FragmentAttendClassCourseOutlineBinding implements ViewBinding {
  @NonNull
  private final NonScrollExpandableListView rootView;

  /**
   * The same instance that getRoot returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final NonScrollExpandableListView expandableListView;

  private FragmentAttendClassCourseOutlineBinding(
      @NonNull NonScrollExpandableListView rootView,
      @NonNull NonScrollExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public NonScrollExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendClassCourseOutlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendClassCourseOutlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attend_class_course_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendClassCourseOutlineBinding bind(@NonNull View rootView) {
    // Rejects a null argument with a message of "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the whole view passed to bind to be a NonScrollExpandableListView; a layout with
    // any other root type throws ClassCastException here.
    NonScrollExpandableListView expandableListView = (NonScrollExpandableListView) rootView;

    return new FragmentAttendClassCourseOutlineBinding((NonScrollExpandableListView) rootView,
        expandableListView);
  }
}
