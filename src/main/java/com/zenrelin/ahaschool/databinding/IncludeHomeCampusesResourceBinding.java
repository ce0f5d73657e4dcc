/*
 * Wraps the root FrameLayout of include_home_campuses_resource without binding any child views.
 * The inflate overloads load the layout and pass its root to bind, which checks the root for null
 * and casts it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeHomeCampusesResourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeHomeCampusesResourceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeCampusesResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeCampusesResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. A true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_home_campuses_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeCampusesResourceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new IncludeHomeCampusesResourceBinding((FrameLayout) rootView);
  }
}
