/*
 * Holds the web view and error-cover view of a layout whose root is a FrameLayout. inflate loads
 * the layout and delegates to bind, which looks up custom_web_view then view_web_error_cover and
 * builds the holder only when both exist. Because the web view is checked first, a layout missing
 * both is reported as missing custom_web_view.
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
import com.zenrelin.ahaschool.view.web.CustomWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomWebView customWebView;

  /**
   * Plain View type: bind accepts any view class under view_web_error_cover, so callers get only
   * View methods on it without a cast.
   */
  @NonNull
  public final View viewWebErrorCover;

  private FragmentWebBinding(@NonNull FrameLayout rootView, @NonNull CustomWebView customWebView,
      @NonNull View viewWebErrorCover) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.viewWebErrorCover = viewWebErrorCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_web_view;
      CustomWebView customWebView = rootView.findViewById(id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.view_web_error_cover;
      View viewWebErrorCover = rootView.findViewById(id);
      if (viewWebErrorCover == null) {
        break missingId;
      }

      // Reached only with both views non-null; the root cast still throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentWebBinding((FrameLayout) rootView, customWebView, viewWebErrorCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
