/*
 * Binds a layout whose RelativeLayout root, also exposed as dataContainer, holds a FrameLayout
 * found by fl_schoolbag_my_course_container. inflate loads R.layout.fragment_schoolbag_my_course
 * and passes the root to bind. bind throws a NullPointerException naming that id if the
 * FrameLayout is missing.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class FragmentSchoolbagMyCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  /**
   * Looked up by id; bind casts whatever is found there to FrameLayout, so any other view type at
   * that id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flSchoolbagMyCourseContainer;

  private FragmentSchoolbagMyCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flSchoolbagMyCourseContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flSchoolbagMyCourseContainer = flSchoolbagMyCourseContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolbagMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolbagMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it; attaching is the explicit step below.
    View root = inflater.inflate(R.layout.fragment_schoolbag_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolbagMyCourseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Same object as the root; no id is checked for it.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_schoolbag_my_course_container;
      FrameLayout flSchoolbagMyCourseContainer = rootView.findViewById(id);
      if (flSchoolbagMyCourseContainer == null) {
        break missingId;
      }

      return new FragmentSchoolbagMyCourseBinding((RelativeLayout) rootView, dataContainer,
          flSchoolbagMyCourseContainer);
    }
    // id can only be R.id.fl_schoolbag_my_course_container here, the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
