/*
 * Binds the launch layout, a FrameLayout root holding two FrameLayout containers, into typed
 * fields. bind looks up both containers in order and throws a NullPointerException naming the
 * first one that is missing. Unlike the other bindings, it keeps no dataContainer alias for the
 * root.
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

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLaunchAdContainer;

  @NonNull
  public final FrameLayout flLaunchPublicityContainer;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLaunchAdContainer,
      @NonNull FrameLayout flLaunchPublicityContainer) {
    this.rootView = rootView;
    this.flLaunchAdContainer = flLaunchAdContainer;
    this.flLaunchPublicityContainer = flLaunchPublicityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind requires, and
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing required view.
    int id;
    missingId: {
      // If both containers were missing, id still holds fl_launch_ad_container at the break, so
      // only that one is reported.
      id = R.id.fl_launch_ad_container;
      FrameLayout flLaunchAdContainer = rootView.findViewById(id);
      if (flLaunchAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_launch_publicity_container;
      FrameLayout flLaunchPublicityContainer = rootView.findViewById(id);
      if (flLaunchPublicityContainer == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a FrameLayout
      // therefore throws ClassCastException only when both containers exist.
      return new ActivityLaunchBinding((FrameLayout) rootView, flLaunchAdContainer,
          flLaunchPublicityContainer);
    }
    // Resolves the saved id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
