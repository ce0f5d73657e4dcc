/*
 * View binding for the school bag layout, a LinearLayout root that holds a title bar and a
 * ConstraintLayout container. The inflate overloads build the view tree and then call bind, which
 * looks up each required child by id and wraps them. A missing child fails the call at once
 * instead of leaving a null field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivitySchoolBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final ConstraintLayout clSchoolBagContainer;

  /**
   * Private, so instances come only from bind, which has already checked both children are
   * non-null.
   */
  private ActivitySchoolBagBinding(@NonNull LinearLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull ConstraintLayout clSchoolBagContainer) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clSchoolBagContainer = clSchoolBagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the layout's own root;
    // attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_school_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolBagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a child is missing and the block is left
    // early, id still holds that child's id for the error message.
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_school_bag_container;
      ConstraintLayout clSchoolBagContainer = rootView.findViewById(id);
      if (clSchoolBagContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivitySchoolBagBinding((LinearLayout) rootView, ahakidTitleBar,
          clSchoolBagContainer);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
