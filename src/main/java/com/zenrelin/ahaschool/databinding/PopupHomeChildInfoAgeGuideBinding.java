/*
 * Wraps a layout that binds no child views, so the binding exposes only its FrameLayout root;
 * inflate produces the root and bind wraps it with no id lookups.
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

public final class PopupHomeChildInfoAgeGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupHomeChildInfoAgeGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeChildInfoAgeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeChildInfoAgeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_home_child_info_age_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeChildInfoAgeGuideBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check here is for a null root. A non-null root that is
    // not a FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupHomeChildInfoAgeGuideBinding((FrameLayout) rootView);
  }
}
