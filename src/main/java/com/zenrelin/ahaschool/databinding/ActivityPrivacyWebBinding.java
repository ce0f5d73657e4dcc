/*
 * Binds the web view and toolbar of the activity_privacy_web layout, under a ConstraintLayout
 * root, to final fields. The inflate overloads create the tree and call bind, which finds both ids
 * or throws naming the first one absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.view.web.CustomWebView;

public final class ActivityPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView customWebView;

  @NonNull
  public final AhaschoolToolBar toolBar;

  /**
   * Private so that only bind, after confirming both views exist, can create an instance.
   */
  private ActivityPrivacyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebView customWebView, @NonNull AhaschoolToolBar toolBar) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies layout params; adding the view to parent is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_privacy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits with id set to the failed lookup, so if custom_web_view is missing, tool_bar
    // is never searched.
    missingId: {
      id = R.id.custom_web_view;
      CustomWebView customWebView = rootView.findViewById(id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityPrivacyWebBinding((ConstraintLayout) rootView, customWebView, toolBar);
    }
    // The message includes the package:id/entry name of the absent view rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
